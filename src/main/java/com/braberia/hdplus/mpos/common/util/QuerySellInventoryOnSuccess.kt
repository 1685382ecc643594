/*
 * Handles one page of sell inventory by appending its rows to the shared AppStatics list. While
 * fewer rows than total are held, it requests the next page. Once all rows are in, it clamps
 * stock, rebuilds the skuId map and posts a refresh event.
 */
package com.braberia.hdplus.mpos.common.util

import com.braberia.hdplus.mpos.common.ktExtension.isValid
import com.braberia.hdplus.mpos.common.ktExtension.lessThanOrEqual
import com.braberia.hdplus.mpos.common.retrofit.NewBaseEntity
import com.braberia.hdplus.mpos.common.rxbus.LiveDataBus
import com.braberia.hdplus.mpos.mobile.bean.PagedData
import com.braberia.hdplus.mpos.mobile.bean.res.SellInventoryVO
import com.braberia.hdplus.mpos.mobile.config.AppStatics

internal class QuerySellInventoryOnSuccess(private val pageNum: Int) : Function1<NewBaseEntity<PagedData<SellInventoryVO>>?, Unit> {
    override fun invoke(result: NewBaseEntity<PagedData<SellInventoryVO>>?) {
        result?.data?.dataList?.let {
            AppStatics.sellInventoryVOList.addAll(it)
        }
        // A null result gives total 0 and goes straight to the final branch; with total 45 and 20
        // rows a page, pages 1 and 2 request more and page 3 finishes.
        val total = result?.data?.total ?: 0
        if (AppStatics.sellInventoryVOList.size < total) {
            AppUtil.querySellInventory(pageNum + 1)
        } else {
            AppStatics.sellInventoryVOList.forEach {
                if (it.num.isValid() && it.num.lessThanOrEqual("0")) {
                    it.num = "0"
                }
            }
            AppStatics.sSellInventoryMap.clear()
            // Keys are skuId as text, so a later row with the same skuId replaces an earlier one.
            AppStatics.sellInventoryVOList.forEach { AppStatics.sSellInventoryMap[it.skuId.toString()] = it }
            LiveDataBus.get().with("PAGE_MAIN_ACTIVITY_ACTION_REFRESH_SELL_CLEAR_NUM").postValue(null)
        }
    }
}
