/*
 * Translates package status codes into statuses with display labels, using the same null-tolerant
 * of and getDesc pair.
 */
package com.braberia.hdplus.mpos.mobile.enums

enum class ItemPackageStatusEnum(override val value: Int, val desc: String) : BaseEnum {
    /**
     * ALL uses -1, so of(-1) returns ALL rather than null, unlike other unmatched codes.
     */
    ALL(-1, "全部"),
    INVALID(0, "已废码"),
    VALID(1, "待销售"),
    FINISH(10, "已销售");

    companion object {
        fun of(value: Int?): ItemPackageStatusEnum? {
            if (value == null) {
                return null
            }
            for (ipse in values()) {
                if (ipse.equalsCode(value!!)) {
                    return ipse
                }
            }
            return null
        }

        fun getDesc(value: Int?): String? {
            val ipse = of(value)
            return ipse?.desc
        }
    }
}
