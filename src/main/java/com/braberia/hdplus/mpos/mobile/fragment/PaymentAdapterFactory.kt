/*
 * Each call returns a new SettlementPaymentAdapter, so callers never share one.
 */
package com.braberia.hdplus.mpos.mobile.fragment

import com.braberia.hdplus.mpos.mobile.adapter.SettlementPaymentAdapter

object PaymentAdapterFactory : () -> SettlementPaymentAdapter {
    override fun invoke(): SettlementPaymentAdapter {
        return SettlementPaymentAdapter()
    }
}
