/*
 * On a refused coupon write-off, marks the pay detail failed and toasts the server message, which
 * is null when the response or its result is absent.
 */
package com.braberia.hdplus.mpos.mobile.fragment

import com.braberia.hdplus.mpos.common.retrofit.NewBaseEntity
import com.braberia.hdplus.mpos.common.util.AppUtil
import com.braberia.hdplus.mpos.mobile.bean.PayDetailInfo

internal class CouponWriteOffFailureHandler(
    private val owner: SettleAccountsFragment,
    private val payDetailInfo: PayDetailInfo
) : Function1<NewBaseEntity<List<String>>?, Unit> {

    override fun invoke(response: NewBaseEntity<List<String>>?) {
        owner.onPayFail(payDetailInfo)
        AppUtil.showToast(response?.result?.message)
    }
}
