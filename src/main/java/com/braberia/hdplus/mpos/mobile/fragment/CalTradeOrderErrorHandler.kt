/*
 * Handles a failed trade-order calculation request. It hides the loading indicator, then on the
 * main thread, and only for the three member-switch UI events, asks through a confirm dialog
 * whether to continue settlement despite a network problem. The dialog is kept in the fragment's
 * doubleConfirmDialog before it is shown. For any other event, only the loading indicator is
 * hidden.
 */
package com.braberia.hdplus.mpos.mobile.fragment

import com.braberia.hdplus.mpos.mobile.config.AppStatics
import com.braberia.hdplus.mpos.mobile.dialog.DoubleConfirmDialog
import com.braberia.hdplus.mpos.mobile.enums.UIEventEnum

internal class CalTradeOrderErrorHandler(
    private val owner: SettleAccountsFragment,
    private val uiEvent: Int
) : Function2<Throwable?, Boolean, Unit> {
    
    override fun invoke(throwable: Throwable?, b: Boolean) {
        owner.hideLoading()
        AppStatics.runOnMainThread {
            if (UIEventEnum.MEMBER_TO_NO_MEMBER_MEMBER_PAY.equalsCode(uiEvent)
                || UIEventEnum.MEMBER_TO_NO_MEMBER_NOT_MEMBER_PAY.equalsCode(uiEvent)
                || UIEventEnum.NO_MEMBER_TO_MEMBER.equalsCode(uiEvent)) {
                // If the fragment has no context, for example when it is detached, no dialog is
                // built or shown.
                owner.context?.let { context ->
                    owner.doubleConfirmDialog = DoubleConfirmDialog(context, object : DoubleConfirmDialog.OnConfirmListener {
                        override fun onConfirmOk() {
                        }

                        // Cancel (继续结算) re-runs the original pay action for the event, while OK
                        // (返回) does nothing.
                        override fun onConfirmCancel() {
                            when {
                                // Both member-related events retry through the same member-pay
                                // click path.
                                UIEventEnum.MEMBER_TO_NO_MEMBER_MEMBER_PAY.equalsCode(uiEvent) -> owner.handleMemberPayClick()
                                UIEventEnum.MEMBER_TO_NO_MEMBER_NOT_MEMBER_PAY.equalsCode(uiEvent) -> {
                                    // If the adapter has no selected payment, continuing
                                    // settlement does nothing.
                                    val payMode = owner.paymentAdapter.selectedPaymentBean
                                    payMode?.let { owner.handlePaymentClick(it) }
                                }
                                UIEventEnum.NO_MEMBER_TO_MEMBER.equalsCode(uiEvent) -> owner.handleMemberPayClick()
                            }
                        }
                    }).setContent("出现网络问题，是否继续结算？")
                        .setCancelBtn("继续结算")
                        .setOkBtn("返回")
                    owner.doubleConfirmDialog!!.show()
                }
            }
        }
    }
}
