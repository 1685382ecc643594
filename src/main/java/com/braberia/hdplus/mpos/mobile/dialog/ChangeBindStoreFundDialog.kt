/*
 * Shows a bottom dialog that moves a fund from its current member to the member passed in, gated
 * by an SMS verification code. On creation it shows the fund number and looks up the original
 * member by the fund's tenantId to display that member's phone. The send button starts a 60-second
 * countdown and requests a code for memberBean's phone, keeping the returned token. The code
 * field's editor action, once a code and a token exist, locks the inputs and calls unbind with the
 * original member's details. Only a successful unbind leads to bind for the new member, then the
 * listener runs and the dialog closes.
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

class ChangeBindStoreFundDialog(val mContext: Context,
                                private val fundInfo: FundInfo,
                                val memberBean: MemberBean?,
                                private val onUnbindFinishListener: () -> Unit) : BaseDialog(mContext, false), View.OnClickListener {

    /**
     * Stays null until the tenant lookup succeeds; if the fund has no tenantId or the lookup
     * fails, unbind sends a null tenantId and phone.
     */
    private var originMemberBean: MemberBean? = null
    /**
     * Countdown subscription, assigned in onSubscribe; disposed before a restart and on dismiss.
     */
    private var timer: Disposable? = null
    /**
     * Set by a successful send; a later failed send leaves the earlier token in place.
     */
    private var token: String? = null
    /**
     * False from the moment the countdown starts until it completes, so a failed send still blocks
     * resending for the full countdown.
     */
    private var canSend = true

    private val fundNoTv: TextView
    private val phoneTv: TextView
    private val messageCodeEt: EditText
    private val sendMessageCodeTv: TextView
    private val cancelTv: View

    init {
        val view = setContentView(R.layout.change_bind_store_fund_dialog, WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT, false)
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
        getOriginMemberBean()
        // Every branch returns true, so the editor action is always consumed, even when input is
        // rejected.
        messageCodeEt.setOnEditorActionListener { v, actionId, event ->
            when {
                messageCodeEt.text.isNotValid() -> {
                    AppUtil.showToast("请输入验证码")
                    true
                }
                token.isNotValid() -> {
                    AppUtil.showToast("请发送验证码")
                    true
                }
                else -> {
                    hideInput()
                    // Locks the field, send and cancel before the network calls so the flow can't
                    // be resubmitted or cancelled midway; only a failure or error in unbind or
                    // bind unlocks them.
                    setUnable()
                    unbindStoreFund()
                    true
                }
            }
        }
    }

    private fun bindListener(view: View) {
        val view1 = view.findViewById<View>(R.id.cancel_tv)
        view1.setOnClickListener(this)
        view.findViewById<View>(R.id.send_message_code_tv).setOnClickListener(this)
        // Stops the countdown when the dialog closes so onNext no longer updates the label.
        setOnDismissListener {
            if (timer?.isDisposed == false) {
                timer?.dispose()
            }
        }
    }

    override fun onClick(view: View?) {
        if (FastClickUtils.isFastClick()) return
        when (view?.id) {
            R.id.cancel_tv -> {
                CLog.e("换绑 点击取消")
                dismiss()
            }
            R.id.send_message_code_tv -> {
                CLog.e("换绑 点击发送短信")
                // The countdown starts before the request and does not depend on its outcome.
                if (canSend) {
                    startTimer()
                    sendMessageCode()
                }
            }
        }
    }

    private fun sendMessageCode() {
        val req = SendMessageCodeReq()
        req.phone = memberBean?.phone
        req.fundId = fundInfo.fundId
        req.messageDetailType = TextMessageTemplateTypeEnum.UNBIND_CARD.value
        NetWork.sendMessageCode(req) {
            it.onSuccess {
                AppUtil.showToast("发送成功")
                // May be null if the response has no data, in which case submitting still asks for
                // a code to be sent.
                token = it?.data
            }
            it.onFail {
                AppUtil.showToast(it?.result?.message)
            }
            it.onError { throwable, isNetworkError ->
                AppUtil.showToast("网络异常，请检查网络")
            }
        }
    }

    // Unbinds the fund from its original member; on success it is bound to the new member.
    private fun unbindStoreFund() {
        val req = FundReq.BindReq()
        req.fundId = fundInfo.fundId
        req.tenantId = originMemberBean?.tenantId
        req.phone = originMemberBean?.phone
        req.verifyCode = messageCodeEt.text.toString()
        req.verifyToken = token
        NetWork.unbindStoreFund(req) {
            it.onSuccess {
                bindStoreFund()
            }
            // A failed unbind leaves the fund untouched, so unlocking lets the user retry with the
            // same token.
            it.onFail {
                AppUtil.showToast(it?.result?.message)
                setEnable()
            }
            it.onError { throwable, isNetworkError ->
                AppUtil.showToast("网络异常，请检查网络")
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
        // Disposing any running countdown first keeps two intervals from writing to the same
        // label.
        if (timer?.isDisposed == false) {
            timer?.dispose()
        }
        timer = null
        canSend = false
        // interval(0, 1 s) emits t = 0 at once and take(60) stops after t = 59, so the label reads
        // 60秒 down to 1秒 and onComplete restores the button about 59 s after sending.
        Observable.interval(0, 1, TimeUnit.SECONDS).take(60)
                .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .subscribe(object : Observer<Long> {
                    override fun onNext(t: Long) {
                        sendMessageCodeTv.isEnabled = false
                        sendMessageCodeTv.text = "${60 - t}" + "秒"
                    }

                    override fun onSubscribe(d: Disposable) {
                        timer = d
                    }

                    override fun onComplete() {
                        sendMessageCodeTv.isEnabled = true
                        sendMessageCodeTv.text = "发送"
                        canSend = true
                    }

                    // Errors are ignored here, so canSend would stay false if the interval ever
                    // failed.
                    override fun onError(e: Throwable) {
                    }

                })
    }

    override fun show() {
        super.show()
        // Focuses the code field and opens the keyboard when shown, even though the window starts
        // with soft input hidden.
        messageCodeEt.requestFocus()
        showInput(messageCodeEt)
    }

    private fun getOriginMemberBean() {
        // Only success is handled; without a tenantId or on failure the phone field stays empty.
        fundInfo.tenantId?.let { id ->
            NetWork.getMemberUserByTenantId(id) {
                it.onSuccess {
                    originMemberBean = it?.data
                    phoneTv.text = originMemberBean?.phone
                }
            }
        }
    }

    /**
     * Runs only after unbind succeeds; a failure here leaves the fund unbound from the original
     * member and re-enables the inputs.
     */
    private fun bindStoreFund() {
        val req = FundReq.BindReq()
        req.fundId = fundInfo.fundId
        // Uses the new member's tenantId; with no memberBean this is null.
        req.tenantId = memberBean?.tenantId
        NetWork.bindStoreFund(req) {
            it.onSuccess {
                AppUtil.showToast("绑定成功")
                // The listener runs before dismiss, and dismiss also stops any running countdown.
                onUnbindFinishListener()
                dismiss()
            }
            it.onFail {
                AppUtil.showToast(it?.result?.message)
                setEnable()
            }
            it.onError { throwable, isNetworkError ->
                AppUtil.showToast("网络异常，请检查网络")
                setEnable()
            }
        }
    }
}
