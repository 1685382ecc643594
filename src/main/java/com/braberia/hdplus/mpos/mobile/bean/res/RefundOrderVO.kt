/*
 * Carries the outcome of one refund order: its status and type, the requested and refunded
 * amounts, the balance, points and growth value left afterward, and who handled it where. Two
 * lists of the nested RefundOrderDetailVO keep the lines the customer asked to refund apart from
 * the lines the merchant actually refunded. Each detail line holds its name, quantity, unit price,
 * images and combo and taste details. Amounts and quantities are strings, and the other properties
 * are nullable and start as null, so callers must check each one before use.
 */
package com.braberia.hdplus.mpos.mobile.bean.res

import com.braberia.hdplus.mpos.mobile.bean.BaseBean

class RefundOrderVO : BaseBean() {

    //退款单ID， 可用来外部订单查询
    var orderId: Long? = null

    //订单状态，判断订单是否退款完成
    var status: Int? = null

    //客户退款申请信息，原路返回
    var refundOrderDetailVOList: MutableList<RefundOrderDetailVO>? = null

    //商家商品退款信息
    var actualRefundOrderDetailVOList: MutableList<RefundOrderDetailVO>? = null

    //退款时间
    var refundTime: String? = null

    //退款类型 1线上退款(线上支付才支持，支付中和支付失败不动作) 2线下退款(手动退款) 3门店原路返回退款
    var refundType: Int? = null

    //退款流水号
    var flowCode: String? = null

    //退款金额
    var refundAmount: String? = null

    //申请退款金额
    var applyRefundAmount: String? = null

    //申请退款原因
    var applyReason: String? = null

    //驳回原因
    var rejectReason: String? = null

    //退款成功后的剩余金额
    var afterAmount: String? = null

    //退款成功后的剩余积分
    var remainPoint: String? = null

    //退款成功后的剩余成长值
    var growAmount: String? = null

    //会员卡流水号
    var memberFundCode: String? = null

    //来源对应的渠道id
    var sourceChannelId: Long? = null

    //订单来源 1线上商城 2POS端 3供应链平台订单退货 4第三方平台订单退款 5后台订单处理退款
    var bizSource: Int? = null

    //订单类型
    var orderType: Int? = null

    //售货端订单号（对应售货端流水号）
    var posCode: String? = null

    //经办人姓名
    var staffName: String? = null

    //经办人编号
    var staffCode: String? = null

    //店铺名称
    var shopName: String? = null

    //操作人
    var operatorId: Long? = null

    //创建时间
    var createTime: String? = null

    //支付单号
    var outerFlowCode: String? = null

    //支付单id
    var payOrderId: Long? = null

    /**
     * The properties from here down carry no notes; their meaning rests on the server response
     * that fills them.
     */
    var bizType: Int? = null
    var sellerId: Long? = null
    var buyerId: Long? = null
    /**
     * Unlike orderId and payOrderId, which are Long, this outer id is a String.
     */
    var outerOrderId: String? = null
    var customerName: String? = null
    var customerPhone: String? = null
    var customerWxNickName: String? = null
    var cashierUserName: String? = null
    var cashierFullName: String? = null
    var outerOrderType: Int? = null
    /**
     * Payment details arrive as a list here, while RechargeOrderVO keeps only one.
     */
    var payOrderDetailVOList: MutableList<PayOrderDetailVO>? = null
    /**
     * Points are kept as a string, like remainPoint above.
     */
    var point: String? = null

    /**
     * One refunded item line; it is used for both the requested and the actual refund lists.
     */
    class RefundOrderDetailVO : BaseBean() {

        /**单品名称*/
        var itemName: String? = null
        /**skuName*/
        var skuName: String? = null
        /**条码*/
        var code: String? = null

        /**商品数量*/
        var num: String? = null
        /**单价*/
        var price: String? = null
        /**售货单位名称*/
        var unitName: String? = null
        /**商品图片*/
        var snapshotImageUrl: MutableList<String>? = null
        /**套餐明细 成员请看[TradeComboDetailVO] */
        var comboDetailVOList: MutableList<TradeComboDetailVO>? = null
        /**口味明细 成员请看[TradeTasteDetailVO] */
        var tasteDetailVOList: MutableList<TradeTasteDetailVO>? = null

    }
}
