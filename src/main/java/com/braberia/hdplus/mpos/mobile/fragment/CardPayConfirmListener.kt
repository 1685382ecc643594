/*
 * Handles the OK of a double-confirm dialog. It sets the shared recycleFund to 1 and starts an
 * online CARD payment for the fragment's unpaid amount. Cancel does nothing.
 */
package com.braberia.hdplus.mpos.mobile.fragment

import com.braberia.hdplus.mpos.mobile.bean.PayDetailInfo
import com.braberia.hdplus.mpos.mobile.dialog.DoubleConfirmDialog
import com.braberia.hdplus.mpos.mobile.enums.PayModeEnum
import kotlin.jvm.internal.Ref

class CardPayConfirmListener(
    private val recycleFund: Ref.IntRef,
    private val fragment: SettleAccountsFragment
) : DoubleConfirmDialog.OnConfirmListener {
    override fun onConfirmOk() {
        // The IntRef is shared with the caller, so the caller sees this change. It is set before
        // PayDetailInfo reads it.
        recycleFund.element = 1
        // currentCard is force-unwrapped, so a card must be selected before confirming, or this
        // throws.
        fragment.onlinePay(
            PayDetailInfo(
                PayModeEnum.CARD.value,
                PayModeEnum.CARD.desc,
                1,
                fragment.unPayAmount,
                fragment.currentCard!!.fundNo,
                recycleFund.element
            )
        )
    }

    override fun onConfirmCancel() {

    }
}
