/*
 * On a successful trade order calculation, passes the returned order data and the cloned cart to
 * the fragment. It then checks ratio coupons against that data and queries cash coupons for the
 * cart.
 */
package com.braberia.hdplus.mpos.mobile.fragment

import com.braberia.hdplus.mpos.common.retrofit.NewBaseEntity
import com.braberia.hdplus.mpos.mobile.bean.ShoppingCartBean
import com.braberia.hdplus.mpos.mobile.bean.TradeOrderBean

internal class CalTradeOrderSuccessCallback(
    private val fragment: CouponSelectFragment,
    private val cloneShoppingCartBean: ShoppingCartBean
) : (NewBaseEntity<TradeOrderBean>?) -> Unit {
    override fun invoke(entityData: NewBaseEntity<TradeOrderBean>?) {
        // A null entity or null data returns here, so none of the three fragment calls run.
        val desData = entityData?.data ?: return
        fragment.handleTradeOrderBean(desData, cloneShoppingCartBean)
        fragment.checkRatioCoupon(desData)
        fragment.queryCashCouponListForPos(cloneShoppingCartBean)
    }
}
