/*
 * Handles a network error from the trade order calculation by showing a network-error toast and
 * hiding the fragment's loading indicator.
 */
package com.braberia.hdplus.mpos.mobile.fragment

import com.braberia.hdplus.mpos.common.util.AppUtil

internal class CalTradeOrderErrorCallback(private val fragment: CouponSelectFragment) :
    (Throwable, Boolean) -> Unit {
    override fun invoke(throwable: Throwable, flag: Boolean) {
        AppUtil.showToast("网络异常，请检查网络")
        fragment.hideLoading()
    }
}
