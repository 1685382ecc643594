/*
 * Unbinds a store fund from a member after the user verifies an SMS code. Tapping send starts a
 * 60-second countdown that blocks resending and requests a code, keeping the response data as
 * token. An editor action with both code and token present disables the controls and sends the
 * unbind request. On success the dialog dismisses and notifies the caller, while failure or
 * network error re-enables the controls. The click handler, network callbacks and countdown
 * observer share the timer, token and canSend fields, and dismissing the dialog disposes any
 * running countdown.
 */
package com.braberia.hdplus.mpos.mobile.dialog

import android.content.Context
import android.view.Gravity
import android.view.View
import android.view.WindowManager
import android.widget.EditText
import android.widget.TextView
import com.braberia.hdplus.mpos.R
import com.braberia.hdplus.mpos.common.dialog.BaseDialog
import com.braberia.hdplus.mpos.common.ktExtension.isNotValid
import com.braberia.hdplus.mpos.common.retrofit.NetWork
import com.braberia.hdplus.mpos.common.util.AppUtil
import com.braberia.hdplus.mpos.common.util.CLog
import com.braberia.hdplus.mpos.common.util.FastClickUtils
import com.braberia.hdplus.mpos.mobile.bean.req.FundReq
import com.braberia.hdplus.mpos.mobile.bean.req.SendMessageCodeReq
import com.braberia.hdplus.mpos.mobile.bean.res.FundInfo
import com.braberia.hdplus.mpos.mobile.bean.res.MemberBean
import com.braberia.hdplus.mpos.mobile.enums.TextMessageTemplateTypeEnum
import io.reactivex.Observable
import io.reactivex.Observer
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers
import java.util.concurrent.TimeUnit

class UnbindStoreFundDialog(val mContext: Context, private val fundInfo: FundInfo, val memberBean: MemberBean?, private val onUnbindFinishListener: () -> Unit) : BaseDialog(mContext, false), View.OnClickListener {

    private val fundNoTv: TextView
    private val phoneTv: TextView
    private val messageCodeEt: EditText
    private val sendMessageCodeTv: TextView
    private val cancelTv: View
    /**
     * Subscription of the running countdown, assigned in onSubscribe and disposed before a restart
     * or on dismiss.
     */
    private var timer: Disposable? = null
    /**
     * Token from the latest successful send-code response; it stays null until one succeeds, and
     * the unbind request is blocked while it is invalid.
     */
    private var token: String? = null
    /**
     * Cleared when a countdown starts and set again only in onComplete, so taps on send during the
     * countdown issue no request.
     */
    private var canSend = true

