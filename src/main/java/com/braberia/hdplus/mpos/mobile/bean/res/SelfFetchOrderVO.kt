/*
 * Holds one self-pickup order as plain mutable fields: its ids, status codes, times and money
 * amounts, plus nested objects for the item lines, the payment, the shop, the logistics record and
 * the customer. The order reaches each nested object through a single field, and item lines and
 * payment details sit in lists, so readers walk from the order into tradeOrderDetailVOList or
 * payOrderVO.detailVOList. There are no methods, and every field is a nullable var that starts as
 * null, so any field left unfilled stays null and each one must be checked before use.
 */
package com.braberia.hdplus.mpos.mobile.bean.res

import com.braberia.hdplus.mpos.mobile.bean.BaseBean

/**
 * Each class in this file extends BaseBean. The nested classes are not declared inner, so they can
 * be created without an outer order instance.
 */
class SelfFetchOrderVO : BaseBean() {
    var orderId: String? = null // 订单ID
    /**
     * daySeq holds the number and daySeqStr a separate string form, and nothing here keeps the two
     * in step.
     */
    var daySeq: Int? = null // 每日序列号
    var daySeqStr: String? = null // 每日序列号字符串
    var flowCode: String? = null // 流水号
    var bizSource: Int? = null // 来源
    var bizSourceDesc: String? = null // 来源描述
    var shippingModeNo: Int? = null // 配送方式
    var statusCode: Int? = null // 状态码
    var statusCodeDesc: String? = null // 状态码描述
    var orderType: Int? = null // 订单类型
    var createTime: String? = null // 创建时间
    var tradeTime: String? = null // 交易时间
    var dealDeadline: String? = null // 最迟处理时间
    var payStatus: Int? = null // 支付状态
    var currentRefundOrderStatus: String? = null // 退款申请订单状态
    var operatorName: String? = null // 操作人
    var operatorPhone: String? = null // 操作人电话
    var operateTime: String? = null // 操作时间
    var operateSourceDesc: String? = null // 操作来源描述
    /**
     * The amounts from here down to incomeAmount are strings, so sums or comparisons need parsing
     * first, for example to BigDecimal, and that parsing must handle null or non-numeric text.
     */
    var itemAmount: String? = null // 商品金额
    var discountAmount: String? = null // 商品总优惠
    var packageFee: String? = null // 包装费
    var postFee: String? = null // 邮费
    var shippingAmount: String? = null // 配送费
    var shippingDiscountAmount: String? = null // 优惠配送金额
    var totalDiscountAmount: String? = null // 总优惠
    var merchantDiscountAmount: String? = null // 商家优惠
    var thirdDiscountAmount: String? = null // 第三方优惠
    var discountDAmount: String? = null // 折让
    var manualDAmount: String? = null // 手工折让
    var totalAmount: String? = null // 总金额
    var payableAmount: String? = null // 应付金额
    var refundedAmount: String? = null // 已退款金额
    var paidAmount: String? = null // 已付金额
    var commissionAmount: String? = null // 佣金金额
    var incomeAmount: String? = null // 收入金额
    /**
     * This is an Int code rather than a Boolean, and this class does not define which values it
     * may take.
     */
    var shippingIncludeIncome: Int? = null // 配送费是否算进收入
    var memo: String? = null // 备注
    var sellerRemark: String? = null // 卖家备注
    /**
     * This is a mutable list, so callers can change lines in place. A null list and an empty list
     * are different states, and readers must handle both.
     */
    var tradeOrderDetailVOList: MutableList<TradeOrderDetailVO>? = null // 订单明细
    var payOrderVO: PayOrderVO? = null // 支付单信息
    var shopVO: ShopVO? = null // 店信息
    var logisticsOrderVO: LogisticsOrderVO? = null // 物流单信息
    var customerVO: CustomerVO? = null // 顾客信息
    var expectTime: String? = null // 期望配送时间
    var groupId: String? = null // 集单id
    var groupCount: Int? = null // 集单数量
    var groupType: String? = null // 集单类型
    var isDeliverable: Int? = null // 是否可调度
    var expectStartTime: String? = null // 期望送达开始时间
    var expectEndTime: String? = null // 期望送达结束时间
    var foundId: String? = null
    var foundStatus: String? = null
    var performId: String? = null
    /**
     * This refund amount is a string like the other amounts, so it needs parsing before it is
     * compared with refundedAmount.
     */
    var currentRefundOrderApplyRefundAmount: String? = null // 当前退款订单的申请退款金额
    var currentRefundOrderId: String? = null // 当前退款订单的ID
    /**
     * buyerId is a Long while CustomerVO.customerId is an Int, so comparing the two ids needs a
     * conversion.
     */
    var buyerId: Long? = null // 买家ID

