/*
 * Lists the store's past receipts (sales, refunds and recharges) and opens a detail screen for the
 * one tapped. The source is chosen by currentHistoryReceiptType. Device data is read in one pass
 * from the local database on a worker thread, then merged, sorted, filtered in memory and handed
 * to receiptAdapter. Shop data is fetched from the server one page at a time, with filters sent in
 * the request, and pages are appended when the list is scrolled to the end. The search box, scan
 * results, the filter dialog and a bus event all end in refreshData.
 */
package com.braberia.hdplus.mpos.mobile.fragment

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.text.Editable
import android.view.View
import android.widget.EditText
import android.widget.TextView
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.huawei.hms.hmsscankit.ScanKitActivity
import com.huawei.hms.ml.scan.HmsScan
import com.braberia.hdplus.mpos.MainApplication
import com.braberia.hdplus.mpos.R
import com.braberia.hdplus.mpos.common.ktExtension.abs
import com.braberia.hdplus.mpos.common.ktExtension.gone
import com.braberia.hdplus.mpos.common.ktExtension.isValid
import com.braberia.hdplus.mpos.common.ktExtension.visible
import com.braberia.hdplus.mpos.common.retrofit.NetWork
import com.braberia.hdplus.mpos.common.rxbus.LiveDataBus
import com.braberia.hdplus.mpos.common.textWatcher.CustomTextWatcher
import com.braberia.hdplus.mpos.common.util.AppUtil
import com.braberia.hdplus.mpos.common.util.CLog
import com.braberia.hdplus.mpos.common.util.FastClickUtils
import com.braberia.hdplus.mpos.common.util.StringUtil
import com.braberia.hdplus.mpos.common.util.TimeUtils
import com.braberia.hdplus.mpos.common.widget.IconFontView
import com.braberia.hdplus.mpos.mobile.activity.RechargeDetailActivity
import com.braberia.hdplus.mpos.mobile.activity.RefundDetailActivity
import com.braberia.hdplus.mpos.mobile.activity.TradeDetailActivity
import com.braberia.hdplus.mpos.mobile.adapter.ReceiptAdapter
import com.braberia.hdplus.mpos.mobile.bean.ReceiptBean
import com.braberia.hdplus.mpos.mobile.bean.req.RechargeReq
import com.braberia.hdplus.mpos.mobile.bean.req.RefundOrderReq
import com.braberia.hdplus.mpos.mobile.bean.req.TicketReq
import com.braberia.hdplus.mpos.mobile.bean.req.TradeOrderReq
import com.braberia.hdplus.mpos.mobile.config.AppStatics
import com.braberia.hdplus.mpos.mobile.db.AppDatabase
import com.braberia.hdplus.mpos.mobile.dialog.ReceiptFilterDialog
import com.braberia.hdplus.mpos.mobile.enums.BizSourceEnum
import com.braberia.hdplus.mpos.mobile.enums.HistoryReceiptTypeEnum
import com.braberia.hdplus.mpos.mobile.enums.OuterOrderTypeEnum
import com.braberia.hdplus.mpos.mobile.enums.TimePickerEnum
import brineren.pda_app.common.fragment.BaseFragment
import java.util.ArrayList
import java.util.Calendar
import java.util.Date
import java.util.concurrent.Callable

/**
 * Receives clicks for the back, filter, scan and clear-search icons through onClick. All query
 * state lives in the fields below and is read each time a refresh runs.
 */
class HistoryReceiptFragment : BaseFragment(), View.OnClickListener {

    private lateinit var backTv: TextView
    private lateinit var scanIfv: IconFontView
    private lateinit var searchEt: EditText
    private lateinit var receiptRv: RecyclerView //小票数据列表
    private lateinit var filterIfv: IconFontView //筛选
    private lateinit var deleteIfv: IconFontView //清空搜索框内容

    /**
     * Assigned in onCreate, because AndroidX only allows result launchers to be registered before
     * the fragment is started.
     */
    private var receiptScanLauncher: ActivityResultLauncher<Intent>? = null //扫码

    /**
     * Holds the rows for both sources. Device refreshes replace its data with setData, while shop
     * pages are appended to its data list and announced with range notifications.
     */
    internal val receiptAdapter: ReceiptAdapter by lazy { ReceiptAdapter() } //小票适配器

