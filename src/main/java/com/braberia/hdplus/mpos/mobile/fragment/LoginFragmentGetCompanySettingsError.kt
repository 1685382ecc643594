/*
 * Shows the company-settings request error after its step label and re-enables the login form.
 */
package com.braberia.hdplus.mpos.mobile.fragment

internal class LoginFragmentGetCompanySettingsError(
    private val fragment: LoginFragment
) : Function2<Throwable?, Boolean, Unit> {
    override fun invoke(it: Throwable?, toOffline: Boolean) {
        fragment.errorTv.setText("获取公司设置：" + it?.message)
        fragment.setEnable()
    }
}
