/*
 * Handles a thrown error in the paged SKU request by showing a retry toast and dismissing the
 * dialog.
 */
package com.braberia.hdplus.mpos.mobile.dialog

import com.braberia.hdplus.mpos.common.util.AppUtil

internal class SkuPagedError(
    private val dialog: DataSyncDialog
) : (Throwable, Boolean) -> Unit {
    override fun invoke(error: Throwable, flag: Boolean) {
        AppUtil.showToast("同步失败，请重试")
        dialog.dismiss()
    }
}
