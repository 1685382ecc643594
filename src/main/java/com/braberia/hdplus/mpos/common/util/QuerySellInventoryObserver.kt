/*
 * Adapts a request observer for one page of sell inventory by giving it a
 * QuerySellInventoryOnSuccess for that same page as its success handler.
 */
package com.braberia.hdplus.mpos.common.util

import com.braberia.hdplus.mpos.common.retrofit.NewBaseObserver
import com.braberia.hdplus.mpos.mobile.bean.PagedData
import com.braberia.hdplus.mpos.mobile.bean.res.SellInventoryVO

internal class QuerySellInventoryObserver(private val pageNum: Int) :
        Function1<NewBaseObserver<PagedData<SellInventoryVO>>, Unit> {
    override fun invoke(observer: NewBaseObserver<PagedData<SellInventoryVO>>) {
        observer.onSuccess(QuerySellInventoryOnSuccess(pageNum))
    }
}
