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

class SettleAccountsFragment : BaseFragment(), View.OnClickListener,
PayStatusDialog.OnPayStatusListener, SwitchView.CheckBoxCall {

    private lateinit var fundNoTv: TextView
    private lateinit var staffCl: ConstraintLayout
    private lateinit var selectStaffTv: TextView
    private lateinit var payableAmountTv: TextView
    private lateinit var neglectAmountTv: TextView
    private lateinit var unpaidAmountTv: TextView
    private lateinit var remainAmountTv: TextView
    private lateinit var actualExchangeAmountTv: TextView
    private lateinit var exchangeRateTv: TextView
    private lateinit var limitedExchangeAmountTv: TextView
    private lateinit var remainPointTv: TextView
    private lateinit var neglectButtonTv: TextView
    private lateinit var couponCl: ConstraintLayout
    private lateinit var couponAmountTv: TextView
    private lateinit var clearCouponTv: TextView
    private lateinit var couponButtonTv: TextView
    private lateinit var thirdCouponCl: ConstraintLayout
    private lateinit var thirdCouponAmountTv: TextView
    private lateinit var thirdCouponButtonTv: TextView
    private lateinit var paymentRv: RecyclerView
    private lateinit var confirmTv: TextView
    private lateinit var backTv: TextView
    private lateinit var printSwitchFl: FrameLayout
    private lateinit var shoppingCartBean: ShoppingCartBean
    private lateinit var printSv: SwitchView
    private lateinit var onlinePayScanLauncher: ActivityResultLauncher<Intent>
    private lateinit var registerOrderCodeScanLauncher: ActivityResultLauncher<Intent>
    /**
     * Created on first access, so the scan callback and the views share one adapter instance.
     */
    private val paymentAdapter: SettlementPaymentAdapter by lazy {
        SettlementPaymentAdapter()
    }
    /**
     * Money values are kept as two-decimal strings such as "0.00", and points as a whole-number
     * string.
     */
    private var payableAmount = "0.00"
    private var paidAmount = "0.00"
    private var unPayAmount = "0.00"
    private var changeAmount = "0.00"
    private var neglectAmount = "0.00"
    private var maxPoint = "0"
    private var couponAmount = "0.00"
    private var thirdCouponAmount = "0.00"
    private var cardPayDialog: CardPayDialog? = null
    private var cashPayDialog: CashPayDialog? = null
    private var doubleConfirmDialog: DoubleConfirmDialog? = null
    private var payStatusDialog: PayStatusDialog? = null
    private var currentCard: FundInfo? = null
    private var isPrint = false

    private var orderId: String? = null
    private var addTradeOrderLock = false

    private var cashCouponNeedWriteOffList: ArrayList<CouponBean> = ArrayList()

    private var memberPasswordDialog: MemberPasswordDialog? = null
    private val payDetailInfoList: MutableList<PayDetailInfo> = ArrayList()
    private var selectStaff: StaffVO? = null
    private var preference = 1
    private val cashCouponList: List<CouponBean> = ArrayList()
    private var checkResultCanceled = false
    private var currentCardRemainAmount = ""
    private var maiPayRemainAmount = ""
    private val cardRemainAmountMap = HashMap<String, String>()

    private var singleConfirmDialog: SingleConfirmDialog? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Both launchers are registered here because the Activity Result API only allows
        // registration before the fragment reaches STARTED. Registering them later throws
        // IllegalStateException.
        onlinePayScanLauncher =
            registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
                if (result.resultCode == Activity.RESULT_OK) {
                    // A cancelled scan or one with no data is dropped with no feedback.
                    val scanResultData = result.data
                    if (scanResultData != null) {
                        // 获取码制类型
                        val resultCode: Int =
                            scanResultData.getIntExtra("SCAN_RESULT_CODE", 0)
                        // getIntExtra defaults to 0, so a result with no SCAN_RESULT_CODE extra
                        // also passes this check.
                        if (resultCode == 0) {
                            // 获取扫码结果
                            val hmsScan =
                                scanResultData.getParcelableExtra("SCAN_RESULT") as HmsScan?
                            if (hmsScan != null) {
                                // An online scan always charges the whole current unPayAmount.
                                // With no selected payment, the channel code falls back to 0. The
                                // name is taken from the scanned code first, then from the
                                // selected payment.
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
        // This launcher reads a code that confirms a pending payment by hand, not one that starts
        // a new payment.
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
                                // Relies on payStatusDialog still being set when this scan
                                // returns, because !! throws if it is null. The scanned code is
                                // written onto the dialog's payDetailInfo before onManualSuccess
                                // so that the same object carries it, and the dialog is dismissed
                                // only afterwards.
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
     * The order matters: initView fills the lateinit views, and listeners, data and bus handlers
     * touch them. Running any of those first would throw UninitializedPropertyAccessException.
     */
    override fun afterViewCreated(view: View, savedInstanceState: Bundle?) {

        initView(view)

        bindListener()

        initData()

        initBus()

    }

}
