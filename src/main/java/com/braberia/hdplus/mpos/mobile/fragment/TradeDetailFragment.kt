/*
 * Shows one past sale receipt, passed in through the host activity's intent, and lets the cashier
 * print it, reverse-settle it or refund it. afterViewCreated reads the intent, fills the item and
 * payment lists and the totals, wires the clicks and subscribes to a bus event that closes the
 * screen. Refund and reverse clicks first check a POS menu permission and, when it is missing,
 * show an authorization dialog instead. Both then ask the server about the order by its flow code.
 * For refund-exception orders, a loop refunds the failed payment details one at a time, updating a
 * shared RefundOrderVO and finally the local refund record.
 */
package com.braberia.hdplus.mpos.mobile.fragment

import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.braberia.hdplus.mpos.MainApplication
import com.braberia.hdplus.mpos.R
import com.braberia.hdplus.mpos.common.ktExtension.gone
import com.braberia.hdplus.mpos.common.ktExtension.isNotValid
import com.braberia.hdplus.mpos.common.ktExtension.isValid
import com.braberia.hdplus.mpos.common.ktExtension.keepDigit
import com.braberia.hdplus.mpos.common.ktExtension.visible
import com.braberia.hdplus.mpos.common.retrofit.NetWork
import com.braberia.hdplus.mpos.common.rxbus.LiveDataBus
import com.braberia.hdplus.mpos.common.util.AppUtil
import com.braberia.hdplus.mpos.common.util.CLog
import com.braberia.hdplus.mpos.common.util.ReceiptPrintUtil
import com.braberia.hdplus.mpos.mobile.activity.ReceiptRefundActivity
import com.braberia.hdplus.mpos.mobile.adapter.ReceiptPaymentAdapter
import com.braberia.hdplus.mpos.mobile.adapter.TradeDetailAdapter
import com.braberia.hdplus.mpos.mobile.bean.ReceiptBean
import com.braberia.hdplus.mpos.mobile.bean.TradeOrderBean
import com.braberia.hdplus.mpos.mobile.bean.TradeOrderPosReq
import com.braberia.hdplus.mpos.mobile.bean.req.PayOrderDetailReq
import com.braberia.hdplus.mpos.mobile.bean.req.RefundOrderReq
import com.braberia.hdplus.mpos.mobile.bean.res.RefundOrderVO
import com.braberia.hdplus.mpos.mobile.bean.res.TradePayDetailInfo
import com.braberia.hdplus.mpos.mobile.config.AppStatics
import com.braberia.hdplus.mpos.mobile.db.AppDatabase
import com.braberia.hdplus.mpos.mobile.dialog.AuthorizationDialog
import com.braberia.hdplus.mpos.mobile.dialog.DoubleConfirmDialog
import com.braberia.hdplus.mpos.mobile.dialog.ReverseSaleDialog
import com.braberia.hdplus.mpos.mobile.enums.HistoryReceiptTypeEnum
import com.braberia.hdplus.mpos.mobile.enums.PayModeEnum
import com.braberia.hdplus.mpos.mobile.enums.PayStatusEnum
import com.braberia.hdplus.mpos.mobile.enums.RefundOrderStatusEnum
import brineren.pda_app.common.fragment.BaseFragment

class TradeDetailFragment : BaseFragment(), View.OnClickListener {

    private lateinit var backTv: TextView
    private lateinit var tradeDetailRv: RecyclerView
    private lateinit var itemAmountTv: TextView
    private lateinit var discountAmountTv: TextView
    private lateinit var changeAmountTv: TextView
    private lateinit var roundAmountTv: TextView
    private lateinit var payableAmountTv: TextView
    private lateinit var paidAmountTv: TextView
    private lateinit var paymentRv: RecyclerView
    private lateinit var phoneTv: TextView
    private lateinit var flowCodeTv: TextView
    private lateinit var tradeTimeTv: TextView
    private lateinit var shopNameTv: TextView
    private lateinit var cashierNameTv: TextView
    private lateinit var printTv: TextView
    private lateinit var reverseTv: TextView
    private lateinit var refundTv: TextView
    private lateinit var memberInfoCl: ConstraintLayout
    /**
     * Both adapters are created lazily, on first use in initView, where they are attached to their
     * RecyclerViews and given the receipt's lists.
     */
    private val tradeDetailAdapter by lazy { TradeDetailAdapter() }
    private val paymentAdapter by lazy { ReceiptPaymentAdapter() }
    /**
     * Stays null when the intent has no RECEIPT_BEAN extra; the screen then shows empty lists and
     * null texts, and print, reverse and refund send a null flow code.
     */
    var receiptBean: ReceiptBean? = null
    /**
     * Decides whether the reverse button is shown and whether printing is done in device mode.
     */
    private var historyReceiptType: Int? = null

