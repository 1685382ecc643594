/*
 * Wires the POS settings observer: success stores and broadcasts the settings, fail posts the
 * server message, and error posts a fixed network-error text.
 */
package com.braberia.hdplus.mpos.mobile.fragment

import com.braberia.hdplus.mpos.common.retrofit.NewBaseObserver
import com.braberia.hdplus.mpos.mobile.bean.res.PosSettingsVO

internal object PosSettingsObserverConfig : (NewBaseObserver<PosSettingsVO>) -> Unit {
    override fun invoke(p1: NewBaseObserver<PosSettingsVO>) {
        p1.onSuccess(PosSettingsSuccessHandler)
        p1.onFail(PosSettingsFailHandler)
        p1.onError(PosSettingsErrorHandler)
    }
}
