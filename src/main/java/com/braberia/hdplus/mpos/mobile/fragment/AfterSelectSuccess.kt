/*
 * Success callback after a selection change. It compares the fragment's selected paper cash
 * coupons with the ids the server still returns. Coupons no longer returned are removed, and a
 * toast names them. It then refreshes the adapter with combineCoupons and hides loading.
 */
package com.braberia.hdplus.mpos.mobile.fragment

import com.braberia.hdplus.mpos.common.ktExtension.isValid
import com.braberia.hdplus.mpos.common.retrofit.NewBaseEntity
import com.braberia.hdplus.mpos.common.util.AppUtil
import com.braberia.hdplus.mpos.mobile.bean.res.CouponBean

internal class AfterSelectSuccess(
        private val fragment: CouponSelectFragment
) : (NewBaseEntity<List<CouponBean>>?) -> Unit {

    override fun invoke(entity: NewBaseEntity<List<CouponBean>>?) {
        val cannotUseNameBuilder = StringBuilder()
        // A null entity or null data gives an empty set, so every selected paper coupon counts as
        // unusable and is removed.
        val couponIdSet = entity?.data?.map { it.couponId }?.toHashSet() ?: HashSet()
        val cannotUseCouponList = ArrayList<CouponBean>()
        fragment.getSelectPaperCashCouponList().forEach {
            if (!couponIdSet.contains(it.couponId)) {
                when {
                    // A separator goes in only once the builder passes isValid, so the names come
                    // out comma-joined, as in A，B.
                    cannotUseNameBuilder.isValid() -> cannotUseNameBuilder.append("，").append(it.couponName)
                    else -> cannotUseNameBuilder.append(it.couponName)
                }
                cannotUseCouponList.add(it)
            }
        }
        if (cannotUseNameBuilder.isValid()) {
            AppUtil.showToast("订单金额改变，${cannotUseNameBuilder}无法使用，已被移除")
            // removeAll drops entries equal to the collected beans, and it runs only after the
            // loop has finished.
            fragment.paperCashCouponList.removeAll(cannotUseCouponList)
        }
        fragment.couponAdapter.setData(fragment.combineCoupons())
        fragment.hideLoading()
    }
}
