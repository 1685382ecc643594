/*
 * Runs a whole-order reverse checkout for a past receipt inside a dialog: it refunds the original
 * trade order and then offers to reload the same items into a new sale. The state field drives a
 * small state machine, with refreshDialogUI redrawing the texts for the current state and onClick
 * choosing what each button does in it. Confirm in the start state builds a fresh cart from the
 * receipt and calls the whole-trade refund API. On full success it prints the refund receipt and
 * stores a refund bill locally, polling first for the ticket's fund flow when the order has a
 * buyer. When some payment details fail, the dialog offers a cash refund, one detail at a time,
 * which also ends in printing.
 */
package com.braberia.hdplus.mpos.mobile.dialog

import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.widget.TextView
import com.braberia.hdplus.mpos.MainApplication
import com.braberia.hdplus.mpos.R
import com.braberia.hdplus.mpos.common.dialog.BaseDialog
import com.braberia.hdplus.mpos.common.ktExtension.isNotValid
import com.braberia.hdplus.mpos.common.ktExtension.isValid
import com.braberia.hdplus.mpos.common.model.CRefundPrintModel
import com.braberia.hdplus.mpos.common.retrofit.NetWork
import com.braberia.hdplus.mpos.common.rxbus.LiveDataBus
import com.braberia.hdplus.mpos.common.util.AppUtil
import com.braberia.hdplus.mpos.common.util.CLog
import com.braberia.hdplus.mpos.common.util.FastClickUtils
import com.braberia.hdplus.mpos.common.util.ReceiptPrintUtil
import com.braberia.hdplus.mpos.common.util.StringUtils
import com.braberia.hdplus.mpos.mobile.activity.MainSaleActivity
import com.braberia.hdplus.mpos.mobile.bean.OperationRecord
import com.braberia.hdplus.mpos.mobile.bean.ReceiptBean
import com.braberia.hdplus.mpos.mobile.bean.RefundBillsInfo
import com.braberia.hdplus.mpos.mobile.bean.ShoppingCartBean
import com.braberia.hdplus.mpos.mobile.bean.TicketFundBean
import com.braberia.hdplus.mpos.mobile.bean.TradeOrderBean
import com.braberia.hdplus.mpos.mobile.bean.req.FundQueryReq
import com.braberia.hdplus.mpos.mobile.bean.req.PayOrderDetailReq
import com.braberia.hdplus.mpos.mobile.bean.req.TicketPosReq
import com.braberia.hdplus.mpos.mobile.bean.req.WholeTradeRefundReq
import com.braberia.hdplus.mpos.mobile.bean.res.MemberBean
import com.braberia.hdplus.mpos.mobile.bean.res.RefundOrderVO
import com.braberia.hdplus.mpos.mobile.bean.res.TradePayDetailInfo
import com.braberia.hdplus.mpos.mobile.config.AppStatics
import com.braberia.hdplus.mpos.mobile.db.AppDatabase
import com.braberia.hdplus.mpos.mobile.enums.FundTypeEnum
import com.braberia.hdplus.mpos.mobile.enums.MemberLoginTypeEnum
import com.braberia.hdplus.mpos.mobile.enums.OperationTypeEnum
import com.braberia.hdplus.mpos.mobile.enums.PayModeEnum
import com.braberia.hdplus.mpos.mobile.enums.PayStatusEnum
import com.braberia.hdplus.mpos.mobile.enums.PosRefundTypeEnum
import com.braberia.hdplus.mpos.mobile.enums.RefundItemSaleRuleEnum
import com.braberia.hdplus.mpos.mobile.enums.RefundOrderStatusEnum
import io.reactivex.Observable
import io.reactivex.Observer
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers
import java.util.concurrent.Callable
import java.util.concurrent.TimeUnit

/**
 * receiptBean supplies the items, member and ticket fund phone used to rebuild the cart, while
 * tradeOrderBean supplies the order id, amounts, buyer and payment details used for the refund
 * request, the printout and the bill.
 */
