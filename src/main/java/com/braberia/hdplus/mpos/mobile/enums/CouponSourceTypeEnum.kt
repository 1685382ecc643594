/*
 * Maps coupon-origin codes 1–6 to constants, from merchant-created to third-party platforms. They
 * can be resolved by code or by exact description. Each lookup scans values() and returns null
 * when the input is null or nothing matches.
 */
package com.braberia.hdplus.mpos.mobile.enums

/**
 * 卡券来源
 */
enum class CouponSourceTypeEnum(override val value: Int, val desc: String) :
    BaseEnum {
    MERCHANT(1,"商家自建"),
    DOUYIN(2,"抖音券"),
    MEITUAN(3,"美团券"),
    KOUBEI(4,"口碑券"),
    KUAISHOU(5,"快手券"),
    /**
     * The comma before the semicolon is a permitted trailing comma and adds no constant.
     */
    MEITUAN_CANYIN_TUANGOU(6,"美团餐饮团购"),;

    companion object {
        fun of(value: Int?): CouponSourceTypeEnum? {
            if (value == null) {
                return null
            }
            for (cste in values()) {
                if (cste.equalsCode(value)) {
                    return cste
                }
            }
            return null
        }
        /**
         * The descriptions are unique within this enum, so the first match is the only match.
         */
        fun of(desc: String?): CouponSourceTypeEnum? {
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
