/*
 * Builds receipt bitmaps for sales, refunds, recharges, recharge refunds, shift handovers and
 * stamp coupons, and sends each to the printer from getPrinter, calling initPrinter before print
 * and skipping the print when no bitmap is made. History receipts load the stored order from the
 * local database on easyThread and block on the result, or rebuild it from the receipt data. The
 * online sale path polls the fund flow once a second for up to three ticks. It shares the private
 * ticketFundBean and getFundFlowCanceled fields so that a success stops polling and prints, and
 * otherwise the end of polling prints. Stamp coupon printing re-queries the trade order until its
 * coupons are finished, up to three extra attempts.
 */
package com.braberia.hdplus.mpos.common.util

import android.os.Looper
import android.util.Log

import com.braberia.hdplus.mpos.MainApplication
import com.braberia.hdplus.mpos.common.machine.printer.PrinterFactory.getPrinter
import com.braberia.hdplus.mpos.common.model.CRechargePrintModel
import com.braberia.hdplus.mpos.common.model.CRechargeRefundPrintModel
import com.braberia.hdplus.mpos.common.model.CRefundPrintModel
import com.braberia.hdplus.mpos.common.model.CSalePrintModel
import com.braberia.hdplus.mpos.common.model.CShiftOrderPrintModel
import com.braberia.hdplus.mpos.common.model.TicketCouponPrintModel
import com.braberia.hdplus.mpos.common.receiptBitmap.ReceiptBitmapFactory
import com.braberia.hdplus.mpos.common.receiptBitmap.RefundReceiptMaker
import com.braberia.hdplus.mpos.common.receiptBitmap.SaleReceiptMaker
import com.braberia.hdplus.mpos.common.retrofit.NetWork
import com.braberia.hdplus.mpos.common.retrofit.NewBaseEntity
import com.braberia.hdplus.mpos.mobile.bean.PayDetailInfo
import com.braberia.hdplus.mpos.mobile.bean.ReceiptBean
import com.braberia.hdplus.mpos.mobile.bean.RefundBillsInfo
import com.braberia.hdplus.mpos.mobile.bean.ShoppingCartBean
import com.braberia.hdplus.mpos.mobile.bean.TicketFundBean
import com.braberia.hdplus.mpos.mobile.bean.TradeOrderBean
import com.braberia.hdplus.mpos.mobile.bean.TradeOrderPosReq
import com.braberia.hdplus.mpos.mobile.bean.req.TicketPosReq
import com.braberia.hdplus.mpos.mobile.bean.res.BillsInfo
import com.braberia.hdplus.mpos.mobile.dao.BillsInfoDao
import com.braberia.hdplus.mpos.mobile.db.AppDatabase
import com.braberia.hdplus.mpos.mobile.enums.ReceiptTemplateEnum

import io.reactivex.Observable
import io.reactivex.Observer
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.functions.Function
import io.reactivex.schedulers.Schedulers

import java.util.HashMap
import java.util.concurrent.Callable
import java.util.concurrent.Future
import java.util.concurrent.TimeUnit

/**
 * Being a singleton, its two private fields are shared by every online sale print, so overlapping
 * calls overwrite each other's fund-flow state.
 */
object ReceiptPrintUtil {

    /**
     * 打印销售单小票
     */
    fun printSaleReceipt(model: CSalePrintModel) {
        CLog.e("销售小票流水：${model.ticketFundBean}")
        // A null bitmap means nothing is printed and no error is reported.
        var bitmap = ReceiptBitmapFactory.createBitmap(ReceiptTemplateEnum.SALE.value,model)
        var printer = getPrinter()
        if (null != bitmap) {
            printer.initPrinter()
            printer.print(bitmap)
        }
    }

