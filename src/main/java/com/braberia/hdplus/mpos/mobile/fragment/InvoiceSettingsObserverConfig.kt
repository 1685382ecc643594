/*
 * Wires the invoice settings observer to three handlers: success stores the settings, fail posts
 * the server message, and error posts a fixed network-error text.
 */
package com.braberia.hdplus.mpos.mobile.fragment

import com.braberia.hdplus.mpos.common.retrofit.NewBaseObserver
import com.braberia.hdplus.mpos.mobile.bean.res.InvoiceSettingsVO

internal object InvoiceSettingsObserverConfig : (NewBaseObserver<InvoiceSettingsVO>) -> Unit {
    override fun invoke(p1: NewBaseObserver<InvoiceSettingsVO>) {
        p1.onSuccess(InvoiceSettingsSuccessHandler)
        p1.onFail(InvoiceSettingsFailHandler)
        p1.onError(InvoiceSettingsErrorHandler)
    }
}
