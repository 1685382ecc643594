/*
 * Posts a fixed network-error text to SD_REFRESH_PAY_CHANNEL_FAIL, the same channel
 * QueryEnablePayChannelOnFail uses, so listeners handle both cases through one channel.
 */
package com.braberia.hdplus.mpos.mobile.fragment

import com.braberia.hdplus.mpos.common.rxbus.LiveDataBus

/**
 * 获取可用支付通道异常回调
 */
internal object QueryEnablePayChannelOnError : (Throwable, Boolean) -> Unit {
    override fun invoke(throwable: Throwable, retry: Boolean) {
        LiveDataBus.get().with("SD_REFRESH_PAY_CHANNEL_FAIL").postValue("网络异常，请检查网络")
    }
}
