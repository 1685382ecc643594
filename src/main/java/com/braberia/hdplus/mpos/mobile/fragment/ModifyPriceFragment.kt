/*
 * Lets the user rework a whole-order price through three linked fields: a discount rate on a scale
 * of ten (10 keeps the full price), a discount amount and the amount actually paid. payableAmount
 * is rebuilt once from the intent and is the fixed base that every recalculation works from. Only
 * the focused field carries its watcher, so typing there rewrites the other two without their
 * watchers firing back. An editor action on any field checks fixedPrice and posts it over
 * LiveDataBus before closing the activity, while the back label closes it without posting.
 */
package com.braberia.hdplus.mpos.mobile.fragment

import android.graphics.Color
import android.os.Bundle
import android.text.Editable
import android.util.TypedValue
import android.view.View
import android.widget.EditText
import android.widget.TextView
import com.braberia.hdplus.mpos.R
import com.braberia.hdplus.mpos.common.ktExtension.add
import com.braberia.hdplus.mpos.common.ktExtension.div
import com.braberia.hdplus.mpos.common.ktExtension.isNotValid
import com.braberia.hdplus.mpos.common.ktExtension.keepDigit
import com.braberia.hdplus.mpos.common.ktExtension.lessThan
import com.braberia.hdplus.mpos.common.ktExtension.mul
import com.braberia.hdplus.mpos.common.ktExtension.sub
import com.braberia.hdplus.mpos.common.rxbus.LiveDataBus
import com.braberia.hdplus.mpos.common.textWatcher.CustomTextWatcher
import com.braberia.hdplus.mpos.common.util.AppUtil
import com.braberia.hdplus.mpos.common.util.CLog
import brineren.pda_app.common.fragment.BaseFragment

class ModifyPriceFragment : BaseFragment(), View.OnClickListener {

    private var fixedPrice: String? = null          //实付金额

    private var manualAmount: String? = null        //之前的手工优惠

    private var payableAmount: String? = null       //应付金额，等于 fixedPrice + manualAmount

    private var discountRate: String? = null        //打折率

    private var discountAmount: String? = null      //优惠减免

    /**
     * Rate edits set fixedPrice = rate × payable ÷ 10, and the discount is what remains; e.g.
     * payable 100 and rate 8 give fixedPrice 80 and discount 20.
     */
    private val discountRateEtWatcher = object : CustomTextWatcher(2, 2) {

        override fun afterTextChanged(s: Editable) {
            super.afterTextChanged(s)
            discountRate = s.toString()
            fixedPrice = discountRate.mul(payableAmount).div("10")
            discountAmount = payableAmount.sub(fixedPrice)
            // Both fields are shown through keepDigit(2), while the stored strings keep the full
            // computed value; the other fields' watchers are detached because only one field can
            // hold focus.
            discountAmountEt.setText(discountAmount.keepDigit(2))
            fixedPriceEt.setText(fixedPrice.keepDigit(2))
        }
    }

    /**
     * Amount edits set fixedPrice = payable − discount and rate = fixedPrice × 10 ÷ payable; e.g.
     * payable 100 and discount 25 give 75 and rate 7.5. A discount above payable yields a negative
     * fixedPrice.
     */
    private val discountAmountEtWatcher = object : CustomTextWatcher(6, 2) {
        override fun afterTextChanged(s: Editable) {
            super.afterTextChanged(s)
            discountAmount = s.toString()
            fixedPrice = payableAmount.sub(discountAmount)
            discountRate = fixedPrice.mul("10").div(payableAmount)
            discountRateEt.setText(discountRate.keepDigit(2))
            fixedPriceEt.setText(fixedPrice.keepDigit(2))
        }
    }

    /**
     * Paid-amount edits set discount = payable − fixedPrice and rate = fixedPrice × 10 ÷ payable;
     * e.g. paying 90 of 100 gives discount 10 and rate 9.
     */
    private val fixedPriceEtWatcher = object : CustomTextWatcher(6, 2) {

        override fun afterTextChanged(s: Editable) {
            super.afterTextChanged(s)
            fixedPrice = s.toString()
            discountAmount = payableAmount.sub(fixedPrice)
            discountRate = fixedPrice.mul("10").div(payableAmount)
            discountRateEt.setText(discountRate.keepDigit(2))
            discountAmountEt.setText(discountAmount.keepDigit(2))
        }
    }
    private lateinit var backTv: TextView
    private lateinit var discountRateEt: EditText
    private lateinit var discountAmountEt: EditText
    private lateinit var fixedPriceEt: EditText

    override fun getContentView(): Int = R.layout.modify_price_fragment

    override fun afterCreateView(savedInstanceState: Bundle?) {
    }

