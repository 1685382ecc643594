/*
 * Handles a failed bound biz source response by showing the retry toast and dismissing the sync
 * dialog, which ends the sync.
 */
package com.braberia.hdplus.mpos.mobile.dialog

import com.braberia.hdplus.mpos.common.retrofit.NewBaseEntity
import com.braberia.hdplus.mpos.common.util.AppUtil

internal class ShopBindedBizSourceFail(
    private val dialog: DataSyncDialog,
) : (NewBaseEntity<Set<Int>>?) -> Unit {
    override fun invoke(entity: NewBaseEntity<Set<Int>>?) {
        AppUtil.showToast("同步失败，请重试")
        dialog.dismiss()
    }
}
