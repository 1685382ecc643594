/*
 * Fills the placeholders of the recharge-refund receipt template with text taken from a
 * CRechargeRefundPrintModel. createBitmap passes this maker's template type and the model to
 * BaseReceiptMaker's createBitmap. getField overrides BaseReceiptMaker's hook and maps each
 * placeholder key to a string. Values set on the print model win, then the attached member bean,
 * then the logged-in info in AppStatics.
 */
package com.braberia.hdplus.mpos.common.model

import android.graphics.Bitmap
import com.braberia.hdplus.mpos.common.ktExtension.isValid
import com.braberia.hdplus.mpos.common.ktExtension.keepDigit
import com.braberia.hdplus.mpos.common.receiptBitmap.BaseReceiptMaker
import com.braberia.hdplus.mpos.common.util.AppUtil
import com.braberia.hdplus.mpos.common.util.TimeUtils
import com.braberia.hdplus.mpos.mobile.config.AppStatics
import com.braberia.hdplus.mpos.mobile.enums.ReceiptTemplateEnum
import java.util.Date

object RechargeRefundReceiptMaker : BaseReceiptMaker {

    fun createBitmap(rechargeRefundPrintModel: CRechargeRefundPrintModel): Bitmap? {
        // The type comes from getReceiptType, so this entry point always renders the
        // RECHARGE_REFUND template.
        return super.createBitmap(getReceiptType(), rechargeRefundPrintModel)
    }

    override fun getReceiptType(): Int {
        return ReceiptTemplateEnum.RECHARGE_REFUND.value
    }

    /**
     * Any model that is not a CRechargeRefundPrintModel yields an empty string for every key, so
     * the receipt prints blanks instead of failing.
     */
    override fun getField(basePrintModel: BasePrintModel, field: String?): String {
        if (basePrintModel !is CRechargeRefundPrintModel) {
            return ""
        }
        val memberBean = basePrintModel.memberBean
        when (field) {
            "#{会员余额}" -> return if (basePrintModel.remainAmount.isValid()
            ) {
                // The balance on the model is used when isValid() accepts it, otherwise the member
                // bean's balance; keepDigit(2) is applied to either, even when memberBean is null.
                basePrintModel.remainAmount.keepDigit(2)
            } else memberBean?.remainAmount.keepDigit(2)
            "#{会员卡号}" -> return if (basePrintModel.fundNo.isValid()) {
                // The !! assumes isValid() returned false for null; cashierName, cashierCode and
                // posCode follow the same check-then-!! pattern.
                basePrintModel.fundNo!!
            } else {
                memberBean?.fundNo ?: ""
            }
            "#{会员姓名}" -> return if (basePrintModel.customerName.isValid()) {
                basePrintModel.customerName!!
            } else {
                memberBean?.customerName ?: ""
            }
            "#{营业员名称}" -> return basePrintModel.staffVO?.name ?: ""
            "#{营业员编号}" -> return basePrintModel.staffVO?.code ?: ""
            "#{打印时间}" -> return TimeUtils.date2String(Date())
            "#{收银员名称}" -> return if (basePrintModel.cashierName.isValid()) basePrintModel.cashierName!! else AppStatics.sLoginInfoBean?.fullName ?: ""
            "#{收银员工号}" -> return if (basePrintModel.cashierCode.isValid()) basePrintModel.cashierCode!! else AppStatics.sLoginInfoBean?.userName ?: ""
            "#{模糊手机号}" -> {
                // The phone is taken from the model first, then from the member bean. A missing
                // phone becomes "" before blurring, and a blurred result that isValid() rejects
                // also prints as "".
                var phone: String? = null
                if (basePrintModel.phone.isValid()) {
                    phone = basePrintModel.phone
                } else if (memberBean != null) {
                    phone = memberBean.phone
                }
                val phoneStr = AppUtil.blurPhoneNumber(phone ?: "")
                return if (phoneStr.isValid()) phoneStr else ""
            }
            "#{有效积分}" -> return memberBean?.point ?: ""
            "#{店名}" -> return AppStatics.sLoginInfoBean?.stallName ?: ""
            "#{退款方式}" -> return basePrintModel.payOrderDetailVO?.payChannelName ?: ""
            "#{退款金额}" -> return basePrintModel.amount.keepDigit(2)
            "#{结算时间}" -> return TimeUtils.date2String(Date())
            "#{退赠送金额}" -> return basePrintModel.giftAmount.keepDigit(2)
            "#{款机号}" -> return if (basePrintModel.posCode.isValid()) {
                basePrintModel.posCode!!
            } else {
                AppStatics.sLoginInfoBean?.posCode ?: ""
            }
            "#{流水号}" -> return basePrintModel.flowCode ?: ""
        }
        // Unmatched keys, including a null field, land here as "". Both the print-time and
        // settlement-time keys are filled with the current time at the moment of the call, not
        // with a stored time.
        return ""
    }
}
