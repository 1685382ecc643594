/*
 * Reports a failed POS settings response by posting the server's result message to the channel
 * that the exception handler also uses.
 */
package com.braberia.hdplus.mpos.mobile.fragment

import com.braberia.hdplus.mpos.common.retrofit.NewBaseEntity
import com.braberia.hdplus.mpos.common.rxbus.LiveDataBus
import com.braberia.hdplus.mpos.mobile.bean.res.PosSettingsVO

/**失败回调 */
internal object PosSettingsFailHandler : (NewBaseEntity<PosSettingsVO>?) -> Unit {
    override fun invoke(p1: NewBaseEntity<PosSettingsVO>?) {
        // A null response or result posts null.
        LiveDataBus.get().with("SD_REFRESH_POS_SETTINGS_FAIL")
            .postValue(p1?.result?.message)
    }
}
