/*
 * After the order changes, rechecks the selected paper ratio goods coupons. Any coupon whose id is
 * missing from the server's returned list is collected, named in one toast and removed from the
 * fragment's list. On every path the adapter is then rebuilt from combineCoupons and the caller's
 * callback runs.
 */
package com.braberia.hdplus.mpos.mobile.fragment

import com.braberia.hdplus.mpos.common.ktExtension.isValid
import com.braberia.hdplus.mpos.common.retrofit.NewBaseEntity
import com.braberia.hdplus.mpos.common.util.AppUtil
import com.braberia.hdplus.mpos.mobile.bean.TradeOrderBean
import com.braberia.hdplus.mpos.mobile.bean.res.CouponBean

internal class CheckPaperCouponAfterSelectSuccessCallback(
    private val fragment: CouponSelectFragment,
    private val callback: () -> Unit
) :
    (NewBaseEntity<TradeOrderBean>?) -> Unit {
    override fun invoke(checkPaperCouponAfterSelectData: NewBaseEntity<TradeOrderBean>?) {
        fragment.hideLoading()
        val unableToUseCouponNameStringBuilder = StringBuilder()
        // If the response, its data or its list is null, the set is empty, so every selected
        // coupon counts as unusable.
        val toMutableSet = checkPaperCouponAfterSelectData?.data?.posCouponVOS?.map {
            it.couponId
        }?.toSet() ?: HashSet<String>()
        val unableToUseCouponList = arrayListOf<CouponBean>()
        fragment.getSelectPaperRatioGoodsCouponList().forEach {
            if (!toMutableSet.contains(it.couponId)) {
                // If isValid rejects the builder, the name is appended bare. Otherwise it is
                // appended after a full-width comma.
                unableToUseCouponNameStringBuilder.takeIf { it.isValid() }?.apply {
                    it.couponName.apply {
                        append("，${this}")
                    }
                } ?: it.couponName.apply {
                    unableToUseCouponNameStringBuilder.append(this)
                }
                unableToUseCouponList.add(it)
            }
        }
        // The toast and the removal run together, only when the builder passes isValid. The
        // adapter refresh and the callback below run either way.
        unableToUseCouponNameStringBuilder.takeIf {
            it.isValid()
        }?.apply {
            toString().apply {
                AppUtil.showToast("订单金额改变，$this" + "无法使用，已被移除")
                fragment.paperRatioGoodsCouponList.removeAll(unableToUseCouponList)
            }
        }
        fragment.couponAdapter.setData(fragment.combineCoupons())
        callback.invoke()
    }
}