    init {
        val view = setContentView(R.layout.store_fund_unbind_dialog_layout, -1, -2, false)
        setGravity(Gravity.BOTTOM)
        window?.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_HIDDEN)
        window?.attributes?.dimAmount = 0.6f
        fundNoTv = view.findViewById(R.id.fund_no_tv)
        phoneTv = view.findViewById(R.id.phone_tv)
        messageCodeEt = view.findViewById(R.id.message_code_et)
        sendMessageCodeTv = view.findViewById(R.id.send_message_code_tv)
        cancelTv = view.findViewById(R.id.cancel_tv)
        initView()
        bindListener(view)
    }

    private fun initView() {
        fundNoTv.text = fundInfo.fundNo
        phoneTv.text = memberBean?.phone
        // Any editor action id triggers the checks, not just done, and every branch returns true.
        messageCodeEt.setOnEditorActionListener { _, _, _ ->
            if (messageCodeEt.text.isNotValid()) {
                AppUtil.showToast("请输入验证码")
                return@setOnEditorActionListener true
            }
            if (token.isNotValid()) {
                AppUtil.showToast("请发送验证码")
                return@setOnEditorActionListener true
            }
            hideInput()
            // Disabling the input, send and cancel views blocks a second submission or a cancel
            // while the request is pending; setEnable undoes this on failure.
            setUnable()
            unbindStoreFund()
            true
        }
    }

    private fun bindListener(view: View) {
        view.findViewById<View>(R.id.cancel_tv).setOnClickListener(this)
        view.findViewById<View>(R.id.send_message_code_tv).setOnClickListener(this)
        // Disposing here stops later ticks from writing to the views of a closed dialog.
        setOnDismissListener {
            if (timer != null && !timer!!.isDisposed) {
                timer?.dispose()
            }
        }
    }

    override fun onClick(view: View?) {
        // Taps that FastClickUtils reports as too fast are dropped before either branch runs.
        if (FastClickUtils.isFastClick()) return
        when (view?.id) {
            R.id.cancel_tv -> {
                CLog.e("解绑 点击取消")
                dismiss()
            }
            R.id.send_message_code_tv -> {
                CLog.e("解绑 点击发送短信")
                if (canSend) {
                    // The countdown starts before the request, so it runs and blocks resending
                    // even if sending fails.
                    startTimer()
                    sendMessageCode()
                }
            }
        }
    }
    //发送验证码
    private fun sendMessageCode() {
        val req = SendMessageCodeReq().apply {
            this.phone = memberBean?.phone
            this.fundId=fundInfo.fundId
            this.messageDetailType = TextMessageTemplateTypeEnum.UNBIND_CARD.value
        }
        NetWork.sendMessageCode(req) {
            it.onSuccess {
                AppUtil.showToast("发送成功")
                // Each successful send overwrites the token, and the field becomes null if the
                // response carries no data.
                token = it?.data
            }
            it.onFail { AppUtil.showToast(it?.result?.message) }
            it.onError { _, _ -> AppUtil.showToast("网络异常，请检查网络") }
        }
    }

    //解绑公用资金
    private fun unbindStoreFund() {
        val req = FundReq.BindReq().apply {
            this.fundId = fundInfo.fundId
            this.tenantId = memberBean?.tenantId
            this.phone = memberBean?.phone
            this.verifyCode=messageCodeEt.text.toString()
            this.verifyToken=token
        }
        NetWork.unbindStoreFund(req) {
            it.onSuccess {
                AppUtil.showToast("解绑成功")
                // Dismissing here also disposes any running countdown through the dismiss
                // listener.
                dismiss()
                onUnbindFinishListener.invoke()
            }
            it.onFail {
                AppUtil.showToast(it?.result?.message)
                setEnable()
            }
            it.onError { _, _ ->
                AppUtil.showToast("网络异常，请检查网络")
                // This re-enables the send view even mid-countdown, but the next onNext tick
                // disables it again and canSend still blocks sending.
                setEnable()
            }
        }
    }
    private fun setUnable() {
        messageCodeEt.isEnabled = false
        sendMessageCodeTv.isEnabled = false
        cancelTv.isEnabled = false
    }

    private fun setEnable() {
        messageCodeEt.isEnabled = true
        sendMessageCodeTv.isEnabled = true
        cancelTv.isEnabled = true
    }

    private fun startTimer() {
        // A previous countdown is disposed so two intervals never update the label at once.
        if (timer != null && !timer!!.isDisposed) {
            timer?.dispose()
        }
        timer = null
        canSend = false
        // The first tick fires at once with t=0 and shows 60, then t=1 shows 59, down to t=59
        // showing 1; after the 60th tick, take completes the stream and onComplete restores the
        // label and canSend.
        Observable.interval(0, 1, TimeUnit.SECONDS)
                .take(60)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(object : Observer<Long> {
                    override fun onComplete() {
                        sendMessageCodeTv.isEnabled = true
                        sendMessageCodeTv.text = "发送"
                        canSend = true
                    }

                    override fun onSubscribe(d: Disposable) {
                        timer = d
                    }

                    override fun onNext(t: Long) {
                        sendMessageCodeTv.isEnabled = false
                        sendMessageCodeTv.text = (60 - t).toString() + "秒"
                    }

                    override fun onError(e: Throwable) {
                    }

                })
    }

    override fun show() {
        super.show()
        // Focus is requested after super.show(), so the keyboard opens for the code field of the
        // visible dialog.
        messageCodeEt.requestFocus()
        showInput(messageCodeEt)
    }
}
