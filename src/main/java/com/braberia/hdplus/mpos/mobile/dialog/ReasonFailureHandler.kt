/*
 * Handles a failed reason-list response by showing a retry toast and dismissing the sync dialog.
 */
package com.braberia.hdplus.mpos.mobile.dialog

import com.braberia.hdplus.mpos.common.retrofit.NewBaseEntity
import com.braberia.hdplus.mpos.common.util.AppUtil
import com.braberia.hdplus.mpos.mobile.bean.res.ReasonVO

/**
 * <p>
 * 同步原因失败
 */
internal class ReasonFailureHandler(private val dialog: DataSyncDialog) :
    (NewBaseEntity<List<ReasonVO>>?) -> Unit {

    /**
     * The entity is ignored, so a null body and an error body are handled alike.
     */
    override fun invoke(entity: NewBaseEntity<List<ReasonVO>>?) {
        AppUtil.showToast("同步失败，请重试")
        // No later sync step is called from here, so the chain ends at this point.
        dialog.dismiss()
    }

}
