/*
 * Handles a failed invoice-settings response by showing a retry toast and dismissing the sync
 * dialog.
 */
package com.braberia.hdplus.mpos.mobile.dialog

import com.braberia.hdplus.mpos.common.retrofit.NewBaseEntity
import com.braberia.hdplus.mpos.common.util.AppUtil
import com.braberia.hdplus.mpos.mobile.bean.res.InvoiceSettingsVO

/**
 * <p>
 * 同步开票设置失败
 */
internal class InvoiceSettingsFailureHandler(private val dialog: DataSyncDialog) :
    (NewBaseEntity<InvoiceSettingsVO>?) -> Unit {

    /**
     * The entity is ignored, so a null body and an error body are handled alike.
     */
    override fun invoke(entity: NewBaseEntity<InvoiceSettingsVO>?) {
        AppUtil.showToast("同步失败，请重试")
        // No later sync step is called from here, so the chain ends at this point.
        dialog.dismiss()
    }

}
