/*
 * Resolves the sale rule code for a returned item: 1 keeps it sellable, 2 records it as damaged
 * automatically, 3 lets staff choose; unknown codes give null.
 */
package com.braberia.hdplus.mpos.mobile.enums

/**
 * 退货单详情中商品当前销售规则
 */
enum class RefundItemSaleRuleEnum(
    override val value: Int,
    val desc: String
) : BaseEnum {

    /** 继续可售 */
    SALE(1, "继续可售"),

    /** 自动报损 */
    DAMAGE(2, "自动报损"),

    /** 店员选择 */
    CHOOSE(3, "店员选择");

    companion object {
        fun of(value: Int?): RefundItemSaleRuleEnum? = value?.let { keyword ->
            RefundItemSaleRuleEnum.values().find { it.equalsCode(keyword) }
        }

        fun getDesc(value: Int?): String? = of(value)?.desc
    }
}
