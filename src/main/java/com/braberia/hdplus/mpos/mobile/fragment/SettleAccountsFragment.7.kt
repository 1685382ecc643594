package com.braberia.hdplus.mpos.mobile.fragment

import android.content.Intent
import android.util.Log
import android.view.View
import android.widget.TextView
import androidx.activity.result.ActivityResultLauncher
import com.huawei.hms.hmsscankit.ScanKitActivity
import com.braberia.hdplus.mpos.MainApplication
import com.braberia.hdplus.mpos.common.ktExtension.add
import com.braberia.hdplus.mpos.common.ktExtension.greaterThan
import com.braberia.hdplus.mpos.common.ktExtension.isNotValid
import com.braberia.hdplus.mpos.common.ktExtension.isValid
import com.braberia.hdplus.mpos.common.ktExtension.keepDigit
import com.braberia.hdplus.mpos.common.ktExtension.lessThanOrEqual
import com.braberia.hdplus.mpos.common.ktExtension.sub
import com.braberia.hdplus.mpos.common.retrofit.NetWork
import com.braberia.hdplus.mpos.common.util.AppUtil
import com.braberia.hdplus.mpos.common.util.CLog
import com.braberia.hdplus.mpos.common.util.StringUtils
import com.braberia.hdplus.mpos.common.widget.SwitchView
import com.braberia.hdplus.mpos.mobile.bean.PayDetailInfo
import com.braberia.hdplus.mpos.mobile.bean.ShoppingCartBean
import com.braberia.hdplus.mpos.mobile.bean.TradeOrderBean
import com.braberia.hdplus.mpos.mobile.bean.TradeOrderPosReq
import com.braberia.hdplus.mpos.mobile.bean.req.CouponWriteOffReq
import com.braberia.hdplus.mpos.mobile.config.AppStatics
import com.braberia.hdplus.mpos.mobile.db.AppDatabase
import com.braberia.hdplus.mpos.mobile.dialog.PayStatusDialog
import com.braberia.hdplus.mpos.mobile.dialog.SingleConfirmDialog
import com.braberia.hdplus.mpos.mobile.enums.CouponSourceTypeEnum
import com.braberia.hdplus.mpos.mobile.enums.CouponTypeEnum
import com.braberia.hdplus.mpos.mobile.enums.PayModeEnum
import com.trello.rxlifecycle3.android.FragmentEvent
import brineren.pda_app.common.fragment.BaseFragment
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers
import java.util.ArrayList
import java.util.HashMap
import java.util.concurrent.Future
import java.util.concurrent.TimeUnit
import kotlin.jvm.internal.Ref

class SettleAccountsFragment : BaseFragment(), View.OnClickListener, PayStatusDialog.OnPayStatusListener, SwitchView.CheckBoxCall {
    internal var addTradeOrderLock = false
    internal var shoppingCartBean: ShoppingCartBean? = null
    internal var orderId: String? = null

    private var payableAmount = "0.00"  //应收金额
    private var paidAmount = "0.00" //已付金额
    internal var unPayAmount = "0.00"    //未付
    private var changeAmount = "0.00"    //找零
    internal var payStatusDialog: PayStatusDialog? = null
    internal var checkResultCanceled = false
    private var preference = 1   //支付顺序

    private var registerOrderCodeScanLauncher: ActivityResultLauncher<Intent>? = null
    private lateinit var unpaidAmountTv: TextView
    private var singleConfirmDialog: SingleConfirmDialog? = null
    private val payDetailInfoList: MutableList<PayDetailInfo> = ArrayList()
    private var currentCardRemainAmount = ""
    private var maiPayRemainAmount = ""

