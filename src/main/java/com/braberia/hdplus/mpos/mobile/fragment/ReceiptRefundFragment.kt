/*
 * Lets the cashier refund part or all of a received trade order, chosen item by item, to the
 * original payment channels, to cash or to a member balance. The order comes from the activity
 * intent in initData. Each quantity change runs refreshAmount, which recomputes the totals, offers
 * refund types and spreads the amount across the original payments. On confirm, the selected type
 * and the rules on whole-order refunds pick a whole, partial or whole-to-cash server call; server
 * results come back through handler objects that are given this fragment. On success the code
 * saves a refund bill locally, adds stock back, may poll the fund flow for up to three seconds,
 * then prints, logs the operation and closes the activity.
 */
package com.braberia.hdplus.mpos.mobile.fragment

import android.os.Bundle
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.braberia.hdplus.mpos.MainApplication
import com.braberia.hdplus.mpos.R
import com.braberia.hdplus.mpos.common.ktExtension.add
import com.braberia.hdplus.mpos.common.ktExtension.div
import com.braberia.hdplus.mpos.common.ktExtension.formatNum
import com.braberia.hdplus.mpos.common.ktExtension.greaterThan
import com.braberia.hdplus.mpos.common.ktExtension.greaterThanOrEqual
import com.braberia.hdplus.mpos.common.ktExtension.isNotValid
import com.braberia.hdplus.mpos.common.ktExtension.isValid
import com.braberia.hdplus.mpos.common.ktExtension.keepDigit
import com.braberia.hdplus.mpos.common.ktExtension.lessThan
import com.braberia.hdplus.mpos.common.ktExtension.lessThanOrEqual
import com.braberia.hdplus.mpos.common.ktExtension.mul
import com.braberia.hdplus.mpos.common.ktExtension.numEquals
import com.braberia.hdplus.mpos.common.ktExtension.sub
import com.braberia.hdplus.mpos.common.model.CRefundPrintModel
import com.braberia.hdplus.mpos.common.retrofit.NetWork
import com.braberia.hdplus.mpos.common.rxbus.LiveDataBus
import com.braberia.hdplus.mpos.common.util.AppUtil
import com.braberia.hdplus.mpos.common.util.CLog
import com.braberia.hdplus.mpos.common.util.FastClickUtils
import com.braberia.hdplus.mpos.common.util.ReceiptPrintUtil
import com.braberia.hdplus.mpos.common.util.StringUtils
import com.braberia.hdplus.mpos.mobile.adapter.ReceiptRefundGoodsAdapter
import com.braberia.hdplus.mpos.mobile.bean.OperationRecord
import com.braberia.hdplus.mpos.mobile.bean.RefundBillsInfo
import com.braberia.hdplus.mpos.mobile.bean.TicketFundBean
import com.braberia.hdplus.mpos.mobile.bean.TradeOrderBean
import com.braberia.hdplus.mpos.mobile.bean.TradeOrderPosReq
import com.braberia.hdplus.mpos.mobile.bean.req.PayOrderDetailReq
import com.braberia.hdplus.mpos.mobile.bean.req.RefundOrderReq
import com.braberia.hdplus.mpos.mobile.bean.req.TicketPosReq
import com.braberia.hdplus.mpos.mobile.bean.req.WholeTradeRefundReq
import com.braberia.hdplus.mpos.mobile.bean.res.MemberBean
import com.braberia.hdplus.mpos.mobile.bean.res.ReasonVO
import com.braberia.hdplus.mpos.mobile.bean.res.RefundOrderVO
import com.braberia.hdplus.mpos.mobile.bean.res.SellInventoryVO
import com.braberia.hdplus.mpos.mobile.bean.res.StaffVO
import com.braberia.hdplus.mpos.mobile.bean.res.TradePayDetailInfo
import com.braberia.hdplus.mpos.mobile.config.AppStatics
import com.braberia.hdplus.mpos.mobile.db.AppDatabase
import com.braberia.hdplus.mpos.mobile.dialog.AuthorizationDialog
import com.braberia.hdplus.mpos.mobile.dialog.RefundTypeSelectDialog
import com.braberia.hdplus.mpos.mobile.enums.ManageTypeEnum
import com.braberia.hdplus.mpos.mobile.enums.MeasureTypeEnum
import com.braberia.hdplus.mpos.mobile.enums.OperationTypeEnum
import com.braberia.hdplus.mpos.mobile.enums.PayModeEnum
import com.braberia.hdplus.mpos.mobile.enums.PayStatusEnum
import com.braberia.hdplus.mpos.mobile.enums.PosRefundTypeEnum
import com.braberia.hdplus.mpos.mobile.enums.RefundItemSaleRuleEnum
import com.braberia.hdplus.mpos.mobile.enums.RefundOrderStatusEnum
import com.braberia.hdplus.mpos.mobile.enums.TradeDetailTagEnum
import brineren.pda_app.common.fragment.BaseFragment
import io.reactivex.Observable
import io.reactivex.Observer
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers
import java.math.RoundingMode
import java.util.concurrent.Callable
import java.util.concurrent.TimeUnit
import kotlin.jvm.internal.Ref

/**
 * 小票退款
 */
class ReceiptRefundFragment : BaseFragment(), View.OnClickListener {
    /**
     * View references are bound in initView, which afterViewCreated runs before bindListener, so
     * click handling never sees an unbound field.
     */
    private lateinit var backTv: TextView
    private lateinit var refundTypeLl: LinearLayout
    private lateinit var refundReasonLl: LinearLayout
    private lateinit var refundAllTv: TextView
    private lateinit var tradeDetailRv: RecyclerView
    private lateinit var refundAmountTv: TextView
    private lateinit var maxRefundAmountTv: TextView
    private lateinit var confirmTv: TextView
    private lateinit var refundReasonTv: TextView
    private lateinit var refundTypeTv: TextView

    /**
     * Refund types the cashier may pick. Entries are only added, in refreshAmount, and insertion
     * order is kept, so a dialog index maps to toList() order. For example, a first positive
     * refresh for a member order gives CASH, WHY, WHOLE.
     */
    private val refundTypeSet: MutableSet<PosRefundTypeEnum> = mutableSetOf()
    /**
     * Read from the intent extra in initData. Every item's actualNum on it is edited in place as
     * the cashier works, so all amount helpers read live state from here.
     */
    internal var tradeOrderBean: TradeOrderBean? = null
    /**
     * -1 means no type has been chosen yet; confirm then falls through to the "choose a refund
     * type" toast.
     */
    internal var currentRefundType: Int = -1
    private var currentRefundReason: ReasonVO? = null
    private val goodsAdapter: ReceiptRefundGoodsAdapter by lazy {
        ReceiptRefundGoodsAdapter()
    }

