/*
 * Saves the fetched payment channels to AppStatics, marks the first one, then posts the list to
 * the success channel.
 */
package com.braberia.hdplus.mpos.mobile.fragment

import com.braberia.hdplus.mpos.common.retrofit.NewBaseEntity
import com.braberia.hdplus.mpos.common.rxbus.LiveDataBus
import com.braberia.hdplus.mpos.mobile.bean.PaymentBean
import com.braberia.hdplus.mpos.mobile.config.AppStatics

/**
 * 获取可用支付通道成功回调
 */
internal object QueryEnablePayChannelOnSuccess : (NewBaseEntity<List<PaymentBean>>?) -> Unit {
    override fun invoke(entity: NewBaseEntity<List<PaymentBean>>?) {
        // Replaces any earlier list, and sets it to null when the entity or its data is null.
        AppStatics.paymentBeanList = entity?.data
        // getOrNull skips an empty or null list. With three channels, only index 0 gets isSu = 1
        // and the other two keep their values.
        AppStatics.paymentBeanList?.getOrNull(0)?.isSu = 1
        LiveDataBus.get().with("SD_REFRESH_PAY_CHANNEL_SUCCESS").postValue(entity?.data)
    }
}
