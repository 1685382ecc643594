/*
 * Saves the synced invoice settings, advances the dialog's progress and then starts the
 * goods-category sync.
 */
package com.braberia.hdplus.mpos.mobile.dialog

import com.braberia.hdplus.mpos.common.retrofit.NewBaseEntity
import com.braberia.hdplus.mpos.mobile.bean.res.InvoiceSettingsVO
import com.braberia.hdplus.mpos.mobile.config.AppStatics

/**
 * <p>
 * 同步开票设置成功
 * 继续同步商品分类
 */
internal class InvoiceSettingsSuccessHandler(private val dialog: DataSyncDialog) :
    (NewBaseEntity<InvoiceSettingsVO>?) -> Unit {

    override fun invoke(entity: NewBaseEntity<InvoiceSettingsVO>?) {
        // A null entity stores null, which replaces any earlier value.
        AppStatics.sInvoiceSettings = entity?.data
        // Progress is advanced before the next request is started.
        dialog.addServiceSettingProgress()
        dialog.updateGoodsCategory()
    }

}
