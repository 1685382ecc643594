/*
 * Handles one successful page of a goods download and gathers its rows in the shared
 * PollingManager.goodsList across calls. Page 0 empties the list first. Once the gathered count
 * reaches the reported total, the goods are saved, the sync time is stored and the SKU download
 * starts at page 0.
 */
package com.braberia.hdplus.mpos.mobile.manager

import com.braberia.hdplus.mpos.common.retrofit.NewBaseEntity
import com.braberia.hdplus.mpos.common.util.AppUtil
import com.braberia.hdplus.mpos.common.util.ItemUtil
import com.braberia.hdplus.mpos.mobile.bean.GoodsBean
import com.braberia.hdplus.mpos.mobile.bean.PagedData

/**
 * 商品数据更新成功回调处理器。
 *
 * 作为 [com.braberia.hdplus.mpos.common.retrofit.NewBaseObserver.onSuccess] 的回调参数使用。
 *
 * 逻辑：
 * 1. 第一页时清空列表，追加当前页数据
 * 2. 如果还有更多页，递归请求下一页
 * 3. 最后一页时更新商品、记录同步时间，并触发 SKU 分页拉取
 */
internal class GoodsUpdateSuccessHandler(
    private val itemPageNum: Int,
    private val isOverride: Boolean,
    private val currentTimeMillis: Long,
) : Function1<NewBaseEntity<PagedData<GoodsBean>>?, Unit> {
    override fun invoke(p1: NewBaseEntity<PagedData<GoodsBean>>?) {
        // 第一页需对列表进行清空操作
        val sync = itemPageNum == 0
        if (sync) {
            PollingManager.goodsList.clear()
        }

        PollingManager.goodsList.addAll(p1?.data?.dataList ?: listOf())

        // A missing total counts as 0, which ends the batch at once. For example, with a total of
        // 45 and 20 rows per page, pages 0 to 2 bring the count to 20, 40 and then 45.
        if (PollingManager.goodsList.size < (p1?.data?.total ?: 0)) {
            // 还有下一页
            PollingManager.updateGoods(itemPageNum + 1)
        } else {
            // 最后一页
            ItemUtil.updateItem(PollingManager.goodsList, isOverride)
            // Stores the timestamp given when this handler was built, not the time the last page
            // arrived.
            AppUtil.setLastSyncTime("SD_ITEM_LAST_SYNC_TIME", currentTimeMillis)
            PollingManager.querySkuPaged(0, isOverride)
            PollingManager.goodsList.clear()
        }
    }
}
