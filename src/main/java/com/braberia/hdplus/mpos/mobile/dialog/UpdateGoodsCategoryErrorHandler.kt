/*
 * Shows a retry toast and closes the sync dialog when the category request errors; the throwable
 * and flag are ignored.
 */
package com.braberia.hdplus.mpos.mobile.dialog

import com.braberia.hdplus.mpos.common.util.AppUtil

class UpdateGoodsCategoryErrorHandler(
    private val dialog: DataSyncDialog
) : (Throwable, Boolean) -> Unit {

    override fun invoke(throwable: Throwable, flag: Boolean) {
        AppUtil.showToast("同步失败，请重试")
        dialog.dismiss()
    }
}
