/*
 * Adds the queried coupon metadata to the fragment's coupon list and copies quantities from the
 * selected rule. It then calls insertRechargeOrder, even when the response or its data is null.
 */
package com.braberia.hdplus.mpos.mobile.fragment

import com.braberia.hdplus.mpos.common.retrofit.NewBaseEntity
import com.braberia.hdplus.mpos.mobile.bean.CouponMetaFullInfoVO

class CouponMetaQueryHandler(private val f: RechargeFragment) : (NewBaseEntity<List<CouponMetaFullInfoVO>>?) -> Unit {
    override fun invoke(result: NewBaseEntity<List<CouponMetaFullInfoVO>>?) {
        result?.data?.let { coupons ->
            f.couponList.addAll(coupons)

            // Runs over the whole list, including entries that were already there. Coupons with no
            // match keep their quantity, and a null rule quantity becomes 0.
            f.couponList.forEach { coupon ->
                // Take the quantity from the first matching coupon of the selected rule
                for (c in f.selectRuleDetailVO?.couponInfoList.orEmpty()) {
                    if (coupon.id == c.couponMetaId) {
                        coupon.quantity = c.quantity ?: 0
                        break
                    }
                }
            }
        }

        f.insertRechargeOrder()
    }
}
