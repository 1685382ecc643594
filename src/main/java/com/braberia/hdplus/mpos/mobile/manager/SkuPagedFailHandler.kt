/*
 * Posts the server's result message from a failed SKU page response to SD_REFRESH_GOODS_FAIL, the
 * same channel the goods failures use. A null response posts null.
 */
package com.braberia.hdplus.mpos.mobile.manager

import com.braberia.hdplus.mpos.common.retrofit.NewBaseEntity
import com.braberia.hdplus.mpos.common.rxbus.LiveDataBus
import com.braberia.hdplus.mpos.mobile.bean.PagedData
import com.braberia.hdplus.mpos.mobile.bean.res.SkuPosVO

/**
 * SKU分页查询失败回调处理器。
 */
internal object SkuPagedFailHandler : Function1<NewBaseEntity<PagedData<SkuPosVO>>?, Unit> {
    override fun invoke(p1: NewBaseEntity<PagedData<SkuPosVO>>?) {
        LiveDataBus.get().with("SD_REFRESH_GOODS_FAIL").postValue(p1?.result?.message)
    }
}
