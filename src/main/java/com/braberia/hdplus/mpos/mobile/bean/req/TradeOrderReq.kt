/*
 * TradeOrderReq has no fields of its own and only namespaces two beans: an order lookup by id, and
 * a delivery request with a logistics order, weight, fee and shipping mode.
 */
package com.braberia.hdplus.mpos.mobile.bean.req

import com.braberia.hdplus.mpos.mobile.bean.BaseBean

class TradeOrderReq : BaseBean(){

    class QueryReq : BaseBean(){

        var orderId: String? = null

    }
    class DeliverGoodsReq : BaseBean() {
        /** 物流订单id */
        var logisticsOrderId: String? = null

        var cashierId: String? = null

        var weight: String? = null

        var performId: String? = null

        var postFee: String? = null

        var equipmentId: String? = null

        /** 物流方式 */
        var shippingModeCode: String? = null
    }
}
