/*
 * Stores the returned measure units in AppStatics, advances the service setting progress, and
 * moves the sync on to invoice settings.
 */
package com.braberia.hdplus.mpos.mobile.dialog

import com.braberia.hdplus.mpos.common.retrofit.NewBaseEntity
import com.braberia.hdplus.mpos.mobile.bean.res.MeasureUnitVO
import com.braberia.hdplus.mpos.mobile.config.AppStatics

internal class UnitSuccess(
    private val dialog: DataSyncDialog,
) : (NewBaseEntity<List<MeasureUnitVO>>?) -> Unit {
    override fun invoke(entity: NewBaseEntity<List<MeasureUnitVO>>?) {
        // A null entity or null data sets the stored list to null.
        AppStatics.sMeasureUnitVOList = entity?.data
        dialog.addServiceSettingProgress()
        dialog.getInvoiceSettings()
    }
}
