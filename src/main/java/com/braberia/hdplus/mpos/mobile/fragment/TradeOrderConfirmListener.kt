/*
 * Listens to the confirm dialog for a marketing-calculation order. Confirming does nothing, while
 * cancelling continues the payment path chosen by the uiEvent code.
 */
package com.braberia.hdplus.mpos.mobile.fragment

import com.braberia.hdplus.mpos.mobile.dialog.DoubleConfirmDialog
import com.braberia.hdplus.mpos.mobile.enums.UIEventEnum

/**
 * 营销活动计算下单确认弹窗监听
 */
class TradeOrderConfirmListener(
    private val uiEvent: Int,
    private val owner: SettleAccountsFragment
) : DoubleConfirmDialog.OnConfirmListener {

    override fun onConfirmOk() {
        //不需要做任何处理
    }

    /**
     * Both member-to-non-member member-pay and non-member-to-member resume member payment. The
     * non-member-pay event re-runs the selected payment method and is skipped when none is
     * selected, and unmatched codes do nothing.
     */
    override fun onConfirmCancel() {
        when {
            UIEventEnum.MEMBER_TO_NO_MEMBER_MEMBER_PAY.equalsCode(uiEvent) -> {
                owner.handleMemberPayClick()
            }

            UIEventEnum.MEMBER_TO_NO_MEMBER_NOT_MEMBER_PAY.equalsCode(uiEvent) -> {
                owner.paymentAdapter.selectedPaymentBean?.apply {
                    owner.handlePaymentClick(this)
                }
            }

            UIEventEnum.NO_MEMBER_TO_MEMBER.equalsCode(uiEvent) -> {
                owner.handleMemberPayClick()
            }
        }
    }
}