    /**
     * Holds one item line of the order, with its own amounts, quantities and refund state.
     */
    class TradeOrderDetailVO : BaseBean() {
        var detailId: Long? = null
        var skuId: Long? = null
        var itemId: Long? = null
        var itemName: String? = null
        var itemAmount: String? = null
        var manualAmount: String? = null
        var discountAmount: String? = null
        var packageFee: String? = null
        var discountSepAmount: String? = null
        var price: String? = null
        /**
         * quantity is a string while refundableQuantity is an Int, so checking one against the
         * other needs a conversion first.
         */
        var quantity: String? = null
        var measureType: Int? = null
        var refundStatus: String? = null
        var refundStatusDesc: String? = null
        var skuBarCode: String? = null
        var skuCode: String? = null
        var skuPluCode: String? = null
        var snapshotItemName: String? = null
        var snapshotSpecName: String? = null
        var snapshotImageUrl: List<String>? = null
        var inventoryItemId: Long? = null
        var inventorySkuId: Long? = null
        var skuUnitName: String? = null
        var skuUnitTransformVal: String? = null
        var sellPrice: String? = null
        var displayPrice: String? = null
        var refundableQuantity: Int? = null
        var refundableAmount: String? = null
        var actualAmount: String? = null
        var actualQuantity: String? = null
        /**
         * memberDiscountAmount and refundAmount are Int, while the other amounts in this class are
         * strings, so they cannot be added to them directly.
         */
        var memberDiscountAmount: Int? = null
        var refundPackageAmount: String? = null
        var refundAmount: Int? = null
        var transferVal: String? = null
        var actualWeight: String? = null
        /**
         * These three lists hold untyped elements, so any use of an element needs a cast and a
         * check of its actual type.
         */
        var propertyList: List<Any>? = null
        var tradeComboDetailVOList: List<Any>? = null
        var tradeTasteDetailVOList: List<Any>? = null
        var itemActVO: ItemActVO? = null
        /**
         * ItemActVO declares no fields, so itemActVO carries no item data through members declared
         * in this file.
         */
        class ItemActVO : BaseBean()
    }

    class PayOrderVO : BaseBean() {
        /**
         * orderId is an Int here but a String in the outer order, so matching a payment to its
         * order needs a conversion.
         */
        var orderId: Int? = null // 订单ID
        var payTime: String? = null // 支付时间
        /**
         * Holds one entry per payment detail; null and empty both have to be handled by readers.
         */
        var detailVOList: MutableList<PayDetailVO>? = null // 支付详情
        class PayDetailVO : BaseBean() {
            var detailId: Int? = null // 详情ID
            var payChannelId: Int? = null // 支付渠道ID
            var payChannelCode: String? = null // 支付渠道码
            var payChannelNo: Int? = null // 支付渠道编号
            var payChannelName: String? = null // 支付渠道名字
            var actualFee: String? = null // 实际支付金额
        }
    }

