/*
 * Reads coupon codes from a full-screen HMS RemoteView scanner, from the base fragment's scan
 * callback or from a manual-entry dialog, and checks each one against the coupon source picked in
 * a horizontal list. Every code goes through checkThirdCouponCode, which pauses continuous
 * scanning; each lookup outcome resumes it after 1000 ms. Platform coupons are fetched remotely,
 * checked for store and validity window, recorded in codeList and handed to the write-off
 * activity. Self-operated mall codes fetch a self-fetch order instead. Write-off outcomes come
 * back over LiveDataBus, building couponBeanList, which is posted to the settlement page when the
 * fragment closes after being entered from it.
 */
package com.braberia.hdplus.mpos.mobile.fragment

import android.content.Intent
import android.graphics.Rect
import android.os.Bundle
import android.util.Log
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.huawei.hms.hmsscankit.RemoteView
import com.braberia.hdplus.mpos.R
import com.braberia.hdplus.mpos.common.ktExtension.isValid
import com.braberia.hdplus.mpos.common.retrofit.NetWork
import com.braberia.hdplus.mpos.common.rxbus.LiveDataBus
import com.braberia.hdplus.mpos.common.util.AppUtil
import com.braberia.hdplus.mpos.common.util.CLog
import com.braberia.hdplus.mpos.common.widget.IconFontView
import com.braberia.hdplus.mpos.mobile.activity.SelfFetchOrderActivity
import com.braberia.hdplus.mpos.mobile.activity.ThirdCouponWriteOffActivity
import com.braberia.hdplus.mpos.mobile.adapter.CouponSourceAdapter
import com.braberia.hdplus.mpos.mobile.bean.ThirdCouponSelectBean
import com.braberia.hdplus.mpos.mobile.bean.ThirdCouponSourceBean
import com.braberia.hdplus.mpos.mobile.bean.req.SelfFetchOrderReq
import com.braberia.hdplus.mpos.mobile.bean.req.ThirdCouponCodeReq
import com.braberia.hdplus.mpos.mobile.bean.res.CouponBean
import com.braberia.hdplus.mpos.mobile.bean.res.SelfFetchOrderVO
import com.braberia.hdplus.mpos.mobile.config.AppStatics
import com.braberia.hdplus.mpos.mobile.dialog.ThirdCouponCodeDialog
import com.braberia.hdplus.mpos.mobile.enums.BizSourceEnum
import com.braberia.hdplus.mpos.mobile.enums.CouponSourceTypeEnum
import com.braberia.hdplus.mpos.mobile.enums.PageEnum
import com.braberia.hdplus.mpos.mobile.enums.StoreCardShopTargetTypeEnum
import brineren.pda_app.common.fragment.BaseFragment
import java.util.Date

class ThirdCouponScanFragment : BaseFragment(), View.OnClickListener {

    private lateinit var backIfv: IconFontView
    private lateinit var inputCodeTv: TextView
    private lateinit var couponSourceRv: RecyclerView
    /**
     * The adapter's selectCouponSource decides which lookup a code takes; when it is null, codes
     * are ignored.
     */
    private val couponSourceAdapter: CouponSourceAdapter by lazy { CouponSourceAdapter() }

    /**
     * Codes already accepted in this session, used to reject duplicates before any request; the
     * write-off cancel event removes the last one again.
     */
    val codeList = ArrayList<String>()

    /**
     * Coupons confirmed on the write-off screen, through either the continue or the return event,
     * sent on as one ThirdCouponSelectBean.
     */
    private val couponBeanList = ArrayList<CouponBean>()

    /**
     * initScan runs last because its result callback reads the adapter and its selection, which
     * initView sets up.
     */
    override fun afterViewCreated(view: View, savedInstanceState: Bundle?) {
        initView(view)
        bindListener()
        initBus()
        initScan(savedInstanceState)
    }

