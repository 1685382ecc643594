/*
 * Reacts to a failed cancellation call by showing the generic network-error toast and hiding the
 * fragment's loading indicator.
 */
package com.braberia.hdplus.mpos.mobile.fragment

import com.braberia.hdplus.mpos.common.util.AppUtil

/**
 * 注销基金 - 错误回调
 */
class CancelFundErrorHandler(
    private val fragment: MemberCenterFragment
) : Function2<Throwable?, Boolean, Unit> {
    /**
     * Both e and isNetworkError are ignored, so every failure gets the same toast.
     */
    override fun invoke(e: Throwable?, isNetworkError: Boolean) {
        AppUtil.showNetWorkErrorToast()
        fragment.hideLoading()
    }
}
