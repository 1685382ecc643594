/*
 * Shows the request error message after the shift-creation step label and re-enables the login
 * form.
 */
package com.braberia.hdplus.mpos.mobile.fragment

internal class LoginFragmentAddCashierShiftOrderError(
    private val fragment: LoginFragment
) : Function2<Throwable?, Boolean, Unit> {
    override fun invoke(it: Throwable?, toOffline: Boolean) {
        fragment.errorTv.setText("生成班次：" + it?.message)
        fragment.setEnable()
    }
}