    /**
     * initData must run first, because initView reads receiptBean and historyReceiptType.
     * bindListener needs the views that initView looks up.
     */
    override fun afterViewCreated(view: View, savedInstanceState: Bundle?) {
        initData()
        initView(view)
        bindListener()
        initBus()
    }

    private fun initData() {
        // The nullable cast gives null when the extra is absent, but throws if the extra holds
        // another type. The receipt type falls back to SHOP when its extra is missing.
        receiptBean = activity?.intent?.getSerializableExtra("RECEIPT_BEAN") as ReceiptBean?
        historyReceiptType = activity?.intent?.getIntExtra("HISTORY_RECEIPT_TYPE", HistoryReceiptTypeEnum.SHOP.value)
    }

    private fun initView(view: View) {
        backTv = view.findViewById(R.id.back_tv)
        tradeDetailRv = view.findViewById(R.id.trade_detail_rv)
        itemAmountTv = view.findViewById(R.id.item_amount_tv)
        discountAmountTv = view.findViewById(R.id.discount_amount_tv)
        changeAmountTv = view.findViewById(R.id.change_amount_tv)
        roundAmountTv = view.findViewById(R.id.round_amount_tv)
        payableAmountTv = view.findViewById(R.id.payable_amount_tv)
        paidAmountTv = view.findViewById(R.id.paid_amount_tv)
        paymentRv = view.findViewById(R.id.payment_rv)
        phoneTv = view.findViewById(R.id.phone_tv)
        flowCodeTv = view.findViewById(R.id.flow_code_tv)
        tradeTimeTv = view.findViewById(R.id.trade_time_tv)
        shopNameTv = view.findViewById(R.id.shop_name_tv)
        cashierNameTv = view.findViewById(R.id.cashier_name_tv)
        printTv = view.findViewById(R.id.print_tv)
        reverseTv = view.findViewById(R.id.reverse_tv)
        refundTv = view.findViewById(R.id.refund_tv)
        memberInfoCl = view.findViewById(R.id.member_info_cl)

        tradeDetailRv.layoutManager = LinearLayoutManager(requireContext())
        tradeDetailRv.adapter = tradeDetailAdapter
        // A null item list becomes an empty list, so the adapter always gets a list.
        tradeDetailAdapter.setData(receiptBean?.shoppingCartItemList?: emptyList())
        paymentRv.layoutManager = LinearLayoutManager(requireContext())
        paymentRv.adapter = paymentAdapter
        // Payment rows come from the receipt's payOrderDetailVOList, with the same empty-list
        // fallback as the item list.
        paymentAdapter.setData(receiptBean?.payOrderDetailVOList?: emptyList())

        // Each amount is passed through keepDigit with 2 as the digit count and shown after the
        // yuan sign.
        itemAmountTv.text = "￥${keepDigit(receiptBean?.itemAmount, 2)}"
        discountAmountTv.text = "￥${keepDigit(receiptBean?.discountAmount, 2)}"
        changeAmountTv.text = "￥${keepDigit(receiptBean?.changeAmount, 2)}"
        roundAmountTv.text = "￥${keepDigit(receiptBean?.roundAmount, 2)}"
        payableAmountTv.text = "￥${keepDigit(receiptBean?.payableAmount, 2)}"
        paidAmountTv.text = "￥${keepDigit(receiptBean?.paidAmount, 2)}"
        // The ticket fund phone takes precedence over the receipt's mobile
        val phone = if (receiptBean?.ticketFund?.phone.isValid()) receiptBean?.ticketFund?.phone else receiptBean?.mobile
        // The member block is shown only when one of the two phone sources is valid; otherwise it
        // is removed from the layout.
        if (phone.isValid()) {
            memberInfoCl.visible()
            phoneTv.text = "手机号：" + phone
        } else {
            memberInfoCl.gone()
        }
        tradeTimeTv.text = receiptBean?.tradeTime
        shopNameTv.text = receiptBean?.tenantName
        cashierNameTv.text = receiptBean?.cashierName
        flowCodeTv.text = receiptBean?.flowCode

        // Receipts opened as SHOP history cannot be reverse-settled from here; for every other
        // type the button stays visible.
        if (historyReceiptType == HistoryReceiptTypeEnum.SHOP.value) {
            reverseTv.gone()
        }
    }

