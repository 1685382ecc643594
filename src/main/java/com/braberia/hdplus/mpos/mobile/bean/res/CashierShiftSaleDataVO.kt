/*
 * Holds a cashier shift's sales figures split by order category. Each category has an amount, a
 * count and a list of CashierShiftSaleDataDetailVO entries, and a total set follows the same
 * shape. Every field is nullable and starts as null. Amounts and counts are strings, so any
 * arithmetic on them needs parsing first.
 */
package com.braberia.hdplus.mpos.mobile.bean.res

import com.braberia.hdplus.mpos.mobile.bean.BaseBean

class CashierShiftSaleDataVO : BaseBean() {
    var cardSaleOrderAmount: String? = null
    /**
     * Only the card sale category carries a card count beside its order count.
     */
    var cardSaleOrderCardCount: String? = null
    var cardSaleOrderCount: String? = null
    var cardSaleOrderPayDetailList: List<CashierShiftSaleDataDetailVO>? = null
    var exchangeOrderAmount: String? = null
    var exchangeOrderCount: String? = null
    var exchangeOrderPayDetailList: List<CashierShiftSaleDataDetailVO>? = null
    var memberTradeOrderAmount: String? = null
    var memberTradeOrderCount: String? = null
    var memberTradeOrderPayDetailList: List<CashierShiftSaleDataDetailVO>? = null
    var rechargeOrderAmount: String? = null
    var rechargeOrderCount: String? = null
    var rechargeOrderPayDetailList: List<CashierShiftSaleDataDetailVO>? = null
    var rechargeRefundOrderAmount: String? = null
    var rechargeRefundOrderCount: String? = null
    var rechargeRefundOrderPayDetailList: List<CashierShiftSaleDataDetailVO>? = null
    var refundOrderAmount: String? = null
    var refundOrderCount: String? = null
    var refundOrderPayDetailList: List<CashierShiftSaleDataDetailVO>? = null
    /**
     * The total triple is not derived from the categories anywhere in this class, so it holds
     * whatever value is assigned to it.
     */
    var totalAmount: String? = null
    var totalCount: String? = null
    var totalPayDetailList: List<CashierShiftSaleDataDetailVO>? = null
    var tradeOrderAmount: String? = null
    var tradeOrderCount: String? = null
    var tradeOrderPayDetailList: List<CashierShiftSaleDataDetailVO>? = null
}
