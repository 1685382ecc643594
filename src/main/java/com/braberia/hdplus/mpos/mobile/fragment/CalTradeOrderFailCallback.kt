/*
 * Handles a failed trade order calculation by showing the response's result message as a toast,
 * then hiding the fragment's loading indicator.
 */
package com.braberia.hdplus.mpos.mobile.fragment

import com.braberia.hdplus.mpos.common.retrofit.NewBaseEntity
import com.braberia.hdplus.mpos.common.util.AppUtil
import com.braberia.hdplus.mpos.mobile.bean.TradeOrderBean

internal class CalTradeOrderFailCallback(private val fragment: CouponSelectFragment) :
    (NewBaseEntity<TradeOrderBean>?) -> Unit {
    override fun invoke(data: NewBaseEntity<TradeOrderBean>?) {
        // Each step is a safe call, so a null entity or a null result passes null to showToast.
        AppUtil.showToast(data?.result?.message)
        fragment.hideLoading()
    }
}
