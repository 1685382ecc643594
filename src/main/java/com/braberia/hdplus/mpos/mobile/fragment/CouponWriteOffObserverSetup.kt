package com.braberia.hdplus.mpos.mobile.fragment

import com.braberia.hdplus.mpos.common.retrofit.NewBaseObserver
import com.braberia.hdplus.mpos.mobile.bean.PayDetailInfo

internal class CouponWriteOffObserverSetup(
    private val payDetailInfo: PayDetailInfo,
    private val owner: SettleAccountsFragment
) : Function1<NewBaseObserver<List<String>>, Unit> {

    /**
     * On success the coupon write-off queue also advances; on fail or error the detail is only
     * marked failed.
     */
    override fun invoke(observer: NewBaseObserver<List<String>>) {
        observer.onSuccess(CouponWriteOffSuccessHandler(payDetailInfo, owner))
        observer.onFail(CouponWriteOffFailureHandler(owner, payDetailInfo))
        observer.onError(CouponWriteOffErrorHandler(owner, payDetailInfo))
    }
}
