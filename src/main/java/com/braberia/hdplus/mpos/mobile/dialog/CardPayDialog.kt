/*
 * Bottom dialog that looks up a fund either from a number typed into its field or from a card
 * number posted on LiveDataBus under a fixed key. Both lookups go through NetWork and share the
 * same handling. A response with data closes the dialog and hands the FundInfo to the listener. A
 * failed response shows the server message, and a network error shows a fixed toast. Opening the
 * dialog focuses the field and raises the keyboard.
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
import com.braberia.hdplus.mpos.common.retrofit.NetWork
import com.braberia.hdplus.mpos.common.rxbus.LiveDataBus
import com.braberia.hdplus.mpos.common.util.AppUtil
import com.braberia.hdplus.mpos.mobile.bean.req.FundReq
import com.braberia.hdplus.mpos.mobile.bean.res.FundInfo

class CardPayDialog(val mContext: Context, val listener: (FundInfo) -> Unit) : BaseDialog(mContext, false), View.OnClickListener {

    private val cancelTv: TextView
    private val fundNoEt: EditText
    init {
        val view = setContentView(R.layout.card_pay_dialog, WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT, false)
        setGravity(Gravity.BOTTOM)
        // The window keeps the keyboard hidden, so show() opens it explicitly on the number field.
        window!!.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_HIDDEN)
        window!!.attributes.dimAmount = 0.6f
        cancelTv = view.findViewById(R.id.cancel_tv)
        fundNoEt = view.findViewById(R.id.fund_no_et)
        initView()
        bindListener()
        initBus()
    }

    private fun initView() {
        fundNoEt.setOnEditorActionListener { v, actionId, event ->
            if (actionId == EditorInfo.IME_ACTION_DONE) {
                // The typed number is sent only when the isNotValid check on the text is false;
                // otherwise a toast asks for the card number.
                if (fundNoEt.text.isNotValid()) {
                    AppUtil.showToast("请填写卡号")
                } else {
                    getFundByFundNo(fundNoEt.text.toString())
                }
            }
            // Returning true consumes every editor action, including those other than Done, so the
            // keyboard's default handling never runs for this field.
            true
        }
    }

    private fun bindListener() {
        cancelTv.setOnClickListener(this)
    }

    private fun initBus() {
        // The dialog itself is the lifecycle owner here. A card number read elsewhere reaches this
        // dialog only while it is active, and each one triggers a lookup.
        LiveDataBus.get().with("PAGE_SETTLE_ACCOUNT_CARD_PAY_DIALOG_ACTION_READ_CARD", String::class.java).observe(this
        ) {
            getFundByCardNo(it)
        }
    }

    override fun onClick(v: View) {
        when (v.id) {
            R.id.cancel_tv -> {
                this.dismiss()
            }
        }
    }

    private fun getFundByFundNo(fundNo: String) {
        val req = FundReq.GetByFundNoReq()
        req.fundNo = fundNo
        NetWork.getFundByFundNo(req, {
            it.onSuccess {
                // A success without data leaves the dialog open and silent, with no toast and no
                // callback.
                it?.data ?: return@onSuccess
                // The dialog is dismissed before the listener runs, so the caller can open other
                // UI without this dialog on top.
                this@CardPayDialog.dismiss()
                listener(it.data!!)
            }
            it.onFail {
                AppUtil.showToast(it?.result?.message)
            }
            it.onError { e, error ->
                AppUtil.showToast("网络异常，请检查网络")
            }
        })
    }

    private fun getFundByCardNo(cardNum: String) {
        NetWork.getFund(cardNum, {
            it.onSuccess {
                it?.data ?: return@onSuccess
                this@CardPayDialog.dismiss()
                listener(it.data!!)
            }
            it.onFail {
                AppUtil.showToast(it?.result?.message)
            }
            it.onError { e, error ->
                AppUtil.showToast("网络异常，请检查网络")
            }
        })
    }

    override fun show() {
        super.show()
        fundNoEt.requestFocus()
        showInput(fundNoEt)
    }
}
