/*
 * Success callback for checking one entered paper cash coupon. If the returned list contains that
 * coupon's id, the coupon is added to the fragment's paper cash coupon list and the adapter is
 * refreshed. Otherwise a not-eligible toast is shown.
 */
package com.braberia.hdplus.mpos.mobile.fragment

import com.braberia.hdplus.mpos.common.ktExtension.isValid
import com.braberia.hdplus.mpos.common.retrofit.NewBaseEntity
import com.braberia.hdplus.mpos.common.util.AppUtil
import com.braberia.hdplus.mpos.mobile.bean.res.CouponBean

internal class PaperCashCouponSelectSuccess(
        private val couponBean: CouponBean, private val fragment: CouponSelectFragment
) : (NewBaseEntity<List<CouponBean>>?) -> Unit {

    override fun invoke(entity: NewBaseEntity<List<CouponBean>>?) {
        if (entity?.data.isValid()) {
            entity?.data?.forEach {
                if (it.couponId == couponBean.couponId) {
                    // 是可用优惠券
                    fragment.paperCashCouponList.add(couponBean)
                    fragment.couponAdapter.setData(fragment.combineCoupons())
                    // Returning here stops at the first id match and skips the not-eligible toast
                    // below.
                    return
                }
            }
            AppUtil.showToast("该券不满足使用条件，无法使用")
        } else {
            AppUtil.showToast("该券不满足使用条件，无法使用")
        }
    }
}
