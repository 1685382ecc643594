/*
 * Holds one trade record for a list: ids, order codes, shop and cashier names, flags and amounts,
 * all as mutable properties. Ids are nullable Longs. The amount block further down defaults to the
 * string "0" rather than null, so reading those needs no null check, but each must still be parsed
 * from text into a number of cents.
 */
package com.braberia.hdplus.mpos.mobile.bean.res

import com.braberia.hdplus.mpos.mobile.bean.BaseBean

class TicketDataListVO : BaseBean() {
    var payOrderId: Long? = null

    var orderId: Long? = null

    var orderCode: String? = null

    var posCode: String? = null

    var orderTypeDesc: String? = null

    /**
     * outerOrderType and abnormal are non-null and start at 0 and false, unlike the nullable
     * source and canRefund.
     */
    var outerOrderType = 0

    var tradeTime: String? = null

    var cashierFullName: String? = null

    var source: Int? = null

    var sourceDesc: String? = null

    var outerOrderId: String? = null

    var abnormal = false

    var memberFundCode: String? = null

    var flowCode: String? = null

    var cashierUserName: String? = null

    var businessFullName: String? = null

    var shopName: String? = null

    var shopCode: String? = null

    /**
     * Unlike the amount block that follows, feeAmount is nullable and has no "0" default.
     */
    var feeAmount: String? = null

    var shopTenantId: Long? = null

    /**
     * canRefund is a nullable Int, not a Boolean, so the reader decides how to treat null, zero
     * and other values.
     */
    var canRefund: Int? = null

    //----------------------金额解析 start----------------------//

    /**
     * 订单总额(分)
     */
    var totalAmount: String = "0"

    /**
     * 优惠总额(分)
     */
    var totalDiscountAmount: String = "0"

    /**
     * 手工折扣(分)
     */
    var totalManualAmount: String = "0"

    /**
     * 抹零/免单金额(分)
     */
    var totalNeglectAmount: String = "0"

    /**
     * 舍入金额(分)
     */
    var totalRoundAmount: String = "0"

    /**
     * 应付金额(分)
     */
    var payableAmount: String = "0"

    /**
     * 实付金额(分)
     */
    var paidAmount: String = "0"

    /**
     * 微信支付金额(分)
     */
    var suPay: String = "0"

    /**
     * 美团支付金额(分)
     */
    var meituanPay: String = "0"

    /**
     * 饿百支付金额(分)
     */
    var ebaiPay: String = "0"

    /**
     * 券支付金额(分)
     */
    var couponPay: String = "0"

    /**
     * 现金支付金额(分)
     */
    var cash: String = "0"

    /**
     * 会员卡支付金额(分)
     */
    var member: String = "0"

    /**
     * 买单吧支付金额(分)
     */
    var mai: String = "0"

    /**
     * 银行卡支付金额(分)
     */
    var card: String = "0"

    /**
     * 线下支付金额(分)
     */
    var offline: String = "0"

    /**
     * 积分抵现金额(分)
     */
    var pointPay: String = "0"

    //-------------------金额解析 end-------------------//

    /**
     * 餐盒费
     */
    var packageAmount:String?=null

    /**
     * 配送费
     */
    var shippingAmount:String?=null

    /**
     * 平台配送费减免金额(分)
     */
    var shippingDiscountAmount:String? = null

    /**
     * 第三方优惠金额(分)
     */
    var thirdDiscountAmount:String?=null
}
