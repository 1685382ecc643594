/*
 * Cash tender dialog for an amount due, passed in as a decimal string. The field starts filled
 * with the due amount. Each edit recomputes the change, using the sub and greaterThan helpers on
 * strings. On Done, an amount at least equal to the due amount closes the dialog and reports the
 * due amount and the change to the listener. A smaller amount resets the field and shows a toast.
 */
package com.braberia.hdplus.mpos.mobile.dialog

import android.content.Context
import android.text.Editable
import android.view.Gravity
import android.view.WindowManager
import android.view.inputmethod.EditorInfo
import android.widget.EditText
import android.widget.TextView
import com.braberia.hdplus.mpos.R
import com.braberia.hdplus.mpos.common.dialog.BaseDialog
import com.braberia.hdplus.mpos.common.ktExtension.greaterThan
import com.braberia.hdplus.mpos.common.ktExtension.greaterThanOrEqual
import com.braberia.hdplus.mpos.common.ktExtension.sub
import com.braberia.hdplus.mpos.common.textWatcher.CustomTextWatcher
import com.braberia.hdplus.mpos.common.util.AppUtil

class CashPayDialog (val mContext: Context, val unpaidAmount: String,
                    val listener: (String, String) -> Unit) : BaseDialog(mContext, false) {

    private val payAmountEt: EditText
    private val unpaidAmountTv: TextView
    private val changeAmountTv: TextView

    init {
        val view = setContentView(R.layout.cash_pay_dialog, WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT, true)
        setGravity(Gravity.BOTTOM)
        window!!.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_HIDDEN)
        window!!.attributes.dimAmount = 0.6f
        payAmountEt = view.findViewById(R.id.pay_amount_et)
        unpaidAmountTv = view.findViewById(R.id.unpaid_amount_tv)
        changeAmountTv = view.findViewById(R.id.change_amount_tv)
        initView()
    }

    private fun initView() {
        changeAmountTv.text = "0.00"
        unpaidAmountTv.text = unpaidAmount
        payAmountEt.setText(unpaidAmount)
        payAmountEt.addTextChangedListener(object : CustomTextWatcher(6, 2) {
            override fun afterTextChanged(s: Editable) {
                super.afterTextChanged(s)
                // For example, with 12.50 due, typing 20 gives a difference of 7.5, which is shown
                // as change. Typing 10 gives a negative difference, so 0.00 is shown instead.
                changeAmountTv.text = if (greaterThan(sub(s.toString(), unpaidAmount), "0")) sub(s.toString(), unpaidAmount) else "0.00"
            }
        })
        payAmountEt.setOnEditorActionListener { v, actionId, event ->
            if (actionId == EditorInfo.IME_ACTION_DONE) {
                // An exact amount passes, since a difference of zero satisfies greaterThanOrEqual.
                // The listener receives the due amount, not the typed one, plus the change.
                if (greaterThanOrEqual(sub(payAmountEt.text.toString(), unpaidAmount), "0")) {
                    listener(unpaidAmount, sub(payAmountEt.text.toString(), unpaidAmount))
                    this@CashPayDialog.dismiss()
                } else {
                    payAmountEt.setText(unpaidAmount)
                    // Selecting everything lets the cashier's next keystrokes replace the reset
                    // amount instead of appending to it.
                    payAmountEt.selectAll()
                    AppUtil.showToast("收款金额不能小于应收金额")
                }
            }
            // Every editor action is consumed, so only Done has an effect.
            true
        }
    }

    override fun show() {
        super.show()
        payAmountEt.requestFocus()
        showInput(payAmountEt)
    }
}
