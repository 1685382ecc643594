/*
 * Lets a member's password be changed in one of two ways: by entering the old password, or by an
 * SMS verification code. When the view is created, the member is read from the hosting activity's
 * intent, the views are bound, and one of two tab panels is shown. Confirm, or the keyboard action
 * on the last field, runs the active tab's checks and then memberChangePassword. On success, that
 * method fetches the member and the fund account again, posts the result on LiveDataBus and closes
 * the activity. The send-code button starts a 60-second countdown and stores the token the SMS
 * route needs.
 */
package com.braberia.hdplus.mpos.mobile.fragment

import android.graphics.Color
import android.os.Bundle
import android.view.View
import android.widget.EditText
import android.widget.LinearLayout
import android.widget.TextView

import com.braberia.hdplus.mpos.R
import com.braberia.hdplus.mpos.common.ktExtension.gone
import com.braberia.hdplus.mpos.common.ktExtension.isNotValid
import com.braberia.hdplus.mpos.common.ktExtension.visible
import com.braberia.hdplus.mpos.common.retrofit.NetWork
import com.braberia.hdplus.mpos.common.util.AppUtil
import com.braberia.hdplus.mpos.common.rxbus.LiveDataBus
import com.braberia.hdplus.mpos.common.util.CLog
import com.braberia.hdplus.mpos.mobile.bean.req.FundReq
import com.braberia.hdplus.mpos.mobile.bean.req.MemberReq
import com.braberia.hdplus.mpos.mobile.bean.req.SendMessageCodeReq
import com.braberia.hdplus.mpos.mobile.bean.res.MemberBean
import com.braberia.hdplus.mpos.mobile.config.AppStatics
import com.braberia.hdplus.mpos.mobile.enums.MemberLoginTypeEnum
import com.braberia.hdplus.mpos.mobile.enums.TextMessageTemplateTypeEnum

import brineren.pda_app.common.fragment.BaseFragment

import io.reactivex.Observable
import io.reactivex.Observer
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers

import java.util.concurrent.TimeUnit

class MemberModifyPasswordFragment : BaseFragment(), View.OnClickListener {
    private lateinit var backTv: TextView
    private lateinit var modifyByPasswordTv: TextView
    private lateinit var modifyByMsgTv: TextView
    private lateinit var modifyByPasswordLl: LinearLayout
    private lateinit var modifyByMsgLl: LinearLayout
    private lateinit var confirmTv: TextView
    private lateinit var oldPasswordEt: EditText
    private lateinit var newPasswordByPasswordEt: EditText
    private lateinit var newPasswordByPasswordConfirmEt: EditText
    private lateinit var msgEt: EditText
    private lateinit var newPasswordByMsgEt: EditText
    private lateinit var newPasswordByMsgConfirmEt: EditText
    private lateinit var sendMsgTv: TextView
    private lateinit var oldPasswordLl: LinearLayout
    /**
     * Stays null when the intent has no "SD_MEMBER_INFO" extra; the havePassword checks then see
     * null and skip their branches.
     */
    var memberBean: MemberBean? = null
    /**
     * Selects which panel refreshTab shows and which fields memberChangePassword puts in the
     * request.
     */
    private var currentTab = TAB_MODIFY_BY_PASSWORD // 当前tab
    /**
     * Holds the countdown subscription. It is set in onSubscribe and disposed when the countdown
     * restarts or the view is destroyed.
     */
    private var timer: Disposable? = null
    /**
     * False while a countdown runs, so send-code clicks are ignored until onComplete or
     * afterDestroyView sets it back.
     */
    private var canSend = true // 是否可用发送短信
    /**
     * Null until sendMessageCode succeeds. A later send replaces it, and it is never cleared here.
     */
    var token: String? = null // 短信验证码token

    companion object {
        const val TAB_MODIFY_BY_PASSWORD = 1 // 通过密码tab
        const val TAB_MODIFY_BY_MSG = 2 // 通过短信tab
    }

    override fun getContentView() = R.layout.member_modify_password_fragment

    override fun afterCreateView(savedInstanceState: Bundle?) {}

