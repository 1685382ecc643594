/*
 * Handles a failed staff response by showing the retry toast and dismissing the sync dialog, which
 * ends the sync.
 */
package com.braberia.hdplus.mpos.mobile.dialog

import com.braberia.hdplus.mpos.common.retrofit.NewBaseEntity
import com.braberia.hdplus.mpos.common.util.AppUtil
import com.braberia.hdplus.mpos.mobile.bean.PagedData
import com.braberia.hdplus.mpos.mobile.bean.res.StaffVO

internal class StaffFail(private val dialog: DataSyncDialog) :
    (NewBaseEntity<PagedData<StaffVO>>?) -> Unit {
    /**
     * The entity may be null, and its contents are never read.
     */
    override fun invoke(entity: NewBaseEntity<PagedData<StaffVO>>?) {
        AppUtil.showToast("同步失败，请重试")
        dialog.dismiss()
    }
}
