/*
 * Shows a platform coupon read from the hosting activity's intent, lets the user choose how many
 * of its coupon ids to use, and lists the cached goods that match the coupon's rule, with each
 * SKU's quantity scaled by that count. Confirming either writes the coupons off over the network
 * (menu entry) or hands the coupon back to a settlement page through LiveDataBus (settlement
 * entry). couponBean is shared mutable state: the plus and minus buttons change its
 * couponUseCount, and the button state, the goods list and the write-off request all read it.
 * afterViewCreated must load the bean before building the views, because view setup reads it.
 */
package com.braberia.hdplus.mpos.mobile.fragment

import android.graphics.Color
import android.os.Bundle
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.braberia.hdplus.mpos.R
import com.braberia.hdplus.mpos.common.ktExtension.isNotValid
import com.braberia.hdplus.mpos.common.ktExtension.keepDigit
import com.braberia.hdplus.mpos.common.ktExtension.mul
import com.braberia.hdplus.mpos.common.retrofit.NetWork
import com.braberia.hdplus.mpos.common.rxbus.LiveDataBus
import com.braberia.hdplus.mpos.common.util.AppUtil
import com.braberia.hdplus.mpos.common.util.CLog
import com.braberia.hdplus.mpos.common.util.FastClickUtils
import com.braberia.hdplus.mpos.common.widget.IconFontView
import com.braberia.hdplus.mpos.mobile.adapter.CouponWriteOffGoodsInfoAdapter
import com.braberia.hdplus.mpos.mobile.bean.GoodsSkuBean
import com.braberia.hdplus.mpos.mobile.bean.req.WriteOffThirdCouponReq
import com.braberia.hdplus.mpos.mobile.bean.res.CouponBean
import com.braberia.hdplus.mpos.mobile.config.AppStatics
import com.braberia.hdplus.mpos.mobile.dialog.DoubleConfirmDialog
import com.braberia.hdplus.mpos.mobile.enums.CouponSourceTypeEnum
import com.braberia.hdplus.mpos.mobile.enums.CouponTypeEnum
import com.braberia.hdplus.mpos.mobile.enums.PageEnum
import com.braberia.hdplus.mpos.mobile.enums.SkuStatusEnum

import brineren.pda_app.common.fragment.BaseFragment

import kotlin.math.max

/**
 * 平台券（团购券、代金券）核销
 */
class ThirdCouponWriteOffFragment : BaseFragment(), View.OnClickListener {
    /**
     * Created on first use. Its data is replaced in full by refreshWriteOffNum whenever the use
     * count changes.
     */
    private val goodsInfoAdapter: CouponWriteOffGoodsInfoAdapter by lazy { CouponWriteOffGoodsInfoAdapter() }
    /**
     * Stays null when the intent has no "COUPON_BEAN" extra. Most reads then fall back to a use
     * count of 1.
     */
    private var couponBean: CouponBean? = null

    private lateinit var backIfv: IconFontView
    private lateinit var couponSourceLogoIv: ImageView
    private lateinit var couponSourceNameTv: TextView
    private lateinit var thirdCouponAmountTv: TextView
    private lateinit var couponNameTv: TextView
    private lateinit var couponRemainNumTv: TextView
    private lateinit var plusTv: TextView
    private lateinit var minusTv: TextView
    private lateinit var couponUseNumTv: TextView
    private lateinit var confirmTv: TextView
    private lateinit var goodsInfoRv: RecyclerView
    private lateinit var thirdCouponAmountLl: LinearLayout
    private lateinit var thirdCouponTypeTv: TextView

    override fun getContentView(): Int = R.layout.third_coupon_write_off_fragment

    override fun afterCreateView(bundle: Bundle?) {
    }

    /**
     * Order matters: initView reads couponBean, and bindListener needs the views that initView
     * looks up.
     */
    override fun afterViewCreated(view: View, savedInstanceState: Bundle?) {
        initData()
        initView(view)
        bindListener()
    }

