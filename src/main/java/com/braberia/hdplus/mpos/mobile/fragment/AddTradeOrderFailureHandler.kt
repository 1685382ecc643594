/*
 * Handles a failed order-placement response for SettleAccountsFragment. It hides loading, resets
 * addTradeOrderLock, toasts the server message, fails any showing pay-status dialog and switches
 * the order flow code.
 */
package com.braberia.hdplus.mpos.mobile.fragment

import com.braberia.hdplus.mpos.common.retrofit.NewBaseEntity
import com.braberia.hdplus.mpos.common.util.AppUtil
import com.braberia.hdplus.mpos.mobile.dialog.SingleConfirmDialog

/**
 * 下单失败回调
 */
class AddTradeOrderFailureHandler(
    private val owner: SettleAccountsFragment
) : Function1<NewBaseEntity<String>?, Unit> {
    override fun invoke(res: NewBaseEntity<String>?) {
        owner.hideLoading()
        owner.addTradeOrderLock = false
        res?.let {
            if (!it.isDuplicateThirdCoupon) {
                AppUtil.showToast(it.result?.message)
            }
        }
        owner.payStatusDialog?.let {
            if (it.isShowing) {
                it.payFail()
            }
        }

        owner.switchOrderFlowCode()

        res?.let {
            // Duplicate third-party coupon failures skip the toast above. Instead they roll back
            // the coupon and show a rescan prompt, after the flow code has already been switched.
            if (it.isDuplicateThirdCoupon) {
                owner.rollbackThirdCoupon()
                SingleConfirmDialog(owner.requireContext()) {}
                    .setContent("平台券核销失败，请重新扫码").setOkBtn("确定").show()
            }
        }
    }
}
