/*
 * Maps the rounding scope code to constants: 1 applies to the whole order, 2 to cash only, 3 to
 * cash and virtual payments; of returns null otherwise.
 */
package com.braberia.hdplus.mpos.mobile.enums

enum class RoundTargetEnum(
    override val value: Int,
    val desc: String
) : BaseEnum {

    /** 整单 */
    ROUND_TARGET_ALL(1, "整单"),

    /** 仅现金 */
    ROUND_TARGET_CASH(2, "仅现金"),

    /** 现金和虚拟支付 */
    ROUND_TARGET_CASH_AND_VIRTUAL(3, "现金和虚拟支付");

    companion object {
        fun of(value: Int?): RoundTargetEnum? = value?.let { keyword ->
            RoundTargetEnum.values().find { it.equalsCode(keyword) }
        }

        fun getDesc(value: Int?): String? = of(value)?.desc
    }
}
