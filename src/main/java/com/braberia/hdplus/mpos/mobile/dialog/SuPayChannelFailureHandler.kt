/*
 * Handles a failed payment-channel response by showing a retry toast and dismissing the sync
 * dialog.
 */
package com.braberia.hdplus.mpos.mobile.dialog

import com.braberia.hdplus.mpos.common.retrofit.NewBaseEntity
import com.braberia.hdplus.mpos.common.util.AppUtil
import com.braberia.hdplus.mpos.mobile.bean.PaymentBean

/**
 * <p>
 * 同步支付渠道失败
 */
internal class SuPayChannelFailureHandler(private val dialog: DataSyncDialog) :
    (NewBaseEntity<List<PaymentBean>>?) -> Unit {

    /**
     * The entity is ignored, so a null body and an error body are handled alike.
     */
    override fun invoke(entity: NewBaseEntity<List<PaymentBean>>?) {
        AppUtil.showToast("同步失败，请重试")
        // No later sync step is called from here, so the chain ends at this point.
        dialog.dismiss()
    }

}
