/*
 * Centered dialog with a title, a content text and a single confirm button. The text setters
 * return the dialog so callers can chain them. Tapping the button logs the current title and
 * content, runs the confirm callback, then dismisses.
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
import com.braberia.hdplus.mpos.common.util.FastClickUtils

class SingleConfirmDialog(
        private val context: Context,
        private val mOnConfirmListener: () -> Unit
) : BaseDialog(context, false),
        View.OnClickListener {
    /**
     * Nullable because they are filled in initView rather than at declaration, but init always
     * calls initView before any setter can run.
     */
    private var tvTitle: TextView? = null
    private var okBtn: TextView? = null
    private var tvContent: TextView? = null
    private var ivImg: ImageView? = null

    init {
        initView()
    }

    fun initView() {
        val view = setContentView(R.layout.single_confirm_dialog, -2, -2, false)

        setGravity(Gravity.CENTER)
        window?.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_HIDDEN)
        window?.attributes?.dimAmount = 0.6f
        tvTitle = view.findViewById(R.id.sd_confirm_title_tv)
        tvContent = view.findViewById(R.id.sd_confirm_content_tv)
        okBtn = view.findViewById(R.id.sd_confirm_ok_btn)
        bindListener(view)
    }

    override fun onClick(view: View) {
        // Drops taps that come too soon after the previous one, so the callback cannot run twice
        // from a double tap.
        if (FastClickUtils.isFastClick()) return
        when (view.id) {
            R.id.sd_confirm_ok_btn -> { //点击确定
                CLog.e("单按钮操作提醒弹窗 点击确定  title::${tvTitle?.text}   content::${tvContent?.text}")
                // Runs before dismiss(), so the callback still sees the dialog open.
                mOnConfirmListener.invoke()
                dismiss()
            }
            else -> {
            }
        }
    }

    /**
     * A null title is passed straight to setText.
     */
    fun setTitle(title: String?): SingleConfirmDialog {
        if (tvTitle != null) {
            tvTitle!!.text = title
        }
        return this
    }

    fun setShowImg(showImg: Boolean):SingleConfirmDialog{
        if (showImg){
            ivImg?.visibility = View.VISIBLE
        }else{
            ivImg?.visibility = View.GONE
        }
        return this
    }
    fun setContent(content: String?): SingleConfirmDialog {
        if (tvContent != null) {
            tvContent!!.text = content
        }
        return this
    }

    /**
     * Changes only the button's label; the click still goes to mOnConfirmListener.
     */
    fun setOkBtn(ok: String?): SingleConfirmDialog {
        if (okBtn != null) {
            okBtn!!.text = ok
        }
        return this
    }

    private fun bindListener(view: View) {
        view.findViewById<View>(R.id.sd_confirm_ok_btn).setOnClickListener(this)
    }
}