    private fun bindListener() {
        backTv.setOnClickListener(this)
        reverseTv.setOnClickListener(this)
        refundTv.setOnClickListener(this)
        printTv.setOnClickListener(this)
    }

    private fun initBus() {
        // Whatever posts this key, this screen closes; the fragment is the lifecycle owner, so
        // delivery stops once it is destroyed.
        val liveData = LiveDataBus.get().with("PAGE_TRADE_DETAIL_REFUND_FINISH", Any::class.java)
        liveData.observe(this) {
            activity?.let {
                it.finish()
            }
        }
    }

    override fun getContentView(): Int {
        return R.layout.trade_detail_fragment
    }

    override fun afterCreateView(savedInstanceState: Bundle?) {

    }

    override fun afterDestroyView() {

    }

    override fun onClick(v: View) {
        when (v.id) {
            R.id.back_tv -> {
                CLog.e("销售小票详情 点击返回")
                activity?.finish()
            }

            R.id.print_tv -> {
                CLog.e("销售小票详情 点击打印")
                receiptBean?.let {
                    // The second argument is true only for DEVICE receipts; with SHOP or any other
                    // type the receipt is printed in the other mode.
                    ReceiptPrintUtil.printHistorySaleReceipt(it, historyReceiptType == HistoryReceiptTypeEnum.DEVICE.value)
                }
            }

            R.id.refund_tv -> {
                CLog.e("销售小票详情 点击退款")
                // Menu code 0101 gates refunds. Without it, handleRefundClick is handed to the
                // authorization dialog as its callback instead of being run directly.
                if (!AppUtil.isPosMenuValid("0101")) {
                    val dialog = AuthorizationDialog(requireContext(), "退货", "0101") {
                        handleRefundClick()
                    }
                    dialog.show()
                } else {
                    handleRefundClick()
                }
            }

            R.id.reverse_tv -> {
                CLog.e("销售小票详情 点击反结账")
                // Reverse settlement follows the same gate with menu code 0115.
                if (!AppUtil.isPosMenuValid("0115")) {
                    val dialog = AuthorizationDialog(requireContext(), "反结账", "0115") {
                        reverseSale()
                    }
                    dialog.show()
                } else {
                    reverseSale()
                }
            }
        }
    }

    /**
     * Looks up the trade order for this receipt's flow code, as the current cashier and device,
     * before any reverse dialog opens.
     */
    private fun reverseSale() {
        val reverseSaleReq = TradeOrderPosReq()
        reverseSaleReq!!.flowCode = receiptBean?.flowCode
        reverseSaleReq!!.cashierId = AppStatics.sLoginInfoBean?.userId
        reverseSaleReq!!.equipmentId = AppStatics.sLoginInfoBean?.equipmentId
        NetWork.getTradeOrder(reverseSaleReq!!) {
            it.onSuccess {
                // A success without data ends here, with no message.
                val tradeOrderBean = it?.data?: return@onSuccess
                // An order already flagged as refunded (isRefunded == 1) cannot be reversed. Any
                // other value opens the reverse dialog with both the receipt and the fetched
                // order.
                if (tradeOrderBean.isRefunded == 1) {
                    AppUtil.showToast("该订单已退款")
                } else {
                    receiptBean?.let {
                        ReverseSaleDialog(requireContext(), it, tradeOrderBean).show()
                    }
                }
            }
        }
    }

