/*
 * Maps item sale-type codes to constants: 1 sold by piece, 2 by weight, 5 a standard item; codes 3
 * and 4 resolve to null.
 */
package com.braberia.hdplus.mpos.mobile.enums

enum class SaleTypeEnum(
    override val value: Int,
    val desc: String
) : BaseEnum {

    QUANTITY(1, "计件"),

    WEIGHT(2, "计重"),

    STANDARD(5, "标品");

    companion object {
        fun of(value: Int?): SaleTypeEnum? = value?.let { keyword ->
            SaleTypeEnum.values().find { it.equalsCode(keyword) }
        }

        fun getDesc(value: Int?): String? = of(value)?.desc
    }
}
