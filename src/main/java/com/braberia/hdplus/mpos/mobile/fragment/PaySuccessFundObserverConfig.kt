/*
 * Wires the observer for the post-payment fund request. Success, failure and error each get a new
 * handler bound to the same fragment, and every one of them goes on to the member or fund lookup.
 */
package com.braberia.hdplus.mpos.mobile.fragment

import com.braberia.hdplus.mpos.common.retrofit.NewBaseObserver
import com.braberia.hdplus.mpos.mobile.bean.res.FundInfo

class PaySuccessFundObserverConfig(private val f: RechargeFragment) : (NewBaseObserver<FundInfo>) -> Unit {
    override fun invoke(ob: NewBaseObserver<FundInfo>) {
        ob.onSuccess(PaySuccessFundSuccessHandler(f))
        ob.onFail(PaySuccessFundFailHandler(f))
        ob.onError(PaySuccessFundErrorHandler(f))
    }
}
