/*
 * Lets the cashier pick coupons for a settle-accounts cart and hands the choice back to the
 * opening screen. The cart, the paid flag and the coupon list come from the activity intent.
 * dealCouponData sorts the coupons into shared lists: goods and exchange coupons folded into
 * groups, plus cash and ratio coupons. combineCoupons feeds those lists to the adapter. When the
 * adapter asks for a recalculation, a cloned cart with the selected ratio and goods coupons goes
 * to the server, and the result handlers call back into handleTradeOrderBean and checkRatioCoupon.
 * Paper coupon codes, typed or scanned, go through queryValidCouponPaged and then
 * handlePaperCoupon. Confirm posts a CouponSelectBean on LiveDataBus.
 */
package com.braberia.hdplus.mpos.mobile.fragment

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.view.inputmethod.EditorInfo
import android.widget.EditText
import android.widget.TextView
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.huawei.hms.hmsscankit.ScanKitActivity
import com.huawei.hms.ml.scan.HmsScan
import com.braberia.hdplus.mpos.R
import com.braberia.hdplus.mpos.common.ktExtension.greaterThan
import com.braberia.hdplus.mpos.common.ktExtension.isValid
import com.braberia.hdplus.mpos.common.ktExtension.numEquals
import com.braberia.hdplus.mpos.common.ktExtension.otherwise
import com.braberia.hdplus.mpos.common.ktExtension.sub
import com.braberia.hdplus.mpos.common.ktExtension.withData
import com.braberia.hdplus.mpos.common.retrofit.NetWork
import com.braberia.hdplus.mpos.common.rxbus.LiveDataBus
import com.braberia.hdplus.mpos.common.util.AppUtil
import com.braberia.hdplus.mpos.common.util.CLog
import com.braberia.hdplus.mpos.common.util.GsonUtil
import com.braberia.hdplus.mpos.common.widget.IconFontView
import com.braberia.hdplus.mpos.mobile.adapter.SettleAccountsCouponAdapter
import com.braberia.hdplus.mpos.mobile.bean.CouponSelectBean
import com.braberia.hdplus.mpos.mobile.bean.ShoppingCartBean
import com.braberia.hdplus.mpos.mobile.bean.TradeOrderBean
import com.braberia.hdplus.mpos.mobile.bean.req.CouponReq
import com.braberia.hdplus.mpos.mobile.bean.res.CouponBean
import com.braberia.hdplus.mpos.mobile.config.AppStatics
import com.braberia.hdplus.mpos.mobile.dialog.DoubleConfirmDialog
import com.braberia.hdplus.mpos.mobile.enums.CouponTypeEnum
import com.braberia.hdplus.mpos.mobile.enums.CustomerTypeEnum
import com.braberia.hdplus.mpos.mobile.enums.RoundMethodEnum
import com.braberia.hdplus.mpos.mobile.enums.RoundTargetEnum
import com.braberia.hdplus.mpos.mobile.enums.StoreCardShopTargetTypeEnum
import brineren.pda_app.common.fragment.BaseFragment

/**
 * Implements View.OnClickListener so that a single onClick handles the back, confirm and scan
 * views by their id.
 */
class CouponSelectFragment : BaseFragment(), View.OnClickListener {

    private lateinit var backTv: TextView
    private lateinit var confirmTv: TextView

    internal lateinit var couponCodeEt: EditText
    private lateinit var scanIfv: IconFontView
    private lateinit var couponRv: RecyclerView

    /**
     * Stays null until onCreate registers it; the scan click launches through ?. and does nothing
     * while it is null.
     */
    private var couponScanLauncher: ActivityResultLauncher<Intent>? = null

    /**
     * Read from the intent in initData and copied onto the adapter. When true, confirm skips the
     * member-price check and its dialog.
     */
    private var hasPaid: Boolean = false
    /**
     * The cart as received. Recalculation works on deep clones of it, so its amounts stay as
     * received. Confirm may clear its computeMemberRight flag.
     */
    internal var shoppingCartBean: ShoppingCartBean? = null

    /**
     * Copy of the intent's coupon list and the only input to dealCouponData.
     */
    private val totalCouponList: MutableList<CouponBean> = mutableListOf()

