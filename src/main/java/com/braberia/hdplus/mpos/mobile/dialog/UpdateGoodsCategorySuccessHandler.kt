/*
 * Handles a successful category request by storing the returned categories and saving the
 * constructor's timestamp, not the current clock, under the category sync key. Only then does it
 * start the goods download from page 0.
 */
package com.braberia.hdplus.mpos.mobile.dialog

import com.braberia.hdplus.mpos.common.retrofit.NewBaseEntity
import com.braberia.hdplus.mpos.common.util.AppUtil
import com.braberia.hdplus.mpos.mobile.bean.res.GoodsCategoryBean

class UpdateGoodsCategorySuccessHandler(
    private val currentTimeMillis: Long,
    private val dialog: DataSyncDialog
) : (NewBaseEntity<List<GoodsCategoryBean>>?) -> Unit {

    override fun invoke(response: NewBaseEntity<List<GoodsCategoryBean>>?) {
        val categoryList = response?.data
        AppUtil.updateGoodsCategory(categoryList, true)
        // 更新最后同步时间
        AppUtil.setLastSyncTime("SD_CATEGORY_LAST_SYNC_TIME", currentTimeMillis)
        // 分类下载完成后，再开始下载商品信息
        dialog.updateGoods(0)
    }
}
