/*
 * Shows one recharge receipt, taken from the "RECEIPT_BEAN" extra of the host activity's intent,
 * as read-only text views. afterViewCreated runs the steps in a fixed order: initData loads the
 * bean, initView binds every view and writes the bean's values into it, and bindListener attaches
 * the click handler. The gift line uses the bean's gift amount or falls back to the activity gift
 * amount, and the arrival total is the recharge amount plus that same gift value. Clicking back
 * finishes the host activity.
 */
package com.braberia.hdplus.mpos.mobile.fragment

import android.os.Bundle
import android.view.View
import android.widget.TextView

import com.braberia.hdplus.mpos.R
import com.braberia.hdplus.mpos.common.ktExtension.add
import com.braberia.hdplus.mpos.common.ktExtension.greaterThan
import com.braberia.hdplus.mpos.common.ktExtension.invisible
import com.braberia.hdplus.mpos.common.ktExtension.isValid
import com.braberia.hdplus.mpos.common.ktExtension.keepDigit
import com.braberia.hdplus.mpos.common.ktExtension.visible
import com.braberia.hdplus.mpos.common.util.CLog
import com.braberia.hdplus.mpos.mobile.bean.ReceiptBean

import brineren.pda_app.common.fragment.BaseFragment

/**
 * 充值详情页
 */
class RechargeDetailFragment : BaseFragment(), View.OnClickListener {
    /**
     * Stays null if there is no host activity or no such extra; every read below uses a safe call,
     * so a missing bean gives null values instead of throwing.
     */
    private var receiptBean: ReceiptBean? = null

    // 返回
    private lateinit var backTv: TextView

    // 手机号
    private lateinit var phoneTv: TextView

    // 单据号
    private lateinit var fundNoTv: TextView

    // 充值方式
    private lateinit var payChannelNameTv: TextView

    // 充值金额
    private lateinit var payAmountTv: TextView

    // 到账充值
    private lateinit var rechargeAmountTv: TextView

    // 赠送金额
    private lateinit var giftAmountTv: TextView

    // 到账金额
    private lateinit var actualAmountTv: TextView

    // 赠送积分
    private lateinit var giftPointTv: TextView

    // 会员成长值
    private lateinit var growPointTv: TextView

    // 赠送优惠券
    private lateinit var giftCouponTv: TextView

    private lateinit var flowCodeTv: TextView

    // 交易时间
    private lateinit var tradeTimeTv: TextView

    // 门店名称
    private lateinit var shopNameTv: TextView

    // 收银人员
    private lateinit var cashierNameTv: TextView

    // 打印
    private lateinit var printTv: TextView

    /**
     * initData must come first because initView reads receiptBean; bindListener must follow
     * initView, because reading an unassigned lateinit view throws
     * UninitializedPropertyAccessException.
     */
    override fun afterViewCreated(view: View, savedInstanceState: Bundle?) {
        initData()
        initView(view)
        bindListener()
    }

    private fun initData() {
        // The cast to the nullable type succeeds when the extra is absent (null), but an extra of
        // another Serializable type throws ClassCastException here.
        receiptBean = activity?.intent?.getSerializableExtra("RECEIPT_BEAN") as ReceiptBean?
    }

    private fun initView(view: View) {
        backTv = view.findViewById(R.id.back_tv)
        phoneTv = view.findViewById(R.id.phone_tv)
        fundNoTv = view.findViewById(R.id.fund_no_tv)
        payChannelNameTv = view.findViewById(R.id.pay_channel_name_tv)
        payAmountTv = view.findViewById(R.id.pay_amount_tv)
        rechargeAmountTv = view.findViewById(R.id.recharge_amount_tv)
        giftAmountTv = view.findViewById(R.id.gift_amount_tv)
        actualAmountTv = view.findViewById(R.id.actual_amount_tv)
        giftPointTv = view.findViewById(R.id.gift_point_tv)
        growPointTv = view.findViewById(R.id.grow_point_tv)
        giftCouponTv = view.findViewById(R.id.gift_coupon_tv)
        flowCodeTv = view.findViewById(R.id.flow_code_tv)
        tradeTimeTv = view.findViewById(R.id.trade_time_tv)
        shopNameTv = view.findViewById(R.id.shop_name_tv)
        cashierNameTv = view.findViewById(R.id.cashier_name_tv)
        printTv = view.findViewById(R.id.print_tv)

        // The phone number is shown only when isValid accepts it; otherwise the view is hidden
        // with invisible().
        if (receiptBean?.mobile.isValid()) {
            phoneTv.visible()
            phoneTv.text = receiptBean?.mobile
        } else {
            phoneTv.invisible()
        }

        fundNoTv.text = receiptBean?.fundNo
        payChannelNameTv.text = receiptBean?.rechargePayChannelName
        // The pay amount and the arrival recharge line below both show rechargeAmount, with the ￥
        // sign prefixed to the keepDigit(2) result.
        payAmountTv.text = "￥${receiptBean?.rechargeAmount.keepDigit(2)}"
        rechargeAmountTv.text = "￥${receiptBean?.rechargeAmount.keepDigit(2)}"
        // 赠送金额大于 0 时显示赠送金额，否则显示活动赠送金额
        val giftAmount =
                (if (receiptBean?.giftAmount.greaterThan("0")) receiptBean?.giftAmount else receiptBean?.activityGiftAmount ?: "0")
        giftAmountTv.text = "￥${giftAmount.keepDigit(2)}"
        // This reuses the giftAmount chosen above, so the total matches the gift line. For
        // example, recharge 100 plus gift 20 is passed to keepDigit as 120.
        actualAmountTv.text = "￥${receiptBean?.rechargeAmount.add(giftAmount).keepDigit(2)}"
        // A missing point value shows as "0" rather than blank.
        giftPointTv.text = receiptBean?.activityPoint ?: "0"
        growPointTv.text = receiptBean?.activityGrowPoint ?: "0"

        // Each coupon adds one line in the form "【name】 xqty" followed by a newline, so the text
        // ends with a trailing newline. A null or empty list leaves the view empty.
        var couponTitles = ""
        receiptBean?.activityCouponList?.forEach {
            couponTitles += "【${it.couponCName}】 x${it.quantity}\n"
        }
        giftCouponTv.text = couponTitles

        flowCodeTv.text = receiptBean?.flowCode
        tradeTimeTv.text = receiptBean?.tradeTime
        shopNameTv.text = receiptBean?.tenantName
        cashierNameTv.text = receiptBean?.cashierName
    }

    private fun bindListener() {
        backTv.setOnClickListener(this)
        printTv.setOnClickListener(this)
    }

    /**
     * Only back_tv is matched. It logs the click and finishes the host activity, which closes this
     * page.
     */
    override fun onClick(view: View) {
        if (view.id == R.id.back_tv) {
            CLog.e("充值详情 点击返回")
            activity?.finish()
        }
    }

    override fun getContentView(): Int = R.layout.recharge_detail_fragment

    override fun afterCreateView(savedInstanceState: Bundle?) {}

    override fun afterDestroyView() {}
}