    private fun initData() {
        // A missing extra yields null. An extra of another type makes the nullable cast throw a
        // ClassCastException.
        couponBean = activity?.intent?.getSerializableExtra("COUPON_BEAN") as CouponBean?
    }

    private fun initView(view: View) {
        backIfv = view.findViewById(R.id.back_ifv)
        couponSourceLogoIv = view.findViewById(R.id.coupon_source_logo_iv)
        couponSourceNameTv = view.findViewById(R.id.coupon_source_name_tv)
        thirdCouponAmountTv = view.findViewById(R.id.third_coupon_amount_tv)
        couponNameTv = view.findViewById(R.id.coupon_name_tv)
        couponRemainNumTv = view.findViewById(R.id.coupon_remain_num_tv)
        plusTv = view.findViewById(R.id.plus_tv)
        minusTv = view.findViewById(R.id.minus_tv)
        couponUseNumTv = view.findViewById(R.id.coupon_use_num_tv)
        confirmTv = view.findViewById(R.id.confirm_tv)
        goodsInfoRv = view.findViewById(R.id.goods_info_rv)
        thirdCouponAmountLl = view.findViewById(R.id.third_coupon_amount_ll)
        thirdCouponTypeTv = view.findViewById(R.id.third_coupon_type_tv)

        couponNameTv.text = couponBean?.couponName
        couponRemainNumTv.text = "剩余${couponBean?.couponIdList?.size}张"
        // An unset use count is shown as 1. The same default is passed to refreshButtonStatus
        // below.
        couponUseNumTv.text = (couponBean?.couponUseCount ?: 1).toString()
        thirdCouponAmountTv.text = "￥${keepDigit(couponBean?.amount, 2)}"
        // For a source value other than the three listed, the layout's default logo and name stay
        // in place.
        when (couponBean?.couponSource) {
            CouponSourceTypeEnum.MEITUAN.value -> {
                couponSourceLogoIv.setImageResource(R.drawable.coupon_meituan)
                couponSourceNameTv.text = "美团"
            }

            CouponSourceTypeEnum.DOUYIN.value -> {
                couponSourceLogoIv.setImageResource(R.drawable.coupon_tiktok)
                couponSourceNameTv.text = "抖音"
            }

            CouponSourceTypeEnum.KUAISHOU.value -> {
                couponSourceLogoIv.setImageResource(R.drawable.coupon_ksurl)
                couponSourceNameTv.text = "快手"
            }
        }

        // The coupon type picks the header background and label. Other type values leave the
        // layout defaults.
        when (couponBean?.couponType) {
            CouponTypeEnum.THIRD_CASH.value -> {
                thirdCouponAmountLl.setBackgroundResource(R.drawable.bg_d6bc6c_5_5_0_0)
                thirdCouponTypeTv.text = "代金券"
            }

            CouponTypeEnum.THIRD_GOODS.value -> {
                thirdCouponAmountLl.setBackgroundResource(R.drawable.bg_6cbfd6_5_5_0_0)
                thirdCouponTypeTv.text = "团购券"
            }
        }
        refreshButtonStatus(couponBean?.couponUseCount ?: 1)

        goodsInfoRv.layoutManager = LinearLayoutManager(requireContext())
        goodsInfoRv.adapter = goodsInfoAdapter
        // The adapter is attached first, so the list fills as soon as the matching goods are
        // computed.
        refreshWriteOffNum()

        // For any other enterPage value, the confirm button keeps the text from the layout.
        if (enterPage == PageEnum.MENU.value) {
            confirmTv.text = "确认核销"
        } else if (enterPage == PageEnum.SETTLE_ACCOUNTS.value) {
            confirmTv.text = "确认添加"
        }
    }

    private fun bindListener() {
        backIfv.setOnClickListener(this)
        confirmTv.setOnClickListener(this)
        plusTv.setOnClickListener(this)
        minusTv.setOnClickListener(this)
    }

