/*
 * Handles a failed company-settings response by showing a retry toast and dismissing the sync
 * dialog.
 */
package com.braberia.hdplus.mpos.mobile.dialog

import com.braberia.hdplus.mpos.common.retrofit.NewBaseEntity
import com.braberia.hdplus.mpos.common.util.AppUtil
import com.braberia.hdplus.mpos.mobile.bean.res.CompanySettingsVO

/**
 * <p>
 * 同步公司设置失败
 */
internal class CompanySettingsFailureHandler(private val dialog: DataSyncDialog) :
    (NewBaseEntity<CompanySettingsVO>?) -> Unit {

    /**
     * The entity is ignored, so a null or error body is handled the same way.
     */
    override fun invoke(entity: NewBaseEntity<CompanySettingsVO>?) {
        AppUtil.showToast("同步失败，请重试")
        // No later sync step is called from here, so the chain ends at this point.
        dialog.dismiss()
    }

}