    internal fun addTradeOrderSuccess(orderId: String, payDetailInfo: PayDetailInfo) {
        // The lock is released as soon as the order exists, so a later payment can go straight to
        // the existing orderId.
        addTradeOrderLock = false
        this.orderId = orderId
        // This update runs in the background and is not awaited, unlike the blocking writes in
        // switchOrderFlowCode and onPaySuccess.
        MainApplication.instance.easyThread.execute{
            AppDatabase.getDatabase(MainApplication.instance).billsInfoDao().updatePaymentId( shoppingCartBean?.flowCode, orderId)
        }
        Log.e("yk", "orderId::$orderId")

        // Third-party coupons are treated as already paid. Each used coupon with a positive amount
        // becomes its own success record, and the incoming payDetailInfo itself is not recorded
        // here.
        if(payDetailInfo.payChannelCode == PayModeEnum.COUPON.value){
            //第三方抵用券->根据品类判断 (已支付完成)
            if(payDetailInfo.isThirdCoupon == 1){
                if(shoppingCartBean?.usedCouponList.isValid() && shoppingCartBean?.couponAmountMap != null){
                    for(item in shoppingCartBean?.usedCouponList!!){
                        // Only third-party cash and goods coupons are turned into payment records.
                        // Other coupon types in the list are skipped.
                        if(!CouponTypeEnum.THIRD_CASH.equalsCode(item.couponType) && !CouponTypeEnum.THIRD_GOODS.equalsCode(item.couponType)){
                            continue
                        }
                        // If the amount map has become null, this coupon is skipped instead of
                        // failing.
                        val actualHasPay: Boolean = shoppingCartBean?.couponAmountMap?.containsKey(item.couponId) ?: continue
                        if(actualHasPay){
                            val actualPayAmount = shoppingCartBean!!.couponAmountMap!![item.couponId]
                            if(actualPayAmount.greaterThan("0")){
                                val couponPayDetail = PayDetailInfo().apply {
                                    payChannelCode = PayModeEnum.COUPON.value
                                    payChannelName = when (item.couponSource) {
                                        CouponSourceTypeEnum.MEITUAN_CANYIN_TUANGOU.value -> {
                                            "美团餐饮券支付"
                                        }
                                        CouponSourceTypeEnum.DOUYIN.value -> {
                                            "抖音券支付"
                                        }
                                        CouponSourceTypeEnum.KUAISHOU.value -> {
                                            "快手券支付"
                                        }
                                        else -> {
                                            "平台券"
                                        }
                                    }

                                    //抹零  不能超过 未付金额
                                    if (actualPayAmount.greaterThan(unPayAmount)) {
                                        payAmount = unPayAmount
                                        shoppingCartBean!!.couponAmountMap!![item.couponId!!] = unPayAmount
                                    } else {
                                        payAmount = actualPayAmount
                                    }

                                    isThirdCoupon = 1
                                }
                                onPaySuccess(couponPayDetail)
                            }
                        }
                    }
                }

            } else {
                couponWriteOff(orderId, payDetailInfo)
            }

        } else {
            payOnline(orderId, payDetailInfo)
        }

    }

    private fun payOnline(orderId: String?, detailInfo: PayDetailInfo) {
        val tradeOrderReq = TradeOrderPosReq.TradeOrderPayReq()
        tradeOrderReq.orderId = orderId
        tradeOrderReq.originPayNo = detailInfo.originPayNo
        tradeOrderReq.payChannelCode = detailInfo.payChannelCode.toString()
        tradeOrderReq.payModel = detailInfo.payModel.toString()
        tradeOrderReq.authPayNo = detailInfo.payCode
        tradeOrderReq.amount = detailInfo.payAmount
        tradeOrderReq.equipmentId = AppStatics.sLoginInfoBean?.equipmentId
        tradeOrderReq.cashierId = AppStatics.sLoginInfoBean?.userId
        tradeOrderReq.password = detailInfo.password
        tradeOrderReq.preference = preference
        tradeOrderReq.maiPay = detailInfo.maiPayReq
        tradeOrderReq.point = detailInfo.point
        tradeOrderReq.recycleFund = detailInfo.recycleFund

        NetWork.tradeOrderPayOnline(tradeOrderReq, PayOnlineCallback(detailInfo, this))
    }

    //轮询查询支付明细，最多3次
    internal fun getPayDetail(payDetailInfo: PayDetailInfo?) {
        // The holder starts empty and is shared with the observer.
        val disposable = Ref.ObjectRef<Disposable>()
        // This ticks at 0, 3 and 6 seconds, then completes. It also stops if the view is
        // destroyed.
        Observable
            .interval(0, 3, TimeUnit.SECONDS)
            .take(3)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .compose(bindUntilEvent(FragmentEvent.DESTROY_VIEW))
            .subscribe(
                PayDetailObserver(disposable, payDetailInfo, this)
            )
    }


