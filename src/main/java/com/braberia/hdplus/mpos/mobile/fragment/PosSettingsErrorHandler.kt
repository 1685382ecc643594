/*
 * Reports any exception on the POS settings request by posting one fixed network-error text to the
 * POS settings failure channel.
 */
package com.braberia.hdplus.mpos.mobile.fragment

import com.braberia.hdplus.mpos.common.rxbus.LiveDataBus

/**异常回调 */
internal object PosSettingsErrorHandler : (Throwable?, Boolean) -> Unit {
    override fun invoke(p1: Throwable?, p2: Boolean) {
        LiveDataBus.get().with("SD_REFRESH_POS_SETTINGS_FAIL")
            .postValue("网络异常，请检查网络")
    }
}
