package com.braberia.hdplus.mpos.mobile.fragment

import android.content.Intent
import android.view.View
import android.widget.TextView
import androidx.activity.result.ActivityResultLauncher
import com.huawei.hms.hmsscankit.ScanKitActivity
import com.braberia.hdplus.mpos.common.ktExtension.greaterThan
import com.braberia.hdplus.mpos.common.ktExtension.isNotValid
import com.braberia.hdplus.mpos.common.ktExtension.isValid
import com.braberia.hdplus.mpos.common.ktExtension.lessThan
import com.braberia.hdplus.mpos.common.ktExtension.add
import com.braberia.hdplus.mpos.common.ktExtension.numEquals
import com.braberia.hdplus.mpos.common.ktExtension.sub
import com.braberia.hdplus.mpos.common.retrofit.NetWork
import com.braberia.hdplus.mpos.common.util.AppUtil
import com.braberia.hdplus.mpos.common.widget.SwitchView
import com.braberia.hdplus.mpos.mobile.bean.PaymentBean
import com.braberia.hdplus.mpos.mobile.bean.ShoppingCartBean
import com.braberia.hdplus.mpos.mobile.bean.TradeOrderBean
import com.braberia.hdplus.mpos.mobile.bean.res.CouponBean
import com.braberia.hdplus.mpos.mobile.config.AppStatics
import com.braberia.hdplus.mpos.mobile.dialog.DoubleConfirmDialog
import com.braberia.hdplus.mpos.mobile.dialog.PayStatusDialog
import com.braberia.hdplus.mpos.mobile.enums.CouponTypeEnum
import com.braberia.hdplus.mpos.mobile.enums.PayModeEnum
import com.braberia.hdplus.mpos.mobile.enums.RoundMethodEnum
import com.braberia.hdplus.mpos.mobile.enums.RoundTargetEnum
import com.braberia.hdplus.mpos.mobile.enums.UIEventEnum
import com.braberia.hdplus.mpos.common.ktExtension.visible
import brineren.pda_app.common.fragment.BaseFragment

