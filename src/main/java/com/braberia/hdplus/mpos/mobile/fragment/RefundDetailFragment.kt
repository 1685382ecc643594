/*
 * Shows the details of one refund record that the hosting activity passes in its intent. The
 * fragment reads a ReceiptBean once, fills the item list and payment list from it, sets the
 * summary labels and wires the back and print clicks. afterViewCreated runs initData before
 * initView because the view setup reads receiptBean. A missing bean leaves the lists empty and the
 * labels blank instead of failing. The print button hands the same bean to ReceiptPrintUtil.
 */
package com.braberia.hdplus.mpos.mobile.fragment

import android.os.Bundle
import android.view.View
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.braberia.hdplus.mpos.R
import com.braberia.hdplus.mpos.common.ktExtension.gone
import com.braberia.hdplus.mpos.common.ktExtension.isValid
import com.braberia.hdplus.mpos.common.ktExtension.keepDigit
import com.braberia.hdplus.mpos.common.ktExtension.visible
import com.braberia.hdplus.mpos.common.util.CLog
import com.braberia.hdplus.mpos.common.util.ReceiptPrintUtil
import com.braberia.hdplus.mpos.mobile.adapter.ReceiptPaymentAdapter
import com.braberia.hdplus.mpos.mobile.adapter.TradeDetailAdapter
import com.braberia.hdplus.mpos.mobile.bean.ReceiptBean
import brineren.pda_app.common.fragment.BaseFragment

/**
 * RefundDetailFragment 退货详情
 */
class RefundDetailFragment : BaseFragment(), View.OnClickListener {
    private lateinit var backTv: TextView
    private lateinit var refundDetailRv: RecyclerView
    private lateinit var payableAmountTv: TextView
    private lateinit var actualAmountTv: TextView
    private lateinit var paymentRv: RecyclerView
    private lateinit var phoneTv: TextView
    private lateinit var flowCodeTv: TextView
    private lateinit var tradeTimeTv: TextView
    private lateinit var shopNameTv: TextView
    private lateinit var cashierNameTv: TextView
    private lateinit var printTv: TextView
    private lateinit var memberInfoCl: ConstraintLayout

    /**
     * 收款单信息 [ReceiptBean]
     */
    private var receiptBean: ReceiptBean? = null

    /**
     * 明细列表 Adapter
     */
    private val tradeDetailAdapter: TradeDetailAdapter by lazy { TradeDetailAdapter() }

    /**
     * 支付方式信息 Adapter
     */
    private val paymentAdapter: ReceiptPaymentAdapter by lazy { ReceiptPaymentAdapter() }


    override fun afterViewCreated(view: View, savedInstanceState: Bundle?) {
        initData()
        initView(view)
        bindListener()
    }

    private fun initData() {
        // The nullable cast turns a missing extra into null. An extra of any other type would
        // throw ClassCastException here.
        receiptBean = activity?.intent?.getSerializableExtra("RECEIPT_BEAN") as ReceiptBean?
    }

    private fun initView(view: View) {
        backTv = view.findViewById(R.id.back_tv)
        refundDetailRv = view.findViewById(R.id.trade_detail_rv)
        payableAmountTv = view.findViewById(R.id.payable_amount_tv)
        actualAmountTv = view.findViewById(R.id.actual_amount_tv)
        paymentRv = view.findViewById(R.id.payment_rv)
        phoneTv = view.findViewById(R.id.phone_tv)
        flowCodeTv = view.findViewById(R.id.flow_code_tv)
        tradeTimeTv = view.findViewById(R.id.trade_time_tv)
        shopNameTv = view.findViewById(R.id.shop_name_tv)
        cashierNameTv = view.findViewById(R.id.cashier_name_tv)
        printTv = view.findViewById(R.id.print_tv)
        memberInfoCl = view.findViewById(R.id.member_info_cl)

        with(refundDetailRv) {
            layoutManager = LinearLayoutManager(requireContext())
            adapter = tradeDetailAdapter
            // A null bean or a null item list falls back to an empty list, so the adapter shows no
            // rows.
            tradeDetailAdapter.setData(receiptBean?.shoppingCartItemList ?: emptyList())
        }

        with(paymentRv) {
            layoutManager = LinearLayoutManager(requireContext())
            adapter = paymentAdapter
            paymentAdapter.setData(receiptBean?.payOrderDetailVOList ?: emptyList())
        }

        // The payable total sums each item's actualAmount and counts a null amount as 0.0. For
        // example, 3.5, null and 2.0 give 5.5, which keepDigit then formats to 2 places.
        payableAmountTv.text = "￥" + keepDigit(receiptBean?.shoppingCartItemList?.sumOf { it.actualAmount?.toDouble() ?: 0.0 }.toString(), 2)
        // The actual amount comes from refundAmount on the bean, not from the item rows, so the
        // two totals can differ.
        actualAmountTv.text = "￥" + keepDigit(receiptBean?.refundAmount, 2)

        // 手机号
        var phone = receiptBean?.ticketFund?.phone
        // The ticketFund phone is preferred, and the bean's mobile is used only when that phone
        // fails isValid.
        if (phone.isValid()) {
            phone = receiptBean?.ticketFund?.phone
        } else {
            // 这里phone可能为null
            phone = receiptBean?.mobile
        }
        // The member block is shown only when some phone passes isValid. Otherwise it is set to
        // gone, so it takes no space.
        if (phone.isValid()) {
            memberInfoCl.visible()
            phoneTv.text = "手机号：${phone}"
        } else {
            memberInfoCl.gone()
        }

        // With a null bean these four labels get null text.
        tradeTimeTv.text = receiptBean?.tradeTime
        shopNameTv.text = receiptBean?.tenantName
        cashierNameTv.text = receiptBean?.cashierName
        flowCodeTv.text = receiptBean?.flowCode
    }

    private fun bindListener() {
        backTv.setOnClickListener(this)
        printTv.setOnClickListener(this)

    }

    /**
     * Clicks are dispatched by view id, and only back_tv and print_tv are registered in
     * bindListener.
     */
    override fun onClick(v: View) {
        when (v.id) {
            R.id.back_tv -> {
                CLog.e("退货详情 点击返回")
                // This finishes the whole host activity, not just this fragment.
                activity?.finish()
            }
            R.id.print_tv -> {
                CLog.e("退货详情 点击打印")
                // Printing runs only when a bean was loaded, and otherwise the tap does nothing.
                receiptBean?.let { ReceiptPrintUtil.printHistoryRefundReceipt(it) }
            }


        }
    }

    override fun afterCreateView(bundle: Bundle?) {

    }

    override fun afterDestroyView() {

    }

    override fun getContentView(): Int {
        // This layout has to provide every id that initView looks up.
        return R.layout.refund_detail_fragment
    }
}
