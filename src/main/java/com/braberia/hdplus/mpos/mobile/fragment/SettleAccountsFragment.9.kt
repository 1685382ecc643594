package com.braberia.hdplus.mpos.mobile.fragment

import android.view.View
import android.widget.TextView
import com.braberia.hdplus.mpos.common.ktExtension.isNotValid
import com.braberia.hdplus.mpos.common.ktExtension.isValid
import com.braberia.hdplus.mpos.common.ktExtension.keepDigit
import com.braberia.hdplus.mpos.common.ktExtension.lessThan
import com.braberia.hdplus.mpos.common.ktExtension.sub
import com.braberia.hdplus.mpos.common.retrofit.NetWork
import com.braberia.hdplus.mpos.common.util.AppUtil
import com.braberia.hdplus.mpos.common.widget.SwitchView
import com.braberia.hdplus.mpos.mobile.bean.PayDetailInfo
import com.braberia.hdplus.mpos.mobile.bean.ShoppingCartBean
import com.braberia.hdplus.mpos.mobile.bean.res.CouponBean
import com.braberia.hdplus.mpos.mobile.dialog.DoubleConfirmDialog
import com.braberia.hdplus.mpos.mobile.dialog.MemberPasswordDialog
import com.braberia.hdplus.mpos.mobile.dialog.PayStatusDialog
import com.braberia.hdplus.mpos.mobile.enums.FundTypeEnum
import com.braberia.hdplus.mpos.mobile.enums.MemberLoginTypeEnum
import com.braberia.hdplus.mpos.mobile.enums.MemberStatusEnum
import com.braberia.hdplus.mpos.mobile.enums.PayModeEnum
import com.trello.rxlifecycle3.android.FragmentEvent
import brineren.pda_app.common.fragment.BaseFragment
import io.reactivex.Observable
import io.reactivex.Observer
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers
import java.util.concurrent.TimeUnit

