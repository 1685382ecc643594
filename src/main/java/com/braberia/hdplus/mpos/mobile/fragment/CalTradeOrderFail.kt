/*
 * Handles a failure response from the trade-order calculation by hiding loading; the response body
 * is ignored. For the three member-switch events it shows the same continue-settlement dialog as
 * the error path. Its buttons are handled by TradeOrderConfirmListener instead of an inline
 * listener.
 */
package com.braberia.hdplus.mpos.mobile.fragment

import android.content.Context
import com.braberia.hdplus.mpos.common.retrofit.NewBaseEntity
import com.braberia.hdplus.mpos.mobile.bean.TradeOrderBean
import com.braberia.hdplus.mpos.mobile.dialog.DoubleConfirmDialog
import com.braberia.hdplus.mpos.mobile.enums.UIEventEnum

internal class CalTradeOrderFail(
    private val owner: SettleAccountsFragment,
    private val uiEvent: Int
) : Function1<NewBaseEntity<TradeOrderBean>?, Unit> {
    
    override fun invoke(it: NewBaseEntity<TradeOrderBean>?) {
        owner.hideLoading()
        if (UIEventEnum.MEMBER_TO_NO_MEMBER_MEMBER_PAY.equalsCode(uiEvent)
            || UIEventEnum.MEMBER_TO_NO_MEMBER_NOT_MEMBER_PAY.equalsCode(uiEvent)
            || UIEventEnum.NO_MEMBER_TO_MEMBER.equalsCode(uiEvent)) {
            owner.run {
                // A null context skips the dialog, so only the loading indicator is hidden.
                context?.let { context: Context ->
                    doubleConfirmDialog = DoubleConfirmDialog(context, TradeOrderConfirmListener(uiEvent, this))
                        .setContent("出现网络问题，是否继续结算？")
                        .setCancelBtn("继续结算")
                        .setOkBtn("返回")
                    doubleConfirmDialog!!.show()
                }
            }
        }
    }
}
