/*
 * Shows a bottom sheet where the member types a payment password, opening the keyboard on show. On
 * the keyboard's Done action the input is hashed with SignUtil.md5 and compared with the
 * md5Password of the given FundInfo. A match dismisses the dialog and hands the typed text to the
 * callback. Anything else shows a toast and keeps the dialog open.
 */
package com.braberia.hdplus.mpos.mobile.dialog

import android.content.Context
import android.view.Gravity
import android.view.WindowManager
import android.view.inputmethod.EditorInfo
import android.widget.EditText
import com.braberia.hdplus.mpos.R
import com.braberia.hdplus.mpos.common.dialog.BaseDialog
import com.braberia.hdplus.mpos.common.ktExtension.isNotValid
import com.braberia.hdplus.mpos.common.util.AppUtil
import com.braberia.hdplus.mpos.common.util.SignUtil
import com.braberia.hdplus.mpos.mobile.bean.res.FundInfo

/*
*
* 输入会员支付密码
* */
class MemberPasswordDialog(
    val mContext: Context,
    private val fundInfo: FundInfo?,
    private val mOnMemberPasswordListener: (String) -> Unit,
) : BaseDialog(mContext, false) {
    private val passwordEt: EditText

    /**
     * While false, an entry that fails the isNotValid check is rejected before any hashing.
     */
    private var canEmpty=false

    init {
        val view = setContentView(R.layout.member_password_dialog, -1, -2, true)
        setGravity(Gravity.BOTTOM)
        // 隐藏软键盘
        window!!.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_HIDDEN)
        // 设置弹窗的透明值
        val attrs = window!!.attributes
        attrs.dimAmount = 0.6f
        passwordEt = view.findViewById<EditText>(R.id.password_et)
        // Every path returns true, so each editor action, Done or not, is treated as handled.
        passwordEt.setOnEditorActionListener { v, actionId, event ->
            //只处理完成(Done)动作
            if (actionId == EditorInfo.IME_ACTION_DONE) {

                //允许为空时跳过空值校验
                if (!canEmpty){
                    if (passwordEt.text.isNotValid()) {
                        AppUtil.showToast("请输入正确的支付密码")
                        return@setOnEditorActionListener true
                    }
                }

                val md5Password= SignUtil.md5(passwordEt.text.toString())
                if (md5Password==fundInfo?.md5Password){
                    // Dismisses before calling back, so the callback runs with the dialog already
                    // closed.
                    dismiss()
                    mOnMemberPasswordListener(passwordEt.text.toString())
                } else {
                    AppUtil.showToast("请输入正确的支付密码")
                    return@setOnEditorActionListener true
                }
            }
            return@setOnEditorActionListener true
        }
    }

    override fun show() {
        super.show()
        passwordEt.requestFocus()
        this.showInput(passwordEt)
    }

}
