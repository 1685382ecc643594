/*
 * Stateless error callback for a paper coupon check; it shows a network toast and leaves loading
 * alone.
 */
package com.braberia.hdplus.mpos.mobile.fragment

import com.braberia.hdplus.mpos.common.util.AppUtil

internal object PaperCashCouponSelectError : (Throwable?, Boolean) -> Unit {

    override fun invoke(e: Throwable?, isDebug: Boolean) {
        AppUtil.showToast("网络异常，请检查网络")
    }
}
