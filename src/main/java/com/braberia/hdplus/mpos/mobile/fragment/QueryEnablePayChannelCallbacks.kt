/*
 * Wires the three payment-channel handlers into an observer. Success stores the channel list in
 * AppStatics and posts it, while fail and error both post a message to the same fail channel.
 */
package com.braberia.hdplus.mpos.mobile.fragment

import com.braberia.hdplus.mpos.common.retrofit.NewBaseObserver
import com.braberia.hdplus.mpos.mobile.bean.PaymentBean

/**
 * 获取可用支付通道回调
 */
internal object QueryEnablePayChannelCallbacks : (NewBaseObserver<List<PaymentBean>>) -> Unit {
    override fun invoke(observer: NewBaseObserver<List<PaymentBean>>) {
        observer.onSuccess(QueryEnablePayChannelOnSuccess);
            observer.onFail(QueryEnablePayChannelOnFail);
            observer.onError(QueryEnablePayChannelOnError)
    }
}
