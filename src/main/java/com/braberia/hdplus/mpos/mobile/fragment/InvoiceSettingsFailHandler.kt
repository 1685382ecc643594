/*
 * Reports a failed invoice settings response by posting its result message to the same failure
 * channel that the exception handler uses.
 */
package com.braberia.hdplus.mpos.mobile.fragment

import com.braberia.hdplus.mpos.common.retrofit.NewBaseEntity
import com.braberia.hdplus.mpos.common.rxbus.LiveDataBus
import com.braberia.hdplus.mpos.mobile.bean.res.InvoiceSettingsVO

/**失败回调 */
internal object InvoiceSettingsFailHandler : (NewBaseEntity<InvoiceSettingsVO>?) -> Unit {
    override fun invoke(p1: NewBaseEntity<InvoiceSettingsVO>?) {
        // A null response or result posts null.
        LiveDataBus.get().with("SD_REFRESH_POS_GET_INVOICE_SETTINGS_FAIL")
            .postValue(p1?.result?.message)
    }
}
