/*
 * Handles a failed SKU page response by showing the retry toast and dismissing the sync dialog,
 * which ends the sync.
 */
package com.braberia.hdplus.mpos.mobile.dialog

import com.braberia.hdplus.mpos.common.retrofit.NewBaseEntity
import com.braberia.hdplus.mpos.common.util.AppUtil
import com.braberia.hdplus.mpos.mobile.bean.PagedData
import com.braberia.hdplus.mpos.mobile.bean.res.SkuPosVO

internal class SkuPagedFail(private val dialog: DataSyncDialog) :
    (NewBaseEntity<PagedData<SkuPosVO>>?) -> Unit {
    /**
     * The entity may be null, and its contents are not read.
     */
    override fun invoke(entity: NewBaseEntity<PagedData<SkuPosVO>>?) {
        AppUtil.showToast("同步失败，请重试")
        dialog.dismiss()
    }
}
