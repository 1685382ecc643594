/*
 * Routes a receipt template type to the maker that renders it. createBitmap compares the type
 * against ReceiptTemplateEnum values in turn. The shift, sale, refund and recharge makers receive
 * the type and the base model. The ticket-coupon and recharge-refund makers take a cast model and
 * pick their own type.
 */
package com.braberia.hdplus.mpos.common.receiptBitmap

import android.graphics.Bitmap
import com.braberia.hdplus.mpos.common.model.BasePrintModel
import com.braberia.hdplus.mpos.common.model.CRechargeRefundPrintModel
import com.braberia.hdplus.mpos.common.model.RechargeRefundReceiptMaker
import com.braberia.hdplus.mpos.common.model.TicketCouponPrintModel
import com.braberia.hdplus.mpos.mobile.enums.ReceiptTemplateEnum

object ReceiptBitmapFactory {

    fun createBitmap(type: Int, printModel: BasePrintModel): Bitmap? {
        val bitmap: Bitmap? = null
        if (type == ReceiptTemplateEnum.SHIFT_ORDER.value) {
            return ShiftOrderReceiptMaker.createBitmap(type, printModel)
        } else if (type == ReceiptTemplateEnum.SALE.value) {
            return SaleReceiptMaker.createBitmap(type, printModel)
        } else if (type == ReceiptTemplateEnum.REFUND.value) {
            return RefundReceiptMaker.createBitmap(type, printModel)
        } else if (type == ReceiptTemplateEnum.RECHARGE.value) {
            return RechargeReceiptMaker.createBitmap(type, printModel)
        } else if (type == ReceiptTemplateEnum.TICKET_COUPON.value) {
            // The cast throws ClassCastException if the model is not a TicketCouponPrintModel; the
            // recharge-refund branch below casts to CRechargeRefundPrintModel in the same way.
            return TicketCouponReceiptMaker.createBitmap(printModel as TicketCouponPrintModel)
        } else if (type == ReceiptTemplateEnum.RECHARGE_REFUND.value) {
            return RechargeRefundReceiptMaker.createBitmap(printModel as CRechargeRefundPrintModel)
        }
        // bitmap is never assigned, so any type not matched above returns null.
        return bitmap
    }
}
