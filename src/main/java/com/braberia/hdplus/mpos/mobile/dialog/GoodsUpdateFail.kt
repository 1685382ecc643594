/*
 * Handles a failed goods page response by showing the retry toast and dismissing the sync dialog,
 * which stops the sync at this step.
 */
package com.braberia.hdplus.mpos.mobile.dialog

import com.braberia.hdplus.mpos.common.retrofit.NewBaseEntity
import com.braberia.hdplus.mpos.common.util.AppUtil
import com.braberia.hdplus.mpos.mobile.bean.GoodsBean
import com.braberia.hdplus.mpos.mobile.bean.PagedData

internal class GoodsUpdateFail(
    private val dialog: DataSyncDialog
) : (NewBaseEntity<PagedData<GoodsBean>>?) -> Unit {
    /**
     * The entity may be null, and its contents are never read here.
     */
    override fun invoke(entity: NewBaseEntity<PagedData<GoodsBean>>?) {
        AppUtil.showToast("同步失败，请重试")
        dialog.dismiss()
    }
}
