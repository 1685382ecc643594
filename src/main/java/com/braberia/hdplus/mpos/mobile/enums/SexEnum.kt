/*
 * Maps stored gender codes to constants: 1 male, 2 female, 3 not set; null and any other code
 * resolve to null rather than to UNSET.
 */
package com.braberia.hdplus.mpos.mobile.enums

enum class SexEnum(
    override val value: Int,
    val desc: String
) : BaseEnum {

    /** 男 */
    MALE(1, "男"),

    /** 女 */
    FEMALE(2, "女"),

    /** 未设置 */
    UNSET(3, "未设置");

    companion object {
        fun of(value: Int?): SexEnum? = value?.let { keyword ->
            SexEnum.values().find { it.equalsCode(keyword) }
        }

        fun getDesc(value: Int?): String? = of(value)?.desc
    }
}
