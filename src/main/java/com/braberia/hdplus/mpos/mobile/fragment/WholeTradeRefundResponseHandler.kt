/*
 * Response callback for a RefundOrderVO entity. It hides the fragment's loading, then toasts the
 * result message, which is null when the entity or its result is null.
 */
package com.braberia.hdplus.mpos.mobile.fragment

import com.braberia.hdplus.mpos.common.retrofit.NewBaseEntity
import com.braberia.hdplus.mpos.common.util.AppUtil
import com.braberia.hdplus.mpos.mobile.bean.res.RefundOrderVO

internal class WholeTradeRefundResponseHandler(private val fragment: ReceiptRefundFragment) : (NewBaseEntity<RefundOrderVO>?) -> Unit {
    override fun invoke(it: NewBaseEntity<RefundOrderVO>?) {
        fragment.hideLoading()
        AppUtil.showToast(it?.result?.message)
    }
}