    /**
     * initData must run before initView, because initView reads memberBean to decide whether to
     * hide the old-password row. bindListener runs last because the lateinit views must be
     * assigned first.
     */
    override fun afterViewCreated(view: View, savedInstanceState: Bundle?) {
        initData()
        initView(view)
        bindListener()
    }

    private fun initData() {
        // The nullable cast yields null when the extra is missing.
        memberBean = activity?.intent?.getSerializableExtra("SD_MEMBER_INFO") as MemberBean?
    }

    private fun initView(view: View) {
        backTv = view.findViewById(R.id.back_tv)
        modifyByPasswordTv = view.findViewById(R.id.modify_by_password_tv)
        modifyByMsgTv = view.findViewById(R.id.modify_by_msg_tv)
        modifyByPasswordLl = view.findViewById(R.id.modify_by_password_ll)
        modifyByMsgLl = view.findViewById(R.id.modify_by_msg_ll)
        confirmTv = view.findViewById(R.id.confirm_tv)
        oldPasswordEt = view.findViewById(R.id.sd_member_modify_password_old_password)
        newPasswordByPasswordEt = view.findViewById(R.id.sd_member_modify_password_new_password1)
        newPasswordByPasswordConfirmEt = view.findViewById(R.id.sd_member_modify_password_new_password2)
        msgEt = view.findViewById(R.id.sd_member_modify_password_msg)
        newPasswordByMsgEt = view.findViewById(R.id.modify_password_new_password_et)
        newPasswordByMsgConfirmEt = view.findViewById(R.id.modify_password_new_password_confirm_et)
        sendMsgTv = view.findViewById(R.id.send_message_code_tv)
        oldPasswordLl = view.findViewById(R.id.sd_member_modify_password_old_password_root)

        // 判断会员是否有密码，如果无密码，不展示原密码修改
        if (memberBean != null && memberBean!!.havePassword == 0) {
            // Only havePassword == 0 hides the row, so a null memberBean leaves it visible.
            gone(oldPasswordLl)
        }

        // Applies the starting tab, which is the old-password tab.
        refreshTab()

        // The keyboard action on each tab's confirm field submits the same way the confirm button
        // does. Returning true consumes the event.
        newPasswordByPasswordConfirmEt.setOnEditorActionListener { v, actionId, event ->
            changePasswordByPassword() // 通过密码修改会员密码
            return@setOnEditorActionListener true
        }

        newPasswordByMsgConfirmEt.setOnEditorActionListener { v, actionId, event ->
            changePasswordByMsg() // 通过短息修改会员密码
            return@setOnEditorActionListener true
        }
    }

    private fun bindListener() {
        backTv.setOnClickListener(this)
        sendMsgTv.setOnClickListener(this)
        confirmTv.setOnClickListener(this)
        modifyByPasswordTv.setOnClickListener(this)
        modifyByMsgTv.setOnClickListener(this)
    }

    override fun onClick(v: View) {
        when (v.id) {
            R.id.confirm_tv -> {
                CLog.e("会员修改密码 点击确定")
                if (currentTab == TAB_MODIFY_BY_PASSWORD) {
                    changePasswordByPassword() // 通过密码修改会员密码
                } else {
                    changePasswordByMsg() // 通过短息修改会员密码
                }
            }
            R.id.send_message_code_tv -> {
                CLog.e("会员修改密码 点击发送短信验证码")
                // The countdown starts before the request is sent, so the button stays locked for
                // the full period whether or not the send succeeds.
                if (canSend) {
                    this.startTimer() // 开启发送验证码按钮倒计时
                    this.sendMessageCode()
                }
            }
            R.id.modify_by_password_tv -> {
                CLog.e("会员修改密码页 点击原密码修改")
                // Re-tapping the active tab returns early without redrawing.
                if (currentTab == TAB_MODIFY_BY_PASSWORD) return
                currentTab = TAB_MODIFY_BY_PASSWORD
                refreshTab()
            }
            R.id.modify_by_msg_tv -> {
                CLog.e("会员修改密码页 点击短信验证码修改")
                if (currentTab == TAB_MODIFY_BY_MSG) return
                currentTab = TAB_MODIFY_BY_MSG
                refreshTab()
            }
            R.id.back_tv -> {
                CLog.e("会员修改密码 点击返回")
                activity?.finish()
            }
        }
    }

