/*
 * Lists receipt and label print templates keyed by sparse integer codes, 1xx for receipts and 2xx
 * for price and packaging labels, each with a display label; lookups scan all constants in
 * declaration order.
 */
package com.braberia.hdplus.mpos.mobile.enums

/**
 * 小票标签
 */
enum class ReceiptTemplateEnum(
    override val value: Int,
    val desc: String
) : BaseEnum {

    /** 销售小票 */
    SALE(101, "销售小票"),

    /** 退货小票 */
    REFUND(103, "退货小票"),

    /** 充值小票 */
    RECHARGE(104, "充值小票"),

    /** 充值退款小票 */
    RECHARGE_REFUND(105, "充值退款小票"),

    /** 储值卡售卡小票 */
    CARD_SALE(106, "储值卡售卡小票"),

    /** 外卖单备货 */
    PREPARE_GOODS(109, "外卖单备货"),

    /** 交班小票 */
    SHIFT_ORDER(110, "交班小票"),

    /** 日结小票 */
    DAILY_SETTLEMENT(111, "日结小票"),

    /** 整单取消 */
    DELETE_ORDER(112, "整单取消"),

    /** 挂单小票 */
    HANG_ORDER(113, "挂单小票"),

    /** 网单小票 */
    LOCAL_LIFE(114, "网单小票"),

    /** 报损小票 */
    DAMAGE(116, "报损小票"),

    /** 积分兑换小票 */
    POINT_EXCHANGE(117, "积分兑换小票"),

    /** 销售汇总小票 */
    GOODS_SALE(118, "销售汇总小票"),

    /** 入库小票 */
    STOCK_IN(119, "入库小票"),

    /** 小票赠券 */
    TICKET_COUPON(122, "小票赠券"),

    /** 付费会员小票 */
    PAID_MEMBER(123, "付费会员小票"),

    /** 标价签小票 */
    PRICE_TAG(201, "标价签小票"),

    /** 预包装小票 */
    PRE_PACKAGE(202, "预包装小票"),

    /** 餐饮价签小票 */
    CATERING_PRICE_TAG(204, "餐饮价签小票");

    companion object {
        /**
         * Returns the first constant in values() that equalsCode accepts; the codes skip numbers
         * such as 102, 107, 108 and 115, so those resolve to null rather than to a neighbouring
         * template.
         */
        fun of(value: Int?): ReceiptTemplateEnum? = value?.let { keyword ->
            ReceiptTemplateEnum.values().find { it.equalsCode(keyword) }
        }

        /**
         * Returns null both for a null code and for a code with no template, so a caller cannot
         * tell the two apart.
         */
        fun getDesc(value: Int?): String? = of(value)?.desc
    }
}
