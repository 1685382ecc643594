/*
 * Works as a no-argument factory that builds a new refund goods adapter on each call.
 */
package com.braberia.hdplus.mpos.mobile.fragment

import com.braberia.hdplus.mpos.mobile.adapter.ReceiptRefundGoodsAdapter

internal object GoodsAdapterProvider : Function0<ReceiptRefundGoodsAdapter> {
    override fun invoke(): ReceiptRefundGoodsAdapter {
        return ReceiptRefundGoodsAdapter()
    }
}
