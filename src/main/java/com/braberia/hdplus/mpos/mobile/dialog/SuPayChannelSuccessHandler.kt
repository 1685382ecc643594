/*
 * Saves the synced payment channels, flags the first one, advances progress and then starts the
 * POS-settings sync.
 */
package com.braberia.hdplus.mpos.mobile.dialog

import com.braberia.hdplus.mpos.common.retrofit.NewBaseEntity
import com.braberia.hdplus.mpos.mobile.bean.PaymentBean
import com.braberia.hdplus.mpos.mobile.config.AppStatics

/**
 * <p>
 * 同步支付渠道成功
 * 继续同步收银端设置
 */
internal class SuPayChannelSuccessHandler(private val dialog: DataSyncDialog) :
    (NewBaseEntity<List<PaymentBean>>?) -> Unit {

    override fun invoke(entity: NewBaseEntity<List<PaymentBean>>?) {
        AppStatics.paymentBeanList = entity?.data
        // Only the first channel gets isSu = 1. For a null or empty list nothing is flagged.
        AppStatics.paymentBeanList?.firstOrNull()?.isSu = 1
        dialog.addServiceSettingProgress()
        // The chain then goes on to fetch the POS settings.
        dialog.getPosSettings()
    }

}
