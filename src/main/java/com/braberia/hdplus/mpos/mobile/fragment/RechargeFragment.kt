/*
 * Lets a cashier top up a member's fund account, either by picking a preset gift rule (activity
 * recharge) or by typing an amount with an optional gift amount (custom recharge). Once the view
 * exists, it reads the member from the host activity's intent, wires the views, subscribes to bus
 * events that return the chosen staff and payment method, and requests the gift rules and the
 * recharge rule configuration. The confirm button, a keyboard action or a scan value validates the
 * input with canRecharge and builds an AddRechargeOrderReq, which is kept in a field. That request
 * then feeds either an online pay dialog (with a scanned code) or a confirm dialog that posts an
 * offline recharge. Printing, the coupon query, the local order insert and the finish step all
 * read the stored request, so getAddRechargeOrderReq must have run before any of them.
 */
package com.braberia.hdplus.mpos.mobile.fragment

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.text.Editable
import android.view.KeyEvent
import android.view.View
import android.widget.EditText
import android.widget.FrameLayout
import android.widget.LinearLayout
import android.widget.RadioButton
import android.widget.RadioGroup
import android.widget.TextView
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.huawei.hms.hmsscankit.ScanKitActivity
import com.huawei.hms.ml.scan.HmsScan
import com.braberia.hdplus.mpos.MainApplication
import com.braberia.hdplus.mpos.R
import com.braberia.hdplus.mpos.common.ktExtension.add
import com.braberia.hdplus.mpos.common.ktExtension.formatNum
import com.braberia.hdplus.mpos.common.ktExtension.greaterThan
import com.braberia.hdplus.mpos.common.ktExtension.greaterThanOrEqual
import com.braberia.hdplus.mpos.common.ktExtension.gone
import com.braberia.hdplus.mpos.common.ktExtension.isNotValid
import com.braberia.hdplus.mpos.common.ktExtension.isValid
import com.braberia.hdplus.mpos.common.ktExtension.lessThanOrEqual
import com.braberia.hdplus.mpos.common.ktExtension.mul
import com.braberia.hdplus.mpos.common.ktExtension.visible
import com.braberia.hdplus.mpos.common.model.CRechargePrintModel
import com.braberia.hdplus.mpos.common.retrofit.NetWork
import com.braberia.hdplus.mpos.common.rxbus.LiveDataBus
import com.braberia.hdplus.mpos.common.textWatcher.CustomTextWatcher
import com.braberia.hdplus.mpos.common.util.AppUtil
import com.braberia.hdplus.mpos.common.util.CLog
import com.braberia.hdplus.mpos.common.util.ReceiptPrintUtil
import com.braberia.hdplus.mpos.common.util.SPUtil
import com.braberia.hdplus.mpos.common.util.StringUtils
import com.braberia.hdplus.mpos.common.util.TimeUtils
import com.braberia.hdplus.mpos.common.widget.SwitchView
import com.braberia.hdplus.mpos.mobile.activity.MemberCouponActivity
import com.braberia.hdplus.mpos.mobile.activity.RechargePayMethodActivity
import com.braberia.hdplus.mpos.mobile.activity.StaffSelectActivity
import com.braberia.hdplus.mpos.mobile.adapter.CommonAmountAdapter
import com.braberia.hdplus.mpos.mobile.adapter.RechargeActivityAdapter
import com.braberia.hdplus.mpos.mobile.bean.CouponInfo
import com.braberia.hdplus.mpos.mobile.bean.CouponMetaFullInfoVO
import com.braberia.hdplus.mpos.mobile.bean.PaymentBean
import com.braberia.hdplus.mpos.mobile.bean.RechargeOrder
import com.braberia.hdplus.mpos.mobile.bean.RuleDetailVO
import com.braberia.hdplus.mpos.mobile.bean.req.AddRechargeOrderReq
import com.braberia.hdplus.mpos.mobile.bean.req.BaseCouponMetaReq
import com.braberia.hdplus.mpos.mobile.bean.req.FundReq
import com.braberia.hdplus.mpos.mobile.bean.req.RechargeGiftActivityReq
import com.braberia.hdplus.mpos.mobile.bean.req.RechargeReq
import com.braberia.hdplus.mpos.mobile.bean.res.FundInfo
import com.braberia.hdplus.mpos.mobile.bean.res.MemberBean
import com.braberia.hdplus.mpos.mobile.bean.res.RechargeRuleConfigVO
import com.braberia.hdplus.mpos.mobile.bean.res.StaffVO
import com.braberia.hdplus.mpos.mobile.config.AppStatics
import com.braberia.hdplus.mpos.mobile.db.AppDatabase
import com.braberia.hdplus.mpos.mobile.dialog.DoubleConfirmDialog
import com.braberia.hdplus.mpos.mobile.dialog.RechargeOnlinePayDialog
import com.braberia.hdplus.mpos.mobile.enums.FundTypeEnum
import com.braberia.hdplus.mpos.mobile.enums.OverRuleTypeEnum
import com.braberia.hdplus.mpos.mobile.enums.PageEnum
import com.braberia.hdplus.mpos.mobile.enums.PayModeEnum
import brineren.pda_app.common.fragment.BaseFragment
import java.math.BigDecimal
import java.math.RoundingMode
import java.util.Date
import java.util.concurrent.Callable

/**
 * Acts as its own click, radio-change and switch listener, so every UI event lands in onClick,
 * onCheckedChanged or check. These handlers share the mutable fields below (rechargeType,
 * selectRuleDetailVO, selectPaymentBean, selectStaff, addRechargeOrderReq), and later steps read
 * what earlier ones stored.
 */