    /**
     * 打印历史销售小票
     */
    fun printHistorySaleReceipt(receiptBean: ReceiptBean, isDevice:Boolean) {
        var billsInfo: BillsInfo? = null
        if (isDevice) {
            // The query is submitted to easyThread, and future.get() blocks the calling thread
            // until it returns.
            val future: Future<BillsInfo> =
                MainApplication.instance.easyThread.submit(Callable<BillsInfo> {
                    return@Callable AppDatabase.getDatabase(MainApplication.instance).billsInfoDao()
                        .getSaleOrderByFlowCode(receiptBean.flowCode)
                })
            try {
                // Any exception, including a null result failing the non-null cast, is only logged
                // and leaves billsInfo null for the rest of the method.
                billsInfo = future.get() as BillsInfo
            } catch (e: Exception) {
                e.printStackTrace()
            }
        } else {
            // Receipts not printed from this device are rebuilt from the receipt data rather than
            // read from the database.
            billsInfo = AppUtil.convertReceiptBean2BillsInfo(receiptBean)
        }

        CLog.e("历史销售小票流水：${billsInfo?.ticketFund}")
        val bitmap = SaleReceiptMaker.createHistorySaleBitmap(billsInfo)
        val printer = getPrinter()
        if (null != bitmap) {
            printer.initPrinter()
            printer.print(bitmap)
        }
        //印花
        if (billsInfo?.flowCode != null && billsInfo?.haveTicketCoupon == 1) {
            // Starts the coupon query at queryTimes 0, only when flowCode is set and
            // haveTicketCoupon is 1.
            printTicketCouponReceipt(billsInfo?.flowCode!!, 0)
        }
    }

    //印花小票
    fun printTicketCouponReceipt(flowCode: String, queryTimes: Int) {
        // Off the main thread, each attempt waits one second before querying, so retries are
        // spaced out; on the main thread the query is sent at once so that thread is not blocked.
        if (Thread.currentThread() != Looper.getMainLooper().getThread()) {
            //非主线程
            Thread.sleep(1000)
        }
        val tradeOrderPosReq = TradeOrderPosReq()
        tradeOrderPosReq.flowCode = flowCode
        NetWork.getTradeOrderOnIO(tradeOrderPosReq) {
            it.onSuccess { t: NewBaseEntity<TradeOrderBean>? ->
                var couponFinish =false
                if (t != null) {
                    t.data?.run {
                        if (this.couponFinish == 1) {
                            couponFinish = true
                        }
                    }
                }
                // Worked retry count: attempts run with queryTimes 0, 1, 2 and 3, since a retry
                // happens only while queryTimes < 3, so at most four queries are made; if the last
                // is still unfinished, nothing prints and nothing is reported.
                if (couponFinish) {
                    // Each coupon in the list prints as its own receipt; a null list prints
                    // nothing.
                    t!!.data?.ticketCouponInfoVOList?.forEach {
                        var ticketCouponPrintModel = TicketCouponPrintModel()
                        ticketCouponPrintModel.ticketCouponInfoVO = it
                        printTicketCouponReceipt(ticketCouponPrintModel)
                    }
                } else if (queryTimes < 3) {
                    //递归执行
                    printTicketCouponReceipt(flowCode, queryTimes + 1)
                }
            }
            // Failures and errors retry exactly like an unfinished result and share the same
            // counter.
            it.onFail { t ->
                if (queryTimes < 3) {
                    //递归执行
                    printTicketCouponReceipt(flowCode, queryTimes + 1)
                }
            }
            it.onError { t, throwable ->
                if (queryTimes < 3) {
                    //递归执行
                    printTicketCouponReceipt(flowCode, queryTimes + 1)
                }
            }
        }
    }

    /**
     * 打印销售退货小票
     */
    fun printRefundReceipt(model: CRefundPrintModel) {
        var bitmap = ReceiptBitmapFactory.createBitmap(ReceiptTemplateEnum.REFUND.value,model)
        var printer = getPrinter()
        if (null != bitmap) {
            printer.initPrinter()
            printer.print(bitmap)
        }
    }

