/*
 * ShiftOrderReceiptMaker fills in a shift handover receipt template by turning each template
 * placeholder into text. getField reads that text from the CShiftOrderPrintModel's sale data, from
 * the login info or from the current time. generateCustomView inflates a one-field row and puts
 * that text, passed through StringUtils.breakWord, into the row's text view. Pay-channel
 * placeholders build a block with a heading line and one "name：amount" line per channel, and
 * amounts show as "****" when AppUtil.disableShowPayable() is true. No state is kept between
 * calls, because each call builds its own lists, maps and builders.
 */
package com.braberia.hdplus.mpos.common.receiptBitmap

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView

import com.braberia.hdplus.mpos.MainApplication
import com.braberia.hdplus.mpos.R
import com.braberia.hdplus.mpos.common.ktExtension.isNotValid
import com.braberia.hdplus.mpos.common.ktExtension.keepDigit
import com.braberia.hdplus.mpos.common.ktExtension.neg
import com.braberia.hdplus.mpos.common.ktExtension.sub
import com.braberia.hdplus.mpos.common.model.BasePrintModel
import com.braberia.hdplus.mpos.common.model.CShiftOrderPrintModel
import com.braberia.hdplus.mpos.common.util.AppUtil
import com.braberia.hdplus.mpos.common.util.StringUtils
import com.braberia.hdplus.mpos.common.util.TimeUtils
import com.braberia.hdplus.mpos.mobile.bean.TemplateContentBean
import com.braberia.hdplus.mpos.mobile.bean.res.CashierShiftSaleDataDetailVO
import com.braberia.hdplus.mpos.mobile.config.AppStatics
import com.braberia.hdplus.mpos.mobile.enums.ReceiptTemplateEnum

import java.util.Date

/**
 * A singleton with no fields, so one instance serves every shift receipt, and getReceiptType ties
 * it to the SHIFT_ORDER template.
 */
object ShiftOrderReceiptMaker : BaseReceiptMaker {

