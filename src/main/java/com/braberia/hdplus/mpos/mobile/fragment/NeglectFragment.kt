/*
 * Lets the user cut down an amount due, either by typing the amount to collect or by tapping
 * rounding buttons, and reports the amount given up through LiveDataBus. initData rebuilds the
 * original amount from the intent's payable and earlier neglect strings. initView shows that
 * amount, attaches a watcher that keeps the neglect label equal to original minus typed amount,
 * and opens the keyboard. bindListener sends button taps to the rounding methods, which all start
 * from the original amount and not from the current input. Pressing Done closes the host activity
 * and posts the current neglect amount.
 */
package com.braberia.hdplus.mpos.mobile.fragment

import android.os.Bundle
import android.text.Editable
import android.view.View
import android.view.inputmethod.EditorInfo
import android.widget.EditText
import android.widget.TextView

import com.braberia.hdplus.mpos.R
import com.braberia.hdplus.mpos.common.ktExtension.add
import com.braberia.hdplus.mpos.common.ktExtension.div
import com.braberia.hdplus.mpos.common.ktExtension.formatNum
import com.braberia.hdplus.mpos.common.ktExtension.greaterThan
import com.braberia.hdplus.mpos.common.ktExtension.isValid
import com.braberia.hdplus.mpos.common.ktExtension.keepDigit
import com.braberia.hdplus.mpos.common.ktExtension.lessThanOrEqual
import com.braberia.hdplus.mpos.common.ktExtension.mul
import com.braberia.hdplus.mpos.common.ktExtension.roundDown
import com.braberia.hdplus.mpos.common.ktExtension.sub
import com.braberia.hdplus.mpos.common.rxbus.LiveDataBus
import com.braberia.hdplus.mpos.common.textWatcher.CustomTextWatcher

import brineren.pda_app.common.fragment.BaseFragment

class NeglectFragment : BaseFragment(), View.OnClickListener {

    private lateinit var backTv: TextView
    private lateinit var payableAmountTv: TextView
    private lateinit var unpaidAmountEt: EditText
    private lateinit var neglectAmountTv: TextView
    private lateinit var neglectFenTv: TextView
    private lateinit var neglectYuanTv: TextView
    private lateinit var neglectJiaoTv: TextView
    private lateinit var neglectHalfYuanTv: TextView

    /**
     * Amounts are kept as decimal strings and computed only through the imported string
     * extensions, never as floating-point numbers.
     */
    private var payableAmount = "0.00"
    private var neglectAmount = "0.00"
    /**
     * Baseline for every calculation, so pressing rounding buttons one after another never
     * compounds reductions.
     */
    private var payableAmountBeforeNeglect = "0.00"

    /**
     * initData must run before initView, because initView reads payableAmountBeforeNeglect to fill
     * the fields.
     */
    override fun afterViewCreated(view: View, savedInstanceState: Bundle?) {
        initData()
        initView(view)
        bindListener()
    }

    private fun initView(view: View) {
        backTv = view.findViewById(R.id.back_tv)
        payableAmountTv = view.findViewById(R.id.payable_amount_tv)
        unpaidAmountEt = view.findViewById(R.id.unpaid_amount_et)
        neglectAmountTv = view.findViewById(R.id.neglect_amount_tv)
        neglectFenTv = view.findViewById(R.id.neglect_fen_tv)
        neglectYuanTv = view.findViewById(R.id.neglect_yuan_tv)
        neglectJiaoTv = view.findViewById(R.id.neglect_jiao_tv)
        neglectHalfYuanTv = view.findViewById(R.id.neglect_half_yuan_tv)
        payableAmountTv.text = payableAmountBeforeNeglect.keepDigit(2)
        // Opens with the earlier result, original minus earlier neglect, so a reopened screen
        // shows the amount previously agreed.
        unpaidAmountEt.setText(payableAmountBeforeNeglect.sub(neglectAmount).keepDigit(2))
        neglectAmountTv.text = neglectAmount.keepDigit(2)
        unpaidAmountEt.addTextChangedListener(object : CustomTextWatcher(6, 2) {
            override fun afterTextChanged(s: Editable) {
                super.afterTextChanged(s)
                val numStr = s.toString()
                if (numStr.isValid()) {
                    // A typed amount above the original would make the neglect negative, so the
                    // input is replaced by the original amount instead.
                    if (numStr.greaterThan(payableAmountBeforeNeglect)) {
                        // Input above the original amount: reset to no neglect
                        neglectAmount = "0"
                        // setText runs this watcher again with the new text, which then goes
                        // through the branch below.
                        unpaidAmountEt.setText(payableAmountBeforeNeglect.keepDigit(2))
                        neglectAmountTv.text = neglectAmount
                    } else {
                        payableAmount = numStr.keepDigit(2)
                        // Neglect is always derived from the original amount, not from the last
                        // value shown.
                        neglectAmount = payableAmountBeforeNeglect.sub(numStr).keepDigit(2)
                        neglectAmountTv.text = neglectAmount.keepDigit(2)
                    }
                } else {
                    // With empty or invalid input, the whole original amount counts as neglected
                    // until a valid number is typed.
                    neglectAmount = payableAmountBeforeNeglect
                    neglectAmountTv.text = neglectAmount
                }
            }

        })

        // Only IME_ACTION_DONE closes the screen, but returning true consumes every editor action,
        // so the keyboard never handles one itself.
        unpaidAmountEt.setOnEditorActionListener { _, actionId, _ ->
            if (actionId == EditorInfo.IME_ACTION_DONE) {
                activity?.finish()
                // The receiver gets only the neglect amount, as a string, under this bus key.
                LiveDataBus.get().with("PAGE_SETTLE_ACCOUNT_NEGLECT_FINISH")
                    .postValue(neglectAmount)
            }
            return@setOnEditorActionListener true
        }
        unpaidAmountEt.requestFocus()
        showInput(unpaidAmountEt)
    }

