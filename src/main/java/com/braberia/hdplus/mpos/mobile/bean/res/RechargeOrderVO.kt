/*
 * Holds the result of one recharge order as a mutable bean: order and flow identifiers, the paid
 * and gifted amounts, balances before and after the recharge, the rewards granted, and the
 * customer, staff, shop and POS involved. Every property is nullable and starts as null, so
 * readers must cope with any field the response omits.
 */
package com.braberia.hdplus.mpos.mobile.bean.res

import com.braberia.hdplus.mpos.mobile.bean.BaseBean

class RechargeOrderVO : BaseBean() {

    //充值订单id
    var orderId: Long? = null

    //流水ID
    var flowId: Long? = null

    //流水单号
    var flowCode: String? = null

    //订单金额
    var amount: String? = null

    //赠送
    var giftAmount: String? = null

    //充值前余额
    var preAmount: String? = null

    //充值前赠送余额
    var preGiftAmount: String? = null

    //充值后余额
    var afterAmount: String? = null

    //充值后赠送余额
    var afterGiftAmount: String? = null

    //充值后积分
    var afterPoint: String? = null

    //充值获得成长值
    var sendGrowAmount: String? = null

    //充值获得积分
    var sendPoint: String? = null

    //充送优惠券
    var sendCouponMetaVOList: List<TicketCouponMetaVO>? = null

    //来源 1线上商城 2POS端 3自动补栏 6 pos负零充值
    var bizSource: Int? = null

    //业务类型 1充值 2消费 3赠送金额 4负零补扣
    var orderType: Int? = null

    //客户是否设置密码 1设置 0没设置
    var havePassword: Int? = null

    var customerName: String? = null

    var customerPhone: String? = null

    var staffName: String? = null

    var staffCode: String? = null

    var operatorName: String? = null

    var operatorCode: String? = null

    var shopName: String? = null

    var shopCode: String? = null

    /**
     * posId is numeric while posCode is text, so the two must not be swapped when matching a POS.
     */
    var posId: Long? = null

    var posCode: String? = null

    var fundNo: String? = null
    var fundType: Int? = null

    var cardSettingName: String? = null //消费类型

    var tenantId: Long? = null

    /**
     * Kept as a raw string rather than a date type, so any formatting or comparison is left to the
     * caller.
     */
    var createTime: String? = null

    /**
     * A single nested payment detail here, whereas RefundOrderVO holds a list of them.
     */
    var payOrderDetailVO: PayOrderDetailVO? = null

    var memo: String? = null

    //订单支付的增送获得的余额
    var bonusAmount: String? = null
    //订单支付的增送获得的积分
    var point: String? = null
}
