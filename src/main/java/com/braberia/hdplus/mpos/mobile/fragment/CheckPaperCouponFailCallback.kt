/*
 * Shows the result message of a failed paper coupon check as a toast. It is one shared handler and
 * holds no fragment state.
 */
package com.braberia.hdplus.mpos.mobile.fragment

import com.braberia.hdplus.mpos.common.retrofit.NewBaseEntity
import com.braberia.hdplus.mpos.common.util.AppUtil
import com.braberia.hdplus.mpos.mobile.bean.TradeOrderBean

internal object CheckPaperCouponFailCallback : (NewBaseEntity<TradeOrderBean>?) -> Unit {
    override fun invoke(data: NewBaseEntity<TradeOrderBean>?) {
        AppUtil.showToast(data?.result?.message)
    }
}
