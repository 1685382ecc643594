/*
 * Error callback that ignores its throwable and network flag, hides the fragment's loading, then
 * shows a network-error toast.
 */
package com.braberia.hdplus.mpos.mobile.fragment

import com.braberia.hdplus.mpos.common.util.AppUtil

internal class WholeTradeRefundErrorHandler(private val fragment: ReceiptRefundFragment) : (Throwable?, Boolean) -> Unit {
    override fun invoke(it: Throwable?, isNetworkError: Boolean) {
        fragment.hideLoading()
        AppUtil.showNetWorkErrorToast()
    }
}
