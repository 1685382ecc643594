/*
 * Shows the server result message for a failed shift creation after the step label, then
 * re-enables the login form so it can be retried.
 */
package com.braberia.hdplus.mpos.mobile.fragment

import com.braberia.hdplus.mpos.common.retrofit.NewBaseEntity

internal class LoginFragmentAddCashierShiftOrderFailed(
    private val fragment: LoginFragment
) : Function1<NewBaseEntity<String>?, Unit> {
    override fun invoke(entity: NewBaseEntity<String>?) {
        val message = entity?.result?.message
        fragment.errorTv.setText("生成班次：" + message)
        fragment.setEnable()
    }
}