    private fun initView(view: View) {
        backIfv = view.findViewById(R.id.back_ifv)
        inputCodeTv = view.findViewById(R.id.input_code_tv)
        couponSourceRv = view.findViewById(R.id.coupon_source_rv)
        couponSourceRv.layoutManager = LinearLayoutManager(requireContext(), LinearLayoutManager.HORIZONTAL, false)
        couponSourceRv.adapter = couponSourceAdapter
        val couponSourceList = mutableListOf<ThirdCouponSourceBean>()
        // Only sources listed in AppStatics.bizSourceSet become tabs, in the set's order; a null
        // set adds none and values not matched here are skipped.
        AppStatics.bizSourceSet?.forEach {
            when (it) {
                BizSourceEnum.DOUYIN.value -> {
                    couponSourceList.add(ThirdCouponSourceBean(CouponSourceTypeEnum.DOUYIN.value, R.string.tiktok, "抖音"))
                }
                BizSourceEnum.KUAISHOU.value -> {
                    couponSourceList.add(ThirdCouponSourceBean(CouponSourceTypeEnum.KUAISHOU.value, R.string.kwai, "快手"))
                }
                BizSourceEnum.MEITUAN_CANYIN_TUANGOU.value -> {
                    couponSourceList.add(ThirdCouponSourceBean(CouponSourceTypeEnum.MEITUAN.value, R.string.meituan, "美团"))
                }
            }
        }
        // The self-operated mall tab exists only when entered from MENU, and it always comes after
        // the platform tabs.
        if (PageEnum.MENU.value == enterPage) {
            couponSourceList.add(ThirdCouponSourceBean(CouponSourceTypeEnum.MERCHANT.value, R.string.commodity_2, "自营商城"))
        }
        // The first tab is preselected so a scan can be routed at once; an empty list sets no
        // selection here.
        if (couponSourceList.isValid()) {
            couponSourceAdapter.selectCouponSource = couponSourceList[0]
        }
        couponSourceAdapter.setData(couponSourceList)
    }

    private fun bindListener() {
        backIfv.setOnClickListener(this)
        inputCodeTv.setOnClickListener(this)
    }

    private fun initBus() {
        // Codes from the base fragment's scan hook take the same path as camera and dialog codes.
        setOnScanValue {
            checkThirdCouponCode(it)
        }
        // Observers use observe(this), so they follow this fragment's lifecycle. From
        // SETTLE_ACCOUNTS the returned coupon joins the list and the whole list goes to settlement
        // before closing; from MENU the activity just closes; other entry pages do nothing.
        LiveDataBus.get().with("PAGE_THIRD_COUPON_WRITE_OFF_ACTION_RETURN", CouponBean::class.java).observe(this, {
            if (PageEnum.SETTLE_ACCOUNTS.value == enterPage) {
                couponBeanList.add(it)
                val thirdCouponSelectBean = ThirdCouponSelectBean(couponBeanList)
                LiveDataBus.get().with("PAGE_SETTLE_ACCOUNT_THIRD_COUPON_SELECT_FINISH").postValue(thirdCouponSelectBean)
                activity?.finish()
            } else if (PageEnum.MENU.value == enterPage) {
                activity?.finish()
            }
        })
        // Continue keeps the screen open so more coupons can be scanned and added.
        LiveDataBus.get().with("PAGE_THIRD_COUPON_WRITE_OFF_ACTION_CONTINUE", CouponBean::class.java).observe(this, {
            couponBeanList.add(it)
        })
        // distributeCouponByThirdCouponCode adds a code just before opening the write-off screen,
        // so dropping the last entry here lets that code be scanned again.
        LiveDataBus.get().with("PAGE_THIRD_COUPON_WRITE_OFF_ACTION_CANCEL").observe(this, {
            codeList.removeAt(codeList.lastIndex)
        })
    }

    private fun initScan(savedInstanceState: Bundle?) {
        val dm = resources.displayMetrics
        val density = dm.widthPixels
        val width = dm.heightPixels
        // The bounding box spans 0,0 to the display's widthPixels by heightPixels.
        val rect = Rect(0, 0, density, width)
        remoteView = RemoteView.Builder()
            .setContext(this.requireActivity())
            .setBoundingBox(rect)
            .setContinuouslyScan(true)
            .setFormat(8191)
            .build()
        // RemoteView must receive onCreate first; the later lifecycle overrides forward the
        // remaining calls.
        remoteView?.onCreate(savedInstanceState)
        val params = FrameLayout.LayoutParams(
            ViewGroup.LayoutParams.MATCH_PARENT,
            ViewGroup.LayoutParams.MATCH_PARENT
        )
        // The scanner is added full size to the activity's content root, not to this fragment's
        // layout.
        activity?.findViewById<ViewGroup>(android.R.id.content)?.addView(remoteView, params)
        remoteView?.setOnResultCallback {
            // Only the first result of each callback is used.
            val result = it[0].originalValue
            checkThirdCouponCode(result)
        }
    }

    override fun onClick(v: View) {
        when (v.id) {
            R.id.back_ifv -> {
                CLog.e("平台券扫码 点击返回")
                // Collected coupons are posted only when entered from settlement and at least one
                // was confirmed; the activity closes in every case.
                if (PageEnum.SETTLE_ACCOUNTS.value == enterPage && couponBeanList.isValid()) {
                    val thirdCouponSelectBean = ThirdCouponSelectBean(couponBeanList)
                    LiveDataBus.get().with("PAGE_SETTLE_ACCOUNT_THIRD_COUPON_SELECT_FINISH").postValue(thirdCouponSelectBean)
                }
                activity?.finish()
            }
            R.id.input_code_tv -> {
                CLog.e("平台券扫码 点击手动输入")
                showThirdCouponCodeDialog()
            }
        }
    }

