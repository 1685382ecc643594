/*
 * Response callback that toasts the entity's result message, passing null when the entity or its
 * result is null, then hides the fragment's loading.
 */
package com.braberia.hdplus.mpos.mobile.fragment

import com.braberia.hdplus.mpos.common.retrofit.NewBaseEntity
import com.braberia.hdplus.mpos.common.util.AppUtil

internal class WholeTradeRefundByCashResponseHandler(private val fragment: ReceiptRefundFragment) : (NewBaseEntity<Boolean>?) -> Unit {
    override fun invoke(it: NewBaseEntity<Boolean>?) {
        AppUtil.showToast(it?.result?.message)
        fragment.hideLoading()
    }
}
