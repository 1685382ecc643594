/*
 * Shows a centered, undimmed dialog that lets a second account unlock a permission-gated action,
 * either by typing an account and password or through a QR scan page hosted in a WebView. Both
 * paths send a UserMenuReq.PosReq to NetWork.queryPosMenuByUser and look for authCode in the
 * returned menuCodeList; a match calls listener and then dismisses. The scan page reports a code
 * through the Android2JS object registered as "nativeBridge", and only that path stores an
 * AuthRecord of the outcome on a background thread. The chosen mode is kept in SPUtil under
 * "AUTH_TYPE", so the next dialog opens in the last used mode.
 */
package com.braberia.hdplus.mpos.mobile.dialog

import android.content.Context
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.webkit.WebView
import android.widget.EditText
import android.widget.TextView
import com.braberia.hdplus.mpos.MainApplication
import com.braberia.hdplus.mpos.R
import com.braberia.hdplus.mpos.common.dialog.BaseDialog
import com.braberia.hdplus.mpos.common.ktExtension.gone
import com.braberia.hdplus.mpos.common.ktExtension.isNotValid
import com.braberia.hdplus.mpos.common.ktExtension.visible
import com.braberia.hdplus.mpos.common.retrofit.NetWork
import com.braberia.hdplus.mpos.common.util.AppUtil
import com.braberia.hdplus.mpos.common.util.FastClickUtils
import com.braberia.hdplus.mpos.common.util.SPUtil
import com.braberia.hdplus.mpos.mobile.bean.AuthRecord
import com.braberia.hdplus.mpos.mobile.bean.req.UserMenuReq
import com.braberia.hdplus.mpos.mobile.config.AppStatics
import com.braberia.hdplus.mpos.mobile.config.UrlConfig
import com.braberia.hdplus.mpos.mobile.db.AppDatabase
import com.braberia.hdplus.mpos.mobile.enums.EquipmentAuthTypeEnum
import com.braberia.hdplus.mpos.mobile.enums.PosAuthTypeEnum
import com.braberia.hdplus.mpos.mobile.manager.Android2JS

/**
 * @description: 授权对话框
 */
