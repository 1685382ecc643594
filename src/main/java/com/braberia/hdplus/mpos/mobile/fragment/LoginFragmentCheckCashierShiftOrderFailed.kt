package com.braberia.hdplus.mpos.mobile.fragment

import com.braberia.hdplus.mpos.common.retrofit.NewBaseEntity
import com.braberia.hdplus.mpos.mobile.bean.res.CashierShiftOrderVO

internal class LoginFragmentCheckCashierShiftOrderFailed(
    private val fragment: LoginFragment
) : Function1<NewBaseEntity<CashierShiftOrderVO>?, Unit> {
    override fun invoke(entity: NewBaseEntity<CashierShiftOrderVO>?) {
        // Code 490 means the device has no open shift: go on as a success without data.
        if (entity?.result?.stateCode?.code == 490) {
            LoginFragmentCheckCashierShiftOrderSuccess(fragment).invoke(null)
            return
        }
        val message = entity?.result?.message
        fragment.errorTv.setText("查询未交班：" + message)
        fragment.setEnable()
    }
}
