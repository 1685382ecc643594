/*
 * Maps integer codes for the point-deduction mode to constants, where 0 means disabled; of
 * resolves a nullable code and getDesc yields its label.
 */
package com.braberia.hdplus.mpos.mobile.enums

enum class PointDecrTypeEnum(
    override val value: Int,
    val desc: String
) : BaseEnum {

    /** 不启用 */
    NONE(0, "不启用"),

    /** 抵现 */
    CASH(1, "抵现");

    companion object {
        fun of(value: Int?): PointDecrTypeEnum? = value?.let { keyword ->
            PointDecrTypeEnum.values().find { it.equalsCode(keyword) }
        }

        fun getDesc(value: Int?): String? = of(value)?.desc
    }
}