class SettleAccountsFragment : BaseFragment(), View.OnClickListener, PayStatusDialog.OnPayStatusListener,
    SwitchView.CheckBoxCall {
    private lateinit var thirdCouponButtonTv: TextView
    private lateinit var thirdCouponAmountTv: TextView
    private var payableAmount = "0.00"
    var unPayAmount = "0.00"
    var shoppingCartBean: ShoppingCartBean? = null
    var doubleConfirmDialog: DoubleConfirmDialog? = null
    private var onlinePayScanLauncher: ActivityResultLauncher<Intent>? = null
    /**
     * Recalculates the order on the server for the current cart and does nothing without a cart.
     * The uiEvent sets the member-rights flag and is passed on to every result callback.
     */
    fun calTradeOrderWithMarketActivity(uiEvent: Int){
        shoppingCartBean ?:return
        showLoading()
        val calTradeOrderBean = AppUtil.getCalTradeOrderBean(shoppingCartBean!!)
        //判断是否用了直接选取优惠券 那么不需要忽视使用会员权益状态
        if(UIEventEnum.MEMBER_TO_NO_MEMBER_MEMBER_PAY.equalsCode(uiEvent) ||
            UIEventEnum.MEMBER_TO_NO_MEMBER_NOT_MEMBER_PAY.equalsCode(uiEvent) ||
            UIEventEnum.STORE_CARD_MEMBER_NO_MEMBER_RIGHT.equalsCode(uiEvent) ||
            UIEventEnum.CHANGE_MEMBER_BY_STORE_CARD_CANT_USE_MEMBER_RIGHT.equalsCode(uiEvent) ){
            calTradeOrderBean.setComputeMemberRight(0)//禁用会员权益
        }else if(uiEvent == UIEventEnum.SETTLE_ACCOUNT_SELECT_COUPON.value){
            // Selecting a coupon keeps the cart's current member-rights choice, so rights that
            // were switched off stay off.
            calTradeOrderBean.setComputeMemberRight(if (shoppingCartBean?.computeMemberRight == true) 1 else 0)
        }
        else
        {
            calTradeOrderBean.setComputeMemberRight(1)//使用会员权益
        }
        NetWork.calTradeOrderWithMarketActivityIO(calTradeOrderBean){
            onSuccess(CalTradeOrderSuccess(this@SettleAccountsFragment, uiEvent))
            onFail(CalTradeOrderFail(this@SettleAccountsFragment, uiEvent))
            onError(CalTradeOrderError(this@SettleAccountsFragment, uiEvent))
        }
    }
    internal fun handlePaymentClick(paymentBean: PaymentBean){
        when {
            //常规支付方式
            paymentBean.channelCode == PayModeEnum.CASH.value -> {
                showCashPayDialog()
            }
            paymentBean.channelCode == PayModeEnum.CARD.value -> {
                handleCardPayClick()
            }
            paymentBean.channelCode == PayModeEnum.POINT_PAY.value -> {
                // Points payment is refused once any payment has been recorded.
                if(hasPaid()){
                    AppUtil.showToast("已存在支付记录，无法使用积分支付")
                    return
                }
                handlePointPayClick()
            }
            paymentBean.channelCode == PayModeEnum.WHY.value -> {
                handleMemberPayClick()
            }
            //虚拟券
            paymentBean.channelCode > 99 -> {
                handleVirtualPayClick()
            }
            //线上支付类型
            paymentBean.isOnline == 1 ->{
                onlinePayScanLauncher?.launch(Intent(requireContext(), ScanKitActivity::class.java))
            }

        }
    }
    internal fun handleTradeOrderBean(tradeOrderBean: TradeOrderBean){
        // An empty detail list leaves the cart and the display untouched.
        if(tradeOrderBean.detailList.isNotValid()) return
        AppUtil.handleGoodsDetailListForCal(tradeOrderBean,shoppingCartBean!!.goodsDetailInfoList!!)
        shoppingCartBean?.setDiscountAmount(tradeOrderBean.discountAmount)
        shoppingCartBean?.setPayableAmount(tradeOrderBean.payableAmount)
        shoppingCartBean?.setCouponAmount(tradeOrderBean.couponAmount)
        shoppingCartBean?.setManualAmount(tradeOrderBean.manualAmount)
        shoppingCartBean?.setTotalDiscountAmount(tradeOrderBean.totalDiscountAmount)
        shoppingCartBean?.setActivityAmount(tradeOrderBean.activityAmount)
        shoppingCartBean?.setMemberAmount(tradeOrderBean.memberAmount)
        // The lists are cleared and then refilled, so they mirror the server result. A null list
        // in the result leaves them empty.
        shoppingCartBean?.activityIdList?.clear()
        if(tradeOrderBean.activityIdList != null){
            shoppingCartBean?.activityIdList?.addAll(tradeOrderBean.activityIdList!!)
        }
        shoppingCartBean?.couponList?.clear()
        if(tradeOrderBean.posCouponVOS != null){
            shoppingCartBean?.couponList?.addAll(tradeOrderBean.posCouponVOS!!)
        }
        // Only coupons with a positive amount are kept. A null map from the server makes the cart
        // map null.
        shoppingCartBean?.couponAmountMap = tradeOrderBean.couponAmountMap?.filter { (_,value) ->
            value.greaterThan("0")
        }?.toMutableMap()
        //是否含券
        shoppingCartBean?.tag = tradeOrderBean.tag
        shoppingCartBean?.haveTicketCoupon = tradeOrderBean.haveTicketCoupon
        //处理抹零方式
        if(AppStatics.sPosSettingsVO!=null){
            if(AppStatics.sPosSettingsVO?.rounding==1 &&
                AppStatics.sPosSettingsVO?.roundingTarget == RoundTargetEnum.ROUND_TARGET_ALL.value)
            {
                val beforePayable = shoppingCartBean!!.payableAmount
                val payableAmount = AppUtil.roundMethod(shoppingCartBean!!.payableAmount?:"0",AppStatics.sPosSettingsVO?.roundingMethod?:RoundMethodEnum.ROUND_METHOD_1.value)
                //价格变化
                val roundValue = payableAmount.sub(beforePayable)
                //计算券金额
                if(!roundValue.numEquals("0.0")){
                //判断是计算完券后的价格与 减掉券的金额
                    var couponAmount = "0"
                    shoppingCartBean?.usedCouponList?.forEach {
                        if(CouponTypeEnum.THIRD_CASH.equalsCode(it.couponType) || CouponTypeEnum.THIRD_GOODS.equalsCode(it.couponType)){
                            if(shoppingCartBean?.couponAmountMap?.containsKey(it.couponId) == true){
                                couponAmount = couponAmount.add(shoppingCartBean?.couponAmountMap!![it.couponId])
                            }
                        }
                    }
                    // Rounding is applied only while the third-party coupon total is below the
                    // server's payable amount. Otherwise the payable amount stays unrounded and
                    // the round amount is 0.
                    if(couponAmount.lessThan(tradeOrderBean.payableAmount)){
                        shoppingCartBean?.setPayableAmount(payableAmount)
                        shoppingCartBean?.setRoundAmount(roundValue)
                        shoppingCartBean?.setRoundMethod(AppStatics.sPosSettingsVO?.roundingMethod
                            ?: RoundMethodEnum.ROUND_METHOD_1.value)
                    }
                    else{
                        shoppingCartBean?.setRoundAmount("0")
                    }
                }
            }
        }
        //处理显示
        updateBillWithShoppingCartBean()
        refreshShoppingCart()
        //处理差额核销以及返回逻辑
        var unPayAmount = this.unPayAmount
        // Without used coupons or a coupon amount map, no write-off step runs.
        if(shoppingCartBean?.usedCouponList.isValid() && shoppingCartBean?.couponAmountMap != null){
            val couponList = mutableListOf<CouponBean>()
            var hasThirdCoupon = false
            // Example: with 80 unpaid and two cash coupons worth 50 each, the first brings unpaid
            // down to 30. The second is capped at 30 and is listed for confirmation.
            shoppingCartBean?.usedCouponList!!.forEach {
                if(CouponTypeEnum.THIRD_CASH.equalsCode(it.couponType) &&
                    shoppingCartBean?.couponAmountMap?.containsKey(it.couponId) == true)
                {
                    val couponAmount =  shoppingCartBean?.couponAmountMap!![it.couponId]
                    if(unPayAmount.numEquals("0.0")){
                        // Once nothing is left unpaid, any later coupon is written off for 0.
                        shoppingCartBean!!.couponAmountMap!![it.couponId!!] = "0"
                    }
                    else if(couponAmount.greaterThan("0") ){
                        if(unPayAmount.lessThan(couponAmount)){
                            shoppingCartBean!!.couponAmountMap!![it.couponId!!] = unPayAmount
                            it.usedAmount = unPayAmount
                            couponList.add(it)
                            //不需要添加其它优惠券了 全部加上该优惠券
                            hasThirdCoupon = true
                            // Setting unpaid to 0 after capping forces every later coupon to 0.
                            unPayAmount = "0"
                        }
                        else{
                            unPayAmount = unPayAmount.sub(couponAmount)
                        }
                        //差额核销
                        if(couponAmount.lessThan(it.amount)){
                            it.usedAmount = couponAmount!!
                            couponList.add(it)
                            hasThirdCoupon = true
                        }
                    }
                }
            }
            // A partial write-off needs user confirmation. Otherwise the write-off continues
            // directly.
            if(hasThirdCoupon)
            {
                //提示操作
                doubleConfirmDialog = DoubleConfirmDialog(requireContext(),object : DoubleConfirmDialog.OnConfirmListener{
                    override fun onConfirmOk() {
                        handleThirdCouponWriteOffAfterCal()
                    }
                    // Cancelling removes the third-party coupons, shows the coupon button again
                    // and recalculates. NONE turns member rights back on.
                    override fun onConfirmCancel() {
                        AppUtil.clearThirdCoupon(shoppingCartBean)
                        thirdCouponButtonTv.visible()
                        thirdCouponAmountTv.text = ""
                        calTradeOrderWithMarketActivity(UIEventEnum.NONE.value)
                    }
                })
                val builder =  StringBuilder()
                couponList.forEach {
                    builder.append("券【${it.couponName}(面值${it.amount}元)】")
                        .append("仅核销${it.usedAmount}元,")
                }
                doubleConfirmDialog!!.setContent(builder.append("是否继续核销?").toString())
                    .setCancelBtn("取消核销").setOkBtn("继续核销").show()
            }
            else{
                handleThirdCouponWriteOffAfterCal()
            }
        }
    }
}
