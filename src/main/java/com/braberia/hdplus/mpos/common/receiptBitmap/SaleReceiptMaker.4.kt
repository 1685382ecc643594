package com.braberia.hdplus.mpos.common.receiptBitmap

import com.braberia.hdplus.mpos.common.ktExtension.add
import com.braberia.hdplus.mpos.common.ktExtension.div
import com.braberia.hdplus.mpos.common.ktExtension.greaterThan
import com.braberia.hdplus.mpos.common.ktExtension.greaterThanOrEqual
import com.braberia.hdplus.mpos.common.ktExtension.isValid
import com.braberia.hdplus.mpos.common.ktExtension.keepDigit
import com.braberia.hdplus.mpos.common.ktExtension.mul
import com.braberia.hdplus.mpos.common.ktExtension.sub
import com.braberia.hdplus.mpos.common.model.BasePrintModel
import com.braberia.hdplus.mpos.common.model.CSalePrintModel
import com.braberia.hdplus.mpos.common.util.AppUtil
import com.braberia.hdplus.mpos.common.util.TimeUtils
import com.braberia.hdplus.mpos.mobile.bean.PayDetailInfo
import com.braberia.hdplus.mpos.mobile.bean.res.BillsInfo
import com.braberia.hdplus.mpos.mobile.config.AppStatics
import com.braberia.hdplus.mpos.mobile.enums.PayModeEnum
import com.braberia.hdplus.mpos.mobile.enums.ReceiptTemplateEnum
import com.braberia.hdplus.mpos.mobile.manager.PollingManager
import java.util.Date

class SaleReceiptMaker(template: String?, printModel: BasePrintModel) : BaseReceiptMaker {

    /**
     * Unknown placeholders and any missing field resolve to an empty string.
     */
    private fun getHistorySaleField(billsInfo: BillsInfo, field: String?): String {
        val ticketFund = billsInfo.ticketFund
        val memberBean = billsInfo.memberBean
        var value = ""
        when (field) {
            "#{店名}" -> {
                value = billsInfo.stallName ?: return ""
            }
            "#{打印时间}" -> {
                // This is the time of printing, not the time the bill was settled.
                value = TimeUtils.date2String(Date())
            }
            "#{商品总数}" -> {
                val list = billsInfo.shoppingCartItemList
                value = (list?.size ?: 0).toString()
            }
            "#{原金额}" -> {
                value = keepDigit(billsInfo.itemAmount, 2)
            }
            "#{圆整金额}" -> {
                value = keepDigit(billsInfo.roundAmount, 2)
            }
            "#{优惠金额}" -> {
                // Discount is item amount plus rounding minus payable, and unlike the other
                // amounts it is not trimmed to two digits. Example: 100 + (-0.3) - 90 = 9.7.
                value = sub(
                    add(billsInfo.itemAmount, billsInfo.roundAmount),
                    billsInfo.payableAmount
                )
            }
            "#{应收金额}" -> {
                value = keepDigit(billsInfo.payableAmount, 2)
            }
            "#{支付方式}" -> {
                value = getSalePayDetail(
                    billsInfo.payDetailInfoList ?: emptyList(),
                    billsInfo.payableAmount ?: "0"
                )
            }
            "#{实收金额}" -> {
                value = keepDigit(billsInfo.paidAmount, 2)
            }
            "#{找零金额}" -> {
                value = keepDigit(billsInfo.changeAmount, 2)
            }
            "#{餐牌号}" -> {
                value = billsInfo.caterNo ?: return ""
            }
            "#{流水号}" -> {
                value = billsInfo.flowCode ?: return ""
            }
            "#{取餐号}" -> {
                value = billsInfo.shopTradeCodeSnapshot ?: return ""
            }
            "#{营业员名称}" -> {
                val seller = billsInfo.staffVO
                value = seller?.name ?: ""
            }
            "#{营业员编号}" -> {
                val seller = billsInfo.staffVO
                value = seller?.code ?: ""
            }
            "#{收银员名称}" -> {
                value = billsInfo.cashierName ?: return ""
            }
            "#{收银员工号}" -> {
                value = billsInfo.cashierCode ?: return ""
            }
            "#{会员卡号}" -> { // 会员卡号
                // The ticket fund's value wins over the member bean's, and an empty string is used
                // when neither is valid. The name, phone and balance placeholders below follow the
                // same rule.
                value = if (ticketFund?.accountFundNo.isValid()) {
                    ticketFund!!.accountFundNo!!
                } else {
                    if (memberBean?.fundNo.isValid()) memberBean!!.fundNo!! else {
                        ""
                    }
                }
            }
            "#{会员姓名}" -> { // 会员姓名
                value = if (ticketFund?.customerName.isValid()) {
                    ticketFund!!.customerName!!
                } else {
                    if (memberBean?.customerName.isValid()) memberBean!!.customerName!! else {
                        ""
                    }
                }
            }
            "#{模糊手机号}" -> { // 模糊手机号
                value = if (ticketFund?.phone.isValid()) {
                    AppUtil.blurPhoneNumber(ticketFund!!.phone!!) ?: ""
                } else {
                    if (memberBean?.phone.isValid()) AppUtil.blurPhoneNumber(memberBean!!.phone!!) ?: "" else {
                        ""
                    }
                }
            }
            "#{会员余额}" -> { // 会员余额
                value = if (ticketFund?.amount.isValid()) {
                    ticketFund!!.amount!!
                } else {
                    if (memberBean?.remainAmount.isValid()) memberBean!!.remainAmount!! else {
                        ""
                    }
                }
            }
            "#{获赠积分}" -> { // 积分抵扣开启且显示抵扣金额时，按抵扣规则换算为金额
                value = if (ticketFund?.point.isValid()) {
                    var point: String? = ticketFund!!.point
                    val setting = PollingManager.pointSetting
                    // Conversion applies only when decrType is 1 and showDeductionAmount is 1:
                    // points × amount ÷ perPointNum. Example: 200 points, amount 1, perPointNum
                    // 100 gives 2.00. Otherwise the raw points are printed to two decimals.
                    if (setting?.decrType == 1) if (setting.pointAttrDTO?.showDeductionAmount == 1) {
                        point = div(mul(ticketFund.point, setting.pointDecrRuleDTO?.amount), setting.pointDecrRuleDTO?.perPointNum)
                    }
                    keepDigit(point, 2)
                } else {
                    ""
                }
            }
            "#{有效积分}" -> { // 积分抵扣开启且显示抵扣金额时，按抵扣规则换算为金额
                value = if (ticketFund?.afterPoint.isValid()) {
                    var point: String? = ticketFund!!.afterPoint
                    val setting = PollingManager.pointSetting
                    if (setting?.decrType == 1) if (setting.pointAttrDTO?.showDeductionAmount == 1) {
                        point = div(mul(ticketFund.afterPoint, setting.pointDecrRuleDTO?.amount), setting.pointDecrRuleDTO?.perPointNum)
                    }
                    keepDigit(point, 2)
                } else {
                    ""
                }
            }
            "#{会员消费前余额}" -> { // 会员消费前余额
                if (ticketFund?.preAmount.isValid()) {
                    value = ticketFund!!.preAmount!!
                } else {
                    if (memberBean?.remainAmount.isValid()) {
                        value = memberBean!!.remainAmount ?: ""
                        // Rebuilds the balance before the sale by adding this bill's WHY-channel
                        // payments back to the current balance. Example: remaining 80 plus a WHY
                        // payment of 20 gives 100.
                        billsInfo.payDetailInfoList?.filter { it.payChannelCode == PayModeEnum.WHY.value }?.forEach {
                            value = add(value, it.payAmount)!!
                        }
                    }
                }
            }
            "#{门店地址}" -> {
                value = AppStatics.sLoginInfoBean?.shopAddress ?: ""
            }
            "#{门店联系电话}" -> {
                value = AppStatics.sLoginInfoBean?.shopPhone ?: ""
            }
            "#{款机号}" -> {
                value = billsInfo.posCode ?: return ""
            }
            "#{结算时间}" -> {
                // A cashier time that is missing or not above zero prints empty rather than a
                // formatted epoch.
                value = if (greaterThan(billsInfo.cashierTime, "0")) {
                    TimeUtils.timeStamp2String(billsInfo.cashierTime!!)
                } else {
                    return ""
                }
            }
            else -> {
                return value
            }
        }
        return value
    }

