/*
 * Shows print templates as a full-width list anchored to the bottom of the screen. Tapping a
 * template passes that bean to listener and then dismisses the dialog. The cancel button only
 * dismisses. The list is filled once from templateList during init, and setTitle can be chained
 * after construction.
 */
package com.braberia.hdplus.mpos.mobile.dialog

import android.content.Context
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.widget.TextView

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.braberia.hdplus.mpos.R
import com.braberia.hdplus.mpos.common.dialog.BaseDialog
import com.braberia.hdplus.mpos.common.util.CLog
import com.braberia.hdplus.mpos.mobile.adapter.ReceiptTemplateAdapter
import com.braberia.hdplus.mpos.mobile.bean.res.DecorationTemplateResponse

/**
 * 选择打印模板
 */
class ReceiptSelectDialog(
    val mContext: Context, private val templateList: List<DecorationTemplateResponse.DecorationTemplateBean>,
    val listener: (DecorationTemplateResponse.DecorationTemplateBean) -> Unit
) : BaseDialog(mContext, false), View.OnClickListener {

    /**
     * Created on first access, which happens in initView during init.
     */
    private val templateAdapter: ReceiptTemplateAdapter by lazy {
        ReceiptTemplateAdapter()
    }

    /**
     * 标题
     */
    private val titleTv: TextView

    /**
     * 取消按钮
     */
    private val cancelTv: TextView

    /**
     * 选项列表
     */
    private val templateRv: RecyclerView

    init {
        val view: View = setContentView(R.layout.receipt_select_dialog,
            ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT, false)
        // Bottom gravity together with MATCH_PARENT width makes the dialog span the screen width
        // at the bottom.
        setGravity(Gravity.BOTTOM)
        window!!.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_HIDDEN)
        window!!.attributes.dimAmount = 0.6f
        titleTv = view.findViewById(R.id.title_tv)
        cancelTv = view.findViewById(R.id.cancel_tv)
        templateRv = view.findViewById(R.id.template_rv)
        initView()
        bindListener()
    }

    private fun initView() {
        val layoutManager = LinearLayoutManager(mContext)
        templateRv.layoutManager = layoutManager
        templateRv.adapter = templateAdapter
        // The listener runs before dismiss, so it sees the chosen template while this dialog is
        // still showing.
        templateAdapter.setOnItemClickListener {
            CLog.e("选择打印模板 点击模板 $it")
            listener.invoke(it)
            dismiss()
        }
        // Loaded only here, so later changes to templateList do not reach the adapter.
        templateAdapter.setData(templateList)
    }

    private fun bindListener() {
        cancelTv.setOnClickListener(this)
    }

    /**
     * Only cancel_tv is registered for clicks. List taps come through the adapter callback
     * instead.
     */
    override fun onClick(v: View) {
        when (v.id) {
            R.id.cancel_tv -> {
                CLog.e("选择打印模板 点击取消")
                dismiss()
            }
        }
    }

    /**
     * Returns this for chaining, and it can be called any time after construction because titleTv
     * is bound in init.
     */
    fun setTitle(title: String): ReceiptSelectDialog {
        titleTv.text = title
        return this
    }

}
