/*
 * Maps combo-group kinds, fixed (1) and selectable (2), to constants. An overload resolves a
 * constant from its Chinese description instead. Every lookup returns null on a null or unmatched
 * input.
 */
package com.braberia.hdplus.mpos.mobile.enums

/**
 * 套餐组类型
 * */
enum class ComboGroupTypeEnum(override val value: Int, val desc: String) :
    BaseEnum {
    FIX(1, "固定分组"),
    SELECT(2, "可选分组");

    companion object {
        fun of(value: Int?): ComboGroupTypeEnum? {
            if (value == null) {
                return null
            }
            for (eo in values()) {
                if (eo.equalsCode(value)) {
                    return eo
                }
            }
            return null
        }
        /**
         * Uses exact string equality against desc; for example, "固定分组" gives FIX and any other
         * text gives null.
         */
        fun of(desc: String?): ComboGroupTypeEnum? {
            if (desc == null) {
                return null
            }
            for (eo in values()) {
                if (eo.desc == desc) {
                    return eo
                }
            }
            return null
        }

        fun getDesc(value: Int?): String?{
            val eo = of(value)
            return eo?.desc
        }
    }
}
