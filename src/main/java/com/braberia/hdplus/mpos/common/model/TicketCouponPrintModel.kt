/*
 * Print model that adds one optional coupon-info field to BasePrintModel; it stays null until a
 * caller sets it.
 */
package com.braberia.hdplus.mpos.common.model

import com.braberia.hdplus.mpos.mobile.bean.res.TicketCouponInfoVO

class TicketCouponPrintModel : BasePrintModel() {
    var ticketCouponInfoVO: TicketCouponInfoVO? = null
}
