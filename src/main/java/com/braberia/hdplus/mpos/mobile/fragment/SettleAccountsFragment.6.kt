package com.braberia.hdplus.mpos.mobile.fragment

import android.view.View
import android.widget.TextView
import com.braberia.hdplus.mpos.MainApplication
import com.braberia.hdplus.mpos.common.ktExtension.add
import com.braberia.hdplus.mpos.common.ktExtension.greaterThan
import com.braberia.hdplus.mpos.common.ktExtension.greaterThanOrEqual
import com.braberia.hdplus.mpos.common.ktExtension.gone
import com.braberia.hdplus.mpos.common.ktExtension.numEquals
import com.braberia.hdplus.mpos.common.ktExtension.sub
import com.braberia.hdplus.mpos.common.retrofit.NetWork
import com.braberia.hdplus.mpos.common.util.AppUtil
import com.braberia.hdplus.mpos.common.util.CLog
import com.braberia.hdplus.mpos.common.widget.SwitchView
import com.braberia.hdplus.mpos.mobile.bean.PayDetailInfo
import com.braberia.hdplus.mpos.mobile.bean.ShoppingCartBean
import com.braberia.hdplus.mpos.mobile.bean.res.MemberBean
import com.braberia.hdplus.mpos.mobile.config.AppStatics
import com.braberia.hdplus.mpos.mobile.db.AppDatabase
import com.braberia.hdplus.mpos.mobile.dialog.CashPayDialog
import com.braberia.hdplus.mpos.mobile.dialog.DoubleConfirmDialog
import com.braberia.hdplus.mpos.mobile.dialog.PayStatusDialog
import com.braberia.hdplus.mpos.mobile.dialog.SingleConfirmDialog
import com.braberia.hdplus.mpos.mobile.enums.CouponTypeEnum
import com.braberia.hdplus.mpos.mobile.enums.CustomerTypeEnum
import com.braberia.hdplus.mpos.mobile.enums.FundTypeEnum
import com.braberia.hdplus.mpos.mobile.enums.PayModeEnum
import com.braberia.hdplus.mpos.mobile.enums.RoundMethodEnum
import com.braberia.hdplus.mpos.mobile.enums.UIEventEnum

import brineren.pda_app.common.fragment.BaseFragment

class SettleAccountsFragment : BaseFragment(), View.OnClickListener, PayStatusDialog.OnPayStatusListener, SwitchView.CheckBoxCall {
    internal var shoppingCartBean: ShoppingCartBean? = null
    internal var unPayAmount = "0.00" // 未支付的真正金额
    private var payableAmount = "0.00" //应付金额
    private var paidAmount = "0.00"
    private var changeAmount = "0.00" // 找零金额
    internal var doubleConfirmDialog: DoubleConfirmDialog? = null
    private var thirdCouponAmount = "0.00"
    private lateinit var thirdCouponButtonTv: TextView
    private lateinit var thirdCouponAmountTv: TextView

    /**
     * 有价券计算结算完毕后，自动核销，参与支付流程
     */
    private fun handleThirdCouponWriteOffAfterCal() {
        // Both the cart and its used-coupon list must be non-null here, or this throws. Only the
        // first third-party cash or goods coupon with a positive deduction is written off per
        // call.
        for (couponBean in shoppingCartBean?.usedCouponList!!) {
            if (!CouponTypeEnum.THIRD_CASH.equalsCode(couponBean.couponType) && !CouponTypeEnum.THIRD_GOODS.equalsCode(couponBean.couponType)) {
                continue
            }
            if (!shoppingCartBean!!.couponAmountMap!!.containsKey(couponBean.couponId)) {
                continue
            }
            val amount = shoppingCartBean!!.couponAmountMap!![couponBean.couponId] //抵扣金额
            if (!amount.greaterThan("0")) {
                continue
            }
            val payDetailInfo = PayDetailInfo().apply {
                payChannelCode = PayModeEnum.COUPON.value
                thirdCoupon = 1
            }
            // The running total is never reset in this method, so repeated calls keep adding to
            // what is shown.
            thirdCouponAmount = thirdCouponAmount.add(amount)
            thirdCouponAmountTv.text = "￥-$thirdCouponAmount"
            thirdCouponButtonTv.gone()
            onlinePay(payDetailInfo)
            // Stop after one coupon, so at most one coupon payment starts per call.
            break
        }
    }


    internal var orderId: String? = null
    private var cashPayDialog: CashPayDialog? = null

    internal var addTradeOrderLock = false

