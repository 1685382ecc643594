/*
 * Maps fund-account type codes 1–10 to constants. of scans values() for the first equalsCode match
 * and returns null for a null or unknown code. getDesc returns that constant's Chinese label, or
 * null when of finds nothing.
 */
package com.braberia.hdplus.mpos.mobile.enums

enum class FundTypeEnum(override val value: Int, val desc: String) :
    BaseEnum {
    FUND_ACCOUNT(1, "资金账户"),
    POINT_ACCOUNT(2, "积分账户"),
    DEPOSIT_ACCOUNT(3, "定金账户"),
    PUFA_ACCOUNT(4, "浦发账户"),
    GROW_ACCOUNT(5,"会员成长值"),
    STORE_ACCOUNT(6,"储值卡账户"),
    MESSAGE_ACCOUNT(7,"短信账户"),
    GOODS_CREDIT_ACCOUNT(8,"货款信用账户"),
    STORE_CREDIT_ACCOUNT(9, "储值卡(充值)信用账户"),
    LOCALLIFE_ACCOUNT(10, "外卖订单账户");

    companion object {
        /**
         * The codes are contiguous from 1, but the lookup still searches by value, so reordering
         * the constants would not change any result.
         */
        fun of(value: Int?): FundTypeEnum? {
            if (value == null) {
                return null
            }
            for (fte in values()) {
                if (fte.equalsCode(value)) {
                    return fte
                }
            }
            return null
        }

        fun getDesc(value: Int?): String? {
            val fte = of(value)
            return fte?.desc
        }
    }
}