class SettleAccountsFragment : BaseFragment(), View.OnClickListener, PayStatusDialog.OnPayStatusListener,
    SwitchView.CheckBoxCall {
    internal var shoppingCartBean: ShoppingCartBean? = null
    private var memberPasswordDialog: MemberPasswordDialog? = null
    //可支付金额
    private var payableAmount: String = "0.00"
    //已支付金额
    private var paidAmount: String = "0.00"
    //待支付金额
    internal var unPayAmount: String = "0.00"
    //已支付列表
    private val payDetailInfoList: MutableList<PayDetailInfo> = arrayListOf()
    //未支付金额View
    private lateinit var unpaidAmountTv: TextView
    //当前会员卡内余额
    private var currentCardRemainAmount: String = ""

    /*
     * 第三方券回退
     */
    fun rollbackThirdCoupon() {
        // Nothing to roll back when no third-party coupon was selected, so the payment state is
        // left untouched.
        if (shoppingCartBean?.thirdCouponSelectList.isNotValid()) {
            return
        }
        // Rolling back third-party coupons resets the whole payment state, not just the coupon
        // share, and clears every recorded payment.
        paidAmount = "0"
        unPayAmount = payableAmount
        shoppingCartBean?.paidAmount = paidAmount
        payDetailInfoList.clear()
        unpaidAmountTv.text = unPayAmount.keepDigit(2)
        shoppingCartBean?.thirdCouponSelectList = arrayListOf()
        val usedCouponList = shoppingCartBean!!.usedCouponList
        val newCouponList = arrayListOf<CouponBean>()
        val couponIdList = arrayListOf<String>()
        if (usedCouponList.isValid()) {
            usedCouponList!!.forEach {
                // Third-party coupons are dropped from usedCouponList and their ids are collected
                // so their amounts can be removed from couponAmountMap. All other coupons are
                // kept.
                if (it.isThirdCoupon() == 1) {
                    couponIdList.add(it.couponId)
                } else {
                    newCouponList.add(it)
                }
            }
            shoppingCartBean?.usedCouponList = newCouponList
            val couponAmountMap = shoppingCartBean!!.couponAmountMap
            if (couponIdList.isValid() && couponAmountMap != null) {
                couponIdList.forEach {
                    couponAmountMap.remove(it)
                }
                shoppingCartBean?.couponAmountMap = couponAmountMap
            }
        }
    }

    /*
     * 根据flowCode查询orderId
     */
    fun getOrderIdByFlowCode(flowCode: String, payDetailInfo: PayDetailInfo) {
        var disposable: Disposable? = null
        // Emits at 0, 3 and 6 seconds and then completes. Binding to DESTROY_VIEW stops the ticks
        // once the view is gone.
        Observable.interval(0, 3, TimeUnit.SECONDS)
            .take(3)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .compose(bindUntilEvent<Long>(FragmentEvent.DESTROY_VIEW))
            .subscribe(object : Observer<Long> {
                override fun onSubscribe(d: Disposable) {
                    disposable = d
                }

                override fun onNext(t: Long) {
                }

                override fun onError(e: Throwable) {
                }

                override fun onComplete() {
                }
            })
    }

    /*
     * 会员卡状态检测，并确认会员卡支付
     */
    private fun checkMemberFundStatus() {
        // Only FUND_ACCOUNT cards are blocked on a non-VALID status. Other fund types go on to
        // payment whatever their status.
        if (shoppingCartBean?.memberBean?.fundStatus != MemberStatusEnum.VALID.value
            && shoppingCartBean?.memberBean?.authFundVO?.fundType == FundTypeEnum.FUND_ACCOUNT.value
        ) {
            // A null status falls through to the generic abnormal-status toast.
            shoppingCartBean?.memberBean?.fundStatus.let {
                when (it) {
                    MemberStatusEnum.LOSS.value -> AppUtil.showToast("会员卡状态已挂失")
                    MemberStatusEnum.CANCEL.value -> AppUtil.showToast("会员卡状态已注销")
                    else -> AppUtil.showToast("会员卡状态异常")
                }
            }
            return
        }
        // The card is charged the full outstanding amount.
        onMemberPayConfirm(unPayAmount)
    }

    /*
     * 会员卡支付确认
     */
    private fun onMemberPayConfirm(vPaidAmount: String, needCheckPassword: Boolean = true) {
        val authFundVO = shoppingCartBean?.memberBean?.authFundVO
        if (authFundVO != null && authFundVO.fundType == FundTypeEnum.STORE_ACCOUNT.value) {
            // When the server gives no balance, the previously stored balance is used for the
            // threshold check.
            authFundVO.remainAmount.let {
                if (it != null) {
                    currentCardRemainAmount = it
                }
            }
            // Stays 0 on every path that does not pass through the recycle confirmation.
            var backFundNo = 0
            // Recycling applies only when the card allows it (back == 1) and the balance left
            // after this payment falls below backThreshold. For example, 50.00 remaining minus
            // 45.00 paid leaves 5.00, which is below a threshold of 10 and so triggers the dialog.
            if (authFundVO.back == 1
                && currentCardRemainAmount.sub(vPaidAmount)
                    .lessThan(authFundVO.backThreshold)
            ) {
                DoubleConfirmDialog(
                    requireContext(),
                    object : DoubleConfirmDialog.OnConfirmListener {
                        override fun onConfirm() {
                            // This variable is captured by the listener, so the PayDetailInfo
                            // built below carries 1 only once the user confirms recycling.
                            backFundNo = 1
                            if (shoppingCartBean?.memberBean?.authFundVO?.md5Password.isValid() && needCheckPassword) {
                                showSDMemberPasswordDialog {
                                    onlinePay(
                                        PayDetailInfo(
                                            PayModeEnum.CARD.value,
                                            PayModeEnum.CARD.desc,
                                            1,
                                            vPaidAmount,
                                            shoppingCartBean?.memberBean?.fundNo,
                                            it,
                                            backFundNo
                                        )
                                    )
                                }
                            } else {
                                onlinePay(
                                    PayDetailInfo(
                                        PayModeEnum.CARD.value,
                                        PayModeEnum.CARD.desc,
                                        1,
                                        vPaidAmount,
                                        shoppingCartBean?.memberBean?.authFundVO?.fundNo,
                                        backFundNo
                                    )
                                )
                            }
                        }
                    }
                ).setContent("付款后卡内余额不足${authFundVO.backThreshold!!}元\n是否确定回收？").show()
                // Return here so that in the recycle case payment happens only from the confirm
                // callback and is never sent twice.
                return
            }
            // The password entered in the dialog is passed into PayDetailInfo. Payment starts only
            // after the dialog returns it.
            if (authFundVO.md5Password.isValid() && needCheckPassword) {//需要输密码,则先弹窗输密码,成功后才支付
                showSDMemberPasswordDialog {
                    onlinePay(
                        PayDetailInfo(
                            PayModeEnum.CARD.value,
                            PayModeEnum.CARD.desc,
                            1,
                            vPaidAmount,
                            shoppingCartBean?.memberBean?.fundNo,
                            it,
                            backFundNo
                        )
                    )

                }
            } else {//不需要输密码直接走支付
                onlinePay(
                    PayDetailInfo(
                        PayModeEnum.CARD.value,
                        PayModeEnum.CARD.desc,
                        1,
                        vPaidAmount,
                        authFundVO.fundNo,
                        backFundNo
                    )
                )
            }
        } else {
            //扫码登录的会员无需再校验密码
            if (shoppingCartBean?.memberBean?.loginType == MemberLoginTypeEnum.CODE.value
                || authFundVO?.md5Password.isNotValid() || !needCheckPassword) {
                // Pays without a password when the member logged in by code, no password is set,
                // or the caller skipped the check.
                onlinePay(
                    PayDetailInfo(
                        PayModeEnum.WHY.value,
                        PayModeEnum.WHY.desc,
                        1,
                        vPaidAmount,
                        shoppingCartBean?.memberBean?.fundNo
                    )
                )
            } else {
                showSDMemberPasswordDialog {
                    onlinePay(
                        PayDetailInfo(
                            PayModeEnum.WHY.value,
                            PayModeEnum.WHY.desc,
                            1,
                            vPaidAmount,
                            shoppingCartBean?.memberBean?.fundNo,
                            it
                        )
                    )
                }
            }
        }
    }

    fun showSDMemberPasswordDialog(listener: (String) -> Unit) {
        // Closing any open dialog first ensures only one password dialog is ever shown.
        memberPasswordDialog?.dismiss()
        memberPasswordDialog = MemberPasswordDialog(requireContext(), shoppingCartBean?.memberBean?.authFundVO, listener)
        memberPasswordDialog?.show()
    }

    /*
     * 获取积分规则
     */
    fun getPointSetting() {
        showLoading()
        // The loading indicator is hidden on success, failure and error alike, so it never stays
        // on screen.
        NetWork.getPointSetting {
            onSuccess {
                hideLoading()
            }
            onFail {
                hideLoading()
            }
            onError { _, _ ->
                hideLoading()
            }
        }
    }

    /*
     * 获取设置的积分不能超过的最大值
     */
    fun calMaxPoint() {
        showLoading()
        // Requires shoppingCartBean to be set; a null value throws here.
        val calTradeOrderBean = AppUtil.getCalTradeOrderBean(shoppingCartBean!!)
        calTradeOrderBean.buyerId = shoppingCartBean?.memberBean?.tenantId
        // The point limit is computed against what is still unpaid, not the original payable
        // amount.
        calTradeOrderBean.payableAmount = unPayAmount
        NetWork.calMaxPoint(calTradeOrderBean) {
            onSuccess {
                hideLoading()
            }
            onFail {
                hideLoading()
            }
            onError { _, _ ->
                hideLoading()
            }
        }
    }
}
