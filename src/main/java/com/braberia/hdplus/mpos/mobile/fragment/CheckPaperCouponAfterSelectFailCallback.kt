/*
 * Handles a failed after-select paper coupon check by hiding loading, then showing the response's
 * result message, which is null if the entity or result is null.
 */
package com.braberia.hdplus.mpos.mobile.fragment

import com.braberia.hdplus.mpos.common.retrofit.NewBaseEntity
import com.braberia.hdplus.mpos.common.util.AppUtil
import com.braberia.hdplus.mpos.mobile.bean.TradeOrderBean

internal class CheckPaperCouponAfterSelectFailCallback(private val fragment: CouponSelectFragment) :
    (NewBaseEntity<TradeOrderBean>?) -> Unit {
    override fun invoke(data: NewBaseEntity<TradeOrderBean>?) {
        fragment.hideLoading()
        AppUtil.showToast(data?.result?.message)
    }
}
