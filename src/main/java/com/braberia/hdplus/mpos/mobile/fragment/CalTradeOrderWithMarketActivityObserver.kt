/*
 * Configures a NewBaseObserver for the trade-order recalculation request by registering only a
 * success handler, built from the captured ack and fragment.
 */
package com.braberia.hdplus.mpos.mobile.fragment

import com.braberia.hdplus.mpos.common.retrofit.NewBaseObserver
import com.braberia.hdplus.mpos.mobile.bean.TradeOrderBean

internal class CalTradeOrderWithMarketActivityObserver(
    private val currentAck: String,
    private val fragment: MainSaleFragment,
) : (NewBaseObserver<TradeOrderBean>) -> Unit {
    override fun invoke(observer: NewBaseObserver<TradeOrderBean>) {
        observer.onSuccess(
            CalTradeOrderWithMarketActivitySuccess(currentAck, fragment)
        )
    }
}
