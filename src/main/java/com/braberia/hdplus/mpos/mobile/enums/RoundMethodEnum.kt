/*
 * Lists the rounding methods by code: 1 disables rounding, 2 to 4 round half up, truncate or round
 * up at the fen (0.01) place, and 5 to 7 do the same at the jiao (0.1) place.
 */
package com.braberia.hdplus.mpos.mobile.enums

enum class RoundMethodEnum(
    override val value: Int,
    val desc: String
) : BaseEnum {

    /** 不使用圆整 */
    ROUND_METHOD_1(1, "不使用圆整"),

    /** 分位四舍五入 */
    ROUND_METHOD_2(2, "分位四舍五入"),

    /** 分位舍弃 */
    ROUND_METHOD_3(3, "分位舍弃"),

    /** 分位进位 */
    ROUND_METHOD_4(4, "分位进位"),

    /** 角位四舍五入 */
    ROUND_METHOD_5(5, "角位四舍五入"),

    /** 角位舍弃 */
    ROUND_METHOD_6(6, "角位舍弃"),

    /** 角位进位 */
    ROUND_METHOD_7(7, "角位进位");

    companion object {
        /**
         * Returns null for unlisted codes such as 0 or 8.
         */
        fun of(value: Int?): RoundMethodEnum? = value?.let { keyword ->
            RoundMethodEnum.values().find { it.equalsCode(keyword) }
        }

        fun getDesc(value: Int?): String? = of(value)?.desc
    }
}
