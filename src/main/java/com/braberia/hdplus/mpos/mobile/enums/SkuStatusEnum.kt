/*
 * Maps SKU status codes to constants, 1 disabled and 2 normal; of and getDesc return null for null
 * or unknown codes.
 */
package com.braberia.hdplus.mpos.mobile.enums

enum class SkuStatusEnum(
    override val value: Int,
    val desc: String
) : BaseEnum {

    /** 禁用 */
    INVALID(1, "禁用"),

    /** 正常 */
    NORMAL(2, "正常");

    companion object {
        fun of(value: Int?): SkuStatusEnum? = value?.let { keyword ->
            SkuStatusEnum.values().find { it.equalsCode(keyword) }
        }

        fun getDesc(value: Int?): String? = of(value)?.desc
    }
}
