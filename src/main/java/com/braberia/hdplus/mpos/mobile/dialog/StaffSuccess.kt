/*
 * Picks the logged-in user's entry from the returned staff list as the default staff, then
 * advances progress and moves on to print rules.
 */
package com.braberia.hdplus.mpos.mobile.dialog

import com.braberia.hdplus.mpos.common.retrofit.NewBaseEntity
import com.braberia.hdplus.mpos.mobile.bean.PagedData
import com.braberia.hdplus.mpos.mobile.bean.res.StaffVO
import com.braberia.hdplus.mpos.mobile.config.AppStatics

internal class StaffSuccess(
    private val dialog: DataSyncDialog,
) : (NewBaseEntity<PagedData<StaffVO>>?) -> Unit {
    override fun invoke(entity: NewBaseEntity<PagedData<StaffVO>>?) {
        // With duplicate userIds the last match wins; if nothing matches, sDefaultStaffVO keeps
        // its earlier value.
        entity?.data?.dataList?.forEach {
            if (it.userId == AppStatics.sLoginInfoBean?.userId) {
                AppStatics.sDefaultStaffVO = it
            }
        }
        dialog.addServiceSettingProgress()
        dialog.queryPrintRuleList()
    }
}
