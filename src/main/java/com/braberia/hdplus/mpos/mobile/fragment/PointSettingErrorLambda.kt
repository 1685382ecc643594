/*
 * Error callback for the point-setting request: it shows the server's result message as a toast
 * and hides the fragment's loading view, so the screen does not stay blocked.
 */
package com.braberia.hdplus.mpos.mobile.fragment

import com.braberia.hdplus.mpos.common.retrofit.NewBaseEntity
import com.braberia.hdplus.mpos.common.util.AppUtil
import com.braberia.hdplus.mpos.mobile.bean.res.PointSettingVO

class PointSettingErrorLambda(private val fragment: SettleAccountsFragment) :
    Function1<NewBaseEntity<PointSettingVO>?,Unit> {
    override fun invoke(entity: NewBaseEntity<PointSettingVO>?) {
        AppUtil.showToast(entity?.result?.message)
        fragment.hideLoading()
    }
}
