/*
 * Describes, as mutable request beans extending BaseBean, an order placed at the point of sale:
 * order-level totals and ids, a list of item detail lines and a list of payment lines, plus
 * smaller beans for an online order, a payment call and a trade-time query. Money, quantity and
 * time fields are all nullable Strings, so whoever fills or reads these beans does the parsing and
 * formatting. Detail lines point to each other through detailId and parentDetailId, and carry
 * combo and taste data in nested lists. Nothing here checks that the order totals match the lines;
 * the beans only carry values.
 */
package com.braberia.hdplus.mpos.mobile.bean

import com.braberia.hdplus.mpos.mobile.bean.req.TradeComboDetailReq
import com.braberia.hdplus.mpos.mobile.bean.res.TradeComboDetailVO
import com.braberia.hdplus.mpos.mobile.bean.res.TradeTasteDetailVO
import com.braberia.hdplus.mpos.mobile.enums.MeasureTypeEnum

class TradeOrderPosReq : BaseBean() {
    var tenantId: String? = null
    var platformTenantId: String? = null
    var caterNo: String? = null //检索码
    var tradeTime: String? = null //交易时间
    var cashierTime: String? = null
    var equipmentId: String? = null //设备编码
    var flowCode: String? = null
    var daySeq: String? = null //自增长顺序号
    var buyerId: String? = null
    var sellerId: String? = null
    var cashierId: String? = null
    var salesId: String? = null//销售人员
    var itemAmount: String? = null //原价总金额
    var manualAmount: String? = null //手动金额
    var roundAmount: String? = null
    var changeAmount: String? = null
    var neglectAmount: String? = null
    var discountAmount: String? = null
    var payableAmount: String? = null
    var paidAmount: String? = null //已支付金额
    var couponAmount: String? = null //优惠券总金额
    /**
     * The same kind of map also exists on each detail line, and nothing in these beans keeps the
     * order-level map and the per-line maps consistent.
     */
    var couponAmountMap: Map<String, String>? = null
    var activityIdList: List<String>? = null //活动id列表
    var couponIdList: List<String>? = null
    /**
     * Both the list and its elements are nullable, so code that walks this list must handle a null
     * list and null entries.
     */
    var tradeOrderDetailList: List<TradeOrderDetailReq?>? = null
    var payDetailList: List<PayDetailReq?>? = null
    var tag: Int? = null
    var roundMethod = 0 //舍入方式

    /**
     * One item line of the order, holding prices, amounts, unit data and nested combo and taste
     * entries for a single item.
     */
    class TradeOrderDetailReq : BaseBean() {
        var detailId: String? = null
        var sellPrice: String? = null //原价
        var actualAmount: String? = null //实际支付金额
        var promotionPrice: String? = null
        var couponAmountMap: Map<String, String>? = null
        var manualPrice: String? = null //手动
        var memberPrice: String? = null
        var ruleAdjustPrice: String? = null //其它规则价格调整类
        var price: String? = null //单价
        var quantity: String? = null
        var weight: String? = null
        /**
         * Chooses which field num returns: quantity when it equals MeasureTypeEnum.QUANTITY.value,
         * weight for any other value.
         */
        var measureType = 0
        var invNum: String? = null
        var actualNum: String? = ""
        var specName: String? = null
        var unitName: String? = null
        var dui = 0
        var saleType = 0
        var skuId: String? = null
        var skuCode: String? = null
        var skuName: String? = null
        var pluCode: String? = null
        var manualAmount: String? = null
        var parentDetailId: String? = null
        var isServer = 0
        var isExtraBuy = 0
        var itemId: String? = null
        var itemName: String? = null
        var itemPackageCode: String? = null
        var itemAmount //总金额
                : String? = null
        var discountAmount: String? = null
        var neglectAmount: String? = null
        var roundAmount: String? = null
        var imageUrls: List<String>? = null
        var activityIdList: List<String>? = null //活动id
        var couponIdList: List<String>? = null //使用的优惠券
        var priceRuleId: String? = null
        var priceRuleDTO: Any? = null
        var tag = 0
        var tradeTasteDetailVOList: List<TradeTasteDetailVO>? = null
        var tradeComboDetailVOList: List<TradeComboDetailVO>? = null
        var supplyTag = 0
        var sellTag = 0
        var barCode: String? = null
        var displayPrice: String? = null //账单显示的价格
        var quantityUnit: String? = null // 数量单位
        var weightUnit: String? = null // 重量单位
        var invMeasureUnitId: String? = null // 鼎捷商品单位id
        var invMeasureType: Int? = null // 鼎捷商品计量类型
        var invTransferVal: String? = null // 鼎捷商品规格转换
        var saleUnitId: String? = null // 销售单位id
        var isCater: Int? = null // 是否餐饮单位
        var isWeightConfirm: Int? = null // 是否称重标识
        var memberRightId: String? = null
        var memberRightRuleId: String? = null
        var comboExpand = false
        var unitTransformVal: String? = null
        var comboDetailReqList: List<TradeComboDetailReq?>? = null
        var tasteDetailReqList: List<TradeTasteDetailReq?>? = null

        //约束称重商品数量必须以重量为准；非称重商品数量以quantity为准
        val num: String?
            get() = if (MeasureTypeEnum.QUANTITY.value == measureType) {
                // Example: with measureType equal to MeasureTypeEnum.QUANTITY.value, quantity "3"
                // and weight "1.25", num is "3", and with any other measureType it is "1.25". If
                // the chosen field is null, num is null, because the getter never falls back to
                // the other field.
                quantity
            } else weight
    }

    /**
     * There is no primary constructor, so both secondary constructors implicitly call BaseBean's
     * no-argument constructor.
     */
    class PayDetailReq : BaseBean {

        var payChannelCode //支付渠道
                : String? = null
        var payAmount //支付金额
                : String? = null
        var channelName //渠道描述
                : String? = null
        var originPayNo //原支付单号
                : String? = null
        var buyerAccountNo //买家电子账号
                : String? = null
        var originDetailId //原交易单号
                : String? = null
        var manualConfirmCode //手工确认号
                : String? = null
        var preference: String? = null //卡券批次号
        var confirmResult //外卖确认结果
                : String? = null

        /**
         * Sets only the channel code, amount and original pay number, and every other field stays
         * null until it is assigned.
         */
        constructor(payChannelCode: String?, payAmount: String?, originPayNo: String?) {
            this.payChannelCode = payChannelCode
            this.payAmount = payAmount
            this.originPayNo = originPayNo
        }

        /**
         * The no-argument form leaves every field null, for callers that set properties one at a
         * time.
         */
        constructor()
    }

    class TradeOrderOnlineReq : BaseBean() {
        var buyerId: String? = null //会员uid
        var payableAmount: String? = null //实际支付
    }

    class TradeOrderPayReq : BaseBean() {
        var amount: String? = null
        var orderId: String? = null
        var payModel: String? = null
        var payChannelCode //支付渠道
                : String? = null
        var originPayNo //原支付单号
                : String? = null
        var authPayNo //授权码
                : String? = null
        var cashierId: String? = null
        var maiPay: MaiPayReq? = null
        var equipmentId: String? = null
        var point: String? = null
        /**
         * Typed Int? here but String? on PayDetailReq, so a value has to be converted when it is
         * copied between the two beans.
         */
        var preference: Int? = null
        var recycleFund: Int? = null
        var password: String? = null
    }

    /**
     * Holds a trade-time range as two plain strings, and this bean enforces no format or
     * start-before-end order.
     */
    class QueryReq : BaseBean() {
        var tradeTimeStart: String? = null
        var tradeTimeEnd: String? = null
    }
}
