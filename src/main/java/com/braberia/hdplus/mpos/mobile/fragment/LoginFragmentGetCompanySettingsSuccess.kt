/*
 * Handles fetched company settings. With data, it stores them globally, saves the payable-display
 * flag (0 when absent) and moves on to checkCashierShiftOrderByDevice.
 */
package com.braberia.hdplus.mpos.mobile.fragment

import com.braberia.hdplus.mpos.common.retrofit.NewBaseEntity
import com.braberia.hdplus.mpos.common.util.SPUtil
import com.braberia.hdplus.mpos.mobile.bean.res.CompanySettingsVO
import com.braberia.hdplus.mpos.mobile.config.AppStatics

internal class LoginFragmentGetCompanySettingsSuccess(
    private val fragment: LoginFragment
) : Function1<NewBaseEntity<CompanySettingsVO>?, Unit> {
    override fun invoke(entity: NewBaseEntity<CompanySettingsVO>?) {
        // No settings stop the chain with the server message.
        if (entity?.data == null) {
            fragment.errorTv.setText(entity?.result?.message)
            fragment.setEnable()
            return
        }
        // This must be stored before the shift check, because its success handler branches on
        // turnOffCashierShift.
        AppStatics.sCompanySettingsVO = entity?.data
        SPUtil.putInt("DISABLE_SHOW_PAYABLE", entity?.data?.disableShowPayable ?: 0)
        fragment.checkCashierShiftOrderByDevice()
    }
}
