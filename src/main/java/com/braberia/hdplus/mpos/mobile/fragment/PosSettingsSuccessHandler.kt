/*
 * On a successful POS settings response, keeps the settings in AppStatics, saves the POS phone and
 * company name under their own keys, then broadcasts the settings object.
 */
package com.braberia.hdplus.mpos.mobile.fragment

import com.braberia.hdplus.mpos.common.retrofit.NewBaseEntity
import com.braberia.hdplus.mpos.common.rxbus.LiveDataBus
import com.braberia.hdplus.mpos.common.util.SPUtil
import com.braberia.hdplus.mpos.mobile.bean.res.PosSettingsVO
import com.braberia.hdplus.mpos.mobile.config.AppStatics

/**成功回调  */
internal object PosSettingsSuccessHandler : (NewBaseEntity<PosSettingsVO>?) -> Unit {
    override fun invoke(p1: NewBaseEntity<PosSettingsVO>?) {
        AppStatics.sPosSettingsVO = p1?.data
        // These values are null when the response or its data is null.
        SPUtil.putString(
            "POS_PHONE",
            p1?.data?.posPhone
        )
        SPUtil.putString(
            "POS_COMPANY_NAME",
            p1?.data?.posCompanyName
        )

        // This is posted after every store, so listeners are notified only once all three values
        // are updated.
        LiveDataBus.get().with("SD_REFRESH_POS_SETTINGS_SUCCESS").postValue(p1?.data)
    }
}
