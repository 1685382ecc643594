/*
 * Fail callback for the cash coupon list query: toasts the server's result message, then hides the
 * fragment's loading state.
 */
package com.braberia.hdplus.mpos.mobile.fragment

import com.braberia.hdplus.mpos.common.retrofit.NewBaseEntity
import com.braberia.hdplus.mpos.common.util.AppUtil
import com.braberia.hdplus.mpos.mobile.bean.res.CouponBean

internal class CashCouponListFail(private val fragment: CouponSelectFragment) : (NewBaseEntity<List<CouponBean>>?) -> Unit {

    override fun invoke(entity: NewBaseEntity<List<CouponBean>>?) {
        // Null reaches showToast when the entity or its result is missing.
        AppUtil.showToast(entity?.result?.message)
        fragment.hideLoading()
    }
}
