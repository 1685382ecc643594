/*
 * Handles a successful trade-order recalculation: it drops responses without data, then on the
 * main thread applies the returned order to the fragment's cart only when the response ack passes
 * the check against the ack captured at request time, and logs the resulting cart items.
 */
package com.braberia.hdplus.mpos.mobile.fragment

import com.braberia.hdplus.mpos.common.ktExtension.greaterThanOrEqual
import com.braberia.hdplus.mpos.common.ktExtension.isValid
import com.braberia.hdplus.mpos.common.retrofit.NewBaseEntity
import com.braberia.hdplus.mpos.common.util.CLog
import com.braberia.hdplus.mpos.common.util.GsonUtil
import com.braberia.hdplus.mpos.mobile.bean.TradeOrderBean
import com.braberia.hdplus.mpos.mobile.config.AppStatics

internal class CalTradeOrderWithMarketActivitySuccess(
    private val currentAck: String,
    private val fragment: MainSaleFragment,
) : (NewBaseEntity<TradeOrderBean>?) -> Unit {
    override fun invoke(entity: NewBaseEntity<TradeOrderBean>?) {
        // A null entity or null data ends here with no cart update or logging.
        val bean = entity?.data ?: return
        val ack = entity.ack
        // The ack and bean read above are captured by this runnable, which performs the comparison
        // and refresh.
        AppStatics.runOnMainThread(Runnable {
            // Only refresh the cart when the response ack is not older than the current one
            if (currentAck.isValid() && ack.greaterThanOrEqual(currentAck)) {
                CLog.e("活动返回刷新购物车(ack::$currentAck)")
                fragment.handleTradeOrderBean(bean)
                CLog.e(GsonUtil.toJsonString(fragment.shoppingCartPresenter.goodsCartItemList))
            }
        })
    }
}
