/*
 * Adds the checked paper coupon to the fragment's ratio goods list only if its id is in the
 * server's returned list, then refreshes the adapter from combineCoupons.
 */
package com.braberia.hdplus.mpos.mobile.fragment

import com.braberia.hdplus.mpos.common.retrofit.NewBaseEntity
import com.braberia.hdplus.mpos.common.util.AppUtil
import com.braberia.hdplus.mpos.mobile.bean.TradeOrderBean
import com.braberia.hdplus.mpos.mobile.bean.res.CouponBean

internal class CheckPaperCouponSuccessCallback(
    private val couponBean: CouponBean,
    private val fragment: CouponSelectFragment
) :
    (NewBaseEntity<TradeOrderBean>?) -> Unit {
    override fun invoke(orderData: NewBaseEntity<TradeOrderBean>?) {
        // If the response, its data or its list is null, the search is skipped and control falls
        // through to the rejection toast, as it also does when no id matches.
        orderData?.data?.posCouponVOS?.let { validCoupons ->
            var hasCheckPassed = false
            for (validCouponBean in validCoupons) {
                if (validCouponBean.couponId == couponBean.couponId) {
                    hasCheckPassed = true
                    break
                }
            }
            if (hasCheckPassed) {
                fragment.paperRatioGoodsCouponList.add(couponBean)
                fragment.couponAdapter.setData(fragment.combineCoupons())
                // Returning here keeps the rejection toast from showing after the coupon has been
                // added.
                return
            }
        }
        AppUtil.showToast("该券不满足使用条件，无法使用")
    }
}
