/*
 * Handles an exception in the bound third-party delivery platform query by posting a fixed
 * network-error message on the binding-failure channel.
 */
package com.braberia.hdplus.mpos.mobile.fragment

import com.braberia.hdplus.mpos.common.rxbus.LiveDataBus

/**
 * 查询已绑定的第三方外卖平台,网络请求回调 - 异常
 */
object QueryShopBindedBizSourceError : Function2<Throwable?, Boolean, Unit> {
    override fun invoke(throwable: Throwable?, isNetwork: Boolean) {
        LiveDataBus.get().with("SD_REFRESH_POS_THIRD_SHOP_BINDED_FAIL").postValue(
                "网络异常，请检查网络")
    }
}
