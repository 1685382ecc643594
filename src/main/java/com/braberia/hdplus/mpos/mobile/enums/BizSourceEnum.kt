/*
 * Maps order business-source codes to constants, either by number or by exact description. Both
 * lookups scan values() in order and return null on a null or unmatched input. The codes are
 * sparse (0, 3, 6 … 19), so a code can't be used as an index into values().
 */
package com.braberia.hdplus.mpos.mobile.enums

enum class BizSourceEnum(override val value: Int, val desc: String) :
    BaseEnum {
    ALL(0,"全部类型"),
    POS(3, "零售pos"),
    BACKGROUND(6, "后台"),
    MEITUAN_SHANGOU(9, "美团闪购"),
    EBAI_LINGSHOU(10,"饿百零售"),
    SHOP_B2C_MALL(11,"微商城"),
    SHOP_GROUP(12,"拼团"),
    MEITUAN_CANYIN(13,"美团餐饮"),
    DOUYIN(14,"抖音"),
    KUAISHOU(16,"快手"),
    MEITUAN_CANYIN_TUANGOU(18,"美团餐饮团购"),
    TABLE_SCAN_ORDER(19,"扫码点餐");

    companion object {
        fun of(value: Int?): BizSourceEnum? {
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
         * The match is exact string equality on desc, so the text must equal the Chinese label
         * character for character.
         */
        fun of(desc: String?): BizSourceEnum? {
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
        /**
         * Gives null for any code missing from the table, for example 1 or 15.
         */
        fun getDesc(value: Int?): String?{
            val eo = of(value)
            return eo?.desc
        }
    }
}
