/*
 * Saves the synced POS settings, advances the dialog's progress and then starts the
 * decoration-template sync.
 */
package com.braberia.hdplus.mpos.mobile.dialog

import com.braberia.hdplus.mpos.common.retrofit.NewBaseEntity
import com.braberia.hdplus.mpos.mobile.bean.res.PosSettingsVO
import com.braberia.hdplus.mpos.mobile.config.AppStatics

/**
 * <p>
 * 同步收银端设置成功
 * 继续同步装修模板
 */
internal class PosSettingsSuccessHandler(private val dialog: DataSyncDialog) :
    (NewBaseEntity<PosSettingsVO>?) -> Unit {

    override fun invoke(entity: NewBaseEntity<PosSettingsVO>?) {
        // A null entity stores null, which replaces any earlier value.
        AppStatics.sPosSettingsVO = entity?.data
        dialog.addServiceSettingProgress()
        dialog.queryDecorationTemplateList()
    }

}
