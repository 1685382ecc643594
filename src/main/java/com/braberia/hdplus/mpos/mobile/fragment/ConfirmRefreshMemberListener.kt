/*
 * Dialog listener that, on confirmation, asks the host fragment to refresh with the given member
 * using UIEventEnum.NONE as the event value.
 */
package com.braberia.hdplus.mpos.mobile.fragment

import com.braberia.hdplus.mpos.mobile.bean.res.MemberBean
import com.braberia.hdplus.mpos.mobile.dialog.DoubleConfirmDialog
import com.braberia.hdplus.mpos.mobile.enums.UIEventEnum

/**
 * 确认后刷新会员信息的确认监听器。
 *
 * @property fragment 宿主 [MainSaleFragment]。
 * @property newMemberBean 待刷新的会员信息。
 */
class ConfirmRefreshMemberListener(
    private val fragment: MainSaleFragment,
    private val newMemberBean: MemberBean
) : DoubleConfirmDialog.OnConfirmListener {
    override fun onConfirmOk() {
        fragment.refreshMemberInfo(newMemberBean, UIEventEnum.NONE.value)
    }

    /**
     * Cancelling leaves the current member unchanged.
     */
    override fun onConfirmCancel() {
    }
}