    /**
     * Created on first use through CouponAdapterFactory. initView touches it before initData sets
     * its hasPaid flag and data.
     */
    internal val couponAdapter: SettleAccountsCouponAdapter by lazy(CouponAdapterFactory)

    /**
     * 折叠后的优惠券(商品券和兑换券)
     */
    private val foldedGoodsCouponList: MutableList<CouponBean> = mutableListOf()
    /**
     * Holds every goods or exchange coupon that passed the shop filter, including those folded
     * into another coupon's group. getSelectCouponList maps selected ids back to these individual
     * beans.
     */
    private val unFoldGoodsCouponList: MutableList<CouponBean> = mutableListOf()

    /**
     * 现金券
     */
    internal val cashCouponList: MutableList<CouponBean> = mutableListOf()

    /**
     * 折扣券
     */
    private val ratioCouponList: MutableList<CouponBean> = mutableListOf()

    /**
     * 纸质现金券
     */
    internal val paperCashCouponList: MutableList<CouponBean> = mutableListOf()

    /**
     * 纸质商品券、折扣券
     */
    internal val paperRatioGoodsCouponList: MutableList<CouponBean> = mutableListOf()

    /**
     * Coupons last reported by the cart or by a trade calculation, sent unchanged in the confirm
     * result. dealCouponData and handleTradeOrderBean each replace its contents.
     */
    private val newPosCouponVOs = mutableListOf<CouponBean>()

    /**
     * Starts as a copy of cashCouponList and is sent in the confirm result. It is internal, so
     * other classes in the module can reach it.
     */
    internal val newCashCouponList = mutableListOf<CouponBean>()

    /**
     * registerForActivityResult must be called before the fragment is started, so the scan
     * launcher is set up here rather than in the view callbacks.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        couponScanLauncher = registerForActivityResult(
            ActivityResultContracts.StartActivityForResult()
        ) {
            if (it.resultCode == Activity.RESULT_OK) {
                it.data?.let { data ->
                    if (data.getIntExtra("SCAN_RESULT_CODE", 0) == 0) {
                        val hmsScan: HmsScan? = data.getParcelableExtra("SCAN_RESULT")
                        hmsScan?.apply {
                            // The raw decoded barcode text is used as the coupon code, the same
                            // way a typed code is.
                            val barcodeContent = hmsScan.originalValue
                            queryValidCouponPaged(barcodeContent)
                        }
                    }
                }
            }
        }
    }

    override fun afterCreateView(bundle: Bundle?) {

    }

    override fun afterDestroyView() {

    }

    override fun getContentView(): Int {
        return R.layout.coupon_select_fragment
    }

    /**
     * initView runs first so that the views, the adapter binding and the recalc listener exist
     * before initData fills the adapter. initBus runs last.
     */
    override fun afterViewCreated(view: View, savedInstanceState: Bundle?) {
        initView(view)
        bindListener()
        initData()
        initBus()
    }

    private fun initData() {
        // Falls back to false when there is no activity or no such extra.
        hasPaid = activity?.intent?.getBooleanExtra(
            "SETTLE_ACCOUNTS_HAS_PAID",
            false
        ) ?: false
        couponAdapter.hasPaid = hasPaid
        shoppingCartBean = activity?.intent?.getSerializableExtra(
            "SD_SHOPPING_CART_BEAN"
        ) as ShoppingCartBean?
        @Suppress("UNCHECKED_CAST")
        val data: MutableList<CouponBean>? =
            activity?.intent?.getSerializableExtra("TOTAL_COUPON_LIST") as ArrayList<CouponBean>?
        data?.apply {
            totalCouponList.addAll(this)
        }
        // Runs even when the extra is missing, which leaves every coupon list empty.
        dealCouponData(totalCouponList)
    }

