/*
 * Collects pages of goods into the dialog's shared goodsList and requests the next page until the
 * list reaches the server total. Once complete, it writes the list through ItemUtil and starts the
 * SKU sync at page zero.
 */
package com.braberia.hdplus.mpos.mobile.dialog

import com.braberia.hdplus.mpos.common.ktExtension.isValid
import com.braberia.hdplus.mpos.common.retrofit.NewBaseEntity
import com.braberia.hdplus.mpos.common.util.CLog
import com.braberia.hdplus.mpos.common.util.ItemUtil
import com.braberia.hdplus.mpos.mobile.bean.GoodsBean
import com.braberia.hdplus.mpos.mobile.bean.PagedData

internal class GoodsUpdateSuccess(
    private val pageNum: Int,
    private val dialog: DataSyncDialog
) : (NewBaseEntity<PagedData<GoodsBean>>?) -> Unit {
    override fun invoke(entity: NewBaseEntity<PagedData<GoodsBean>>?) {
        // A response without data returns silently, so no next page is requested and the dialog
        // stays open.
        val pagedData = entity?.data ?: return
        // Page zero starts a fresh run, so goods left over from an earlier sync are dropped.
        if (pageNum == 0) {
            dialog.goodsList.clear()
        }
        dialog.goodsList.addAll(pagedData.dataList!!)
        dialog.updateItemProgress(dialog.goodsList.size, pagedData.total)
        // For example, with a total of 250 and pages of 100, sizes 100 and 200 request pages 1 and
        // 2, and 250 ends the loop.
        if (dialog.goodsList.size < pagedData.total) {
            dialog.updateGoods(pageNum + 1)
        } else {
            ItemUtil.updateItem(dialog.goodsList, true)
            if (dialog.goodsList.isValid()) {
                val itemBean = dialog.goodsList[0]
                CLog.e("data sync dialog memory data :: $itemBean")
                val dbData = ItemUtil.getGoodsBeanByItemId(itemBean.itemId)
                CLog.e("data sync dialog db data :: $dbData")
            }

            // The SKU chain starts here, and the goods list is emptied once it has been written.
            dialog.querySkuPaged(0)
            dialog.goodsList.clear()
        }
    }
}
