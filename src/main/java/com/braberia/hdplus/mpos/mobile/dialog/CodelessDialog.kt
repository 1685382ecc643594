/*
 * Shows a bottom-anchored dialog with the SKU's name and a price field, and hands the typed price
 * text to `listener` once the keyboard's Done action is pressed with a positive value. The
 * constructor inflates the layout, binds the three views, then wires the editor and cancel
 * listeners. `show()` relies on that setup: it focuses the already-bound price field and opens the
 * keyboard. Cancelling only dismisses, so `listener` is never called on that path.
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
import com.braberia.hdplus.mpos.common.ktExtension.isValid
import com.braberia.hdplus.mpos.common.textWatcher.CustomTextWatcher
import com.braberia.hdplus.mpos.common.util.AppUtil
import com.braberia.hdplus.mpos.mobile.bean.GoodsSkuBean

class CodelessDialog(
    val mContext: Context,
    val skuBean: GoodsSkuBean?,
    val listener: (String) -> Unit
) : BaseDialog(mContext, false),
    View.OnClickListener {

    private val itemNameTv: TextView
    private val cancelTv: TextView
    private val priceEt:EditText

    init {
        // The -1 and -2 arguments equal Android's MATCH_PARENT and WRAP_CONTENT layout constants.
        val inflaterView = setContentView(R.layout.codeless_dialog, -1, -2, false)
        setGravity(Gravity.BOTTOM)
        // The keyboard starts hidden here; `show()` opens it explicitly once the field has focus.
        window!!.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_HIDDEN)
        window!!.attributes.dimAmount = 0.6f
        itemNameTv = inflaterView.findViewById(R.id.item_name_tv)
        cancelTv = inflaterView.findViewById(R.id.cancel_tv)
        priceEt = inflaterView.findViewById(R.id.price_et)

        initView()
        bindListener()
    }

    private fun initView() {
        itemNameTv.text = skuBean?.skuName
        priceEt.setOnEditorActionListener { v, actionId, event ->
            if (actionId == EditorInfo.IME_ACTION_DONE) {
                // For example, "12.5" passes and is delivered as the raw string "12.5", while "0"
                // or "0.00" fails the check and only shows a toast.
                if (priceEt.text.isValid() && priceEt.text.toString().toDouble()>0) {
                    // Dismissing first means `listener` runs after the dialog is already closing.
                    dismiss()
                    listener(priceEt.text.toString())
                } else
                    AppUtil.showToast("价格不能为0")
            }
            // Returning true consumes every editor action, not only Done, so the IME's default
            // handling never runs for this field.
            true
        }
        // Limits input to 6 integer digits and 2 decimal places
        priceEt.addTextChangedListener(object : CustomTextWatcher(6, 2) {

        })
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
        // Focus is requested after `super.show()` so the field is attached to a showing window
        // when the keyboard is opened.
        priceEt.requestFocus()
        showInput(priceEt)
    }
}