    private fun initView(view: View) {
        backTv = view.findViewById(R.id.back_tv)
        confirmTv = view.findViewById(R.id.confirm_tv)

        couponCodeEt = view.findViewById(R.id.coupon_code_et)
        scanIfv = view.findViewById(R.id.scan_ifv)

        couponRv = view.findViewById(R.id.coupon_rv)
        couponRv.layoutManager = LinearLayoutManager(requireContext())
        couponRv.adapter = couponAdapter

        // The recalc listener works on a deep clone, so the server calculation never alters the
        // held cart. Its usedCouponList holds the selected electronic ratio, goods and exchange
        // coupons plus the selected paper ratio and goods coupons; cash coupons are left out. Any
        // exception from cloning or casting is printed, and no request is sent.
        couponAdapter.setReCalListener {
            try {
                (shoppingCartBean?.deepClone() as ShoppingCartBean?)?.apply {
                    usedCouponList = getSelectRatioAndGoodsCouponList()
                    usedCouponList?.addAll(getSelectPaperRatioGoodsCouponList())
                    calTradeOrderWithMarketActivity(this)
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }

        // Only IME_ACTION_DONE queries the typed code. Returning true consumes every editor
        // action, including the other ones.
        couponCodeEt.setOnEditorActionListener { _, actionId, _ ->
            if (actionId == EditorInfo.IME_ACTION_DONE) {
                queryValidCouponPaged(couponCodeEt.text.toString())
                hideInput()
            }
            true
        }
    }

    private fun bindListener() {
        backTv.setOnClickListener(this)
        confirmTv.setOnClickListener(this)
        scanIfv.setOnClickListener(this)
    }

    private fun initBus() {
        // Codes delivered through the base class's setOnScanValue take the same query path as
        // typed or camera-scanned codes.
        setOnScanValue { queryValidCouponPaged(it) }
    }

    override fun onClick(v: View) {
        when (v.id) {
            R.id.back_tv -> {
                CLog.e("选择优惠券 点击返回")
                activity?.finish()
            }
            R.id.confirm_tv -> {
                CLog.e("选择优惠券 点击确定")
                // The bean is built before the member check, so the dialog listener receives the
                // same selection that a direct post would send.
                val couponSelectBean = CouponSelectBean(
                    getSelectRatioAndGoodsCouponList(),
                    getSelectCashCouponList(),
                    getSelectPaperCashCouponList(),
                    getSelectPaperRatioGoodsCouponList(),
                    newPosCouponVOs,
                    newCashCouponList
                )

                // The dialog is considered only when all of these hold: the order is unpaid, the
                // cart computes member rights, AppUtil.isCheckMemberAmount() is true and a member
                // is attached. It is then shown only if a cash coupon (electronic or paper) is
                // selected and the member's customerType is FREE_MEMBER.
                if (!hasPaid &&
                    shoppingCartBean?.computeMemberRight == true &&
                    AppUtil.isCheckMemberAmount() &&
                    shoppingCartBean?.memberBean != null
                ) {
                    if (
                        (getSelectCashCouponList().isValid() ||
                                getSelectPaperCashCouponList().isValid()) &&
                        shoppingCartBean?.memberBean?.customerType == CustomerTypeEnum.FREE_MEMBER.value
                    ) {
                        // The flag is cleared on the held cart before the dialog shows; the dialog
                        // listener posts the result, or sets the flag back on cancel, so the return
                        // stops the post and finish below.
                        shoppingCartBean?.computeMemberRight = false
                        DoubleConfirmDialog(
                            requireContext(),
                            CouponSelectConfirmListener(couponSelectBean, this)
                        ).setContent("使用代金券将无法享受会员价，是否继续").setCancelBtn("取消").setOkBtn("继续").show()
                        return
                    }
                }

                // Posts the selection for the settle-accounts page, then closes this screen.
                LiveDataBus.get().with("PAGE_SETTLE_ACCOUNT_COUPON_SELECT_FINISH")
                    .postValue(couponSelectBean)
                activity?.finish()
            }
            R.id.scan_ifv -> {
                CLog.e("选择优惠券 点击扫描")
                // The scan result comes back through the launcher callback registered in onCreate.
                val intent = Intent(requireContext(), ScanKitActivity::class.java)
                couponScanLauncher?.launch(intent)
            }
            else -> {}
        }
    }

    /**
     * Clears isSelect on every incoming coupon first, so the screen always opens with nothing
     * selected whatever state the caller passed in.
     */
    private fun dealCouponData(couponBeanList: MutableList<CouponBean>) {
        couponBeanList.forEach { it.isSelect = false }

        couponBeanList.forEach {
            // Goods and exchange coupons are kept only if their shop type is ALL, or ID with the
            // login tenantId among shopVals. Those that fail are dropped from every list. Cash and
            // ratio coupons skip the shop filter, and other types are dropped.
            if (CouponTypeEnum.GOODS.equalsCode(it.couponType) ||
                CouponTypeEnum.DUI.equalsCode(it.couponType)
            ) {
                // 1.优惠券使用门店进行筛选
                if (StoreCardShopTargetTypeEnum.ALL.equalsCode(it.shopType) ||
                    (
                            StoreCardShopTargetTypeEnum.ID.equalsCode(it.shopType) &&
                                    (
                                            it.shopVals?.contains(AppStatics.sLoginInfoBean?.tenantId)
                                                ?: false
                                            )
                            )
                ) {
                    // 2.商品券相同的就折叠
                    if (foldedGoodsCouponList.isNotEmpty()) {
                        // Two coupons fold when their key strings match. The key joins the meta
                        // id, name and type with the JSON of the rule, shop values, shop type,
                        // object values and excluded objects. Example: A1, A2 and A3 share a key,
                        // so the folded list keeps only A1 with couponIdList [A1, A2, A3], while
                        // the unfolded list keeps all three.
                        var needAdd = true
                        foldedGoodsCouponList.forEach { coupon ->
                            val foldedKey = "" + coupon.couponMetaId + coupon.couponName +
                                    coupon.couponType + GsonUtil.toJsonString(coupon.couponRuleVO) +
                                    GsonUtil.toJsonString(coupon.shopVals) +
                                    GsonUtil.toJsonString(coupon.shopType) +
                                    GsonUtil.toJsonString(coupon.objectVals) +
                                    GsonUtil.toJsonString(coupon.excludeObjectVal)
                            val couponKey = "" + it.couponMetaId + it.couponName + it.couponType +
                                    GsonUtil.toJsonString(it.couponRuleVO) +
                                    GsonUtil.toJsonString(it.shopVals) +
                                    GsonUtil.toJsonString(it.shopType) +
                                    GsonUtil.toJsonString(it.objectVals) +
                                    GsonUtil.toJsonString(it.excludeObjectVal)
                            if (foldedKey == couponKey) {
                                coupon.couponIdList.add(it.couponId!!)
                                needAdd = false
                                // This return ends only the current lambda call, so the scan goes
                                // on through the remaining groups. A coupon is added as a group
                                // only when no key matches, so the group keys are distinct and at
                                // most one can match.
                                return@forEach
                            }
                        }
                        if (needAdd) {
                            // A new group starts with a use count of 0 and with its own id as the
                            // first entry of couponIdList. A null couponId throws here.
                            it.couponUseCount = 0
                            it.couponIdList = mutableListOf(it.couponId!!)
                            foldedGoodsCouponList.add(it)
                        }
                    } else {
                        it.couponUseCount = 0
                        it.couponIdList = mutableListOf(it.couponId!!)
                        foldedGoodsCouponList.add(it)
                    }
                    // Every coupon that passes the shop filter goes into the unfolded list,
                    // whether it started a group or joined one.
                    unFoldGoodsCouponList.add(it)
                }
            } else if (CouponTypeEnum.CASH_COUPON.equalsCode(it.couponType)) {
                cashCouponList.add(it)
            } else if (CouponTypeEnum.RATIO.equalsCode(it.couponType)) {
                ratioCouponList.add(it)
            }
        }

        // Seeds the outgoing coupon list from the cart's couponList, and only when isValid() holds
        // for it.
        newPosCouponVOs.clear()
        shoppingCartBean?.couponList.isValid().withData {
            newPosCouponVOs.addAll(shoppingCartBean?.couponList!!)
        }

        newCashCouponList.clear()
        newCashCouponList.addAll(cashCouponList)

        couponAdapter.setData(combineCoupons())
    }

    /**
     * Sets the adapter's display order: paper cash, paper ratio and goods, cash, ratio, then the
     * folded goods groups.
     */
    internal fun combineCoupons(): MutableList<CouponBean> {
        val allCouponList: MutableList<CouponBean> = mutableListOf()
        allCouponList.addAll(paperCashCouponList)
        allCouponList.addAll(paperRatioGoodsCouponList)
        allCouponList.addAll(cashCouponList)
        allCouponList.addAll(ratioCouponList)
        allCouponList.addAll(foldedGoodsCouponList)
        return allCouponList
    }

    /**
     * Keeps only the ratio, goods and exchange coupons from the electronic selection. Paper
     * coupons are not included.
     */
    private fun getSelectRatioAndGoodsCouponList(): MutableList<CouponBean> {
        val list = getSelectCouponList()
        val newList = mutableListOf<CouponBean>()
        list.forEach {
            if (it.couponType == CouponTypeEnum.RATIO.value ||
                it.couponType == CouponTypeEnum.GOODS.value ||
                it.couponType == CouponTypeEnum.DUI.value
            ) {
                newList.add(it)
            }
        }
        return newList
    }

    /**
     * For each selected group, takes the first couponUseCount ids from couponIdList and returns
     * the matching individual beans from the unfolded list. Example: a group [g1, g2, g3] with
     * couponUseCount 2 yields the beans for g1 and g2. Selected cash and ratio coupons are
     * appended after them.
     */
    private fun getSelectCouponList(): MutableList<CouponBean> {
        val selectIdList = ArrayList<String>()
        val selectList = mutableListOf<CouponBean>()
        if (foldedGoodsCouponList.isValid()) {
            foldedGoodsCouponList.forEach {
                if (it.isSelect) {
                    for (i in 0 until it.couponUseCount) {
                        selectIdList.add(it.couponIdList[i])
                    }
                }
            }
            unFoldGoodsCouponList.forEach {
                if (selectIdList.contains(it.couponId)) {
                    selectList.add(it)
                }
            }
        }
        selectList.addAll(cashCouponList.filter { it.isSelect })
        selectList.addAll(ratioCouponList.filter { it.isSelect })
        return selectList
    }

    /**
     * Selection in the paper lists is read straight from each bean's isSelect flag.
     */
    internal fun getSelectPaperRatioGoodsCouponList(): MutableList<CouponBean> {
        return paperRatioGoodsCouponList.filter { it.isSelect }.toMutableList()
    }

    /**
     * Copies the calculated amounts onto the cloned cart only when the result still has detail
     * lines. The activity ids and the coupon list are cleared and then refilled from the result,
     * and couponAmountMap keeps only entries greater than 0.
     */
    internal fun handleTradeOrderBean(tradeOrderBean: TradeOrderBean, cloneShoppingCartBean: ShoppingCartBean) {
        if (tradeOrderBean.detailList.isValid()) { //比价后购物车不为空
            AppUtil.handleGoodsDetailListForCal(tradeOrderBean, cloneShoppingCartBean.goodsDetailInfoList!!)
            cloneShoppingCartBean.discountAmount = tradeOrderBean.discountAmount
            cloneShoppingCartBean.payableAmount = tradeOrderBean.payableAmount
            cloneShoppingCartBean.couponAmount = tradeOrderBean.couponAmount
            cloneShoppingCartBean.manualAmount = tradeOrderBean.manualAmount
            cloneShoppingCartBean.totalDiscountAmount = tradeOrderBean.totalDiscountAmount
            cloneShoppingCartBean.activityAmount = tradeOrderBean.activityAmount
            cloneShoppingCartBean.memberAmount = tradeOrderBean.memberAmount
            cloneShoppingCartBean.activityIdList?.clear()
            tradeOrderBean.activityIdList?.apply { cloneShoppingCartBean.activityIdList?.addAll(this) }
            cloneShoppingCartBean.couponList?.clear()
            if (tradeOrderBean.posCouponVOS != null) {
                cloneShoppingCartBean.couponList?.addAll(tradeOrderBean.posCouponVOS!!)
            }
            cloneShoppingCartBean.couponAmountMap =
                tradeOrderBean.couponAmountMap?.filter { map ->
                        map.value.greaterThan("0")
                    }?.toMutableMap()
            // Whole-order rounding applies only when the POS settings have rounding == 1 and the
            // target is ROUND_TARGET_ALL. Example: if roundMethod turns 12.34 into 12.3,
            // roundAmount is -0.04 and payableAmount becomes 12.3. A zero difference leaves the
            // amounts as they were.
            if (AppStatics.sPosSettingsVO != null && AppStatics.sPosSettingsVO?.rounding == 1 &&
                AppStatics.sPosSettingsVO?.roundingTarget == RoundTargetEnum.ROUND_TARGET_ALL.value) {
                val payableAmount = cloneShoppingCartBean.payableAmount
                val totalAmount = AppUtil.roundMethod(
                    payableAmount ?: "0",
                    AppStatics.sPosSettingsVO?.roundingMethod ?: RoundMethodEnum.ROUND_METHOD_1.value
                )
                val roundAmount = totalAmount.sub(payableAmount)
                if (!roundAmount.numEquals("0")) { // 抹零金额比如等于0，取原价
                    cloneShoppingCartBean.payableAmount = totalAmount
                    cloneShoppingCartBean.roundAmount = roundAmount
                    cloneShoppingCartBean.roundMethod = AppStatics.sPosSettingsVO?.roundingMethod
                        ?: RoundMethodEnum.ROUND_METHOD_1.value
                }
            }
        }
        // Runs whether or not detail lines came back, so the outgoing coupon list is cleared even
        // when the result carries no posCouponVOS.
        newPosCouponVOs.clear()
        tradeOrderBean.posCouponVOS.isValid().withData {
            newPosCouponVOs.addAll(tradeOrderBean.posCouponVOS!!)
        }
    }

    /**
     * Replaces ratioCouponList with the ratio coupons the server returned and keeps the selection
     * by couponId. Selected coupons that are missing from the result are named in a toast.
     * Example: R1 and R2 are selected and the server returns R1 and R3, so the toast names R2, and
     * the new list holds R1 (selected) and R3.
     */
    internal fun checkRatioCoupon(tradeOrderBean: TradeOrderBean) {
        val newRatioList = tradeOrderBean.posCouponVOS?.filter {
            it.couponType == CouponTypeEnum.RATIO.value
        } ?: listOf()
        val newRatioCouponIdList = newRatioList.map { it.couponId }.toSet()
        val disappearingRatioCouponName = StringBuilder()
        ratioCouponList.forEach {
            if (it.isSelect && !newRatioCouponIdList.contains(it.couponId)) {
                // The "，" separator is appended only when the builder already passes isValid(), so
                // it goes before every name except the first.
                disappearingRatioCouponName.isValid().withData {
                    disappearingRatioCouponName.append("，").append(it.couponName)
                }.otherwise {
                    disappearingRatioCouponName.append(it.couponName)
                }
            }
        }
        if (disappearingRatioCouponName.isValid()) {
            AppUtil.showToast("订单金额改变，${disappearingRatioCouponName}无法使用，已被移除")
        }

        newRatioList.forEach { new ->
            ratioCouponList.forEach {
                if (it.isSelect && (new.couponId == it.couponId)) {
                    new.isSelect = true
                    // This return ends only the current inner lambda call; the scan of
                    // ratioCouponList goes on.
                    return@forEach
                }
            }
        }

        ratioCouponList.clear()
        ratioCouponList.addAll(newRatioList)
    }

    /**
     * Filters the electronic selection down to cash coupons; paper cash coupons come from
     * getSelectPaperCashCouponList.
     */
    private fun getSelectCashCouponList(): MutableList<CouponBean> {
        return getSelectCouponList().filter { it.couponType == CouponTypeEnum.CASH_COUPON.value }
            .toMutableList()
    }

    internal fun getSelectPaperCashCouponList(): MutableList<CouponBean> {
        return paperCashCouponList.filter { it.isSelect }.toMutableList()
    }

    /**
     * Shows loading before the request and hides it on success, failure and error. A success
     * response goes to normalHandleResponse, which is given the success handler built with this
     * fragment and the same clone that was sent.
     */
    private fun calTradeOrderWithMarketActivity(cloneShoppingCartBean: ShoppingCartBean) {
        showLoading()
        NetWork.calTradeOrderWithMarketActivity(
            AppUtil.getCalTradeOrderBean(cloneShoppingCartBean)
        ) { observer ->
            observer.onSuccess { response ->
                hideLoading()
                AppUtil.normalHandleResponse(
                    response,
                    CalTradeOrderSuccessCallback(this@CouponSelectFragment, cloneShoppingCartBean),
                    CalTradeOrderFailCallback(this@CouponSelectFragment)
                )
            }
            // A failure shows the server's message only when a response object is present.
            observer.onFail { response ->
                hideLoading()
                if (response != null) {
                    AppUtil.showToast(response.result?.message)
                }
            }
            observer.onError { throwable: Throwable, _ ->
                hideLoading()
                AppUtil.showToast(throwable.message)
            }
        }
    }

    /**
     * Builds its request from the given clone. It does not call showLoading itself, but each
     * outcome still calls hideLoading. A failure shows no message.
     */
    internal fun queryCashCouponListForPos(cloneShoppingCartBean: ShoppingCartBean) {
        val queryCashCouponReq = AppUtil.getTradeOrderBean(cloneShoppingCartBean)
        NetWork.queryCashCouponListForPos(queryCashCouponReq) { observer ->
            observer.onSuccess { response ->
                hideLoading()
                AppUtil.normalHandleResponse(
                    response,
                    CashCouponListSuccess(this@CouponSelectFragment),
                    CashCouponListFail(this@CouponSelectFragment)
                )
            }
            observer.onFail {
                hideLoading()
            }
            observer.onError { throwable: Throwable, _ ->
                hideLoading()
                AppUtil.showToast("优惠券选择：queryCashCouponListForPos:" + throwable.message)
            }
        }
    }

    /**
     * The request is built from the held cart. Its couponIdList is replaced with the ids of the
     * selected electronic ratio, goods and exchange coupons and the selected paper ratio and goods
     * coupons. callback is passed only to the success handler, so it cannot run after a failure or
     * error.
     */
    internal fun checkCanUsePaperCouponAfterSelect(callback: () -> Unit) {
        showLoading()
        val queryPaperCashCouponReq = AppUtil.getTradeOrderBean(shoppingCartBean)
        queryPaperCashCouponReq.couponIdList = mutableListOf()
        queryPaperCashCouponReq.couponIdList?.addAll(
            getSelectRatioAndGoodsCouponList().map { it.couponId!! }
        )
        queryPaperCashCouponReq.couponIdList?.addAll(
            getSelectPaperRatioGoodsCouponList().map { it.couponId!! }
        )
        NetWork.checkCanUsePaperCoupon(queryPaperCashCouponReq) { observer ->
            observer.onSuccess { response ->
                hideLoading()
                AppUtil.normalHandleResponse(
                    response,
                    CheckPaperCouponAfterSelectSuccessCallback(this@CouponSelectFragment, callback),
                    CheckPaperCouponAfterSelectFailCallback(this@CouponSelectFragment)
                )
            }
            observer.onFail {
                hideLoading()
            }
            observer.onError { throwable: Throwable, _ ->
                hideLoading()
                AppUtil.showToast("优惠券选择：checkCanUsePaperCouponAfterSelect:" + throwable.message)
            }
        }
    }


    /**
     * Sends the same id set as checkCanUsePaperCouponAfterSelect but asks for paper cash coupons.
     * The response goes to the AfterSelect handlers.
     */
    internal fun queryPaperCashCouponListForPosAfterSelect() {
        showLoading()
        val queryPaperCashCouponReq = AppUtil.getTradeOrderBean(shoppingCartBean)
        queryPaperCashCouponReq.couponIdList = mutableListOf()
        queryPaperCashCouponReq.couponIdList?.addAll(
            getSelectRatioAndGoodsCouponList().map { it.couponId!! }
        )
        queryPaperCashCouponReq.couponIdList?.addAll(
            getSelectPaperRatioGoodsCouponList().map { it.couponId!! }
        )
        NetWork.queryPaperCashCouponListForPos(queryPaperCashCouponReq) { observer ->
            observer.onSuccess { response ->
                hideLoading()
                AppUtil.normalHandleResponse(
                    response,
                    AfterSelectSuccess(this@CouponSelectFragment),
                    AfterSelectFail(this@CouponSelectFragment)
                )
            }
            observer.onFail {
                hideLoading()
            }
            observer.onError { throwable: Throwable, _ ->
                hideLoading()
                AppUtil.showToast("优惠券选择：queryPaperCashCouponListForPosAfterSelect:" + throwable.message)
            }
        }
    }

/////////////////////////////////////////////////////////////////////////////////////////////////扫描纸质券 开始/////////////////////////////////////////////////////////////////////////////////////

    private fun queryValidCouponPaged(code: String) {
        // Queries a single code per request, whether it came from the keyboard, the camera or
        // setOnScanValue. The success and result handlers receive this fragment.
        showLoading()
        val req: CouponReq.PosQueryReq = CouponReq.PosQueryReq().apply {
            couponCodeSet = listOf(code)
        }

        NetWork.queryValidCouponPaged(req) { observer ->
            observer.onSuccess { response ->
                hideLoading()
                AppUtil.normalHandleResponse(
                    response,
                    ValidCouponPagedSuccess(this@CouponSelectFragment),
                    CouponQueryResultHandler(this@CouponSelectFragment)
                )
            }
            observer.onFail {
                hideLoading()
            }
            observer.onError { throwable: Throwable, _ ->
                hideLoading()
                AppUtil.showToast(throwable.message)
            }
        }
    }

    /**
     * Checks only the two paper lists and matches by couponId, so electronic coupons with the same
     * id are not counted.
     */
    internal fun checkIsCouponAlreadyInList(couponBean: CouponBean): Boolean {
        paperCashCouponList.forEach {
            if (couponBean.couponId == it.couponId) {
                return true
            }
        }
        paperRatioGoodsCouponList.forEach {
            if (couponBean.couponId == it.couponId) {
                return true
            }
        }
        return false
    }

    /**
     * Rejects coupons with status 0 through a toast. Cash coupons then go to the paper cash query,
     * and ratio, goods and exchange coupons go to the paper check. Any other type gets no response
     * at all.
     */
    internal fun handlePaperCoupon(couponBean: CouponBean) {
        if (couponBean.status == 0) {
            AppUtil.showToast("该券尚未激活，无法使用")
            return
        }
        if (couponBean.couponType == CouponTypeEnum.CASH_COUPON.value) {
            queryPaperCashCouponListForPos(couponBean)
        } else if (
            couponBean.couponType == CouponTypeEnum.RATIO.value ||
            couponBean.couponType == CouponTypeEnum.GOODS.value ||
            couponBean.couponType == CouponTypeEnum.DUI.value) {
            checkCanUsePaperCoupon(couponBean)
        }
    }

    /**
     * The id list is the current ratio and goods selection (electronic and paper) plus the scanned
     * coupon. The observer setup receives the coupon and this fragment, and loading is not shown
     * here.
     */
    private fun queryPaperCashCouponListForPos(couponBean: CouponBean) {
        val selectPaperCashCouponReq = AppUtil.getTradeOrderBean(shoppingCartBean)
        selectPaperCashCouponReq.couponIdList = mutableListOf()
        selectPaperCashCouponReq.couponIdList?.addAll(
            getSelectRatioAndGoodsCouponList().map { it.couponId!! }
        )
        selectPaperCashCouponReq.couponIdList?.addAll(
            getSelectPaperRatioGoodsCouponList().map { it.couponId!! }
        )
        selectPaperCashCouponReq.couponIdList?.add(couponBean.couponId!!)
        NetWork.queryPaperCashCouponListForPos(selectPaperCashCouponReq,
            PaperCashCouponSetup(couponBean, this@CouponSelectFragment)
        )
    }

    /**
     * Sends the same id set as queryPaperCashCouponListForPos, ending with the scanned coupon. The
     * outcome is handled by CheckPaperCouponObserverSetup, which receives the coupon and this
     * fragment.
     */
    private fun checkCanUsePaperCoupon(couponBean: CouponBean) {
        val checkCanUsePaperCouponReq = AppUtil.getTradeOrderBean(shoppingCartBean)
        checkCanUsePaperCouponReq.couponIdList = mutableListOf()
        checkCanUsePaperCouponReq.couponIdList?.addAll(
            getSelectRatioAndGoodsCouponList().map { it.couponId!! }
        )
        checkCanUsePaperCouponReq.couponIdList?.addAll(
            getSelectPaperRatioGoodsCouponList().map { it.couponId!! }
        )
        checkCanUsePaperCouponReq.couponIdList?.add(couponBean.couponId!!)
        NetWork.checkCanUsePaperCoupon(checkCanUsePaperCouponReq,
            CheckPaperCouponObserverSetup(couponBean, this@CouponSelectFragment)
        )
    }

/////////////////////////////////////////////////////////////////////////////////////////////////扫描纸质券 结束/////////////////////////////////////////////////////////////////////////////////////

}
