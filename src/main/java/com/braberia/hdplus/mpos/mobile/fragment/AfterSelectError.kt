/*
 * Error callback for the after-select coupon query: hides the fragment's loading state and shows a
 * fixed network-error toast.
 */
package com.braberia.hdplus.mpos.mobile.fragment

import com.braberia.hdplus.mpos.common.util.AppUtil

internal class AfterSelectError(private val fragment: CouponSelectFragment) : (Throwable?, Boolean) -> Unit {

    override fun invoke(e: Throwable?, isDebug: Boolean) {
        fragment.hideLoading()
        AppUtil.showToast("网络异常，请检查网络")
    }
}
