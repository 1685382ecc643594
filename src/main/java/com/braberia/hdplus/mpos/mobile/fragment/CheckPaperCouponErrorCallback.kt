/*
 * Shows a network-error toast when the paper coupon check fails at the network level. Loading is
 * left as it is.
 */
package com.braberia.hdplus.mpos.mobile.fragment

import com.braberia.hdplus.mpos.common.util.AppUtil

internal object CheckPaperCouponErrorCallback : (Throwable, Boolean) -> Unit {
    override fun invoke(throwable: Throwable, flag: Boolean) {
        AppUtil.showToast("网络异常，请检查网络")
    }
}
