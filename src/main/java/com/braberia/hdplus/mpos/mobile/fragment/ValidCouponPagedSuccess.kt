/*
 * Success callback for looking up a coupon by its typed code. It clears the code input and takes
 * the first coupon of the paged result. It then either warns that the coupon is already listed or
 * passes it to handlePaperCoupon.
 */
package com.braberia.hdplus.mpos.mobile.fragment

import com.braberia.hdplus.mpos.common.ktExtension.isValid
import com.braberia.hdplus.mpos.common.retrofit.NewBaseEntity
import com.braberia.hdplus.mpos.common.util.AppUtil
import com.braberia.hdplus.mpos.mobile.bean.PagedData
import com.braberia.hdplus.mpos.mobile.bean.res.CouponBean

internal class ValidCouponPagedSuccess(private val fragment: CouponSelectFragment) : (NewBaseEntity<PagedData<CouponBean>>?) -> Unit {

    override fun invoke(entity: NewBaseEntity<PagedData<CouponBean>>?) {
        fragment.hideLoading()
        // The input is cleared whatever the outcome, including an empty result.
        fragment.couponCodeEt.setText("")
        if (entity?.data?.dataList.isValid()) {
            // Only the first entry is used; the !! is reached only after the isValid check on the
            // list.
            val couponBean = entity?.data?.dataList!![0]
            if (fragment.checkIsCouponAlreadyInList(couponBean)) {
                AppUtil.showToast("优惠券已经在列表中")
            } else {
                fragment.handlePaperCoupon(couponBean)
            }
        } else {
            AppUtil.showToast("未查询到优惠券")
        }
    }
}
