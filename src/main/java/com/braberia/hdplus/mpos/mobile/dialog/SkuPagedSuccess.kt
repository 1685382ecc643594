/*
 * Collects SKU pages into the dialog's skuPosVOList and requests the next page until the list
 * reaches the total. It then writes the SKUs, reloads all goods from the database, and, on the
 * main thread, refreshes the cache, saves the sync time and finishes the dialog.
 */
package com.braberia.hdplus.mpos.mobile.dialog

import com.braberia.hdplus.mpos.common.retrofit.NewBaseEntity
import com.braberia.hdplus.mpos.common.util.AppUtil
import com.braberia.hdplus.mpos.common.util.CLog
import com.braberia.hdplus.mpos.mobile.bean.PagedData
import com.braberia.hdplus.mpos.mobile.bean.res.SkuPosVO
import com.braberia.hdplus.mpos.mobile.config.AppStatics

internal class SkuPagedSuccess(
    private val skuPageNum: Int,
    private val dialog: DataSyncDialog,
    private val currentTimeMillis: Long
) : (NewBaseEntity<PagedData<SkuPosVO>>?) -> Unit {
    override fun invoke(entity: NewBaseEntity<PagedData<SkuPosVO>>?) {
        // A response without data returns silently, with no next page and no dismiss.
        val skuPaged = entity?.data ?: return
        // Page zero drops any SKUs left from an earlier run.
        if (skuPageNum == 0) {
            dialog.skuPosVOList.clear()
        }
        dialog.skuPosVOList.addAll(skuPaged.dataList!!)
        dialog.updateSkuProgress(dialog.skuPosVOList.size, skuPaged.total)
        // For example, with a total of 120 and pages of 50, sizes 50 and 100 request pages 1 and
        // 2, and 120 falls through to the write.
        if (dialog.skuPosVOList.size < skuPaged.total) {
            dialog.querySkuPaged(skuPageNum + 1)
            return
        }
        val skuList = dialog.skuPosVOList
        CLog.e("data sync dialog start updateSku")
        AppUtil.updateSku(skuList)
        CLog.e("data sync dialog end updateSku")
        // The goods are reloaded after updateSku so the cache reflects the SKU changes.
        val itemList = AppUtil.getTotalGoodsListFromDB()
        CLog.e("data sync dialog end getTotalGoodsListFromDB size:: ${itemList?.size}")
        // The cache update and the finish run on the main thread, while the work above runs on the
        // calling thread.
        AppStatics.runOnMainThread {
            AppUtil.updateTotalGoodsCacheInMainThread(itemList)
            AppUtil.setLastSyncTime("SD_SKU_LAST_SYNC_TIME", currentTimeMillis)
            dialog.syncFinish()
        }
    }
}