class RechargeFragment : BaseFragment(), View.OnClickListener, RadioGroup.OnCheckedChangeListener,
    SwitchView.CheckBoxCall {
    private lateinit var printSwitchFl: FrameLayout
    private lateinit var printSv: SwitchView
    private lateinit var backTv: TextView
    private lateinit var fundNoTv: TextView
    lateinit var rechargeMethodRg: RadioGroup
    lateinit var activityRechargeRb: RadioButton
    lateinit var customRechargeRb: RadioButton
    private lateinit var payMethodLl: LinearLayout
    private lateinit var payMethodTv: TextView
    private lateinit var staffLl: LinearLayout
    private lateinit var staffTv: TextView
    private lateinit var confirmTv: TextView
    private lateinit var rechargeAmountLl: LinearLayout
    private lateinit var giftAmountLl: LinearLayout
    private lateinit var rechargeActivityRv: RecyclerView
    private lateinit var commonAmountRv: RecyclerView
    private lateinit var rechargeAmountEt: EditText
    private lateinit var giftAmountEt: EditText

    /**
     * Built on first access, which happens in initView when it is attached to the activity list.
     */
    private val rechargeActivityAdapter: RechargeActivityAdapter by lazy(RechargeActivityAdapterProvider)

    private val commonAmountAdapter: CommonAmountAdapter by lazy {
        CommonAmountAdapter()
    }

    /**
     * Gift rules from the server. refreshActivity keeps them ordered with the highest threshold
     * first. The STEP match in the watcher depends on that order, and the PER match reads the last
     * element.
     */
    private val activityList = arrayListOf<RuleDetailVO>()
    /**
     * Whether the gift amount row may be shown. It stays true until refreshConfig applies the
     * server flag.
     */
    private var canGift = true
    /**
     * In activity mode this is set by tapping a list item. In custom mode the amount watcher
     * computes it. changeRechargeType and each non-empty text change reset it to null.
     */
    var selectRuleDetailVO: RuleDetailVO? = null
    /**
     * Filled while the coupon metadata is handled, then written into the local order by
     * insertRechargeOrder.
     */
    val couponList = arrayListOf<CouponMetaFullInfoVO>()
    var memberBean: MemberBean? = null
    private var selectPaymentBean: PaymentBean? = null
    private var selectStaff: StaffVO? = null
    private var rechargeRuleConfigVO: RechargeRuleConfigVO? = null
    /**
     * Either ACTIVITY_RECHARGE or CUSTOM_RECHARGE. It starts in activity mode.
     */
    private var rechargeType = 0
    /**
     * Delivered together with the rule list. The watcher compares it with OverRuleTypeEnum STEP
     * and PER to decide how a typed amount matches a rule.
     */
    private var overRuleType: Int? = null
    private var isPrint = false
    private var rechargeScanLauncher: ActivityResultLauncher<Intent>? = null
    /**
     * Last payment code scanned. buildRechargePrintModel derives the printed channel name from it
     * for online payments.
     */
    private var code: String? = null
    /**
     * The request built most recently. The print model, the offline recharge and the local order
     * all read from it.
     */
    private var addRechargeOrderReq: AddRechargeOrderReq? = null

    companion object {
        const val ACTIVITY_RECHARGE = 0
        const val CUSTOM_RECHARGE = 1
    }

    override fun getContentView(): Int {
        return R.layout.recharge_fragment
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // An Activity Result launcher has to be registered while the fragment is being created.
        // Registering it later, from a click, is rejected by the framework.
        rechargeScanLauncher =
            registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
                if (it.resultCode == Activity.RESULT_OK) {
                    val data = it.data
                    if (data != null) {
                        // A missing extra also reads as 0. The null check on the parcelable below
                        // is what guards that case.
                        val result = data.getIntExtra("SCAN_RESULT_CODE", 0)
                        if (result == 0) {
                            val hmsScan = data.getParcelableExtra<HmsScan?>("SCAN_RESULT")
                            if (hmsScan != null) {
                                code = hmsScan.originalValue
                                // The payment and amount checks already ran before the scanner was
                                // launched, so the dialog opens directly here.
                                showRechargeOnlinePayDialog(hmsScan.originalValue)
                            }
                        }
                    }
                }
            }
    }


    override fun afterCreateView(bundle: Bundle?) {
    }

    override fun afterViewCreated(view: View, savedInstanceState: Bundle?) {
        // initData must come before initView, which shows the member's fund number. The two
        // queries come last because their results update views that initView has just looked up.
        initData()
        initView(view)
        bindListener()
        initBus()
        queryRechargeGiftActivity()
        queryRechargeRuleSetting()
    }

    override fun afterDestroyView() {

    }

    @SuppressLint("NotifyDataSetChanged")
    private fun initData() {
        // When the extra is absent, memberBean stays null, and every later member field reads
        // through it as null.
        memberBean = activity?.intent?.getSerializableExtra("SD_MEMBER_INFO") as MemberBean?
    }

    @SuppressLint("ClickableViewAccessibility")
    private fun initView(view: View) {
        backTv = view.findViewById(R.id.back_tv)
        fundNoTv = view.findViewById(R.id.fund_no_tv)
        rechargeMethodRg = view.findViewById(R.id.recharge_method_rg)
        activityRechargeRb = view.findViewById(R.id.activity_recharge_rb)
        customRechargeRb = view.findViewById(R.id.custom_recharge_rb)
        payMethodTv = view.findViewById(R.id.pay_method_tv)
        staffTv = view.findViewById(R.id.staff_tv)
        printSwitchFl = view.findViewById(R.id.print_switch_fl)
        printSv = view.findViewById(R.id.print_sv)
        confirmTv = view.findViewById(R.id.confirm_tv)
        payMethodLl = view.findViewById(R.id.pay_method_ll)
        staffLl = view.findViewById(R.id.staff_ll)
        rechargeAmountLl = view.findViewById(R.id.recharge_amount_ll)
        giftAmountLl = view.findViewById(R.id.gift_amount_ll)
        rechargeActivityRv = view.findViewById(R.id.recharge_activity_rv)
        commonAmountRv = view.findViewById(R.id.common_amount_rv)
        rechargeAmountEt = view.findViewById(R.id.recharge_amount_et)
        giftAmountEt = view.findViewById(R.id.gift_amount_et)
        fundNoTv.text = memberBean?.authFundVO?.fundNo
        rechargeActivityRv.layoutManager = LinearLayoutManager(requireContext())
        // The coupon click hands a copy of the rule's coupons to the coupon page. The item click
        // only records the selection; nothing is sent until confirm.
        rechargeActivityRv.adapter = rechargeActivityAdapter.setOnCouponClickListener { list ->
            gotoMemberCouponActivity(ArrayList(list))
        }.setOnItemClickListener { ruleDetailVO ->
            selectRuleDetailVO = ruleDetailVO
        }
        commonAmountRv.layoutManager = GridLayoutManager(requireContext(), 4)
        // Four preset amounts per row. Setting the text fires rechargeAmountEtWatcher, so tapping
        // a preset also re-runs the rule matching. The selection call puts the cursor at the end.
        commonAmountRv.adapter = commonAmountAdapter.setOnItemClickListener { amount ->
            rechargeAmountEt.setText(amount)
            rechargeAmountEt.setSelection(amount.length.coerceAtMost(amount.length))
        }

        rechargeAmountEt.addTextChangedListener(rechargeAmountEtWatcher)

        // Returning true consumes the keyboard action. The done key on either field therefore
        // starts a custom recharge directly, with canRecharge still checking the current mode.
        rechargeAmountEt.setOnEditorActionListener { _: TextView?, _: Int, _: KeyEvent? ->
            customRecharge()
            return@setOnEditorActionListener true
        }

        giftAmountEt.setOnEditorActionListener { _: TextView?, _: Int, _: KeyEvent? ->
            customRecharge()
            return@setOnEditorActionListener true
        }

        val printSetting = SPUtil.getInt("IS_PRINT_MEMBER_RECHARGE", 0)
        // A stored value of 1 means receipts are printed. Any other value, including the default
        // 0, means they are not.
        isPrint = printSetting == 1
        printSv.defOff = printSetting == 1

        // Move the common amount list up when the soft keyboard would cover it
        ViewCompat.setOnApplyWindowInsetsListener(view) { _, insets ->
            val imeInsets = insets.getInsets(WindowInsetsCompat.Type.ime()).bottom
            // Example: keyboard 800 px high, view height 2000 px and list bottom at 1500 px give
            // 800 − 500 = 300, so the list slides up by 300 px. When the keyboard is hidden or
            // shorter than the gap below the list, it slides back to 0.
            val shrinkage = imeInsets.toFloat() - (view.height - commonAmountRv.bottom)
            commonAmountRv.animate().setDuration(300).translationY(if (shrinkage > 0) {
                -shrinkage
            } else {
                0F
            })
            // The insets are returned unchanged, so other views still receive them.
            insets
        }

    }

    private fun bindListener() {
        backTv.setOnClickListener(this)
        payMethodLl.setOnClickListener(this)
        staffLl.setOnClickListener(this)
        rechargeMethodRg.setOnCheckedChangeListener(this)
        printSwitchFl.setOnClickListener(this)
        printSv.setCheckBoxCall(this)
        confirmTv.setOnClickListener(this)
    }

    private fun initBus() {
        // The staff and payment pages are started with startActivity, so their choices come back
        // through these bus keys. Observing with this ties the subscription to the fragment's
        // lifecycle.
        LiveDataBus.get().with("PAGE_RECHARGE_ACTIVITY_SELECT_STAFF_FINISH", StaffVO::class.java).observe(this) {
            selectStaff = it
            staffTv.text = it.name
        }
        LiveDataBus.get().with("PAGE_RECHARGE_ACTIVITY_SELECT_PAYMENT_FINISH", PaymentBean::class.java).observe(this) {
            selectPaymentBean = it
            // The isSu flag takes priority over the channel code. Known channel codes get fixed
            // labels, and any other code shows the channel name sent by the server.
            if (selectPaymentBean?.isSu == 1) {
                payMethodTv.text = "速支付"
            } else {
                if (selectPaymentBean?.channelCode == PayModeEnum.CASH.value) {
                    payMethodTv.text = "现金支付"
                } else if (selectPaymentBean?.channelCode == PayModeEnum.CARD.value) {
                    payMethodTv.text = "卡支付"
                } else if (selectPaymentBean?.channelCode == PayModeEnum.WHY.value) {
                    payMethodTv.text = "会员支付"
                } else if (selectPaymentBean?.channelCode == PayModeEnum.POINT_PAY.value) {
                    payMethodTv.text = "积分支付"
                } else {
                    payMethodTv.text = selectPaymentBean?.channelName
                }
            }
        }
        setOnScanValue {
            // A scanned value is acted on only when the chosen payment is online. Because this
            // path bypasses the confirm button, it repeats the staff requirement and canRecharge.
            if (selectPaymentBean?.isOnline == 1) {
                if (selectStaff == null) {
                    if (AppStatics.sPosSettingsVO?.orderRequireSalesman == 1) {
                        AppUtil.showToast("请先选择营业员")
                        return@setOnScanValue
                    }
                }
                if (!canRecharge()) {
                    return@setOnScanValue
                }
                code = it
                showRechargeOnlinePayDialog(it)
            }
        }
    }

    override fun onClick(v: View) {
        when (v.id) {

            R.id.print_switch_fl -> {
                CLog.e("充值 点击打印开关")
                // The frame forwards its click to the switch, so the toggle always goes through
                // the switch's own handling and ends in check().
                printSv.callOnClick()
            }
            R.id.pay_method_ll -> {
                CLog.e("充值 点击支付方式")
                gotoRechargePayMethodActivity()
            }
            R.id.staff_ll -> {
                CLog.e("充值 点击营业员")
                gotoStaffSelectActivity()
            }
            R.id.confirm_tv -> {
                CLog.e("充值 点击确认")
                // When the settings require a salesman and none is chosen, confirm opens the staff
                // page and stops. The user has to press confirm again after choosing.
                if (selectStaff == null) {
                    if (AppStatics.sPosSettingsVO?.orderRequireSalesman == 1) {
                        gotoStaffSelectActivity()
                        return
                    }
                }
                if (rechargeType == ACTIVITY_RECHARGE) {
                    activityRecharge()
                } else {
                    customRecharge()
                }
            }
            R.id.back_tv -> {
                CLog.e("充值 点击返回")
                activity?.finish()
            }
        }

    }

    private fun queryRechargeGiftActivity() {
        val req = RechargeGiftActivityReq()
        req.tenantId = AppStatics.sLoginInfoBean?.tenantId
        req.memberLevelId = memberBean?.levelId
        req.buyerId = memberBean?.tenantId
        // Only success is handled. If the query fails, activityList stays empty.
        NetWork.queryRechargeGiftActivity(req) {
            it.onSuccess(RechargeGiftActivityHandler(this@RechargeFragment))
        }
    }

    private fun queryRechargeRuleSetting() {
        NetWork.queryRechargeRuleSetting {
            it.onSuccess(RechargeRuleSettingHandler(this@RechargeFragment))
        }
    }

    private fun changeRechargeType(type: Int) {
        // Resetting the selection means a rule picked in one mode never carries into the other.
        rechargeType = type
        selectRuleDetailVO = null
        // Activity mode shows the full rule list with nothing selected and hides the custom inputs
        // and the keyboard. Custom mode shows them and clears the amount, which also runs the
        // watcher's empty-text branch, then empties the rule list until an amount matches.
        if (rechargeType == ACTIVITY_RECHARGE) {
            rechargeActivityAdapter.selectedRuleDetailVO = null
            rechargeActivityAdapter.setData(activityList)
            rechargeAmountLl.gone()
            giftAmountLl.gone()
            commonAmountRv.gone()
            hideInput()
        } else {
            rechargeAmountLl.visible()
            giftAmountLl.visibility = if (canGift) View.VISIBLE else View.GONE
            commonAmountRv.visible()
            rechargeAmountEt.text.clear()
            rechargeActivityAdapter.setData(emptyList())
        }
    }

    override fun onCheckedChanged(group: RadioGroup, checkedId: Int) {
        // Any other checked id leaves the mode unchanged.
        if (checkedId == R.id.activity_recharge_rb) {
            changeRechargeType(ACTIVITY_RECHARGE)
        } else if (checkedId == R.id.custom_recharge_rb) {
            changeRechargeType(CUSTOM_RECHARGE)
        }
    }

    private fun gotoMemberCouponActivity(couponInfoList: ArrayList<CouponInfo>) {
        val intent = Intent(context, MemberCouponActivity::class.java)
        // The entry tag lets the coupon page know it was opened from recharge. The list is only
        // for display there.
        intent.putExtra("ENTER_PAGE", PageEnum.RECHARGE_ACTIVITY.value)
        val bundle = Bundle()
        bundle.putSerializable("COUPON_INFO_LIST", couponInfoList)
        intent.putExtras(bundle)
        startActivity(intent)
    }

    @SuppressLint("NotifyDataSetChanged")
    fun refreshActivity(list: List<RuleDetailVO>, overRuleType: Int?) {
        this.overRuleType = overRuleType
        activityList.clear()
        activityList.addAll(list)
        // The comparator puts o1 after o2 whenever o1's threshold is lessThanOrEqual o2's, so the
        // list runs from high to low. Thresholds 100, 500 and 300 become 500, 300, 100. The
        // comparator never returns 0.
        activityList.sortWith { o1: RuleDetailVO, o2: RuleDetailVO? ->
            return@sortWith if (o1.threshold.lessThanOrEqual(o2?.threshold)) (1) else (-1)
        }
        rechargeActivityAdapter.setData(activityList)
    }

    fun refreshConfig(vo: RechargeRuleConfigVO) {
        rechargeRuleConfigVO = vo
        // Only a flag value of 1 enables gift amounts. Null or any other value disables them.
        canGift = vo.posCustomerRechargeAmountIsOn?.let {
            return@let it == 1
        } ?: false
        if (canGift) {
            giftAmountLl.visible()
        } else {
            giftAmountLl.gone()
        }
        // Preset amounts are replaced only when the server sends a valid list. Otherwise the
        // adapter keeps what it had.
        if (vo.posCommonAmountList.isValid()) {
            commonAmountAdapter.setData(vo.posCommonAmountList ?: emptyList())
        }
        // -1 stands for "no bound", both here and in canRecharge. With min 10 and max 5000 the
        // hint shows the range 10~5000. With only a max it shows the maximum, with only a min it
        // shows the minimum, and with neither the hint is left as it is.
        val min = vo.posRechargeMinAmount ?: -1
        val max = vo.posRechargeMaxAmount ?: -1
        if (min == -1) {
            if (max != -1) {
                rechargeAmountEt.hint = StringBuffer("最大可充值：$max")
            }
        } else {
            if (max == -1) {
                rechargeAmountEt.hint = StringBuffer("最小可充值：$min")
            } else {
                rechargeAmountEt.hint = StringBuffer("充值区间：$min~$max")
            }
        }

    }

    private fun gotoRechargePayMethodActivity() {
        val intent = Intent(requireContext(), RechargePayMethodActivity::class.java)
        val bundle = Bundle()
        // The current choice is passed so the page can show it. The new choice returns through the
        // payment bus key in initBus.
        bundle.putSerializable("PAYMENT_BEAN", selectPaymentBean)
        intent.putExtras(bundle)
        startActivity(intent)
    }

    private fun gotoStaffSelectActivity() {
        val intent = Intent(requireContext(), StaffSelectActivity::class.java)
        intent.putExtra("ENTER_PAGE", PageEnum.RECHARGE_ACTIVITY.value)
        val bundle = Bundle()
        // The current staff is passed so the page can show it. The new choice returns through the
        // staff bus key.
        bundle.putSerializable("STAFF_VO", selectStaff)
        intent.putExtras(bundle)
        startActivity(intent)
    }

    /**
     * Confirm calls this without a code, so an online payment always opens the scanner first. An
     * offline payment goes straight to the confirmation dialog.
     */
    private fun activityRecharge(scanCode: String? = null) {
        if (!canRecharge()) {
            return
        }
        if (selectPaymentBean?.isOnline == 1) {
            if (scanCode.isValid()) {
                showRechargeOnlinePayDialog(scanCode!!)
            } else {
                gotoRechargeScanActivity()
            }
        } else {
            showRechargeOfflinePayDialog(getAddRechargeOrderReq())
        }
    }

    /**
     * Adds the recharge and gift text amounts to decide whether a large-amount prompt is needed.
     * For example, 9000 + 1500 = 10500, which is above 10000, so the prompt appears. In that
     * prompt the ok button ("look again") does nothing, and only the cancel button ("confirm
     * recharge") continues to the scanner or the offline dialog. At or below 10000 it continues
     * directly.
     */
    private fun customRecharge(scanCode: String? = null) {
        if (!canRecharge()) {
            return
        }
        val actualFee = rechargeAmountEt.text.toString().add(giftAmountEt.text.toString())
        if (actualFee.greaterThan("10000")) {
            val hint = DoubleConfirmDialog(requireContext(), object : DoubleConfirmDialog.OnConfirmListener {
                override fun onConfirmOk() {

                }

                override fun onConfirmCancel() {
                    if (selectPaymentBean?.isOnline == 1) {
                        gotoRechargeScanActivity()
                    } else {
                        showRechargeOfflinePayDialog(getAddRechargeOrderReq())
                    }
                }
            })
            hint.setContent("您充值的金额较大，确认充值吗")
            hint.setOkBtn("我再看看")
            hint.setCancelBtn("确认充值")
            hint.show()
        } else {
            if (selectPaymentBean?.isOnline == 1) {
                if (scanCode.isValid()) {
                    showRechargeOnlinePayDialog(scanCode!!)
                } else {
                    gotoRechargeScanActivity()
                }
            } else {
                showRechargeOfflinePayDialog(getAddRechargeOrderReq())
            }
        }
    }

    /**
     * Shows a toast for the first rule that fails and returns false. Every mode needs a payment
     * method. Activity mode needs a selected rule.
     */
    private fun canRecharge(): Boolean {
        if (selectPaymentBean == null) {
            AppUtil.showToast("请选择一种支付方式")
            return false
        }
        // Custom mode checks, in order: the amount is not empty, it is above 0, and it lies within
        // the configured min and max. A null or -1 bound is skipped. With min 10, typing 5 stops
        // here.
        if (rechargeType == CUSTOM_RECHARGE) {
            if (rechargeAmountEt.text.isNotValid()) {
                AppUtil.showToast("请输入充值金额")
                return false
            }
            if (rechargeAmountEt.text.toString().lessThanOrEqual("0")) {
                AppUtil.showToast("充值金额必须大于0")
                return false
            }
            if (rechargeRuleConfigVO?.posRechargeMinAmount != null && rechargeRuleConfigVO?.posRechargeMinAmount != -1) {
                if (rechargeAmountEt.text.toString().toDouble() < rechargeRuleConfigVO?.posRechargeMinAmount!!) {
                    AppUtil.showToast("充值金额不能小于" + rechargeRuleConfigVO?.posRechargeMinAmount)
                    return false
                }
            }
            if (rechargeRuleConfigVO?.posRechargeMaxAmount != null && rechargeRuleConfigVO?.posRechargeMaxAmount != -1) {
                if (rechargeAmountEt.text.toString().toDouble() > rechargeRuleConfigVO?.posRechargeMaxAmount!!) {
                    AppUtil.showToast("充值金额不能大于" + rechargeRuleConfigVO?.posRechargeMaxAmount)
                    return false
                }
            }
        } else {
            if (selectRuleDetailVO == null) {
                AppUtil.showToast("请选择一种套餐")
                return false
            }
        }
        return true
    }

    /**
     * Builds the order request from the current selections, stores it in addRechargeOrderReq and
     * returns it. Each call, whether from the offline dialog or the online dialog, creates a new
     * request with a fresh flowCode. The steps that follow must therefore use the request from the
     * call that started the payment.
     */
    private fun getAddRechargeOrderReq(): AddRechargeOrderReq {
        val req = AddRechargeOrderReq()
        var selectStoreCard: FundInfo? =
            null
        // If the member's authorised fund is a store account, the recharge goes to that card.
        // Otherwise it goes to the member's own fundId as a fund account.
        if (memberBean?.authFundVO?.fundType == FundTypeEnum.STORE_ACCOUNT.value) {
            selectStoreCard = memberBean?.authFundVO
        }
        if (selectStoreCard == null) {
            req.fundId = memberBean?.fundId
            req.fundType = FundTypeEnum.FUND_ACCOUNT.value
        } else {
            req.fundId = selectStoreCard.fundId
            req.fundType = FundTypeEnum.STORE_ACCOUNT.value
        }
        if (rechargeType == ACTIVITY_RECHARGE) {
            // In activity mode the recharge amount is the rule's threshold and no free-form gift
            // amount is sent. The rule's rewards go into the rechargeGift fields instead.
            // canRecharge has already required a selected rule here.
            req.activityId = selectRuleDetailVO?.activityId.toString()
            req.amount = selectRuleDetailVO?.threshold.formatNum()
            req.giftAmount = "0"
            req.hasRechargeGiftActivity = false
            selectRuleDetailVO?.let {
                req.hasRechargeGiftActivity = true
                req.rechargeGiftAmount = it.amount.formatNum()
                req.rechargeGiftPoint = it.point.formatNum()
                req.rechargeGiftGrowPoint = it.growPoint.formatNum()
                req.rechargeGiftCouponCount = it.couponCount.toString().formatNum()
            }
            req.isRechargeFreeActivity = false
        } else if (rechargeType == CUSTOM_RECHARGE) {
            // In custom mode a rule exists only if the amount watcher matched one. Its rewards are
            // attached in the same way, with the coupon count falling back to 0.
            if (selectRuleDetailVO != null) {
                req.activityId = selectRuleDetailVO?.activityId.toString()
                req.hasRechargeGiftActivity = true
                req.rechargeGiftAmount = selectRuleDetailVO?.amount.formatNum()
                req.rechargeGiftPoint = selectRuleDetailVO?.point.formatNum()
                req.rechargeGiftGrowPoint = selectRuleDetailVO?.growPoint.formatNum()
                req.rechargeGiftCouponCount = (selectRuleDetailVO?.couponCount ?: 0).toString()
            } else {
                req.hasRechargeGiftActivity = false
            }

            req.amount = rechargeAmountEt.text.toString().formatNum()
            // An empty gift field is sent as "0" rather than as an empty value.
            if (giftAmountEt.text.isNullOrEmpty()) {
                req.giftAmount = "0"
            } else {
                req.giftAmount = giftAmountEt.text.toString().formatNum()
            }
        }
        req.payChannelCode = selectPaymentBean?.channelCode.toString()
        req.payChannelName = selectPaymentBean?.channelName
        req.equipmentId = AppStatics.sLoginInfoBean?.equipmentId
        req.cashierId = AppStatics.sLoginInfoBean?.userId
        // A new flow code for every request. The printed receipt and the local order both carry
        // it.
        req.flowCode = StringUtils.getUniqueCode("03")
        req.salesId = selectStaff?.id
        addRechargeOrderReq = req
        return req
    }

    private fun gotoRechargeScanActivity() {
        val intent = Intent(requireContext(), ScanKitActivity::class.java)
        // The result comes back to the launcher registered in onCreate.
        rechargeScanLauncher?.launch(intent)
    }

    private fun showRechargeOfflinePayDialog(addRechargeOrderReq: AddRechargeOrderReq) {
        // Only the ok button pays. Cancel simply closes the dialog without side effects.
        DoubleConfirmDialog(requireContext(), object : DoubleConfirmDialog.OnConfirmListener {
            override fun onConfirmOk() {
                rechargeOffline(addRechargeOrderReq)
            }

            override fun onConfirmCancel() {

            }
        }).setTitle("充值结算").setContent("应收金额" + addRechargeOrderReq.amount).setOkBtn("确认支付").setCancelBtn("取消").show()
    }

    @SuppressLint("CheckResult")
    private fun rechargeOffline(addRechargeOrderReq: AddRechargeOrderReq) {
        showLoading()

        // Copies only the fields the offline recharge needs. The rule's id goes out as
        // marketActivityId, while the gift reward fields stay in addRechargeOrderReq for printing
        // and the local order.
        val req = RechargeReq()
        req.fundId = addRechargeOrderReq.fundId
        req.payChannelCode = addRechargeOrderReq.payChannelCode
        req.amount = addRechargeOrderReq.amount
        req.giftAmount = addRechargeOrderReq.giftAmount
        req.equipmentId = addRechargeOrderReq.equipmentId
        req.cashierId = addRechargeOrderReq.cashierId
        req.flowCode = addRechargeOrderReq.flowCode
        req.marketActivityId = addRechargeOrderReq.activityId
        req.salesId = addRechargeOrderReq.salesId
        NetWork.fundRechargeOffLine(req) {
            // On success paySuccess refreshes the fund, then the member or the fund again, so
            // printing and the local record use the refreshed member and fund.
            it.onSuccess(RechargeOfflineSuccess(this@RechargeFragment))
            // The fail and error handlers receive this fragment, just as the success handler does.
            it.onFail(RechargeOfflineResult(this@RechargeFragment))
            it.onError(RechargeOfflineError(this@RechargeFragment))
        }
    }

    /**
     * After a payment, this waits 2000 ms and refreshes the fund. PaySuccessFundObserverConfig then
     * reloads the member or the fund, which prints, writes the local order and finishes the page.
     */
    fun paySuccess() {
        AppUtil.showToast("充值成功")
        showLoading()
        AppStatics.runOnMainThreadDelay({
            memberBean?.authFundVO?.fundId?.let {
                val req = FundReq.GetReq()
                req.fundId = it
                NetWork.getFundByFundId(req, PaySuccessFundObserverConfig(this@RechargeFragment))
            }
        }, 2000)
    }

    fun getMemberUser() {
        // Requires a member with a fundNo, because the !! throws when either is null.
        showLoading()
        NetWork.getMemberUser(memberBean?.fundNo!!) {
            it.onSuccess(MemberUserSuccessHandler(this@RechargeFragment))
            it.onFail(MemberUserFailHandler(this@RechargeFragment))
            it.onError(MemberUserErrorHandler(this@RechargeFragment))
        }
    }

    fun getFundByFundNo() {
        // The lookup uses the authorised fund's fundId and does nothing when that id is missing.
        memberBean?.authFundVO?.fundId?.let {
            showLoading()
            val req = FundReq.GetReq()
            req.fundId = it
            NetWork.getFundByFundId(req) {
                it.onSuccess(FundByFundNoSuccessHandler(this@RechargeFragment))
                it.onFail(FundByFundNoFailHandler(this@RechargeFragment))
                it.onError(FundByFundNoErrorHandler(this@RechargeFragment))
            }
        }
    }

    fun printAndInsertOrder() {
        // The receipt is printed before the order is stored. The print model reads the memberBean
        // that is current at this point.
        if (isPrint) {
            ReceiptPrintUtil.printRechargeReceipt(buildRechargePrintModel(memberBean))
        }
        // When the chosen rule carries coupons, their metadata is fetched first so the stored
        // order can list them. Otherwise the order is inserted at once.
        if (selectRuleDetailVO?.couponInfoList.isValid()) {
            queryCouponMeta()
        } else {
            insertRechargeOrder()
        }
    }

    /**
     * 构建充值打印模型
     */
    private fun buildRechargePrintModel(memberBean: MemberBean?): CRechargePrintModel {
        val model = CRechargePrintModel()
        model.flowCode = addRechargeOrderReq?.flowCode
        model.paymentBean = selectPaymentBean
        // For an online payment the printed channel name is derived from the scanned code. For an
        // offline payment it is the chosen channel's name, or empty.
        model.paymentBean?.channelName = if (selectPaymentBean?.isOnline == 1) {
            code.let { StringUtils.getPayChannelNameByCode(it) }
        } else {
            selectPaymentBean?.channelName ?: ""
        }
        model.amount = addRechargeOrderReq?.amount
        model.giftAmount = addRechargeOrderReq?.giftAmount
        model.hasRechargeGiftActivity = addRechargeOrderReq?.hasRechargeGiftActivity ?: false
        model.rechargeGiftAmount = addRechargeOrderReq?.rechargeGiftAmount
        model.rechargeGiftPoint = addRechargeOrderReq?.rechargeGiftPoint
        model.rechargeGiftGrowPoint = addRechargeOrderReq?.rechargeGiftGrowPoint
        model.rechargeGiftCouponCount = addRechargeOrderReq?.rechargeGiftCouponCount
        model.memberBean = memberBean
        var selectStoreCard: FundInfo? =
            null
        // Applies the same store-card rule as getAddRechargeOrderReq, so the receipt names the
        // card that was recharged.
        if (memberBean?.authFundVO?.fundType == FundTypeEnum.STORE_ACCOUNT.value) {
            selectStoreCard = memberBean?.authFundVO
        }
        model.selectStoreCard = selectStoreCard
        // The receipt time is the moment of printing, not the moment of payment.
        model.rechargeTime = TimeUtils.date2String(Date())
        model.staffVO = selectStaff
        return model
    }

    @SuppressLint("CheckResult")
    private fun queryCouponMeta() {
        val req = BaseCouponMetaReq.QueryReq()
        req.idSet = selectRuleDetailVO?.couponInfoList?.map {
            // Each coupon entry must have a couponMetaId, because the !! throws on a missing one.
            // Only the success path is wired here.
            it.couponMetaId!!
        }
        NetWork.queryCouponMeta(req) {
            it.onSuccess {
                // Cleared before the handler adds coupons, so a repeated query does not duplicate
                // entries.
                couponList.clear()
                // Adds the coupons with the rule's quantities, then inserts the order
                CouponMetaQueryHandler(this@RechargeFragment).invoke(it)
            }
        }
    }

    fun insertRechargeOrder() {
        // Builds and inserts the local record on easyThread. The future.get below makes the caller
        // wait until the insert finishes. Any exception is printed and swallowed, so the finish
        // flow carries on.
        val future = MainApplication.instance.easyThread.submit(Callable {
            val order = RechargeOrder()
            order.flowCode = addRechargeOrderReq?.flowCode ?: ""
            order.rechargeTenantId = AppStatics.sLoginInfoBean?.tenantId
            order.rechargeTenantName = AppStatics.sLoginInfoBean?.stallName
            order.rechargeTime = System.currentTimeMillis().toString()
            order.cashierName = AppStatics.sLoginInfoBean?.fullName
            order.mobile = memberBean?.phone
            order.rechargeAmount = addRechargeOrderReq?.amount
            order.rechargeGiftAmount = addRechargeOrderReq?.giftAmount
            // actualFee takes only the recharge amount. The gift amount is stored separately in
            // rechargeGiftAmount.
            order.actualFee = addRechargeOrderReq?.amount
            order.payChannelCode = addRechargeOrderReq?.payChannelCode
            order.payChannelName = addRechargeOrderReq?.payChannelName
            order.activityAmount = addRechargeOrderReq?.rechargeGiftAmount
            order.activityPoint = addRechargeOrderReq?.rechargeGiftPoint
            order.activityGrowPoint = addRechargeOrderReq?.rechargeGiftGrowPoint
            order.couponList = couponList
            order.memberBean = memberBean
            // A store-card recharge records the card's fund number and the card itself. Otherwise
            // the member's own fund number is recorded.
            if (memberBean?.authFundVO?.fundType == FundTypeEnum.STORE_ACCOUNT.value) {
                order.fundNo = memberBean?.authFundVO?.fundNo
                order.selectStoreCard = memberBean?.authFundVO
            } else {
                order.fundNo = memberBean?.fundNo
            }
            order.hasRechargeGiftActivity = if (addRechargeOrderReq?.hasRechargeGiftActivity == true) (1) else (0)
            // Needs addRechargeOrderReq to have been built, because the !! throws otherwise.
            order.rechargeFundType = addRechargeOrderReq?.fundType!!
            order.staffVO = selectStaff
            // 插入充值记录
            AppDatabase.getDatabase(MainApplication.instance).rechargeOrderDao().insert(order)
            true
        })
        try {
            future.get()
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    fun memberRechargeFinish() {
        // Sends the refreshed member to whichever page opened the recharge (settlement or member
        // centre) and then closes the page. The online pay dialog's fail listener also ends here.
        if (enterPage == PageEnum.SETTLE_ACCOUNTS.value) {
            LiveDataBus.get().with("PAGE_SETTLE_ACCOUNT_ACTIVITY_ACTION_REFRESH_MEMBER").postValue(memberBean)
        } else if (enterPage == PageEnum.MEMBER_CENTER.value) {
            LiveDataBus.get().with("PAGE_MEMBER_ACTIVITY_ACTION_REFRESH_MEMBER").postValue(memberBean)
        }
        activity?.finish()
    }

    override fun check(view: View, isOff: Boolean) {
        when (view.id) {
            R.id.print_sv -> {
                // isPrint flips on every callback. The saved setting follows isOff instead: 1 when
                // the switch reports it is not off, 0 otherwise.
                isPrint = !isPrint
                SPUtil.putInt("IS_PRINT_MEMBER_RECHARGE", if (!isOff) 1 else 0)
            }
        }
    }

    /**
     * 展示充值在线支付弹窗
     */
    private fun showRechargeOnlinePayDialog(code: String) {
        // Does nothing while no payment method is chosen. The dialog gets a freshly built request,
        // so its flowCode is the one printed and stored after success. Failure goes straight to
        // memberRechargeFinish, and success goes to paySuccess.
        selectPaymentBean?.let {
            RechargeOnlinePayDialog(
                requireContext(), code, getAddRechargeOrderReq(), it
            ).setOnPayFailListener {
                memberRechargeFinish()
            }.setOnPaySuccessListener {
                paySuccess()
            }.show()
        }
    }

    /**
     * 充值自定义金额编辑框监听器
     */
    private val rechargeAmountEtWatcher = object : CustomTextWatcher(6,3) {

        @SuppressLint("NotifyDataSetChanged")
        override fun afterTextChanged(s: Editable) {
            super.afterTextChanged(s)
            // Emptying the field removes any suggested rule and restores the gift row if gifts are
            // allowed.
            if (s.isEmpty()) {
                giftAmountLl.visibility = if (canGift) View.VISIBLE else View.GONE
                giftAmountEt.text.clear()
                rechargeActivityAdapter.setData(emptyList())
            } else {
                // 是否满足活动门槛
                var hasActivity = false
                // The selection is reset first, so an amount that no longer reaches a threshold
                // leaves no stale rule behind.
                selectRuleDetailVO = null
                if (OverRuleTypeEnum.STEP.equalsCode(overRuleType)) {
                    // The list is ordered high to low, so the first threshold the amount reaches
                    // is the largest reachable one. With thresholds 500, 300 and 100, an amount of
                    // 350 selects the 300 rule.
                    for (ruleDetailVO in activityList) {
                        if (s.toString().greaterThanOrEqual(ruleDetailVO.threshold)) {
                            selectRuleDetailVO = ruleDetailVO
                            hasActivity = true
                            break
                        }
                    }
                } else if (OverRuleTypeEnum.PER.equalsCode(overRuleType)) {
                    // The last element has the lowest threshold. This needs a non-empty list with
                    // a non-zero threshold.
                    val ruleDetailVO = activityList[activityList.size - 1]
                    // The multiple is the whole number of thresholds covered, rounded down. An
                    // amount of 350 with threshold 100 gives "3", and 99 gives "0".
                    val factor = BigDecimal(s.toString()).divide(BigDecimal(ruleDetailVO.threshold), 0, RoundingMode.DOWN).toString()
                    val factorCount = Integer.parseInt(factor)
                    if (factorCount > 0) {
                        selectRuleDetailVO = RuleDetailVO()
                        selectRuleDetailVO?.activityId = ruleDetailVO.activityId
                        // A new rule is built rather than changing the listed one. With factor 3,
                        // threshold 100 and gift amount 10, it becomes threshold 300 and gift
                        // amount 30. Points and grow points scale the same way.
                        selectRuleDetailVO?.threshold = factor.mul(ruleDetailVO.threshold)
                        selectRuleDetailVO?.point = factor.mul(ruleDetailVO.point)
                        selectRuleDetailVO?.amount = factor.mul(ruleDetailVO.amount)
                        selectRuleDetailVO?.growPoint = factor.mul(ruleDetailVO.growPoint)
                        if (ruleDetailVO.couponInfoList.isValid()) {
                            val couponInfoList = arrayListOf<CouponInfo>()
                            var couponCount = 0
                            for (couponInfo in ruleDetailVO.couponInfoList!!) {
                                val coupon = CouponInfo()
                                coupon.couponMetaId = couponInfo.couponMetaId
                                coupon.validBeginTime = couponInfo.validBeginTime
                                coupon.validEndTime = couponInfo.validEndTime
                                coupon.validDays = couponInfo.validDays
                                coupon.validTimeType = couponInfo.validTimeType
                                // Coupon quantities scale by the same factor, and couponCount sums
                                // them. A quantity of 2 with factor 3 gives 6.
                                coupon.quantity = couponInfo.quantity!! * Integer.parseInt(factor)
                                couponCount += coupon.quantity!!
                                couponInfoList.add(coupon)
                            }
                            selectRuleDetailVO?.couponInfoList = couponInfoList
                            selectRuleDetailVO?.couponCount = couponCount
                        }
                        hasActivity = true
                    }
                }
                if (hasActivity) {
                    // When a rule matches, the gift row is hidden and its field is left as it is,
                    // and only the matched rule is shown, already selected. Without a match the
                    // gift row returns, subject to canGift, with its field cleared.
                    giftAmountLl.gone()
                    rechargeActivityAdapter.selectedRuleDetailVO = selectRuleDetailVO
                    rechargeActivityAdapter.setData(listOf(selectRuleDetailVO!!))
                } else {
                    giftAmountLl.visibility = if (canGift) View.VISIBLE else View.GONE
                    giftAmountEt.text.clear()
                    rechargeActivityAdapter.setData(emptyList())
                }

            }
        }
    }

}
