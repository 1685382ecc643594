/*
 * Shows a login-info request exception on the login fragment's error text, then calls setEnable on
 * the fragment.
 */
package com.braberia.hdplus.mpos.mobile.fragment

internal class LoginInfoErrorHandler(private val fragment: LoginFragment) : ((Throwable?, Boolean) -> Unit) {
    override fun invoke(p1: Throwable?, p2: Boolean) {
        fragment.errorTv.text = "获取登录信息：${p1?.message}"
        fragment.setEnable()
    }
}
