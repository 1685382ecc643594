/*
 * Shows a centered two-button confirmation dialog and reports the user's choice through an
 * OnConfirmListener. The views are built in init, so the chained setters can be called right after
 * construction and before show. A tap on either button logs the current title and content, calls
 * the matching listener method and then dismisses the dialog. A shared clicked flag lets only the
 * first tap count until the dialog is shown again.
 */
package com.braberia.hdplus.mpos.mobile.dialog

import android.content.Context
import android.view.Gravity
import android.view.View
import android.view.WindowManager
import android.widget.ImageView
import android.widget.TextView
import com.braberia.hdplus.mpos.R
import com.braberia.hdplus.mpos.common.dialog.BaseDialog
import com.braberia.hdplus.mpos.common.util.CLog

/**
 * 操作确定弹窗
 */
class DoubleConfirmDialog(
    private val mContext: Context,
    private val mOnConfirmListener: OnConfirmListener
) : BaseDialog(mContext, false), View.OnClickListener {

    private var tvTitle: TextView? = null
    private var tvContent: TextView? = null
    private var ivImg: ImageView? = null
    private var cancelBtn: TextView? = null
    private var okBtn: TextView? = null

    /**
     * Set by the first button tap and cleared by the show listener, so rapid double taps fire only
     * one callback per showing.
     */
    private var clicked = false

    init {
        initView()
    }

    fun initView() {
        val view = setContentView(R.layout.double_confirm_dialog, -2, -2, false)
        setGravity(Gravity.CENTER)
        // 隐藏软键盘
        window!!.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_HIDDEN)
        // 设置弹窗的透明值
        val attrs = window!!.attributes
        // A dim of 0.6 darkens the screen behind the dialog; 0 would leave it undimmed and 1 fully
        // black.
        attrs.dimAmount = 0.6f
        tvTitle = view.findViewById<TextView>(R.id.sd_confirm_title_tv)
        tvContent = view.findViewById<TextView>(R.id.sd_confirm_content_tv)
        cancelBtn = view.findViewById<TextView>(R.id.sd_confirm_cancel_btn)
        okBtn = view.findViewById<TextView>(R.id.sd_confirm_ok_btn)
        bindListener(view)
    }

    //绑定监听器
    private fun bindListener(view: View) {
        view.findViewById<View>(R.id.sd_confirm_cancel_btn).setOnClickListener(this)
        view.findViewById<View>(R.id.sd_confirm_ok_btn).setOnClickListener(this)

        //Dialog 显示后再允许点击按钮
        setOnShowListener { clicked = false }
    }

    override fun onClick(view: View) {
        // Returns early once a tap in the same showing was handled, so the listener is never
        // called twice before the dialog is shown again.
        if (clicked) {
            return
        }
        clicked = true
        when (view.id) {
            R.id.sd_confirm_cancel_btn -> {
                CLog.e("操作提醒弹窗 点击取消   title::" + tvTitle!!.text.toString() + "   content::" + tvContent!!.text)
                mOnConfirmListener.onConfirmCancel()
                dismiss()
            }
            R.id.sd_confirm_ok_btn -> {
                CLog.e("操作提醒弹窗 点击确定   title::" + tvTitle!!.text.toString() + "   content::" + tvContent!!.text)
                // 回调监听
                mOnConfirmListener.onConfirmOk()
                dismiss()
            }
        }
    }

    /**
     * The setters write into views found in initView and return this for chaining; the title and
     * content set here are what onClick later logs.
     */
    fun setTitle(title: String): DoubleConfirmDialog {
        tvTitle!!.text = title
        return this
    }

    fun setImg(resId: Int): DoubleConfirmDialog {
        ivImg?.setImageResource(resId)
        return this
    }

    fun setShowImg(showImg: Boolean): DoubleConfirmDialog {
        if (showImg) {
            ivImg?.visibility = View.VISIBLE
        } else {
            ivImg?.visibility = View.GONE
        }
        return this
    }

    fun setContent(content: String): DoubleConfirmDialog {
        tvContent!!.text = content
        return this
    }

    fun setCancelBtn(cancel: String): DoubleConfirmDialog {
        cancelBtn!!.text = cancel
        return this
    }

    fun setOkBtn(ok: String): DoubleConfirmDialog {
        okBtn!!.text = ok
        return this
    }

    interface OnConfirmListener {
        fun onConfirmCancel()
        fun onConfirmOk()
    }
}
