/*
 * Shows the server's failure message for the login-info request on the fragment's error text, then
 * calls setEnable on the fragment.
 */
package com.braberia.hdplus.mpos.mobile.fragment

import com.braberia.hdplus.mpos.common.retrofit.NewBaseEntity
import com.braberia.hdplus.mpos.mobile.bean.res.LoginInfoBean

internal class LoginInfoFailHandler(private val fragment: LoginFragment) :
    (NewBaseEntity<LoginInfoBean>?) -> Unit {
    override fun invoke(p1: NewBaseEntity<LoginInfoBean>?) {
        // A null response or result renders as the text null inside the message.
        fragment.errorTv.text = "获取登录信息：${p1?.result?.message}"
        fragment.setEnable()
    }
}
