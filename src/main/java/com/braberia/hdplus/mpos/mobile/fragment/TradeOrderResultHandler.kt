/*
 * Handles a marketing-calculation order result on the main thread. It hides loading, passes the
 * TradeOrderBean to the fragment, then continues by the uiEvent code. Member switches set
 * computeMemberRight before resuming payment, the coupon event pays or refreshes coupon totals,
 * and any other code may start member payment.
 */
package com.braberia.hdplus.mpos.mobile.fragment

import android.annotation.SuppressLint
import com.braberia.hdplus.mpos.common.ktExtension.add
import com.braberia.hdplus.mpos.common.ktExtension.gone
import com.braberia.hdplus.mpos.common.ktExtension.isNotValid
import com.braberia.hdplus.mpos.common.ktExtension.isValid
import com.braberia.hdplus.mpos.common.ktExtension.lessThanOrEqual
import com.braberia.hdplus.mpos.common.ktExtension.numEquals
import com.braberia.hdplus.mpos.common.ktExtension.visible
import com.braberia.hdplus.mpos.common.retrofit.NewBaseEntity
import com.braberia.hdplus.mpos.common.util.AppUtil
import com.braberia.hdplus.mpos.mobile.bean.PayDetailInfo
import com.braberia.hdplus.mpos.mobile.bean.TradeOrderBean
import com.braberia.hdplus.mpos.mobile.config.AppStatics
import com.braberia.hdplus.mpos.mobile.enums.MemberStatusEnum
import com.braberia.hdplus.mpos.mobile.enums.PayModeEnum
import com.braberia.hdplus.mpos.mobile.enums.UIEventEnum

/**
 * 营销活动计算下单结果回调处理器
 */
class TradeOrderResultHandler(
    private val owner: SettleAccountsFragment,
    private val uiEvent: Int
) : Function1<NewBaseEntity<TradeOrderBean>?, Unit> {
    @SuppressLint("SetTextI18n")
    override fun invoke(p1: NewBaseEntity<TradeOrderBean>?) {
        AppStatics.runOnMainThread {
            owner.hideLoading()
            // This returns from the lambda, not from invoke, so hideLoading has already run when
            // data is missing.
            val tradeOrderBean = p1?.data ?: return@runOnMainThread
            owner.handleTradeOrderBean(tradeOrderBean)

            when {
                UIEventEnum.MEMBER_TO_NO_MEMBER_MEMBER_PAY.equalsCode(uiEvent) -> {
                    owner.shoppingCartBean?.computeMemberRight = false
                    owner.handleMemberPayClick()
                }

                UIEventEnum.MEMBER_TO_NO_MEMBER_NOT_MEMBER_PAY.equalsCode(uiEvent) -> {
                    //改用非会员权益价格计算下单
                    owner.shoppingCartBean?.computeMemberRight = false
                    // Point payment first re-fetches the point settings instead of going straight
                    // to handlePaymentClick.
                    if (owner.paymentAdapter.selectedPaymentBean?.channelCode == PayModeEnum.POINT_PAY.value) {
                        owner.getPointSetting()
                    } else {
                        owner.paymentAdapter.selectedPaymentBean?.apply {
                            owner.handlePaymentClick(this)
                        }
                    }

                }

                UIEventEnum.NO_MEMBER_TO_MEMBER.equalsCode(uiEvent) -> {
                    //改用会员权益价格计算下单
                    owner.shoppingCartBean?.computeMemberRight = true
                    owner.handleMemberPayClick()
                }

                // An unpaid amount of 0 or less completes as a cash payment of "0". Otherwise the
                // first coupon awaiting write-off, if any, is paid online, and with neither no
                // payment starts.
                UIEventEnum.SETTLE_ACCOUNT_SELECT_COUPON.equalsCode(uiEvent) -> {
                    //优惠券计算下单成功
                    if (owner.unPayAmount.lessThanOrEqual("0")) {
                        //应付金额小于等于0时直接以现金0元完成支付
                        owner.onPaySuccess(PayDetailInfo(PayModeEnum.CASH.value, PayModeEnum.CASH.desc, "0"))
                    } else if (owner.cashCouponNeedWriteOffList.isValid()) {
                        //使用单张优惠券核销
                        val couponBean = owner.cashCouponNeedWriteOffList[0]
                        // The write-off amount is capped at the unpaid amount, and a missing
                        // coupon amount counts as 0; e.g. a 50 coupon with 30 unpaid gives 30.0 as
                        // the amount string.
                        val couponVerifyAmount =
                            (couponBean.amount?.toFloat() ?: 0f).coerceAtMost(owner.unPayAmount.toFloat())

                        owner.onlinePay(
                            PayDetailInfo(
                                PayModeEnum.COUPON.value,
                                "代金券",
                                1,
                                couponVerifyAmount.toString(),
                                couponBean.couponId
                            )
                        )
                    }
                    // Adds each couponAmountMap value to couponAmount unless its key matches a
                    // selected third-party coupon id. The sum starts from the fragment's current
                    // couponAmount.
                    owner.shoppingCartBean?.couponAmountMap?.forEach {
                        if (owner.shoppingCartBean?.thirdCouponSelectList?.find { bean -> bean.couponId == it.key } == null) {
                            //如果不是第三方券则累计计算优惠金额
                            owner.couponAmount = owner.couponAmount.add(it.value)
                        }
                    }

                    with(owner) {
                        // A total equal to 0 shows the coupon button and hides the clear option.
                        // Otherwise the total is shown negated, e.g. ￥-12.5, with the clear option
                        // visible.
                        if (couponAmount.numEquals("0")) {
                            couponButtonTv.visible()
                            clearCouponTv.gone()
                        } else {
                            couponAmountTv.text = "￥-$couponAmount"
                            couponButtonTv.gone()
                            clearCouponTv.visible()
                        }
                    }
                }

                else -> {
                    //会员状态有效、该支付方式可用且未选第三方券时走会员支付
                    val memberBean = owner.shoppingCartBean?.memberBean

                    // Member payment starts only when the member's fund status is VALID, the WHY
                    // payment status is 1 and no third-party coupon is selected; otherwise nothing
                    // happens.
                    if (memberBean?.fundStatus == MemberStatusEnum.VALID.value
                        && AppUtil.getPaymentBeanStatus(PayModeEnum.WHY.value) == 1
                        && owner.shoppingCartBean?.thirdCouponSelectList.isNotValid()
                    ) {
                        owner.handleMemberPayClick()
                    }
                }
            }

        }
    }
}
