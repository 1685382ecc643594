/*
 * Stateless fail callback for the paper coupon check: it toasts the server's result message, or
 * null if that is missing, and hides no loading.
 */
package com.braberia.hdplus.mpos.mobile.fragment

import com.braberia.hdplus.mpos.common.retrofit.NewBaseEntity
import com.braberia.hdplus.mpos.common.util.AppUtil
import com.braberia.hdplus.mpos.mobile.bean.res.CouponBean

internal object PaperCashCouponSelectFail : (NewBaseEntity<List<CouponBean>>?) -> Unit {

    override fun invoke(entity: NewBaseEntity<List<CouponBean>>?) {
        AppUtil.showToast(entity?.result?.message)
    }
}
