/*
 * Handles a successful open-shift lookup during login. It records the shift id and start time,
 * then hands the shift over, cancels it, or continues with concurrentQuery. It also sets whether a
 * new shift must be created later.
 */
package com.braberia.hdplus.mpos.mobile.fragment

import com.braberia.hdplus.mpos.common.retrofit.NewBaseEntity
import com.braberia.hdplus.mpos.common.util.SPUtil
import com.braberia.hdplus.mpos.mobile.bean.res.CashierShiftOrderVO
import com.braberia.hdplus.mpos.mobile.config.AppStatics

internal class LoginFragmentCheckCashierShiftOrderSuccess(
    private val fragment: LoginFragment
) : Function1<NewBaseEntity<CashierShiftOrderVO>?, Unit> {
    override fun invoke(entity: NewBaseEntity<CashierShiftOrderVO>?) {
        val data = entity?.data
        if (data != null) {
            fragment.needAddCashierShiftOrder = false
            SPUtil.putString("CASHIER_SHIFT_ORDER_ID", entity.data?.orderId.toString())
            // A missing begin time becomes 0, so the age test below always exceeds 31 days
            // (2,678,400,000 ms). The shift then goes to handover whenever the setting allows it.
            val beginTime = entity.data?.beginTime?.toLong() ?: 0L
            SPUtil.putLong("LOGIN_TIME", beginTime)
            val currentMillis = System.currentTimeMillis()
            // An open shift of another user, or one older than 31 days, is handed over
            if (entity.data?.userName != AppStatics.sLoginInfoBean?.userName
                || currentMillis - beginTime > 31L * 24 * 3600 * 1000
            ) {
                AppStatics.sCompanySettingsVO?.let {
                    if (it.turnOffCashierShift == 0) {
                        // The handover replaces the rest of this method, so concurrentQuery is not
                        // called on this path.
                        fragment.shiftCashierShiftOrder(entity.data!!)
                        return
                    }
                }
            }
            AppStatics.sCompanySettingsVO?.let {
                if (it.turnOffCashierShift == 1) {
                    fragment.cancelCashierShiftOrder(entity.data?.orderId.toString())
                }
            }
            fragment.concurrentQuery()
        } else {
            // This is true only when settings exist and turnOffCashierShift is exactly 0; missing
            // settings leave it false.
            fragment.needAddCashierShiftOrder =
                AppStatics.sCompanySettingsVO?.turnOffCashierShift == 0
            fragment.concurrentQuery()
        }
    }
}