class ReverseSaleDialog(
    val mContext: Context,
    private val receiptBean: ReceiptBean,
    val tradeOrderBean: TradeOrderBean
) : BaseDialog(mContext, false), View.OnClickListener {

    private var confirmContentTv: TextView? = null
    private var cancelTv: TextView? = null
    private var confirmTv: TextView? = null
    /**
     * Response of the whole-trade refund, kept only when some payment detail failed, so the cash
     * refund on the cancel button can find the unrefunded details.
     */
    var refundOrderVO: RefundOrderVO? = null
    /**
     * Holds one of the STATE_* constants; onClick and refreshDialogUI both branch on it, so every
     * change must be followed by refreshDialogUI for the texts to match.
     */
    var state = 0
    /**
     * Built by generateShoppingCartBean on each confirm in the start or fail state; its flowCode
     * links the refund request, the fund flow query, the printout and the saved bill.
     */
    var shoppingCartBean: ShoppingCartBean? = null
    /**
     * Set only once getFundFlowByTicket gets data; createPrintModel passes it to the printout, so
     * it stays null when polling gave up.
     */
    var ticketFundBean: TicketFundBean? = null
    /**
     * Message of the last non-paid payment detail in the refund response, shown in the
     * partial-fail text.
     */
    var outerMsg: String? = null
    /**
     * Member looked up by buyer id in printAndFinish; saveRefundBackBill takes its phone, which is
     * why the lookup finishes before the bill is saved.
     */
    var memberBean: MemberBean? = null

    /**
     * Bill saved for a partial refund; the cash refund path updates its details and status and
     * writes it back to the database.
     */
    var refundBillsInfo: RefundBillsInfo? = null


    /**
     * Subscription of the fund flow polling, kept so a tick or a successful query can stop the
     * remaining ticks.
     */
    private var disposable: Disposable? = null
    /**
     * Set to true once polling has an outcome (data found or three misses), so late responses and
     * ticks do nothing; getFundFlow does not reset it.
     */
    var getFundFlowCanceled : Boolean? = null
    /**
     * Counts failed or empty fund flow queries in the current polling run; the third miss ends
     * polling.
     */
    private var fundFlowMissCount = 0

    init {
        initView()
        // Set after initView; refreshDialogUI is not called here, so the first texts come from the
        // layout itself.
        state = STATE_REVERSE_SALE_START
    }

    private fun initView() {
        val view: View = setContentView(R.layout.reverse_sale_dialog_layout, ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT, false)
        this.setGravity(Gravity.CENTER)
        /* 默认隐藏软键盘 */
        window?.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_HIDDEN)
        val params = window?.attributes
        // Sets how much the screen behind the dialog is dimmed.
        params?.dimAmount = 0.6f
        confirmContentTv = view.findViewById(R.id.confirm_content_tv);
        cancelTv = view.findViewById(R.id.cancel_btn)
        confirmTv = view.findViewById(R.id.confirm_btn)
        bindListener(view)
    }

    private fun bindListener(view: View) {
        view.findViewById<TextView>(R.id.cancel_btn).setOnClickListener(this)
        view.findViewById<TextView>(R.id.confirm_btn).setOnClickListener(this)
    }

    override fun onClick(v: View?) {
        // Drops taps that FastClickUtils reports as too quick, which keeps a double tap from
        // sending the refund request twice.
        if (FastClickUtils.isFastClick()) return
        when (v?.id) {
            //取消
            R.id.cancel_btn -> {
                CLog.e("反结账 点击取消")
                when(state) {
                    // Nothing has been refunded yet in these states, so cancel just closes the
                    // dialog.
                    STATE_REVERSE_SALE_START, STATE_REVERSE_SALE_FAIL -> {
                        dismiss()
                    }
                    STATE_REVERSE_SALE_SUCCESS -> {
                        // The refund went through, so the history receipt page is told to reload
                        // before the dialog closes.
                        LiveDataBus.get().with("PAGE_HISTORY_RECEIPT_ACTION_REFRESH").postValue(null)
                        dismiss()
                    }
                    STATE_REVERSE_SALE_PARTIAL_FAIL -> {
                        // Cancel is relabelled for the cash refund in this state; if either the
                        // refund response or the saved bill is missing, the tap does nothing.
                        refundOrderVO?.let { refundOrderVO ->
                            refundBillsInfo?.let {
                                refundPayOrderDetailByCash(refundOrderVO, it)
                            }
                        } ?: return
                    }
                }
            }

            //确定
            R.id.confirm_btn -> {
                CLog.e("反结账 点击确定")
                when(state) {
                    // Each attempt builds a new cart, and so a new flowCode, before sending the
                    // refund request.
                    STATE_REVERSE_SALE_START, STATE_REVERSE_SALE_FAIL -> {
                        generateShoppingCartBean()
                        wholeTradeOrderRefund()
                    }
                    STATE_REVERSE_SALE_SUCCESS -> {
                        // With no phone on the receipt's ticket fund, the cart is handed to the
                        // sale screen as it is; otherwise the member is first refreshed from the
                        // server.
                        if (receiptBean.ticketFund?.phone.isNullOrEmpty()) {
                            val intent = Intent(mContext, MainSaleActivity::class.java)
                            mContext.startActivity(intent)
                            LiveDataBus.get().with("SD_REVERSE_SALE").postValue(shoppingCartBean)
                            this@ReverseSaleDialog.dismiss()
                        } else {
                            showLoading()
                            NetWork.getMemberUser(receiptBean.ticketFund?.phone!!) {
                                it.onSuccess {
                                    hideLoading()
                                    val data = it?.data ?: return@onSuccess
                                    // The fresh member record keeps the login type and auth fund
                                    // of the cart's old member, with PHONE as the login type when
                                    // there is none.
                                    data.loginType = shoppingCartBean?.memberBean?.loginType ?: MemberLoginTypeEnum.PHONE.value
                                    data.authFundVO = shoppingCartBean?.memberBean?.authFundVO
                                    shoppingCartBean?.memberBean = data

                                    // Without an auth fund, the first fund account of the member's
                                    // tenant is looked up and attached before navigating.
                                    if (shoppingCartBean?.memberBean?.authFundVO == null) {
                                        val fundQueryReq = FundQueryReq().apply {
                                            pageNum = 0
                                            pageSize = 100
                                            fundTypeSet = listOf(FundTypeEnum.FUND_ACCOUNT.value)
                                            tenantIdSet = listOf(data.tenantId!!)
                                        }
                                        NetWork.queryFundPaged(fundQueryReq) {
                                            it.onSuccess {
                                                shoppingCartBean?.memberBean?.also { bean ->
                                                    bean.authFundVO = it?.data?.dataList?.firstOrNull() ?: return@onSuccess
                                                }
                                                // Opens the sale screen and posts the rebuilt cart
                                                // on the SD_REVERSE_SALE channel for it to pick up.
                                                val intent = Intent(mContext, MainSaleActivity::class.java)
                                                mContext.startActivity(intent)
                                                LiveDataBus.get().with("SD_REVERSE_SALE").postValue(shoppingCartBean)
                                                this@ReverseSaleDialog.dismiss()
                                            }
                                        }
                                    } else {
                                        val intent = Intent(mContext, MainSaleActivity::class.java)
                                        mContext.startActivity(intent)
                                        LiveDataBus.get().with("SD_REVERSE_SALE").postValue(shoppingCartBean)
                                        this@ReverseSaleDialog.dismiss()
                                    }
                                }
                                // Loading is hidden and a message shown; the state stays SUCCESS,
                                // so confirm can be tapped again.
                                it.onFail {
                                    hideLoading()
                                    AppUtil.showToast(it?.result?.message)
                                }
                                it.onError { t, code ->
                                    hideLoading()
                                    AppUtil.showNetWorkErrorToast()
                                }
                            }
                        }
                    }
                    STATE_REVERSE_SALE_PARTIAL_FAIL -> {
                        // In this state confirm means retry later: the partial refund is left as
                        // saved, the history page is refreshed and the dialog closes.
                        LiveDataBus.get().with("PAGE_HISTORY_RECEIPT_ACTION_REFRESH").postValue(null)
                        dismiss()
                    }
                }
            }
        }
    }

    /**
     * Records a REFUND operation in the local database with the cart's item names and ids as
     * parallel lists, its payable amount and flowCode; the insert runs on a background thread and
     * is not awaited.
     */
    fun insertRefundOperation() {
        val operationRecord = OperationRecord.buildOperationRecordWithBasicInfo(OperationTypeEnum.REFUND.value)
        val mutableListOf = mutableListOf<String>()
        val mutableListOf2 = mutableListOf<String>()
        shoppingCartBean?.goodsDetailInfoList?.forEach {
            mutableListOf.add(it.skuName.toString())
            mutableListOf2.add(it.skuId.toString())
        }
        operationRecord.skuNameList = mutableListOf
        operationRecord.skuIdList = mutableListOf2
        operationRecord.actualAmount = shoppingCartBean?.payableAmount
        operationRecord.flowCode = shoppingCartBean?.flowCode

        MainApplication.instance.easyThread.execute {
            AppDatabase.getDatabase(MainApplication.instance).operationRecordDao().insert(operationRecord)
        }
    }


    /**
     * Builds a new cart from the receipt items and the trade order's amounts, with paid and change
     * at 0.00 and empty coupon and activity collections, so the sale screen starts as if nothing
     * were paid.
     */
    private fun generateShoppingCartBean() {
        shoppingCartBean = ShoppingCartBean()

        shoppingCartBean?.tenantId = AppStatics.sLoginInfoBean?.tenantId
        // A new unique flowCode identifies this refund in the request, the fund flow query, the
        // bill and the operation record.
        shoppingCartBean?.flowCode = StringUtils.getUniqueCode("01")

        receiptBean.shoppingCartItemList?.let { shoppingCartItemList ->
            shoppingCartBean?.goodsDetailInfoList = shoppingCartItemList.toMutableList()
            // Numbers the items by position, for example three items get detailIds "0", "1" and
            // "2".
            shoppingCartItemList.forEachIndexed { index, bean ->
                shoppingCartBean?.goodsDetailInfoList?.get(index)?.detailId = index.toString()
            }
        }

        //商品价格属性设置
        shoppingCartBean?.goodsDetailInfoList = receiptBean.shoppingCartItemList?.toMutableList()
        shoppingCartBean?.itemAmount = tradeOrderBean.itemAmount
        shoppingCartBean?.payableAmount = tradeOrderBean.payableAmount
        shoppingCartBean?.paidAmount = "0.00"
        shoppingCartBean?.changeAmount = "0.00"
        //营销金额属性设置
        shoppingCartBean?.discountAmount = tradeOrderBean.discountAmount
        shoppingCartBean?.totalDiscountAmount = tradeOrderBean.totalDiscountAmount
        shoppingCartBean?.manualAmount = tradeOrderBean.manualAmount
        shoppingCartBean?.neglectAmount = tradeOrderBean.neglectAmount
        shoppingCartBean?.roundAmount = tradeOrderBean.roundAmount
        shoppingCartBean?.couponAmount = tradeOrderBean.couponAmount
        shoppingCartBean?.activityIdList = mutableListOf()
        shoppingCartBean?.usedCouponList = mutableListOf()
        shoppingCartBean?.couponList = mutableListOf()
        shoppingCartBean?.couponAmountMap = hashMapOf()
        shoppingCartBean?.thirdCouponSelectList = mutableListOf()

        //会员信息属性设置
        shoppingCartBean?.memberBean = receiptBean.memberBean
    }

    /**
     * Sends a whole-trade refund for the original order under the cart's flowCode; it needs
     * generateShoppingCartBean to have run first.
     */
    private fun wholeTradeOrderRefund() {
        showLoading()

        val wholeTradeRefundReq = WholeTradeRefundReq().apply {
            flowCode = shoppingCartBean?.flowCode
            tradeOrderId = tradeOrderBean.orderId
            equipmentId = AppStatics.sLoginInfoBean?.equipmentId
            cashierId = AppStatics.sLoginInfoBean?.userId
            refundItemSaleRule = RefundItemSaleRuleEnum.SALE.value
        }
        NetWork.wholeTradeOrderRefund(wholeTradeRefundReq) {
            it.onSuccess {
                var allSuccess = true
                outerMsg = ""
                val payOrderDetailVOList = it?.data?.payOrderDetailVOList
                // A single payment detail whose status is not PAID makes the refund partial; with
                // a null or empty list the refund counts as fully successful.
                payOrderDetailVOList?.forEach {
                    if(it.status != PayStatusEnum.PAID.value){
                        allSuccess = false
                        outerMsg = it.outerMsg
                    }
                }

                if (allSuccess) {
                    // An order with no buyer has no fund flow to wait for, so it prints at once;
                    // with a buyer the ticket's fund flow is polled first.
                    if (tradeOrderBean.buyerId.isNullOrEmpty()) {
                        printAndFinish()
                    } else {
                        getFundFlow()
                    }
                } else {
                    hideLoading()
                    state = STATE_REVERSE_SALE_PARTIAL_FAIL
                    refreshDialogUI()
                    // The bill is saved synchronously before refundOrderVO is set, so both fields
                    // are filled by the end of this callback.
                    refundBillsInfo = saveRefundBackBill(it?.data)
                    refundOrderVO = it?.data
                }
                // Runs for full and partial success alike.
                insertRefundOperation()
            }
            it.onFail {
                hideLoading()
                AppUtil.showToast(it?.result?.message)
                // The server rejected the refund, so its message is shown and the dialog closes.
                dismiss()
            }
            // A network error only hides loading; the state is unchanged, so confirm sends the
            // request again with a new cart.
            it.onError { t, code ->
                hideLoading()
            }
        }
    }

    /**
     * Builds a refund bill from the login info, the trade order and the cart, saves it on the
     * easyThread and blocks until the insert ends; an exception from the insert is printed and the
     * bill is still returned.
     */
    fun saveRefundBackBill(refundOrderVO: RefundOrderVO?): RefundBillsInfo {
        val refundBillsInfo = RefundBillsInfo()
        refundBillsInfo.flowCode = shoppingCartBean?.flowCode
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
        refundBillsInfo.refundTime = System.currentTimeMillis().toString()
        // The whole payable amount is both applied for and refunded, since this is a whole-order
        // refund.
        refundBillsInfo.refundAmount = tradeOrderBean.payableAmount
        refundBillsInfo.applyRefundAmount = tradeOrderBean.payableAmount

        refundBillsInfo.payOrderDetailVOList = tradeOrderBean.payOrderDetailVOList

        // printAndFinish passes null here, meaning every detail was refunded.
        if (refundOrderVO == null) { //说明是全部成功
            refundBillsInfo.status = RefundOrderStatusEnum.FINISH_REFUND.value
        } else {

            var allPaid = true
            val payOrderDetailVOList = refundOrderVO?.payOrderDetailVOList
            payOrderDetailVOList?.forEach {
                if(it.status != PayStatusEnum.PAID.value){
                    allPaid = false
                }
            }

            if (allPaid) {
                refundBillsInfo.status = RefundOrderStatusEnum.FINISH_REFUND.value
            } else {
                // With some detail not yet refunded, the bill takes the refund order's own status.
                refundBillsInfo.status = refundOrderVO.status!!.toInt()
            }
        }


        refundBillsInfo.shoppingCartItemList = shoppingCartBean?.goodsDetailInfoList
        // Marks the bill as already uploaded.
        refundBillsInfo.uploadFinish = 1
        refundBillsInfo.rejectReasonId = ""
        refundBillsInfo.phone = memberBean?.phone ?: ""
        val callable = Callable {
            AppDatabase.getDatabase(MainApplication.instance).refundBillsInfoDao().addRefundBill(refundBillsInfo)
            return@Callable true
        }
        val future = MainApplication.instance.easyThread.submit(callable)
        try {
            future.get()
        } catch (e: Exception) {
            e.printStackTrace()
        }
        return refundBillsInfo
    }

    /**
     * Prints the refund receipt, moves to SUCCESS and saves the bill unless needSaveBill is false;
     * the cash refund path passes false because it has already saved and updated the bill.
     */
    fun printAndFinish(needSaveBill: Boolean = true) {
        if (tradeOrderBean.buyerId.isValid()) {
            // Only a successful lookup adds the member to the printout and to memberBean; on fail
            // or error the receipt is printed without it and the rest runs the same.
            NetWork.getMemberUserByTenantId(tradeOrderBean.buyerId!!) {
                it.onSuccess {
                    memberBean = it?.data
                    val printModel = createPrintModel()
                    printModel.memberBean = it?.data
                    ReceiptPrintUtil.printRefundReceipt(printModel)
                    state = STATE_REVERSE_SALE_SUCCESS
                    refreshDialogUI()
                    if (needSaveBill) {
                        saveRefundBackBill(null)
                    }
                    hideLoading()
                }
                it.onFail {
                    ReceiptPrintUtil.printRefundReceipt(createPrintModel())
                    state = STATE_REVERSE_SALE_SUCCESS
                    refreshDialogUI()
                    if (needSaveBill) {
                        saveRefundBackBill(null)
                    }
                    hideLoading()
                }
                it.onError { t, code ->
                    ReceiptPrintUtil.printRefundReceipt(createPrintModel())
                    state = STATE_REVERSE_SALE_SUCCESS
                    refreshDialogUI()
                    if (needSaveBill) {
                        saveRefundBackBill(null)
                    }
                    hideLoading()
                }
            }
        } else {
            ReceiptPrintUtil.printRefundReceipt(createPrintModel())
            state = STATE_REVERSE_SALE_SUCCESS
            refreshDialogUI()
            if (needSaveBill) {
                saveRefundBackBill(null)
            }
            hideLoading()
        }
    }

    /**
     * Builds the refund printout: every payment detail of the original order is shown as refunded
     * in full, and the refund amount is the cart's payable amount.
     */
    fun createPrintModel(): CRefundPrintModel {
        val printModel = CRefundPrintModel()
        val payOrderDetailVOList = mutableListOf<TradePayDetailInfo>()
        // The new list holds the same detail objects as tradeOrderBean, so setting
        // actualRefundAmount below also changes the order's details.
        tradeOrderBean.payOrderDetailVOList?.let { payOrderDetailVOList.addAll(it) }

        val iterator = payOrderDetailVOList.listIterator()
        while (iterator.hasNext()) {
            val info = iterator.next()
            info.actualRefundAmount = info.actualFee
        }
        printModel.payOrderDetailVOList = payOrderDetailVOList
        printModel.ticketFundBean = ticketFundBean
        printModel.flowCode = shoppingCartBean?.flowCode
        printModel.goodsDetailInfoList = shoppingCartBean?.goodsDetailInfoList

        printModel.actualRefundAmount = shoppingCartBean?.payableAmount
        printModel.posRefundType = PosRefundTypeEnum.WHOLE.value
        return printModel
    }

    /**
     * Starts up to three fund flow queries, one each second after a one-second delay;
     * getFundFlowByTicket and onFundFlowMiss decide when to stop and print.
     */
    fun getFundFlow(needSaveBill : Boolean = true){
        //每秒查询一次小票资金流水，共查询3次
        fundFlowMissCount = 0
        Observable.interval(1, 1, TimeUnit.SECONDS) //延时1秒，每秒发送一次
            .take(3) //最多发送3次
            .map { aLong -> 3 - aLong } //剩余次数
            .subscribeOn(Schedulers.io()) //在IO线程中进行通知
            .observeOn(AndroidSchedulers.mainThread()) //在主线程中接收回调
            .subscribe(object : Observer<Long> {
                override fun onSubscribe(d: Disposable) {
                    disposable = d
                }

                override fun onNext(aLong: Long) {
                    // Another query already found the fund flow or polling gave up, so the rest of
                    // the ticks are cancelled.
                    if (getFundFlowCanceled == true) {
                        disposable?.dispose()
                        return
                    }
                    getFundFlowByTicket(needSaveBill)
                }

                override fun onError(e: Throwable) {}
                override fun onComplete() {}
            })
    }

    /**
     * Queries the fund flow recorded for the cart's flowCode; empty data, a failure and an error
     * all count as a miss.
     */
    private fun getFundFlowByTicket(needSaveBill : Boolean) {
        val ticketPosReq = TicketPosReq().apply {
            flowCode = shoppingCartBean?.flowCode
        }
        NetWork.getFundFlowByTicket(ticketPosReq) {
            it.onSuccess {
                // Responses that arrive after polling ended are ignored, so printAndFinish runs at
                // most once per polling run.
                if(getFundFlowCanceled == true) return@onSuccess
                val data = it?.data
                if (data == null) {
                    onFundFlowMiss(needSaveBill)
                    return@onSuccess
                }
                // The first query with data stops the ticks, stores the fund flow on the saved
                // bill in the background and prints with it.
                this.disposable?.dispose()
                getFundFlowCanceled = true
                ticketFundBean = data
                MainApplication.instance.easyThread.execute {
                    AppDatabase.getDatabase(MainApplication.instance).refundBillsInfoDao().updateTicketFund(shoppingCartBean?.flowCode, ticketFundBean!!)
                }
                printAndFinish(needSaveBill)
            }
            it.onFail {
                onFundFlowMiss(needSaveBill)
            }
            it.onError { t, code ->
                onFundFlowMiss(needSaveBill)
            }
        }
    }

    /**
     * Lets polling end without data: the first two misses return, and the third prints the receipt
     * without a fund flow, unless polling already finished.
     */
    private fun onFundFlowMiss(needSaveBill: Boolean) {
        fundFlowMissCount++
        if (fundFlowMissCount < 3 || getFundFlowCanceled == true) return
        getFundFlowCanceled = true
        printAndFinish(needSaveBill)
    }

    /**
     * Sets the message colour and button labels for the current state; PARTIAL_FAIL shows outerMsg
     * and turns cancel into the cash refund button.
     */
    fun refreshDialogUI(){
        when(state){
            STATE_REVERSE_SALE_START -> {
                confirmContentTv?.text = "是否反结账当前订单？"
                confirmContentTv?.setTextColor(Color.parseColor("#666666"))
                cancelTv?.text = "取消"
                confirmTv?.text = "确定"
            }
            STATE_REVERSE_SALE_FAIL -> {
                confirmContentTv?.text = "反结账失败，是否再来一次？"
                confirmContentTv?.setTextColor(Color.parseColor("#FF3B30"))
                cancelTv?.text = "取消"
                confirmTv?.text = "确定"
            }
            STATE_REVERSE_SALE_SUCCESS -> {
                confirmContentTv?.text = "原订单退款完成，是否重新结账？"
                confirmContentTv?.setTextColor(Color.parseColor("#666666"))
                cancelTv?.text = "取消"
                confirmTv?.text = "确定"
            }
            STATE_REVERSE_SALE_PARTIAL_FAIL -> {
                confirmContentTv?.text = "退款失败：${outerMsg}"
                confirmContentTv?.setTextColor(Color.parseColor("#FF3B30"))
                cancelTv?.text = "退现金"
                confirmTv?.text = "稍后重试"
            }
        }
    }

    /**
     * Refunds one unpaid payment detail in cash; after each success it either finishes the refund
     * or calls itself again for the next unpaid detail.
     */
    fun refundPayOrderDetailByCash(refundOrderVO: RefundOrderVO, refundBillsInfo: RefundBillsInfo) {
        var unRefundDetailId : String? = ""
        // The last non-paid detail in the list is the one refunded; if all are paid or the list is
        // null or empty, the id stays empty and the method returns.
        refundOrderVO.payOrderDetailVOList?.forEach {
            if(it.status != PayStatusEnum.PAID.value){
                unRefundDetailId = it.detailId.toString()
            }
        }

        if (unRefundDetailId.isNotValid()) return
        val queryReq = PayOrderDetailReq.QueryReq().apply {
            detailId = unRefundDetailId
        }

        NetWork.refundPayOrderDetailByCash(queryReq) {
            it.onSuccess {
                // Any answer other than PAID leaves everything unchanged and the dialog open, so
                // the user can tap the cash button again.
                if(it?.data == PayStatusEnum.PAID.value){
                    refundOrderVO.payOrderDetailVOList?.forEach {
                        if (it.detailId.toString() == unRefundDetailId) {
                            it.status = PayStatusEnum.PAID.value
                        }
                    }
                    // The saved bill's detail is marked paid and switched to the cash channel, so
                    // the stored bill shows the cash refund.
                    refundBillsInfo.payOrderDetailVOList?.forEach {
                        if(it.detailId == unRefundDetailId){
                            it.status = PayStatusEnum.PAID.value
                            //退还现金成功之后，将payChannelCode和payChannelName修改为退现金的PayChannelCode
                            it.payChannelCode = PayModeEnum.CASH.value
                            it.payChannelName = PayModeEnum.CASH.desc
                        }
                    }

                    var allPaid = true
                    refundBillsInfo.payOrderDetailVOList?.forEach {
                        // Details with a status of zero or less are not counted when deciding
                        // whether everything is refunded.
                        if (it.status > 0 && it.status != PayStatusEnum.PAID.value) {
                            allPaid = false
                        }
                    }

                    if (allPaid) {
                        AppUtil.showToast("退现金成功")
                        dismiss()
                        // The bill is marked finished and written back to the database in the
                        // background; printing then passes false so no second bill is saved.
                        refundBillsInfo.status = RefundOrderStatusEnum.FINISH_REFUND.value
                        MainApplication.instance.easyThread.execute {
                            AppDatabase.getDatabase(MainApplication.instance).refundBillsInfoDao()
                                .updateRefundOrder(refundBillsInfo)
                        }

                        if (tradeOrderBean.buyerId.isNullOrEmpty()) {
                            printAndFinish(false)
                        } else {
                            getFundFlow(false)
                        }

                        LiveDataBus.get().with("PAGE_HISTORY_RECEIPT_ACTION_REFRESH").postValue(null)

                    } else { //继续退现金
                        // Each call refunds one more detail; for example, with two failed details
                        // the first call refunds one and this call refunds the other.
                        refundPayOrderDetailByCash(refundOrderVO, refundBillsInfo)
                    }
                }
            }
            it.onFail {
                AppUtil.showToast(it?.result?.message)
            }
            // A network error shows a toast and leaves the state unchanged, so the cash button can
            // be tapped again.
            it.onError { t, code ->
                AppUtil.showToast("网络异常，请检查网络")
            }
        }
    }


    /**
     * Values of state: START before any attempt, FAIL to retry, SUCCESS after a full refund,
     * PARTIAL_FAIL when some payment detail was not refunded.
     */
    companion object {
        const val STATE_REVERSE_SALE_START = 1
        const val STATE_REVERSE_SALE_FAIL = 2
        const val STATE_REVERSE_SALE_SUCCESS = 3
        const val STATE_REVERSE_SALE_PARTIAL_FAIL = 4
    }
}
