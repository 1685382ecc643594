/*
 * Lets the logged-in employee change their password in a centered dialog. The constructor builds
 * the layout at once through initView, which fills in the account line from
 * AppStatics.sLoginInfoBean, attaches a CustomTextWatcher to each of the three password fields and
 * wires the confirm button. A confirm click goes through onClick to updateShopEmployee, which
 * validates the inputs and then sends a ShopEmployeeReq through NetWork.updateShopEmployee. The
 * dialog closes itself only when that request succeeds.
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
import com.braberia.hdplus.mpos.common.textWatcher.CustomTextWatcher
import com.braberia.hdplus.mpos.common.util.AppUtil
import com.braberia.hdplus.mpos.common.util.CLog
import com.braberia.hdplus.mpos.common.util.FastClickUtils
import com.braberia.hdplus.mpos.mobile.bean.req.ShopEmployeeReq
import com.braberia.hdplus.mpos.mobile.config.AppStatics

class ModifyPasswordDialog(private val mContext: Context) : BaseDialog(mContext, false)
    , View.OnClickListener {
    private var userNameTv: TextView? = null
    private var originPasswordEt: EditText? = null
    private var newPasswordEt: EditText? = null
    private var newPasswordEt2: EditText? = null

    init {
        initView()
    }

    private fun initView() {
        var view = setContentView(R.layout.modify_password_dialog, -2, -2, true)
        setGravity(Gravity.CENTER)
        // Keeps the soft keyboard closed when the dialog first appears, even though it holds text
        // fields.
        window?.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_HIDDEN)
        var params = window?.attributes
        params?.dimAmount = 0.6f  // 背景变暗程度

        // The !! throws at construction if setContentView returned no view.
        originPasswordEt = view!!.findViewById<EditText>(R.id.origin_password_et)
        newPasswordEt = view.findViewById<EditText>(R.id.new_password_et)
        newPasswordEt2 = view.findViewById<EditText>(R.id.new_password_et2)
        userNameTv = view.findViewById(R.id.user_name_tv)
        userNameTv?.let {
            // If sLoginInfoBean is null, Kotlin's string template prints the text null for both
            // the user name and the full name.
            it.text = "账号：【${AppStatics.sLoginInfoBean?.userName}】${AppStatics.sLoginInfoBean?.fullName}"
        }

        bindListener(view)

        // Each field gets its own anonymous watcher instance, so the three fields share no watcher
        // state.
        originPasswordEt?.addTextChangedListener(object: CustomTextWatcher(6, 0){})
        newPasswordEt?.addTextChangedListener(object: CustomTextWatcher(6, 0){})
        newPasswordEt2?.addTextChangedListener(object: CustomTextWatcher(6, 0){})

    }

    private fun bindListener(view: View) {
        val confirmTv = view.findViewById<View>(R.id.confirm_tv)
        confirmTv.setOnClickListener(this)
    }

    override fun onClick(v: View) {
        // The fast-click guard runs before the id check, so any click on this listener counts
        // toward the throttle.
        if (FastClickUtils.isFastClick()) return //防止重复点击

        if (v.id == R.id.confirm_tv) {
            CLog.e("员工修改密码弹窗 点击确定")
            updateShopEmployee()
        }
    }

    private fun updateShopEmployee() {
        // The checks run in order and stop at the first failure, so at most one toast shows and no
        // request is sent until all of them pass.
        if (originPasswordEt?.text.isNotValid()) {
            AppUtil.showToast("请填写原密码")
            return
        } else if (newPasswordEt?.text.isNotValid()) {
            AppUtil.showToast("请填写新密码")
            return
        } else if (newPasswordEt2?.text.isNotValid()) {
            AppUtil.showToast("请填写新密码")
            return
        } else if (newPasswordEt?.text.toString() != newPasswordEt2?.text.toString()) {
            AppUtil.showToast("两次填写的密码不一致")
            return
        }
        val shopEmployeeReq = ShopEmployeeReq()
        shopEmployeeReq.userId = AppStatics.sLoginInfoBean?.userId
        shopEmployeeReq.password = newPasswordEt?.text.toString()
        shopEmployeeReq.oriPassword = originPasswordEt?.text.toString()

        // On failure or error the dialog stays open with its input intact, so the user can correct
        // it and confirm again.
        NetWork.updateShopEmployee(shopEmployeeReq) {
            it.onSuccess { result ->
                AppUtil.showToast("修改成功")
                dismiss()
            }
            it.onFail { result ->
                AppUtil.showToast(result?.result?.message)
            }
            // Every thrown error shows the same generic network-error toast, whatever the
            // isNetWorkError flag says.
            it.onError { exception: Throwable, isNetWorkError: Boolean ->
                AppUtil.showNetWorkErrorToast()
            }
        }
    }

}
