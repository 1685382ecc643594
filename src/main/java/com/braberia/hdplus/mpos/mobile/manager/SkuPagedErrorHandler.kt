/*
 * Reports any SKU paging error as a fixed network-error message on SD_REFRESH_GOODS_FAIL and
 * ignores both the throwable and the flag.
 */
package com.braberia.hdplus.mpos.mobile.manager

import com.braberia.hdplus.mpos.common.rxbus.LiveDataBus

/**
 * SKU分页查询异常回调处理器。
 */
internal object SkuPagedErrorHandler : Function2<Throwable, Boolean, Unit> {
    override fun invoke(p1: Throwable, p2: Boolean) {
        LiveDataBus.get().with("SD_REFRESH_GOODS_FAIL").postValue("网络异常，请检查网络")
    }
}
