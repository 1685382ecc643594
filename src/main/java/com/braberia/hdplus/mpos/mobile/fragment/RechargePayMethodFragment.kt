/*
 * Lists the payment methods usable for recharge in a three-column grid and hands the user's pick
 * back through a LiveDataBus channel. initView builds the grid, marks the method passed in the
 * host activity's intent as selected, and loads a filtered copy of the shared AppStatics list.
 * Back finishes the activity without posting a choice.
 */
package com.braberia.hdplus.mpos.mobile.fragment

import android.os.Bundle
import android.view.View
import android.widget.TextView

import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.braberia.hdplus.mpos.R
import com.braberia.hdplus.mpos.common.rxbus.LiveDataBus
import com.braberia.hdplus.mpos.common.util.CLog
import com.braberia.hdplus.mpos.mobile.adapter.SettlementPaymentAdapter
import com.braberia.hdplus.mpos.mobile.bean.PaymentBean
import com.braberia.hdplus.mpos.mobile.config.AppStatics
import com.braberia.hdplus.mpos.mobile.enums.PayModeEnum

import brineren.pda_app.common.fragment.BaseFragment

class RechargePayMethodFragment : BaseFragment(), View.OnClickListener {

    private lateinit var backTv: TextView
    private lateinit var payMethodRv: RecyclerView
    private val paymentAdapter: SettlementPaymentAdapter by lazy {
        SettlementPaymentAdapter()
    }

    override fun getContentView(): Int {
        return R.layout.recharge_pay_method_fragment
    }

    override fun afterViewCreated(
        view: View,
        savedInstanceState: Bundle?
    ) {
        initView(view)
        bindListener()
    }

    override fun afterCreateView(bundle: Bundle?) {

    }

    override fun afterDestroyView() {

    }

    private fun initView(view: View) {
        backTv = view.findViewById(R.id.back_tv)
        payMethodRv = view.findViewById(R.id.pay_method_rv)
        payMethodRv.layoutManager = GridLayoutManager(requireContext(), 3)

        payMethodRv.adapter = paymentAdapter.setOnClickListener {
            // Posting before finishing hands the chosen PaymentBean to whatever observes this key;
            // finishing alone would leave the recharge screen without a selection.
            LiveDataBus.get().with("PAGE_RECHARGE_ACTIVITY_SELECT_PAYMENT_FINISH").postValue(it)
            activity?.finish()
        }

        // A missing extra casts to null through the nullable type, so the adapter receives null
        // rather than the call failing.
        paymentAdapter.selectedPaymentBean = activity?.intent?.getSerializableExtra("PAYMENT_BEAN") as PaymentBean?
        paymentAdapter.setData(
            getRechargePaymentBeanList()
        )

    }

    private fun bindListener() {
        backTv.setOnClickListener(this)
    }


    override fun onClick(v: View) {
        when (v.id) {
            R.id.back_tv -> {
                CLog.e("充值选择支付方式 点击返回")
                activity?.finish()
            }
        }
    }

    private fun getRechargePaymentBeanList(): List<PaymentBean> {
        val paymentBeanList = ArrayList<PaymentBean>()
        AppStatics.paymentBeanList?.forEach {
            // Keeps methods whose posRechargeStatus is 1 and drops the MAI_PAY channel; a null
            // shared list yields an empty list.
            if (it.posRechargeStatus == 1 && it.channelCode != PayModeEnum.MAI_PAY.value) {
                paymentBeanList.add(it)
            }
        }
        return paymentBeanList
    }

}
