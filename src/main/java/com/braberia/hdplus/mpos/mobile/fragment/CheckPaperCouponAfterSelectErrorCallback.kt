/*
 * Handles a network error from the after-select paper coupon check by hiding loading first, then
 * showing a network-error toast.
 */
package com.braberia.hdplus.mpos.mobile.fragment

import com.braberia.hdplus.mpos.common.util.AppUtil

internal class CheckPaperCouponAfterSelectErrorCallback(private val fragment: CouponSelectFragment) :
    (Throwable, Boolean) -> Unit {
    override fun invoke(throwable: Throwable, flag: Boolean) {
        fragment.hideLoading()
        AppUtil.showToast("网络异常，请检查网络")
    }
}