    /**
     * Returns "" for a model of another type, for a model without cashierShiftSaleDataVO, and for
     * a null or unmatched field. The branches that use !! need those values to be non-null.
     */
    override fun getField(model: BasePrintModel, field: String?): String {
        if (model !is CShiftOrderPrintModel) {
            return ""
        }
        // Every placeholder, even those that read only login info or the model, gives "" when
        // there is no sale data.
        val shiftOrder =
            model.cashierShiftSaleDataVO ?: return ""
        // Keys match only as whole strings, with the #{ } wrapper included, so a key with extra
        // spaces falls through to "".
        when (field) {
            "#{店名}" -> return AppStatics.sLoginInfoBean!!.stallName!!
            "#{打印时间}" -> return TimeUtils.date2String(Date())
            "#{收银员名称}" -> return model.cashierName!!
            "#{收银员工号}" -> return model.userName!!
            "#{班次时间}" -> return TimeUtils.timeStamp2String(model.beginTime.orEmpty())
            "#{销售汇总}" -> return shiftOrder.tradeOrderAmount.sub(shiftOrder.refundOrderAmount)
                .keepDigit(2)

            "#{销售金额}" -> return shiftOrder.tradeOrderAmount.keepDigit(2)
            "#{销售笔数}" -> return shiftOrder.tradeOrderCount!!
            "#{退货金额}" -> return shiftOrder.refundOrderAmount.keepDigit(2)
            "#{退货笔数}" -> return shiftOrder.refundOrderCount!!
            "#{营业实收}" -> return shiftOrder.totalAmount.keepDigit(2)
            "#{充值汇总}" -> return (shiftOrder.rechargeOrderAmount.sub(shiftOrder.rechargeRefundOrderAmount))
                .keepDigit(2)

            "#{充值金额}" -> return shiftOrder.rechargeOrderAmount.keepDigit(2)
            "#{充值笔数}" -> return shiftOrder.rechargeOrderCount!!
            "#{充值退款金额}" -> return shiftOrder.rechargeRefundOrderAmount.keepDigit(2)
            "#{充值退款笔数}" -> return shiftOrder.rechargeRefundOrderCount!!
            "#{储值卡售卡金额}" -> return shiftOrder.cardSaleOrderAmount.keepDigit(2)
            "#{售卡张数}" -> return shiftOrder.cardSaleOrderCardCount!!
            "#{付费卡销售金额}" -> return shiftOrder.memberTradeOrderAmount.keepDigit(2)
            "#{付费卡销售笔数}" -> return shiftOrder.memberTradeOrderCount.orEmpty()
            "#{款机号}" -> return AppStatics.sLoginInfoBean!!.posCode!!
            "#{支付方式金额}" -> return getShiftPayDetail(shiftOrder.totalPayDetailList)
            "#{支付方式销售}" -> {
                // This is a separate mutable list, so refund-only channels can be appended without
                // changing shiftOrder.tradeOrderPayDetailList.
                val orderPayDetailList: MutableList<CashierShiftSaleDataDetailVO> = ArrayList()
                val tradeOrderPayDetailList = shiftOrder.tradeOrderPayDetailList
                tradeOrderPayDetailList?.let { orderPayDetailList.addAll(it) }
                // Each listed entry gets a key here, or one is added in the refund branch, so the
                // later getValue calls always find the entry.
                val amounts = orderPayDetailList.associateWith { it.amount }.toMutableMap()
                val refundOrderPayDetailList = shiftOrder.refundOrderPayDetailList
                // Refunds are subtracted from the matching channel, or listed negated if the channel has no sales
                refundOrderPayDetailList?.forEach {
                    // The result is kept in a local amount map, so the entries of
                    // tradeOrderPayDetailList keep their amounts. For example, WeChat sales of 100
                    // with a WeChat refund of 30 print as 70.00.
                    orderPayDetailList.find { orderDetail ->
                        it.payChannelCode == orderDetail.payChannelCode
                    }?.let { old ->
                        amounts[old] = amounts.getValue(old).sub(it.amount)
                    } ?: kotlin.run {
                        // The refund is appended with a negated amount, so a refund of 20 on a
                        // channel with no sales prints as -20.00.
                        amounts[it] = it.amount.neg()
                        orderPayDetailList.add(it)
                    }
                }
                // The block starts with a heading line, and every line ends in "\n", the last one
                // included.
                val builder = StringBuilder()
                builder.append("支付方式销售").append("\n")
                orderPayDetailList.forEach {
                    // The check runs for each line, so all lines are masked or none of them are.
                    if (AppUtil.disableShowPayable()) {
                        builder.append(it.payChannelName).append("：").append("****").append("\n")
                    } else {
                        builder.append(it.payChannelName).append("：").append(amounts.getValue(it).keepDigit(2)).append("\n")
                    }
                }
                return builder.toString()
            }
            "#{支付方式充值}" -> {
                // Recharges are merged with recharge refunds by pay channel code, in the same way
                // as sales; the copy keeps shift data's own list unchanged.
                val orderPayDetailList: MutableList<CashierShiftSaleDataDetailVO> = ArrayList()
                val rechargeOrderPayDetailList = shiftOrder.rechargeOrderPayDetailList
                rechargeOrderPayDetailList?.let { orderPayDetailList.addAll(it) }
                // Amounts start from the recharge entries, and refunds are then subtracted from
                // them or added as new negated keys.
                val amounts = orderPayDetailList.associateWith { it.amount }.toMutableMap()
                val rechargeRefundOrderPayDetailList = shiftOrder.rechargeRefundOrderPayDetailList
                // Recharge refunds are subtracted from the matching channel, or listed negated if the channel has no recharges
                rechargeRefundOrderPayDetailList?.forEach {
                    // The same merge as for sales: a recharge of 50 with a recharge refund of 10
                    // on the same channel prints 40.00, and the matching recharge entry keeps its
                    // own amount.
                    orderPayDetailList.find { orderDetail ->
                        it.payChannelCode == orderDetail.payChannelCode
                    }?.let { old ->
                        amounts[old] = amounts.getValue(old).sub(it.amount)
                    } ?: kotlin.run {
                        amounts[it] = it.amount.neg()
                        orderPayDetailList.add(it)
                    }
                }
                // Channels print in order: recharge channels first, then channels that only had
                // refunds.
                val builder = StringBuilder()
                builder.append("支付方式充值").append("\n")
                orderPayDetailList.forEach {
                    if (AppUtil.disableShowPayable()) {
                        builder.append(it.payChannelName).append("：").append("****").append("\n")
                    } else {
                        builder.append(it.payChannelName).append("：").append(amounts.getValue(it).keepDigit(2)).append("\n")
                    }
                }
                return builder.toString()
            }
            "#{支付方式储值卡售卡}" -> {
                // Card sales are printed as delivered, with no refund merge; if the list is null,
                // only the heading line is returned.
                val builder = StringBuilder()
                builder.append("支付方式储值卡售卡").append("\n")
                shiftOrder.cardSaleOrderPayDetailList?.forEach {
                    if (AppUtil.disableShowPayable()) {
                        builder.append(it.payChannelName).append("：").append("****").append("\n")
                    } else {
                        builder.append(it.payChannelName).append("：").append(it.amount.keepDigit(2)).append("\n")
                    }
                }
                return builder.toString()
            }
            "#{支付方式积分兑换}" -> {
                // Points exchange lines follow the same form as card sales and use each entry's
                // own amount.
                val builder = StringBuilder()
                builder.append("支付方式积分兑换").append("\n")
                shiftOrder.exchangeOrderPayDetailList?.forEach {
                    if (AppUtil.disableShowPayable()) {
                        builder.append(it.payChannelName).append("：").append("****").append("\n")
                    } else {
                        builder.append(it.payChannelName).append("：").append(it.amount.keepDigit(2)).append("\n")
                    }
                }
                return builder.toString()
            }

            "#{支付方式付费卡}" -> {
                // The heading printed here differs from the key text and names paid membership
                // including benefit cards.
                val builder = StringBuilder()
                builder.append("支付方式付费会员（含权益卡）").append("\n")
                shiftOrder.memberTradeOrderPayDetailList?.forEach {
                    // Entries with no pay channel code are left out, so a list of only such
                    // entries prints the heading alone.
                    if (it.payChannelCode != null) {
                        if (AppUtil.disableShowPayable()) {
                            builder.append(it.payChannelName).append("：").append("****").append("\n")
                        } else {
                            builder.append(it.payChannelName).append("：").append(it.amount.keepDigit(2)).append("\n")
                        }
                    }
                }
                return builder.toString()
            }
        }

        // This is reached by a null field or by any key that no branch matches.
        return ""
    }

