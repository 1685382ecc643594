/*
 * Shows a dialog pinned to the bottom of the screen that lists the given strings in a vertical
 * RecyclerView. Tapping a row hands the adapter's click value to the caller's callback, then
 * closes the dialog.
 */
package com.braberia.hdplus.mpos.mobile.dialog

import android.content.Context
import android.view.Gravity
import android.view.WindowManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.braberia.hdplus.mpos.R
import com.braberia.hdplus.mpos.common.dialog.BaseDialog

class RefundTypeSelectDialog(
        val mContext: Context,
        private val contentList: List<String>,
        private val listener: (posV: Int) -> Unit
) : BaseDialog(mContext, false) {

    private val adapter = RefundTypeSelectAdapter()
    /**
     * Assigned in init before initView runs, because initView reads it straight away.
     */
    private val contentRv: RecyclerView

    init {
        val view = setContentView(R.layout.refund_type_select_dialog, -1, -2, true)
        setGravity(Gravity.BOTTOM)
        window!!.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_HIDDEN)
        window!!.attributes.dimAmount = 0.6f

        contentRv = view.findViewById(R.id.content_rv)

        initView()
    }

    private fun initView() {
        contentRv.layoutManager = LinearLayoutManager(mContext)
        contentRv.adapter = adapter
        adapter.setData(contentList)
        // The callback runs before dismiss(), so the caller gets the value while the dialog is
        // still open.
        adapter.setOnClickListener {
            listener.invoke(it)
            dismiss()
        }
    }
}