    override fun getReceiptType(): Int = ReceiptTemplateEnum.SALE.value

    /**
     * Walks payments from the last one back, skips rolled-back ones (payState -1), and stops once
     * the running total reaches the payable amount. Example: payments 30 (state -1), 50, 60 with
     * amount 100 take 60, then 50 (110 ≥ 100), and print as 50 then 60.
     */
    private fun getSalePayDetail(list: List<PayDetailInfo>, amount: String): String {
        val payList = mutableListOf<PayDetailInfo>()
        var payed = "0"
        // 从最后一笔往前取未回滚的支付，累计达到应收金额即停止
        for (index in list.indices.reversed()) {
            val payInfo = list[index]
            if (payInfo.payState != -1) {
                payList.add(payInfo)
                payed = add(payed, payInfo.payAmount)!!
                if (greaterThanOrEqual(payed, amount)) {
                    break
                }
            }
        }
        val builder = StringBuilder()
        // The collected list is reversed again here, so lines print in the original payment order.
        // Each line starts with "\n", and an empty result prints "无".
        for (index in payList.indices.reversed()) {
            val payInfo = payList[index]
            // 渠道 52 在积分设置启用别名时改用别名
            if (payInfo.payChannelCode == 52) {
                val setting = PollingManager.pointSetting
                if (setting?.pointAttrDTO?.enableAlias == 1) {
                    // This renames the PayDetailInfo object held in the caller's list, so
                    // billsInfo keeps the alias after printing.
                    payInfo.payChannelName = setting.pointAttrDTO?.aliasName
                }
            }
            builder.append("\n").append(payInfo.payChannelName).append("：").append(keepDigit(payInfo.payAmount, 2))
        }
        if (builder.isNotEmpty()) return builder.toString()
        return "无"
    }

    override fun getBarCode(model: BasePrintModel): String {
        // Only CSalePrintModel carries a barcode, and a null flowCode yields an empty one.
        return if (model is CSalePrintModel) {
            "${model.flowCode ?: ""}"
        } else ""
    }
}
