package com.braberia.hdplus.mpos.mobile.fragment

import android.view.View
import android.widget.TextView
import com.braberia.hdplus.mpos.MainApplication
import com.braberia.hdplus.mpos.common.ktExtension.div
import com.braberia.hdplus.mpos.common.ktExtension.formatNum
import com.braberia.hdplus.mpos.common.ktExtension.greaterThan
import com.braberia.hdplus.mpos.common.ktExtension.keepDigit
import com.braberia.hdplus.mpos.common.ktExtension.lessThan
import com.braberia.hdplus.mpos.common.ktExtension.mul
import com.braberia.hdplus.mpos.common.ktExtension.numEquals
import com.braberia.hdplus.mpos.common.ktExtension.sub
import com.braberia.hdplus.mpos.common.ktExtension.visible
import com.braberia.hdplus.mpos.common.retrofit.NetWork
import com.braberia.hdplus.mpos.common.util.AppUtil
import com.braberia.hdplus.mpos.common.widget.SwitchView
import com.braberia.hdplus.mpos.mobile.bean.PayDetailInfo
import com.braberia.hdplus.mpos.mobile.bean.ShoppingCartBean
import com.braberia.hdplus.mpos.mobile.bean.res.FundInfo
import com.braberia.hdplus.mpos.mobile.config.AppStatics
import com.braberia.hdplus.mpos.mobile.db.AppDatabase
import com.braberia.hdplus.mpos.mobile.dialog.CardPayDialog
import com.braberia.hdplus.mpos.mobile.dialog.DoubleConfirmDialog
import com.braberia.hdplus.mpos.mobile.dialog.PayStatusDialog
import com.braberia.hdplus.mpos.mobile.dialog.SingleConfirmDialog
import com.braberia.hdplus.mpos.mobile.enums.FundTypeEnum
import com.braberia.hdplus.mpos.mobile.enums.PayModeEnum
import com.braberia.hdplus.mpos.mobile.enums.PointDecrThresholdTypeEnum
import com.braberia.hdplus.mpos.mobile.enums.PointDecrTypeEnum
import com.braberia.hdplus.mpos.mobile.enums.RoundMethodEnum
import brineren.pda_app.common.fragment.BaseFragment

/**
 * @ClassName   : SettleAccountsFragment
 * @Description : 商品结算
 */
