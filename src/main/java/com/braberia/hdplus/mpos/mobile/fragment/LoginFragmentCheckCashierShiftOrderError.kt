/*
 * Shows the error message from the open-shift lookup after its step label and re-enables the login
 * form.
 */
package com.braberia.hdplus.mpos.mobile.fragment

internal class LoginFragmentCheckCashierShiftOrderError(
    private val fragment: LoginFragment
) : Function2<Throwable?, Boolean, Unit> {
    override fun invoke(it: Throwable?, toOffline: Boolean) {
        fragment.errorTv.setText("查询未交班：" + it?.message)
        fragment.setEnable()
    }
}