    /**
     * 打印历史退货小票
     */
    fun printHistoryRefundReceipt(receiptBean: ReceiptBean) {
        // Unlike the sale history, this always reads the database first; there is no device flag.
        val future: Future<RefundBillsInfo> = MainApplication.instance.easyThread.submit(Callable<RefundBillsInfo> {
            return@Callable AppDatabase.getDatabase(MainApplication.instance)
                .refundBillsInfoDao().getRefundOrderByFlowCode(receiptBean.flowCode)
        })
        var billsInfo: RefundBillsInfo? = null
        try {
            billsInfo = future.get() as RefundBillsInfo
        } catch (e: Exception) {
            e.printStackTrace()
        }
        // Exceptions and null results both end here, so the receipt data is the fallback source.
        if (billsInfo == null) {
            // 本地数据库中没有该订单时由小票数据转换
            billsInfo = AppUtil.convertReceiptBean2RefundBillsInfo(receiptBean)
        }

        val bitmap = RefundReceiptMaker.createHistoryRefundBitmap(billsInfo)
        val printer = getPrinter()
        if (null != bitmap) {
            printer.initPrinter()
            printer.print(bitmap)
        }
    }


    /**
     * 打印充值小票
     */
    fun printRechargeReceipt(model: CRechargePrintModel){
        var bitmap = ReceiptBitmapFactory.createBitmap(ReceiptTemplateEnum.RECHARGE.value,model)
        var printer = getPrinter()
        if (null != bitmap) {
            printer.initPrinter()
            printer.print(bitmap)
        }
    }

    /**
     * 打印充值退款小票
     */
    fun printRechargeRefundReceipt(model: CRechargeRefundPrintModel?){
        // A null model throws at the !! before anything is built or printed.
        var bitmap = ReceiptBitmapFactory.createBitmap(ReceiptTemplateEnum.RECHARGE_REFUND.value,model!!)
        var printer = getPrinter()
        if (null != bitmap) {
            printer.initPrinter()
            printer.print(bitmap)
        }
    }

    /**
     * 打印交款单小票
     */
    fun printShiftOrderReceipt(model: CShiftOrderPrintModel){
        var bitmap = ReceiptBitmapFactory.createBitmap(ReceiptTemplateEnum.SHIFT_ORDER.value,model)
        var printer = getPrinter()
        if (null != bitmap) {
            printer.initPrinter()
            printer.print(bitmap)
        }
    }

    /**
     * 打印印花券小票
     */
    fun printTicketCouponReceipt(model: TicketCouponPrintModel) {
        // Coupons without a template id are skipped silently.
        if (model.ticketCouponInfoVO?.ticketTemplateId == null){
            return
        }
        // The template id is saved under this preference key before the bitmap is built, so after
        // a multi-coupon print the key holds the last coupon's id.
        SPUtil.putLong("SD_TICKET_COUPON_RECEIPT_TEMPLATE", model.ticketCouponInfoVO!!.ticketTemplateId!!)
        var bitmap = ReceiptBitmapFactory.createBitmap(ReceiptTemplateEnum.TICKET_COUPON.value,model)
        var printer = getPrinter()
        if (null != bitmap) {
            printer.initPrinter()
            printer.print(bitmap)
        }
    }

    /**
     * 打印销售单 根据{needMemberInfo}判断是否需要获取会员信息
     */
    fun printSaleReceiptWithOnlineInfo(
        shoppingCartBean: ShoppingCartBean,payDetailInfoList:List<PayDetailInfo>,
        needMemberInfo:Boolean,
        cardRemainAmountMap:HashMap<String, String>
    ) {
        // Reset is required. A true flag left from an earlier run would make the first tick
        // dispose the timer, so onComplete never fires and nothing prints. A stale ticketFundBean
        // would also be printed on this sale.
        getFundFlowCanceled = false
        ticketFundBean = null
        if (needMemberInfo) {
            getFundFlow(shoppingCartBean,payDetailInfoList,cardRemainAmountMap)
        } else {
            CLog.e("ReceiptPrintUtil printSaleReceiptWithOnlineInfo printAndFinish")
            printAndFinish(shoppingCartBean,payDetailInfoList,cardRemainAmountMap)
        }
    }