    internal fun switchOrderFlowCode() {

        val originFlowCode = shoppingCartBean?.flowCode
        shoppingCartBean?.flowCode = StringUtils.getUniqueCode("00")
        CLog.e("addTradeOrder 失败 更改FlowCode")
        CLog.e("originFlowCode::$originFlowCode    new flowcode::${shoppingCartBean?.flowCode}")
        // The stored bill is re-keyed to the new flow code so it still matches the cart. If no
        // bill has the old code, nothing is written.
        val future: Future<Boolean> = MainApplication.instance.easyThread.submit<Boolean> {
            val billsInfoDao = AppDatabase.getDatabase(MainApplication.instance).billsInfoDao()
            val bill = billsInfoDao.getOrderByFlowCode(originFlowCode)
            if (bill != null) {
                bill.flowCode = shoppingCartBean?.flowCode
                billsInfoDao.updateBill(bill)
            }
            true
        }

        // This blocks the calling thread until the write finishes. Failures are only printed, and
        // the flow code change is kept anyway.
        try {
            future.get()
        } catch (e: java.lang.Exception) {
            e.printStackTrace()
        }
    }



    internal fun onlinePay(payDetail: PayDetailInfo) {
        // The status dialog and polling start before the order exists. Coupons skip both.
        if (payDetail.payChannelCode != PayModeEnum.COUPON.value) {
            checkPayResult(payDetail)
        }

        // Without an orderId the order is created first, and addTradeOrderSuccess routes this same
        // payment afterwards.
        if (orderId.isNotValid()) {
            addTradeOrder(payDetail)
        } else {
            if (payDetail.payChannelCode == PayModeEnum.COUPON.value) {
                if(payDetail.isThirdCoupon == 1){
                    onPaySuccess(payDetail)
                } else {
                    couponWriteOff(orderId, payDetail)
                }
            } else {
                payOnline(orderId, payDetail)
            }
        }
    }

    //轮询查询支付结果
    private fun checkPayResult(payDetailInfo: PayDetailInfo) {
        // The flag is reset for this new check. onPaySuccess sets it back to true.
        checkResultCanceled = false
        // Any earlier status dialog is closed so only one is on screen.
        if (payStatusDialog != null) {
            payStatusDialog?.dismiss()
            payStatusDialog = null
        }
        payStatusDialog = PayStatusDialog(requireContext(), payDetailInfo, this)
            .setOnRegisterOrderCodeScanListener {
                val intent = Intent(
                    requireContext(),
                    ScanKitActivity::class.java,
                )
                registerOrderCodeScanLauncher?.launch(intent)
            }


        payStatusDialog?.show()


        val checkPayDisposal = Ref.ObjectRef<Disposable>()

        // This ticks every second starting at once, up to 1,000,001 ticks (about 11.6 days). In
        // practice it runs until it is disposed or the view is destroyed.
        Observable
            .interval(0, 1, TimeUnit.SECONDS)
            .take(1000 * 1000 + 1)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .compose(bindUntilEvent(FragmentEvent.DESTROY_VIEW))
            .subscribe(
                CheckPayResultObserver(checkPayDisposal, this, payDetailInfo)
            )

    }



    fun getPayResult(disposable: Disposable?, orderId: String?) {
        Log.e("yk", "getPayResult")
        // With a null orderId no request is sent and the disposable is left untouched.
        if (orderId != null) {
            NetWork.getPayResult(orderId) {
                onSuccess(PayResultSuccessHandler(this@SettleAccountsFragment, disposable))
                onFail(PayResultFailCallback)
            }
        }

    }