    override fun onClick(v: View) {
        // The check runs before the branch on view id, so a fast repeat click on any of the four
        // buttons is dropped.
        if (FastClickUtils.isFastClick()) {
            return
        }
        when (v.id) {
            R.id.back_ifv -> {
                CLog.e("平台券核销 点击返回")
                // Posts null on the cancel channel before closing, so listeners learn that nothing
                // was chosen.
                LiveDataBus.get().with("PAGE_THIRD_COUPON_WRITE_OFF_ACTION_CANCEL").postValue(null)
                activity?.finish()
            }

            R.id.confirm_tv -> {
                CLog.e("平台券核销 点击核销")
                // From the menu, the coupon must have a goods rule and must not be a cash coupon.
                // Only then does the network write-off run.
                if (enterPage == PageEnum.MENU.value) {
                    //只能核销指定商品的券
                    if (couponBean?.couponRuleVO?.goodsContentList.isNotValid()) {
                        AppUtil.showToast("只能核销指定商品的券")
                        return
                    }

                    //代金券不能在此核销
                    if (couponBean?.couponType == CouponTypeEnum.THIRD_CASH.value) {
                        AppUtil.showToast("只能和核销提货券")
                        return
                    }
                    writeOffThirdCoupon()
                }

                // From settlement there is no network call. The coupon, with its chosen count, is
                // posted on the continue channel (OK) or the return channel (cancel), and the
                // activity closes either way.
                if (enterPage == PageEnum.SETTLE_ACCOUNTS.value) {
                    DoubleConfirmDialog(requireContext(), object : DoubleConfirmDialog.OnConfirmListener {
                        override fun onConfirmOk() {
                            LiveDataBus.get().with("PAGE_THIRD_COUPON_WRITE_OFF_ACTION_CONTINUE").postValue(couponBean)
                            activity?.finish()
                        }

                        override fun onConfirmCancel() {
                            LiveDataBus.get().with("PAGE_THIRD_COUPON_WRITE_OFF_ACTION_RETURN").postValue(couponBean)
                            activity?.finish()
                        }

                    }).setContent("添加成功").setOkBtn("继续添加").setCancelBtn("返回结算").show()
                }
            }

            R.id.minus_tv -> {
                CLog.e("平台券核销 点击减号")
                // Lowers the count with a floor of 1. Example: a count of 3 becomes 2, a count of
                // 1 stays 1, and a null count becomes 0 and is raised back to 1.
                val couponUseCount = max(((couponBean?.couponUseCount ?: 1) - 1), 1)
                couponBean?.couponUseCount = couponUseCount
                refreshButtonStatus(couponUseCount)
                couponUseNumTv.text = couponUseCount.toString()
                refreshWriteOffNum()
            }

            R.id.plus_tv -> {
                CLog.e("平台券核销 点击加号")
                // Raises the count, capped at the number of coupon ids. Example: with 3 ids, a
                // count of 2 becomes 3, and a count of 3 stays 3. When the id list is null the cap
                // is 1.
                val couponUseCount = ((couponBean?.couponUseCount ?: 1) + 1).coerceAtMost(couponBean?.couponIdList?.size ?: 1)
                couponBean?.couponUseCount = couponUseCount
                refreshButtonStatus(couponUseCount)
                couponUseNumTv.text = couponUseCount.toString()
                refreshWriteOffNum()
            }
        }
    }

    /**
     * 刷新按钮状态
     */
    private fun refreshButtonStatus(couponUseCount: Int) {
        // Plus is disabled only when the count equals the id count. With a null list the sizes
        // never match, so plus stays enabled, but the cap in the plus branch keeps the count at 1.
        if (couponBean?.couponIdList?.size == couponUseCount) {
            plusTv.isEnabled = false
            plusTv.setTextColor(Color.parseColor("#BDBEC3"))
        } else {
            plusTv.isEnabled = true
            plusTv.setTextColor(Color.parseColor("#1677FF"))
        }

        // Minus is disabled at 1, the floor set by the minus branch.
        if (couponUseCount == 1) {
            minusTv.isEnabled = false
            minusTv.setTextColor(Color.parseColor("#BDBEC3"))
        } else {
            minusTv.isEnabled = true
            minusTv.setTextColor(Color.parseColor("#1677FF"))
        }
    }

