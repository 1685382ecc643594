/*
 * Stateless singleton error callback that shows the result message of a failed pay-result response
 * as a toast.
 */
package com.braberia.hdplus.mpos.mobile.fragment

import com.braberia.hdplus.mpos.common.retrofit.NewBaseEntity
import com.braberia.hdplus.mpos.common.util.AppUtil

object PayResultErrorLambda : Function1<NewBaseEntity<String>?,Unit> {
    override fun invoke(entity: NewBaseEntity<String>?) {
        AppUtil.showToast(entity?.result?.message)
    }
}