    //原订单是否需要整单退
    private var mustAllRefund = false

    //整单退原因
    private var mustAllRefundReason = ""

    override fun getContentView(): Int {
        return R.layout.receipt_refund_fragment
    }

    override fun afterCreateView(bundle: Bundle?) {

    }

    override fun afterViewCreated(view: View, savedInstanceState: Bundle?) {
        initData()
        initView(view)
        bindListener()
    }

    override fun afterDestroyView() {

    }

    /**
     * 读取交易单，判断是否必须整单退，并查询会员信息
     */
    private fun initData() {
        // Cast to a nullable type, so a missing extra leaves the order null and every later helper
        // sees an empty order.
        tradeOrderBean = activity?.intent?.getSerializableExtra("TRADE_ORDER_BEAN") as TradeOrderBean?
        tradeOrderBean?.detailList?.let {
            // Any one tagged line is enough; the loop does not stop early, but it only ever sets
            // the flag to true.
            for (item in it) {
                if (TradeDetailTagEnum.PROMOTION_DUI.bitmapContains(item.tag)) {
                    mustAllRefund = true
                }
            }
        }
        tradeOrderBean?.payOrderDetailVOList?.let {
            for (item in it) {
                if (item.payChannelCode == PayModeEnum.COUPON.value) {
                    mustAllRefund = true
                    mustAllRefundReason = "原订单使用了提货券或代金券，请整单退款"
                } else {
                    // Only payments that are not coupons are checked here, so a coupon's own
                    // partialReturn value has no effect.
                    if (item.partialReturn == 0) {
                        mustAllRefund = true
                        mustAllRefundReason = item.partialReturnReason.toString()
                    }
                }
            }
        }
        if (mustAllRefund) {
            AppUtil.showToast(mustAllRefundReason)
        }
        // The member lookup runs only when there is a buyer id; otherwise memberBean stays null
        // and printed receipts and bills carry no member data.
        if (tradeOrderBean?.buyerId.isValid()) {
            NetWork.getMemberUserByTenantId(tradeOrderBean?.buyerId!!) {
                it.onSuccess(MemberInfoCallback(this))
            }
        }
    }

    private fun initView(view: View) {
        backTv = view.findViewById(R.id.back_tv)
        refundTypeLl = view.findViewById(R.id.refund_type_ll)
        refundReasonLl = view.findViewById(R.id.refund_reason_ll)
        refundAllTv = view.findViewById(R.id.refund_all_tv)
        tradeDetailRv = view.findViewById(R.id.trade_detail_rv)
        refundAmountTv = view.findViewById(R.id.refund_amount_tv)
        maxRefundAmountTv = view.findViewById(R.id.max_refund_amount_tv)
        confirmTv = view.findViewById(R.id.confirm_tv)
        refundReasonTv = view.findViewById(R.id.refund_reason_tv)
        refundTypeTv = view.findViewById(R.id.refund_type_tv)
        tradeDetailRv.layoutManager = LinearLayoutManager(requireContext())
        tradeDetailRv.adapter = goodsAdapter
        // Plus raises actualNum by one but never past num. For a 2.5 kg line at 2, adding 1 gives
        // 3, which is greater than 2.5, so the value is clamped to 2.5.
        goodsAdapter.setOnPlusClickListener { item, pos ->
            if (item.actualNum.numEquals(item.num)) {
                return@setOnPlusClickListener
            }
            // The extension arithmetic works on numeric strings, so weights with decimals use the
            // same path as counts.
            if (item.actualNum.add("1").greaterThan(item.num)) {
                item.actualNum = item.num
            } else {
                item.actualNum = item.actualNum.add("1")
            }
            // Each change redraws the row and recalculates totals, refund types and the split
            // across payments; partialTradeOrderRefund reads that split later.
            goodsAdapter.notifyItemChanged(pos)
            refreshAmount()
        }.setOnMinusClickListener { item, pos ->
            if (item.actualNum.numEquals("0")) {
                return@setOnMinusClickListener
            }
            // Minus never goes below zero. At 0.5, subtracting 1 gives -0.5, which is less than 0,
            // so the value becomes 0.
            if (item.actualNum.sub("1").lessThan("0")) {
                item.actualNum = "0"
            } else {
                item.actualNum = item.actualNum.sub("1")
            }
            goodsAdapter.notifyItemChanged(pos)
            refreshAmount()
        }.setOnTextChangeListener { item, s ->
            item.actualNum = s
            refreshAmount()
        }
        // The adapter gets the order's own detail objects, so its edits to actualNum are the
        // values that the amount helpers sum.
        goodsAdapter.setData(tradeOrderBean?.detailList ?: listOf())
        // The first refresh shows zero totals and sets every payment's refund share before any
        // edit.
        refreshAmount()
    }

    private fun bindListener() {
        backTv.setOnClickListener(this)
        refundAllTv.setOnClickListener(this)
        confirmTv.setOnClickListener(this)
        refundTypeLl.setOnClickListener(this)
        refundReasonLl.setOnClickListener(this)
    }

