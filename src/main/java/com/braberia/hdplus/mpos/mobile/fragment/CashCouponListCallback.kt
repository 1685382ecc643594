/*
 * Refills the fragment's cashCouponList from the coupon list in a response.
 */
package com.braberia.hdplus.mpos.mobile.fragment

import com.braberia.hdplus.mpos.common.retrofit.NewBaseEntity
import com.braberia.hdplus.mpos.mobile.bean.res.CouponBean

class CashCouponListCallback(
    private val fragment: SettleAccountsFragment
) : (NewBaseEntity<List<CouponBean>>?) -> Unit {
    override fun invoke(output: NewBaseEntity<List<CouponBean>>?) {
        // On a null response or null data, the existing list is kept as it is rather than cleared.
        if (output?.data != null) {
            fragment.cashCouponList.clear()
            fragment.cashCouponList.addAll(output.data!!)
        }
    }
}
