/*
 * Maps item management-type codes to constants and display labels; of scans the constants and
 * getDesc returns the matching label or null.
 */
package com.braberia.hdplus.mpos.mobile.enums

enum class ManageTypeEnum(override val value: Int, val desc: String) : BaseEnum {
    // 普通
    NORMAL(1, "普通商品"),

    // 分等分级
    GRADING(2, "分等分级"),
    /**
     * Codes jump from 2 to 21 and continue to 26, so an in-between code such as 10 resolves to
     * null.
     */
    KOUWEI(21, "口味码"),
    HUNSHOU(22, "混售商品"),

    LILAN(23, "礼篮"),
    CATER(24, "餐饮商品"),
    MATERIAL(25, "原料"),
    Combo(26, "套餐");

    companion object {
        fun of(value: Int?): ManageTypeEnum? {
            value ?: return null
            for (mte in values()) {
                if (mte.equalsCode(value)) {
                    return mte
                }
            }
            return null
        }

        fun getDesc(value: Int?): String? {
            val mte = of(value)
            return mte?.desc
        }
    }
}
