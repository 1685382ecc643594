/*
 * Handles a failed measure unit response by showing the retry toast and dismissing the sync
 * dialog, which ends the sync.
 */
package com.braberia.hdplus.mpos.mobile.dialog

import com.braberia.hdplus.mpos.common.retrofit.NewBaseEntity
import com.braberia.hdplus.mpos.common.util.AppUtil
import com.braberia.hdplus.mpos.mobile.bean.res.MeasureUnitVO

internal class UnitFail(private val dialog: DataSyncDialog) :
    (NewBaseEntity<List<MeasureUnitVO>>?) -> Unit {
    /**
     * The entity may be null and is not read.
     */
    override fun invoke(entity: NewBaseEntity<List<MeasureUnitVO>>?) {
        AppUtil.showToast("同步失败，请重试")
        dialog.dismiss()
    }
}