    override fun onClick(v: View) {
        // A fast repeat click is dropped before any branch runs, which guards the network-calling
        // confirm branch against double submits.
        if (FastClickUtils.isFastClick()) {
            return
        }
        when (v.id) {
            R.id.back_tv -> {
                CLog.e("小票退款 点击返回")
                activity?.finish()
            }
            R.id.refund_all_tv -> {
                // Refund-all sets each line's actualNum to its full num, formatted as a number
                // string, and then refreshes every row and total at once.
                tradeOrderBean?.detailList?.forEach {
                    it.actualNum = it.num.formatNum()
                }
                goodsAdapter.notifyDataSetChanged()
                refreshAmount()
            }
            R.id.refund_reason_ll -> {
                CLog.e("小票退款 点击退款原因")
                showRefundReasonSelectDialog()
            }
            R.id.refund_type_ll -> {
                CLog.e("小票退款 点击退款方式")
                // The type dialog opens only after some quantity has been chosen, because
                // refreshAmount adds types only for a positive quantity or amount.
                if (getActualRefundNum().lessThanOrEqual("0")) {
                    AppUtil.showToast("请先选择退货数量")
                    return
                }
                showRefundTypeSelectDialog()
            }
            R.id.confirm_tv -> {
                CLog.e("小票退款 点击确认")
                when (currentRefundType) {
                    // WHOLE (original channels) checks the amount, the forced-whole rule and that
                    // pre-packaged lines are fully refunded, then sends a whole or partial request
                    // through refundByWhole.
                    PosRefundTypeEnum.WHOLE.value -> {
                        if (getActualRefundAmount().lessThanOrEqual("0")) {
                            AppUtil.showToast("退货数量为空")
                            return
                        }
                        if (mustAllRefund && !isAllRefund()) {
                            AppUtil.showToast("原订单使用了提货券或代金券，请整单退款")
                            return
                        }
                        if (!isPrePackageValid()) {
                            AppUtil.showToast("预包装商品需要全部退")
                            return
                        }
                        refundByWhole()
                    }
                    // CASH checks quantity rather than amount. It needs menu permission "0117";
                    // without it an AuthorizationDialog is shown and refundByCashOrWhy runs from
                    // there.
                    PosRefundTypeEnum.CASH.value -> {
                        if (getActualRefundNum().lessThanOrEqual("0")) {
                            AppUtil.showToast("退货数量为空")
                            return
                        }
                        if (mustAllRefund && !isAllRefund()) {
                            AppUtil.showToast("原订单使用了提货券或代金券，请整单退款")
                            return
                        }
                        if (!isPrePackageValid()) {
                            AppUtil.showToast("预包装商品需要全部退")
                            return
                        }
                        if (!AppUtil.isPosMenuValid("0117")) {
                            AuthorizationDialog(requireContext(), "退款退现金", "0117", ::refundByCashOrWhy).show()
                        } else {
                            refundByCashOrWhy()
                        }
                    }
                    // WHY (member balance) also needs a buyer id on the order and permission
                    // "0116".
                    PosRefundTypeEnum.WHY.value -> {
                        if (getActualRefundAmount().lessThanOrEqual("0")) {
                            AppUtil.showToast("退货数量为空")
                            return
                        }
                        if (tradeOrderBean?.buyerId.isNullOrEmpty()) {
                            AppUtil.showToast("交易单没有会员信息，无法退到余额")
                            return
                        }
                        if (mustAllRefund && !isAllRefund()) {
                            AppUtil.showToast("原订单使用了提货券或代金券，请整单退款")
                            return
                        }
                        if (!isPrePackageValid()) {
                            AppUtil.showToast("预包装商品需要全部退")
                            return
                        }
                        if (!AppUtil.isPosMenuValid("0116")) {
                            AuthorizationDialog(requireContext(), "退款退余额", "0116", ::refundByCashOrWhy).show()
                        } else {
                            refundByCashOrWhy()
                        }
                    }
                    else -> {
                        AppUtil.showToast("请选择退款方式")
                    }
                }

            }
        }
    }

    /**
     * 获取实际退款数量
     * @return String
     */
    private fun getActualRefundNum(): String {
        // Only positive quantities are summed, so a line at zero or a negative typed value adds
        // nothing. For example, lines at 2 and 0.5 give "2.5".
        var actualRefundNum = "0"
        tradeOrderBean?.detailList?.forEach {
            if (it.actualNum.greaterThan("0")) {
                actualRefundNum = actualRefundNum.add(it.actualNum)
            }
        }
        return actualRefundNum
    }

    /**
     * 获取实际退款金额
     * @return String
     */
    private fun getActualRefundAmount(): String {
        // Each line adds its share of the paid amount: actualNum / num * actualAmount. For
        // example, 1 of 4 units on a line paid 20 adds 5.
        var actualRefundAmount = "0"
        tradeOrderBean?.detailList?.forEach {
            actualRefundAmount = actualRefundAmount.add(it.actualNum.div(it.num).mul(it.actualAmount))
        }
        return actualRefundAmount
    }

    /**
     * 修改商品数量需要刷新界面
     */
    private fun refreshAmount() {
        val actualRefundAmount = getActualRefundAmount()
        val actualRefundNum = getActualRefundNum()
        // Both labels are rounded to two digits; the maximum shows the order's payableAmount, not
        // a sum over the lines.
        refundAmountTv.text = "退款金额：".plus(actualRefundAmount.keepDigit(2))
        maxRefundAmountTv.text = "最多可退：".plus(tradeOrderBean?.payableAmount.keepDigit(2))
        // Each payment's refund share is cleared first, so payments after the last one filled keep
        // an empty value and the partial request drops them.
        tradeOrderBean?.payOrderDetailVOList?.forEach {
            it.actualRefundAmount = ""
        }
        // A positive amount offers CASH, WHOLE and, with a buyer id, WHY; a positive quantity with
        // zero amount (free items) offers only CASH.
        when (actualRefundAmount.greaterThan("0")) {
            true -> {
                refundTypeSet.add(PosRefundTypeEnum.CASH)
                if (tradeOrderBean?.buyerId.isValid()) refundTypeSet.add(PosRefundTypeEnum.WHY)
                refundTypeSet.add(PosRefundTypeEnum.WHOLE)
            }
            false -> {
                when (actualRefundNum.greaterThan("0")) {
                    true -> {
                        refundTypeSet.add(PosRefundTypeEnum.CASH)
                    }
                    false -> {

                    }
                }
            }
        }
        // The refund amount is spread over the payments in list order. Each payment gets its full
        // actualFee until the rest is smaller. For example, 30 over fees 20 and 15 gives 20, then
        // 10, and the method ends.
        var calRefundAmount = getActualRefundAmount()
        tradeOrderBean?.payOrderDetailVOList?.forEach { payOrderDetailVO ->
            when (calRefundAmount.greaterThanOrEqual(payOrderDetailVO.actualFee)) {
                true -> {
                    payOrderDetailVO.actualRefundAmount = payOrderDetailVO.actualFee
                    calRefundAmount = calRefundAmount.sub(payOrderDetailVO.actualFee)
                    // This return exits refreshAmount itself, not only the lambda, so later
                    // payments stay empty once the amount is used up.
                    if (calRefundAmount.lessThanOrEqual("0")) return
                }
                false -> {
                    // A remainder smaller than this fee, including zero, is stored on this payment
                    // and the method ends.
                    payOrderDetailVO.actualRefundAmount = calRefundAmount
                    return
                }
            }
        }
    }

