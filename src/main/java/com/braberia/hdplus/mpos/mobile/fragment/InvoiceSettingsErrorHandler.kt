/*
 * Reports any exception on the invoice settings request by posting one fixed network-error text to
 * the invoice settings failure channel, whatever the throwable or flag.
 */
package com.braberia.hdplus.mpos.mobile.fragment

import com.braberia.hdplus.mpos.common.rxbus.LiveDataBus

/**异常回调 */
internal object InvoiceSettingsErrorHandler : (Throwable?, Boolean) -> Unit {
    override fun invoke(p1: Throwable?, p2: Boolean) {
        LiveDataBus.get().with("SD_REFRESH_POS_GET_INVOICE_SETTINGS_FAIL")
            .postValue("网络异常，请检查网络")
    }
}
