/*
 * Runs on a network error during the max-point calculation. It shows a fixed network toast and
 * hides loading, ignoring both arguments.
 */
package com.braberia.hdplus.mpos.mobile.fragment

import com.braberia.hdplus.mpos.common.util.AppUtil

/**
 * 计算最大积分网络异常回调
 */
class CalMaxPointNetworkErrorHandler(private val owner: SettleAccountsFragment) :
    Function2<Throwable?, Boolean, Unit> {
    override fun invoke(p1: Throwable?, p2: Boolean) {
        AppUtil.showToast("网络异常，请检查网络")
        owner.hideLoading()
    }
}
