/*
 * Success handler for the pay detail request: it registers a PayDetailIdLambda on the observer, so
 * successful response data lands in payDetailInfo.payDetailId.
 */
package com.braberia.hdplus.mpos.mobile.fragment

import com.braberia.hdplus.mpos.common.retrofit.NewBaseObserver
import com.braberia.hdplus.mpos.mobile.bean.PayDetailInfo

class PayDetailSuccessLambda(private val payDetailInfo: PayDetailInfo) :
    Function1<NewBaseObserver<String>,Unit> {
    override fun invoke(observer: NewBaseObserver<String>) {
        observer.onSuccess(PayDetailIdLambda(payDetailInfo))
    }
}
