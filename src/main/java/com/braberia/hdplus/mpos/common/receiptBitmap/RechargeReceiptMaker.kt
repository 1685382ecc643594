/*
 * Supplies the recharge-specific content for receipt printing: the template type code, the printed
 * text for each template placeholder, an optional invoice QR code view and an optional gift
 * summary view. Each method first checks that the model is a CRechargePrintModel. Any other model
 * gets an empty string or null, so it contributes no recharge content. Values are taken from the
 * selected store card and member data first, then from the model, then from the login and invoice
 * settings held in AppStatics.
 */
package com.braberia.hdplus.mpos.common.receiptBitmap

import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.TextView

import com.braberia.hdplus.mpos.MainApplication
import com.braberia.hdplus.mpos.R
import com.braberia.hdplus.mpos.common.ktExtension.isValid
import com.braberia.hdplus.mpos.common.ktExtension.keepDigit
import com.braberia.hdplus.mpos.common.model.BasePrintModel
import com.braberia.hdplus.mpos.common.model.CRechargePrintModel
import com.braberia.hdplus.mpos.common.util.AppUtil
import com.braberia.hdplus.mpos.common.util.QRUtil
import com.braberia.hdplus.mpos.common.util.TimeUtils
import com.braberia.hdplus.mpos.mobile.bean.TemplateContentBean
import com.braberia.hdplus.mpos.mobile.config.AppStatics
import com.braberia.hdplus.mpos.mobile.enums.ReceiptTemplateEnum

import java.util.Date

/**
 * A singleton with no fields of its own; it only reads the model and AppStatics, so it can be
 * shared by any caller.
 */
object RechargeReceiptMaker : BaseReceiptMaker {

    /**
     * The RECHARGE template value lets the caller pair recharge templates with this maker.
     */
    override fun getReceiptType(): Int {
        return ReceiptTemplateEnum.RECHARGE.value
    }

    // Resolves a template placeholder to its printed value for a recharge receipt
    override fun getField(model: BasePrintModel, field: String?): String {
        // Models of any other type resolve every placeholder to empty text.
        if (model !is CRechargePrintModel) return ""

        val memberBean = model.memberBean
        val storeCard = model.selectStoreCard

        when (field) {
            "#{会员余额}" -> {
                // The balance is the first value that passes isValid, checked in this order: store
                // card, then model, then member. Only the store card value is reformatted to two
                // digits. For example, if the card value fails isValid and the model holds "88.5",
                // the receipt shows "88.5" unchanged.
                return when {
                    storeCard?.remainAmount.isValid() -> storeCard?.remainAmount.keepDigit(2)
                    model.remainAmount.isValid() -> model.remainAmount!!
                    memberBean?.remainAmount.isValid() -> memberBean?.remainAmount!!
                    else -> ""
                }
            }

            "#{充值金额}" -> {
                return model.amount.keepDigit(2)
            }

            "#{支付方式}" -> {
                return model.paymentBean?.channelName ?: ""
            }

            "#{收银员名称}" -> {
                // The model's cashier name wins; the logged-in user's full name is used only when
                // the model's value is null.
                return model.cashierName ?: AppStatics.sLoginInfoBean?.fullName ?: ""
            }

            "#{收银员工号}" -> {
                return model.cashierCode ?: AppStatics.sLoginInfoBean?.userName ?: ""
            }

            "#{营业员名称}" -> {
                return model.staffVO?.name ?: ""
            }

            "#{营业员编号}" -> {
                return model.staffVO?.code ?: ""
            }

            "#{充值时间}" -> {
                return model.rechargeTime ?: ""
            }

            "#{流水号}" -> {
                return model.flowCode ?: ""
            }

            "#{赠送金额}" -> {
                return model.giftAmount.keepDigit(2)
            }

            "#{会员姓名}" -> {
                // The member record's name takes precedence over the name copied onto the model.
                return memberBean?.customerName ?: model.customerName ?: ""
            }

            "#{有效积分}" -> {
                // Points come from the member record first and fall back to the model's remaining
                // points.
                return if (memberBean?.point.isValid())
                    memberBean?.point ?: ""
                else if (model.remainPoint.isValid())
                    model.remainPoint ?: ""
                else
                    ""
            }

            "#{模糊手机号}" -> {
                // The phone number is passed through AppUtil.blurPhoneNumber; the member's number
                // is preferred over the model's.
                return if (memberBean?.phone.isValid())
                    AppUtil.blurPhoneNumber(memberBean?.phone!!)
                else if (model.phone.isValid())
                    AppUtil.blurPhoneNumber(model.phone!!)
                else
                    ""
            }

            "#{店名}" -> {
                return AppStatics.sLoginInfoBean?.stallName ?: ""
            }

            "#{打印时间}" -> {
                // This is the time the placeholder is resolved, not the recharge time.
                return TimeUtils.date2String(Date())
            }

            "#{会员卡号}" -> {
                // Card number precedence is store card, then model, then member, then empty.
                return storeCard?.fundNo ?: model.fundNo ?: memberBean?.fundNo ?: ""
            }

            "#{款机号}" -> {
                return model.posCode ?: AppStatics.sLoginInfoBean?.posCode ?: ""
            }

            else -> {
                // Unknown placeholders and a null field both print as empty text.
                return ""
            }
        }

    }

