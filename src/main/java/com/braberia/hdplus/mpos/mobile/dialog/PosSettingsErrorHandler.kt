/*
 * Handles an exception while syncing POS settings by showing a retry toast and dismissing the sync
 * dialog.
 */
package com.braberia.hdplus.mpos.mobile.dialog

import com.braberia.hdplus.mpos.common.util.AppUtil

/**
 * <p>
 * 同步收银端设置报错
 */
internal class PosSettingsErrorHandler(private val dialog: DataSyncDialog) :
    (Throwable, Boolean) -> Unit {

    override fun invoke(e: Throwable, flag: Boolean) {
        AppUtil.showToast("同步失败，请重试")
        dialog.dismiss()
    }

}
