/*
 * Maps payment-method codes to methods and labels, from cash and card to member, third-party
 * channel, voucher and point payment. of performs the lookup and getDesc returns the label, with
 * null for a null or unknown code.
 */
package com.braberia.hdplus.mpos.mobile.enums

/**
 * @Description 支付方式
 */
enum class PayModeEnum(override val value: Int, val desc: String) : BaseEnum {
    /**
     * 默认为速支付
     */
    DEFAULT(-1, "速支付"),

    /**
     * 现金支付
     */
    CASH(1, "现金"),

    /**
     * 卡支付
     */
    CARD(4, "卡支付"),

    /**
     * 会员支付
     */
    WHY(5, "会员支付"),

    /**
     * 随行付
     */
    SXF(6, "随行付支付"),

    /**
     * 新大陆
     */
    NEW_LAND(8, "新大陆"),

    /**
     * 微信
     */
    WX(9, "微信"),

    /**
     * 麦支付
     */
    MAI_PAY(15, "麦支付"),

    /**
     * 代金券
     */
    COUPON(51, "代金券支付"),

    POINT_PAY(52, "积分支付"),
    ;

    companion object {
        fun of(value: Int?): PayModeEnum? {
            value ?: return null
            // Codes are sparse, from -1 up to 52, so of(-1) returns DEFAULT and of(2) returns
            // null.
            for (pme in values()) {
                if (pme.equalsCode(value)) {
                    return pme
                }
            }
            return null
        }

        fun getDesc(value: Int?): String? {
            val pme = of(value)
            return pme?.desc
        }
    }
}
