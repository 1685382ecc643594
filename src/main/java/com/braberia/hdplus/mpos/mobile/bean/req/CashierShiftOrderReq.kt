/*
 * Gathers shift-order fields. The outer type names one shift by seller, cashier, sale date, time
 * span, equipment and order id. The nested types cover a check by equipment, a filtered query and
 * a payment.
 */
package com.braberia.hdplus.mpos.mobile.bean.req

import com.braberia.hdplus.mpos.mobile.bean.BaseBean

class CashierShiftOrderReq : BaseBean() {
    var sellerId: String? = null
    var cashierId: String? = null
    var saleDate: String? = null
    var beginTime: String? = null
    var equipmentId: String? = null
    var endTime: String? = null
    var orderId: String? = null

    class CheckReq : BaseBean() {
        var equipmentId: String? = null
    }

    class QueryReq : BaseBean() {
        var beginTime: String? = null
        var endTime: String? = null
        /**
         * These two bound the end time as a range, apart from beginTime and endTime.
         */
        var endTimeStart: String? = null
        var endTimeEnd: String? = null
        var equipmentId: String? = null
        var cashierId: String? = null

        var tenantIdSet: Set<Long>? = null

        /**
         * Statuses are a List, so duplicates stay, while audit statuses are a Set.
         */
        var statusSet: List<Int>? = null
        var auditStatusSet: Set<Int>? = null
        var orderId: String? = null

    }

    class PayReq : BaseBean() {
        var orderId: String? = null

        /**
         * Each entry pairs a detail id with its actual amount string.
         */
        var cashierShiftOrderAuditDetailList: List<CashierShiftOrderPayDetailReq>? = null
    }
}