    /**
     * Only DEVICE and SHOP lead anywhere in refreshData. Any other value loads nothing.
     */
    private var currentHistoryReceiptType: Int = HistoryReceiptTypeEnum.DEVICE.value //默认查询本地数据
    /**
     * Compared with OuterOrderTypeEnum values. For device data it filters in memory; for shop data
     * it picks outerOrderTypeSet.
     */
    private var currentTradeType = OuterOrderTypeEnum.ALL.value //默认全部
    private var currentTimePicker: Int = TimePickerEnum.TODAY.value //默认今天

    //查询的开始时间 结束时间
    private var beginDate: Date = Date()
    /**
     * Both dates start at the current moment, so the first query covers today only.
     * showReceiptFilterDialog replaces them.
     */
    private var endDate: Date = Date()

    //分页
    private var pageNum = 0
    /**
     * pageNum is zero-based. maxPageNum is the last valid page index, computed from the server's
     * total, so another page is requested only while pageNum < maxPageNum.
     */
    internal var maxPageNum = 0
    internal val pageSize = 20

    //<editor-fold desc="生命周期">
    override fun getContentView(): Int {
        return R.layout.history_receipt_fragment
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // When the scanner returns, its text is read from the result Intent and passed to
        // handleScanCode, just as a hardware scan would be.
        receiptScanLauncher = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
            if (result.resultCode == Activity.RESULT_OK) {
                val data = result.data
                if (null != data) {
                    // A missing SCAN_RESULT_CODE extra also reads as 0, so the parcel lookup is
                    // tried in that case too. Any non-zero code ignores the result.
                    val scanResultCode = data.getIntExtra("SCAN_RESULT_CODE", 0)
                    if (scanResultCode == 0) {
                        val hmsScan: HmsScan? = data.getParcelableExtra("SCAN_RESULT")
                        if (null != hmsScan) {
                            //获取扫码文本
                            handleScanCode(hmsScan.originalValue)
                        }
                    }
                }
            }
        }
    }

    /**
     * initView must run first, because bindListener and initBus use the views it looks up, and
     * initView already starts the first refreshData.
     */
    override fun afterViewCreated(view: View, savedInstanceState: Bundle?) {
        initView(view)
        bindListener()
        initBus()
    }

    override fun afterCreateView(bundle: Bundle?) {

    }

    override fun afterDestroyView() {
    }
    //</editor-fold>

    private fun initView(view: View) {
        backTv = view.findViewById(R.id.back_tv)
        scanIfv = view.findViewById(R.id.scan_ifv)
        searchEt = view.findViewById(R.id.search_et)
        receiptRv = view.findViewById(R.id.receipt_rv)
        filterIfv = view.findViewById(R.id.filter_ifv)
        deleteIfv = view.findViewById(R.id.delete_ifv)

        receiptRv.layoutManager = LinearLayoutManager(requireContext())
        receiptRv.adapter = receiptAdapter

        // Only shop data is paged. Device data is loaded whole, so this listener does nothing for
        // it.
        receiptRv.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                super.onScrollStateChanged(recyclerView, newState)
                //只针对门店数据 滑动到底部 加载下一页数据
                if (newState == RecyclerView.SCROLL_STATE_IDLE && currentHistoryReceiptType == HistoryReceiptTypeEnum.SHOP.value) {
                    val layoutManager = receiptRv.layoutManager as LinearLayoutManager
                    // Fires once scrolling stops with the last row visible. For example, 20 rows
                    // with row 19 on screen leads to a request for pageNum 1 when maxPageNum ≥ 1.
                    if (layoutManager.findLastVisibleItemPosition() == receiptAdapter.itemCount - 1) {
                        //滑动到了最后一个条目
                        if (pageNum < maxPageNum) {
                            //加载更多
                            pageNum++
                            queryTicketDataPaged()
                        }
                    }

                }
            }
        })
        // The tapped ReceiptBean is routed by type and source in showHistoryReceiptDetail.
        receiptAdapter.setOnItemClickListener {
            showHistoryReceiptDetail(it)
        }
        //监听回车事件
        searchEt.setOnEditorActionListener { v, actionId, event ->
            refreshData()
            // Any editor action on the search box, not only Enter, refreshes the list and closes
            // the keyboard. Returning true marks the event as handled.
            hideInput()
            return@setOnEditorActionListener true
        }

        //监听输入
        searchEt.addTextChangedListener(object : CustomTextWatcher(0, 0) {
            // Shows the clear icon only while the box holds valid text. setText from a scan also
            // triggers this.
            override fun afterTextChanged(s: Editable) {
                if (s.isValid()) {
                    deleteIfv.visible()
                } else {
                    deleteIfv.gone()
                }
            }
        })
        // First load, using the default DEVICE source, ALL types and today's dates.
        refreshData()
    }

    private fun bindListener() {
        backTv.setOnClickListener(this)
        filterIfv.setOnClickListener(this)
        scanIfv.setOnClickListener(this)
        deleteIfv.setOnClickListener(this)
    }

    private fun initBus() {
        //监听实体按键值
        setOnScanValue {
            handleScanCode(it)
        }
        //跳转后 自动刷新列表
        LiveDataBus.get().with("PAGE_HISTORY_RECEIPT_ACTION_REFRESH", Any::class.java).observe(viewLifecycleOwner, Observer {
            refreshData()
        })
    }

    override fun onClick(v: View) {
        // Repeated taps that isFastClick reports as too quick are dropped before the when block.
        if (FastClickUtils.isFastClick()) return

        when (v.id) {
            R.id.back_tv -> {
                CLog.e("小票查询 点击返回")
                activity?.finish()
            }
            R.id.delete_ifv -> {
                CLog.e("小票查询 清空搜索框")
                // Clearing the text also hides the clear icon through the text watcher. The
                // refresh then runs with no search term.
                searchEt.text.clear()
                refreshData()
            }
            R.id.filter_ifv -> {
                CLog.e("小票查询 点击筛选")
                hideInput()
                showReceiptFilterDialog()
            }
            R.id.scan_ifv -> {
                CLog.e("小票查询 点击扫描")
                // The scanner result comes back in the receiptScanLauncher callback set up in
                // onCreate.
                val intent = Intent(requireContext(), ScanKitActivity::class.java)
                //启动扫码
                receiptScanLauncher?.launch(intent)
            }
        }
    }

    /**
     * Device data is fully reloaded. Shop data is reset to page 0 and fetched again.
     */
    private fun refreshData() {
        if (currentHistoryReceiptType == HistoryReceiptTypeEnum.DEVICE.value) {
            //本地数据
            refreshPosReceipt()
        } else if (currentHistoryReceiptType == HistoryReceiptTypeEnum.SHOP.value) {
            //门店数据
            refreshShopReceipt()
        }
    }

    /**
     * 刷新本地数据
     */
    private fun refreshPosReceipt() {
        // Read on the main thread before the worker starts, so the filter uses the text as it was
        // when the refresh began.
        val searchStr = searchEt.text.toString() //搜索框的内容

        showLoading()
        val totalData: MutableList<ReceiptBean> = ArrayList() // 所有小票数据
        // The three DAO queries share the same tenant and day range. A null tenantId becomes ""
        // for the sale query and is passed as null to the other two.
        MainApplication.instance.easyThread.submit {
            try {
                //查询销售单数据
                val saleList = AppDatabase.getDatabase(MainApplication.instance).billsInfoDao()
                    .getSaleOrderByTimeSimple(
                        AppStatics.sLoginInfoBean?.tenantId ?: "",
                        TimeUtils.getDayStartTime(beginDate),
                        TimeUtils.getDayEndTime(endDate)
                    )
                // Sales, refunds and recharges are appended in that order, and the sort below then
                // merges them by tradeTime.
                totalData.addAll(AppUtil.getReceiptBeanListBySaleSimple(saleList))
                //查询退款单数据
                val refundList =
                    AppDatabase.getDatabase(MainApplication.instance).refundBillsInfoDao()
                        .getRefundOrderByTime(
                            AppStatics.sLoginInfoBean?.tenantId,
                            TimeUtils.getDayStartTime(beginDate),
                            TimeUtils.getDayEndTime(endDate)
                        )
                totalData.addAll(AppUtil.getReceiptBeanListByRefund(refundList))
                //查询充值单数据
                val rechargeList =
                    AppDatabase.getDatabase(MainApplication.instance).rechargeOrderDao()
                        .getRechargeOrderByTime(
                            AppStatics.sLoginInfoBean?.tenantId,
                            TimeUtils.getDayStartTime(beginDate),
                            TimeUtils.getDayEndTime(endDate)
                        )
                totalData.addAll(AppUtil.getReceiptBeanListByRecharge(rechargeList))
                //交易时间最近的在最前面
                totalData.sortWith(Comparator { o1, o2 -> o2.tradeTime!!.compareTo(o1.tradeTime!!) })
            } catch (e: Exception) {
                // totalData is filled on the worker thread and only read on the main thread after
                // the database work ends. If the work throws, the exception is caught here and
                // whatever totalData already holds is still filtered and shown.
                e.printStackTrace()
            }
            // Filtering and setData run on the UI thread. currentTradeType is read here, when the
            // post runs, not when the refresh began.
            receiptRv.post {
                hideLoading()
                //过滤数据
                val resultList = totalData
                    .filter {
                        // With ALL, only the search applies. With any other type, a row must match
                        // tradeType and, if a term was typed, contain it in flowCode or mobile.
                        // For example, the term 138 keeps a row whose mobile contains 138 or whose
                        // flowCode contains 138.
                        if (currentTradeType == OuterOrderTypeEnum.ALL.value) {
                            //搜索框非空时候
                            if (searchStr.isValid()) {
                                //输入的是手机号或flowCode
                                it.flowCode?.contains(searchStr) == true || it.mobile?.contains(searchStr) == true
                            } else {
                                //搜索框为空
                                true
                            }
                        } else {
                            //不是全部的类型  就过滤出特定类型的订单
                            if (searchStr.isValid()) {
                                //搜索框非空  按照输入的搜索
                                (it.flowCode?.contains(searchStr) == true || it.mobile?.contains(searchStr) == true) && currentTradeType == it.tradeType
                            } else {
                                //搜索框为空  过滤出特定类型的订单
                                currentTradeType == it.tradeType
                            }
                        }
                    }
                // Replaces the whole list, so a device refresh never keeps rows from an earlier
                // load.
                receiptAdapter.setData(resultList)
            }
        }
    }

    //刷新门店数据
    private fun refreshShopReceipt() {
        //清空所有数据
        pageNum = 0
        // listSize is read before clear, so the removal notice covers the rows that were on
        // screen. queryTicketDataPaged then loads page 0 again.
        receiptRv.scrollToPosition(0)
        val listSize = receiptAdapter.itemCount
        receiptAdapter.data.clear()
        receiptAdapter.notifyItemRangeRemoved(0, listSize)
        //请求网络重新获取
        queryTicketDataPaged()
    }

    //显示筛选弹窗
    private fun showReceiptFilterDialog() {
        // The callback stores the chosen source, type and period, works out the dates, and then
        // reloads. Values that match no period leave the dates as they were.
        ReceiptFilterDialog(
            requireContext(),
            currentHistoryReceiptType,
            currentTradeType,
            currentTimePicker,
            beginDate,
            endDate
        ) { historyReceiptType, tradeType, timePickerType, beginDate, endDate ->
            this.currentHistoryReceiptType = historyReceiptType
            this.currentTradeType = tradeType
            this.currentTimePicker = timePickerType
            //计算beginDate和endDate
            if (timePickerType == TimePickerEnum.TODAY.value) {
                this.beginDate = Date()
                this.endDate = Date()
            } else if (timePickerType == TimePickerEnum.THREE_DAYS.value) {
                // 259200000 ms is 3 × 86,400,000 ms. The query later extends beginDate to the
                // start of its day through TimeUtils.
                this.beginDate = Date(System.currentTimeMillis() - 259200000)
                this.endDate = Date()
            } else if (timePickerType == TimePickerEnum.SEVEN_DAYS.value) {
                this.beginDate = Date(System.currentTimeMillis() - 604800000)
                this.endDate = Date()
            } else if (timePickerType == TimePickerEnum.THIRTY_DAYS.value) {
                // Written as a Long literal: 30 × 86,400,000 = 2,592,000,000, which is too large
                // for an Int.
                this.beginDate = Date(System.currentTimeMillis() - 2592000000)
                this.endDate = Date()
            } else if (timePickerType == TimePickerEnum.THIS_MONTH.value) {
                val c1 = Calendar.getInstance()
                // Keeps the current time of day and moves only the date. On the 15th, for example,
                // it gives the 1st of this month at the same clock time.
                c1.set(Calendar.DAY_OF_MONTH, 1) //获取这个月的第一天
                this.beginDate = c1.time
                this.endDate = Date()
            } else if (timePickerType == TimePickerEnum.LAST_MONTH.value) {
                // From March 15: subtract one month to get February 15, then day 1 gives February
                // 1 as the begin date. Adding one month gives March 1, and going back one day
                // gives the last day of February as the end date.
                val c1 = Calendar.getInstance()
                c1.add(Calendar.MONTH, -1) //获取上个月
                c1.set(Calendar.DAY_OF_MONTH, 1)
                this.beginDate = c1.time
                c1.add(Calendar.MONTH, 1) //获取本月
                c1.add(Calendar.DAY_OF_MONTH, -1) //获取上个月的最后一天
                this.endDate = c1.time
            } else if (timePickerType == TimePickerEnum.CUSTOM.value) {
                // CUSTOM is the only case that uses the dates picked in the dialog.
                this.beginDate = beginDate
                this.endDate = endDate
            }

            // Runs for every choice, so changing only the source also reloads.
            refreshData()
        }.show()
    }

    //门店小票
    private fun queryTicketDataPaged() {
        showLoading()
        val request = TicketReq()
        // Sends the zero-based page index that the scroll listener keeps and that the failure
        // handlers roll back.
        request.pageNum = pageNum
        request.pageSize = pageSize
        request.beginTime = TimeUtils.getDayStartTime(beginDate)
        // The shop range ends at getNextDayStartTime(endDate). The local queries end at
        // getDayEndTime(endDate).
        request.endTime = TimeUtils.getNextDayStartTime(endDate)
        request.bizSourceSet = listOf(BizSourceEnum.POS.value) // 单据来源：POS

        val searchStr = searchEt.text.toString()
        // Text that StringUtil.isPhone accepts is sent as customerSearch. Any other text is sent
        // as flowCode, so only one of the two filters is set.
        if (searchStr.isValid()) {
            if (StringUtil.isPhone(searchStr)) {
                request.customerSearch = searchStr //手机号
            } else {
                request.flowCode = searchStr
            }
        }

        //按门店查询
        AppStatics.sLoginInfoBean?.tenantId?.let { request.sellerIdSet = listOf(it) }

        // Type filtering for shop data happens on the server. A currentTradeType that matches none
        // of these four leaves outerOrderTypeSet unset.
        if (currentTradeType == OuterOrderTypeEnum.ALL.value) {
            //交易+退款+充值
            request.outerOrderTypeSet = listOf(
                OuterOrderTypeEnum.TRADE.value,
                OuterOrderTypeEnum.REFUND.value,
                OuterOrderTypeEnum.RECHARGE.value
            )
        } else if (currentTradeType == OuterOrderTypeEnum.TRADE.value) {
            //只有交易
            request.outerOrderTypeSet = listOf(
                OuterOrderTypeEnum.TRADE.value
            )
        } else if (currentTradeType == OuterOrderTypeEnum.REFUND.value) {
            //只有退款
            request.outerOrderTypeSet = listOf(
                OuterOrderTypeEnum.REFUND.value
            )
        } else if (currentTradeType == OuterOrderTypeEnum.RECHARGE.value) {
            //只有充值
            request.outerOrderTypeSet = listOf(
                OuterOrderTypeEnum.RECHARGE.value
            )
        }

        NetWork.queryTicketDataPaged(request) {
            //请求成功
            it.onSuccess { entity ->
                hideLoading()

                // Derives the last page index. For example, a total of 40 gives 1 (pages 0 and 1),
                // 45 gives 2, and 0 gives -1, so no further page is ever requested.
                val total = entity?.data?.total ?: 0
                if (total % pageSize == 0) {
                    this.maxPageNum = total / pageSize - 1
                } else {
                    this.maxPageNum = total / pageSize
                }

                // When dataList is null, the maximum page is still updated but no rows are added.
                entity?.data?.dataList?.let { dataList ->
                    val resultList = dataList.map { item ->
                        ReceiptBean().apply {
                            flowCode = item.flowCode //流水单号
                            orderId = item.orderId.toString() //订单id
                            tradeTime =
                                TimeUtils.timeStamp2String(item.tradeTime ?: "0") //交易时间
                            paidAmount = item.paidAmount //实付金额
                            tradeType = item.outerOrderType //交易类型
                            tradeTypeDesc = item.orderTypeDesc
                            cashierName = item.cashierFullName //收银员名称
                            cashierCode = item.cashierUserName //收银员号
                            tenantName = item.shopName //租户名称
                            posCode = item.posCode //PosCode
                            payableAmount = item.payableAmount //应付金额
                            // A refund fills refundAmount with the absolute payableAmount.
                            // Recharges and recharge refunds fill rechargeAmount instead.
                            if (item.outerOrderType == OuterOrderTypeEnum.REFUND.value) { //退款
                                refundAmount = item.payableAmount.abs()
                            } else if (
                                item.outerOrderType == OuterOrderTypeEnum.RECHARGE.value //充值
                                ||
                                item.outerOrderType == OuterOrderTypeEnum.RECHARGE_REFUND.value //充值退款
                            ) {
                                rechargeAmount = item.payableAmount.abs()
                            }
                        }
                    }
                    // The old count is taken before addAll, so the insert notice starts right
                    // after the existing rows. For example, 20 old rows plus 20 new rows gives an
                    // insert at 20 with a count of 20.
                    val listSize = receiptAdapter.itemCount
                    receiptAdapter.data.addAll(resultList)
                    //增量刷新
                    receiptAdapter.notifyItemRangeInserted(listSize, resultList.size)
                }

            }
            //请求失败
            it.onFail { entity ->
                hideLoading()
                // Steps back the page the scroll listener advanced, so the next scroll to the end
                // asks for the same page again. Page 0 is never taken below zero.
                if (pageNum > 0) pageNum--
                AppUtil.showToast(entity?.result?.message)
            }
            //请求错误
            it.onError { _, _ ->
                hideLoading()
                // Same rollback as for a failed response.
                if (pageNum > 0) pageNum--
                AppUtil.showNetWorkErrorToast()
            }
        }
    }

    //处理扫码返回的二维码
    private fun handleScanCode(scanCode: String) {
        // Leading and trailing whitespace is dropped before the text becomes the search term.
        // Setting it also updates the clear icon.
        searchEt.setText(scanCode.trim())
        refreshData()
    }

    //显示小票查询详情页面
    private fun showHistoryReceiptDetail(receiptBean: ReceiptBean) {
        //根据类型显示详情页面
        if (currentHistoryReceiptType == HistoryReceiptTypeEnum.DEVICE.value) {
            //本地数据
            if (OuterOrderTypeEnum.TRADE.equalsCode(receiptBean.tradeType)) {
                //是销售单
                val future = MainApplication.instance.easyThread.submit(Callable {
                    // The full local sale is looked up by flowCode so the detail screen gets a
                    // complete bean. The lookup can return null.
                    AppDatabase.getDatabase(MainApplication.instance).billsInfoDao().getOrderByFlowCode(receiptBean.flowCode) //可能为空
                })
                try {
                    // Waits on the calling thread until the worker finishes the query.
                    val billsInfo = future.get()
                    if (null != billsInfo) {
                        // Converts the found record through the list converter and opens its only
                        // element. The method then returns so the fallback below is skipped.
                        gotoTradeDetailActivity(AppUtil.getReceiptBeanListBySale(listOf(billsInfo))[0])
                        return
                    }
                } catch (e: Exception) {
                    e.printStackTrace()
                }
                //本地没有找到对应的订单  显示获取的本地数据
                gotoTradeDetailActivity(receiptBean)
            } else if (OuterOrderTypeEnum.REFUND.equalsCode(receiptBean.tradeType)) {
                //是退款单
                gotoRefundDetailActivity(receiptBean)
            } else if (OuterOrderTypeEnum.RECHARGE.equalsCode(receiptBean.tradeType)) {
                //是充值单
                gotoRechargeDetailActivity(receiptBean)
            }
        } else {
            // Shop rows fetch the full order by orderId first, copy it into the same ReceiptBean,
            // and open the detail screen only if the request succeeds. Other types open nothing.
            when (receiptBean.tradeType) {
                OuterOrderTypeEnum.TRADE.value -> { //销售单
                    showLoading()
                    val request = TradeOrderReq.QueryReq()
                    request.orderId = receiptBean.orderId
                    NetWork.getTradeOrderByOrderId(request) {
                        //请求成功
                        it.onSuccess { entity ->
                            hideLoading()
                            val tradeOrderVO = entity?.data!!
                            //复制获取的值 到 receiptBean中
                            AppUtil.copyValueFromTradeOrderVO2ReceiptBean(receiptBean, tradeOrderVO)
                            gotoTradeDetailActivity(receiptBean)
                        }
                        //请求失败
                        it.onFail { entity ->
                            hideLoading()
                            AppUtil.showToast(entity?.result?.message)
                        }
                        //请求错误
                        it.onError { _, _ ->
                            hideLoading()
                            AppUtil.showNetWorkErrorToast()
                        }
                    }
                }
                OuterOrderTypeEnum.REFUND.value -> { //退款单
                    showLoading()
                    val request = RefundOrderReq.QueryReq()
                    request.orderId = receiptBean.orderId
                    NetWork.getRefundOrderByOrderId(request) {
                        //请求成功
                        it.onSuccess { entity ->
                            hideLoading()
                            val refundOrderVO = entity?.data!!
                            //复制获取的值 到 receiptBean中
                            AppUtil.copyValueFromRefundOrderVO2ReceiptBean(receiptBean, refundOrderVO)
                            gotoRefundDetailActivity(receiptBean)
                        }
                        //请求失败
                        it.onFail { entity ->
                            hideLoading()
                            AppUtil.showToast(entity?.result?.message)
                        }
                        //请求错误
                        it.onError { _, _ ->
                            hideLoading()
                            AppUtil.showNetWorkErrorToast()
                        }
                    }
                }
                OuterOrderTypeEnum.RECHARGE.value -> { //充值单
                    showLoading()
                    val request = RechargeReq.QueryReq()
                    request.orderId = receiptBean.orderId
                    NetWork.getRechargeOrderByOrderId(request) {
                        //请求成功
                        it.onSuccess { entity ->
                            hideLoading()
                            val rechargeOrderVO = entity?.data!!
                            //复制获取的值 到 receiptBean中
                            AppUtil.copyValueFromRechargeOrderVO2ReceiptBean(receiptBean, rechargeOrderVO)
                            gotoRechargeDetailActivity(receiptBean)
                        }
                        //请求失败
                        it.onFail { entity ->
                            hideLoading()
                            AppUtil.showToast(entity?.result?.message)
                        }
                        //请求错误
                        it.onError { _, _ ->
                            hideLoading()
                            AppUtil.showNetWorkErrorToast()
                        }
                    }
                }
            }
        }
    }

    //跳转到交易详情页面
    internal fun gotoTradeDetailActivity(receiptBean: ReceiptBean) {
        val intent = Intent(requireContext(), TradeDetailActivity::class.java)
        val bundle = Bundle()
        bundle.putSerializable("RECEIPT_BEAN", receiptBean)
        intent.putExtras(bundle)
        // Only the trade detail screen is told which source the receipt came from. The refund and
        // recharge screens receive just the bean.
        intent.putExtra("HISTORY_RECEIPT_TYPE", currentHistoryReceiptType) //本地数据还是门店数据
        startActivity(intent)
    }

    //跳转到退款详情页面
    internal fun gotoRefundDetailActivity(receiptBean: ReceiptBean) {
        // Shares the "RECEIPT_BEAN" key with the other two detail screens, so the bean must stay
        // Serializable.
        val intent = Intent(requireContext(), RefundDetailActivity::class.java)
        val bundle = Bundle()
        bundle.putSerializable("RECEIPT_BEAN", receiptBean)
        intent.putExtras(bundle)
        startActivity(intent)
    }

    //跳转到充值详情页面
    internal fun gotoRechargeDetailActivity(receiptBean: ReceiptBean) {
        val intent = Intent(requireContext(), RechargeDetailActivity::class.java)
        val bundle = Bundle()
        bundle.putSerializable("RECEIPT_BEAN", receiptBean)
        intent.putExtras(bundle)
        startActivity(intent)
    }
}
