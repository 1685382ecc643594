/*
 * Maps integer codes for a point-deduction threshold type to constants with display labels; of
 * resolves a nullable code and getDesc returns that constant's label.
 */
package com.braberia.hdplus.mpos.mobile.enums

enum class PointDecrThresholdTypeEnum(
    override val value: Int,
    val desc: String
) : BaseEnum {

    /** 无 */
    NONE(1, "无"),

    /** 积分账户 */
    POINT_FUND(2, "积分账户");

    companion object {
        fun of(value: Int?): PointDecrThresholdTypeEnum? = value?.let { keyword ->
            PointDecrThresholdTypeEnum.values().find { it.equalsCode(keyword) }
        }

        fun getDesc(value: Int?): String? = of(value)?.desc
    }
}
