/*
 * Runs one online recharge payment inside a modal dialog, starting as soon as the dialog is
 * constructed. It creates a recharge order, submits the payment with the passed-in code as the
 * authorization number, then polls the order's payment status while a 60-second countdown is
 * shown. The order id returned by addRechargeOrder feeds both rechargePayOnline and
 * checkPayResult. The shared flag checkResultCanceled is set by every outcome path, which stops
 * the polling and makes late status responses be ignored. Because the flow starts in init, the
 * listener setters are called on an already running payment.
 */
package com.braberia.hdplus.mpos.mobile.dialog

import android.content.Context
import android.graphics.Color
import android.util.Log
import android.view.Gravity
import android.view.View
import android.view.WindowManager
import android.widget.ImageView
import android.widget.TextView

import com.braberia.hdplus.mpos.R
import com.braberia.hdplus.mpos.common.dialog.BaseDialog
import com.braberia.hdplus.mpos.common.retrofit.NetWork
import com.braberia.hdplus.mpos.common.retrofit.NewBaseEntity
import com.braberia.hdplus.mpos.common.retrofit.NewBaseObserver
import com.braberia.hdplus.mpos.common.util.AppUtil
import com.braberia.hdplus.mpos.common.util.CLog
import com.braberia.hdplus.mpos.common.util.FastClickUtils
import com.braberia.hdplus.mpos.common.util.StringUtils
import com.braberia.hdplus.mpos.mobile.bean.PaymentBean
import com.braberia.hdplus.mpos.mobile.bean.req.AddRechargeOrderReq
import com.braberia.hdplus.mpos.mobile.bean.req.RechargeReq
import com.braberia.hdplus.mpos.mobile.config.AppStatics

import io.reactivex.Observable
import io.reactivex.Observer
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers

import java.util.concurrent.TimeUnit

