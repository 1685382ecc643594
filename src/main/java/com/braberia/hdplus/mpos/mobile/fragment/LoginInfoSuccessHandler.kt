/*
 * After login info loads, stores it in AppStatics and saves its equipment id, then continues the
 * login flow by asking the fragment for company settings.
 */
package com.braberia.hdplus.mpos.mobile.fragment

import com.braberia.hdplus.mpos.common.retrofit.NewBaseEntity
import com.braberia.hdplus.mpos.common.util.SPUtil
import com.braberia.hdplus.mpos.mobile.bean.res.LoginInfoBean
import com.braberia.hdplus.mpos.mobile.config.AppStatics

/**
 * 请求成功
 */
internal class LoginInfoSuccessHandler(private val fragment: LoginFragment) :
    (NewBaseEntity<LoginInfoBean>?) -> Unit {
    override fun invoke(p1: NewBaseEntity<LoginInfoBean>?) {
        AppStatics.sLoginInfoBean = p1?.data
        SPUtil.putString("EQUIPMENT_ID", p1?.data?.equipmentId)
        // This runs last, so the company settings request starts with the login info already
        // stored.
        fragment.getCompanySettings()
    }
}
