/*
 * Wires a paged goods refresh request to its handlers. Success goes to GoodsUpdateSuccessHandler
 * with the page number, override flag and timestamp, and failure goes to GoodsUpdateFailHandler. A
 * network error posts a fixed message on the goods fail key.
 */
package com.braberia.hdplus.mpos.mobile.manager

import com.braberia.hdplus.mpos.common.retrofit.NewBaseObserver
import com.braberia.hdplus.mpos.common.rxbus.LiveDataBus
import com.braberia.hdplus.mpos.mobile.bean.GoodsBean
import com.braberia.hdplus.mpos.mobile.bean.PagedData

internal class GoodsUpdateCallback(
    private val itemPageNum: Int,
    private val isOverride: Boolean,
    private val currentTimeMillis: Long
) : (NewBaseObserver<PagedData<GoodsBean>>) -> Unit {
    override fun invoke(ob: NewBaseObserver<PagedData<GoodsBean>>) {
        ob.onSuccess(
            GoodsUpdateSuccessHandler(
                itemPageNum,
                isOverride,
                currentTimeMillis
            )
        )

        ob.onFail(GoodsUpdateFailHandler)

        ob.onError { _, _ ->
            LiveDataBus.get().with("SD_REFRESH_GOODS_FAIL").postValue("网络异常，请检查网络")
        }
    }
}