    /**
     * initData must run first because initView displays the values it sets, and bindListener needs
     * backTv, which initView assigns.
     */
    override fun afterViewCreated(view: View, savedInstanceState: Bundle?) {
        initData()
        initView(view)
        bindListener()
    }

    private fun initData() {
        // The PAYABLE_AMOUNT extra holds the amount after the earlier manual discount, so the full
        // payable is rebuilt by adding that discount back: 80 + 20 gives 100.
        fixedPrice = activity?.intent?.getStringExtra("PAYABLE_AMOUNT")
        manualAmount = activity?.intent?.getStringExtra("MANUAL_AMOUNT")
        payableAmount = fixedPrice.add(manualAmount)
    }

    private fun initView(view: View) {
        backTv = view.findViewById(R.id.back_tv)
        discountRateEt = view.findViewById(R.id.discount_rate_et)
        discountAmountEt = view.findViewById(R.id.discount_amount_et)
        fixedPriceEt = view.findViewById(R.id.fixed_price_et)
        
        // Focus toggles the highlight and the watcher together; attaching on gain and removing on
        // loss keeps programmatic setText on the other fields from re-entering the calculation.
        discountRateEt.onFocusChangeListener = View.OnFocusChangeListener { v, hasFocus ->
            if (hasFocus) {
                discountRateEt.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 18f)
                discountRateEt.setTextColor(Color.parseColor("#0075FF"))
                discountRateEt.addTextChangedListener(discountRateEtWatcher)
                showInput(discountRateEt)
            } else {
                discountRateEt.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 15f)
                discountRateEt.setTextColor(Color.parseColor("#333333"))
                discountRateEt.removeTextChangedListener(discountRateEtWatcher)
            }
        }

        discountAmountEt.onFocusChangeListener = View.OnFocusChangeListener { v, hasFocus ->
            if (hasFocus) {
                discountAmountEt.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 18f)
                discountAmountEt.setTextColor(Color.parseColor("#0075FF"))
                discountAmountEt.addTextChangedListener(discountAmountEtWatcher)
                showInput(discountAmountEt)
            } else {
                discountAmountEt.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 15f)
                discountAmountEt.setTextColor(Color.parseColor("#333333"))
                discountAmountEt.removeTextChangedListener(discountAmountEtWatcher)
            }
        }

        fixedPriceEt.onFocusChangeListener = View.OnFocusChangeListener { v, hasFocus ->
            if (hasFocus) {
                fixedPriceEt.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 18f)
                fixedPriceEt.setTextColor(Color.parseColor("#0075FF"))
                fixedPriceEt.addTextChangedListener(fixedPriceEtWatcher)
                showInput(fixedPriceEt)
            } else {
                fixedPriceEt.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 15f)
                fixedPriceEt.setTextColor(Color.parseColor("#333333"))
                fixedPriceEt.removeTextChangedListener(fixedPriceEtWatcher)
            }
        }
        
        // Returning true consumes the editor action after modifyFinish, whichever field had focus.
        discountRateEt.setOnEditorActionListener { v, actionId, event ->
            modifyFinish()
            true
        }
        discountAmountEt.setOnEditorActionListener { v, actionId, event ->
            modifyFinish()
            true
        }
        fixedPriceEt.setOnEditorActionListener { v, actionId, event ->
            modifyFinish()
            true
        }
        
        // The initial texts are set before any watcher is attached, so they show the intent values
        // without triggering a recalculation; requestFocus afterwards attaches the rate watcher.
        fixedPriceEt.setText(fixedPrice.keepDigit(2))
        discountAmountEt.setText(manualAmount.keepDigit(2))
        // The starting rate is fixedPrice ÷ payable × 10, e.g. 80 ÷ 100 × 10 = 8.00.
        discountRateEt.setText(fixedPrice.div(payableAmount).mul("10").keepDigit(2))
        discountRateEt.requestFocus()
    }

    private fun bindListener() {
        backTv.setOnClickListener(this)
    }

    override fun onClick(v: View) {
        when (v.id) {
            R.id.back_tv -> {
                CLog.e("整单改价 点击返回")
                activity?.finish()
            }

            else -> {
            }
        }
    }

    private fun modifyFinish() {
        // A fixedPrice rejected by isNotValid is posted as 0; a negative one, which the amount
        // watcher can produce, shows a toast and keeps the screen open without posting.
        if (fixedPrice.isNotValid()) {
            fixedPrice = "0"
        } else if (fixedPrice.lessThan("0")) {
            AppUtil.showToast("实付金额不能小于0")
            return
        }

        // fixedPrice is posted as stored rather than through keepDigit, so it may carry more
        // decimals than the field showed.
        LiveDataBus.get().with("PAGE_MODIFY_PRICE_ACTION_MODIFY_FINISH").postValue(fixedPrice)
        activity?.finish()
    }

    override fun afterDestroyView() {
    }
}
