/*
 * Saves the synced company settings, persists the payable-display flag, advances the dialog's
 * progress and then starts the staff sync.
 */
package com.braberia.hdplus.mpos.mobile.dialog

import com.braberia.hdplus.mpos.common.retrofit.NewBaseEntity
import com.braberia.hdplus.mpos.common.util.SPUtil
import com.braberia.hdplus.mpos.mobile.bean.res.CompanySettingsVO
import com.braberia.hdplus.mpos.mobile.config.AppStatics

/**
 * <p>
 * 同步公司设置成功
 * 继续同步员工
 */
internal class CompanySettingsSuccessHandler(private val dialog: DataSyncDialog) :
    (NewBaseEntity<CompanySettingsVO>?) -> Unit {

    override fun invoke(entity: NewBaseEntity<CompanySettingsVO>?) {
        AppStatics.sCompanySettingsVO = entity?.data
        // If the entity, its data or the flag is null, 0 is stored.
        SPUtil.putInt("DISABLE_SHOW_PAYABLE", entity?.data?.disableShowPayable ?: 0)
        // Progress is advanced before queryStaff issues the next request of the chain.
        dialog.addServiceSettingProgress()
        dialog.queryStaff()
    }

}
