/*
 * Runs checkout for one shopping cart. The cart comes from the host activity's intent, and a local
 * bill keyed by its flow code is created if none exists. The screen shows payable, unpaid,
 * wipe-off and coupon amounts. A tap on a payment tile or on confirm goes through checkStaff,
 * checkMemberRight and handlePaymentClick into a per-tender flow: cash and virtual tenders book
 * straight into onPaySuccess, while card, member, point, online and coupon tenders go through
 * onlinePay, which first creates the server trade order and then pays or writes off against its
 * orderId. Results from other screens arrive on LiveDataBus keys and usually start a server
 * recalculation. The shared strings payableAmount, paidAmount and unPayAmount drive every flow,
 * and once unPayAmount reaches zero judgePay finalises, uploads and closes the bill.
 */
package com.braberia.hdplus.mpos.mobile.fragment

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.FrameLayout
import android.widget.TextView
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView
import com.huawei.hms.ml.scan.HmsScan
import com.braberia.hdplus.mpos.common.util.StringUtils
import com.braberia.hdplus.mpos.common.widget.SwitchView
import com.braberia.hdplus.mpos.mobile.adapter.SettlementPaymentAdapter
import com.braberia.hdplus.mpos.mobile.bean.PayDetailInfo
import com.braberia.hdplus.mpos.mobile.bean.ShoppingCartBean
import com.braberia.hdplus.mpos.mobile.bean.res.CouponBean
import com.braberia.hdplus.mpos.mobile.bean.res.FundInfo
import com.braberia.hdplus.mpos.mobile.bean.res.StaffVO
import com.braberia.hdplus.mpos.mobile.dialog.CardPayDialog
import com.braberia.hdplus.mpos.mobile.dialog.CashPayDialog
import com.braberia.hdplus.mpos.mobile.dialog.DoubleConfirmDialog
import com.braberia.hdplus.mpos.mobile.dialog.MemberPasswordDialog
import com.braberia.hdplus.mpos.mobile.dialog.PayStatusDialog
import com.braberia.hdplus.mpos.mobile.dialog.SingleConfirmDialog
import brineren.pda_app.common.fragment.BaseFragment
import androidx.recyclerview.widget.GridLayoutManager
import com.braberia.hdplus.mpos.R
import com.braberia.hdplus.mpos.common.ktExtension.gone
import com.braberia.hdplus.mpos.common.ktExtension.isValid
import com.braberia.hdplus.mpos.common.ktExtension.keepDigit
import com.braberia.hdplus.mpos.common.ktExtension.sub
import com.braberia.hdplus.mpos.common.ktExtension.visible
import com.braberia.hdplus.mpos.common.util.AppUtil
import com.braberia.hdplus.mpos.common.util.SPUtil
import com.braberia.hdplus.mpos.mobile.config.AppStatics
import com.braberia.hdplus.mpos.mobile.enums.PayModeEnum
import com.braberia.hdplus.mpos.mobile.enums.RoundMethodEnum
import com.braberia.hdplus.mpos.common.ktExtension.add
import com.braberia.hdplus.mpos.common.ktExtension.greaterThan
import com.braberia.hdplus.mpos.common.ktExtension.numEquals
import com.braberia.hdplus.mpos.common.rxbus.LiveDataBus
import com.braberia.hdplus.mpos.common.util.CLog
import com.braberia.hdplus.mpos.common.util.FastClickUtils
import com.braberia.hdplus.mpos.mobile.bean.CouponSelectBean
import com.braberia.hdplus.mpos.mobile.bean.ThirdCouponSelectBean
import com.braberia.hdplus.mpos.mobile.bean.res.MemberBean
import com.braberia.hdplus.mpos.mobile.enums.UIEventEnum
import java.io.IOException
import com.braberia.hdplus.mpos.MainApplication
import com.braberia.hdplus.mpos.common.ktExtension.invisible
import com.braberia.hdplus.mpos.mobile.bean.PaymentBean
import com.braberia.hdplus.mpos.mobile.bean.res.BillsInfo
import com.braberia.hdplus.mpos.mobile.db.AppDatabase
import com.braberia.hdplus.mpos.mobile.enums.CustomerTypeEnum
import com.braberia.hdplus.mpos.mobile.enums.FundTypeEnum
import com.huawei.hms.hmsscankit.ScanKitActivity
import com.braberia.hdplus.mpos.common.ktExtension.isNotValid
import com.braberia.hdplus.mpos.common.ktExtension.lessThan
import com.braberia.hdplus.mpos.common.retrofit.NetWork
import com.braberia.hdplus.mpos.mobile.bean.TradeOrderBean
import com.braberia.hdplus.mpos.mobile.enums.CouponTypeEnum
import com.braberia.hdplus.mpos.mobile.enums.RoundTargetEnum
import com.braberia.hdplus.mpos.common.ktExtension.greaterThanOrEqual
import android.util.Log
import com.braberia.hdplus.mpos.common.ktExtension.lessThanOrEqual
import com.braberia.hdplus.mpos.mobile.bean.TradeOrderPosReq
import com.braberia.hdplus.mpos.mobile.bean.req.CouponWriteOffReq
import com.braberia.hdplus.mpos.mobile.enums.CouponSourceTypeEnum
import com.trello.rxlifecycle3.android.FragmentEvent
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers
import java.util.ArrayList
import java.util.HashMap
import java.util.concurrent.Future
import java.util.concurrent.TimeUnit
import kotlin.jvm.internal.Ref
import com.braberia.hdplus.mpos.common.util.GsonUtil
import com.braberia.hdplus.mpos.common.util.ReceiptPrintUtil
import com.braberia.hdplus.mpos.mobile.enums.ManualResultEnum
import com.braberia.hdplus.mpos.mobile.enums.OrderPayTypeEnum
import com.braberia.hdplus.mpos.mobile.manager.PollingManager
import java.util.concurrent.Callable
import com.braberia.hdplus.mpos.mobile.enums.MemberLoginTypeEnum
import com.braberia.hdplus.mpos.mobile.enums.MemberStatusEnum
import io.reactivex.Observer
import com.braberia.hdplus.mpos.common.ktExtension.div
import com.braberia.hdplus.mpos.common.ktExtension.formatNum
import com.braberia.hdplus.mpos.common.ktExtension.mul
import com.braberia.hdplus.mpos.mobile.enums.PointDecrThresholdTypeEnum
import com.braberia.hdplus.mpos.mobile.enums.PointDecrTypeEnum
import com.braberia.hdplus.mpos.mobile.activity.CouponSelectActivity
import com.braberia.hdplus.mpos.mobile.activity.NeglectActivity
import com.braberia.hdplus.mpos.mobile.activity.RechargeActivity
import com.braberia.hdplus.mpos.mobile.activity.StaffSelectActivity
import com.braberia.hdplus.mpos.mobile.activity.ThirdCouponScanActivity
import com.braberia.hdplus.mpos.mobile.bean.OperationRecord
import com.braberia.hdplus.mpos.mobile.enums.OperationTypeEnum
import com.braberia.hdplus.mpos.mobile.enums.PageEnum
import java.io.Serializable

/**
 * @ClassName   : SettleAccountsFragment
 * @Description : 商品结算
 */
