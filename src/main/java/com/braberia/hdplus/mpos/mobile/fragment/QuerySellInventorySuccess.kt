/*
 * Collects paged sell-inventory results into the fragment's list and requests the next page until
 * the list reaches the reported total. It then sets non-positive stock to zero and rebuilds the
 * global map keyed by sku id.
 */
package com.braberia.hdplus.mpos.mobile.fragment

import com.braberia.hdplus.mpos.common.ktExtension.isValid
import com.braberia.hdplus.mpos.common.ktExtension.lessThanOrEqual
import com.braberia.hdplus.mpos.common.retrofit.NewBaseEntity
import com.braberia.hdplus.mpos.mobile.bean.PagedData
import com.braberia.hdplus.mpos.mobile.bean.res.SellInventoryVO
import com.braberia.hdplus.mpos.mobile.config.AppStatics

/**
 * 查询售卖库存网络请求回调 - 成功
 */
class QuerySellInventorySuccess(private val pageNum: Int, val fragment: LoginFragment) : Function1<NewBaseEntity<PagedData<SellInventoryVO>>?, Unit> {
    override fun invoke(entity: NewBaseEntity<PagedData<SellInventoryVO>>?) {
        // Page 0 starts a fresh pull, so earlier results are dropped; later pages append.
        if (pageNum == 0) {
            fragment.sellInventoryVOList.clear()
        }
        fragment.sellInventoryVOList.addAll(entity?.data?.dataList ?: listOf())
        val totalCount = entity?.data?.total ?: 0
        // A missing total counts as 0 and stops paging; e.g. total 45 with 40 items loaded
        // requests the next page, while 45 items ends it.
        if (fragment.sellInventoryVOList.size < totalCount) {
            fragment.querySellInventory(pageNum + 1)
        } else {
            // 全量数据拉取完毕
            // 负库存默认成0
            fragment.sellInventoryVOList.forEach { sellInventoryVO ->
                sellInventoryVO.num?.run {
                    // Only valid quantities at or below "0" are rewritten, so "-3" becomes "0"
                    // while null or invalid values stay as they are.
                    if (this.isValid() && this.lessThanOrEqual("0")) {
                        sellInventoryVO.num = "0"
                    }
                }
            }
            // Cleared before refilling so skus absent from this pull do not linger; a duplicate
            // skuId keeps the later entry.
            AppStatics.sSellInventoryMap.clear()
            fragment.sellInventoryVOList.forEach { sellInventoryVO ->
                AppStatics.sSellInventoryMap["${sellInventoryVO.skuId}"] = sellInventoryVO
            }
        }
    }

}