    private fun bindListener() {
        backTv.setOnClickListener(this)
        neglectFenTv.setOnClickListener(this)
        neglectYuanTv.setOnClickListener(this)
        neglectJiaoTv.setOnClickListener(this)
        neglectHalfYuanTv.setOnClickListener(this)
    }

    private fun initData() {
        payableAmount = activity?.intent?.getStringExtra("SETTLE_ACCOUNTS_PAYABLE_AMOUNT") ?: "0.00"
        neglectAmount = activity?.intent?.getStringExtra("SETTLE_ACCOUNTS_NEGLECT_AMOUNT") ?: "0.00"
        // Adding any earlier neglect back to the payable amount recovers the total from before any
        // reduction.
        payableAmountBeforeNeglect = payableAmount.add(neglectAmount)
    }

    override fun onClick(v: View) {
        when (v.id) {
            R.id.back_tv -> {
                activity?.finish()
            }
            R.id.neglect_fen_tv -> {
                neglectFen()
            }

            R.id.neglect_yuan_tv -> {
                neglectYuan()
            }

            R.id.neglect_jiao_tv -> {
                neglectJiao()
            }
            R.id.neglect_half_yuan_tv -> {
                neglectFiveJiao()
            }
        }
    }

    private fun neglectFen() {
        // Multiplies by 10, applies roundDown, then divides by 10, so the rounding acts one
        // decimal place further right than in neglectJiao.
        val payable = payableAmountBeforeNeglect.mul("10").roundDown().div("10").keepDigit(2).formatNum()
        neglectAmount = payableAmountBeforeNeglect.sub(payable).formatNum()
        neglectAmountTv.text = neglectAmount
        unpaidAmountEt.setText(payable.formatNum())
        // Selecting all means the next keystroke replaces the suggested amount instead of
        // appending to it.
        unpaidAmountEt.selectAll()
    }

    private fun neglectJiao() {
        // Applies roundDown straight to the original amount, and the difference removed becomes
        // the neglect.
        val payable = payableAmountBeforeNeglect.roundDown().keepDigit(2).formatNum()
        neglectAmount = payableAmountBeforeNeglect.sub(payable).formatNum()
        neglectAmountTv.text = neglectAmount
        unpaidAmountEt.setText(payable.formatNum())
        unpaidAmountEt.selectAll()
    }

    private fun neglectFiveJiao() {
        // Preview values decide the branch without changing any state.
        val payablePreview = payableAmountBeforeNeglect.roundDown()
        val neglectPreview = payableAmountBeforeNeglect.sub(payablePreview)
        // If what roundDown would remove is at most 0.5, this falls back to the same result as
        // neglectJiao.
        if (neglectPreview.lessThanOrEqual("0.5")) {
            neglectJiao()
        } else {
            // Otherwise the amount to collect is the rounded-down value plus 0.5, so less than the
            // full remainder is neglected.
            val payable = payablePreview.add("0.5").formatNum()
            neglectAmount = payableAmountBeforeNeglect.sub(payable).formatNum()
            neglectAmountTv.text = neglectAmount
            unpaidAmountEt.setText(payable.formatNum())
            unpaidAmountEt.selectAll()
        }

    }

    private fun neglectYuan() {
        // Amounts of 10 or less are left unchanged, and neither field is touched.
        if (payableAmountBeforeNeglect.lessThanOrEqual("10")) {
            return
        }
        // Divides by 10, applies roundDown and multiplies back, so the rounding acts on the tens
        // place of the original amount.
        val payable = payableAmountBeforeNeglect
            .div("10")
            .roundDown()
            .mul("10")
            .keepDigit(2)
            .formatNum()
        neglectAmount = payableAmountBeforeNeglect.sub(payable).formatNum()
        neglectAmountTv.text = neglectAmount
        unpaidAmountEt.setText(payable.formatNum())
        unpaidAmountEt.selectAll()

    }

    override fun getContentView(): Int {
        return R.layout.neglect_fragment
    }

    override fun afterDestroyView() {
    }

    override fun afterCreateView(bundle: Bundle?) {
    }
}
