/*
 * Holds one trade order as a response bean built on BaseBean: identifiers, shop, cashier and
 * member data, amounts, and nested lists of payment details, order lines and fund flows. Every
 * property is a mutable var that starts as null, so any value that is never set stays null and
 * callers must null-check each one. Money and point values are kept as String rather than numeric
 * types, so sums or comparisons need explicit parsing first. Flag-like fields such as
 * isAbnormalOrder and canRefund are Int codes, not Boolean.
 */
package com.braberia.hdplus.mpos.mobile.bean.res

import com.braberia.hdplus.mpos.mobile.bean.BaseBean

class TradeOrderVO : BaseBean() {

    // 订单id
    var orderId: Long? = null

    // 订单编号
    var orderCode: String? = null

    // 流水号
    var flowCode: String? = null

    // 当日序号
    var daySeq: String? = null

    // 餐位号
    var caterNo: String? = null

    // 门店名称
    var shopName: String? = null

    // 订单类型
    var orderType: Int? = null

    // 支付金额
    var paidAmount: String? = null

    // 剩余积分
    var remainPoint: String? = null

    // 是否异常订单
    var isAbnormalOrder: Int? = null

    // 小票是否有优惠券
    var haveTicketCoupon: Int? = null

    // 可退款标识
    var canRefund: Int? = null

    // 订单主会员名称
    var customerName: String? = null

    // 订单主会员电话
    var customerPhone: String? = null

    // 会员资金账号
    var memberFundCode: String? = null

    // 顾客微信昵称
    var customerWxNickName: String? = null

    // 交易时间
    var tradeTime: String? = null

    // 交易收银员
    var cashierFullName: String? = null

    // 收银员用户名
    var cashierUserName: String? = null

    // 收银时间
    var cashierTime: String? = null

    // 盘点员工编码
    var staffCode: String? = null

    // 盘点员工
    var staffName: String? = null
    /**
     * Payment detail entries for the order; a null list and an empty list are different states, so
     * check for both before iterating.
     */
    var payOrderDetailVOList: List<PayOrderDetailVO>? = null

    // 配送类型
    var shippingModeNo: Int? = null

    // 配送类型名称
    var shippingModeDesc: String? = null

    /**
     * Two separate TradeOrderDetailVO lists sit side by side as independent vars, so one can be
     * set while the other is null.
     */
    var actualTradeOrderDetailVOList: List<TradeOrderDetailVO>? = null
    var tradeOrderDetailVOList: List<TradeOrderDetailVO>? = null
    var fundFlowVOList: List<FundFlowVO>? = null

    // 订单赠送成长值
    var growAmount: String? = null

    var incomeAmount: String? = null

    // 当前赚取的积分
    var point: String? = null

    // 销售金额
    var totalAmount: String? = null

    // 营销优惠
    var discountAmount: String? = null

    // 平台优惠
    var thirdDiscountAmount: String? = null

    // 自身优惠
    var selfDiscountAmount: String? = null

    // 优惠总金额
    var totalDiscountAmount: String? = null

    // 手动券金额
    var manualAmount: String? = null

    // 抹零金额
    var neglectAmount: String? = null

    // 手动券合计
    var totalManualAmount: String? = null

    // 抹零合计
    var totalNeglectAmount: String? = null

    // 零钞金额
    var changeAmount: String? = null

    // 应付金额
    var payableAmount: String? = null
    /**
     * Like the other amounts, this is a String, so it must be parsed before any arithmetic with
     * the totals above.
     */
    var afterAmount: String? = null

    var posCode: String? = null
    var totalRoundAmount: String? = null
    // 包装费
    var packageAmount: String? = null
    var bizSource: Int? = null
    var commissionAmount: String? = null
    var bizSourceDesc: String? = null
    var roundAmount: String? = null
    var shippingAmount: String? = null
}