    /**
     * Scanning stays paused while the dialog is shown and resumes on dismiss; a typed code takes
     * the same path as a scanned one.
     */
    private fun showThirdCouponCodeDialog() {
        val thirdCouponCodeDialog = ThirdCouponCodeDialog(requireContext()) {
            checkThirdCouponCode(it)
        }
        thirdCouponCodeDialog.setOnShowListener {
            remoteView?.pauseContinuouslyScan()
        }
        thirdCouponCodeDialog.setOnDismissListener {
            remoteView?.resumeContinuouslyScan()
        }
        thirdCouponCodeDialog.show()
    }

    /**
     * Null until initScan, so every call on it is null-safe.
     */
    private var remoteView: RemoteView? = null

    /**
     * Pausing before the request stops the continuous scanner from firing the same code again
     * while a lookup runs. MERCHANT goes to the self-fetch order lookup and every other source to
     * the coupon lookup; both resume scanning after 1000 ms.
     */
    private fun checkThirdCouponCode(barcode: String) {
        couponSourceAdapter.selectCouponSource?.apply {
            val couponSource = couponSource
            remoteView?.pauseContinuouslyScan()
            when (couponSource) {
                CouponSourceTypeEnum.MERCHANT.value -> {
                    getSelfFetchOrderByCode(barcode)
                }
                else -> {
                    distributeCouponByThirdCouponCode(couponSource, barcode)
                }
            }
        }
    }

    /**
     * True from the start of a coupon request until its success, fail or error callback; while it
     * is set, further codes are refused with a toast.
     */
    var isSearching = false

    private fun distributeCouponByThirdCouponCode(couponSource: Int, code: String) {
        // Example: once code "A" is accepted, scanning "A" again only shows a toast and resumes
        // after one second.
        if (codeList.contains(code)) {
            AppUtil.showToast("券已经被选择，请勿重复添加")
            AppStatics.runOnMainThreadDelay({
                remoteView?.resumeContinuouslyScan()
            }, 1000)
            return
        } else {
            if (isSearching) {
                AppUtil.showToast("正在查券，请勿操作")
                AppStatics.runOnMainThreadDelay({
                    remoteView?.resumeContinuouslyScan()
                }, 1000)
            } else {
                // Set before the request so a scan arriving during the call hits the branch above.
                isSearching = true
                val req = ThirdCouponCodeReq().apply {
                    this.couponSource = couponSource
                    thirdCouponCode = code
                }
                NetWork.distributeCouponByThirdCouponCode(req) {
                    it.onSuccess {
                        Log.e("yk", "distributeCouponByThirdCouponCode onSuccess")
                        isSearching = false
                        val data = it?.data
                        // Only the first returned coupon is checked for store and time, though ids
                        // from all of them are collected below.
                        if (data.isValid()) {
                            val couponBean = data!![0]
                            // the coupon must be usable at the current store
                            if (StoreCardShopTargetTypeEnum.ALL.equalsCode(couponBean.shopType)
                            ) {

                            } else if (StoreCardShopTargetTypeEnum.ID.equalsCode(couponBean.shopType)
                                && couponBean.shopVals.isValid()
                                && couponBean.shopVals?.contains(
                                    AppStatics.sLoginInfoBean?.tenantId.toString()
                                ) == true
                            ) {

                            } else {
                                // Reached when shopType is neither ALL nor ID with the logged-in
                                // tenantId, as text, in shopVals. return@onSuccess skips the
                                // resume at the end of this block, so it is scheduled here.
                                AppUtil.showToast("当前门店不可用")
                                AppStatics.runOnMainThreadDelay({
                                    remoteView?.resumeContinuouslyScan()
                                }, 1000)
                                return@onSuccess
                            }
                            // The window is checked only when both times are present; they are
                            // read as epoch milliseconds, and now equal to either bound still
                            // passes.
                            if (couponBean.validBeginTime.isValid() && couponBean.validEndTime.isValid()) {
                                val start = Date(couponBean.validBeginTime!!.toLong())
                                val end = Date(couponBean.validEndTime!!.toLong())
                                val now = Date()
                                if (now < start || now > end) {
                                    AppUtil.showToast("当前时间段不可用")
                                    AppStatics.runOnMainThreadDelay({
                                        remoteView?.resumeContinuouslyScan()
                                    }, 1000)
                                    return@onSuccess
                                }
                            }
                            // Recorded before opening the write-off screen so the cancel event can
                            // undo it.
                            codeList.add(code)
                            // Shadows the field: gathers couponId from every returned coupon, with
                            // null ids becoming "". For example, three returned coupons give a
                            // couponIdList of three ids while couponUseCount stays 1.
                            val codeList = ArrayList<String>()
                            data.forEach { item -> codeList.add(item.couponId ?: "") }
                            couponBean.couponIdList = codeList
                            couponBean.couponUseCount = 1
                            couponBean.couponSource = couponSource
                            gotoWriteOffActivity(couponBean)
                        }
                        // Also runs when data is empty, which gives no toast and opens nothing.
                        AppStatics.runOnMainThreadDelay({
                            remoteView?.resumeContinuouslyScan()
                        }, 1000)
                    }
                    // Failure and error both clear isSearching so the next code can be looked up.
                    it.onFail {
                        Log.e("yk", "distributeCouponByThirdCouponCode onFail")
                        AppUtil.showToast("查券失败，请检查券号")
                        isSearching = false
                        AppStatics.runOnMainThreadDelay({
                            remoteView?.resumeContinuouslyScan()
                        }, 1000)
                    }
                    it.onError { _, _ ->
                        Log.e("yk", "distributeCouponByThirdCouponCode onFail")
                        AppUtil.showToast("查券失败，请检查券号")
                        isSearching = false
                        AppStatics.runOnMainThreadDelay({
                            remoteView?.resumeContinuouslyScan()
                        }, 1000)
                    }
                }
            }
        }
    }

