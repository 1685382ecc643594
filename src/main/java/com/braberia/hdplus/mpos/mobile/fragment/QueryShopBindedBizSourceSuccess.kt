/*
 * Stores the bound platform id set in global state and broadcasts the same set on the success
 * channel; a null entity or data leaves the stored set null.
 */
package com.braberia.hdplus.mpos.mobile.fragment

import com.braberia.hdplus.mpos.common.retrofit.NewBaseEntity
import com.braberia.hdplus.mpos.common.rxbus.LiveDataBus
import com.braberia.hdplus.mpos.mobile.config.AppStatics

/**
 * 查询已绑定的第三方外卖平台,网络请求回调 - 成功
 */
object QueryShopBindedBizSourceSuccess : Function1<NewBaseEntity<Set<Int>>?, Unit> {
    override fun invoke(entity: NewBaseEntity<Set<Int>>?) {
        AppStatics.bizSourceSet = entity?.data
        LiveDataBus.get().with("SD_REFRESH_POS_THIRD_SHOP_BINDED_SUCCESS").postValue(entity?.data)
    }

}