    private fun showRefundTypeSelectDialog() {
        // The dialog callback gets an index into the same ordered list; the set cannot change
        // while the dialog is open, so the index is stable.
        RefundTypeSelectDialog(requireContext(), refundTypeSet.toList().map {
            it.desc
        }) {
            currentRefundType = refundTypeSet.toList()[it].value
            refundTypeTv.text = refundTypeSet.toList()[it].desc
        }.show()
    }

    private fun showRefundReasonSelectDialog() {
        // Reason names come from the global list, with blanks for null names. The chosen index
        // reads back into that same list, so it relies on the list not changing while the dialog
        // is open.
        RefundTypeSelectDialog(requireContext(), AppStatics.sReasonVOList?.map { reasonVO ->
            reasonVO.reasonName ?: ""
        } ?: listOf()) {
            currentRefundReason = AppStatics.sReasonVOList?.get(it)
            refundReasonTv.text = currentRefundReason?.reasonName
        }.show()
    }

    //判断是否是全部退货
    private fun isAllRefund(): Boolean {
        // Every line must have actualNum equal to num; a null order or empty list counts as a full
        // refund.
        tradeOrderBean?.detailList?.forEach {
            if (!it.actualNum.numEquals(it.num)) return false
        }
        return true
    }

    //判断预包装商品是否全部退
    private fun isPrePackageValid(): Boolean {
        tradeOrderBean?.detailList?.forEach {
            // Only lines with a package code are checked, and each of them must be refunded in
            // full.
            if (it.itemPackageCode.isValid()) {
                if (!it.num.numEquals(it.actualNum)) {
                    return false
                }
            }
        }
        return true
    }

    private fun refundByWhole() {
        // A full refund uses the whole-order endpoint; any partial choice goes to the partial
        // endpoint, even for the WHOLE type.
        if (isAllRefund()) {
            wholeTradeOrderRefund()
        } else {
            partialTradeOrderRefund()
        }
    }

    private fun refundByCashOrWhy() {
        // A full cash or balance refund has its own whole-order endpoint; partial cash and balance
        // refunds share the partial endpoint, which gets the channel from currentRefundType.
        if (isAllRefund()) {
            wholeTradeOrderRefundByCash()
        } else {
            partialTradeOrderRefund()
        }
    }

    /**
     * Made once per fragment instance and reused by every request, saved bill, fund flow query and
     * printed receipt, which links them. A retry after a failed call sends the same code again.
     */
    internal val refundFlowCode = StringUtils.getUniqueCode("01")

    /**
     * Always the SALE rule here; it is sent with each of the three refund request types.
     */
    private var refundItemSaleType = RefundItemSaleRuleEnum.SALE.value
    /**
     * Sends only order-level ids, the reason and the sale rule; the server works out the refunded
     * lines from the order id.
     */
    private fun wholeTradeOrderRefund() {
        showLoading()
        val wholeTradeRefundReq = WholeTradeRefundReq()
        wholeTradeRefundReq.flowCode = refundFlowCode
        wholeTradeRefundReq.tradeOrderId = tradeOrderBean?.orderId
        wholeTradeRefundReq.equipmentId = AppStatics.sLoginInfoBean?.equipmentId
        wholeTradeRefundReq.cashierId = AppStatics.sLoginInfoBean?.userId
        wholeTradeRefundReq.rejectReasonId = currentRefundReason?.reasonId?.toString()
        wholeTradeRefundReq.refundItemSaleRule = refundItemSaleType
        NetWork.wholeTradeOrderRefund(wholeTradeRefundReq) {
            it.onSuccess(WholeRefundHandler(this))
            it.onFail(WholeTradeRefundResponseHandler(this))
            it.onError(WholeTradeRefundErrorHandler(this))
        }
    }

    /**
     * WHOLE saves the bill, adds stock back and prints with the original payment lines. CASH and
     * WHY also save and add stock back, then send the first unpaid payment line of the returned
     * order to refundPayOrderDetailByCash. Any other type does nothing beyond hiding the loading
     * view.
     */
    private fun wholeTradeOrderSuccessHandler(data: Any?) {
        hideLoading()
        val refundOrderVO = data as RefundOrderVO?
        when (currentRefundType) {
            PosRefundTypeEnum.WHOLE.value -> {
                saveRefundBackBill(refundOrderVO)
                dealSellClearDataForWholeRefund()
                getFundFlowAndPrint(false)
            }
            PosRefundTypeEnum.CASH.value, PosRefundTypeEnum.WHY.value -> {
                val refundBill = saveRefundBackBill(refundOrderVO)
                dealSellClearDataForWholeRefund()
                refundOrderVO?.let { refundPayOrderDetailByCash(it, refundBill) }
            }
            else -> {

            }
        }

    }

    /**
     * A business failure only hides the loading view and shows the server message; nothing is
     * saved, so the cashier can confirm again.
     */
    private fun wholeTradeOrderFailHandler(message: Any?) {
        hideLoading()
        AppUtil.showToast(message?.toString() ?: "")
    }

    private fun wholeTradeOrderErrorHandler(throwable: Any?, message: Any?) {
        hideLoading()
        AppUtil.showToast(message?.toString() ?: "")
        CLog.e("整单退款 网络请求出错：$message")
    }

