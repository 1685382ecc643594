/*
 * Turns any exception in the measurement-unit query into a fixed network-error message on the
 * unit-failure channel.
 */
package com.braberia.hdplus.mpos.mobile.fragment

import com.braberia.hdplus.mpos.common.rxbus.LiveDataBus

/**
 * 查询计量单位,网络请求回调 - 异常
 */
object QueryUnitError : Function2<Throwable?, Boolean, Unit> {
    override fun invoke(throwable: Throwable?, isNetwork: Boolean) {
        LiveDataBus.get().with("SD_REFRESH_POS_QUERY_UNIT_FAIL").postValue(
                "网络异常，请检查网络")
    }
}
