/*
 * Forwards a failed goods-update response to the SD_REFRESH_GOODS_FAIL LiveDataBus channel with
 * the server's result message, or with null when the response or its result is missing.
 */
package com.braberia.hdplus.mpos.mobile.manager

import com.braberia.hdplus.mpos.common.retrofit.NewBaseEntity
import com.braberia.hdplus.mpos.common.rxbus.LiveDataBus
import com.braberia.hdplus.mpos.mobile.bean.GoodsBean
import com.braberia.hdplus.mpos.mobile.bean.PagedData

/**
 * 商品数据更新失败回调处理器。
 */
internal object GoodsUpdateFailHandler : Function1<NewBaseEntity<PagedData<GoodsBean>>?, Unit> {
    override fun invoke(p1: NewBaseEntity<PagedData<GoodsBean>>?) {
        LiveDataBus.get().with("SD_REFRESH_GOODS_FAIL").postValue(p1?.result?.message)
    }
}
