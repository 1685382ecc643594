/*
 * Turns a TicketCouponPrintModel into a receipt bitmap by handing the model and the TICKET_COUPON
 * template type to BaseReceiptMaker. The getField and getBarCode overrides resolve the template's
 * placeholders and its barcode from the model's coupon info.
 */
package com.braberia.hdplus.mpos.common.receiptBitmap

import android.graphics.Bitmap
import com.braberia.hdplus.mpos.common.model.BasePrintModel
import com.braberia.hdplus.mpos.common.model.TicketCouponPrintModel
import com.braberia.hdplus.mpos.common.util.TimeUtils
import com.braberia.hdplus.mpos.mobile.config.AppStatics
import com.braberia.hdplus.mpos.mobile.enums.ReceiptTemplateEnum
import java.util.Date

/**
 * 印花券小票: fills the coupon's template (its id stored under SD_TICKET_COUPON_RECEIPT_TEMPLATE)
 * with the fields of one TicketCouponInfoVO.
 */
object TicketCouponReceiptMaker : BaseReceiptMaker {

    fun createBitmap(ticketCouponPrintModel: TicketCouponPrintModel): Bitmap? {
        return super.createBitmap(getReceiptType(), ticketCouponPrintModel)
    }

    override fun getReceiptType(): Int {
        return ReceiptTemplateEnum.TICKET_COUPON.value
    }

    override fun getField(model: BasePrintModel, field: String?): String {
        // Any other model type, or a model without coupon info, gives an empty string for every
        // field.
        val coupon = (model as? TicketCouponPrintModel)?.ticketCouponInfoVO ?: return ""
        // Unknown placeholders and null coupon values both end as an empty string, so the template
        // never receives null.
        return when (field) {
            "#{优惠券编码}" -> coupon.couponCode
            "#{优惠券名称}" -> coupon.couponName
            "#{有效期开始时间}" -> coupon.validBeginTime
            "#{有效期结束时间}" -> coupon.validEndTime
            "#{优惠券描述}" -> coupon.desc
            "#{适用门店名称}" -> coupon.shopNames
            "#{适用商品}" -> coupon.itemNames
            "#{店名}" -> AppStatics.sLoginInfoBean?.stallName
            "#{打印时间}" -> TimeUtils.date2String(Date())
            else -> null
        } ?: ""
    }

    /**
     * The coupon code doubles as the barcode, and is empty when the model carries no coupon.
     */
    override fun getBarCode(model: BasePrintModel): String {
        return (model as? TicketCouponPrintModel)?.ticketCouponInfoVO?.couponCode ?: ""
    }
}