class SettleAccountsFragment : BaseFragment(), View.OnClickListener, PayStatusDialog.OnPayStatusListener,
    SwitchView.CheckBoxCall {


    /**
     * 商品订单信息
     */
    var shoppingCartBean: ShoppingCartBean? = null
    var orderId: String? = null

    /**
     * 当前卡号
     */
    private lateinit var fundNoTv: TextView

    /**
     * 当前卡可用余额
     */
    private lateinit var remainAmountTv: TextView

    /**
     * 未付金额
     */
    private lateinit var unpaidAmountTv: TextView

    /**
     * 应收金额
     */
    private var payableAmount = "0.00"

    /**
     * 已收金额
     */
    private var paidAmount = "0.00"

    /**
     * 未付金额
     */
    var unPayAmount = "0.00"

    /**
     * 最大可用积分数
     */
    var maxPoint = "0"

    /**
     * 积分抵现
     */
    private fun handlePointPayClick() {
        // Points are always tried at the full maxPoint, and all messages below read the shared
        // point settings in AppStatics.
        val currPoint = maxPoint
        // Cash value of one point is amount divided by perPointNum. For example, 1 yuan per 100
        // points gives 0.01.
        val amountPerPoint = div(
            AppStatics.sPointSettingVO?.pointDecrRuleDTO?.amount,
            AppStatics.sPointSettingVO?.pointDecrRuleDTO?.perPointNum
        )
        // Most cash the points can cover, kept to 2 places. For example, 500 points at 0.01 each
        // gives 5.00.
        val decrMaxAmount = keepDigit(mul(currPoint, amountPerPoint), 2)
        // Checks run in order: points disabled, then the member threshold (only under the
        // POINT_FUND threshold type), then the amount cap. Only when all pass is a payment sent.
        if (AppStatics.sPointSettingVO?.decrType == PointDecrTypeEnum.NONE.value) {
            singleConfirmDialog?.dismiss()
            singleConfirmDialog = SingleConfirmDialog(requireContext()) {}
                .setContent("积分抵现尚未启用").also { it.show() }
        } else if (greaterThan(
                AppStatics.sPointSettingVO?.pointDecrRuleDTO?.minThresholdPoint,
                shoppingCartBean?.memberBean?.point
            ) && AppStatics.sPointSettingVO?.pointDecrRuleDTO?.thresholdType == PointDecrThresholdTypeEnum.POINT_FUND.value
        ) {
            singleConfirmDialog?.dismiss()
            singleConfirmDialog =
                SingleConfirmDialog(requireContext()) {}
                    .setContent("当前会员积分" + formatNum(shoppingCartBean?.memberBean?.point) +
                            "未达到最低门槛" + formatNum(AppStatics.sPointSettingVO?.pointDecrRuleDTO?.minThresholdPoint) + "，无法抵现").also { it.show() }
        } else if (lessThan(decrMaxAmount, unPayAmount)) {
            singleConfirmDialog?.dismiss()
            singleConfirmDialog =
                SingleConfirmDialog(requireContext()) {}
                    .setContent("本单积分超过积分支付上限").also { it.show() }
        } else {
            // A points payment always settles the whole unpaid amount and records maxPoint as the
            // points used.
            onlinePay(PayDetailInfo(
                PayModeEnum.POINT_PAY.value, PayModeEnum.POINT_PAY.desc,
                1, unPayAmount, shoppingCartBean?.memberBean?.fundNo
            ).also { it.point = currPoint })
        }
    }

    // 当前支付卡
    var currentCard: FundInfo? = null

    /**
     * 显示支付卡弹窗
     */
    private fun showCardPayDialog() {
        // The previous picker is closed before a new one is made, so only one shows at a time.
        cardPayDialog?.dismiss()
        // Picking a card only remembers it and shows its number and balance. The user must click
        // card pay again to charge it.
        cardPayDialog = CardPayDialog(requireContext()) {
            currentCard = it
            fundNoTv.text = "当前卡号：" + it.fundNo
            remainAmountTv.text = "可用余额：" + it.remainAmount
            fundNoTv.visible()
            remainAmountTv.visible()
        }
        cardPayDialog?.show()
    }

    /**
     * 卡内支付
     */
    private fun handleCardPayClick() {
        // With no card chosen yet, this click only opens the card picker.
        if (currentCard == null) {
            showCardPayDialog()
        } else {
            // 当前支付卡的可用余额
            var currCardBalance = currentCard?.remainAmount ?: "0.00"
            // Saved so the recycle check below compares against this card's balance.
            currentCardRemainAmount = currCardBalance
            // If the balance is below the unpaid amount, nothing is charged. Confirming only
            // reopens the picker.
            if (lessThan(currCardBalance, unPayAmount)) {
                doubleConfirmDialog?.dismiss()
                doubleConfirmDialog = DoubleConfirmDialog(requireContext(), object : DoubleConfirmDialog.OnConfirmListener {
                    override fun onConfirmOk() {
                        showCardPayDialog()
                    }

                    override fun onConfirmCancel() {
                    }
                }).setContent("卡内余额不足，是否换张卡？").setOkBtn("确定").setCancelBtn("取消").also { it.show() }
            } else {
                // Account-type funds look up the member first, and the payment is sent only from
                // the success callback.
                if (currentCard?.fundType == FundTypeEnum.FUND_ACCOUNT.value) {
                    NetWork.getMemberUser(currentCard?.fundNo!!) {
                        onSuccess {
                            onlinePay(
                                PayDetailInfo(
                                    PayModeEnum.CARD.value, PayModeEnum.CARD.desc,
                                    1, unPayAmount, currentCard?.fundNo
                                )
                            )
                        }
                    }
                } else {
                    // Set to 1 only when the cashier agrees to recycle the card. It is passed
                    // along with the card payment.
                    var backAmount: Int = 0
                    // Recycle is offered when the card allows it and the balance left after paying
                    // is under backThreshold. For example, 50 - 45 = 5, which is under a threshold
                    // of 10.
                    if (currentCard?.back == 1 &&
                        lessThan(sub(currentCardRemainAmount, unPayAmount), currentCard?.backThreshold)
                    ) {
                        doubleConfirmDialog?.dismiss()
                        DoubleConfirmDialog(requireContext(), object : DoubleConfirmDialog.OnConfirmListener {
                            override fun onConfirmOk() {
                                // 确认回收卡
                                backAmount = 1
                                onlinePay(
                                    PayDetailInfo(
                                        PayModeEnum.CARD.value, PayModeEnum.CARD.desc,
                                        1, unPayAmount, currentCard?.fundNo, backAmount
                                    )
                                )
                            }

                            override fun onConfirmCancel() {
                            }
                        }).setContent("付款后卡内余额不足" + currentCard?.backThreshold + "元\n是否确定回收？")
                            .show()
                    } else {
                        onlinePay(
                            PayDetailInfo(
                                PayModeEnum.CARD.value, PayModeEnum.CARD.desc,
                                1, unPayAmount, currentCard?.fundNo, backAmount
                            )
                        )
                    }
                }
            }
        }
    }

    /**
     * 虚拟支付
     */
    private fun handleVirtualPayClick() {
        // When cash/virtual rounding applies, the charge is the rounded payable minus what is
        // already paid. ROUND_METHOD_1 is used when no setting exists.
        val fundAmountTmp = if (AppUtil.isRoundCashAndVirtual(orderId)) {
            sub(
                AppUtil.roundMethod(
                    payableAmount,
                    AppStatics.sPosSettingsVO?.roundingMethod ?: RoundMethodEnum.ROUND_METHOD_1.value
                ), paidAmount
            )
        } else this.unPayAmount
        // This only changes state when rounding alters the unpaid amount.
        if (AppUtil.isRoundCashAndVirtual(orderId) && !numEquals(this.unPayAmount, fundAmountTmp)) {
            // For example, if payable 10.37 rounds to 10.30 with 5.00 paid, then 5.30 - 5.37 =
            // -0.07.
            val roundAmount = sub(fundAmountTmp, unPayAmount) //抹零(应收改变)
            payableAmount = AppUtil.roundMethod(
                payableAmount,
                AppStatics.sPosSettingsVO?.roundingMethod ?: RoundMethodEnum.ROUND_METHOD_1.value
            )
            unPayAmount = fundAmountTmp
            shoppingCartBean?.payableAmount = payableAmount
            shoppingCartBean?.roundAmount = roundAmount
            shoppingCartBean?.roundMethod = AppStatics.sPosSettingsVO?.roundingMethod ?: RoundMethodEnum.ROUND_METHOD_1.value
            unpaidAmountTv.text = keepDigit(payableAmount, 2)
            // The stored bill gets the same rounded payable, round amount and method as the cart.
            MainApplication.instance.easyThread.execute(Runnable {
                AppDatabase.getDatabase(MainApplication.instance)
                    .billsInfoDao()
                    .updateRoundAmount(shoppingCartBean?.flowCode, payableAmount, roundAmount, AppStatics.sPosSettingsVO?.roundingMethod ?: RoundMethodEnum.ROUND_METHOD_1.value)
            })
        }

        // A virtual payment completes locally through onPaySuccess, with no onlinePay call. It
        // needs a selected payment channel.
        onPaySuccess(
            PayDetailInfo(
                getPaymentAdapter().getSelectedPaymentBean()!!.channelCode,
                getPaymentAdapter().getSelectedPaymentBean()!!.channelName, unPayAmount
            )
        )
    }

    /**
     * 二次确认弹窗
     */
    var doubleConfirmDialog: DoubleConfirmDialog? = null

    /**
     * 选择支付卡弹窗
     */
    private var cardPayDialog: CardPayDialog? = null

    /**
     * 提示弹窗
     */
    private var singleConfirmDialog: SingleConfirmDialog? = null

    /**
     * 当前卡可用余额
     */
    private var currentCardRemainAmount = ""
}
