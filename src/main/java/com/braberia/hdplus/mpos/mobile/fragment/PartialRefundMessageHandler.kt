/*
 * Handles a partial refund reply that carries a server message: it toasts the result message,
 * passing null when the entity or result is absent, then hides the loading indicator.
 */
package com.braberia.hdplus.mpos.mobile.fragment

import com.braberia.hdplus.mpos.common.retrofit.NewBaseEntity
import com.braberia.hdplus.mpos.common.util.AppUtil
import com.braberia.hdplus.mpos.mobile.bean.res.RefundOrderVO

internal class PartialRefundMessageHandler(val fragment: ReceiptRefundFragment) :
    Function1<NewBaseEntity<out RefundOrderVO?>?, Unit> {
    override fun invoke(entity: NewBaseEntity<out RefundOrderVO?>?) {
        AppUtil.showToast(entity?.result?.message)
        fragment.hideLoading()
    }
}
