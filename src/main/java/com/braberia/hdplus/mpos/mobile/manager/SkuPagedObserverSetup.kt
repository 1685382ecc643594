/*
 * Wires callbacks into a NewBaseObserver for one SKU page. A new success handler carries this
 * page's number, override flag and sync timestamp, while the stateless fail and error objects are
 * shared by every page.
 */
package com.braberia.hdplus.mpos.mobile.manager

import com.braberia.hdplus.mpos.common.retrofit.NewBaseObserver
import com.braberia.hdplus.mpos.mobile.bean.PagedData
import com.braberia.hdplus.mpos.mobile.bean.res.SkuPosVO

/**
 * SKU分页查询回调设置器。
 *
 * 为 [NewBaseObserver] 注册成功、失败和异常回调。
 */
internal class SkuPagedObserverSetup(
    private val skuPageNum: Int,
    private val isOverride: Boolean,
    private val currentTimeMillis: Long,
) : Function1<NewBaseObserver<PagedData<SkuPosVO>>, Unit> {
    override fun invoke(p1: NewBaseObserver<PagedData<SkuPosVO>>) {
        // The page number passed here decides whether the success handler clears the shared SKU
        // list first.
        p1.onSuccess(
            SkuPagedSuccessHandler(
                skuPageNum = skuPageNum,
                isOverride = isOverride,
                currentTimeMillis = currentTimeMillis,
            ),
        )
        p1.onFail(SkuPagedFailHandler)
        p1.onError(SkuPagedErrorHandler)
    }
}