class SettleAccountsFragment : BaseFragment(), View.OnClickListener,
PayStatusDialog.OnPayStatusListener, SwitchView.CheckBoxCall {

    //会员卡号
    /**
     * 当前卡号
     */
    private lateinit var fundNoTv: TextView
    //员工
    private lateinit var staffCl: ConstraintLayout
    //选择员工
    private lateinit var selectStaffTv: TextView
    //应付金额
    private lateinit var payableAmountTv: TextView
    //舍去金额
    private lateinit var neglectAmountTv: TextView
    //未付金额
    //未支付金额View
    /**
     * 未付金额
     */
    private lateinit var unpaidAmountTv: TextView
    //卡余额
    /**
     * 当前卡可用余额
     */
    private lateinit var remainAmountTv: TextView
    //实际兑换金额
    lateinit var actualExchangeAmountTv: TextView
    //兑换比例
    lateinit var exchangeRateTv: TextView
    //限制兑换金额
    lateinit var limitedExchangeAmountTv: TextView
    //剩余积分
    lateinit var remainPointTv: TextView
    //舍去按钮
    private lateinit var neglectButtonTv: TextView
    //优惠券卡片
    private lateinit var couponCl: ConstraintLayout
    //优惠券金额
    lateinit var couponAmountTv: TextView
    //清除优惠券
    lateinit var clearCouponTv: TextView
    //优惠券按钮
    lateinit var couponButtonTv: TextView
    //三方优惠券卡片
    private lateinit var thirdCouponCl: ConstraintLayout
    //三方优惠券金额
    private lateinit var thirdCouponAmountTv: TextView
    //三方优惠券按钮
    private lateinit var thirdCouponButtonTv: TextView
    //支付方式
    private lateinit var paymentRv: RecyclerView
    //确定
    private lateinit var confirmTv: TextView
    //返回
    private lateinit var backTv: TextView
    //修改打印开关
    private lateinit var printSwitchFl: FrameLayout
    //购物车数据
    /**
     * 商品订单信息
     */
    var shoppingCartBean: ShoppingCartBean? = null
    //打印开关
    private lateinit var printSv: SwitchView
    /**
     * Launches the scanner for an online tender. Its result is handled by the callback registered
     * in onCreate, which turns the scanned code into a payment for the whole unpaid amount.
     */
    private var onlinePayScanLauncher: ActivityResultLauncher<Intent>? = null
    /**
     * Launches the scanner from the pay status dialog. The scanned value becomes the manual
     * confirmation code of the payment that the dialog is tracking.
     */
    private var registerOrderCodeScanLauncher: ActivityResultLauncher<Intent>? = null
    /**
     * Built on first use and shared by initView, the scan callbacks and the payment handlers. Its
     * selectedPaymentBean is the tender that confirm, scanning and the virtual-pay path all read.
     */
    internal val paymentAdapter: SettlementPaymentAdapter by lazy(PaymentAdapterFactory)
    //应付金额
    //可支付金额
    /**
     * Money values are kept as two-decimal strings such as "0.00", and points as a whole-number
     * string.
     *
     * 应收金额
     */
    private var payableAmount = "0.00" //应付金额
    //已付金额
    //已支付金额
    /**
     * 已收金额
     */
    private var paidAmount = "0.00" //已付金额
    //未付金额
    //待支付金额
    /**
     * 未付金额
     */
    var unPayAmount = "0.00"
    /**
     * Set only by the cash dialog when it reports change above zero. For cash payments
     * onPaySuccess adds it to paidAmount after unPayAmount has been computed, and it is written to
     * the bill there as well.
     */
    private var changeAmount = "0.00" // 找零金额
    /**
     * The amount wiped off the payable total, which payableAmount already excludes. The neglect
     * bus handler adds the old value back before subtracting the new one, and a coupon selection
     * made before any payment returns it to the payable amount and resets it to zero.
     */
    private var neglectAmount = "0.00"
    /**
     * 最大可用积分数
     */
    var maxPoint = "0"
    /**
     * In this class it is only reset to "0.00" when coupons are cleared.
     */
    var couponAmount = "0.00"
    /**
     * Running total of platform-coupon deductions. handleThirdCouponWriteOffAfterCal adds to it,
     * and thirdCouponAmountTv shows it as a negative amount.
     */
    private var thirdCouponAmount = "0.00"
    /**
     * 选择支付卡弹窗
     */
    private var cardPayDialog: CardPayDialog? = null
    /**
     * Kept so that a new cash dialog can dismiss the previous one first, which leaves at most one
     * open at a time.
     */
    private var cashPayDialog: CashPayDialog? = null
    /**
     * 二次确认弹窗
     */
    var doubleConfirmDialog: DoubleConfirmDialog? = null
    /**
     * Created by checkPayResult for each non-coupon payment. The order-code scan callback reads
     * its payDetailInfo with !!, so that callback relies on the dialog having been created first.
     */
    internal var payStatusDialog: PayStatusDialog? = null
    //当前卡号
    // 当前支付卡
    var currentCard: FundInfo? = null
    /**
     * Starts from the stored IS_PRINT_SETTLE_ACCOUNT flag in initView and flips in check.
     * payFinish prints the sale receipt only when it is true.
     */
    private var isPrint = false

    // 账单ID
    var orderId: String? = null
    /**
     * Set before a create-order request is sent and cleared in addTradeOrderSuccess, so a second
     * onlinePay while the first create is pending returns without sending another request.
     */
    internal var addTradeOrderLock = false

    // 暂存的需要核销的现金券列表
    internal var cashCouponNeedWriteOffList = arrayListOf<CouponBean>()

    /**
     * Kept so that showSDMemberPasswordDialog can dismiss an earlier password dialog before
     * showing a new one.
     */
    private var memberPasswordDialog: MemberPasswordDialog? = null
    //已支付列表
    private val payDetailInfoList: MutableList<PayDetailInfo> = ArrayList()
    // 当前选中的营业员
    private var selectStaff: StaffVO? = null
    /**
     * Every result callback stamps the current value on its PayDetailInfo and then increments it,
     * so the booked records carry 1, 2, 3 in the order their results arrived. payOnline sends the
     * current value with each request.
     */
    private var preference = 1   //支付顺序
    // 根据会员获取到的用户现金券列表
    internal val cashCouponList = mutableListOf<CouponBean>()
    /**
     * Cleared when checkPayResult starts polling and set to true by each of the four result
     * callbacks, marking that the outcome of the payment being polled is settled.
     */
    internal var checkResultCanceled = false
    //当前会员卡内余额
    /**
     * 当前卡可用余额
     */
    private var currentCardRemainAmount = ""
    /**
     * Read only for MAI_PAY results, as the balance that the paid amount is subtracted from when
     * the card's remaining balance is recorded.
     */
    private var maiPayRemainAmount = ""
    /**
     * Maps a fund number to its balance after this sale, kept to two decimals. payFinish passes it
     * to the receipt printer and saves it on the bill when it is not empty.
     */
    private val cardRemainAmountMap = HashMap<String, String>()

    /**
     * 提示弹窗
     */
    private var singleConfirmDialog: SingleConfirmDialog? = null

    /**
     * Both launchers are registered here because registerForActivityResult has to be called before
     * the fragment reaches STARTED, which afterViewCreated would be too late for.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        onlinePayScanLauncher =
            registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
                if (result.resultCode == Activity.RESULT_OK) {
                    // A missing data intent, a non-OK result or a null HmsScan each end the
                    // callback without side effects, so cancelling the scanner leaves the payment
                    // state untouched.
                    val scanResultData = result.data
                    if (scanResultData != null) {
                        // 获取码制类型
                        val resultCode: Int =
                            scanResultData.getIntExtra("SCAN_RESULT_CODE", 0)
                        // Only a result whose SCAN_RESULT_CODE extra is 0, which is also the
                        // default when the extra is absent, goes on to read the scan.
                        if (resultCode == 0) {
                            // 获取扫码结果
                            val hmsScan =
                                scanResultData.getParcelableExtra("SCAN_RESULT") as HmsScan?
                            if (hmsScan != null) {
                                // The channel name is derived from the scanned value when
                                // StringUtils recognises it and otherwise falls back to the
                                // selected tile's name. The amount is the whole current
                                // unPayAmount and the scanned text becomes the auth code.
                                onlinePay(
                                    PayDetailInfo(
                                        paymentAdapter.selectedPaymentBean?.channelCode ?: 0,
                                        StringUtils.getPayChannelNameByCode(hmsScan.originalValue)
                                            ?: paymentAdapter.selectedPaymentBean?.channelName,
                                        1,
                                        unPayAmount,
                                        hmsScan.originalValue
                                    )
                                )
                            }
                        }
                    }
                }
            }
        registerOrderCodeScanLauncher =
            registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
                if (result.resultCode == Activity.RESULT_OK) {
                    val scanResultData = result.data
                    if (scanResultData != null) {
                        // 获取码制类型
                        val resultCode: Int =
                            scanResultData.getIntExtra("SCAN_RESULT_CODE", 0)
                        if (resultCode == 0) {
                            // 获取扫码结果
                            val hmsScan =
                                scanResultData.getParcelableExtra("SCAN_RESULT") as HmsScan?
                            if (hmsScan != null) {
                                // Stores the scanned value as the manual confirmation code, books
                                // the payment through onManualSuccess, and then closes the status
                                // dialog.
                                payStatusDialog!!.payDetailInfo.manualConfirmCode =
                                    hmsScan.originalValue
                                onManualSuccess(payStatusDialog!!.payDetailInfo)
                                payStatusDialog!!.dismiss()
                            }
                        }
                    }
                }
            }
    }

    /**
     * The order matters: initView binds the views and the adapter, and initData needs them to show
     * amounts and staff. initBus subscribes last, once the cart is loaded.
     */
    override fun afterViewCreated(view: View, savedInstanceState: Bundle?) {

        initView(view)

        bindListener()

        initData()

        initBus()

    }

    /**
     * Binds all views, configures the payment grid and its tile click handling, and loads the
     * print flag.
     */
    private fun initView(view: View) {
        backTv = view.findViewById(R.id.back_tv)
        confirmTv = view.findViewById(R.id.confirm_tv)
        payableAmountTv = view.findViewById(R.id.payable_amount_tv)
        paymentRv = view.findViewById(R.id.payment_rv)
        unpaidAmountTv = view.findViewById(R.id.unpaid_amount_tv)
        thirdCouponCl = view.findViewById(R.id.third_coupon_cl)
        neglectAmountTv = view.findViewById(R.id.neglect_amount_tv)
        neglectButtonTv = view.findViewById(R.id.neglect_button_tv)
        couponButtonTv = view.findViewById(R.id.coupon_button_tv)
        couponAmountTv = view.findViewById(R.id.coupon_amount_tv)
        couponCl = view.findViewById(R.id.coupon_cl)
        thirdCouponAmountTv = view.findViewById(R.id.third_coupon_amount_tv)
        thirdCouponButtonTv = view.findViewById(R.id.third_coupon_button_tv)
        fundNoTv = view.findViewById(R.id.fund_no_tv)
        remainAmountTv = view.findViewById(R.id.remain_amount_tv)
        remainPointTv = view.findViewById(R.id.remain_point_tv)
        exchangeRateTv = view.findViewById(R.id.exchange_rate_tv)
        limitedExchangeAmountTv = view.findViewById(R.id.limited_exchange_amount_tv)
        actualExchangeAmountTv = view.findViewById(R.id.actual_exchange_amount_tv)
        clearCouponTv = view.findViewById(R.id.clear_coupon_tv)
        selectStaffTv = view.findViewById(R.id.select_staff_tv)
        staffCl = view.findViewById(R.id.staff_cl)
        printSwitchFl = view.findViewById(R.id.print_switch_fl)
        printSv = view.findViewById(R.id.print_sv)

        // The platform-coupon card appears only when AppStatics.bizSourceSet holds entries.
        if (AppStatics.bizSourceSet.isValid()){
            thirdCouponCl.visible()
        }else{
            thirdCouponCl.gone()
        }
        // The card, balance and point rows start hidden and are shown again only by the tile
        // handler or the card picker.
        fundNoTv.gone()
        remainAmountTv.gone()
        remainPointTv.gone()
        exchangeRateTv.gone()
        limitedExchangeAmountTv.gone()
        actualExchangeAmountTv.gone()

        paymentRv.layoutManager = GridLayoutManager(requireContext(), 3)
        paymentRv.adapter = paymentAdapter
        // Each tile tap first hides the info rows and resets the unpaid label, then shows what
        // fits the chosen tender. Only cash goes straight into the checks that lead to payment;
        // the other tenders wait for confirm.
        paymentAdapter.setOnClickListener {
            fundNoTv.gone()
            remainAmountTv.gone()
            remainPointTv.gone()
            exchangeRateTv.gone()
            limitedExchangeAmountTv.gone()
            actualExchangeAmountTv.gone()
            unpaidAmountTv.text = "￥$unPayAmount"
            // Tapping cash starts the cash flow at once through checkStaff, without a separate
            // press of confirm.
            if (it.channelCode == PayModeEnum.CASH.value) {
                //现金
                checkStaff()
            } else if (it.channelCode == PayModeEnum.WHY.value) {
                fundNoTv.text = "当前卡号：${shoppingCartBean?.memberBean?.authFundVO?.fundNo}"
                remainAmountTv.text = "可用余额：￥${shoppingCartBean?.memberBean?.authFundVO?.remainAmount}"
                fundNoTv.visible()
                remainAmountTv.visible()
            } else if (it.channelCode == PayModeEnum.POINT_PAY.value) {
                getPointSetting()
            }else if (it.channelCode == PayModeEnum.CARD.value){
                currentCard = null
                showCardPayDialog()
            } else if (it.channelCode > 99) {
                val str = if (AppUtil.isRoundCashAndVirtual(orderId)){
                    AppUtil.roundMethod(payableAmount,
                        AppStatics.sPosSettingsVO?.roundingMethod ?: RoundMethodEnum.ROUND_METHOD_1.value)
                        .sub(paidAmount)
                }else{
                    unPayAmount
                }
                unpaidAmountTv.text = "￥${str.keepDigit(2)}"
            }
        }

        // The stored value 1 means printing is on; the same comparison sets isPrint and is passed
        // to printSv.setDefOff.
        val isPrint = SPUtil.getInt("IS_PRINT_SETTLE_ACCOUNT", 0)
        this.isPrint = isPrint == 1
        printSv.setDefOff(isPrint == 1)
    }

    /**
     * Every button goes through onClick, which applies the fast-click guard, while the switch
     * reports its state through check.
     */
    private fun bindListener() {
        backTv.setOnClickListener(this)
        confirmTv.setOnClickListener(this)
        neglectButtonTv.setOnClickListener(this)
        couponButtonTv.setOnClickListener(this)
        thirdCouponButtonTv.setOnClickListener(this)
        neglectAmountTv.setOnClickListener(this)
        clearCouponTv.setOnClickListener(this)
        staffCl.setOnClickListener(this)
        printSwitchFl.setOnClickListener(this)
        printSv.setCheckBoxCall(this)
    }

    /**
     * Without extras on the host intent this returns early and leaves shoppingCartBean null, which
     * most later methods guard against.
     */
    private fun initData() {
        val extras = activity?.intent?.extras ?: return
        // A value that is not a ShoppingCartBean is ignored, so the cart stays null.
        extras.getSerializable("SD_SHOPPING_CART_BEAN").apply {
            if (this is ShoppingCartBean) {
                shoppingCartBean = this
            }
        }
        // Cash coupons are requested only for a member cart, because the query is built from the
        // member's order.
        shoppingCartBean?.memberBean?.let {
            queryCashCouponListForPos()
        }

        // The payment list depends on the member loaded just above. saveBillsWithoutState needs
        // the cart's flow code, and refreshStaff then writes the default staff onto that bill.
        paymentAdapter.setData(getSalePaymentList())
        saveBillsWithoutState()
        refreshShoppingCart()
        selectStaff = AppUtil.getDefaultStaff()
        refreshStaff()

    }

    private fun initBus() {
        // Hardware scan values are used only when the selected tender is online (isOnline == 1);
        // any other selection, or none, ignores the scan.
        setOnScanValue {
            when (paymentAdapter.selectedPaymentBean?.isOnline) {
                1 -> {
                    val payChannelCode = paymentAdapter.selectedPaymentBean?.channelCode ?: 0
                    val payChannelName = StringUtils.getPayChannelNameByCode(it)
                        ?: paymentAdapter.selectedPaymentBean?.channelName
                    val tradeAmount = unPayAmount
                    val authCode = it
                    onlinePay(
                        PayDetailInfo(
                            payChannelCode,
                            payChannelName,
                            1,
                            tradeAmount,
                            authCode
                        )
                    )
                }
            }
        }

        // The posted value is the new wipe-off amount. For a payable of 98.50 with 0.00 wiped,
        // posting 0.50 gives 98.50 + 0.00 - 0.50 = 98.00, and posting "0" later gives 98.00 + 0.50
        // - 0 = 98.50 again.
        LiveDataBus.get().with("PAGE_SETTLE_ACCOUNT_NEGLECT_FINISH", String::class.java).observe(this) {
            // 修改整单交易金额
            val newPayableAmount = payableAmount.add(neglectAmount).sub(it)
            // Recorded before the cart changes, so the operation keeps both the old and the new
            // payable amount.
            insertModifyWholeTradeAmountOperation(payableAmount, newPayableAmount)
            // manualAmount moves by the change in wipe-off: from 0.00 to 0.50 it grows by 0.50,
            // and clearing it back to 0 shrinks it by the same 0.50.
            shoppingCartBean?.manualAmount = it.sub(neglectAmount).add(shoppingCartBean?.manualAmount)
            shoppingCartBean?.payableAmount = newPayableAmount
            neglectAmount = it
            refreshShoppingCart()
        }

        // Replaces the cart's coupon list and the member's cash coupon list with the picker's
        // result. The branch on hasPaid decides between booking cash coupons as payments now and
        // recalculating the order.
        LiveDataBus.get().with("PAGE_SETTLE_ACCOUNT_COUPON_SELECT_FINISH", CouponSelectBean::class.java)
            .observe(this) {
                shoppingCartBean?.couponList?.clear()
                shoppingCartBean?.couponList?.addAll(it.getNewPosCouponVOs())
                cashCouponList.clear()
                cashCouponList.addAll(it.getNewCashCouponList())
                // After a payment or once an order exists, the picked cash coupons are queued from
                // largest to smallest, because the comparator returns 1 when o2 is larger.
                if (hasPaid()) {
                    cashCouponNeedWriteOffList.addAll(it.getSelectCashCouponList())
                    cashCouponNeedWriteOffList.addAll(it.getSelectPaperCashCouponList())
                    cashCouponNeedWriteOffList.sortWith { o1, o2 ->
                        when {
                            o2.amount.greaterThan(o1.amount) -> {
                                1
                            }
                            o1.amount.greaterThan(o2.amount) -> {
                                -1
                            }
                            else -> {
                                0
                            }
                        }
                    }
                    // Books the largest coupon capped at the unpaid amount. With coupons of 20 and
                    // 50 and 30 unpaid, the 50 coupon is booked for 30.
                    val couponPayInfo = PayDetailInfo(
                        PayModeEnum.COUPON.value,
                        "代金券", 1,
                        (if (cashCouponNeedWriteOffList[0].amount.greaterThan(unPayAmount)) unPayAmount
                        else cashCouponNeedWriteOffList[0].amount).toString(),
                        cashCouponNeedWriteOffList[0].couponId
                    )
                    onlinePay(couponPayInfo)
                } else {
                    // Before any payment, ratio and goods coupons go into usedCouponList for the
                    // server calculation, while cash coupons are queued for write-off later.
                    shoppingCartBean?.usedCouponList?.clear()
                    shoppingCartBean?.usedCouponList?.addAll(it.getSelectRatioAndGoodsCouponList())
                    shoppingCartBean?.usedCouponList?.addAll(it.getSelectPaperRatioGoodsCouponList())

                    cashCouponNeedWriteOffList.addAll(it.getSelectCashCouponList())
                    cashCouponNeedWriteOffList.addAll(it.getSelectPaperCashCouponList())
                    cashCouponNeedWriteOffList.sortWith { o1, o2 ->
                        when {
                            o2.amount.greaterThan(o1.amount) -> {
                                1
                            }
                            o1.amount.greaterThan(o2.amount) -> {
                                -1
                            }
                            else -> {
                                0
                            }
                        }
                    }

                    // The wipe-off is undone before recalculating: manualAmount loses it, payable
                    // gets it back and neglectAmount returns to zero.
                    shoppingCartBean?.manualAmount = shoppingCartBean?.manualAmount.sub(neglectAmount)
                    // 使用优惠券后 恢复原价
                    shoppingCartBean?.payableAmount = payableAmount.add(neglectAmount)
                    neglectAmount="0.00"
                    // This event keeps the cart's own computeMemberRight flag in the recalculation
                    // request.
                    calTradeOrderWithMarketActivity(UIEventEnum.SETTLE_ACCOUNT_SELECT_COUPON.value)
                }
            }

        // Stores the platform-coupon selection, then expands each entry into one cloned CouponBean
        // per use and adds the clones to the coupons the server calculation sees.
        LiveDataBus.get().with("PAGE_SETTLE_ACCOUNT_THIRD_COUPON_SELECT_FINISH", ThirdCouponSelectBean::class.java)
            .observe(this) {
                shoppingCartBean?.thirdCouponSelectList = it.couponBeanList.toMutableList()

                // 将平台券偷偷的塞进 优惠券使用集合
                if (shoppingCartBean?.usedCouponList == null) {
                    shoppingCartBean?.usedCouponList = arrayListOf()
                }

                it.couponBeanList.forEach { thirdCouponBean ->
                    for (j in 0 until thirdCouponBean.couponUseCount) {
                        try {
                            val couponBean = thirdCouponBean.deepClone() as? CouponBean
                            couponBean?.couponId = thirdCouponBean.couponIdList[j]
                            couponBean?.isThirdCoupon = 1
                            couponBean?.let { clone -> shoppingCartBean?.usedCouponList?.add(clone) }
                        } catch (e: IOException) {
                            e.printStackTrace()
                        } catch (e: ClassNotFoundException) {
                            e.printStackTrace()
                        }
                    }
                }
                // Hides the platform-coupon button and recalculates with NONE, which requests
                // member rights.
                thirdCouponButtonTv.gone()
                calTradeOrderWithMarketActivity(UIEventEnum.NONE.value)
            }

        // A newly picked staff member is shown on screen and saved on the bill. The payment itself
        // is not resumed here.
        LiveDataBus.get().with("PAGE_SETTLE_ACCOUNTS_SELECT_STAFF_FINISH", StaffVO::class.java).observe(this) {
            this.selectStaff = it
            refreshStaff()
        }

        // The order is recalculated only while money is still owed and nothing has been paid.
        // Otherwise only the member object is swapped, and the fund number and balance labels are
        // refreshed in both cases.
        LiveDataBus.get().with("PAGE_SETTLE_ACCOUNT_ACTIVITY_ACTION_REFRESH_MEMBER", MemberBean::class.java)
            .observe(this) {
                if (unPayAmount.greaterThan("0") && !hasPaid()) {
                    shoppingCartBean?.memberBean = it
                    calTradeOrderWithMarketActivity(UIEventEnum.NONE.value)
                } else {
                    shoppingCartBean?.memberBean = it
                }

                fundNoTv.text = "当前卡号：${shoppingCartBean?.memberBean?.authFundVO?.fundNo}"
                remainAmountTv.text = "可用余额：￥${shoppingCartBean?.memberBean?.authFundVO?.remainAmount}"
            }
    }

    /**
     * Routes every button tap. Fast repeat taps are dropped before any of them is handled.
     */
    override fun onClick(v: View) {
        when {
            FastClickUtils.isFastClick() -> {
                // 防止用户多次、快速点击
                return
            }
        }

        when (v.id) {
            // Back is refused once anything is paid, or once a server order exists and coupons are
            // in use; otherwise the host activity closes.
            R.id.back_tv -> {
                CLog.e("结算页 点击返回")
                when {
                    paidAmount.greaterThan("0") -> {
                        AppUtil.showToast("已支付/使用代金券，不能返回")
                    }
                    orderId.isValid() && shoppingCartBean?.usedCouponList.isValid() -> {
                        AppUtil.showToast("已支付/使用代金券，不能返回")
                    }
                    else -> {
                        activity?.finish()
                    }
                }
            }
            // Confirm needs a selected tender, then starts the staff and member-right checks that
            // end in handlePaymentClick.
            R.id.confirm_tv -> {
                CLog.e("结算页 点击支付")
                if (paymentAdapter.selectedPaymentBean == null) {
                    AppUtil.showToast("请选择支付方式")
                    return
                }
                checkStaff()
            }
            R.id.coupon_button_tv -> {
                CLog.e("结算页 点击优惠券")
                gotoCouponSelectActivity()
            }
            R.id.clear_coupon_tv -> {
                CLog.e("结算页 点击清除优惠券")
                clearCoupon()
            }
            // One button both sets and clears the wipe-off. A zero amount opens NeglectActivity,
            // and a non-zero amount posts "0" through clearNeglectAmount. Both are refused after a
            // payment.
            R.id.neglect_button_tv -> {
                CLog.e("结算页 点击抹零")
                if (hasPaid()) {
                    AppUtil.showToast("已存在支付/退款行为，不能修改抹零金额")
                    return
                }
                // 清除抹零只需要再点一次抹零按钮即可
                if (neglectAmount.numEquals("0")) {
                    gotoNeglectActivity()
                } else {
                    clearNeglectAmount()
                }
            }
            R.id.neglect_amount_tv -> {
                CLog.e("结算页 点击修改抹零金额")
                if (hasPaid()) {
                    AppUtil.showToast("已存在支付/退款行为，不能修改抹零金额")
                    return
                }
                gotoNeglectActivity()
            }
            // Tapping the frame forwards a click to the switch, so the frame and the switch toggle
            // printing the same way.
            R.id.print_switch_fl -> {
                CLog.e("结算页 点击打印开关")
                printSv.callOnClick()
            }
            // Platform coupons can be added only before any payment or order exists.
            R.id.third_coupon_button_tv -> {
                CLog.e("结算页 点击平台券")
                if (hasPaid()) {
                    AppUtil.showToast("已存在支付/退款行为，不能使用平台券")
                    return
                }
                gotoThirdCouponScanActivity()
            }
            R.id.staff_cl -> {
                CLog.e("结算页 点击选择营业员")
                gotoStaffSelectActivity()
            }
        }
    }

    /**
     * Keeps the tenders enabled for sale (posSaleStatus == 1) and always drops MAI_PAY. Without a
     * member it also drops member balance and points. A null list from AppStatics yields no tiles.
     */
    private fun getSalePaymentList(): List<PaymentBean> {
        val list = AppStatics.paymentBeanList?.filter {
            it.posSaleStatus == 1 && it.channelCode != PayModeEnum.MAI_PAY.value
        } ?: emptyList()
        return if (shoppingCartBean?.memberBean == null) {
            list.filter { it.channelCode != PayModeEnum.WHY.value && it.channelCode != PayModeEnum.POINT_PAY.value }
        } else list
    }


    /**
     * 若本地数据库中没有该流水号的订单，则保存订单
     */
    private fun saveBillsWithoutState() {
        // The lookup runs on easyThread while the calling thread waits on future.get. If the
        // lookup throws, info stays null and the bill is inserted as if none existed.
        val billsInfo = getBillsInfoByShoppingCartBean()
        val future = MainApplication.instance.easyThread.submit<BillsInfo> {
            AppDatabase.getDatabase(MainApplication.instance).billsInfoDao()
                .getSaleOrderByFlowCode(billsInfo.flowCode)
        }
        var info: BillsInfo? = null
        try {
            info = future.get()
        } catch (e: Exception) {
            e.printStackTrace()
        }
        if (info == null) {
            // The insert runs in the background without waiting, so the method returns before the
            // new row is written.
            MainApplication.instance.easyThread.execute {
                AppDatabase.getDatabase(MainApplication.instance).billsInfoDao().addBill(billsInfo)
                CLog.e("数据库增加订单 addBill SettleAccountFragment")
            }
        }
    }

    /**
     * Returns a blank BillsInfo when there is no cart. Otherwise it copies the cart's amounts,
     * coupons, items and staff together with login details from AppStatics.
     */
    private fun getBillsInfoByShoppingCartBean(): BillsInfo {
        val info = BillsInfo()
        shoppingCartBean ?: return info
        info.flowCode = shoppingCartBean!!.flowCode
        info.platformTenantId = AppStatics.sLoginInfoBean?.platformTenantId
        info.tenantId = AppStatics.sLoginInfoBean?.tenantId
        info.stallName = AppStatics.sLoginInfoBean?.stallName
        info.posCode = AppStatics.sLoginInfoBean?.posCode
        info.sellerId = AppStatics.sLoginInfoBean?.tenantId // 租户Id
        info.equipmentId = AppStatics.sLoginInfoBean?.equipmentId
        info.cashierId = AppStatics.sLoginInfoBean?.userId
        info.cashierCode = AppStatics.sLoginInfoBean?.userName
        info.cashierName = AppStatics.sLoginInfoBean?.fullName
        if (shoppingCartBean!!.memberBean != null) info.memberBean = shoppingCartBean!!.memberBean
        info.itemAmount = shoppingCartBean!!.itemAmount
        info.payableAmount = shoppingCartBean!!.payableAmount
        info.paidAmount = shoppingCartBean!!.paidAmount
        info.changeAmount = shoppingCartBean!!.changeAmount
        info.discountAmount = shoppingCartBean!!.discountAmount
        info.manualAmount = shoppingCartBean!!.manualAmount
        info.neglectAmount = shoppingCartBean!!.neglectAmount
        info.roundAmount = shoppingCartBean!!.roundAmount
        // roundMethod is copied only when it is positive, so a zero leaves the BillsInfo default
        // in place.
        if (shoppingCartBean!!.roundMethod > 0) info.roundMethod = shoppingCartBean!!.roundMethod
        info.activityIdList = shoppingCartBean!!.activityIdList
        info.couponAmount = shoppingCartBean!!.couponAmount
        info.usedCouponList = shoppingCartBean!!.usedCouponList
        info.couponAmountMap = shoppingCartBean!!.couponAmountMap
        info.shoppingCartItemList = shoppingCartBean!!.goodsDetailInfoList
        // Each call stamps the current time in milliseconds, so every rebuild of the bill from the
        // cart carries a new trade time.
        info.tradeTime = System.currentTimeMillis().toString()
        info.staffVO = shoppingCartBean!!.staffVO
        info.caterNo = shoppingCartBean!!.caterNo
        info.tag = shoppingCartBean!!.tag
        info.haveTicketCoupon = shoppingCartBean!!.haveTicketCoupon
        return info
    }

    /**
     * Reloads the three amounts from the cart and redraws the labels. With a payable of 100.00 and
     * 30.00 paid, unPayAmount becomes 70.00.
     */
    private fun refreshShoppingCart() {
        shoppingCartBean ?: return
        payableAmount = shoppingCartBean?.payableAmount ?: "0.00"
        paidAmount = shoppingCartBean?.paidAmount ?: "0.00"
        unPayAmount = shoppingCartBean?.payableAmount.sub(shoppingCartBean?.paidAmount)
        payableAmountTv.text = "￥${payableAmount.keepDigit(2)}"
        unpaidAmountTv.text = "￥${unPayAmount.keepDigit(2)}"
        neglectAmountTv.text = "￥-${neglectAmount.keepDigit(2)}"
        // A zero wipe-off hides its label but keeps its space, and the button text switches
        // between set and clear to match the toggle in onClick.
        if (neglectAmount.numEquals("0")) {
            neglectAmountTv.invisible()
            neglectButtonTv.text = "点击抹零"
        } else {
            neglectAmountTv.visible()
            neglectButtonTv.text = "清除"
        }
    }

    /**
     * A created server order counts as paid even with nothing booked yet. This locks wipe-off,
     * coupon and platform-coupon changes from the first order creation onward.
     */
    private fun hasPaid(): Boolean = paidAmount.greaterThan("0") || orderId.isValid()

    /**
     * When the POS setting orderRequireSalesman is 1 and the cart has no staff, the staff picker
     * opens instead of the payment. The selection handler only saves the staff, so confirm has to
     * be pressed again.
     */
    private fun checkStaff() {
        val checkStaff = AppStatics.sPosSettingsVO?.orderRequireSalesman == 1
        if (checkStaff && shoppingCartBean?.staffVO == null) {
            gotoStaffSelectActivity()
        } else {
            checkMemberRight()
        }
    }

    /**
     * Decides whether a free member must be warned about losing member prices before the payment
     * starts.
     */
    private fun checkMemberRight() {
        // Paying from member balance with a FUND_ACCOUNT card keeps member prices, so it goes
        // straight to the payment.
        if (AppUtil.isCheckMemberAmount()
            && shoppingCartBean?.computeMemberRight == true
            && paymentAdapter.selectedPaymentBean!!.channelCode == PayModeEnum.WHY.value
            && shoppingCartBean?.memberBean?.authFundVO?.fundType == FundTypeEnum.FUND_ACCOUNT.value
        ) {
            handlePaymentClick(paymentAdapter.selectedPaymentBean!!)
            return
        }
        // A free member with member pricing applied and nothing paid, who picks a tender other
        // than the case above, gets a dialog. The cancel button reads "continue paying" and
        // recalculates the order without member rights, while the OK button reads "back" and does
        // nothing.
        if (AppUtil.isCheckMemberAmount()
            && shoppingCartBean?.computeMemberRight == true
            && (shoppingCartBean?.memberBean != null && !hasPaid())
            && shoppingCartBean?.memberBean?.customerType == CustomerTypeEnum.FREE_MEMBER.value
        ) {
            doubleConfirmDialog =
                DoubleConfirmDialog(
                    requireContext(),
                    object : DoubleConfirmDialog.OnConfirmListener {
                        override fun onConfirmOk() {}
                        override fun onConfirmCancel() {
                            calTradeOrderWithMarketActivity(UIEventEnum.MEMBER_TO_NO_MEMBER_NOT_MEMBER_PAY.value)
                        }
                    })
            doubleConfirmDialog!!.setContent("只有会员余额支付才可享受会员价，是否继续？").setCancelBtn("继续支付").setOkBtn("返回").show()
        } else {
            handlePaymentClick(paymentAdapter.selectedPaymentBean!!)
        }
    }

    /**
     * Sends the cart to the server for recalculation with marketing activities. uiEvent sets
     * computeMemberRight and is passed to the result handlers.
     */
    fun calTradeOrderWithMarketActivity(uiEvent: Int){
        shoppingCartBean ?:return
        showLoading()
        val calTradeOrderBean = AppUtil.getCalTradeOrderBean(shoppingCartBean!!)
        //判断是否用了直接选取优惠券 那么不需要忽视使用会员权益状态
        if(UIEventEnum.MEMBER_TO_NO_MEMBER_MEMBER_PAY.equalsCode(uiEvent) ||
            UIEventEnum.MEMBER_TO_NO_MEMBER_NOT_MEMBER_PAY.equalsCode(uiEvent) ||
            UIEventEnum.STORE_CARD_MEMBER_NO_MEMBER_RIGHT.equalsCode(uiEvent) ||
            UIEventEnum.CHANGE_MEMBER_BY_STORE_CARD_CANT_USE_MEMBER_RIGHT.equalsCode(uiEvent) ){
            calTradeOrderBean.computeMemberRight = 0//禁用会员权益
        }else if(uiEvent == UIEventEnum.SETTLE_ACCOUNT_SELECT_COUPON.value){
            calTradeOrderBean.computeMemberRight = if (shoppingCartBean?.computeMemberRight == true) 1 else 0
        }
        else
        {
            calTradeOrderBean.computeMemberRight = 1//使用会员权益
        }
        NetWork.calTradeOrderWithMarketActivityIO(calTradeOrderBean){
            it.onSuccess(TradeOrderResultHandler(this@SettleAccountsFragment, uiEvent))
            it.onFail(CalTradeOrderFail(this@SettleAccountsFragment, uiEvent))
            it.onError(CalTradeOrderErrorHandler(this@SettleAccountsFragment, uiEvent))
        }
    }
    /**
     * The checks run in order. Fixed tender codes are matched first, then codes above 99, and only
     * then the online flag, so a tender above 99 never reaches the scanner. A tender that matches
     * nothing does nothing.
     */
    internal fun handlePaymentClick(paymentBean: PaymentBean){
        when {
            //常规支付方式
            paymentBean.channelCode == PayModeEnum.CASH.value -> {
                showCashPayDialog()
            }
            paymentBean.channelCode == PayModeEnum.CARD.value -> {
                handleCardPayClick()
            }
            // Points can only pay the whole order, so they are refused once any payment or order
            // exists.
            paymentBean.channelCode == PayModeEnum.POINT_PAY.value -> {
                if(hasPaid()){
                    AppUtil.showToast("已存在支付记录，无法使用积分支付")
                    return
                }
                handlePointPayClick()
            }
            paymentBean.channelCode == PayModeEnum.WHY.value -> {
                handleMemberPayClick()
            }
            //虚拟券
            paymentBean.channelCode > 99 -> {
                handleVirtualPayClick()
            }
            //线上支付类型
            paymentBean.isOnline == 1 ->{
                // An online tender opens the scanner, and the payment continues in the
                // onlinePayScanLauncher callback.
                onlinePayScanLauncher?.launch(Intent(requireContext(), ScanKitActivity::class.java))
            }

        }
    }
    /**
     * Copies a recalculated trade order into the cart, applies whole-order rounding, saves the
     * bill, redraws the amounts, and then starts the write-off of platform cash coupons. A result
     * without detail lines changes nothing.
     */
    internal fun handleTradeOrderBean(tradeOrderBean: TradeOrderBean){
        if(tradeOrderBean.detailList.isNotValid()) return
        AppUtil.handleGoodsDetailListForCal(tradeOrderBean,shoppingCartBean!!.goodsDetailInfoList!!)
        shoppingCartBean?.discountAmount = tradeOrderBean.discountAmount
        shoppingCartBean?.payableAmount = tradeOrderBean.payableAmount
        shoppingCartBean?.couponAmount = tradeOrderBean.couponAmount
        shoppingCartBean?.manualAmount = tradeOrderBean.manualAmount
        shoppingCartBean?.totalDiscountAmount = tradeOrderBean.totalDiscountAmount
        shoppingCartBean?.activityAmount = tradeOrderBean.activityAmount
        shoppingCartBean?.memberAmount = tradeOrderBean.memberAmount
        shoppingCartBean?.activityIdList?.clear()
        if(tradeOrderBean.activityIdList != null){
            shoppingCartBean?.activityIdList?.addAll(tradeOrderBean.activityIdList!!)
        }
        shoppingCartBean?.couponList?.clear()
        if(tradeOrderBean.posCouponVOS != null){
            shoppingCartBean?.couponList?.addAll(tradeOrderBean.posCouponVOS!!)
        }
        // Coupon amounts of zero or less are dropped, so later loops only see coupons that
        // actually deduct something.
        shoppingCartBean?.couponAmountMap = tradeOrderBean.couponAmountMap?.filter { (_,value) ->
            value.greaterThan("0")
        }?.toMutableMap()
        //是否含券
        shoppingCartBean?.tag = tradeOrderBean.tag
        shoppingCartBean?.haveTicketCoupon = tradeOrderBean.haveTicketCoupon
        //处理抹零方式
        if(AppStatics.sPosSettingsVO!=null){
            if(AppStatics.sPosSettingsVO?.rounding==1 &&
                AppStatics.sPosSettingsVO?.roundingTarget == RoundTargetEnum.ROUND_TARGET_ALL.value)
            {
                val beforePayable = shoppingCartBean!!.payableAmount
                val payableAmount = AppUtil.roundMethod(shoppingCartBean!!.payableAmount?:"0",AppStatics.sPosSettingsVO?.roundingMethod?:RoundMethodEnum.ROUND_METHOD_1.value)
                //价格变化
                val roundValue = payableAmount.sub(beforePayable)
                //计算券金额
                if(!roundValue.numEquals("0.0")){
                //判断是计算完券后的价格与 减掉券的金额
                    var couponAmount = "0"
                    // Sums the amounts of the platform cash and goods coupons in use. Rounding is
                    // applied only while that sum is below the server's payable; otherwise
                    // roundAmount is set to "0" and the payable stays as it was.
                    shoppingCartBean?.usedCouponList?.forEach {
                        if(CouponTypeEnum.THIRD_CASH.equalsCode(it.couponType) || CouponTypeEnum.THIRD_GOODS.equalsCode(it.couponType)){
                            if(shoppingCartBean?.couponAmountMap?.containsKey(it.couponId) == true){
                                couponAmount = couponAmount.add(shoppingCartBean?.couponAmountMap!![it.couponId])
                            }
                        }
                    }
                    if(couponAmount.lessThan(tradeOrderBean.payableAmount)){
                        shoppingCartBean?.payableAmount = payableAmount
                        shoppingCartBean?.roundAmount = roundValue
                        shoppingCartBean?.roundMethod = (AppStatics.sPosSettingsVO?.roundingMethod
                            ?: RoundMethodEnum.ROUND_METHOD_1.value)
                    }
                    else{
                        shoppingCartBean?.roundAmount = "0"
                    }
                }
            }
        }
        //处理显示
        updateBillWithShoppingCartBean()
        refreshShoppingCart()
        //处理差额核销以及返回逻辑
        var unPayAmount = this.unPayAmount
        if(shoppingCartBean?.usedCouponList.isValid() && shoppingCartBean?.couponAmountMap != null){
            val couponList = mutableListOf<CouponBean>()
            var hasThirdCoupon = false
            shoppingCartBean?.usedCouponList!!.forEach {
                if(CouponTypeEnum.THIRD_CASH.equalsCode(it.couponType) &&
                    shoppingCartBean?.couponAmountMap?.containsKey(it.couponId) == true)
                {
                    val couponAmount =  shoppingCartBean?.couponAmountMap!![it.couponId]
                    // With 30 unpaid and a coupon worth 50, the coupon is capped at 30 and listed,
                    // and the remainder drops to 0. A coupon that comes after that has its amount
                    // set to 0.
                    if(unPayAmount.numEquals("0.0")){
                        shoppingCartBean!!.couponAmountMap!![it.couponId!!] = "0"
                    }
                    else if(couponAmount.greaterThan("0") ){
                        if(unPayAmount.lessThan(couponAmount)){
                            shoppingCartBean!!.couponAmountMap!![it.couponId!!] = unPayAmount
                            it.usedAmount = unPayAmount
                            couponList.add(it)
                            //不需要添加其它优惠券了 全部加上该优惠券
                            hasThirdCoupon = true
                            unPayAmount = "0"
                        }
                        else{
                            unPayAmount = unPayAmount.sub(couponAmount)
                        }
                        //差额核销
                        if(!couponList.contains(it) && couponAmount.lessThan(it.amount)){
                            it.usedAmount = couponAmount!!
                            couponList.add(it)
                            hasThirdCoupon = true
                        }
                    }
                }
            }
            // Partial write-offs need the cashier's consent. Continuing writes the coupons off;
            // cancelling removes all platform coupons, shows the button again and recalculates the
            // order.
            if(hasThirdCoupon)
            {
                //提示操作
                doubleConfirmDialog = DoubleConfirmDialog(requireContext(),object : DoubleConfirmDialog.OnConfirmListener{
                    override fun onConfirmOk() {
                        handleThirdCouponWriteOffAfterCal()
                    }
                    override fun onConfirmCancel() {
                        AppUtil.clearThirdCoupon(shoppingCartBean)
                        thirdCouponButtonTv.visible()
                        thirdCouponAmountTv.text = ""
                        calTradeOrderWithMarketActivity(UIEventEnum.NONE.value)
                    }
                })
                val builder =  StringBuilder()
                couponList.forEach {
                    builder.append("券【${it.couponName}(面值${it.amount}元)】")
                        .append("仅核销${it.usedAmount}元,")
                }
                doubleConfirmDialog!!.setContent(builder.append("是否继续核销?").toString())
                    .setCancelBtn("取消核销").setOkBtn("继续核销").show()
            }
            else{
                // This is reached only when coupons are in use and a coupon amount map exists;
                // otherwise no write-off starts.
                handleThirdCouponWriteOffAfterCal()
            }
        }
    }

    /**
     * 有价券计算结算完毕后，自动核销，参与支付流程
     */
    private fun handleThirdCouponWriteOffAfterCal() {
        // Books the first platform coupon that has a positive deduction, adds it to the on-screen
        // total and hands it to onlinePay, then stops. When no order exists yet,
        // addTradeOrderSuccess books each qualifying platform coupon itself.
        for (couponBean in shoppingCartBean?.usedCouponList!!) {
            if (!CouponTypeEnum.THIRD_CASH.equalsCode(couponBean.couponType) && !CouponTypeEnum.THIRD_GOODS.equalsCode(couponBean.couponType)) {
                continue
            }
            if (!shoppingCartBean!!.couponAmountMap!!.containsKey(couponBean.couponId)) {
                continue
            }
            val amount = shoppingCartBean!!.couponAmountMap!![couponBean.couponId] //抵扣金额
            if (!amount.greaterThan("0")) {
                continue
            }
            val payDetailInfo = PayDetailInfo().apply {
                payChannelCode = PayModeEnum.COUPON.value
                isThirdCoupon = 1
            }
            thirdCouponAmount = thirdCouponAmount.add(amount)
            thirdCouponAmountTv.text = "￥-$thirdCouponAmount"
            thirdCouponButtonTv.gone()
            onlinePay(payDetailInfo)
            break
        }
    }

    /**
     * 根据购物车信息同步更新账单
     */
    private fun updateBillWithShoppingCartBean() {
        // Rebuilds the bill from the cart and waits for UpdateBillTask to finish. A failure is
        // only printed, and the screen carries on.
        if (shoppingCartBean == null) return
        val billsInfo = getBillsInfoByShoppingCartBean()
        val future = MainApplication.instance.easyThread.submit(UpdateBillTask(billsInfo))
        try {
            future.get()
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Does nothing without a member. A free member whose member pricing applies and who holds a
     * non-FUND_ACCOUNT card is told that member prices are lost, and confirming recalculates the
     * order without them. Every other case goes on to the balance check.
     */
    internal fun handleMemberPayClick() {
        val memberBean = shoppingCartBean?.memberBean ?: return
        if (AppUtil.isCheckMemberAmount()) {
            //免费会员并且会员在此商品支持会员优惠
            if (shoppingCartBean?.memberBean?.customerType == CustomerTypeEnum.FREE_MEMBER.value && shoppingCartBean?.computeMemberRight == true) {
                //如果选择的充值卡,弹窗提示无法享受会员优惠。
                if (memberBean.authFundVO?.fundType == FundTypeEnum.FUND_ACCOUNT.value) {
                    checkMemberPayRemainAmount(memberBean)
                } else {
                    singleConfirmDialog =
                        SingleConfirmDialog(requireContext()) { calTradeOrderWithMarketActivity(UIEventEnum.MEMBER_TO_NO_MEMBER_MEMBER_PAY.value) }.setContent("当前选择卡为储值卡，无法享受会员价").setOkBtn("确定")
                    singleConfirmDialog!!.show()
                }
            } else {
                checkMemberPayRemainAmount(memberBean)
            }
        } else {
            checkMemberPayRemainAmount(memberBean)
        }
    }

    /**
     * The balance must cover the unpaid amount, and equal amounts pass: 50.00 against 50.00 goes
     * on to the card status check. A lower balance offers a recharge instead.
     */
    private fun checkMemberPayRemainAmount(memberBean: MemberBean) {
        //用金额和支付的金额比较
        if (memberBean.authFundVO?.remainAmount.greaterThanOrEqual(unPayAmount)) {
            checkMemberFundStatus()
        } else {
            doubleConfirmDialog?.dismiss()
            doubleConfirmDialog =
                DoubleConfirmDialog(requireContext() , object : DoubleConfirmDialog.OnConfirmListener {
                    override fun onConfirmOk() {
                        gotoRechargeActivity()
                    }

                    override fun onConfirmCancel() {}
                }
                ).setContent("卡内余额不足，是否立即充值？").setOkBtn("确定").setCancelBtn("取消")
            doubleConfirmDialog!!.show()
        }
    }

    /**
     * Opens the cash dialog for the amount due, applies cash rounding when the tendered amount
     * matches the rounded figure, and books the cash as a payment.
     */
    private fun showCashPayDialog() {
        cashPayDialog?.dismiss()
        //1.应付金额
        var newAmount = if (AppUtil.isRoundCash(orderId)) {
            AppUtil.roundMethod(payableAmount, AppStatics.sPosSettingsVO?.roundingMethod ?: RoundMethodEnum.ROUND_METHOD_1.value).sub(paidAmount)
        } else {
            unPayAmount
        }
        cashPayDialog = CashPayDialog(requireContext(), newAmount) { vPayAmount: String, vChangeAmount: String ->
            CLog.e("现金付款： vPayAmount ::: $vPayAmount, vChangeAmount ::: $vChangeAmount")
            // Change is kept in memory and on the cart, and it is saved on the bill in the
            // background.
            if (vChangeAmount.greaterThan("0")) {
                changeAmount = vChangeAmount
                shoppingCartBean?.changeAmount = vChangeAmount
                MainApplication.instance.easyThread.execute { AppDatabase.getDatabase(MainApplication.instance).billsInfoDao().updateChangeAmount(shoppingCartBean?.flowCode, vChangeAmount) }
            }
            // Only an exact payment of the rounded amount fixes the rounding. If 12.34 is unpaid
            // and the rounded figure is 12.30, then roundAmountTemp is -0.04, and payableAmount,
            // the cart and the bill take the rounded payable.
            if (AppUtil.isRoundCash(orderId) && vPayAmount.numEquals(newAmount)) {
                val roundAmountTemp = vPayAmount.sub(unPayAmount)
                if (!roundAmountTemp.numEquals("0")) {
                    payableAmount = AppUtil.roundMethod(payableAmount, AppStatics.sPosSettingsVO?.roundingMethod ?: RoundMethodEnum.ROUND_METHOD_1.value)
                    unPayAmount = vPayAmount
                    shoppingCartBean?.payableAmount = payableAmount
                    shoppingCartBean?.roundAmount = roundAmountTemp
                    shoppingCartBean?.roundMethod = AppStatics.sPosSettingsVO?.roundingMethod ?: RoundMethodEnum.ROUND_METHOD_1.value
                    MainApplication.instance.easyThread.execute { AppDatabase.getDatabase(MainApplication.instance).billsInfoDao().updateRoundAmount(shoppingCartBean?.flowCode, payableAmount, roundAmountTemp, AppStatics.sPosSettingsVO?.roundingMethod ?: RoundMethodEnum.ROUND_METHOD_1.value) }
                }
            }
            // Because payableAmount was already rounded, onPaySuccess computes payable minus paid
            // and gets zero for an exact rounded payment.
            onPaySuccess(PayDetailInfo(PayModeEnum.CASH.value, PayModeEnum.CASH.desc, vPayAmount))
        }
        cashPayDialog!!.show()
    }

    /**
     * Creates the server trade order from the current cart. The handlers keep payDetailInfo, so a
     * successful create goes on with the payment that triggered it.
     */
    private fun addTradeOrder(payDetailInfo: PayDetailInfo) {
        if (addTradeOrderLock) {
            return //网络请求锁
        }
        addTradeOrderLock = true
        val tradOrderBean = AppUtil.getTradeOrderBean(shoppingCartBean)
        showLoading()
        NetWork.addTradeOrder(tradOrderBean) {
            it.onSuccess(AddTradeOrderSuccessHandler(this@SettleAccountsFragment, payDetailInfo))
            it.onFail(AddTradeOrderFailureHandler(this@SettleAccountsFragment))
            it.onError(AddTradeOrderNetworkErrorHandler(this@SettleAccountsFragment, payDetailInfo))
        }
    }

    /**
     * Stores the new orderId, which makes hasPaid true from now on, saves it on the bill in the
     * background, and then carries on with the pending payment.
     */
    internal fun addTradeOrderSuccess(orderId: String, payDetailInfo: PayDetailInfo) {
        addTradeOrderLock = false
        this.orderId = orderId
        MainApplication.instance.easyThread.execute{
            AppDatabase.getDatabase(MainApplication.instance).billsInfoDao().updatePaymentId( shoppingCartBean?.flowCode, orderId)
        }
        Log.e("yk", "orderId::$orderId")

        // A platform coupon books every qualifying coupon directly, any other coupon is written
        // off on the server, and every other tender is paid online.
        if(payDetailInfo.payChannelCode == PayModeEnum.COUPON.value){
            //第三方抵用券->根据品类判断 (已支付完成)
            if(payDetailInfo.isThirdCoupon == 1){
                if(shoppingCartBean?.usedCouponList.isValid() && shoppingCartBean?.couponAmountMap != null){
                    for(item in shoppingCartBean?.usedCouponList!!){
                        if(!CouponTypeEnum.THIRD_CASH.equalsCode(item.couponType) && !CouponTypeEnum.THIRD_GOODS.equalsCode(item.couponType)){
                            continue
                        }
                        // When the cart has no coupon amount map, the coupon is skipped.
                        val actualHasPay: Boolean = shoppingCartBean?.couponAmountMap?.containsKey(item.couponId) ?: continue
                        if(actualHasPay){
                            val actualPayAmount = shoppingCartBean!!.couponAmountMap!![item.couponId]
                            if(actualPayAmount.greaterThan("0")){
                                val couponPayDetail = PayDetailInfo().apply {
                                    payChannelCode = PayModeEnum.COUPON.value
                                    // The channel name depends on the coupon source, and unknown
                                    // sources get a generic platform-coupon name.
                                    payChannelName = when (item.couponSource) {
                                        CouponSourceTypeEnum.MEITUAN_CANYIN_TUANGOU.value -> {
                                            "美团餐饮券支付"
                                        }
                                        CouponSourceTypeEnum.DOUYIN.value -> {
                                            "抖音券支付"
                                        }
                                        CouponSourceTypeEnum.KUAISHOU.value -> {
                                            "快手券支付"
                                        }
                                        else -> {
                                            "平台券"
                                        }
                                    }

                                    //抹零  不能超过 未付金额
                                    if (actualPayAmount.greaterThan(unPayAmount)) {
                                        payAmount = unPayAmount
                                        shoppingCartBean!!.couponAmountMap!![item.couponId!!] = unPayAmount
                                    } else {
                                        payAmount = actualPayAmount
                                    }

                                    isThirdCoupon = 1
                                }
                                onPaySuccess(couponPayDetail)
                            }
                        }
                    }
                }

            } else {
                couponWriteOff(orderId, payDetailInfo)
            }

        } else {
            payOnline(orderId, payDetailInfo)
        }

    }

    /**
     * Copies the payment details and the cashier's identity into a pay request for the existing
     * order. PayOnlineObserverAction gets both the details and this fragment to report the result.
     */
    private fun payOnline(orderId: String?, detailInfo: PayDetailInfo) {
        val tradeOrderReq = TradeOrderPosReq.TradeOrderPayReq()
        tradeOrderReq.orderId = orderId
        tradeOrderReq.originPayNo = detailInfo.originPayNo
        tradeOrderReq.payChannelCode = detailInfo.payChannelCode.toString()
        tradeOrderReq.payModel = detailInfo.payModel.toString()
        tradeOrderReq.authPayNo = detailInfo.payCode
        tradeOrderReq.amount = detailInfo.payAmount
        tradeOrderReq.equipmentId = AppStatics.sLoginInfoBean?.equipmentId
        tradeOrderReq.cashierId = AppStatics.sLoginInfoBean?.userId
        tradeOrderReq.password = detailInfo.password
        tradeOrderReq.preference = preference
        tradeOrderReq.maiPay = detailInfo.maiPayReq
        tradeOrderReq.point = detailInfo.point
        tradeOrderReq.recycleFund = detailInfo.recycleFund

        NetWork.tradeOrderPayOnline(tradeOrderReq, PayOnlineObserverAction(detailInfo, this))
    }

    //轮询查询支付明细，最多3次
    internal fun getPayDetail(payDetailInfo: PayDetailInfo) {
        val disposable = Ref.ObjectRef<Disposable>()
        Observable
            .interval(0, 3, TimeUnit.SECONDS)
            .take(3)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .compose(bindUntilEvent(FragmentEvent.DESTROY_VIEW))
            .subscribe(
                PayDetailObserver(disposable, payDetailInfo, this)
            )
    }


    /**
     * Gives the cart a fresh unique flow code and moves the stored bill to it, so the local record
     * follows the cart. The call waits for the database update.
     */
    internal fun switchOrderFlowCode() {

        val originFlowCode = shoppingCartBean?.flowCode
        shoppingCartBean?.flowCode = StringUtils.getUniqueCode("00")
        CLog.e("addTradeOrder 失败 更改FlowCode")
        CLog.e("originFlowCode::$originFlowCode    new flowcode::${shoppingCartBean?.flowCode}")
        val future: Future<Boolean> = MainApplication.instance.easyThread.submit<Boolean> {
            val billsInfoDao = AppDatabase.getDatabase(MainApplication.instance).billsInfoDao()
            val bill = billsInfoDao.getOrderByFlowCode(originFlowCode)
            if (bill != null) {
                bill.flowCode = shoppingCartBean?.flowCode
                billsInfoDao.updateBill(bill)
            }
            true
        }

        try {
            future.get()
        } catch (e: java.lang.Exception) {
            e.printStackTrace()
        }
    }


    /**
     * Non-coupon payments first open the status dialog and start polling. Without an order the
     * payment waits for addTradeOrder; with an order, platform coupons are booked at once, other
     * coupons are written off, and the rest are paid online.
     */
    internal fun onlinePay(payDetail: PayDetailInfo) {
        if (payDetail.payChannelCode != PayModeEnum.COUPON.value) {
            checkPayResult(payDetail)
        }

        if (orderId.isNotValid()) {
            addTradeOrder(payDetail)
        } else {
            if (payDetail.payChannelCode == PayModeEnum.COUPON.value) {
                if(payDetail.isThirdCoupon == 1){
                    onPaySuccess(payDetail)
                } else {
                    couponWriteOff(orderId, payDetail)
                }
            } else {
                payOnline(orderId, payDetail)
            }
        }
    }

    //轮询查询支付结果
    private fun checkPayResult(payDetailInfo: PayDetailInfo) {
        checkResultCanceled = false
        if (payStatusDialog != null) {
            payStatusDialog?.dismiss()
            payStatusDialog = null
        }
        payStatusDialog = PayStatusDialog(requireContext(), payDetailInfo, this)
            .setOnRegisterOrderCodeScanListener {
                val intent = Intent(
                    requireContext(),
                    ScanKitActivity::class.java,
                )
                registerOrderCodeScanLauncher?.launch(intent)
            }


        payStatusDialog?.show()


        val checkPayDisposal = Ref.ObjectRef<Disposable>()

        // Ticks once a second for up to 1,000,001 ticks, which is about 11.6 days. The stream ends
        // when the view is destroyed.
        Observable
            .interval(0, 1, TimeUnit.SECONDS)
            .take(1000 * 1000 + 1)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .compose(bindUntilEvent(FragmentEvent.DESTROY_VIEW))
            .subscribe(
                CheckPayResultObserver(checkPayDisposal, this, payDetailInfo)
            )

    }


    /**
     * Nothing is sent without an orderId. The success handler receives the polling disposable
     * along with this fragment.
     */
    fun getPayResult(disposable: Disposable?, orderId: String?) {
        Log.e("yk", "getPayResult")
        if (orderId != null) {
            NetWork.getPayResult(orderId) {
                it.onSuccess(PayResultLambda(this@SettleAccountsFragment, disposable))
                it.onFail(PayResultErrorLambda)
            }
        }

    }

    //核销
    private fun couponWriteOff(orderId: String?, payDetailInfo: PayDetailInfo) {
        val req = CouponWriteOffReq()
        req.orderId = orderId
        req.couponId = payDetailInfo.payCode
        req.amount = payDetailInfo.payAmount
        req.originPayNo = payDetailInfo.originPayNo
        req.couponIdList = payDetailInfo.couponIdList
        req.couponAmountMap = payDetailInfo.couponAmountMap
        req.equipmentId = AppStatics.sLoginInfoBean?.equipmentId
        req.cashierId = AppStatics.sLoginInfoBean?.userId

        NetWork.couponWriteOff(req, CouponWriteOffObserverSetup(payDetailInfo, this))
    }

    //获取抵用券明细
    internal fun queryCashCouponListForPos() {
        val orderBean: TradeOrderBean = AppUtil.getTradeOrderBean(shoppingCartBean)
        NetWork.queryCashCouponListForPos(orderBean) {
            it.onSuccess(CashCouponListCallback(this@SettleAccountsFragment))
        }
    }

    //支付成功
    override fun onPaySuccess(payDetailInfo: PayDetailInfo) {
        // Stamps the order number of this result before increasing the counter.
        payDetailInfo.preference = preference++
        if(payDetailInfo.payChannelCode == PayModeEnum.CARD.value){
            // Records the card's balance after this payment: 100.00 before and 35.50 paid leaves
            // 64.50 under the card's fund number.
            cardRemainAmountMap[payDetailInfo.payCode!!] = currentCardRemainAmount.sub(payDetailInfo.payAmount).keepDigit(2)
        } else if(payDetailInfo.payChannelCode == PayModeEnum.MAI_PAY.value){
            cardRemainAmountMap["${payDetailInfo.maiPayReq?.fundNo}"] = maiPayRemainAmount.sub(payDetailInfo.maiPayReq?.amount).keepDigit(2)
        }

        checkResultCanceled = true

        payDetailInfo.payState = 1

        // unPayAmount is computed before change is added. Cash reported as 80 paid with 20 change
        // on an 80 payable gives unPayAmount 0 and paidAmount 100.
        paidAmount = paidAmount.add(payDetailInfo.payAmount).keepDigit(2)
        unPayAmount = payableAmount.sub(paidAmount).keepDigit(2)

        if (payDetailInfo.payChannelCode == PayModeEnum.CASH.value) {
            paidAmount = paidAmount.add(changeAmount).keepDigit(2)
        }

        shoppingCartBean?.paidAmount = paidAmount
        payDetailInfoList.add(payDetailInfo)
        unpaidAmountTv.text = "￥" + unPayAmount


        //数据库
        val future: Future<Boolean> = MainApplication.instance.easyThread.submit<Boolean> {
            val billsInfoDao = AppDatabase.getDatabase(MainApplication.instance).billsInfoDao()
            val billsInfo = billsInfoDao.getOrderByFlowCode(shoppingCartBean?.flowCode)
            if (billsInfo != null) {
                billsInfo.paidAmount = paidAmount
                billsInfo.changeAmount = changeAmount
                billsInfo.payDetailInfoList = payDetailInfoList
                billsInfoDao.updateBill(billsInfo)
            }
            true
        }

        try {
            future.get()
        } catch (e: java.lang.Exception) {
            e.printStackTrace()
        }

        // A coupon that clears the balance first shows a confirmation that calls judgePay;
        // otherwise judgePay runs at once and returns while money is still owed.
        if (unPayAmount.lessThanOrEqual("0") && PayModeEnum.COUPON.equalsCode(payDetailInfo.payChannelCode)) {
            singleConfirmDialog?.dismiss()
            singleConfirmDialog = SingleConfirmDialog(requireContext(), { judgePay() })
                .setTitle("支付结算")
                .setContent("核销完成")
                .setOkBtn("确定")
            singleConfirmDialog!!.show()
        } else {
            judgePay()
        }
    }

// Handles pay results (failure and manual confirmation), then the steps that finish a
// settlement, and the database saves that those steps run in the background.
    override fun onPayFail(payDetailInfo: PayDetailInfo) {
        payDetailInfo.preference = preference++
        checkResultCanceled = true
        // A failed payment is kept with state -1 and saved on the bill. The amounts do not change,
        // so the cashier can try another payment.
        payDetailInfo.payState = -1
        payDetailInfoList.add(payDetailInfo)
        MainApplication.instance.easyThread.execute {
            AppDatabase.getDatabase(MainApplication.instance).billsInfoDao()
                .updatePayDetailInfoList(
                    shoppingCartBean?.flowCode,
                    payDetailInfoList
                )
        }
    }

    /**
     * Books a payment that was confirmed by hand in the same way as onPaySuccess, marks it as
     * manual and successful, and adds no change.
     */
    override fun onManualSuccess(payDetailInfo: PayDetailInfo) {
        payDetailInfo.preference = preference++
        if (payDetailInfo.payChannelCode == PayModeEnum.CARD.value) {
            cardRemainAmountMap[payDetailInfo.payCode!!] =
                sub(currentCardRemainAmount, payDetailInfo.payAmount).keepDigit(2)
        } else if (payDetailInfo.payChannelCode == PayModeEnum.MAI_PAY.value) {
            cardRemainAmountMap[payDetailInfo.maiPayReq?.fundNo.toString()] =
                sub(maiPayRemainAmount, payDetailInfo.maiPayReq?.amount).keepDigit(2)
        }
        checkResultCanceled = true
        payDetailInfo.payState = 1
        payDetailInfo.manualConfirm = 1
        payDetailInfo.confirmResult = ManualResultEnum.SUCCESS.value
        paidAmount = add(paidAmount, payDetailInfo.payAmount).keepDigit(2)
        unPayAmount = sub(payableAmount, paidAmount).keepDigit(2)
        shoppingCartBean?.paidAmount = paidAmount
        payDetailInfoList.add(payDetailInfo)
        unpaidAmountTv.text = unPayAmount.keepDigit(2)

        // Updates the paid amount and the payment list as two separate writes, and waits for both.
        val future = MainApplication.instance.easyThread.submit(Callable {
            // 更新支付金额
            AppDatabase.getDatabase(MainApplication.instance).billsInfoDao()
                .updatePaidAmount(shoppingCartBean?.flowCode, paidAmount)
            // 更新支付详情信息
            AppDatabase.getDatabase(MainApplication.instance).billsInfoDao()
                .updatePayDetailInfoList(shoppingCartBean?.flowCode, payDetailInfoList)
            true
        })
        try {
            future.get()
        } catch (e: Exception) {
            e.printStackTrace()
        }

        if (unPayAmount.lessThanOrEqual("0") && PayModeEnum.COUPON.equalsCode(payDetailInfo.payChannelCode)) {
            singleConfirmDialog?.dismiss()
            singleConfirmDialog = SingleConfirmDialog(requireContext()){ judgePay()}
                .setTitle("支付结算")
                .setContent("核销完成")
                .setOkBtn("确定")
            singleConfirmDialog?.show()
        } else {
            judgePay()
        }
    }

    /**
     * A manual failure is kept with state -1, marked as manually confirmed with a failed result,
     * and saved on the bill. The amounts stay the same.
     */
    override fun onManualFail(payDetailInfo: PayDetailInfo) {
        payDetailInfo.preference = preference++
        checkResultCanceled = true
        payDetailInfo.payState = -1
        payDetailInfo.manualConfirm = 1
        payDetailInfo.confirmResult = ManualResultEnum.FAILED.value
        payDetailInfoList.add(payDetailInfo)
        val future = MainApplication.instance.easyThread.submit(Callable {
            AppDatabase.getDatabase(MainApplication.instance).billsInfoDao()
                .updatePayDetailInfoList(
                    shoppingCartBean?.flowCode,
                    payDetailInfoList
                )
            true
        })
        try {
            future.get()
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Runs only once nothing is owed: it saves the operations, finalises and uploads the bill,
     * clears the sale data, and then finishes.
     */
    private fun judgePay() {
        if (unPayAmount.greaterThan("0")) {
            return
        }
        insertOperationList()
        updateAndUploadOrder()
        if (shoppingCartBean != null) {
            AppUtil.dealSellClearData(shoppingCartBean!!)
        }
        payFinish()
    }

    /**
     * 保存商品变动记录
     */
    private fun insertOperationList() {
        // Records are stamped with the cart's current flow code when the sale ends, so a flow code
        // replaced by switchOrderFlowCode is respected.
        if (!shoppingCartBean?.operationList.isValid()) {
            return
        }
        val records = shoppingCartBean?.operationList ?: listOf()
        for (record in records) {
            record.flowCode = shoppingCartBean!!.flowCode
        }
        MainApplication.instance.easyThread.execute {
            AppDatabase.getDatabase(MainApplication.instance).operationRecordDao()
                .insertList(records)
        }
    }

    /**
     * 更新订单状态并且立马上传
     */
    private fun updateAndUploadOrder() {
        // The pay type is worked out from the booked payments. Cash alone is OFFLINE, card plus
        // cash is OFFLINE_ONLINE, card alone is ONLINE, and with no order and no cash the type
        // stays 0.
        var orderPayType = 0
        var isMan = 0
        val isMemberOrder = !orderId.isNullOrEmpty()
        var isOffline = false
        for (info in payDetailInfoList) {
            if (info.manualConfirm == 1) {
                isMan = 1
            }
            // Cash and tender codes above 99 count as offline payments, and any manual
            // confirmation sets isMan.
            if (info.payChannelCode == PayModeEnum.CASH.value || info.payChannelCode > 99) {
                isOffline = true
            }
        }
        if (!isMemberOrder && isOffline) {
            orderPayType = OrderPayTypeEnum.OFFLINE.value
        } else if (isMemberOrder && isOffline) {
            orderPayType = OrderPayTypeEnum.OFFLINE_ONLINE.value
        } else if (isMemberOrder) {
            orderPayType = OrderPayTypeEnum.ONLINE.value
        }
        // Copied into vals so the background task uses the values computed here.
        val orderPayTypeTmp = orderPayType
        val isManTmp = isMan
        MainApplication.instance.easyThread.execute {
            val billsInfoDao =
                AppDatabase.getDatabase(MainApplication.instance).billsInfoDao()
            // Only an ONLINE order without manual confirmation is marked as already uploaded
            // before the state update.
            if (orderPayTypeTmp == OrderPayTypeEnum.ONLINE.value && isManTmp == 0) {
                billsInfoDao.updateOrderUpload(shoppingCartBean?.flowCode, 1)
            }
            AppDatabase.getDatabase(MainApplication.instance).billsInfoDao().updateOrderState(
                shoppingCartBean?.flowCode,
                1,
                System.currentTimeMillis().toString(),
                orderPayTypeTmp,
                isManTmp
            )
            // The wipe-off adjustment is saved only when an amount was wiped off.
            if (neglectAmount.greaterThan("0")) {
                billsInfoDao.updateManualAmount(
                    shoppingCartBean?.flowCode,
                    shoppingCartBean?.manualAmount
                )
            }
            billsInfoDao.updatePayableAmount(shoppingCartBean?.flowCode, payableAmount)
            billsInfoDao.updateCouponAmount(
                shoppingCartBean?.flowCode, shoppingCartBean?.couponAmount
            )
            billsInfoDao.updateCouponAmountMap(
                shoppingCartBean?.flowCode,
                GsonUtil.toJsonString(shoppingCartBean?.couponAmountMap)
            )
            billsInfoDao.updateShoppingCartItemList(shoppingCartBean?.flowCode, GsonUtil.toJsonString(shoppingCartBean?.goodsDetailInfoList))
            billsInfoDao.updateMemberBean(shoppingCartBean?.flowCode, GsonUtil.toJsonString(shoppingCartBean?.memberBean))
            billsInfoDao.updateDiscountAmount(shoppingCartBean?.flowCode, shoppingCartBean?.discountAmount)
            // 上传交易数据
            PollingManager.uploadOfflineTradeOrder(billsInfoDao.getSaleOrderNotUploadByFlowCode(shoppingCartBean?.flowCode))
            PollingManager.updateTradeOrderForOfflinePay(billsInfoDao.getOfflineSaleOrderNotUploadByFlowCode(shoppingCartBean?.flowCode))
        }
    }

    /**
     * Prints the receipt with the card balances when printing is on, saves those balances and
     * waits, posts bus events that clear the cart and refresh the member and goods, prints a
     * ticket-coupon receipt when the order has one, and closes the host activity.
     */
    private fun payFinish() {
        AppUtil.showToast("支付完成")

        if (isPrint) {
            CLog.e("支付完成会员信息：" + shoppingCartBean?.memberBean)
            shoppingCartBean?.let {
                ReceiptPrintUtil.printSaleReceiptWithOnlineInfo(
                    it,
                    payDetailInfoList,
                    it.memberBean != null,
                    cardRemainAmountMap
                )
            }
        }

        if (cardRemainAmountMap.isValid()) {
            val future = MainApplication.instance.easyThread.submit(Callable {
                AppDatabase.getDatabase(MainApplication.instance).billsInfoDao()
                    .updateCardRemainAmountMap(shoppingCartBean?.flowCode, cardRemainAmountMap)
                true
            })
            try {
                future.get()
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }

        // 清除购物车数据
        LiveDataBus.get().with("SD_CLEAR_SHOPPING_CART").postValue(true)
        // 刷新会员信息
        LiveDataBus.get().with("PAGE_MAIN_ACTIVITY_ACTION_REFRESH_MEMBER").postValue(null)
        // 刷新商品详情
        LiveDataBus.get().with("PAGE_MAIN_SALE_ACTION_REFRESH_GOODS").postValue(true)
        if (shoppingCartBean?.haveTicketCoupon == 1) {
            shoppingCartBean?.flowCode?.let {
                ReceiptPrintUtil.printTicketCouponReceipt(
                    it,
                    1
                )
            }
        }
        activity?.finish()
    }

    /*
     * 第三方券回退
     */
    fun rollbackThirdCoupon() {
        if (shoppingCartBean?.thirdCouponSelectList.isNotValid()) {
            return
        }
        paidAmount = "0"
        unPayAmount = payableAmount
        shoppingCartBean?.paidAmount = paidAmount
        payDetailInfoList.clear()
        unpaidAmountTv.text = unPayAmount.keepDigit(2)
        shoppingCartBean?.thirdCouponSelectList = arrayListOf()
        val usedCouponList = shoppingCartBean!!.usedCouponList
        val newCouponList = arrayListOf<CouponBean>()
        val couponIdList = arrayListOf<String?>()
        if (usedCouponList.isValid()) {
            // Platform coupons are taken out of usedCouponList, and their ids are used to remove
            // their entries from the coupon amount map.
            usedCouponList!!.forEach {
                if (it.isThirdCoupon == 1) {
                    couponIdList.add(it.couponId)
                } else {
                    newCouponList.add(it)
                }
            }
            shoppingCartBean?.usedCouponList = newCouponList
            val couponAmountMap = shoppingCartBean!!.couponAmountMap
            if (couponIdList.isValid() && couponAmountMap != null) {
                couponIdList.forEach {
                    couponAmountMap.remove(it)
                }
                shoppingCartBean?.couponAmountMap = couponAmountMap
            }
        }
    }

    /*
     * 根据flowCode查询orderId
     */
    fun getOrderIdByFlowCode(flowCode: String, payDetailInfo: PayDetailInfo) {
        val disposable = Ref.ObjectRef<Disposable>()
        Observable.interval(0, 3, TimeUnit.SECONDS)
            .take(3)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .compose(bindUntilEvent<Long>(FragmentEvent.DESTROY_VIEW))
            .subscribe(OrderIdByFlowCodeObserver(disposable, this, flowCode, payDetailInfo))
    }

    /*
     * 会员卡状态检测，并确认会员卡支付
     */
    private fun checkMemberFundStatus() {
        if (shoppingCartBean?.memberBean?.fundStatus != MemberStatusEnum.VALID.value
            && shoppingCartBean?.memberBean?.authFundVO?.fundType == FundTypeEnum.FUND_ACCOUNT.value
        ) {
            shoppingCartBean?.memberBean?.fundStatus.let {
                when (it) {
                    MemberStatusEnum.LOSS.value -> AppUtil.showToast("会员卡状态已挂失")
                    MemberStatusEnum.CANCEL.value -> AppUtil.showToast("会员卡状态已注销")
                    else -> AppUtil.showToast("会员卡状态异常")
                }
            }
            return
        }
        onMemberPayConfirm(unPayAmount)
    }

    /*
     * 会员卡支付确认
     */
    private fun onMemberPayConfirm(vPaidAmount: String, needCheckPassword: Boolean = true) {
        val authFundVO = shoppingCartBean?.memberBean?.authFundVO
        if (authFundVO != null && authFundVO.fundType == FundTypeEnum.STORE_ACCOUNT.value) {
            authFundVO.remainAmount.let {
                if (it != null) {
                    currentCardRemainAmount = it
                }
            }
            var backFundNo = 0
            // The recycle prompt appears when the remaining balance would fall below the
            // threshold: 60 minus 55 leaves 5, which is below 10. The listener takes over with the
            // amount and the password rule.
            if (authFundVO.back == 1
                && currentCardRemainAmount.sub(vPaidAmount)
                    .lessThan(authFundVO.backThreshold)
            ) {
                DoubleConfirmDialog(
                    requireContext(),
                    MemberPayConfirmListener(Ref.IntRef(), this, needCheckPassword, vPaidAmount)
                ).setContent("付款后卡内余额不足${authFundVO.backThreshold!!}元\n是否确定回收？").show()
                return
            }
            // When the card has a password and the check is needed, the payment waits for the
            // password dialog and includes the string it returns.
            if (authFundVO.md5Password.isValid() && needCheckPassword) {//需要输密码,则先弹窗输密码,成功后才支付
                showSDMemberPasswordDialog {
                    onlinePay(
                        PayDetailInfo(
                            PayModeEnum.CARD.value,
                            PayModeEnum.CARD.desc,
                            1,
                            vPaidAmount,
                            shoppingCartBean?.memberBean?.fundNo,
                            it,
                            backFundNo
                        )
                    )

                }
            } else {//不需要输密码直接走支付
                onlinePay(
                    PayDetailInfo(
                        PayModeEnum.CARD.value,
                        PayModeEnum.CARD.desc,
                        1,
                        vPaidAmount,
                        authFundVO.fundNo,
                        backFundNo
                    )
                )
            }
        } else {
            //扫码登录的会员无需再校验密码
            if (shoppingCartBean?.memberBean?.loginType == MemberLoginTypeEnum.CODE.value
                || authFundVO?.md5Password.isNotValid() || !needCheckPassword) {
                onlinePay(
                    PayDetailInfo(
                        PayModeEnum.WHY.value,
                        PayModeEnum.WHY.desc,
                        1,
                        vPaidAmount,
                        shoppingCartBean?.memberBean?.fundNo
                    )
                )
            } else {
                showSDMemberPasswordDialog {
                    onlinePay(
                        PayDetailInfo(
                            PayModeEnum.WHY.value,
                            PayModeEnum.WHY.desc,
                            1,
                            vPaidAmount,
                            shoppingCartBean?.memberBean?.fundNo,
                            it
                        )
                    )
                }
            }
        }
    }

    /**
     * Replaces any open password dialog. The listener receives the entered string, which the
     * callers place in the payment details.
     */
    fun showSDMemberPasswordDialog(listener: (String) -> Unit) {
        memberPasswordDialog?.dismiss()
        memberPasswordDialog = MemberPasswordDialog(requireContext(), shoppingCartBean?.memberBean?.authFundVO, listener)
        memberPasswordDialog?.show()
    }

    /*
     * 获取积分规则
     */
    fun getPointSetting() {
        showLoading()
        NetWork.getPointSetting {
            it.onSuccess(PointSettingLambda(this@SettleAccountsFragment))
            it.onFail(PointSettingErrorLambda(this@SettleAccountsFragment))
            it.onError(PointSettingFailureLambda(this@SettleAccountsFragment))
        }
    }

    /*
     * 获取设置的积分不能超过的最大值
     */
    fun calMaxPoint() {
        showLoading()
        val calTradeOrderBean = AppUtil.getCalTradeOrderBean(shoppingCartBean!!)
        calTradeOrderBean.buyerId = shoppingCartBean?.memberBean?.tenantId
        calTradeOrderBean.payableAmount = unPayAmount
        NetWork.calMaxPoint(calTradeOrderBean) {
            it.onSuccess(CalMaxPointSuccessHandler(this@SettleAccountsFragment))
            it.onFail(CalMaxPointFailureHandler(this@SettleAccountsFragment))
            it.onError(CalMaxPointNetworkErrorHandler(this@SettleAccountsFragment))
        }
    }

    /**
     * 积分抵现
     */
    private fun handlePointPayClick() {
        val currPoint = maxPoint
        val amountPerPoint = div(
            AppStatics.sPointSettingVO?.pointDecrRuleDTO?.amount,
            AppStatics.sPointSettingVO?.pointDecrRuleDTO?.perPointNum
        )
        val decrMaxAmount = keepDigit(mul(currPoint, amountPerPoint), 2)
        // The checks run in order: points disabled, member below the point threshold, ceiling
        // below the unpaid amount. Only when all pass is maxPoint spent.
        if (AppStatics.sPointSettingVO?.decrType == PointDecrTypeEnum.NONE.value) {
            singleConfirmDialog?.dismiss()
            singleConfirmDialog = SingleConfirmDialog(requireContext()) {}
                .setContent("积分抵现尚未启用").also { it.show() }
        } else if (greaterThan(
                AppStatics.sPointSettingVO?.pointDecrRuleDTO?.minThresholdPoint,
                shoppingCartBean?.memberBean?.point
            ) && AppStatics.sPointSettingVO?.pointDecrRuleDTO?.thresholdType == PointDecrThresholdTypeEnum.POINT_FUND.value
        ) {
            singleConfirmDialog?.dismiss()
            singleConfirmDialog =
                SingleConfirmDialog(requireContext()) {}
                    .setContent("当前会员积分" + formatNum(shoppingCartBean?.memberBean?.point) +
                            "未达到最低门槛" + formatNum(AppStatics.sPointSettingVO?.pointDecrRuleDTO?.minThresholdPoint) + "，无法抵现").also { it.show() }
        } else if (lessThan(decrMaxAmount, unPayAmount)) {
            singleConfirmDialog?.dismiss()
            singleConfirmDialog =
                SingleConfirmDialog(requireContext()) {}
                    .setContent("本单积分超过积分支付上限").also { it.show() }
        } else {
            onlinePay(PayDetailInfo(
                PayModeEnum.POINT_PAY.value, PayModeEnum.POINT_PAY.desc,
                1, unPayAmount, shoppingCartBean?.memberBean?.fundNo
            ).also { it.point = currPoint })
        }
    }

    /**
     * 显示支付卡弹窗
     */
    private fun showCardPayDialog() {
        cardPayDialog?.dismiss()
        cardPayDialog = CardPayDialog(requireContext()) {
            currentCard = it
            fundNoTv.text = "当前卡号：" + it.fundNo
            remainAmountTv.text = "可用余额：" + it.remainAmount
            fundNoTv.visible()
            remainAmountTv.visible()
        }
        cardPayDialog?.show()
    }

    /**
     * 卡内支付
     */
    private fun handleCardPayClick() {
        if (currentCard == null) {
            showCardPayDialog()
        } else {
            // 当前支付卡的可用余额
            var currCardBalance = currentCard?.remainAmount ?: "0.00"
            currentCardRemainAmount = currCardBalance
            if (lessThan(currCardBalance, unPayAmount)) {
                doubleConfirmDialog?.dismiss()
                doubleConfirmDialog = DoubleConfirmDialog(requireContext(), object : DoubleConfirmDialog.OnConfirmListener {
                    override fun onConfirmOk() {
                        showCardPayDialog()
                    }

                    override fun onConfirmCancel() {
                    }
                }).setContent("卡内余额不足，是否换张卡？").setOkBtn("确定").setCancelBtn("取消").also { it.show() }
            } else {
                if (currentCard?.fundType == FundTypeEnum.FUND_ACCOUNT.value) {
                    // A FUND_ACCOUNT card first looks up the member and pays once that succeeds.
                    // The returned member is not read.
                    NetWork.getMemberUser(currentCard?.fundNo!!) {
                        it.onSuccess {
                            onlinePay(
                                PayDetailInfo(
                                    PayModeEnum.CARD.value, PayModeEnum.CARD.desc,
                                    1, unPayAmount, currentCard?.fundNo
                                )
                            )
                        }
                    }
                } else {
                    // Stays 0 here; CardPayConfirmListener sends 1 when the cashier agrees to
                    // recycle the card.
                    var backAmount: Int = 0
                    // Uses the same recycle rule as member cards: a balance that would fall below
                    // backThreshold after paying brings up the prompt instead of paying.
                    if (currentCard?.back == 1 &&
                        lessThan(sub(currentCardRemainAmount, unPayAmount), currentCard?.backThreshold)
                    ) {
                        doubleConfirmDialog?.dismiss()
                        DoubleConfirmDialog(requireContext(), CardPayConfirmListener(Ref.IntRef(), this))
                            .setContent("付款后卡内余额不足" + currentCard?.backThreshold + "元\n是否确定回收？")
                            .show()
                    } else {
                        onlinePay(
                            PayDetailInfo(
                                PayModeEnum.CARD.value, PayModeEnum.CARD.desc,
                                1, unPayAmount, currentCard?.fundNo, backAmount
                            )
                        )
                    }
                }
            }
        }
    }

    /**
     * 虚拟支付
     */
    private fun handleVirtualPayClick() {
        val fundAmountTmp = if (AppUtil.isRoundCashAndVirtual(orderId)) {
            sub(
                AppUtil.roundMethod(
                    payableAmount,
                    AppStatics.sPosSettingsVO?.roundingMethod ?: RoundMethodEnum.ROUND_METHOD_1.value
                ), paidAmount
            )
        } else this.unPayAmount
        // If 12.34 is unpaid and the rounded figure is 12.30, roundAmount becomes -0.04 and
        // unPayAmount becomes 12.30 before the payment is booked.
        if (AppUtil.isRoundCashAndVirtual(orderId) && !numEquals(this.unPayAmount, fundAmountTmp)) {
            val roundAmount = sub(fundAmountTmp, unPayAmount) //抹零(应收改变)
            payableAmount = AppUtil.roundMethod(
                payableAmount,
                AppStatics.sPosSettingsVO?.roundingMethod ?: RoundMethodEnum.ROUND_METHOD_1.value
            )
            unPayAmount = fundAmountTmp
            shoppingCartBean?.payableAmount = payableAmount
            shoppingCartBean?.roundAmount = roundAmount
            shoppingCartBean?.roundMethod = AppStatics.sPosSettingsVO?.roundingMethod ?: RoundMethodEnum.ROUND_METHOD_1.value
            unpaidAmountTv.text = keepDigit(payableAmount, 2)
            MainApplication.instance.easyThread.execute(Runnable {
                AppDatabase.getDatabase(MainApplication.instance)
                    .billsInfoDao()
                    .updateRoundAmount(shoppingCartBean?.flowCode, payableAmount, roundAmount, AppStatics.sPosSettingsVO?.roundingMethod ?: RoundMethodEnum.ROUND_METHOD_1.value)
            })
        }

        // Books the selected tender for the whole unpaid amount.
        onPaySuccess(
            PayDetailInfo(
                paymentAdapter.selectedPaymentBean!!.channelCode,
                paymentAdapter.selectedPaymentBean!!.channelName, unPayAmount
            )
        )
    }

    override fun getContentView(): Int = R.layout.settle_accounts_fragment

    override fun afterCreateView(savedInstanceState: Bundle?) {

    }

    override fun afterDestroyView() {
    }

    /**
     * Passes the current payable and wipe-off amounts. A new amount is applied by the
     * PAGE_SETTLE_ACCOUNT_NEGLECT_FINISH handler in initBus.
     */
    private fun gotoNeglectActivity() {
        val intent = Intent(requireContext(), NeglectActivity::class.java)
        intent.putExtra(
            "SETTLE_ACCOUNTS_PAYABLE_AMOUNT",
            payableAmount
        )
        intent.putExtra(
            "SETTLE_ACCOUNTS_NEGLECT_AMOUNT",
            neglectAmount
        )
        startActivity(intent)
    }

    /**
     * Posting "0" sends the clear through the same handler as a new amount, so the payable gets
     * the old wipe-off back and the operation is recorded.
     */
    private fun clearNeglectAmount() {
        LiveDataBus.get().with("PAGE_SETTLE_ACCOUNT_NEGLECT_FINISH")
            .postValue("0")
    }

    /**
     * Records a whole-order amount change with every cart item's name and id. A change from 98.50
     * to 98.00 is stored as -0.50, and insertOperationList saves it when the sale ends.
     */
    private fun insertModifyWholeTradeAmountOperation(prePrice: String, afterPrice: String) {
        val operationRecord =
            OperationRecord.buildOperationRecordWithBasicInfo(OperationTypeEnum.MODIFY_WHOLE_TRADE_AMOUNT.value)
        val skuNameList: MutableList<String> =
            ArrayList<String>()
        val skuIdList: MutableList<String> =
            ArrayList<String>()
        if (isValid(shoppingCartBean?.goodsDetailInfoList)) {
            val goodsDetailInfoList = shoppingCartBean?.goodsDetailInfoList
            for (shoppingCartItemBean in goodsDetailInfoList!!) {
                skuNameList.add(shoppingCartItemBean.skuName.toString())
                skuIdList.add(shoppingCartItemBean.skuId.toString())
            }
        }
        operationRecord.skuNameList = skuNameList
        operationRecord.skuIdList = skuIdList
        operationRecord.operationAmount = sub(
            afterPrice,
            prePrice
        )
        if (shoppingCartBean?.operationList == null) {
            shoppingCartBean?.operationList =
                ArrayList<OperationRecord>()
        }
        shoppingCartBean?.operationList?.add(operationRecord)
    }

    /**
     * The picker receives the server's coupons together with the member's cash coupons, the cart,
     * and hasPaid, which the selection handler also branches on.
     */
    private fun gotoCouponSelectActivity() {
        val totalCouponList: MutableList<CouponBean> =
            ArrayList<CouponBean>()
        if (shoppingCartBean != null && shoppingCartBean?.couponList != null) {
            totalCouponList.addAll(shoppingCartBean!!.couponList!!)
        }
        totalCouponList.addAll(cashCouponList)
        val intent = Intent(requireContext(), CouponSelectActivity::class.java)
        val bundle = Bundle()
        bundle.putSerializable("SD_SHOPPING_CART_BEAN", shoppingCartBean)
        bundle.putSerializable(
            "TOTAL_COUPON_LIST",
            totalCouponList as Serializable
        )
        intent.putExtras(bundle)
        intent.putExtra(
            "SETTLE_ACCOUNTS_HAS_PAID",
            hasPaid()
        )
        startActivity(intent)
    }

    /**
     * Refused after any payment or order. Otherwise it removes all used coupons, recalculates with
     * the cart's member-right flag, and resets the coupon controls without waiting for the result.
     */
    private fun clearCoupon() {
        if (hasPaid()) {
            AppUtil.showToast("已有支付/退款，不能清除优惠券")
            return
        }
        shoppingCartBean?.usedCouponList?.clear()
        calTradeOrderWithMarketActivity(UIEventEnum.SETTLE_ACCOUNT_SELECT_COUPON.value)
        couponAmountTv.setText("")
        couponAmount = "0.00"
        couponButtonTv.visible()
        clearCouponTv.gone()
    }

    private fun gotoThirdCouponScanActivity() {
        val intent = Intent(requireContext(), ThirdCouponScanActivity::class.java)
        intent.putExtra(
            "ENTER_PAGE",
            PageEnum.SETTLE_ACCOUNTS.value
        )
        startActivity(intent)
    }

    /**
     * Shows the staff member, saves them on the bill and waits, then sets them on the cart. The
     * cart's staffVO is what checkStaff tests.
     */
    private fun refreshStaff() {
        if (selectStaff != null) {
            selectStaffTv.setText(selectStaff!!.name)
        } else {
            selectStaffTv.setText("点击选择营业员")
        }
        // Store the selected staff on the saved bill and wait for the update to finish
        val future = MainApplication.instance.easyThread.submit({
            AppDatabase.getDatabase(
                MainApplication.instance
            ).billsInfoDao().updateStaff(
                shoppingCartBean?.flowCode,
                selectStaff
            )
        })

        try {
            future.get()
        } catch (e: Exception) {
            Log.e("yk", e.message.toString())
        }

        shoppingCartBean?.staffVO = selectStaff
    }

    /**
     * The current staff member is passed along so the picker can start from them.
     */
    private fun gotoStaffSelectActivity() {
        val intent = Intent(requireContext(), StaffSelectActivity::class.java)
        val bundle = Bundle()
        bundle.putSerializable("STAFF_VO", selectStaff)
        intent.putExtras(bundle)
        intent.putExtra(
            "ENTER_PAGE",
            PageEnum.SETTLE_ACCOUNTS.value
        )
        startActivity(intent)
    }

    /**
     * Passes the member so the recharge screen knows whose card to top up.
     */
    private fun gotoRechargeActivity() {
        val intent = Intent(requireContext(), RechargeActivity::class.java)
        intent.putExtra(
            "ENTER_PAGE",
            PageEnum.SETTLE_ACCOUNTS.value
        )
        val bundle = Bundle()
        bundle.putSerializable(
            "SD_MEMBER_INFO",
            shoppingCartBean?.memberBean
        )
        intent.putExtras(bundle)
        startActivity(intent)
    }

    /**
     * isPrint flips on each callback. The stored flag follows isOff (1 when not off), and initView
     * reads it on the next visit.
     */
    override fun check(v: View, isOff: Boolean) {
        when (v.id) {
            R.id.print_sv -> {
                isPrint = !isPrint
                SPUtil.putInt("IS_PRINT_SETTLE_ACCOUNT", if (isOff) 0 else 1)
            }
        }
    }

}
