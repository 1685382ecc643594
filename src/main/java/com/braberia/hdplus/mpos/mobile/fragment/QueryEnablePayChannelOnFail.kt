/*
 * Forwards the server's failure message for the payment-channel request to
 * SD_REFRESH_PAY_CHANNEL_FAIL.
 */
package com.braberia.hdplus.mpos.mobile.fragment

import com.braberia.hdplus.mpos.common.retrofit.NewBaseEntity
import com.braberia.hdplus.mpos.common.rxbus.LiveDataBus
import com.braberia.hdplus.mpos.mobile.bean.PaymentBean

/**
 * 获取可用支付通道失败回调
 */
internal object QueryEnablePayChannelOnFail : (NewBaseEntity<List<PaymentBean>>?) -> Unit {
    override fun invoke(entity: NewBaseEntity<List<PaymentBean>>?) {
        // A null entity or null result posts null rather than a message, so listeners on this
        // channel must accept a null string.
        LiveDataBus.get().with("SD_REFRESH_PAY_CHANNEL_FAIL").postValue(entity?.result?.message)
    }
}
