/*
 * Stores the returned biz source set in AppStatics, advances the service setting progress, and
 * moves the sync on to company settings.
 */
package com.braberia.hdplus.mpos.mobile.dialog

import com.braberia.hdplus.mpos.common.retrofit.NewBaseEntity
import com.braberia.hdplus.mpos.mobile.config.AppStatics

internal class ShopBindedBizSourceSuccess(
    private val dialog: DataSyncDialog,
) : (NewBaseEntity<Set<Int>>?) -> Unit {
    override fun invoke(entity: NewBaseEntity<Set<Int>>?) {
        // A null entity or null data leaves the stored set null.
        AppStatics.bizSourceSet = entity?.data
        dialog.addServiceSettingProgress()
        dialog.getCompanySettings()
    }
}
