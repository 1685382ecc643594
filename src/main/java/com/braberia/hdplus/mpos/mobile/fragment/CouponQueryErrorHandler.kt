/*
 * Callback for a failed coupon query that ignores both arguments, hides the fragment's loading
 * indicator and shows a network-error toast.
 */
package com.braberia.hdplus.mpos.mobile.fragment

import com.braberia.hdplus.mpos.common.util.AppUtil
import kotlin.jvm.internal.Lambda

internal class CouponQueryErrorHandler(private val fragment: CouponSelectFragment) : Lambda<Unit>(2),
    Function2<Throwable?, Boolean, Unit> {
    override fun invoke(p1: Throwable?, p2: Boolean) {
        fragment.hideLoading()
        AppUtil.showToast("网络异常，请检查网络")
    }
}
