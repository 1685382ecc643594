/*
 * Handles one successful SKU page and gathers its rows in PollingManager.skuPosVOList, the same
 * way goods pages are collected. When the count reaches the reported total, the SKUs are saved,
 * the sync time is stored and the list is emptied. The goods cache is then rebuilt on the main
 * thread before REFRESH_GOODS_SUCCESS is posted.
 */
package com.braberia.hdplus.mpos.mobile.manager

import com.braberia.hdplus.mpos.common.retrofit.NewBaseEntity
import com.braberia.hdplus.mpos.common.rxbus.LiveDataBus
import com.braberia.hdplus.mpos.common.util.AppUtil
import com.braberia.hdplus.mpos.mobile.bean.PagedData
import com.braberia.hdplus.mpos.mobile.bean.res.SkuPosVO
import com.braberia.hdplus.mpos.mobile.config.AppStatics

/**
 * SKU分页查询成功回调处理器。
 *
 * 作为 [com.braberia.hdplus.mpos.common.retrofit.NewBaseObserver.onSuccess] 的回调参数使用。
 *
 * 逻辑：
 * 1. 第一页时清空列表，取出当前页数据追加到 skuPosVOList
 * 2. 若未收集完（已收集数 < 总数），递归请求下一页
 * 3. 若已收集完，更新 SKU、记录同步时间，并在主线程刷新商品缓存后通知刷新成功
 */
internal class SkuPagedSuccessHandler(
    private val skuPageNum: Int,
    private val isOverride: Boolean,
    private val currentTimeMillis: Long,
) : Function1<NewBaseEntity<PagedData<SkuPosVO>>?, Unit> {
    override fun invoke(p1: NewBaseEntity<PagedData<SkuPosVO>>?) {
        val sync = skuPageNum == 0
        if (sync) {
            PollingManager.skuPosVOList.clear()
        }
        PollingManager.skuPosVOList.addAll(p1?.data?.dataList ?: listOf())

        // A missing total counts as 0 and ends the batch even on page 0. Otherwise the next page
        // is requested with the same override flag.
        if (PollingManager.skuPosVOList.size < (p1?.data?.total ?: 0)) {
            // 还有下一页
            PollingManager.querySkuPaged(skuPageNum + 1, isOverride)
        } else {
            // 最后一页
            AppUtil.updateSku(PollingManager.skuPosVOList)
            AppUtil.setLastSyncTime("SD_SKU_LAST_SYNC_TIME", currentTimeMillis)
            // The list is cleared only after updateSku has received it.
            PollingManager.skuPosVOList.clear()
            // 更新商品缓存，通过主线程
            val skuList = AppUtil.getTotalGoodsListFromDB()
            AppStatics.runOnMainThread {
                AppUtil.updateTotalGoodsCacheInMainThread(skuList)
                LiveDataBus.get().with("REFRESH_GOODS_SUCCESS").postValue(true)
            }
        }
    }
}
