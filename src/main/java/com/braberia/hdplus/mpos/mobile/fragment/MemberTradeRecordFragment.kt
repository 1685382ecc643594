/*
 * Shows a paged list of one member's trade, refund and recharge receipts, narrowed by search text,
 * trade type and date range, and opens a detail screen for a tapped receipt. The member is read
 * from the host activity's intent first, then views, listeners, the first load, the
 * barcode-scanner hook and a bus refresh event are set up in that order. Search actions, scans,
 * clearing, filter choices and bus events all go through refreshShopReceipt, which resets to page
 * 0, empties the adapter and calls queryTicketDataPaged. Scrolling to the last row raises pageNum
 * and calls the same query to append. pageNum, maxPageNum and the filter fields are shared state
 * read each time a request is built.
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
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.huawei.hms.hmsscankit.ScanKitActivity
import com.huawei.hms.ml.scan.HmsScan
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
import com.braberia.hdplus.mpos.mobile.bean.res.MemberBean
import com.braberia.hdplus.mpos.mobile.config.AppStatics
import com.braberia.hdplus.mpos.mobile.dialog.ReceiptFilterDialog
import com.braberia.hdplus.mpos.mobile.enums.HistoryReceiptTypeEnum
import com.braberia.hdplus.mpos.mobile.enums.OuterOrderTypeEnum
import com.braberia.hdplus.mpos.mobile.enums.TimePickerEnum
import brineren.pda_app.common.fragment.BaseFragment
import java.util.Calendar
import java.util.Date

class MemberTradeRecordFragment : BaseFragment(), View.OnClickListener {

    // 页面控件
    private lateinit var backTv: TextView
    private lateinit var titleTv: TextView
    private lateinit var scanIfv: IconFontView
    private lateinit var searchEt: EditText
    private lateinit var deleteIfv: IconFontView
    private lateinit var receiptRv: RecyclerView
    /**
     * Created on first use; its data list is changed directly and each change is reported with a
     * range notify so rows animate instead of a full rebind.
     */
    private val receiptAdapter: ReceiptAdapter by lazy { ReceiptAdapter() }
    /**
     * Stays null when the intent has no member extra; the request's buyerId is then null.
     */
    private var memberBean: MemberBean?=null

    private lateinit var filterIfv: IconFontView

    /* 查询条件 分页 */
    private var pageNum = 0
    /**
     * Last zero-based page index, recomputed from the server total on every successful load. With
     * total 45 and pageSize 20 it is 2 (pages 0, 1, 2); with total 40 it is 1; with total 0 it is
     * -1, so no further page is ever requested.
     */
    var maxPageNum = 0
    /**
     * Sent with every request and used to derive maxPageNum, so both must use the same value.
     */
    val pageSize = 20
    /* 查询条件 分页 结束 */

    /* 查询条件 -- 筛选框 */
    private var currentTradeType: Int = OuterOrderTypeEnum.ALL.value
    /**
     * Defaults match the TODAY preset, with both dates set to the current moment, so the first
     * load covers only today.
     */
    private var currentTimePicker = TimePickerEnum.TODAY.value
    private var beginDate: Date = Date()
    private var endDate: Date = Date()
    /* 查询条件 筛选框 结束 */

    // Scan Kit Result
    private var receiptScanLauncher: ActivityResultLauncher<Intent>? = null

    /**
     * registerForActivityResult must be called during initialization, before the fragment is
     * started, so the launcher is created here rather than in the scan click handler.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        receiptScanLauncher = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
            if (it?.resultCode == Activity.RESULT_OK) {
                val data = it.data
                // The result is used only when SCAN_RESULT_CODE is 0, which is also the default
                // when the extra is missing; any other code is ignored silently.
                if (data != null && data.getIntExtra("SCAN_RESULT_CODE", 0) == 0) {
                    val hmsScan: HmsScan? = data.getParcelableExtra("SCAN_RESULT")
                    if (hmsScan != null) {
                        // Passed untrimmed; handleScanCode trims it before searching.
                        val scanCode = hmsScan.originalValue
                        handleScanCode(scanCode)
                    }
                }
            }
        }
    }

    /**
     * initData must run first because initView ends with a load whose request reads memberBean;
     * bindListener needs the views that initView finds.
     */
    override fun afterViewCreated(inflatedView: View, savedInstanceState: Bundle?) {
        initData()
        initView(inflatedView)
        bindListener()
        initBus()
    }

    override fun afterCreateView(bundle: Bundle?) {
    }

    override fun afterDestroyView() {
    }

    override fun getContentView(): Int {
        return R.layout.history_receipt_fragment
    }

    /**
     * Every view bound in bindListener lands here; the view id picks the action.
     */
    override fun onClick(v: View) {
        when(v.id) {
            R.id.back_tv -> {
                CLog.e("会员交易记录 点击 返回")
                activity?.finish()
            }
            R.id.delete_ifv -> {
                CLog.e("会员交易记录 清空搜索框")
                // 清空搜索条件 并 重新刷新
                searchEt.text.clear()
                refreshShopReceipt()
            }
            R.id.filter_ifv -> {
                CLog.e("会员交易记录 点击筛选")
                // Hides the keyboard so it does not stay over the filter dialog.
                hideInput()
                showReceiptFilterDialog()
            }
            R.id.scan_ifv -> {
                CLog.e("会员交易记录 点击扫描")
                // The scan result comes back through the launcher callback registered in onCreate.
                val intent = Intent(requireContext(), ScanKitActivity::class.java)
                receiptScanLauncher?.launch(intent)
            }
        }
    }

    private fun initData() {
        // The nullable cast gives null when the extra is missing, but throws ClassCastException if
        // the extra holds some other type.
        memberBean = activity?.intent?.getSerializableExtra("SD_MEMBER_INFO") as MemberBean?
    }

    private fun initView(inflatedView: View) {

        backTv = inflatedView.findViewById(R.id.back_tv)
        titleTv = inflatedView.findViewById(R.id.title_tv)
        scanIfv = inflatedView.findViewById(R.id.scan_ifv)
        searchEt = inflatedView.findViewById(R.id.search_et)
        deleteIfv = inflatedView.findViewById(R.id.delete_ifv)
        receiptRv = inflatedView.findViewById(R.id.receipt_rv)
        filterIfv = inflatedView.findViewById(R.id.filter_ifv)

        titleTv.text = "交易记录"

        receiptRv.layoutManager = LinearLayoutManager(requireContext())
        receiptRv.adapter = receiptAdapter

        // Loads the next page when the user stops scrolling at the bottom of the list.
        receiptRv.addOnScrollListener(object: RecyclerView.OnScrollListener() {
            override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                super.onScrollStateChanged(recyclerView, newState)
                if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                    val layoutManager = receiptRv.layoutManager as LinearLayoutManager
                    val lastVisibleItem = layoutManager.findLastVisibleItemPosition()
                    // Runs only once scrolling is idle and the very last adapter row is visible.
                    // With maxPageNum 2 and pageNum 2 the check fails, so no request goes past the
                    // last page.
                    if (lastVisibleItem == receiptAdapter.itemCount - 1) {
                        if (pageNum < maxPageNum) {
                            // Raised before the request; the fail and error callbacks lower it
                            // again, so the same page is retried on the next scroll to the bottom.
                            pageNum++
                            queryTicketDataPaged()
                        }
                    }
                }
            }
        })

        receiptAdapter.setOnItemClickListener {
            showHistoryReceiptDetail(it)
        }

        // Any editor action reloads from page 0; returning true consumes it.
        searchEt.setOnEditorActionListener { _, _, _ ->
            refreshShopReceipt()
            hideInput()
            true
        }

        // The clear icon appears only while the text is valid, so it is hidden for empty text.
        searchEt.addTextChangedListener(object: CustomTextWatcher(0, 0) {
            override fun afterTextChanged(s: Editable) {
                if (s.isValid()) {
                    deleteIfv.visible()
                } else {
                    deleteIfv.gone()
                }
            }
        })

        // 刷新店铺小票数据
        refreshShopReceipt()
    }

    private fun bindListener() {
        backTv.setOnClickListener(this)
        filterIfv.setOnClickListener(this)
        scanIfv.setOnClickListener(this)
        deleteIfv.setOnClickListener(this)
    }

    private fun initBus() {
        // 绑定 条码枪 全局事件
        setOnScanValue {
            handleScanCode(it)
        }
        // Any event posted on this key reloads from page 0; its payload is ignored.
        LiveDataBus.get().with("PAGE_HISTORY_RECEIPT_ACTION_REFRESH", Any::class.java).observe(this) {
            refreshShopReceipt()
        }
    }

    /**
     * 处理扫码 触发查询小票
     */
    private fun handleScanCode(scanCode: String) {
        // The query reads the filter from searchEt, so the code must be put into the box before
        // reloading; this also fires the text watcher and shows the clear icon.
        searchEt.setText(scanCode.trim())
        refreshShopReceipt()
    }

    /**
     * 刷新店铺小票数据
     */
    private fun refreshShopReceipt() {
        // Zeroed first so the request asks for page 0.
        pageNum = 0
        receiptRv.scrollToPosition(0)
        // The old size is taken before clearing so the removal notify covers exactly the rows that
        // were shown.
        val oldDataSize = receiptAdapter.itemCount
        receiptAdapter.data.clear()
        receiptAdapter.notifyItemRangeRemoved(0, oldDataSize)
        queryTicketDataPaged()
    }

    /**
     * 以分页的形式 查询 历史小票数据
     */
    private fun queryTicketDataPaged() {
        showLoading()
        val req = TicketReq().apply {
            pageNum = this@MemberTradeRecordFragment.pageNum
            pageSize = this@MemberTradeRecordFragment.pageSize
            beginTime = TimeUtils.getDayStartTime(this@MemberTradeRecordFragment.beginDate)
            endTime = TimeUtils.getNextDayStartTime(this@MemberTradeRecordFragment.endDate)
            // Restricts results to this member's tenantId.
            buyerId=memberBean?.tenantId
        }
        // 查询条件
        with(searchEt.text.toString()) {
            // Text that StringUtil.isPhone accepts is searched as a customer; any other non-empty
            // text is sent as flowCode. Empty text sets neither field.
            if (isValid()) {
                // 手机号
                if (StringUtil.isPhone(this)) {
                    req.customerSearch = this
                }
                // 物理单号/流水号
                else {
                    req.flowCode = this
                }
            }
        }

        // 填充 sellerIdSet
        AppStatics.sLoginInfoBean?.let {
            // sellerIdSet is set only when login info and its tenantId are both present.
            it.tenantId?.let {
                req.sellerIdSet = listOf(it)
            }
        }

        // 交易类型
        if (currentTradeType == OuterOrderTypeEnum.ALL.value) {
            // ALL expands to TRADE, REFUND and RECHARGE only; RECHARGE_REFUND is not in this list.
            // A trade type matching no branch leaves outerOrderTypeSet unset.
            req.outerOrderTypeSet = listOf(
                OuterOrderTypeEnum.TRADE.value,
                OuterOrderTypeEnum.REFUND.value,
                OuterOrderTypeEnum.RECHARGE.value,
            )
        } else if (currentTradeType == OuterOrderTypeEnum.TRADE.value) {
            req.outerOrderTypeSet = listOf(
                OuterOrderTypeEnum.TRADE.value
            )
        } else if (currentTradeType == OuterOrderTypeEnum.REFUND.value) {
            req.outerOrderTypeSet = listOf(
                OuterOrderTypeEnum.REFUND.value
            )
        } else if (currentTradeType == OuterOrderTypeEnum.RECHARGE.value) {
            req.outerOrderTypeSet = listOf(
                OuterOrderTypeEnum.RECHARGE.value
            )
        }

        NetWork.queryTicketDataPaged(req) {
            it.onSuccess {
                hideLoading()
                // A missing response or total counts as 0, which makes maxPageNum -1.
                val total = it?.data?.total ?: 0
                maxPageNum = if (total % pageSize == 0) total / pageSize - 1 else total / pageSize
                // If dataList is null nothing is appended, but maxPageNum has still been updated.
                it?.data?.dataList?.let {
                    val newReceiptBeanList = it.map {

                        ReceiptBean().apply {
                            flowCode = it.flowCode
                            orderId = it.orderId.toString()
                            // A missing tradeTime is converted as "0".
                            tradeTime = TimeUtils.timeStamp2String(it.tradeTime ?: "0")
                            paidAmount = it.paidAmount
                            tradeType = it.outerOrderType
                            tradeTypeDesc = it.orderTypeDesc
                            cashierName = it.cashierFullName
                            cashierCode = it.cashierUserName
                            tenantName = it.shopName
                            posCode = it.posCode
                            payableAmount = it.payableAmount
                            // 退款额
                            if (it.outerOrderType == OuterOrderTypeEnum.REFUND.value) {
                                this.refundAmount = it.payableAmount.abs()
                            }
                            // 充值额
                            else if (
                                it.outerOrderType == OuterOrderTypeEnum.RECHARGE.value ||
                                it.outerOrderType == OuterOrderTypeEnum.RECHARGE_REFUND.value
                            ) {
                                this.rechargeAmount = it.payableAmount.abs()
                            }
                        }
                    }
                    // 通知refresh 刷新控件
                    val oldSize = receiptAdapter.itemCount
                    // New rows go after the existing ones and only that range is reported, so
                    // earlier pages stay in place.
                    receiptAdapter.data.addAll(newReceiptBeanList)
                    receiptAdapter.notifyItemRangeInserted(oldSize, newReceiptBeanList.size)
                }
            }
            it.onFail {
                hideLoading()
                // Undoes the increment made by the scroll listener; page 0 is never lowered below
                // zero.
                if (pageNum > 0) pageNum--
                AppUtil.showToast(it?.result?.message)
            }
            it.onError { _, _ ->
                hideLoading()
                if (pageNum > 0) pageNum--
                AppUtil.showNetWorkErrorToast()
            }
        }
    }

    /**
     * 点击历史小票中的某一个 查询详情并跳转详情页
     */
    private fun showHistoryReceiptDetail(receiptBean: ReceiptBean) {
        // 交易
        if (receiptBean.tradeType == OuterOrderTypeEnum.TRADE.value) {
            showLoading()
            // 根据条件查询订单详情
            val req = TradeOrderReq.QueryReq().apply {
                orderId = receiptBean.orderId
            }
            NetWork.getTradeOrderByOrderId(req) {
                it.onSuccess {
                    hideLoading()
                    val tradeOrderVO = it?.data!!
                    // 把该订单详情 封装到 ReceiptBean 中
                    AppUtil.copyValueFromTradeOrderVO2ReceiptBean(receiptBean, tradeOrderVO)
                    // 跳转到详情页 展示
                    gotoTradeDetailActivity(receiptBean)
                }
                it.onFail {
                    hideLoading()
                    AppUtil.showToast(it?.result?.message)
                }
                it.onError { _, _ ->
                    hideLoading()
                    AppUtil.showNetWorkErrorToast()
                }
            }
        }
        // 退款单
        else if (receiptBean.tradeType == OuterOrderTypeEnum.REFUND.value) {
            showLoading()
            // 根据条件查询订单详情
            val req = RefundOrderReq.QueryReq().apply {
                orderId = receiptBean.orderId
            }
            NetWork.getRefundOrderByOrderId(req) {
                it.onSuccess {
                    hideLoading()
                    val refundOrderVO = it?.data!!
                    // 把该订单详情 封装到 ReceiptBean 中
                    AppUtil.copyValueFromRefundOrderVO2ReceiptBean(receiptBean, refundOrderVO)
                    // 跳转到详情页 展示
                    gotoRefundDetailActivity(receiptBean)
                }
                it.onFail {
                    hideLoading()
                    AppUtil.showToast(it?.result?.message)
                }
                it.onError { _, _ ->
                    hideLoading()
                    AppUtil.showNetWorkErrorToast()
                }
            }
        }
        // 充值单
        else if (receiptBean.tradeType == OuterOrderTypeEnum.RECHARGE.value) {
            showLoading()
            // 根据条件查询订单详情
            val req = RechargeReq.QueryReq().apply {
                orderId = receiptBean.orderId
            }
            NetWork.getRechargeOrderByOrderId(req) {
                it.onSuccess {
                    hideLoading()
                    val rechargeOrderVO = it?.data!!
                    // 把该订单详情 封装到 ReceiptBean 中
                    AppUtil.copyValueFromRechargeOrderVO2ReceiptBean(receiptBean, rechargeOrderVO)
                    // 跳转到详情页 展示
                    gotoRechargeDetailActivity(receiptBean)
                }
                it.onFail {
                    hideLoading()
                    AppUtil.showToast(it?.result?.message)
                }
                it.onError { _, _ ->
                    hideLoading()
                    AppUtil.showNetWorkErrorToast()
                }
            }
        }
    }

    /**
     * 跳转到 订单详情
     */
    fun gotoTradeDetailActivity(receiptBean: ReceiptBean) {
        // Public; sends the filled ReceiptBean as a serializable extra. Only the trade screen also
        // gets HISTORY_RECEIPT_TYPE set to SHOP.
        val intent = Intent(requireContext(), TradeDetailActivity::class.java)
        val bundle = Bundle()
        bundle.putSerializable("RECEIPT_BEAN", receiptBean)
        intent.putExtras(bundle)
        intent.putExtra("HISTORY_RECEIPT_TYPE", HistoryReceiptTypeEnum.SHOP.value)

        startActivity(intent)
    }

    /**
     * 跳转到 退款单详情
     */
    fun gotoRefundDetailActivity(receiptBean: ReceiptBean) {
        // Same bundle layout as the trade screen, but without the HISTORY_RECEIPT_TYPE extra.
        val intent = Intent(requireContext(), RefundDetailActivity::class.java)
        val bundle = Bundle()
        bundle.putSerializable("RECEIPT_BEAN", receiptBean)
        intent.putExtras(bundle)
        startActivity(intent)
    }

    /**
     * 跳转到 充值单详情
     */
    fun gotoRechargeDetailActivity(receiptBean: ReceiptBean) {
        // Same bundle layout as the refund screen; also sent without HISTORY_RECEIPT_TYPE.
        val intent = Intent(requireContext(), RechargeDetailActivity::class.java)
        val bundle = Bundle()
        bundle.putSerializable("RECEIPT_BEAN", receiptBean)
        intent.putExtras(bundle)
        startActivity(intent)
    }

    /**
     * 显示 小票筛选条件框
     */
    private fun showReceiptFilterDialog() {
        // The dialog is preset with the current type, time preset and dates. Its first callback
        // value is ignored, and the dates it returns are used only for CUSTOM.
        ReceiptFilterDialog(
            requireContext(), null,
            this.currentTradeType, this.currentTimePicker,
            this.beginDate, this.endDate
        ) { _tenantType: Int, tradeType: Int,
            timePicker: Int, beginDate: Date, endDate: Date ->

            // ! MEMO  目前无门店类型 无需赋值

            this.currentTradeType = tradeType
            this.currentTimePicker = timePicker
            if (currentTimePicker == TimePickerEnum.TODAY.value) {
                this.beginDate = Date()
                this.endDate = Date()
            } else if (currentTimePicker == TimePickerEnum.THREE_DAYS.value) {
                // Preset ranges count back whole 24-hour periods from now: THREE_DAYS at 10:00
                // gives a begin three days earlier at 10:00 and an end at the current moment.
                this.beginDate = Date(System.currentTimeMillis() - 3 * 24 * 60 * 60 * 1000L)
                this.endDate = Date()
            }
            else if (currentTimePicker == TimePickerEnum.SEVEN_DAYS.value) {
                this.beginDate = Date(System.currentTimeMillis() - 7 * 24 * 60 * 60 * 1000L)
                this.endDate = Date()
            }
            else if (currentTimePicker == TimePickerEnum.THIRTY_DAYS.value) {
                this.beginDate = Date(System.currentTimeMillis() - 30 * 24 * 60 * 60 * 1000L)
                this.endDate = Date()
            }
            else if (currentTimePicker == TimePickerEnum.THIS_MONTH.value) {
                // Keeps the current time of day but moves to day 1; for example, the 15th becomes
                // the 1st of the same month.
                val calendar = Calendar.getInstance()
                calendar.set(Calendar.DAY_OF_MONTH, 1)

                this.beginDate = calendar.time
                this.endDate = Date()
            } else if (currentTimePicker == TimePickerEnum.LAST_MONTH.value) {
                val calendar = Calendar.getInstance()
                // Stepping back a month before setting day 1 avoids month-length overflow: on 31
                // March, add -1 gives 28 or 29 February, then day 1 gives 1 February.
                calendar.add(Calendar.MONTH, -1)
                calendar.set(Calendar.DAY_OF_MONTH, 1)

                this.beginDate = calendar.time

                // From the 1st of last month, adding a month and subtracting a day lands on last
                // month's final day, such as 28 February when the run is in March.
                calendar.add(Calendar.MONTH, 1)
                calendar.add(Calendar.DATE, -1)

                this.endDate = calendar.time
            } else if (currentTimePicker == TimePickerEnum.CUSTOM.value) {
                // CUSTOM is the only case that takes the dates chosen in the dialog.
                this.beginDate = beginDate
                this.endDate = endDate
            }

            // Every confirmation reloads from page 0 with the new filters.
            refreshShopReceipt()
        }.show()
    }
}