    /**
     * Shows exactly one panel and colours the active tab label blue and the other grey.
     */
    private fun refreshTab() {
        if (currentTab == TAB_MODIFY_BY_PASSWORD) {
            // 刷新按原密码修改的tab
            visible(modifyByPasswordLl)
            gone(modifyByMsgLl)
            modifyByPasswordTv.setTextColor(Color.parseColor("#0075FF"))
            modifyByMsgTv.setTextColor(Color.parseColor("#333333"))
        } else {
            // 刷新按短信验证码修改的tab
            gone(modifyByPasswordLl)
            visible(modifyByMsgLl)
            modifyByPasswordTv.setTextColor(Color.parseColor("#333333"))
            modifyByMsgTv.setTextColor(Color.parseColor("#0075FF"))
        }
    }

    /**
     * Checks run in order and stop at the first failure. The old password is required only when
     * havePassword == 1. The new password must be non-empty and exactly 6 characters, counted as
     * characters, not digits.
     */
    private fun changePasswordByPassword() {
        // 通过密码修改会员密码，密码规则的校验
        if (memberBean?.havePassword == 1) {
            // 有密码，校验原密码
            if (oldPasswordEt.text.isNotValid()) {
                AppUtil.showToast("请输入原密码")
                return
            }
        }
        if (newPasswordByPasswordEt.text.isNotValid()) {
            AppUtil.showToast("请输入新密码")
            return
        }
        if (newPasswordByPasswordEt.text?.length != 6) {
            AppUtil.showToast("请输入6位密码")
            return
        }
        // One combined test: an empty confirm field and a differing one both end at the mismatch
        // toast. Example: new "123456" and confirm "123465" fail the equality check and show the
        // mismatch toast.
        if (!newPasswordByPasswordConfirmEt.text.isNotValid() && newPasswordByPasswordConfirmEt.text.toString() == newPasswordByPasswordEt.text.toString()) {
            this.memberChangePassword() // 会员修改密码
            return
        }
        AppUtil.showToast("两次新密码输入不一致")
    }

    private fun changePasswordByMsg() {
        // 通过短信验证码修改会员密码，密码规则的校验
        if (token.isNotValid()) {
            AppUtil.showToast("请先发送验证码")
            return
        }
        if (msgEt.text.isNotValid()) {
            AppUtil.showToast("请输入验证码")
            return
        }
        if (newPasswordByMsgEt.text.isNotValid() || newPasswordByMsgEt.text?.length != 6) {
            AppUtil.showToast("请输入6位密码")
            return
        }
        // Both fields must pass the 6-character rule, so the mismatch check below only ever
        // compares two 6-character values.
        if (newPasswordByMsgConfirmEt.text.isNotValid() || newPasswordByMsgConfirmEt.text?.length != 6) {
            AppUtil.showToast("请输入6位密码")
            return
        }
        if (newPasswordByMsgEt.text.toString() != newPasswordByMsgConfirmEt.text.toString()) {
            AppUtil.showToast("两次输入的密码不一致")
            return
        }
        this.memberChangePassword() // 会员修改密码
    }

