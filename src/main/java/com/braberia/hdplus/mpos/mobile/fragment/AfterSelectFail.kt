/*
 * Fail callback for the after-select coupon query: hides the fragment's loading state, then toasts
 * the server's result message.
 */
package com.braberia.hdplus.mpos.mobile.fragment

import com.braberia.hdplus.mpos.common.retrofit.NewBaseEntity
import com.braberia.hdplus.mpos.common.util.AppUtil
import com.braberia.hdplus.mpos.mobile.bean.res.CouponBean

internal class AfterSelectFail(private val fragment: CouponSelectFragment) : (NewBaseEntity<List<CouponBean>>?) -> Unit {

    override fun invoke(entity: NewBaseEntity<List<CouponBean>>?) {
        fragment.hideLoading()
        // The safe-call chain passes null to showToast when the entity or its result is missing.
        AppUtil.showToast(entity?.result?.message)
    }
}