    //核销
    private fun couponWriteOff(orderId: String?, payDetailInfo: PayDetailInfo) {
        val req = CouponWriteOffReq()
        req.orderId = orderId
        req.couponId = payDetailInfo.payCode
        req.amount = payDetailInfo.payAmount
        req.originPayNo = payDetailInfo.originPayNo
        req.couponIdList = payDetailInfo.couponIdList
        req.couponAmountMap = payDetailInfo.couponAmountMap
        req.equipmentId = AppStatics.sLoginInfoBean?.equipmentId
        req.cashierId = AppStatics.sLoginInfoBean?.userId

        NetWork.couponWriteOff(req, CouponWriteOffCallback(payDetailInfo, this))
    }

    //获取抵用券明细
    internal fun queryCashCouponListForPos() {
        val orderBean: TradeOrderBean = AppUtil.getTradeOrderBean(shoppingCartBean)
        NetWork.queryCashCouponListForPos(orderBean) {
            onSuccess(CashCouponListCallback(this@SettleAccountsFragment))
        }
    }

    /**
     * Keys are card pay codes or fund numbers, and values are the balances left after paying.
     */
    private val cardRemainAmountMap: HashMap<String, String> = java.util.HashMap()

    //支付成功
    override fun onPaySuccess(payDetailInfo: PayDetailInfo) {
        // Each success takes the current order number and then increments it. Starting from 1, the
        // first payment gets 1 and the second gets 2. payOnline sends the number the next success
        // will take.
        payDetailInfo.preference = preference++
        if(payDetailInfo.payChannelCode == PayModeEnum.CARD.value){
            // Remaining card balance = current balance minus this payment, to 2 decimals. Example:
            // 200.00 − 35.50 = 164.50. A null payCode throws here.
            cardRemainAmountMap[payDetailInfo.payCode!!] = currentCardRemainAmount.sub(payDetailInfo.payAmount).keepDigit(2)
        } else if(payDetailInfo.payChannelCode == PayModeEnum.MAI_PAY.value){
            // A null fundNo produces the key "null".
            cardRemainAmountMap["${payDetailInfo.maiPayReq?.fundNo}"] = maiPayRemainAmount.sub(payDetailInfo.maiPayReq?.amount).keepDigit(2)
        }

        checkResultCanceled = true

        payDetailInfo.payState = 1

        // For cash, the unpaid amount is worked out before the change is added, so change raises
        // paidAmount but never lowers unPayAmount. Example: payable 50.00, 30.00 already paid,
        // cash 20.00 gives unpaid 0.00; paidAmount then also gains changeAmount.
        paidAmount = paidAmount.add(payDetailInfo.payAmount).keepDigit(2)
        unPayAmount = payableAmount.sub(paidAmount).keepDigit(2)

        if (payDetailInfo.payChannelCode == PayModeEnum.CASH.value) {
            paidAmount = paidAmount.add(changeAmount).keepDigit(2)
        }

        shoppingCartBean?.paidAmount = paidAmount
        payDetailInfoList.add(payDetailInfo)
        unpaidAmountTv.text = "￥" + unPayAmount


        //数据库
        val future: Future<Boolean> = MainApplication.instance.easyThread.submit<Boolean> {
            val billsInfoDao = AppDatabase.getDatabase(MainApplication.instance).billsInfoDao()
            val billsInfo = billsInfoDao.getOrderByFlowCode(shoppingCartBean?.flowCode)
            if (billsInfo != null) {
                billsInfoDao.updateBill(billsInfo)
            }
            true
        }

        // This waits for the database work to finish before judgePay runs. Errors are printed and
        // then ignored.
        try {
            future.get()
        } catch (e: java.lang.Exception) {
            e.printStackTrace()
        }

        // When a coupon clears the balance, judgePay runs only after the confirmation is
        // acknowledged. Otherwise it runs at once.
        if (unPayAmount.lessThanOrEqual("0") && PayModeEnum.COUPON.equalsCode(payDetailInfo.payChannelCode)) {
            // Any earlier confirmation dialog is closed before it is replaced.
            singleConfirmDialog?.dismiss()
            singleConfirmDialog = SingleConfirmDialog(requireContext(), { judgePay() })
                .setTitle("支付结算")
                .setContent("核销完成")
                .setOkBtn("确定")
            singleConfirmDialog!!.show()
        } else {
            judgePay()
        }
    }

}
