/*
 * Runs when the max-point calculation fails. It toasts the server message, which is null when the
 * response or result is missing, then hides loading.
 */
package com.braberia.hdplus.mpos.mobile.fragment

import com.braberia.hdplus.mpos.common.retrofit.NewBaseEntity
import com.braberia.hdplus.mpos.common.util.AppUtil

/**
 * 计算最大积分失败回调
 */
class CalMaxPointFailureHandler(private val owner: SettleAccountsFragment) : Function1<NewBaseEntity<String>?, Unit> {
    override fun invoke(p1: NewBaseEntity<String>?) {
        AppUtil.showToast(p1?.result?.message)
        owner.hideLoading()
    }
}
