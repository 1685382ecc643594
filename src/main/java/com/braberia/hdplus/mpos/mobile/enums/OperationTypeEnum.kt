/*
 * Enumerates operation kinds by integer code with labels, covering order holding, cancellation,
 * refunds, price changes, item deletion, cash-drawer opening, manual gifts and stored-value card
 * price changes. of resolves a code and getDesc returns its label, and both give null on a miss.
 */
package com.braberia.hdplus.mpos.mobile.enums

/**
 * @Description 操作类型
 */
enum class OperationTypeEnum(override val value: Int, val desc: String) : BaseEnum{
    /**
     * 挂单
     */
    HANG_ORDER(1, "挂单"),

    /**
     * 作废挂单
     */
    DROP_HANG_ORDER(2, "作废挂单"),

    /**
     * 整单取消
     */
    DELETE_WHOLE_ORDER(3, "整单取消"),

    /**
     * 退货
     */
    REFUND(4, "退货"),

    /**
     * 整单改价
     */
    MODIFY_WHOLE_TRADE_AMOUNT(5, "整单改价"),

    /**
     * 单品删除
     */
    DELETE_SINGLE_ITEM(6, "单品删除"),

    /**
     * 单品改价
     */
    MODIFY_SINGLE_ITEM(7, "单品改价"),

    /**
     * 弹钱箱
     */
    DRAW_OPEN(8, "弹钱箱"),


    MANUAL_ZENG(9, "手动赠送"),

    MODIFY_FUND_AMOUNT(10, "储值卡开卡改价");

    companion object {
        /**
         * Codes run from 1 to 10 with no gaps, so of(11) returns null.
         */
        fun of(value: Int?): OperationTypeEnum? {
            value ?: return null
            for (ote in values()) {
                if (ote.equalsCode(value)) {
                    return ote
                }
            }
            return null
        }

        fun getDesc(value: Int?): String? {
            val ote = of(value)
            return ote?.desc
        }
    }
}
