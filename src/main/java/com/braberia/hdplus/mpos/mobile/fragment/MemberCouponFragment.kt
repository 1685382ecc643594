/*
 * Shows a member's coupons in three tabs (goods/exchange, cash, discount) above one RecyclerView.
 * initData picks the data source from enterPage. From the member center it fetches the member's
 * valid coupons by tenantId. From the recharge activity it reads CouponInfo items from the intent
 * and fetches coupon metadata for their ids. Both network callbacks append to couponBeanList and
 * then call refreshTab, which rewrites the tab counts, highlights currentTab and gives the adapter
 * the filtered list; since refreshTab touches lateinit views, those callbacks must run after
 * initView.
 */
package com.braberia.hdplus.mpos.mobile.fragment

import android.graphics.Color
import android.os.Bundle
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.braberia.hdplus.mpos.R
import com.braberia.hdplus.mpos.common.ktExtension.isValid
import com.braberia.hdplus.mpos.common.retrofit.NetWork
import com.braberia.hdplus.mpos.common.util.AppUtil
import com.braberia.hdplus.mpos.common.util.CLog
import com.braberia.hdplus.mpos.mobile.adapter.MemberCouponAdapter
import com.braberia.hdplus.mpos.mobile.bean.CouponInfo
import com.braberia.hdplus.mpos.mobile.bean.req.BaseCouponMetaReq
import com.braberia.hdplus.mpos.mobile.bean.req.CouponReq
import com.braberia.hdplus.mpos.mobile.bean.res.CouponBean
import com.braberia.hdplus.mpos.mobile.bean.res.MemberBean
import com.braberia.hdplus.mpos.mobile.enums.CouponTypeEnum
import com.braberia.hdplus.mpos.mobile.enums.PageEnum
import brineren.pda_app.common.fragment.BaseFragment

/**
 * The fragment is the click listener for all four tab and back views and dispatches on the view id
 * in onClick.
 */
class MemberCouponFragment : BaseFragment(), View.OnClickListener {

    companion object {
        const val GOODS_COUPON = 1  // 兑换券
        const val CASH_COUPON = 2   // 代金券
        const val DISCOUNT_COUPON = 3  // 折扣券
    }

    /**
     * Filled only on the recharge path; supplies the meta ids for queryCouponMeta and the per-meta
     * quantity.
     */
    val couponInfoList = mutableListOf<CouponInfo>()

    /**
     * Source list for every tab; successful responses only append to it and nothing here clears
     * it.
     */
    val couponBeanList = mutableListOf<CouponBean>()


    private lateinit var backTv: TextView
    private lateinit var goodsCouponTv: TextView
    private lateinit var cashCouponTv: TextView
    private lateinit var discountCouponTv: TextView
    private lateinit var couponRv: RecyclerView

    private val memberCouponAdapter by lazy { MemberCouponAdapter() }

    /**
     * Holds one of the companion constants; refreshTab's when handles only these three, so any
     * other value would update the counts but not the colors or list.
     */
    private var currentTab = GOODS_COUPON

    /**
     * initData fires the requests before initView binds the views, which works only while the
     * responses arrive after this method returns.
     */
    override fun afterViewCreated(rootView: View, savedInstanceState: Bundle?) {
        initData()
        initView(rootView)
        bindListener()
    }

    private fun initData() {
        if (enterPage == PageEnum.MEMBER_CENTER.value) {
            // Without member info it returns and nothing is queried; a null tenantId throws at the
            // !! below.
            val memberBean = activity?.intent?.getSerializableExtra("SD_MEMBER_INFO") as MemberBean?
                ?: return
            queryValidCouponPaged(memberBean.tenantId!!)
        } else if (enterPage == PageEnum.RECHARGE_ACTIVITY.value) {
            // Each element is cast to CouponInfo in the loop, so an element of another type throws
            // ClassCastException there.
            val couponInfoList = activity?.intent?.getSerializableExtra("COUPON_INFO_LIST") as MutableList<*>?
            if ((couponInfoList?.isValid() == true)) {
                couponInfoList?.forEach {
                    this.couponInfoList.add(it as CouponInfo)
                }
            }
            // Runs even with no CouponInfo, in which case idSet is empty.
            queryCouponMeta()
        }
    }

    private fun initView(rootView: View) {
        backTv = rootView.findViewById(R.id.back_tv)
        goodsCouponTv = rootView.findViewById(R.id.goods_coupon_tv)
        cashCouponTv = rootView.findViewById(R.id.cash_coupon_tv)
        discountCouponTv = rootView.findViewById(R.id.discount_coupon_tv)
        couponRv = rootView.findViewById(R.id.coupon_rv)
        couponRv.layoutManager = LinearLayoutManager(requireContext())
        couponRv.adapter = memberCouponAdapter
    }

    override fun getContentView(): Int {
        return R.layout.member_coupon_fragment
    }

    override fun afterCreateView(savedInstanceState: Bundle?) {

    }

    override fun afterDestroyView() {

    }

