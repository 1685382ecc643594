/*
 * Shows the server's result message as a toast when the expiry check reports failure; the login
 * form is not re-enabled here.
 */
package com.braberia.hdplus.mpos.mobile.fragment

import com.braberia.hdplus.mpos.common.retrofit.NewBaseEntity
import com.braberia.hdplus.mpos.common.util.AppUtil
import com.braberia.hdplus.mpos.mobile.bean.res.PosInfoVO

internal object LoginFragmentCheckIsExpireFailed : Function1<NewBaseEntity<PosInfoVO>?, Unit> {
    override fun invoke(entity: NewBaseEntity<PosInfoVO>?) {
        AppUtil.showToast(entity?.result?.message)
    }
}
