/*
 * Holds one refund record as plain mutable properties that start as null or zero and are filled
 * one by one by callers. It nests payment details, cart items, a ticket fund and a staff object,
 * and keeps the cashier and tenant identifiers alongside them.
 */
package com.braberia.hdplus.mpos.mobile.bean

import com.braberia.hdplus.mpos.mobile.bean.res.StaffVO
import com.braberia.hdplus.mpos.mobile.bean.res.TradePayDetailInfo

class RefundBillsInfo {
    var _ID = 0L
    var platformTenantId : String? = null
    var posCode: String? = null
    var payOrderDetailVOList: List<TradePayDetailInfo>? = null
    var shoppingCartItemList: List<ShoppingCartItemBean>? = null
    var equipmentId: String? = null
    var cashierId: String? = null
    var tenantId: String? = null
    var cashierName :String? = null
    var cashierCode :String? = null
    var flowCode: String? = null
    var operatorId :String? = null
    var stallName :String? = null
    var sellerId : String? = null
    var ticketFund: TicketFundBean? = null // 票据资金数据
    var refundTime :String? = null
    var phone :String? = null
    // 是否上传完成
    var uploadFinish = 0
    /**
     * Both refund amounts are nullable strings, so any sum or comparison must parse them first and
     * handle null.
     */
    var applyRefundAmount: String? = null
    var refundAmount: String? = null

    var rejectReasonId: String? = null

    var status = 0

    var refundItemSaleType = 0

    var staffVO: StaffVO? = null
}