    /**
     * Takes one of two paths. A receipt marked as a refund exception resumes its unfinished
     * refund. Any other receipt starts a new refund in ReceiptRefundActivity, unless the server
     * says it was already refunded.
     */
    private fun handleRefundClick() {
        if (receiptBean?.isRefundExceptionOrder == true) {
            val req = RefundOrderReq.QueryReq()
            req.flowCode = receiptBean?.flowCode
            NetWork.getRefundOrderByFlowCode(req) {
                it.onSuccess {
                    val vo = it?.data ?: return@onSuccess
                    var needRetry = false
                    var errMsg = ""
                    // needRetry turns true if any detail is not PAID. errMsg keeps the outerMsg of
                    // the last such detail. For example, with details [PAID, failed "timeout",
                    // failed "declined"], the dialog shows "declined".
                    vo.payOrderDetailVOList?.forEach {
                        if (it.status != PayStatusEnum.PAID.value) {
                            needRetry = true
                            errMsg = "${it.outerMsg}"
                        }
                    }
                    if (needRetry) {
                        // OK retries the original payment channels. Cancel refunds the remaining
                        // details in cash instead.
                        val listener = object : DoubleConfirmDialog.OnConfirmListener {
                            override fun onConfirmOk() {
                                refundPayOrderDetailRetryRefund(vo)
                            }

                            override fun onConfirmCancel() {
                                refundPayOrderDetailByCash(vo)
                            }
                        }
                        val dialog = DoubleConfirmDialog(requireContext(), listener)
                            .setContent("失败原因: ${errMsg}")
                            .setOkBtn("重试")
                            .setCancelBtn("全退现金")
                        dialog.show()
                    } else {
                        // Every detail is already PAID, so there is nothing left to redo.
                        AppUtil.showToast("原单已完成退款")
                    }
                }
            }
        } else {
            // Same order lookup as reverseSale. The order goes on to the refund activity only when
            // it is not flagged as refunded.
            val reverseSaleReq = TradeOrderPosReq()
            reverseSaleReq!!.flowCode = receiptBean?.flowCode
            reverseSaleReq!!.cashierId = AppStatics.sLoginInfoBean?.userId
            reverseSaleReq!!.equipmentId = AppStatics.sLoginInfoBean?.equipmentId
            NetWork.getTradeOrder(reverseSaleReq!!) {
                it.onSuccess {
                    val tradeOrderBean = it?.data?: return@onSuccess
                    if (tradeOrderBean.isRefunded == 1) {
                        AppUtil.showToast("该订单已退款")
                    } else {
                        gotoReceiptRefundActivity(tradeOrderBean)
                    }
                }
            }
        }
    }

    /**
     * Retries one failed payment detail per server call. It updates the shared refundOrderVO in
     * place and calls itself again until no detail with a positive, non-PAID status remains.
     */
    private fun refundPayOrderDetailRetryRefund(refundOrderVO: RefundOrderVO) {
        // Take the last payment detail that is still pending refund
        var detailId = ""
        refundOrderVO.payOrderDetailVOList?.forEach { vo ->
            if (vo.status > 0 && vo.status != PayStatusEnum.PAID.value) {
                detailId = vo.detailId.toString()
            }
        }
        // With nothing to retry, it returns before showLoading, so no loading state is left open.
        if (detailId.isNotValid()) return
        val req = PayOrderDetailReq.QueryReq()
        req.detailId = detailId

        showLoading()
        NetWork.refundPayOrderDetailRetryRefund(req) {
            it.onSuccess {
                // The server returns a status; only PAID counts as success. Any other value shows
                // the failure toast and stops the loop.
                val flag = it?.data == PayStatusEnum.PAID.value
                if (flag) {
                    // The local status is updated so that the next pass skips this detail.
                    // Example: with details A PAID, B failed and C failed, the first pass picks C.
                    // After C succeeds, the next pass picks B, and after B the loop finishes.
                    refundOrderVO.payOrderDetailVOList?.let {
                        it.forEach {
                            if (it.detailId == detailId) {
                                it.status = PayStatusEnum.PAID.value
                            }
                        }
                    }
                    var isFinish = true
                    refundOrderVO.payOrderDetailVOList?.forEach {
                        if (it.status > 0 && it.status != PayStatusEnum.PAID.value) isFinish = false
                    }
                    if (isFinish) {
                        AppUtil.showToast("退款成功")

                        // The local refund record for this flow code is marked FINISH_REFUND off
                        // the main thread. No record means no write.
                        val future = MainApplication.instance.easyThread.submit {
                            val refundOrderEntity = AppDatabase.getDatabase(MainApplication.instance).refundBillsInfoDao().getRefundOrderByFlowCode(refundOrderVO.flowCode)
                            refundOrderEntity?.let {
                                it.status = RefundOrderStatusEnum.FINISH_REFUND.value
                                AppDatabase.getDatabase(MainApplication.instance).refundBillsInfoDao().updateRefundOrder(it)
                            }
                        }
                        try {
                            // Blocks until the database write ends, so the refresh below is posted
                            // only after the record is updated. An error from the task is printed
                            // and does not stop the flow.
                            future.get()
                        } catch (e: Exception) {
                            e.printStackTrace()
                        }

                        // Tells the history receipt list to reload, then closes this screen.
                        LiveDataBus.get().with("PAGE_HISTORY_RECEIPT_ACTION_REFRESH").postValue(null)
                        hideLoading()
                        activity?.finish()
                    } else {
                        // Another detail is still pending, so the method runs again on the same
                        // mutated object.
                        refundPayOrderDetailRetryRefund(refundOrderVO)
                    }
                } else {
                    AppUtil.showToast("退款失败")
                    hideLoading()
                }
            }
            // A server-side failure shows the server's message and clears loading without changing
            // any detail.
            it.onFail {
                AppUtil.showToast(it?.result?.message)
                hideLoading()
            }
            // Network errors end the loop here; the details keep their current statuses.
            it.onError { _, _ ->
                AppUtil.showToast("网络异常，请检查网络")
                hideLoading()
            }
        }
    }