class RechargeOnlinePayDialog(val mContext: Context,private val code:String,internal val addRechargeOrderReq: AddRechargeOrderReq, internal val paymentBean: PaymentBean) :
        BaseDialog(mContext,false),View.OnClickListener {

    /**
     * Read on every countdown tick and at the start of each status response; once true, the timer
     * is disposed on its next tick and any further responses are ignored.
     */
    internal var checkResultCanceled = false
    private var isPaying = false
    /**
     * Countdown length in seconds, also used to size the interval in checkPayResult.
     */
    private val waitTime = 60
    private var payChannelName=""
    internal var rechargeOrderId=""
    private val payStatusImg: ImageView
    private val payStatusText: TextView
    /**
     * Defaults to a no-op, so an outcome reached before a listener is set is harmless.
     */
    internal var onPaySuccessListener:()->Unit={}
    private var onPayFailListener:()->Unit={}

    init {
        val view = setContentView(R.layout.recharge_online_pay_dialog, -2, -2, false)
        setGravity(Gravity.CENTER)
        window?.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_HIDDEN)
        window?.attributes?.dimAmount = 0.6f
        payStatusImg = view.findViewById(R.id.sd_pay_status_img)
        payStatusText = view.findViewById(R.id.sd_pay_status_text)
        view.findViewById<View>(R.id.close_tv).setOnClickListener(this)
        startPay()
    }

    override fun onClick(v: View) {
        if (FastClickUtils.isFastClick()) {
            return
        }
        when (v.id) {
            R.id.close_tv -> {
                CLog.e("充值在线弹窗 点击关闭")
                dismiss()
            }
        }
    }

    private fun startPay() {
        payChannelName = StringUtils.getPayChannelNameByCode(code)
        addRechargeOrder(code)
        // Shows the initial "60s" text immediately, before the order request has returned.
        paying(waitTime.toLong())
    }


    /**
     * The status text is updated on every call; the isPaying guard only keeps the flag from being
     * set again.
     */
    internal fun paying(time: Long) {
        payStatusText.text = "支付中...(" + time + "s)"
        if (isPaying) return
        isPaying = true
    }

    private fun addRechargeOrder(code: String){
        val req = RechargeReq()
        req.fundId = addRechargeOrderReq.fundId
        req.amount = addRechargeOrderReq.amount
        req.giftAmount = addRechargeOrderReq.giftAmount
        req.payChannelCode = addRechargeOrderReq.payChannelCode
        req.equipmentId = addRechargeOrderReq.equipmentId
        req.cashierId = addRechargeOrderReq.cashierId
        req.flowCode = addRechargeOrderReq.flowCode
        req.marketActivityId=addRechargeOrderReq.activityId
        req.salesId=addRechargeOrderReq.salesId
        // The order id is stored, the payment is submitted and polling starts, all in the same
        // success callback; a success with null data does none of these, and the countdown stays
        // at its initial value.
        NetWork.addRechargeOrder(req, fun(observer: NewBaseObserver<String>) {
            observer.onSuccess { t: NewBaseEntity<String>? ->
                t?.data?.let {
                    rechargeOrderId = it
                    // Throws if the request's amount is null.
                    rechargePayOnline(it, paymentBean.channelCode.toString(), code,addRechargeOrderReq.amount!!)
                    checkPayResult(it)
                }
            }
            observer.onFail { t: NewBaseEntity<String>? ->
                AppUtil.showToast(t?.result?.message)
                payFail()
            }
            observer.onError { e: Throwable, flag: Boolean ->
                AppUtil.showNetWorkErrorToast()
                payFail()
            }
        })
    }

    internal fun rechargePayOnline(orderId:String,payChannelCode:String,code:String,amount:String){
        val req = RechargeReq.PosPayReq()
        req.orderId = orderId
        req.payChannelCode = payChannelCode
        req.payModel="1"
        req.authPayNo = code
        // getUniqueCode gives a new value for each submission.
        req.originPayNo=StringUtils.getUniqueCode("02")
        req.amount= amount
        req.password=""
        NetWork.rechargeOrderPayOnline(req, fun(
            observer: NewBaseObserver<String>) {
            // The response data is not used here; the outcome comes only from polling in checkPay.
            observer.onSuccess {t->
                t?.data?.let {data->
                }
            }
            observer.onFail {t->
                AppUtil.showToast(t?.result?.message)
                payFail()
            }
            observer.onError { e: Throwable?, flag: Boolean ->
                payFail()
            }
        })
    }

    internal fun checkPayResult(rechargeOrderId: String?) {
        var disposable: Disposable? = null
        // The interval emits 0, 1, 2, …; take(61) and map(60 - n) turn these into 60 down to 0.
        // After the last tick, onComplete hands over to payManual.
        Observable.interval(0L, 1, TimeUnit.SECONDS)
                .take((waitTime + 1).toLong())
                .map { aLong -> waitTime - aLong }
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(object : Observer<Long> {
                    override fun onSubscribe(d: Disposable) {
                        disposable = d
                    }
                    override fun onNext(aLong: Long) {
                        Log.e("yk", "checkResultCanceled::$checkResultCanceled")
                        if (checkResultCanceled) {
                            disposable?.dispose()
                        } else {
                            paying(aLong)
                            //每2秒去请求一次查询支付状态接口
                            if (aLong % 2 == 0L) {
                                checkPay(disposable,rechargeOrderId)
                            }
                        }
                    }

                    // Timer errors are ignored, so neither payFail nor payManual runs in that
                    // case.
                    override fun onError(e: Throwable) {}
                    override fun onComplete() {
                        // Only reached if the timer was never disposed, meaning no final status
                        // arrived within the countdown.
                        payManual()
                    }
                })
    }

    fun checkPay(disposable: Disposable?,orderId: String?) {
        orderId?.let {
            NetWork.getRechargePayResult(orderId, fun(
                observer: NewBaseObserver<String>) {
                observer.onSuccess { t->
                    if(checkResultCanceled) return@onSuccess

                    val payStatus = t?.data
                    if ("7" == payStatus) { //充值成功
                        checkResultCanceled = true
                        onPaySuccessListener()
                        disposable?.dispose()
                        dismiss()
                    } else if ("11"==payStatus){
                        AppUtil.showToast(t?.result?.message)
                        payFail()
                        disposable?.dispose()
                    }
                }
                // Only a toast is shown; polling continues on the next even tick.
                observer.onFail { t->
                    AppUtil.showToast(t?.result?.message)
                }
            })
        }

    }

    /**
     * Does not dispose the timer directly. Setting the flag makes the next tick dispose it.
     * Dismissal is delayed by 2000 ms so the failure state stays visible.
     */
    internal fun payFail() {
        checkResultCanceled=true
        payStatusImg.setImageResource(R.drawable.pay_fail)
        payStatusText.setTextColor(Color.parseColor("#FF3B30"))
        payStatusText.setText("充值失败，请重试")
        AppStatics.runOnMainThreadDelay( {
            dismiss()
            onPayFailListener()
        }, 2000)
    }

    /**
     * Used when the countdown ends without a final status; the result must then be checked outside
     * the app.
     */
    internal fun payManual() {
        checkResultCanceled=true
        AppUtil.showToast("请线下确认支付结果")
        dismiss()
    }

    /**
     * Returns this so both setters can be chained right after construction.
     */
    fun setOnPaySuccessListener(onPaySuccessListener: ()-> Unit): RechargeOnlinePayDialog {
        this.onPaySuccessListener = onPaySuccessListener
        return this
    }

    fun setOnPayFailListener(onPayFailListener: ()-> Unit): RechargeOnlinePayDialog {
        this.onPayFailListener=onPayFailListener
        return this
    }
}