    /**
     * 部分退接口
     *
     */
    private fun partialTradeOrderRefund() {
        showLoading()
        // Builds the partial request from the current line quantities and from the payment split
        // that refreshAmount last made.
        val queryReq = RefundOrderReq.PartialTradeOrderRefundReq()
        queryReq.flowCode = refundFlowCode
        queryReq.tradeOrderId = tradeOrderBean?.orderId
        queryReq.refundAmount = getRefundAmount().keepDigit(2)
        queryReq.refundTime = System.currentTimeMillis().toString()
        // A channel code is set only for CASH or WHY; WHOLE leaves it unset and relies on
        // payDetailList to name the original channels.
        if (PosRefundTypeEnum.WHOLE.value != currentRefundType) {
            queryReq.payChannelCode = if (PosRefundTypeEnum.CASH.value == currentRefundType) {
                PayModeEnum.CASH
            } else {
                PayModeEnum.WHY
            }.value.toString()
        }
        queryReq.equipmentId = AppStatics.sLoginInfoBean?.equipmentId
        queryReq.cashierId = AppStatics.sLoginInfoBean?.userId
        queryReq.operatorId = AppStatics.sLoginInfoBean?.userId
        queryReq.rejectReasonId = currentRefundReason?.reasonId?.toString()
        queryReq.refundItemSaleRule = refundItemSaleType
        queryReq.detailList = tradeOrderBean?.detailList?.map {
            val refundOrderDetailReq = RefundOrderReq.RefundOrderDetailReq()
            refundOrderDetailReq.skuId = it.skuId
            refundOrderDetailReq.itemId = it.itemId
            // The unit price is the paid line amount over the original count, and the line refund
            // is that price times actualNum. For example, 20 over 4 units with 1 refunded gives
            // 5.00 for both.
            refundOrderDetailReq.refundPrice = it.actualAmount.div(it.num).keepDigit(2)
            refundOrderDetailReq.measureType = it.measureType
            // A quantity-measured line sends refundQuantity; every other measure type sends
            // refundWeight, and the other field stays unset.
            when (MeasureTypeEnum.QUANTITY.value == it.measureType) {
                true -> refundOrderDetailReq.refundQuantity = it.actualNum
                false -> refundOrderDetailReq.refundWeight = it.actualNum
            }
            refundOrderDetailReq.refundAmount = it.actualAmount.div(it.num).mul(it.actualNum).keepDigit(2)
            refundOrderDetailReq.tradeDetailId = it.detailId
            refundOrderDetailReq.itemPackageCode = it.itemPackageCode
            // The goods lookup sets the catering and combo flags; when the SKU is not found, both
            // flags are 0.
            val goodsBean = AppUtil.getGoodsBeanBySkuId(it.skuId.toString())
            refundOrderDetailReq.isCater = if (goodsBean?.manageType == ManageTypeEnum.CATER.value) 1 else 0
            refundOrderDetailReq.isCombo = if (goodsBean?.manageType == ManageTypeEnum.Combo.value) 1 else 0
            refundOrderDetailReq.isTaste = if (it.tradeTasteDetailVOList.isValid()) 1 else 0
            refundOrderDetailReq
        }
        // Only payments with a positive share from refreshAmount are sent, each rounded to two
        // digits and tied to its original detail id.
        queryReq.payDetailList = tradeOrderBean?.payOrderDetailVOList?.filter {
            it.actualRefundAmount.isValid() && it.actualRefundAmount.greaterThan("0")
        }?.map {
            val payDetailReq = TradeOrderPosReq.PayDetailReq()
            payDetailReq.payChannelCode = it.payChannelCode.toString()
            payDetailReq.payAmount = it.actualRefundAmount.keepDigit(2)
            payDetailReq.originDetailId = it.detailId
            payDetailReq.buyerAccountNo = it.buyerAccountNo
            payDetailReq
        }
        NetWork.partialTradeOrderRefund(queryReq) {
            it.onSuccess(PartialRefundHandler(this))
            it.onFail(PartialRefundMessageHandler(this))
            it.onError(PartialRefundErrorHandler(this))
        }
    }

    /**
     * For CASH or WHY a bill with one cash or balance line is saved and printed that way; any
     * other type saves the original-channel bill. Stock is added back by the refunded quantities
     * in either case.
     */
    private fun partialTradeOrderSuccessHandler(data: Any?) {
        hideLoading()
        val refundOrderVO = data as RefundOrderVO?
        when (currentRefundType) {
            PosRefundTypeEnum.CASH.value, PosRefundTypeEnum.WHY.value -> {
                saveRefundCashOrWhyBill()
                getFundFlowAndPrint(true)
            }
            else -> {
                saveRefundBackBill(refundOrderVO)
                getFundFlowAndPrint(false)
            }
        }
        dealSellClearDataForPartial()
    }

    private fun partialTradeOrderFailHandler(message: Any?) {
        hideLoading()
        AppUtil.showToast(message?.toString() ?: "")
    }

    private fun partialTradeOrderErrorHandler(throwable: Any?, message: Any?) {
        hideLoading()
        AppUtil.showToast(message?.toString() ?: "")
        CLog.e("部分退款 网络请求出错：$message")
    }

    /**
     * 整单退款到现金和会员余额
     */
    private fun wholeTradeOrderRefundByCash() {
        // Same as wholeTradeOrderRefund but with the target channel: CASH when the type is CASH,
        // otherwise member balance.
        showLoading()
        val wholeTradeRefundReq = WholeTradeRefundReq()
        wholeTradeRefundReq.flowCode = refundFlowCode
        wholeTradeRefundReq.tradeOrderId = tradeOrderBean?.orderId
        wholeTradeRefundReq.equipmentId = AppStatics.sLoginInfoBean?.equipmentId
        wholeTradeRefundReq.cashierId = AppStatics.sLoginInfoBean?.userId
        wholeTradeRefundReq.rejectReasonId = currentRefundReason?.reasonId?.toString()
        wholeTradeRefundReq.payChannelCode = if (currentRefundType == PosRefundTypeEnum.CASH.value) {
            PayModeEnum.CASH
        } else {
            PayModeEnum.WHY
        }.value
        wholeTradeRefundReq.refundItemSaleRule = refundItemSaleType
        NetWork.wholeTradeOrderRefundByCash(wholeTradeRefundReq) {
            it.onSuccess(WholeTradeRefundByCashSuccessHandler(this))
            it.onFail(WholeTradeRefundByCashResponseHandler(this))
            it.onError(WholeTradeRefundByCashErrorHandler(this))
        }
    }

    /**
     * A cash or balance whole refund goes straight to the fund flow poll and printing; unlike the
     * other success handlers, no local bill is saved and no stock is added back here.
     */
    private fun cashWholeSuccessHandler(data: Any?) {
        hideLoading()
        getFundFlowAndPrint(true)
    }

    private fun cashWholeFailHandler(message: Any?) {
        hideLoading()
        AppUtil.showToast(message?.toString() ?: "")
    }

    private fun cashWholeErrorHandler(throwable: Any?, message: Any?) {
        hideLoading()
        AppUtil.showToast(message?.toString() ?: "")
        CLog.e("整单退款到现金和会员余额 网络请求出错：$message")
    }

