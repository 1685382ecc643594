/*
 * Runs on a network error while placing an order, ignoring the throwable and retry flag. If the
 * cart has a flow code, the fragment looks up the order by that code using the same payment
 * details.
 */
package com.braberia.hdplus.mpos.mobile.fragment

import com.braberia.hdplus.mpos.mobile.bean.PayDetailInfo

/**
 * 下单网络异常回调
 */
class AddTradeOrderNetworkErrorHandler(
    private val owner: SettleAccountsFragment,
    private val payDetailInfo: PayDetailInfo
) : Function2<Throwable?, Boolean, Unit> {
    override fun invoke(throwable: Throwable?, isRetry: Boolean) {
        owner.shoppingCartBean?.flowCode?.let {
            owner.getOrderIdByFlowCode(it, payDetailInfo)
        }
    }
}