    /**
     * enterPage is passed along; the write-off screen's outcome arrives through the LiveDataBus
     * keys observed in initBus.
     */
    internal fun gotoWriteOffActivity(couponBean: CouponBean) {
        val intent = Intent(requireContext(), ThirdCouponWriteOffActivity::class.java)
        intent.putExtra("ENTER_PAGE", enterPage)
        val bundle = Bundle()
        bundle.putSerializable("COUPON_BEAN", couponBean)
        intent.putExtras(bundle)
        startActivity(intent)
    }

    private fun getSelfFetchOrderByCode(code: String) {
        // This path uses neither isSearching nor codeList; the loading indicator is shown for the
        // request instead.
        showLoading()
        val req = SelfFetchOrderReq.getByCodeReq().apply {
            this.code = code
            // tenantId comes from the login info and is null when no login info is set.
            tenantId = AppStatics.sLoginInfoBean?.tenantId
        }
        NetWork.getSelfFetchOrderByCode(req) {
            it.onSuccess {
                hideLoading()
                val data = it?.data
                // A null order shows the server's result message instead of opening a screen.
                if (data != null) {
                    gotoSelfFetchOrderActivity(data)
                } else {
                    AppUtil.showToast(it?.result?.message)
                }
                AppStatics.runOnMainThreadDelay({
                    remoteView?.resumeContinuouslyScan()
                }, 1000)
            }
            it.onFail {
                hideLoading()
                AppUtil.showToast(it?.result?.message)
                AppStatics.runOnMainThreadDelay({
                    remoteView?.resumeContinuouslyScan()
                }, 1000)
            }
            it.onError { _, _ ->
                hideLoading()
                // Transport errors get the generic network toast, unlike the server message shown
                // on fail.
                AppUtil.showNetWorkErrorToast()
                AppStatics.runOnMainThreadDelay({
                    remoteView?.resumeContinuouslyScan()
                }, 1000)
            }
        }
    }

    /**
     * Opens the order screen; nothing is returned to this fragment.
     */
    internal fun gotoSelfFetchOrderActivity(selfFetchOrderVO: SelfFetchOrderVO) {
        val intent = Intent(requireContext(), SelfFetchOrderActivity::class.java)
        val bundle = Bundle()
        bundle.putSerializable("SELF_FETCH_ORDER_VO", selfFetchOrderVO)
        intent.putExtras(bundle)
        startActivity(intent)
    }

    /**
     * RemoteView needs each lifecycle step forwarded to run and release the camera correctly.
     */
    override fun onStart() {
        super.onStart()
        remoteView?.onStart()
    }

    override fun onResume() {
        super.onResume()
        remoteView?.onResume()
    }

    override fun onPause() {
        super.onPause()
        remoteView?.onPause()
    }

    override fun onStop() {
        super.onStop()
        remoteView?.onStop()
    }

    override fun onDestroy() {
        super.onDestroy()
        remoteView?.onDestroy()
    }

    override fun getContentView(): Int {
        return R.layout.third_coupon_scan_fragment
    }

    /**
     * BaseFragment requires these hooks; this fragment does its setup in afterViewCreated instead.
     */
    override fun afterCreateView(bundle: Bundle?) {

    }

    override fun afterDestroyView() {

    }
}
