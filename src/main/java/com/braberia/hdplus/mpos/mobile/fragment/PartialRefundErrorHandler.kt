/*
 * Handles a failed partial refund request by hiding the loading indicator and showing the generic
 * network error toast; both arguments are ignored.
 */
package com.braberia.hdplus.mpos.mobile.fragment

import com.braberia.hdplus.mpos.common.util.AppUtil

internal class PartialRefundErrorHandler(val fragment: ReceiptRefundFragment) :
    Function2<Throwable, Boolean, Unit> {
    override fun invoke(throwable: Throwable, flag: Boolean) {
        fragment.hideLoading()
        AppUtil.showNetWorkErrorToast()
    }
}
