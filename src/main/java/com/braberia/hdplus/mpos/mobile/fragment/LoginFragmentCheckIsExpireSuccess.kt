/*
 * Handles the POS-info check. Only isExpire equal to 1 counts as expired and shows a fixed
 * message. Any other value stores the info globally and continues the login with getLoginInfo.
 */
package com.braberia.hdplus.mpos.mobile.fragment

import com.braberia.hdplus.mpos.common.retrofit.NewBaseEntity
import com.braberia.hdplus.mpos.mobile.bean.res.PosInfoVO
import com.braberia.hdplus.mpos.mobile.config.AppStatics

internal class LoginFragmentCheckIsExpireSuccess(
    private val fragment: LoginFragment
) : Function1<NewBaseEntity<PosInfoVO>?, Unit> {
    override fun invoke(entity: NewBaseEntity<PosInfoVO>?) {
        // No POS info passes nothing: the server message shows and the chain stops.
        if (entity?.data == null) {
            fragment.errorTv.setText(entity?.result?.message)
            fragment.setEnable()
        } else if (entity.data?.isExpire == 1) {
            fragment.errorTv.setText("已过期，请联系客服")
        } else {
            AppStatics.sPosInfoVO = entity?.data
            fragment.getLoginInfo()
        }
    }
}
