package com.braberia.hdplus.mpos.mobile.fragment

import android.view.View
import android.widget.FrameLayout
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.braberia.hdplus.mpos.R
import com.braberia.hdplus.mpos.common.ktExtension.gone
import com.braberia.hdplus.mpos.common.ktExtension.isValid
import com.braberia.hdplus.mpos.common.ktExtension.keepDigit
import com.braberia.hdplus.mpos.common.ktExtension.sub
import com.braberia.hdplus.mpos.common.ktExtension.visible
import com.braberia.hdplus.mpos.common.util.AppUtil
import com.braberia.hdplus.mpos.common.util.SPUtil
import com.braberia.hdplus.mpos.common.widget.SwitchView
import com.braberia.hdplus.mpos.mobile.bean.ShoppingCartBean
import com.braberia.hdplus.mpos.mobile.bean.res.FundInfo
import com.braberia.hdplus.mpos.mobile.config.AppStatics
import com.braberia.hdplus.mpos.mobile.dialog.PayStatusDialog
import com.braberia.hdplus.mpos.mobile.enums.PayModeEnum
import com.braberia.hdplus.mpos.mobile.enums.RoundMethodEnum

import brineren.pda_app.common.fragment.BaseFragment

class SettleAccountsFragment : BaseFragment(), View.OnClickListener, PayStatusDialog.OnPayStatusListener,
    SwitchView.CheckBoxCall {
    //返回
    private lateinit var backTv: TextView

    //确定
    private lateinit var confirmTv: TextView

    //应付金额
    private var payableAmount: String = "0.00"

    //已付金额
    private var paidAmount: String = "0.00"

    //应付金额
    private lateinit var payableAmountTv: TextView

    //支付方式
    private lateinit var paymentRv: RecyclerView

    //未付金额
    private lateinit var unpaidAmountTv: TextView

    //舍去金额
    private lateinit var neglectAmountTv: TextView

    //舍去按钮
    private lateinit var neglectButtonTv: TextView

    //优惠券按钮
    private lateinit var couponButtonTv: TextView

    //优惠券金额
    private lateinit var couponAmountTv: TextView

    //优惠券卡片
    private lateinit var couponCl: ConstraintLayout

    //三方优惠券按钮
    private lateinit var thirdCouponButtonTv: TextView

    //三方优惠券金额
    private lateinit var thirdCouponAmountTv: TextView

    //三方优惠券卡片
    private lateinit var thirdCouponCl: ConstraintLayout

    //未付金额
    var unPayAmount = "0.00"

    //会员卡号
    private lateinit var fundNoTv: TextView

    //卡余额
    private lateinit var remainAmountTv: TextView

    //剩余积分
    lateinit var remainPointTv: TextView

    //兑换比例
    lateinit var exchangeRateTv: TextView

    //限制兑换金额
    lateinit var limitedExchangeAmountTv: TextView

    //实际兑换金额
    lateinit var actualExchangeAmountTv: TextView

    //清除优惠券
    lateinit var clearCouponTv: TextView

    //选择员工
    private lateinit var selectStaffTv: TextView

    //员工
    private lateinit var staffCl: ConstraintLayout

    //修改打印开关
    private lateinit var printSwitchFl: FrameLayout

    //打印开关
    private lateinit var printSv: SwitchView
    /**
     * Mirrors the IS_PRINT_SETTLE_ACCOUNT preference loaded in initView.
     */
    private var isPrint = false
    var orderId: String? = null

    //购物车数据
    var shoppingCartBean: ShoppingCartBean? = null

    //当前卡号
    var currentCard: FundInfo? = null
    private fun initView(view: View) {
        backTv = view.findViewById(R.id.back_tv)
        confirmTv = view.findViewById(R.id.confirm_tv)
        payableAmountTv = view.findViewById(R.id.payable_amount_tv)
        paymentRv = view.findViewById(R.id.payment_rv)
        unpaidAmountTv = view.findViewById(R.id.unpaid_amount_tv)
        thirdCouponCl = view.findViewById(R.id.third_coupon_cl)
        neglectAmountTv = view.findViewById(R.id.neglect_amount_tv)
        neglectButtonTv = view.findViewById(R.id.neglect_button_tv)
        couponButtonTv = view.findViewById(R.id.coupon_button_tv)
        couponAmountTv = view.findViewById(R.id.coupon_amount_tv)
        couponCl = view.findViewById(R.id.coupon_cl)
        thirdCouponAmountTv = view.findViewById(R.id.third_coupon_amount_tv)
        thirdCouponButtonTv = view.findViewById(R.id.third_coupon_button_tv)
        fundNoTv = view.findViewById(R.id.fund_no_tv)
        remainAmountTv = view.findViewById(R.id.remain_amount_tv)
        remainPointTv = view.findViewById(R.id.remain_point_tv)
        exchangeRateTv = view.findViewById(R.id.exchange_rate_tv)
        limitedExchangeAmountTv = view.findViewById(R.id.limited_exchange_amount_tv)
        actualExchangeAmountTv = view.findViewById(R.id.actual_exchange_amount_tv)
        clearCouponTv = view.findViewById(R.id.clear_coupon_tv)
        selectStaffTv = view.findViewById(R.id.select_staff_tv)
        staffCl = view.findViewById(R.id.staff_cl)
        printSwitchFl = view.findViewById(R.id.print_switch_fl)
        printSv = view.findViewById(R.id.print_sv)

        // The third-party coupon card is offered only when bizSourceSet passes isValid().
        if (AppStatics.bizSourceSet.isValid()){
            thirdCouponCl.visible()
        }else{
            thirdCouponCl.gone()
        }
        // These card and points lines start hidden; the WHY branch shows the card number and
        // balance.
        fundNoTv.gone()
        remainAmountTv.gone()
        remainPointTv.gone()
        exchangeRateTv.gone()
        limitedExchangeAmountTv.gone()
        actualExchangeAmountTv.gone()

        // Payment channels are laid out three per row.
        paymentRv.layoutManager = GridLayoutManager(requireContext(), 3)
        paymentRv.adapter = paymentAdapter
        // Every channel tap first hides all card and points lines and resets the unpaid text, so
        // details from the previously chosen channel never linger.
        paymentAdapter.setOnClickListener {
            fundNoTv.gone()
            remainAmountTv.gone()
            remainPointTv.gone()
            exchangeRateTv.gone()
            limitedExchangeAmountTv.gone()
            actualExchangeAmountTv.gone()
            unpaidAmountTv.text = "￥$unPayAmount"
            if (it.channelCode == PayModeEnum.CASH.value) {
                //现金
                checkStaff()
            } else if (it.channelCode == PayModeEnum.WHY.value) {
                // Any missing link in this chain makes the string template print "null".
                fundNoTv.text = "当前卡号：${shoppingCartBean?.memberBean?.authFundVO?.fundNo}"
                remainAmountTv.text = "可用余额：￥${shoppingCartBean?.memberBean?.authFundVO?.remainAmount}"
                fundNoTv.visible()
                remainAmountTv.visible()
            } else if (it.channelCode == PayModeEnum.POINT_PAY.value) {
                getPointSetting()
            }else if (it.channelCode == PayModeEnum.CARD.value){
                // Cleared before the dialog opens, so a card picked on an earlier tap is never
                // reused for this payment.
                currentCard = null
                showCardPayDialog()
            } else if (it.channelCode > 99) {
                val str = if (AppUtil.isRoundCashAndVirtual(orderId)){
                    AppUtil.roundMethod(payableAmount,
                        AppStatics.sPosSettingsVO?.roundingMethod ?: RoundMethodEnum.ROUND_METHOD_1.value)
                        .sub(paidAmount)
                }else{
                    unPayAmount
                }
                // Always shown with two decimals, whichever branch produced the value.
                unpaidAmountTv.text = "￥${str.keepDigit(2)}"
            }
        }

        // The preference is stored as an int, 1 meaning print. Default 0 keeps printing off until
        // it is saved.
        val isPrint = SPUtil.getInt("IS_PRINT_SETTLE_ACCOUNT", 0)
        // The local val shadows the property, so this. is needed to update the field.
        this.isPrint = isPrint == 1
        printSv.setDefOff(isPrint == 1)
    }

    /**
     * All these views route clicks to this fragment's onClick. The switch reports changes through
     * CheckBoxCall instead.
     */
    private fun bindListener() {
        backTv.setOnClickListener(this)
        confirmTv.setOnClickListener(this)
        neglectButtonTv.setOnClickListener(this)
        couponButtonTv.setOnClickListener(this)
        thirdCouponButtonTv.setOnClickListener(this)
        neglectAmountTv.setOnClickListener(this)
        clearCouponTv.setOnClickListener(this)
        staffCl.setOnClickListener(this)
        printSwitchFl.setOnClickListener(this)
        printSv.setCheckBoxCall(this)
    }

}
