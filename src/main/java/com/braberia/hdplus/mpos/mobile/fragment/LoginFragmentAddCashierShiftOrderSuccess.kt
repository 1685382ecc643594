/*
 * Runs after a new shift is created. After a 200 ms delay on the main thread, it shows success and
 * stores the returned shift id, the login start time and a hash of the typed password. It then
 * opens the main screen with goods data.
 */
package com.braberia.hdplus.mpos.mobile.fragment

import com.braberia.hdplus.mpos.common.retrofit.NewBaseEntity
import com.braberia.hdplus.mpos.common.util.SPUtil
import com.braberia.hdplus.mpos.common.util.SignUtil
import com.braberia.hdplus.mpos.mobile.config.AppStatics

internal class LoginFragmentAddCashierShiftOrderSuccess(
    private val fragment: LoginFragment,
    private val beginTime: Long
) : Function1<NewBaseEntity<String>?, Unit> {
    override fun invoke(entity: NewBaseEntity<String>?) {
        AppStatics.runOnMainThreadDelay(Runnable {
            fragment.errorTv.setText("登录成功")
            SPUtil.putString("CASHIER_SHIFT_ORDER_ID", entity?.data)
            SPUtil.putLong("LOGIN_TIME", beginTime)
            SPUtil.putString(
                "LOGIN_PASSWORD",
                SignUtil.passwordHash(fragment.passwordEt.text.toString())
            )
            fragment.gotoMainActivityWithGoodsData()
        }, 200L)
    }
}