    /**
     * 根据购物车信息同步更新账单
     */
    private fun updateBillWithShoppingCartBean() {
        if (shoppingCartBean == null) return
        val billsInfo = getBillsInfoByShoppingCartBean()
        val future = MainApplication.instance.easyThread.submit(UpdateBillTask(billsInfo))
        try {
            // Blocks the calling thread until the bill update finishes. Failures are only printed,
            // so the flow continues as if it had been saved.
            future.get()
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    private var singleConfirmDialog: SingleConfirmDialog? = null

    internal fun handleMemberPayClick() {
        val memberBean = shoppingCartBean?.memberBean ?: return
        // A free member whose cart uses member pricing may pay only from the fund account at
        // member price.
        if (AppUtil.isCheckMemberAmount()) {
            //免费会员并且会员在此商品支持会员优惠
            if (shoppingCartBean?.memberBean?.customerType == CustomerTypeEnum.FREE_MEMBER.value && shoppingCartBean?.computeMemberRight == true) {
                //如果选择的充值卡,弹窗提示无法享受会员优惠。
                if (memberBean.authFundVO?.fundType == FundTypeEnum.FUND_ACCOUNT.value) {
                    checkMemberPayRemainAmount(memberBean)
                } else {
                    // A stored-value card gets no member price. Confirming recalculates the order
                    // as a non-member before paying.
                    singleConfirmDialog =
                        SingleConfirmDialog(requireContext()) { calTradeOrderWithMarketActivity(UIEventEnum.MEMBER_TO_NO_MEMBER_MEMBER_PAY.value) }.setContent("当前选择卡为储值卡，无法享受会员价").setOkBtn("确定")
                    singleConfirmDialog!!.show()
                }
            } else {
                checkMemberPayRemainAmount(memberBean)
            }
        } else {
            checkMemberPayRemainAmount(memberBean)
        }
    }

    private fun checkMemberPayRemainAmount(memberBean: MemberBean) {
        //用金额和支付的金额比较
        if (memberBean.authFundVO?.remainAmount.greaterThanOrEqual(shoppingCartBean?.payableAmount)) {
            checkMemberFundStatus()
        } else {
            // Dismiss the old dialog first so dialogs never stack when the user taps again.
            doubleConfirmDialog?.dismiss()
            doubleConfirmDialog =
                DoubleConfirmDialog(requireContext() , object : DoubleConfirmDialog.OnConfirmListener {
                    override fun onConfirmOk() {
                        gotoRechargeActivity()
                    }

                    override fun onConfirmCancel() {}
                }
                ).setContent("卡内余额不足，是否立即充值？").setOkBtn("确定").setCancelBtn("取消")
            doubleConfirmDialog!!.show()
        }
    }

    private fun showCashPayDialog() {
        // Replaces any open cash dialog rather than showing a second one.
        cashPayDialog?.dismiss()
        //1.应付金额
        var newAmount = if (AppUtil.isRoundCash(orderId)) {
            AppUtil.roundMethod(payableAmount, AppStatics.sPosSettingsVO?.roundingMethod ?: RoundMethodEnum.ROUND_METHOD_1.value).sub(paidAmount)
        } else {
            unPayAmount
        }
        cashPayDialog = CashPayDialog(requireContext(), newAmount) { vPayAmount: String, vChangeAmount: String ->
            CLog.e("现金付款： vPayAmount ::: $vPayAmount, vChangeAmount ::: $vChangeAmount")
            // Change is kept only when positive. The database write runs off the calling thread
            // and is not awaited.
            if (vChangeAmount.greaterThan("0")) {
                changeAmount = vChangeAmount
                shoppingCartBean?.changeAmount = vChangeAmount
                MainApplication.instance.easyThread.execute { AppDatabase.getDatabase(MainApplication.instance).billsInfoDao().updateChangeAmount(shoppingCartBean?.flowCode, vChangeAmount) }
            }
            // Rounding is recorded only when the cashier pays exactly the rounded amount. If
            // payable is 12.37, 2.00 is already paid and rounding gives 12.40, then newAmount is
            // 10.40, unPayAmount is 10.37 and roundAmount is 0.03.
            if (AppUtil.isRoundCash(orderId) && vPayAmount.numEquals(newAmount)) {
                val roundAmountTemp = vPayAmount.sub(unPayAmount)
                // A zero difference means rounding changed nothing, so the cart and the stored
                // bill are left untouched.
                if (!roundAmountTemp.numEquals("0")) {
                    payableAmount = AppUtil.roundMethod(payableAmount, AppStatics.sPosSettingsVO?.roundingMethod ?: RoundMethodEnum.ROUND_METHOD_1.value)
                    unPayAmount = vPayAmount
                    shoppingCartBean?.payableAmount = payableAmount
                    shoppingCartBean?.roundAmount = roundAmountTemp
                    shoppingCartBean?.roundMethod = AppStatics.sPosSettingsVO?.roundingMethod ?: RoundMethodEnum.ROUND_METHOD_1.value
                    MainApplication.instance.easyThread.execute { AppDatabase.getDatabase(MainApplication.instance).billsInfoDao().updateRoundAmount(shoppingCartBean?.flowCode, payableAmount, roundAmountTemp, AppStatics.sPosSettingsVO?.roundingMethod ?: RoundMethodEnum.ROUND_METHOD_1.value) }
                }
            }
            onPaySuccess(PayDetailInfo(PayModeEnum.CASH.value, PayModeEnum.CASH.desc, vPayAmount))
        }
        cashPayDialog!!.show()
    }

    private fun addTradeOrder(payDetailInfo: PayDetailInfo) {
        // Once set, the flag stays true until something else clears it. Every call in the meantime
        // returns without sending a request, which prevents duplicate orders.
        if (addTradeOrderLock) {
            return //网络请求锁
        }
        addTradeOrderLock = true
        val tradOrderBean = AppUtil.getTradeOrderBean(shoppingCartBean)
        showLoading()
        NetWork.addTradeOrder(tradOrderBean) {
            onSuccess(TradeOrderSuccessCallback(this@SettleAccountsFragment, payDetailInfo))
            onFail(TradeOrderFailCallback(this@SettleAccountsFragment))
            onError(TradeOrderErrorCallback(this@SettleAccountsFragment, payDetailInfo))
        }
    }


}