    private fun bindListener() {
        backTv.setOnClickListener(this)
        goodsCouponTv.setOnClickListener(this)
        cashCouponTv.setOnClickListener(this)
        discountCouponTv.setOnClickListener(this)
    }

    override fun onClick(v: View) {
        when(v.id) {
            R.id.back_tv -> {
                CLog.e("查看优惠券 点击返回")
                activity?.finish()
            }
            R.id.goods_coupon_tv ->  {
                currentTab = GOODS_COUPON
                refreshTab()
            }
            R.id.cash_coupon_tv ->  {
                currentTab = CASH_COUPON
                refreshTab()
            }
            R.id.discount_coupon_tv -> {
                currentTab = DISCOUNT_COUPON
                refreshTab()
            }
        }
    }

    private fun queryValidCouponPaged(tenantId: String) {
        val req = CouponReq.PosQueryReq().apply {
            this.tenantId = tenantId
            // A single request of up to 1000 coupons starting at page 0; no further pages are
            // requested.
            this.pageNum = 0
            this.pageSize = 1000
        }
        NetWork.queryValidCouponPaged(req) {
            it.onSuccess {
                // On a null or empty list refreshTab is skipped, so the tab labels keep their
                // layout text.
                if (it?.data?.dataList?.isValid() == true) {
                    couponBeanList.addAll(it?.data?.dataList!!)
                    refreshTab()
                }

            }
        }
    }

    private fun queryCouponMeta() {
        val req = BaseCouponMetaReq.QueryReq().apply {
            idSet = getCouponIdList()
        }
        NetWork.queryCouponMeta(req) {
            it.onSuccess {
                val data = it?.data ?: return@onSuccess
                data.forEach {
                    val couponBean = AppUtil.convertCouponMetaInfo2CouponBean(it)
                    // The first CouponInfo whose couponMetaId string equals couponId gives the
                    // quantity; with no match it is 0.
                    val quantity = couponInfoList.firstOrNull { info -> info.couponMetaId.toString() == couponBean.couponId }?.quantity ?: 0
                    // The list only carries a count, e.g. quantity 3 gives ["", "", ""].
                    couponBean.couponIdList = mutableListOf<String>().apply {
                        repeat(quantity) {
                            this.add("")
                        }
                    }
                    couponBeanList.add(couponBean)
                }

                // Called even for an empty data list, which shows zero counts on all tabs.
                refreshTab()
            }
        }
    }

    private fun getCouponIdList(): List<Long> {
        val idList = mutableListOf<Long>()
        if (couponInfoList.isValid()) {
            couponInfoList.forEach {
                // A null couponMetaId is skipped, so the id list can be shorter than
                // couponInfoList.
                idList.add(it.couponMetaId ?: return@forEach)
            }
        }
        return idList
    }

    /**
     * Counts are taken from the whole list, e.g. two GOODS, one DUI and one RATIO coupon give
     * 兑换券（3）, 代金券（0） and 折扣券（1）; GOODS and DUI share the first tab, and types outside the four
     * checked values are counted and shown nowhere.
     */
    internal fun refreshTab() {
        goodsCouponTv.text = StringBuilder("兑换券（").append(couponBeanList.filter {
            it.couponType == CouponTypeEnum.GOODS.value || it.couponType == CouponTypeEnum.DUI.value
        }.size).append("）")

        cashCouponTv.text = StringBuilder("代金券（").append(couponBeanList.filter {
            it.couponType == CouponTypeEnum.CASH_COUPON.value
        }.size).append("）")

        discountCouponTv.text = StringBuilder("折扣券（").append(couponBeanList.filter {
            it.couponType == CouponTypeEnum.RATIO.value
        }.size).append("）")


        // The selected tab turns #0075FF, the other two #333333, and the adapter gets the same
        // filter used for that tab's count.
        when(currentTab) {
            GOODS_COUPON -> {
                goodsCouponTv.setTextColor(Color.parseColor("#0075FF"))
                cashCouponTv.setTextColor(Color.parseColor("#333333"))
                discountCouponTv.setTextColor(Color.parseColor("#333333"))
                memberCouponAdapter.setData(couponBeanList.filter {
                    it.couponType == CouponTypeEnum.GOODS.value || it.couponType == CouponTypeEnum.DUI.value
                })
            }
            CASH_COUPON -> {
                goodsCouponTv.setTextColor(Color.parseColor("#333333"))
                cashCouponTv.setTextColor(Color.parseColor("#0075FF"))
                discountCouponTv.setTextColor(Color.parseColor("#333333"))

                memberCouponAdapter.setData(couponBeanList.filter {
                    it.couponType == CouponTypeEnum.CASH_COUPON.value
                })
            }
            DISCOUNT_COUPON -> {
                goodsCouponTv.setTextColor(Color.parseColor("#333333"))
                cashCouponTv.setTextColor(Color.parseColor("#333333"))
                discountCouponTv.setTextColor(Color.parseColor("#0075FF"))
                memberCouponAdapter.setData(couponBeanList.filter {
                    it.couponType == CouponTypeEnum.RATIO.value
                })
            }
        }
    }

}
