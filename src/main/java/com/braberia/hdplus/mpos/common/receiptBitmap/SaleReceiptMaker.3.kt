package com.braberia.hdplus.mpos.common.receiptBitmap

import com.braberia.hdplus.mpos.common.ktExtension.add
import com.braberia.hdplus.mpos.common.ktExtension.div
import com.braberia.hdplus.mpos.common.ktExtension.isValid
import com.braberia.hdplus.mpos.common.ktExtension.keepDigit
import com.braberia.hdplus.mpos.common.ktExtension.mul
import com.braberia.hdplus.mpos.common.ktExtension.sub
import com.braberia.hdplus.mpos.common.model.BasePrintModel
import com.braberia.hdplus.mpos.common.model.CSalePrintModel
import com.braberia.hdplus.mpos.common.util.AppUtil
import com.braberia.hdplus.mpos.common.util.TimeUtils
import com.braberia.hdplus.mpos.mobile.config.AppStatics
import com.braberia.hdplus.mpos.mobile.enums.PayModeEnum
import com.braberia.hdplus.mpos.mobile.manager.PollingManager
import java.util.Date

// Maps each print field placeholder to the value it shows on a sale receipt.
class SaleReceiptMaker : BaseReceiptMaker {
    /**
     * Returns "" when the model is not a sale model, when the field is unknown, or when a branch
     * finds no data. Branches that write "?: return value" before assigning return that same "".
     */
    override fun getField(model: BasePrintModel, field: String?): String? {
        var value: String? = ""

        if (model !is CSalePrintModel) return value
        val shoppingCartBean = model.shoppingCartBean
        val ticketFundBean = model.ticketFundBean

        when (field) {
            "#{餐牌号}" -> {
                value = shoppingCartBean?.caterNo ?: return value
            }
            "#{获赠积分}" -> {
                // Shows earned points as they are, or as their deduction amount when the point
                // setting has decrType 1 and showDeductionAmount 1. For example, 200 points at
                // amount 1 per 100 points gives 2.00.
                value = if (ticketFundBean?.point.isValid()) {
                    val curSetting = PollingManager.pointSetting
                    var caluK = ticketFundBean?.point
                    val pointSwitch = curSetting != null && curSetting.decrType == 1 && curSetting.pointAttrDTO?.showDeductionAmount == 1
                    if (pointSwitch) {
                        caluK = div(mul(ticketFundBean?.point, curSetting?.pointDecrRuleDTO?.amount), curSetting?.pointDecrRuleDTO?.perPointNum)
                    }
                    keepDigit(caluK, 2)
                } else {
                    ""
                }
            }
            "#{会员余额}" -> {
                // A balance carried on the ticket wins. Otherwise the member's remaining balance
                // is reduced by the last payment, but only if that payment went through the WHY
                // channel.
                if (ticketFundBean?.amount.isValid()) {
                    return ticketFundBean?.amount!!
                } else if (shoppingCartBean?.memberBean != null) {
                    val remainAmount = shoppingCartBean.memberBean?.remainAmount
                    var caluV = "0"

                    if (model.payDetailInfoList.isValid()) {
                        // Only the final payment entry is checked here, unlike the pre-consumption
                        // balance below, which sums every WHY payment.
                        val currentPayInfo = model.payDetailInfoList?.get(model.payDetailInfoList?.lastIndex ?: 0)
                        currentPayInfo?.let {
                            if (it.payChannelCode == PayModeEnum.WHY.value) {
                                caluV = it.payAmount ?: ""
                            }
                        }
                    }
                    value = sub(remainAmount, caluV)
                }
            }
            "#{会员卡号}" -> {
                // The ticket's value takes precedence over the member's. If both are null the
                // result is "".
                value = ticketFundBean?.accountFundNo

                if (value == null) {
                    value = shoppingCartBean?.memberBean?.fundNo ?: return ""
                } else {
                    return value
                }
            }
            "#{会员姓名}" -> {
                value = ticketFundBean?.customerName
                if (value == null) {
                    value = shoppingCartBean?.memberBean?.customerName ?: return ""
                } else {
                    return value
                }
            }
            "#{营业员名称}" -> {
                value = shoppingCartBean?.staffVO?.name ?: return value
            }
            "#{营业员编号}" -> {
                value = shoppingCartBean?.staffVO?.code ?: return value
            }
            "#{优惠金额}" -> {
                val itemAmount = shoppingCartBean?.itemAmount
                val roundAmount = shoppingCartBean?.roundAmount
                value = shoppingCartBean?.payableAmount
                // Discount is itemAmount plus roundAmount minus payableAmount. For example, 100 +
                // 0.20 - 90 gives 10.20.
                val caluP1 = add(itemAmount, roundAmount)
                val caluP2 = sub(caluP1, value)
                value = keepDigit(caluP2, 2)
            }
            "#{打印时间}" -> {
                value = TimeUtils.date2String(Date())
            }
            "#{收银员名称}" -> {
                value = AppStatics.sLoginInfoBean?.fullName ?: return value
            }
            "#{收银员工号}" -> {
                value = AppStatics.sLoginInfoBean?.userName ?: return value
            }
            "#{找零金额}" -> {
                value = shoppingCartBean?.changeAmount
                value = keepDigit(value, 2)
            }
            "#{支付方式}" -> {
                val payDetailInfoList = model.payDetailInfoList ?: emptyList()
                // A missing payable amount is passed as "0", and a missing payment list as an
                // empty list.
                value = getSalePayDetail(payDetailInfoList, shoppingCartBean?.payableAmount ?: "0")
            }
            "#{模糊手机号}" -> {
                // The ticket phone is preferred over the member phone and is masked before
                // printing.
                val fieldValue = ticketFundBean?.phone ?: shoppingCartBean?.memberBean?.phone

                value = fieldValue?.let { AppUtil.blurPhoneNumber(it) } ?: return value
            }
            "#{门店联系电话}" -> {
                value = AppStatics.sLoginInfoBean?.shopPhone ?: return value
            }
            "#{商品总数}" -> {
                // Counts list entries, not item quantities. A missing list gives "0".
                value = (shoppingCartBean?.goodsDetailInfoList?.size ?: 0).toString()
            }
            "#{有效积分}" -> {
                value = if (ticketFundBean?.afterPoint.isValid()) {
                    val curSetting = PollingManager.pointSetting
                    var caluK = ticketFundBean?.afterPoint
                    val pointSwitch = curSetting != null && curSetting.decrType == 1 && curSetting.pointAttrDTO?.showDeductionAmount == 1
                    if (pointSwitch) {
                        caluK = div(mul(ticketFundBean?.afterPoint, curSetting?.pointDecrRuleDTO?.amount), curSetting?.pointDecrRuleDTO?.perPointNum)
                    }
                    keepDigit(caluK, 2)
                } else {
                    ""
                }
            }
            "#{店名}" -> {
                value = AppStatics.sLoginInfoBean?.stallName ?: return value
            }
            "#{圆整金额}" -> {
                value = shoppingCartBean?.roundAmount
                value = keepDigit(value, 2)
            }
            "#{会员消费前余额}" -> {
                // The balance before this sale is the ticket balance plus every WHY-channel
                // payment. For example, 50 left after paying 20 and 30 gives 100.00.
                if (ticketFundBean?.amount.isValid()) {
                    value = ticketFundBean?.amount
                    if (model.payDetailInfoList.isValid()) {
                        model.payDetailInfoList?.forEach {
                            if (it.payChannelCode == PayModeEnum.WHY.value) {
                                value = add(value, it.payAmount)
                            }
                        }
                    }
                    return keepDigit(value, 2)
                } else if (shoppingCartBean?.memberBean != null) {
                    // Without ticket data, the member's current remaining balance is shown
                    // unrounded.
                    value = shoppingCartBean.memberBean!!.remainAmount ?: return value
                }
            }
            "#{结算时间}" -> {
                // Falls back to the print moment when the model carries no trade time.
                value = model.tradeTime ?: TimeUtils.date2String(Date())
            }
            "#{实收金额}" -> {
                value = shoppingCartBean?.paidAmount
                value = keepDigit(value, 2)
            }
            "#{原金额}" -> {
                value = shoppingCartBean?.itemAmount
                value = keepDigit(value, 2)
            }
            "#{取餐号}" -> {
                value = shoppingCartBean?.shopTradeCodeSnapshot ?: return value
            }
            "#{应收金额}" -> {
                value = shoppingCartBean?.payableAmount
                value = keepDigit(value, 2)
            }
            "#{款机号}" -> {
                value = AppStatics.sLoginInfoBean?.posCode ?: return value
            }
            "#{流水号}" -> {
                value = shoppingCartBean?.flowCode ?: return value
            }
            "#{门店地址}" -> {
                value = AppStatics.sLoginInfoBean?.shopAddress ?: return value
            }
        }
        return value
    }
}
