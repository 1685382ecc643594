/*
 * Handles the loss response. On true data it toasts success and re-fetches the member by fund
 * number, which starts the refresh chain. Otherwise it toasts the server message.
 */
package com.braberia.hdplus.mpos.mobile.fragment

import com.braberia.hdplus.mpos.common.retrofit.NetWork
import com.braberia.hdplus.mpos.common.retrofit.NewBaseEntity
import com.braberia.hdplus.mpos.common.util.AppUtil

/**
 * 挂失 - 挂失结果回调
 */
class FundLossResultHandler(
    private val fragment: MemberCenterFragment
) : Function1<NewBaseEntity<Boolean>?, Unit> {
    override fun invoke(entity: NewBaseEntity<Boolean>?) {
        if (entity?.data == true) {
            AppUtil.showToast("挂失成功")
            NetWork.getMemberUser(
                fragment.memberBean?.fundNo!!,
                FundLossMemberObserver(fragment)
            )
        } else {
            // No loading indicator is hidden in either branch, unlike the cancel handlers.
            AppUtil.showToast(entity?.result?.message)
        }
    }
}
