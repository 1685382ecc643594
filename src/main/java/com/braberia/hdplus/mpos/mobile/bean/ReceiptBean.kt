/*
 * Holds everything needed for one sale or refund receipt as a flat set of mutable properties that
 * callers fill in and read, with no methods to check or link them. Nearly every field is nullable
 * and starts as null. The exceptions are tradeType, which starts at 0, and isRefundExceptionOrder,
 * which starts at false, so readers must handle absent values. Money amounts and points are kept
 * as strings rather than numbers, so any sum or comparison must parse them first. Nested beans
 * carry the card sale request, member trade order, member and staff, along with lists of payment
 * details, cart items, coupons and fund flows.
 */
package com.braberia.hdplus.mpos.mobile.bean

import com.braberia.hdplus.mpos.mobile.bean.res.FundFlowVO
import com.braberia.hdplus.mpos.mobile.bean.res.MemberBean
import com.braberia.hdplus.mpos.mobile.bean.res.StaffVO
import com.braberia.hdplus.mpos.mobile.bean.res.TradePayDetailInfo

class ReceiptBean : BaseBean() {


    var cardSaleOrderReq: CardSaleOrderReq? = null

    var memberTradeOrderBean: MemberTradeOrderBean? = null

    /**
     * 门店
     */
    var tenantId: String? = null

    /**
     * 门店
     */
    var tenantName: String? = null

    /**
     * 交易金额
     */
    var payableAmount: String? = null

    var paidAmount: String? = null

    /**
     * Nothing here derives this from payableAmount and paidAmount, so whoever fills the bean must
     * keep the three amounts consistent.
     */
    var remainAmount: String? = null

    /**
     * 找零
     */
    var changeAmount: String? = null

    /**
     * 流水号
     */
    var flowCode: String? = null

    /**
     * 客户姓名
     */
    var customerName: String? = null

    /**
     * 客户手机号
     */
    var mobile: String? = null

    /**
     * 支付渠道流水
     */
    var payOrderDetailVOList: List<TradePayDetailInfo>? = null

    /**
     * 交易时间
     */
    var tradeTime: String? = null

    /**
     * 会员
     */
    var memberBean: MemberBean? = null

    var cashierCode: String? = null

    var sellerId: String? = null

    var platformTenantId: String? = null

    /**
     * 商品列表
     */
    var shoppingCartItemList: List<ShoppingCartItemBean>? = null


    var cashierId: String? = null

    var cashierName: String? = null

    var orderId: String? = null

    /**
     * 交易类型
     */
    var tradeType: Int = 0

    /**
     * 交易类型描述
     */
    var tradeTypeDesc: String? = null

    /**
     * This is stored apart from payableAmount and is not computed from it here.
     */
    var roundAmount: String? = null //四舍五入后的金额

    // 是否是退单换购的单子
    var isRefundExceptionOrder = false
    //退单时，申请退款金额总计
    var applyRefundAmount: String? = null

    var equipmentId: String? = null


    //退款金额
    var refundAmount: String? = null

    //包装费
    var packageAmount: String? = null
    //商品金额
    var itemAmount: String? = null
    var caterNo: String? = null
    var shippingAmount: String? = null
    var discountAmount: String? = null
    var point: String? = null  //实际消费得到的积分

    var ticketFund: TicketFundBean? = null

    var remainPoint: String? = null  //目前剩余的积分

    var fundNo: String? = null
    /**
     * This is a nullable Int, unlike tradeType, so an unset value stays distinct from 0.
     */
    var fundType: Int? = null

    var activityGiftAmount: String? = null
    var giftAmount: String? = null

    // 当前订单里面的优惠券信息
    var haveTicketCoupon: Int? = null


    // 是否有储值活动，1-有，其他-无
    var hasRechargeGiftActivity: Int? = null

    // 储值活动，赠送积分
    var activityPoint: String? = null

    // 成长值
    var activityGrowPoint: String? = null

    // 优惠券
    var activityCouponList: MutableList<CouponMetaFullInfoVO>? = null

    // 储值金额
    var fundFlowVOList: List<FundFlowVO>? = null


    /**
     * These recharge fields sit beside the sale fields with no link between them, so a reader
     * cannot tell from this class which set is filled.
     */
    var rechargeAmount: String? = null  // 一次性充值金额
    var rechargePayChannelCode: String? = null  // 充值支付渠道
    var rechargePayChannelName: String? = null  // 充值支付渠道
    var rechargeFlowCode: String? = null  // 充值流水号


    var posCode: String? = null
    var staffVO: StaffVO? = null // 美业店员

    /**
     * This is a plain string copied onto the receipt, and nothing in this class updates it later.
     */
    var shopTradeCodeSnapshot: String? = null

}
