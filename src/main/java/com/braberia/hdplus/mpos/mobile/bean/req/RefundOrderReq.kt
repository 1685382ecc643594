/*
 * Holds the request data for a refund: a top-level RefundOrderReq with order-level ids and
 * amounts, plus nested types for refund lines, partial refunds against a trade order, and order
 * lookups. Every field is a mutable property with a default, so callers fill in only what a
 * request needs and leave the rest null or at its default. RefundOrderDetailReq is shared: both
 * RefundOrderReq and PartialTradeOrderRefundReq carry lists of it. Amounts, quantities and weights
 * are kept as strings, so this code does no arithmetic or validation on them.
 */
package com.braberia.hdplus.mpos.mobile.bean.req

import com.braberia.hdplus.mpos.mobile.bean.BaseBean
import com.braberia.hdplus.mpos.mobile.bean.RefundComboDetailDTO
import com.braberia.hdplus.mpos.mobile.bean.TradeOrderPosReq

class RefundOrderReq : BaseBean(){
    var buyerId: String? = null

    /** 收银员 */
    var cashierId: String? = null

    var sellerId: String? = null

    var equipmentId: String? = null

    var payChannelCode: String? = null

    /**
     * Lines to refund; each RefundOrderDetailReq may nest its own comboDetailDTOList, so the
     * payload can be two levels deep, and the type allows both null and an empty list.
     */
    var detailList: List<RefundOrderDetailReq>? = null

    var operatorId: String? = null


    var flowCode: String? = null

    /** 商户id */
    var tenantId: String? = null

    /** 退款原因Id */
    var rejectReasonId: String? = null

    /** 实际退款金额 */
    var refundAmount: String? = null

    /** 申请退款金额 */
    var applyRefundAmount: String? = null

    /** 平台商户号 */
    var platformTenantId: String? = null

    /** 使用平台销售规则 */
    var refundItemSaleRule: Int? = null

    /** 售后时间 */
    var refundTime: String? = null

    var salesId: String? = null

    /**
     * Unlike the sibling request classes, this one does not extend BaseBean; here it serves as the
     * list element type of both refund requests.
     */
    class RefundOrderDetailReq{
        /**
         * 核销码
         */
        var itemPackageCode: String? = null

        var invMeasureUnitId: String? = null

        var quantityUnit: String? = null

        var invNum: String? = null

        /**
         * 与综合库存可售数量的换算率
         */
        var invTransferVal: String? = null

        var invMeasureType: Int? = null

        /**
         * 箱计量单位：1-箱内购买计量 2-整箱购买计量
         */
        var measureType: Int = 0

        /**
         * 自动调价金额
         */
        var ruleAdjustPrice: String? = null

        /**
         * 0-商品销售；1-供应链商品销售, 默认0
         */
        var supplyTag: Int = 0

        /**
         * 商品销售类型 0-标准销售 1-称重
         */
        var sellTag: Int = 0

        /** 商品来源明细id */
        var tradeDetailId: String? = null

        var priceRuleId: String? = null

        var snapshotImageUrl: List<String>? = null

        /** 数量 */
        var refundQuantity: String? = null

        /** 价格 */
        var refundPrice: String? = null

        /**
         * 价格规则详情
         */
        var priceRuleDTO: Any? = null


        var weightUnit: String? = null

        var isWeightConfirm: Int? = null

        /** 称重 kg */
        var refundWeight: String? = null

        /** 商品id */
        var itemId: String? = null

        /**
         * 商品id
         */
        var skuId: String? = null

        var refundAmount: String? = null

        var snapshotItemName: String? = null


        var snapshotSpecName: String? = null

        var snapshotSaleUnitId: String? = null

        /** 品味类型 */
        var isTaste: Int? = null

        var memberRightId: String? = null

        /** 商品类型 0-普通商品 1-套餐商品 2-普通商品和套餐商品混合 */
        var isCombo: Int? = null

        var comboDetailDTOList: List<RefundComboDetailDTO>? = null

        var isCater: Int? = null
    }
    /**
     * Refund against an existing order named by tradeOrderId; it adds payDetailList, typed as
     * TradeOrderPosReq.PayDetailReq, and reuses RefundOrderDetailReq for the lines.
     */
    class PartialTradeOrderRefundReq : BaseBean(){
        var flowCode: String? = null

        /**
         * 收银机编码
         */
        var equipmentId: String? = null

        /**
         * 操作员id
         */
        var operatorId: String? = null

        /**
         * 售价销售规则
         * 1：使用原订单的销售规则
         * 2：按平台天天特价/
         * 3：商品的原售价/
         * 不传或者传null，默认原订单销售规则
         */
        var refundItemSaleRule: Int? = null

        /** 收银员id*/
        var cashierId: String? = null

        /**
         * 退款原因Id
         */
        var rejectReasonId: String? = null

        /**
         * 退货明细信息
         */
        var detailList: List<RefundOrderDetailReq>? = null

        /** 退货支付明细*/
        var payDetailList: List<TradeOrderPosReq.PayDetailReq>? = null

        /**
         * 退款实付金额
         */
        var refundAmount: String? = null

        /**
         * 交易订单id
         */
        var tradeOrderId: String? = null

        /**
         * 退货支付渠道
         */
        var payChannelCode: String? = null

        /** 退货时间 */
        var refundTime: String? = null
    }
    /**
     * Offers three ways to name an order (orderId, flowCode, flowCodeSet), and nothing here
     * requires exactly one of them to be set.
     */
    class QueryReq : BaseBean(){

        var orderId: String? = null

        var flowCode: String? = null
        var flowCodeSet: List<String>? = null


    }
}