    /**
     * Picks the payment line that is not PAID, the last one if there are several. When every line
     * is PAID, the method returns at once.
     */
    internal fun refundPayOrderDetailByCash(refundOrderVO: RefundOrderVO, saveRefundBackBill: RefundBillsInfo) {
        showLoading()
        var detailId = ""
        refundOrderVO.payOrderDetailVOList?.forEach {
            if (it.status != PayStatusEnum.PAID.value) {
                detailId = it.detailId.toString()
            }
        }
        if (detailId.isNotValid()) {
            return
        }
        val queryReq = PayOrderDetailReq.QueryReq()
        queryReq.detailId = detailId
        NetWork.refundPayOrderDetailByCash(queryReq) {
            // The detail id is passed inside a Ref.ObjectRef holder together with the saved bill
            // and the order for the success callback.
            it.onSuccess(CashRefundCallback(this, saveRefundBackBill, refundOrderVO, Ref.ObjectRef<String>().apply { element = detailId }))
            it.onFail(CashRefundMessageHandler(this))
            it.onError(CashRefundErrorHandler(this))
        }
    }

    /**
     * Uses the same formula as getActualRefundAmount and is not rounded; callers round it where it
     * is shown or sent.
     */
    private fun getRefundAmount(): String {
        var refundAmount = "0"

        tradeOrderBean?.detailList?.forEach {
            refundAmount = refundAmount.add((it.actualNum.div(it.num).mul(it.actualAmount)))
        }

        return refundAmount
    }

    internal fun refundFinish() {
        // The activity finishes first, then two bus events with null values are posted so that
        // listening pages can react.
        activity?.finish()
        LiveDataBus.get().with("PAGE_TRADE_DETAIL_REFUND_FINISH").postValue(null)
        LiveDataBus.get().with("PAGE_HISTORY_RECEIPT_ACTION_REFRESH").postValue(null)
    }

    //轮询查询资金流水，结束后打印小票并退出
    internal fun getFundFlowAndPrint(isRefundCash: Boolean) {
        // Orders without a buyer id skip polling and print at once.
        if (tradeOrderBean?.buyerId.isNullOrEmpty()) {
            printAndFinish(isRefundCash)
            return
        }
        // Ticks at 1, 2 and 3 seconds and then completes, so the fund flow is queried three times
        // before printing. The countdown values 3, 2, 1 are not used by onNext.
        Observable.interval(1, 1, TimeUnit.SECONDS)
            .take(3)
            .map {
                fundFlowCountdown(3, it)
            }
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(object : Observer<Long> {
                override fun onSubscribe(d: Disposable) {
                    this@ReceiptRefundFragment.d = d
                }

                override fun onNext(aLong: Long) {
                    // Once the cancel flag is set, the next tick disposes the subscription, so
                    // onComplete never runs and this path does not print.
                    if (getFundFlowCanceled) {
                        d?.dispose()
                        return
                    }
                    getFundFlowByTicket(isRefundCash)
                }

                override fun onError(e: Throwable) {}
                override fun onComplete() {
                    // Printing runs on completion whether or not a fund flow reply has arrived, so
                    // ticketFundBean may still be null.
                    printAndFinish(isRefundCash)
                }
            })
    }

    private fun fundFlowCountdown(duration: Int, aLong: Long): Long {
        // Maps tick index 0, 1, 2 to 3, 2, 1.
        return duration - aLong
    }

    /**
     * Holds the current fund flow subscription, assigned in onSubscribe, so a cancelled tick can
     * dispose it.
     */
    internal var d: Disposable? = null
    internal var getFundFlowCanceled = false

    internal fun printAndFinish(isRefundCash: Boolean) {
        // Order matters: the model reads the live quantities and member, printing runs before the
        // operation log, and only then does refundFinish close the activity.
        val refundPrintModel = createPrintModel(isRefundCash)
        refundPrintModel.memberBean = memberBean
        ReceiptPrintUtil.printRefundReceipt(refundPrintModel)
        insertRefundOperation()
        refundFinish()
    }

    /**
     * Stays null until memberUserSuccessHandler stores a result; read by printAndFinish and by
     * both bill builders for the phone field.
     */
    internal var memberBean: MemberBean? = null

    /**
     * 会员信息查询
     */
    private fun memberUserSuccessHandler(data: Any?) {
        memberBean = (data as MemberBean?)
    }

    /**
     * Not set in this file's shown methods; createPrintModel copies whatever value it holds at
     * print time.
     */
    internal var ticketFundBean: TicketFundBean? = null

    /**
     * 资金流水查询
     */
    fun getFundFlowByTicket(isRefundCash: Boolean) {
        // The query is keyed only by refundFlowCode and registers just a success handler, so
        // failed polls are not reported here.
        val ticketPosReq = TicketPosReq()
        ticketPosReq.flowCode = refundFlowCode
        NetWork.getFundFlowByTicket(ticketPosReq) {
            it.onSuccess(FundFlowByTicketCallback(this, isRefundCash))
        }
    }

    private fun createPrintModel(isRefundCash: Boolean): CRefundPrintModel {
        val model = CRefundPrintModel()
        val payOrderDetailVOList = ArrayList<TradePayDetailInfo>()
        // A cash refund prints one synthesized CASH line for the whole unrounded refund; any other
        // print reuses the original payment objects, including their refund shares.
        if (isRefundCash) {
            payOrderDetailVOList.add(TradePayDetailInfo(PayModeEnum.CASH.value, PayModeEnum.CASH.desc, getRefundAmount()))
        } else {
            tradeOrderBean?.payOrderDetailVOList?.let { payOrderDetailVOList.addAll(it) }
        }
        model.payOrderDetailVOList = payOrderDetailVOList

        model.ticketFundBean = ticketFundBean
        model.flowCode = refundFlowCode
        model.goodsDetailInfoList = tradeOrderBean?.detailList?.map {
            (AppUtil.convertTradeOrderDetail2ShoppingCartItemBean(it)).apply {
                quantity = it.actualNum
                // Printed amounts use sell price and list price times actualNum, cut down to two
                // digits. For example, 3.335 prints as 3.33.
                actualAmount = it.sellPrice.mul(it.actualNum).keepDigit(2, RoundingMode.DOWN)
                itemAmount = it.price.mul(it.actualNum).keepDigit(2, RoundingMode.DOWN)
                tradeTasteDetailVOList = it.tradeTasteDetailVOList
                tradeComboDetailVOList = it.tradeComboDetailVOList
                // Falls back to the NORMAL manage type when the SKU is not in the local goods
                // lookup.
                manageType = AppUtil.getGoodsBeanBySkuId(skuId.toString())?.manageType ?: ManageTypeEnum.NORMAL.value
            }
        }
        model.posRefundType = currentRefundType
        model.actualRefundAmount = getRefundAmount().keepDigit(2)

        if (tradeOrderBean?.staffName.isValid()) {
            val staffVO = StaffVO()
            staffVO.name = tradeOrderBean?.staffName
            staffVO.code = tradeOrderBean?.staffCode
            model.staffVO = staffVO
        }

        return model
    }

