package com.braberia.hdplus.mpos.mobile.fragment

import com.braberia.hdplus.mpos.common.util.AppUtil
import com.braberia.hdplus.mpos.mobile.bean.PayDetailInfo

internal class CouponWriteOffErrorHandler(
    private val owner: SettleAccountsFragment,
    private val payDetailInfo: PayDetailInfo
) : Function2<Throwable?, Boolean, Unit> {
    /**
     * Both arguments are ignored; as on a refusal, the detail is marked failed.
     */
    override fun invoke(t: Throwable?, b: Boolean) {
        owner.onPayFail(payDetailInfo)
        AppUtil.showNetWorkErrorToast()
    }
}
