/*
 * Shows a dimmed, bottom-anchored dialog that collects a coupon code and passes it to the caller's
 * callback when the keyboard's done action is pressed. The constructor inflates the layout and
 * wires the views, and show() focuses the field and raises the keyboard. An empty entry only shows
 * a toast and leaves the dialog open.
 */
package com.braberia.hdplus.mpos.mobile.dialog

import android.content.Context
import android.view.Gravity
import android.view.View
import android.view.WindowManager
import android.view.inputmethod.EditorInfo
import android.widget.EditText
import android.widget.TextView
import com.braberia.hdplus.mpos.R
import com.braberia.hdplus.mpos.common.dialog.BaseDialog
import com.braberia.hdplus.mpos.common.ktExtension.isNotValid
import com.braberia.hdplus.mpos.common.util.AppUtil

class ThirdCouponCodeDialog(val mContext: Context, val listener: (String) -> Unit) : BaseDialog(mContext, false),
        View.OnClickListener {

    private val thirdCouponCodeEt: EditText
    private val cancelTv: TextView

    init {
        val view = setContentView(R.layout.third_coupon_code_dialog, -1, -2, false)
        setGravity(Gravity.BOTTOM)
        window!!.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_HIDDEN)
        window!!.attributes.dimAmount = 0.6f
        thirdCouponCodeEt = view.findViewById(R.id.third_coupon_code_et)
        cancelTv = view.findViewById(R.id.cancel_tv)
        initView()
        bindListener()
    }

    private fun initView() {
        // Every branch returns true, so the editor action is consumed whether or not it is the
        // done action.
        thirdCouponCodeEt.setOnEditorActionListener { _, actionId, _ ->
            if (actionId == EditorInfo.IME_ACTION_DONE) {
                if (thirdCouponCodeEt.text.isNotValid()) {
                    AppUtil.showToast("请输入券码")
                    return@setOnEditorActionListener true
                }
                // The dialog is dismissed before the callback runs, so the callback sees it
                // already closed.
                dismiss()
                listener.invoke(thirdCouponCodeEt.text.toString())
            }
            true
        }
    }

    private fun bindListener() {
        cancelTv.setOnClickListener(this)
    }

    override fun onClick(v: View) {
        when (v.id) {
            R.id.cancel_tv -> dismiss()
        }
    }

    override fun show() {
        super.show()
        // Focus is requested only after super.show(), so the field gains focus in the visible
        // dialog before showInput is asked to open the keyboard for it.
        thirdCouponCodeEt.requestFocus()
        showInput(thirdCouponCodeEt)
    }
}