    override fun generateInvoiceQRCode(
        model: BasePrintModel,
        templateContentBean: TemplateContentBean
    ): View? {
        if (model !is CRechargePrintModel) return null

        // The QR code is produced only when this setting equals exactly 1. Null settings or any
        // other value skip straight to the null return.
        if (AppStatics.sInvoiceSettings?.posRechargeQrCodeInvoice == 1) {

            val invoiceView =
                LayoutInflater.from(MainApplication.instance)
                    .inflate(R.layout.sd_receipt_qrcode_layout, null)

            val qrImageView: ImageView = invoiceView.findViewById(R.id.sd_receipt_image_iv)
            val widthAndHeightPixels = 300
            // The QR bitmap is a 300 by 300 pixel square.
            val qrUtil = QRUtil(widthAndHeightPixels, widthAndHeightPixels)

            try {
                // The encoded link is the invoice page URL with the tenant id, the recharge flow
                // code and the current time appended as query parameters.
                val imageBitmap = qrUtil.bitmap(
                    "${AppStatics.sInvoiceSettings?.invoiceH5Url}" + "?platformTenantId=" + "${AppStatics.sLoginInfoBean?.platformTenantId}" + "&flowCode=" + model.flowCode + "&printTime=" + TimeUtils.timeStamp2String(
                        System.currentTimeMillis().toString()
                    )
                )

                qrImageView.setImageBitmap(imageBitmap)
                return invoiceView
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
        return null
    }


    override fun generateCustomView(
        model: BasePrintModel,
        templateContentBean: TemplateContentBean
    ): View? {
        if (model !is CRechargePrintModel) return null
        // The gift summary is built only when the recharge took part in a gift activity; otherwise
        // no extra view is added.
        if (model.hasRechargeGiftActivity) {

            val customView = LayoutInflater.from(MainApplication.instance)
                .inflate(R.layout.sd_receipt_custom_layout, null)


            val giftPoint: TextView = customView.findViewById(R.id.recharge_gift_point_tv)
            val giftAccount: TextView = customView.findViewById(R.id.recharge_gift_amount_tv)
            val giftGrowPonit: TextView = customView.findViewById(R.id.recharge_gift_grow_point_tv)
            val giftCCoupon: TextView = customView.findViewById(R.id.recharge_gift_coupon_count_tv)

            // Each TextView gets the template's settings before its text is set.
            configText(giftPoint, templateContentBean)
            configText(giftAccount, templateContentBean)
            configText(giftGrowPonit, templateContentBean)
            configText(giftCCoupon, templateContentBean)

            // Each line is a fixed label followed by the model's value as given, with no number
            // formatting.
            giftPoint.text = String.format("本次获赠积分：%s", model.rechargeGiftPoint)
            giftAccount.text = String.format("本次获赠余额：%s", model.rechargeGiftAmount)
            giftGrowPonit.text = String.format("本次获赠成长值：%s", model.rechargeGiftGrowPoint)
            giftCCoupon.text = String.format("本次获赠优惠券：%s张", model.rechargeGiftCouponCount)

            return customView
        }
        return null
    }

}
