/*
 * Maps an Int code to one of three tag number types and its display text; of and getDesc return
 * null for a null or unmatched code.
 */
package com.braberia.hdplus.mpos.mobile.enums

/**
 * 标牌号码类型
 */
enum class TagNumberTypeEnum(override val value: Int, val desc: String) : BaseEnum {

    TAG_NUMBER_21(1, "21"),

    TAG_NUMBER_22(2, "22"),

    TAG_NUMBER_CUSTOM(3, "自定义");

    companion object {

        fun of(value: Int?): TagNumberTypeEnum? {
            return value?.let { value1 ->
                TagNumberTypeEnum.values().firstOrNull { it.equalsCode(value1) }
            }
        }

        fun getDesc(value: Int?): String? {
            return of(value)?.desc
        }
    }
}