class AuthorizationDialog(private val mContext: Context, val authTitle: String, val authCode: String, val listener: () -> Unit) :
    BaseDialog(mContext, false), View.OnClickListener {
    /**
     * 账号输入框
     */
    private var accountEt: EditText? = null

    /**
     * 密码输入框
     */
    private var passwordEt: EditText? = null

    /**
     * 授权标题
     */
    private var authTitleTv: TextView? = null

    private var authWv: WebView? = null

    private var inputLl: View? = null
    private var scanLl: View? = null

    /**
     * All views and listeners are wired during construction, so the dialog is ready as soon as the
     * constructor returns.
     */
    init {
        initView()
    }

    fun initView() {
        val view = setContentView(R.layout.authorization_dialog, ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT, true)
        setGravity(Gravity.CENTER)
        // The keyboard starts hidden even though the layout contains text fields, and dimAmount 0
        // leaves the screen behind the dialog undimmed.
        window?.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_HIDDEN)
        window?.attributes?.dimAmount = 0f
        accountEt = view.findViewById(R.id.account_et)
        passwordEt = view.findViewById(R.id.password_et)
        authTitleTv = view.findViewById(R.id.auth_title_tv)
        authTitleTv?.text = "您没有“" + authTitle + "”权限\n请输入拥有权限的账号"
        inputLl = view.findViewById(R.id.input_ll)
        scanLl = view.findViewById(R.id.scan_ll)
        authWv = view.findViewById(R.id.auth_wv)
        // An earlier dialog's dismiss paused JavaScript timers for every WebView.
        authWv?.resumeTimers()
        // JavaScript must be on for the page to reach the nativeBridge object added below, while
        // file access stays off.
        authWv?.settings?.javaScriptEnabled = true //支持js
        authWv?.settings?.allowFileAccess = false
        authWv?.settings?.domStorageEnabled = true
        authWv?.settings?.loadWithOverviewMode = true
        authWv?.settings?.useWideViewPort = true
        authWv?.settings?.builtInZoomControls = true
        authWv?.settings?.displayZoomControls = true
        authWv?.settings?.setSupportZoom(true)
        val nativeBridgeInstance = Android2JS()
        // The page passes the scanned code here, and it goes to the server as webCode in place of
        // an account and password.
        nativeBridgeInstance.scanSuccessCallback = { code ->
            run {
                val posReq = UserMenuReq.PosReq()
                posReq.webCode = code
                NetWork.queryPosMenuByUser(posReq) {
                    it.onSuccess {
                        var isExist = false
                        // A response without operatorId ends the handler with no toast and no
                        // record, and the dialog stays open.
                        val operatorId = it?.data?.operatorId ?: return@onSuccess
                        // For example, with authCode "A" and menuCodeList ["B", "A"], the second
                        // entry matches, so listener runs first, then a success record is queued,
                        // then the dialog closes.
                        for (code in it.data?.menuCodeList ?: emptyList()) {
                            if (code == authCode) {
                                listener()
                                insertAuthOp(true, operatorId, EquipmentAuthTypeEnum.AUTH_CODE.value)
                                dismiss()
                                isExist = true
                                break
                            }
                        }
                        // No entry matched, so the failure is shown and also recorded under the
                        // operator the server returned.
                        if (!isExist) {
                            AppUtil.showToast("该账号没有“" + authTitle + "”权限")
                            insertAuthOp(false, operatorId, EquipmentAuthTypeEnum.AUTH_CODE.value)

                        }
                    }
                    // onFail shows the server's message, and onError shows a generic network
                    // toast; in both cases the dialog stays open for another try.
                    it.onFail {
                        AppUtil.showToast(it?.result?.message)
                    }
                    it.onError { t1, t2 ->
                        AppUtil.showNetWorkErrorToast()
                    }
                }
                Unit
            }
        }
        authWv?.addJavascriptInterface(nativeBridgeInstance, "nativeBridge")
        // With no stored value the default is INPUT; any other stored value opens scan mode and
        // loads the page with the stored access token appended to the URL.
        if (SPUtil.getInt("AUTH_TYPE", PosAuthTypeEnum.INPUT.value) == PosAuthTypeEnum.INPUT.value) {
            visible(inputLl)
            gone(scanLl)
        } else {
            gone(inputLl)
            visible(scanLl)
            authWv?.loadUrl(UrlConfig.AUTH_URL + SPUtil.getString("ACCESS_TOKEN"))
        }
        // Any editor action on the password field submits, and returning true consumes the event.
        passwordEt?.setOnEditorActionListener { _, actionId, event ->
            queryPosMenuByUser()
            true
        }
        bindListener(view)
    }

    /**
     * 记录授权操作
     */
    fun insertAuthOp(isSuccess: Boolean, operatorId: String, authType: Int) {
        // The record is built and inserted on the application's background executor, so the
        // database write does not run on the calling thread.
        MainApplication.getInstance().getEasyThread().execute(Runnable {
            val authRecord = AuthRecord()
            authRecord.posId = AppStatics.sLoginInfoBean?.equipmentId
            authRecord.menuCode = authCode
            // The stored name joins AppUtil's full menu name, "_" and authTitle.
            authRecord.menuName = AppUtil.getFullMenuName(authCode, authTitle) + "_" + authTitle
            authRecord.authType = authType
            // authResult is 1 for success and 2 for failure.
            authRecord.authResult = if (isSuccess) 1 else 2
            authRecord.operatorId = operatorId
            authRecord.operateTime = System.currentTimeMillis().toString()
            AppDatabase.getDatabase(MainApplication.getInstance())
                .authRecordDao().insert(authRecord)
        })
    }

    /**
     * All three clickable views are sent to onClick, which tells them apart by id.
     */
    private fun bindListener(view: View) {
        view.findViewById<View>(R.id.scan_code_iv).setOnClickListener(this)
        view.findViewById<View>(R.id.refresh_tv).setOnClickListener(this)
        view.findViewById<View>(R.id.input_iv).setOnClickListener(this)
        // On dismiss the WebView is cleared and the reference is dropped, so later scan or refresh
        // calls through authWv do nothing. pauseTimers pauses JavaScript timers for every WebView
        // in the process until the next dialog resumes them.
        setOnDismissListener {
            authWv?.run {
                clearHistory()
                clearCache(true)
                loadUrl("about:blank")
                pauseTimers()
            }
            authWv = null
        }
    }

    /**
     * 通过账号达到对应菜单
     */
    private fun queryPosMenuByUser() {
        // The account is checked before the password, so only the first missing field is reported.
        if (accountEt?.text.isNotValid()) {
            AppUtil.showToast("请输入账号")
            return
        }
        if (passwordEt?.text.isNotValid()) {
            AppUtil.showToast("请输入密码")
            return
        }
        val posReq = UserMenuReq.PosReq()
        posReq.phoneOrUserName = accountEt?.text.toString()
        posReq.password = passwordEt?.text.toString()
        NetWork.queryPosMenuByUser(posReq) {
            it.onSuccess {
                var isExist = false
                // Null data gives an empty list, so the user sees the no-permission toast, and no
                // AuthRecord is written on this path.
                for (code in it?.data?.menuCodeList ?: emptyList()) {
                    if (code == authCode) {
                        listener()
                        dismiss()
                        isExist = true
                        break
                    }
                }
                if (!isExist) {
                    AppUtil.showToast("该账号没有“" + authTitle + "”权限")
                }
            }
            it.onFail {
                AppUtil.showToast(it?.result?.message)
            }
            it.onError { t1, t2 ->
                AppUtil.showNetWorkErrorToast()
            }
        }
    }

    override fun onClick(v: View) {
        // Taps that FastClickUtils counts as too quick are ignored, so a double tap cannot load
        // the page or save the mode twice.
        if (FastClickUtils.isFastClick()) return
        when (v.id) {
            R.id.scan_code_iv -> {
                gone(inputLl)
                visible(scanLl)
                // Switching to scan loads the page each time and saves QR_CODE as the mode for
                // later dialogs.
                authWv?.loadUrl(UrlConfig.AUTH_URL + SPUtil.getString("ACCESS_TOKEN"))
                SPUtil.putInt("AUTH_TYPE", PosAuthTypeEnum.QR_CODE.value)
            }

            R.id.input_iv -> {
                visible(inputLl)
                gone(scanLl)
                // The WebView keeps whatever page it has loaded; only the visibility and the saved
                // mode change.
                SPUtil.putInt("AUTH_TYPE", PosAuthTypeEnum.INPUT.value)
            }

            R.id.refresh_tv -> {
                // This reloads the page the WebView already shows, with the same token in the URL.
                authWv?.reload()
            }
        }

    }
}