    /**
     * 刷新商品核销数量
     */
    private fun refreshWriteOffNum() {
        // The list is rebuilt from scratch on each call, so it always reflects the current
        // couponUseCount.
        val goodsList = ArrayList<GoodsSkuBean>()
        val cacheGoodsList = AppUtil.getTotalValidGoodsCacheInMainThread()
        cacheGoodsList.forEach { goodsBean ->
            val validSkuList = goodsBean.skuList?.filter { item -> item.status == SkuStatusEnum.NORMAL.value }
            validSkuList?.forEach forEachSku@ { skuBean ->
                couponBean?.couponRuleVO?.goodsContentList?.forEach { goodsContent ->
                    val skuAndNum = goodsContent.chooseSkuList?.find { temp -> temp.skuId.toString() == skuBean.skuId }
                    if (skuAndNum != null) {
                        // The rule quantity is multiplied by the use count. Example: a rule num of
                        // 2 and a count of 3 give 6 for this SKU. The value is written onto the
                        // cached SKU object itself.
                        skuBean.writeOffNum = mul(skuAndNum.num, (couponBean?.couponUseCount ?: 1).toString())
                        skuBean.itemUrls = goodsBean.itemUrls
                        goodsList.add(skuBean)
                        // Moves on to the next SKU after the first matching rule entry. This way a
                        // SKU listed in several rule entries is added and scaled only once.
                        return@forEachSku
                    }
                }
            }
        }
        // Passes the whole rebuilt list to the adapter. If nothing matched, the list is empty.
        goodsInfoAdapter.setData(goodsList)
    }

    /**
     * 核销第三方券
     */
    private fun writeOffThirdCoupon() {
        // Each of the three callbacks below hides this loading indicator.
        showLoading()
        val req = WriteOffThirdCouponReq()
        req.couponIdSet = LinkedHashSet()
        // Takes the first couponUseCount ids in list order. The set drops repeated ids, so a
        // repeat does not count toward the limit. The size is checked after each add, so at least
        // one id is sent when the list is non-empty. A null couponUseCount counts as 1.
        for (couponId in couponBean?.couponIdList ?: emptyList()) {
            req.couponIdSet?.add(couponId)
            if (req.couponIdSet?.size == (couponBean?.couponUseCount ?: 1)) {
                break
            }
        }
        // The tenant comes from the login info and is null when no login info is stored.
        req.tenantId = AppStatics.sLoginInfoBean?.tenantId
        NetWork.writeOffThirdCoupon(req) {
            it.onSuccess { booleanResult ->
                hideLoading()
                // Success requires data to be exactly true. Both false and null fall through to
                // showing the server message.
                if (booleanResult?.data == true) {
                    DoubleConfirmDialog(requireContext(), object : DoubleConfirmDialog.OnConfirmListener {
                        // "Continue" only closes the page. Unlike cancel, it posts nothing on the
                        // bus.
                        override fun onConfirmOk() {
                            activity?.finish()
                        }

                        override fun onConfirmCancel() {
                            // Posts null on the return channel because the coupon was already
                            // written off here and nothing is handed back.
                            LiveDataBus.get().with("PAGE_THIRD_COUPON_WRITE_OFF_ACTION_RETURN").postValue(null)
                            activity?.finish()
                        }
                    }).setContent("核销成功！").setOkBtn("继续核销").setCancelBtn("返回").show()
                } else {
                    AppUtil.showToast(booleanResult?.result?.message)
                }
            }

            // A failed result shows the server's message. A transport error instead shows the
            // generic network toast.
            it.onFail { booleanResult ->
                hideLoading()
                AppUtil.showToast(booleanResult?.result?.message)
            }

            it.onError { _, _ ->
                hideLoading()
                AppUtil.showNetWorkErrorToast()
            }
        }
    }

    override fun afterDestroyView() {
    }
}
