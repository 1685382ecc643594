/*
 * Maps coupon-kind codes to constants. of returns the first constant whose equalsCode matches, or
 * null for a null or unknown code. getDesc returns that constant's label.
 */
package com.braberia.hdplus.mpos.mobile.enums

/**
 * 卡券类型
 */
enum class CouponTypeEnum(override val value: Int, val desc: String) :
    BaseEnum {
    /**代金券*/
    CASH_COUPON(1,"代金券"),
    /**满减券*/
    OVER_REDUCE(2,"满减券"),
    /**折扣券*/
    RATIO(3,"折扣券"),
    /**提货券*/
    GOODS(4,"提货券"),
    /**随机券*/
    RANDOM(5,"随机券"),
    /**商品兑换券*/
    DUI(6,"商品兑换券"),
    /**三方代金券*/
    THIRD_CASH(21,"三方代金券"),
    /**三方商品兑换券*/
    THIRD_GOODS(22,"三方商品兑换券")
    /**
     * The codes jump from 6 to 21, so values such as 7–20 resolve to null.
     */
    ;

    companion object {
        fun of(value: Int?): CouponTypeEnum? {
            if (value == null) {
                return null
            }
            for (cte in values()) {
                if (cte.equalsCode(value)) {
                    return cte
                }
            }
            return null
        }

        fun getDesc(value: Int?): String?{
            val cte = of(value)
            return cte?.desc
        }
    }
}