    /**
     * Refunds the remaining details in cash, one detail per server call, and calls itself again
     * until the finish check passes, in the same way as the retry loop.
     */
    private fun refundPayOrderDetailByCash(refundOrderVO: RefundOrderVO) {
        // Take the last payment detail that is not refunded yet
        var detailId = ""
        refundOrderVO.payOrderDetailVOList?.forEach { vo ->
            if (vo.status != PayStatusEnum.PAID.value) {
                detailId = vo.detailId.toString()
            }
        }
        if (detailId.isNotValid()) return
        val req = PayOrderDetailReq.QueryReq()
        req.detailId = detailId

        NetWork.refundPayOrderDetailByCash(req) {
            it.onSuccess {
                val flag = it?.data == PayStatusEnum.PAID.value
                if (flag) {
                    refundOrderVO.payOrderDetailVOList?.let {
                        it.forEach {
                            if (it.detailId == detailId) {
                                it.status = PayStatusEnum.PAID.value
                                // A detail refunded in cash is relabelled with the cash channel
                                // code and name, so the stored record shows cash rather than the
                                // original channel.
                                it.payChannelCode = PayModeEnum.CASH.value
                                it.payChannelName = PayModeEnum.CASH.desc
                            }
                        }
                    }
                    var isFinish = true
                    refundOrderVO.payOrderDetailVOList?.forEach {
                        // Only positive statuses can keep the loop going, the same rule as in the
                        // retry path.
                        if (it.status > 0 && it.status != PayStatusEnum.PAID.value) isFinish = false
                    }
                    if (isFinish) {
                        AppUtil.showToast("退现金成功")

                        val future = MainApplication.instance.easyThread.submit {
                            val refundOrderEntity = AppDatabase.getDatabase(MainApplication.instance).refundBillsInfoDao().getRefundOrderByFlowCode(refundOrderVO.flowCode)
                            refundOrderEntity?.let {
                                it.status = RefundOrderStatusEnum.FINISH_REFUND.value
                                // The stored payment list is rebuilt from the in-memory details,
                                // with every entry marked PAID and the cash relabelling kept.
                                val payOrderDetailInfoList = refundOrderVO.payOrderDetailVOList?.map { vo -> TradePayDetailInfo().apply {
                                    this.detailId = vo.detailId
                                    this.payChannelCode = vo.payChannelCode
                                    this.payChannelName = vo.payChannelName
                                    this.status = PayStatusEnum.PAID.value
                                    this.actualFee = vo.actualFee
                                }}
                                it.payOrderDetailVOList = payOrderDetailInfoList
                                AppDatabase.getDatabase(MainApplication.instance).refundBillsInfoDao().updateRefundOrder(it)
                            }
                            true
                        }
                        try {
                            // Waits for the record update so the history refresh posted next can
                            // see it. Failures are only printed.
                            future.get()
                        } catch (e: Exception) {
                            e.printStackTrace()
                        }

                        LiveDataBus.get().with("PAGE_HISTORY_RECEIPT_ACTION_REFRESH").postValue(null)
                        activity?.finish()

                        hideLoading()
                    } else {
                        // Another unrefunded detail remains, so the next cash refund is requested.
                        refundPayOrderDetailByCash(refundOrderVO)
                    }
                } else {
                    hideLoading()
                    AppUtil.showToast("退款失败")
                }
            }
            it.onFail {
                AppUtil.showToast(it?.result?.message)
                hideLoading()
            }
            it.onError { _, _ ->
                AppUtil.showToast("网络异常，请检查网络")
                hideLoading()
            }
        }
    }


    /**
     * Hands the fetched trade order to ReceiptRefundActivity under TRADE_ORDER_BEAN. This screen
     * stays open until the refund-finish bus event closes it.
     */
    private fun gotoReceiptRefundActivity(tradeOrderBean: TradeOrderBean) {
        val intent = Intent(activity, ReceiptRefundActivity::class.java)
        val bundle = Bundle()
        bundle.putSerializable("TRADE_ORDER_BEAN", tradeOrderBean)
        intent.putExtras(bundle)
        startActivity(intent)
    }

}
