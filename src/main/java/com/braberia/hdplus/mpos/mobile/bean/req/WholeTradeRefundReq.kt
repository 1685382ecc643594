/*
 * Mutable request bean of seven nullable fields: identifiers are strings, while the pay channel
 * code and item sale rule are integers. Each field starts null.
 */
package com.braberia.hdplus.mpos.mobile.bean.req

import com.braberia.hdplus.mpos.mobile.bean.BaseBean

class WholeTradeRefundReq : BaseBean() {
    var flowCode: String? = null
    var tradeOrderId: String? = null
    var equipmentId: String? = null
    var cashierId: String? = null
    var rejectReasonId: String? = null
    var payChannelCode: Int? = null
    var refundItemSaleRule: Int? = null
}