    private fun memberChangePassword() {
        // Each branch of the first response callback hides this loading indicator again.
        showLoading()
        val req = MemberReq.ChangePasswordReq()
        // The old-password tab sends originPassword. The SMS tab sends phone, token and code
        // instead.
        if (currentTab == TAB_MODIFY_BY_PASSWORD) {
            req.originPassword = oldPasswordEt.text.toString()
            req.newPassword = newPasswordByPasswordEt.text.toString()
        } else {
            req.newPassword = newPasswordByMsgEt.text.toString()
            req.phone = memberBean?.phone
            req.verifyToken = this.token // 短信验证码token
            req.verifyCode = msgEt.text.toString() // 短信
        }
        // These three fields are sent on both routes.
        req.fundId = memberBean?.fundId
        req.equipmentId = AppStatics.sLoginInfoBean?.equipmentId
        req.cashierId = AppStatics.sLoginInfoBean?.userId
        NetWork.memberChangePassword(req) {
            it.onSuccess {
                // Only data exactly true counts as success. false or null falls to the else branch
                // and shows the server message.
                val result = it?.data == true
                if (result) {
                    AppUtil.showToast("密码修改成功")
                    // After a successful change, the member is fetched again by fundNo so the
                    // member page gets fresh data.
                    NetWork.getMemberUser(memberBean?.fundNo!!) { // 获取用户信息
                        it.onSuccess onSuccess1@{ response ->
                            val info = response?.data ?: return@onSuccess1
                            // The fetched record keeps the current login type, or defaults to the
                            // PHONE value.
                            info.loginType = memberBean?.loginType ?: MemberLoginTypeEnum.PHONE.value
                            // Without authFundVO.fundId the chain stops here: nothing is posted
                            // and the activity stays open.
                            memberBean?.authFundVO?.fundId?.let { fundId ->
                                val fundReq = FundReq.GetReq()
                                fundReq.fundId = fundId
                                NetWork.getFundByFundId(fundReq) { // 获取资金账户信息
                                    it.onSuccess {
                                        val userbean = it?.data ?: return@onSuccess
                                        info.authFundVO = userbean
                                        // Posts the merged member and fund data under this key so
                                        // its listeners refresh, then closes the page.
                                        LiveDataBus.get().with("PAGE_MEMBER_ACTIVITY_ACTION_REFRESH_MEMBER").postValue(info) // 刷新会员信息
                                        activity?.finish()
                                    }
                                }
                            }
                        }
                    }
                } else {
                    AppUtil.showToast(it?.result?.message)
                }
                // Runs as soon as the change response arrives, before the follow-up fetches
                // finish.
                hideLoading()
            }
            it.onFail {
                AppUtil.showToast(it?.result?.message)
                hideLoading()
            }
            it.onError { _, _ ->
                AppUtil.showToast("网络异常，请检查网络")
                hideLoading()
            }
        }
    }

    private fun startTimer() {
        // Any earlier countdown is cancelled so that two never update the button at once.
        timer?.let {
            if (!it.isDisposed) it.dispose()
        }
        timer = null
        canSend = false
        // Ticks t = 0, 1, … starting at once, one per second; take(60) stops after t = 59.
        // Example: the label shows "60秒" at 0 s and "1秒" at 59 s, then onComplete restores "发送".
        Observable.interval(0, 1, TimeUnit.SECONDS)
            .take(60)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(object : Observer<Long> {
                override fun onSubscribe(d: Disposable) {
                    timer = d
                }

                override fun onNext(t: Long) {
                    sendMsgTv.isEnabled = false
                    sendMsgTv.text = "${60 - t}" + "秒"
                }

                override fun onError(e: Throwable) {}

                override fun onComplete() {
                    sendMsgTv.isEnabled = true
                    sendMsgTv.text = "发送"
                    canSend = true
                }
            })
    }

    /**
     * Sends the code to the member's phone. On success the returned token is stored for
     * changePasswordByMsg. On failure the previous token, if any, is kept.
     */
    private fun sendMessageCode() {
        val req = SendMessageCodeReq()
        req.phone = memberBean?.phone
        req.fundId = memberBean?.fundId
        req.messageDetailType = TextMessageTemplateTypeEnum.VERIFICATION_CODE.value
        NetWork.sendMessageCode(req) {
            it.onSuccess {
                AppUtil.showToast("发送成功")
                token = it?.data // 短信码token
            }
            it.onFail {
                AppUtil.showToast(it?.result?.message)
            }
            it.onError { _, _ ->
                AppUtil.showToast("网络异常，请检查网络")
            }
        }
    }

    override fun afterDestroyView() {
        // Disposing stops ticks from touching the destroyed view. canSend is reset so that a
        // recreated view can send again.
        timer?.dispose()
        timer = null
        canSend = true
    }
}