    /**
     * Builds and stores the local record of an original-channel, cash or balance refund and
     * returns it so the CASH and WHY whole flow can pass it on.
     */
    internal fun saveRefundBackBill(refundOrderVO: RefundOrderVO?): RefundBillsInfo {
        val currentTime = System.currentTimeMillis().toString()
        val refundBillsInfo = RefundBillsInfo()
        refundBillsInfo.flowCode = refundFlowCode
        refundBillsInfo.platformTenantId = AppStatics.sLoginInfoBean?.platformTenantId
        refundBillsInfo.tenantId = AppStatics.sLoginInfoBean?.tenantId
        refundBillsInfo.stallName = AppStatics.sLoginInfoBean?.stallName
        refundBillsInfo.posCode = AppStatics.sLoginInfoBean?.posCode
        refundBillsInfo.sellerId = AppStatics.sLoginInfoBean?.tenantId
        refundBillsInfo.equipmentId = AppStatics.sLoginInfoBean?.equipmentId
        refundBillsInfo.cashierId = AppStatics.sLoginInfoBean?.userId
        refundBillsInfo.cashierCode = AppStatics.sLoginInfoBean?.userName
        refundBillsInfo.cashierName = AppStatics.sLoginInfoBean?.fullName
        refundBillsInfo.operatorId = AppStatics.sLoginInfoBean?.userId
        refundBillsInfo.refundTime = currentTime
        // Both amounts are saved unrounded here, unlike saveRefundCashOrWhyBill, which rounds to
        // two digits.
        refundBillsInfo.refundAmount = getRefundAmount() //实际退款金额
        refundBillsInfo.applyRefundAmount = getRefundAmount()  //申请退款金额

        refundBillsInfo.payOrderDetailVOList = when (currentRefundType) {
            PosRefundTypeEnum.CASH.value -> {
                listOf(TradePayDetailInfo().apply {
                    actualRefundAmount = getRefundAmount().keepDigit(2)
                    payChannelCode = PayModeEnum.CASH.value
                    payChannelName = "现金"
                    createTime = currentTime
                })
            }
            PosRefundTypeEnum.WHY.value -> {
                listOf(TradePayDetailInfo().apply {
                    actualRefundAmount = getRefundAmount().keepDigit(2)
                    payChannelCode = PayModeEnum.WHY.value
                    payChannelName = "微会员"
                    createTime = currentTime
                })
            }
            else -> {
                // This branch stores the order's own payment objects, so the PAID marking below
                // also changes them on tradeOrderBean.
                tradeOrderBean?.payOrderDetailVOList
            }
        }
        refundBillsInfo.payOrderDetailVOList?.forEach {
            it.status = PayStatusEnum.PAID.value
        }

        // A null reply, a reply with no payment list or a reply whose lines are all PAID makes the
        // bill finished; otherwise the server's own status is kept, and this requires it to be
        // non-null.
        refundBillsInfo.status = if (refundOrderVO == null) {
            RefundOrderStatusEnum.FINISH_REFUND.value
        } else {
            if (refundOrderVO.payOrderDetailVOList?.all {
                    it.status == PayStatusEnum.PAID.value
                } != false) RefundOrderStatusEnum.FINISH_REFUND.value else refundOrderVO.status!!
        }

        refundBillsInfo.shoppingCartItemList = tradeOrderBean?.detailList?.map {
            (AppUtil.convertTradeOrderDetail2ShoppingCartItemBean(it)).apply {
                var feeCountNoTaste = "0"
                it.tradeTasteDetailVOList?.forEach { taste ->
                    feeCountNoTaste = feeCountNoTaste.add(taste.actualAmount)
                }
                quantity = it.actualNum
                // The unit price leaves out taste add-ons. For example, 30 paid with tastes of 2
                // and 4 over 2 units gives 12.
                sellPrice = (it.actualAmount.sub(feeCountNoTaste).div(it.num))
                // Quantity is the refunded count, but actualAmount and itemAmount keep the full
                // original line values.
                actualAmount = it.actualAmount
                itemAmount = it.itemAmount
                tradeTasteDetailVOList = it.tradeTasteDetailVOList
                tradeComboDetailVOList = it.tradeComboDetailVOList
            }
        }
        refundBillsInfo.uploadFinish = 1
        refundBillsInfo.rejectReasonId = currentRefundReason?.reasonId?.toString()
        refundBillsInfo.phone = memberBean?.phone ?: ""

        if (tradeOrderBean?.staffName.isValid()) {
            val staffVO = StaffVO()
            staffVO.name = tradeOrderBean?.staffName
            staffVO.code = tradeOrderBean?.staffCode
            refundBillsInfo.staffVO = staffVO
        }
        // The write runs on the app's worker, and get() blocks this thread until it is done, so
        // the bill exists before later steps. Errors are printed, not rethrown.
        MainApplication.instance.easyThread.submit(Callable {
            saveBillToDatabase(refundBillsInfo)
        }).let {
            try {
                it.get()
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }

        return refundBillsInfo
    }

    private fun saveBillToDatabase(refundBillsInfo: RefundBillsInfo): Boolean {
        AppDatabase.getDatabase(MainApplication.instance)
            .refundBillsInfoDao().addRefundBill(refundBillsInfo)
        return true
    }

    /**
     * Builds the local bill for a partial cash or balance refund with one synthesized payment
     * line; amounts are rounded to two digits.
     */
    internal fun saveRefundCashOrWhyBill() {
        val currentTime = System.currentTimeMillis().toString()
        val refundBillsInfo = RefundBillsInfo()
        refundBillsInfo.flowCode = refundFlowCode
        refundBillsInfo.platformTenantId = AppStatics.sLoginInfoBean?.platformTenantId
        refundBillsInfo.tenantId = AppStatics.sLoginInfoBean?.tenantId
        refundBillsInfo.stallName = AppStatics.sLoginInfoBean?.stallName
        refundBillsInfo.posCode = AppStatics.sLoginInfoBean?.posCode
        refundBillsInfo.sellerId = AppStatics.sLoginInfoBean?.tenantId
        refundBillsInfo.equipmentId = AppStatics.sLoginInfoBean?.equipmentId
        refundBillsInfo.cashierId = AppStatics.sLoginInfoBean?.userId
        refundBillsInfo.cashierCode = AppStatics.sLoginInfoBean?.userName
        refundBillsInfo.cashierName = AppStatics.sLoginInfoBean?.fullName
        refundBillsInfo.operatorId = AppStatics.sLoginInfoBean?.userId
        refundBillsInfo.refundTime = currentTime
        refundBillsInfo.refundAmount = getRefundAmount().keepDigit(2)  //实际退款金额
        refundBillsInfo.applyRefundAmount = getRefundAmount().keepDigit(2)  //申请退款金额
        refundBillsInfo.phone = memberBean?.phone ?: ""

        val payChannelCode = if (currentRefundType == PosRefundTypeEnum.CASH.value) {
            PayModeEnum.CASH
        } else {
            PayModeEnum.WHY
        }

        refundBillsInfo.payOrderDetailVOList = arrayListOf(
            TradePayDetailInfo(payChannelCode.value, payChannelCode.desc, getRefundAmount())
        )

        refundBillsInfo.shoppingCartItemList = tradeOrderBean?.detailList?.map {
            (AppUtil.convertTradeOrderDetail2ShoppingCartItemBean(it)).apply {
                quantity = it.actualNum
                // The unit price is the paid line amount over the original count, and the line
                // amount is that price times actualNum. For example, 20 over 4 units with 1
                // refunded gives 5.
                sellPrice = (it.actualAmount.div(it.num))
                actualAmount = sellPrice.mul(it.actualNum)
                itemAmount = it.price.mul(it.actualNum)
            }
        }
        refundBillsInfo.uploadFinish = 1
        refundBillsInfo.rejectReasonId = currentRefundReason?.reasonId?.toString()
        // Unlike saveRefundBackBill this write is not awaited, so the method returns before the
        // row is stored.
        MainApplication.instance.easyThread.execute {
            saveCashOrWhyBillToDatabase(refundBillsInfo)
        }
    }

    private fun saveCashOrWhyBillToDatabase(refundBillsInfo: RefundBillsInfo) {
        AppDatabase.getDatabase(MainApplication.instance)
            .refundBillsInfoDao().addRefundBill(refundBillsInfo)
    }

    /**
     * Adds each line's full num back to its entry in the global inventory map, and each combo
     * part's full num to the part's entry. SKUs not in the map are skipped.
     */
    internal fun dealSellClearDataForWholeRefund() {
        tradeOrderBean?.detailList?.forEach { it ->
            if (it.tradeComboDetailVOList.isValid()) {
                it.tradeComboDetailVOList?.forEach {
                    if (AppStatics.sSellInventoryMap.containsKey(it.skuId.toString())) {
                        val sellInventoryVO: SellInventoryVO? = AppStatics.sSellInventoryMap.get(it.skuId.toString())
                        sellInventoryVO?.num = sellInventoryVO?.num.add(it.num).formatNum()
                    }
                }
            }
            if (AppStatics.sSellInventoryMap.containsKey(it.skuId.toString())) {
                val sellInventoryVO: SellInventoryVO? = AppStatics.sSellInventoryMap.get(it.skuId.toString())
                sellInventoryVO?.num = sellInventoryVO?.num.add(it.num).formatNum()
            }
        }
        // The bus event lets listeners re-read the changed inventory numbers.
        LiveDataBus.get().with("PAGE_MAIN_ACTIVITY_ACTION_REFRESH_SELL_CLEAR_NUM").postValue(null)
    }

    internal fun dealSellClearDataForPartial() {
        tradeOrderBean?.detailList?.forEach { req ->
            if (req.tradeComboDetailVOList.isValid()) {
                req.tradeComboDetailVOList?.forEach {
                    if (AppStatics.sSellInventoryMap.containsKey(it.skuId.toString())) {
                        val sellInventoryVO: SellInventoryVO? = AppStatics.sSellInventoryMap.get(it.skuId.toString())
                        // A combo part's returned amount is scaled by the share of the parent line
                        // refunded, using quantity or, when that is not valid, weight. For
                        // example, part num 4, quantity 2 and actualNum 1 adds 2.
                        val itemNum = if (req.quantity.isValid()) req.quantity else req.weight
                        val comboItemNum = it.num.mul(req.actualNum).div(itemNum)
                        sellInventoryVO?.num = sellInventoryVO?.num.add(comboItemNum).formatNum()
                    }
                }
            }
            if (AppStatics.sSellInventoryMap.containsKey(req.skuId.toString())) {
                val sellInventoryVO: SellInventoryVO? = AppStatics.sSellInventoryMap.get(req.skuId.toString())
                // The parent line adds back only the refunded actualNum, not its full num.
                sellInventoryVO?.num = sellInventoryVO?.num.add(req.actualNum).formatNum()
            }
        }
        LiveDataBus.get().with("PAGE_MAIN_ACTIVITY_ACTION_REFRESH_SELL_CLEAR_NUM").postValue(null)
    }

    private fun insertRefundOperation() {
        // The record lists only lines with a positive refunded quantity, carries the unrounded
        // refund amount and the flow code, and is written on the worker without waiting.
        val operationRecord = OperationRecord.buildOperationRecordWithBasicInfo(OperationTypeEnum.REFUND.value)
        val skuNameList = ArrayList<String>()
        val skuIdList = ArrayList<String>()

        tradeOrderBean?.detailList?.forEach {
            if (it.actualNum.greaterThan("0")) {
                it.skuName?.let { skuName -> skuNameList.add(skuName) }
                it.skuId?.let { skuId -> skuIdList.add(skuId) }
            }
        }

        operationRecord.skuNameList = skuNameList
        operationRecord.skuIdList = skuIdList
        operationRecord.actualAmount = getRefundAmount()
        operationRecord.flowCode = refundFlowCode

        MainApplication.instance.easyThread.execute {
            insertOperationToDatabase(operationRecord)
        }
    }

    private fun insertOperationToDatabase(operationRecord: OperationRecord) {
        AppDatabase.getDatabase(MainApplication.instance)
            .operationRecordDao().insert(operationRecord)
    }


}
