/*
 * On a successful invoice settings response, stores the settings in AppStatics and then signals
 * success with no payload.
 */
package com.braberia.hdplus.mpos.mobile.fragment

import com.braberia.hdplus.mpos.common.retrofit.NewBaseEntity
import com.braberia.hdplus.mpos.common.rxbus.LiveDataBus
import com.braberia.hdplus.mpos.mobile.bean.res.InvoiceSettingsVO
import com.braberia.hdplus.mpos.mobile.config.AppStatics

/**成功回调 */
internal object InvoiceSettingsSuccessHandler : (NewBaseEntity<InvoiceSettingsVO>?) -> Unit {
    override fun invoke(p1: NewBaseEntity<InvoiceSettingsVO>?) {
        AppStatics.sInvoiceSettings = p1?.data
        // Listeners get null and must read AppStatics.sInvoiceSettings, which the line above has
        // already set.
        LiveDataBus.get().with("SD_REFRESH_POS_GET_INVOICE_SETTINGS_SUCCESS")
            .postValue(null)
    }
}
