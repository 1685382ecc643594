/*
 * Error callback for the cash coupon list query: shows a fixed network-error toast, then hides the
 * fragment's loading state.
 */
package com.braberia.hdplus.mpos.mobile.fragment

import com.braberia.hdplus.mpos.common.util.AppUtil

internal class CashCouponListError(private val fragment: CouponSelectFragment) : (Throwable?, Boolean) -> Unit {

    override fun invoke(e: Throwable?, isDebug: Boolean) {
        AppUtil.showToast("网络异常，请检查网络")
        fragment.hideLoading()
    }
}