    /**
     * Returns "无" when isNotValid rejects the list. Otherwise it returns a leading line break and
     * then one line per distinct pay channel code, with no trailing break. Null items and entries
     * without a code are skipped.
     */
    private fun getShiftPayDetail(cashierShiftSaleDataDetailVOList: List<CashierShiftSaleDataDetailVO?>?): String {
        if (cashierShiftSaleDataDetailVOList.isNotValid()) {
            return "无"
        }
        val builder = StringBuilder()
        // The leading break puts the first channel on the line below the placeholder's label.
        builder.append("\n")
        // Only the first entry of each pay channel is printed
        val payChannelCodeList: MutableList<Int> = ArrayList()
        // The first entry wins. For example, entries with codes 1, 2 and 1 print two lines, and
        // the second code-1 amount is not added to the first.
        cashierShiftSaleDataDetailVOList?.forEach { item ->
            if (!payChannelCodeList.contains(item?.payChannelCode) && item?.payChannelCode != null) {
                // If every entry lacks a code, the builder holds only "\n", and the final
                // substring returns "".
                payChannelCodeList.add(item.payChannelCode!!)
                builder.append(
                    String.format(
                        "%s：%s\n",
                        item.payChannelName,
                        if (AppUtil.disableShowPayable()) "****" else item.amount.keepDigit(2)
                    )
                )
            }
        }
        // Drop the trailing line break
        return builder.substring(0, builder.toString().length - 1)
    }

    /**
     * Builds one receipt row for a template field. The placeholder's text fills a single styled
     * text view, which is nested inside sd_field_row_root.
     */
    override fun generateCustomView(
        model: BasePrintModel,
        templateContentBean: TemplateContentBean
    ): View {
        val rowLayout =
            LayoutInflater.from(MainApplication.instance).inflate(R.layout.sd_receipt_field_row_layout, null)
        val rootLl = rowLayout.findViewById<LinearLayout>(R.id.sd_field_row_root)
        // Clears whatever the row layout was inflated with, so the root holds only the one field
        // item added below.
        rootLl.removeAllViews()
        val fieldCustomLayout = LayoutInflater.from(MainApplication.instance).inflate(R.layout.sd_field_row_item_layout, null)
        val fieldTv = fieldCustomLayout.findViewById<TextView>(R.id.sd_field_tv)
        // Styling from the template is applied before the text is set, and breakWord then
        // processes the resolved placeholder text.
        configText(fieldTv, templateContentBean)
        fieldTv.text = StringUtils.breakWord(getField(model, templateContentBean.field))

        // Width 0 with weight 1 lets a horizontal LinearLayout parent give the text view all the
        // width that is left; the height wraps the content.
        val fieldLL = LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT)
        fieldLL.apply {
            weight = 1.0f
        }
        fieldTv.layoutParams = fieldLL
        rootLl.addView(fieldCustomLayout)
        return rowLayout
    }

    /**
     * Maps this maker to the shift order template type, so this maker's placeholders are used for
     * that type.
     */
    override fun getReceiptType(): Int {
        return ReceiptTemplateEnum.SHIFT_ORDER.value
    }

}
