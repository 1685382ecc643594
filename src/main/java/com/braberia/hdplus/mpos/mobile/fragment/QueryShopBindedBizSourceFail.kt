/*
 * Handles a failed bound-platform query by posting the server's result message, or null when
 * entity or result is missing, on the binding-failure channel.
 */
package com.braberia.hdplus.mpos.mobile.fragment

import com.braberia.hdplus.mpos.common.retrofit.NewBaseEntity
import com.braberia.hdplus.mpos.common.rxbus.LiveDataBus

/**
 * 查询已绑定的第三方外卖平台,网络请求回调 - 失败
 */
object QueryShopBindedBizSourceFail : Function1<NewBaseEntity<Set<Int>>?, Unit> {
    override fun invoke(entity: NewBaseEntity<Set<Int>>?) {
        LiveDataBus.get().with("SD_REFRESH_POS_THIRD_SHOP_BINDED_FAIL").postValue(entity?.result?.message)
    }


}
