/*
 * Bottom-anchored dialog where the user types a weight for the given SKU; the typed text is passed
 * to the listener. The constructor inflates the layout, looks up the three views, then wires the
 * IME action and cancel click. show() then focuses the weight field and opens the keyboard. The
 * listener fires only from the Done action, when the text passes isValid and parses above zero.
 * The dialog is dismissed before the callback runs.
 */
package com.braberia.hdplus.mpos.mobile.dialog

import android.content.Context
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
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

/**
 * 手动输入重量弹框
 * */
class WeightInputDialog(val mContext: Context,val skuBean: GoodsSkuBean?,val listener: (String) -> Unit) :
    BaseDialog(mContext, false),View.OnClickListener{

    private val itemNameTv: TextView
    private val cancelTv : TextView
    private val weightEt : EditText

    init {
        val view = setContentView(R.layout.weight_input_dialog, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT, false)
        this.setGravity(Gravity.BOTTOM)
        // Keeps the keyboard hidden when the window opens; show() raises it after focusing the
        // field.
        window!!.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_HIDDEN)
        window!!.attributes.dimAmount = 0.6f
        itemNameTv = view.findViewById(R.id.item_name_tv)
        cancelTv = view.findViewById(R.id.cancel_tv)
        weightEt = view.findViewById(R.id.weight_et)
        initView()
        bindListener()
    }
    private fun initView(){
        itemNameTv.text = skuBean?.skuName
        this.weightEt.setOnEditorActionListener { _, actionId, _ ->
            if (actionId == EditorInfo.IME_ACTION_DONE) {
                // For example, "0.5" is accepted, while "0" parses to 0.0 and only shows the
                // toast, so the dialog stays open.
                if (weightEt.text.isValid() && weightEt.text.toString().toDouble() > 0.0){
                    dismiss()
                    listener.invoke(weightEt.text.toString())
                }else{
                    AppUtil.showToast("重量不能为0")
                }
            }
            // Returning true consumes every editor action, including ones other than Done.
            true
        }
        weightEt.addTextChangedListener(object : CustomTextWatcher(6,3){})
    }
    private fun bindListener(){
        cancelTv.setOnClickListener(this)
    }
    override fun onClick(v: View) {
        when(v.id){
            R.id.cancel_tv ->{
                this.dismiss()
            }
        }
    }

    /**
     * Focus is requested after super.show() so the view is attached before showInput targets it.
     */
    override fun show() {
        super.show()
        weightEt.requestFocus()
        showInput(weightEt)
    }
}
