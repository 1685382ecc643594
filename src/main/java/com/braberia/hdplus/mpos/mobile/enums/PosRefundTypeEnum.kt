/*
 * Resolves terminal refund-type codes 1 to 3 to constants with labels. of returns null for a null
 * or unmatched code, and getDesc passes that null through.
 */
package com.braberia.hdplus.mpos.mobile.enums

/**
 * 终端退款类型枚举
 */
enum class PosRefundTypeEnum(
    override val value: Int,
    val desc: String
) : BaseEnum {

    /** 原路退回 */
    WHOLE(1, "原路退回"),

    /** 退现金 */
    CASH(2, "退现金"),

    /** 退至余额 */
    WHY(3, "退至余额");

    companion object {
        fun of(value: Int?): PosRefundTypeEnum? = value?.let { keyword ->
            PosRefundTypeEnum.values().find { it.equalsCode(keyword) }
        }

        fun getDesc(value: Int?): String? = of(value)?.desc
    }
}