    class ShopVO : BaseBean() {
        var tenantId: Long? = null // 租户ID
        /**
         * shopId is an Int while tenantId is a Long, so the two ids are not interchangeable
         * without conversion.
         */
        var shopId: Int? = null // 店ID
        var shopName: String? = null // 店名字
        var shopCode: String? = null // 店铺编码
        var contact: String? = null // 联系人
        var phone: String? = null // 电话
        var prov: String? = null // 省
        var city: String? = null // 市
        var area: String? = null // 区
        var address: String? = null // 详细地址
        var status: Int? = null // 状态
        var statusDesc: String? = null // 状态描述
        var openStatus: Int? = null // 营业状态
        var openStatusDesc: String? = null // 营业状态描述
        var lng: String? = null // 经度
        var lat: String? = null // 纬度
        var rememberCode: String? = null // 记忆码
        var groupId: String? = null // 集团ID
        var groupName: String? = null // 集团名
        var outerShopId: String? = null // 外部店铺ID
        var outerShopName: String? = null // 外部店铺名
        var rechargePayConfig: String? = null // 充值支付配置
        var itemSyncStatus: String? = null // 商品同步状态
        /**
         * Like the other status flags here, this is an Int code whose values are not defined in
         * this class.
         */
        var inPickUpTimeStatus: Int? = null // 是否在自提时间段内
        var openTimeStr: String? = null // 营业时间段
        var deliverTimeStr: String? = null // 配送时间段
        var pickUpTimeStr: String? = null // 自提时间段
        var salePayConfig: String? = null // 销售支付配置
        var bookmarked: String? = null
        var count: Int? = null
        var outerCreateTime: String? = null
        var serverShopType: Int? = null
        var bizSource: Int? = null
        var bindTenantId: String? = null
        var binded: String? = null
        var serverTenantId: Long? = null
        var serverTenantCode: String? = null
        var serverTenantName: String? = null
        var canDemandItemNum: Int? = null
        var shopType: Int? = null
        var shopTypeDesc: String? = null // 店铺类型描述
        var inventoryNum: Int? = null
        var hideStatus: Int? = null
        var distance: String? = null // 距离
        var staffNum: Int? = null // 员工数量
    }

    class LogisticsOrderVO : BaseBean() {
        /**
         * orderId is an Int here as in PayOrderVO, unlike the String orderId of the outer order.
         */
        var orderId: Int? = null // 订单ID
        var arriveTime: String? = null // 送达时间
        var departTime: String? = null // 出发时间
        var driverName: String? = null // 司机姓名
        var driverPhone: String? = null // 司机电话
        var fetchCode: String? = null // 提货码
        var receiverAddr: String? = null // 收货地址
        var receiverLat: String? = null // 收货地址纬度
        var receiverLng: String? = null // 收货地址经度
        var receiverName: String? = null // 收货人名字
        var receiverPhone: String? = null // 收货人电话
        /**
         * This mirrors the order-level shippingModeNo, and nothing here keeps the two values
         * equal.
         */
        var shippingModeNo: Int? = null // 配送方式
        var status: Int? = null // 状态
        var weight: String? = null // 重量
        var pickUpItemTime: String? = null // 取货时间
    }

    class CustomerVO : BaseBean() {
        var customerId: Int? = null // 客户ID
        var customerName: String? = null // 客户名字
        var phone: String? = null // 电话
        var status: Int? = null // 状态码
        var city: String? = null // 市
        var prov: String? = null // 省
        var area: String? = null // 区
        var address: String? = null // 详细地址
        var contact: String? = null // 联系人
        var levelId: Int? = null // 等级ID
        var levelVal: Int? = null // 等级值
        var levelName: String? = null // 等级名
        var wxCode: String? = null
        var headImgUrl: String? = null
        var memo: String? = null
        /**
         * This holds tag ids as Longs and can be changed in place by callers.
         */
        var memberTagIdList: MutableList<Long>? = null
        var needPassword: Int? = null
        var needChangePassword: Int? = null
        var tenantId: Long? = null
        var payTypes: MutableList<Int>? = null
    }
}
