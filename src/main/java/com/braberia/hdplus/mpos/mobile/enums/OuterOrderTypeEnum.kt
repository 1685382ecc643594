/*
 * Translates outer order type codes, such as sale, refund, recharge and card sale, into constants
 * and labels through of and getDesc.
 */
package com.braberia.hdplus.mpos.mobile.enums

enum class OuterOrderTypeEnum(override val value: Int, val desc: String)  : BaseEnum{
    /**
     * ALL occupies 0, so of(0) returns ALL; the other codes are sparse, so a code such as 10
     * returns null.
     */
    ALL(0, "全部"),
    TRADE(9, "销售单"),
    REFUND(16, "退款单"),
    RECHARGE(17, "充值单"),
    RECHARGE_REFUND(30, "充值退款单"),
    CARD_SALE(32, "储值卡售卡"),
    PAID_MEMBER(61, "付费会员（含权益卡）"),
    ;

    companion object {
        fun of(value: Int?): OuterOrderTypeEnum? {
            if (value == null) {
                return null
            }
            for (oote in values()) {
                if (oote.equalsCode(value!!)) {
                    return oote
                }
            }
            return null
        }

        fun getDesc(value: Int?): String? {
            val oote = of(value)
            return oote?.desc
        }
    }
}
