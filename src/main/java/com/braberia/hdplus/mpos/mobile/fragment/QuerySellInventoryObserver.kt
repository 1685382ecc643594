/*
 * Wires a paged sell-inventory request to its success handler, passing the page index and fragment
 * so the handler can keep paging.
 */
package com.braberia.hdplus.mpos.mobile.fragment

import com.braberia.hdplus.mpos.common.retrofit.NewBaseObserver
import com.braberia.hdplus.mpos.mobile.bean.PagedData
import com.braberia.hdplus.mpos.mobile.bean.res.SellInventoryVO

/**
 * 查询售卖库存
 */
class QuerySellInventoryObserver(private val pageNum: Int, val fragment: LoginFragment) : Function1<NewBaseObserver<PagedData<SellInventoryVO>>, Unit> {
    override fun invoke(observer: NewBaseObserver<PagedData<SellInventoryVO>>) {
        observer.onSuccess(QuerySellInventorySuccess(pageNum, fragment))
    }

}
