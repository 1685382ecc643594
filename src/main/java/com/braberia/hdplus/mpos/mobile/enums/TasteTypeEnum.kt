/*
 * Classifies a per-item add-on as taste, added ingredient or item memo, and turns a nullable Int
 * code into the constant or its description.
 */
package com.braberia.hdplus.mpos.mobile.enums

enum class TasteTypeEnum(override val value: Int, val desc: String) : BaseEnum {

    TASTE(1, "口味"),
    FEED(2, "加料"),
    MEMO(3, "单品备注");


    companion object {
        fun of(value: Int?): TasteTypeEnum? {
            return value?.let { values().firstOrNull { it.equalsCode(value) } }
        }

        fun getDesc(value: Int?): String? {
            return of(value)?.desc
        }
    }
}