    private fun getFundFlow(
        shoppingCartBean: ShoppingCartBean,
         payDetailInfoList:List<PayDetailInfo>,
        cardRemainAmountMap:HashMap<String, String>,
    ) {
        var subscription: Disposable? = null
        // Ticks come at 1 s, 2 s and 3 s with values 0, 1 and 2, mapped to a countdown of 3, 2 and
        // 1 that onNext ignores. Each tick sends one request. onComplete follows the third tick
        // without waiting for its response.
        Observable.interval(1, 1, TimeUnit.SECONDS)
            .take(3)
            .map(object : Function<Long, Long> {
                override fun apply(aLong: Long): Long {
                    return 3 - aLong
                }
            })
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(object : Observer<Long> {
                override fun onSubscribe(d: Disposable) {
                    // Kept so that a successful response can stop the timer.
                    subscription = d
                }

                override fun onNext(aLong: Long) {
                    Log.e("yk", "getFundFlowCanceled::" + getFundFlowCanceled)
                    if (getFundFlowCanceled) {
                        subscription?.dispose()
                        return
                    } else {
                        getFundFlowByTicket(subscription, shoppingCartBean,payDetailInfoList,cardRemainAmountMap)
                    }
                }

                // An error ends polling without printing.
                override fun onError(e: Throwable) {}
                override fun onComplete() {
                    CLog.e("ReceiptPrintUtil getFundFlow printAndFinish")
                    // Setting the flag before printing makes any response that arrives later
                    // return early, so this receipt prints without fund-flow data.
                    getFundFlowCanceled = true
                    printAndFinish(shoppingCartBean,payDetailInfoList,cardRemainAmountMap)

                }
            })
    }

    private fun getFundFlowByTicket(
        subscription: Disposable?,
        shoppingCartBean: ShoppingCartBean,
        payDetailInfoList:List<PayDetailInfo>,
        cardRemainAmountMap:HashMap<String, String>,
    ) {

        val ticketPosReq = TicketPosReq()
        ticketPosReq.flowCode = shoppingCartBean.flowCode
        NetWork.getFundFlowByTicket(ticketPosReq) {
            it.onSuccess { t ->
                if (getFundFlowCanceled) {
                    return@onSuccess
                }
                // A success with null data is ignored and polling continues on the next tick.
                val fundBean = t?.data ?: return@onSuccess
                // Disposing stops the remaining ticks and onComplete, so the printAndFinish below
                // is this run's only print from the success path.
                subscription?.dispose()
                getFundFlowCanceled = true
                ticketFundBean = fundBean
                // The fund flow is written to the stored bill on easyThread without waiting, so
                // the database update and the printing run concurrently.
                MainApplication.instance.easyThread
                    .execute(Runnable {
                        val billsInfoDao: BillsInfoDao = AppDatabase.getDatabase(
                            MainApplication.instance
                        ).billsInfoDao()
                        billsInfoDao.updateTicketFund(
                            shoppingCartBean.flowCode,
                            fundBean
                        )
                    })
                CLog.e("ReceiptPrintUtil getFundFlowByTicket printAndFinish")
                printAndFinish(shoppingCartBean,payDetailInfoList,cardRemainAmountMap)
            }
        }
    }

    private fun printAndFinish(shoppingCartBean: ShoppingCartBean,
                               payDetailInfoList:List<PayDetailInfo>,
                               cardRemainAmountMap:HashMap<String, String>) {
        CLog.e("ReceiptPrintUtil printAndFinish printSaleReceipt")
        printSaleReceipt(createPrintModel(shoppingCartBean,payDetailInfoList,cardRemainAmountMap))
    }

    /**
     * Set only by a successful fund-flow response; read when the print model is built.
     */
    private var ticketFundBean: TicketFundBean? = null
    /**
     * True once polling has printed or been stopped; responses that see it true do nothing.
     */
    private var getFundFlowCanceled = false

    private fun createPrintModel(shoppingCartBean: ShoppingCartBean,
                                 payDetailInfoList:List<PayDetailInfo>,
                                 cardRemainAmountMap:HashMap<String, String>):CSalePrintModel{
        var model = CSalePrintModel()
        model.flowCode = shoppingCartBean.flowCode
        model.shoppingCartBean = shoppingCartBean
        model.payDetailInfoList = payDetailInfoList
        // Null when member info was not needed or when polling ended without a fund flow.
        model.ticketFundBean = ticketFundBean
        model.cardRemainAmountMap = cardRemainAmountMap
        return model
    }

}
