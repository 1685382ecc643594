/*
 * Caches the measurement units in global state and broadcasts the same list on the success
 * channel; a null entity or data sets the cache to null, and listeners also receive null.
 */
package com.braberia.hdplus.mpos.mobile.fragment

import com.braberia.hdplus.mpos.common.retrofit.NewBaseEntity
import com.braberia.hdplus.mpos.common.rxbus.LiveDataBus
import com.braberia.hdplus.mpos.mobile.bean.res.MeasureUnitVO
import com.braberia.hdplus.mpos.mobile.config.AppStatics

/**
 * 查询计量单位,网络请求回调 - 成功
 */
object QueryUnitSuccess : Function1<NewBaseEntity<List<MeasureUnitVO>>?, Unit> {
    override fun invoke(entity: NewBaseEntity<List<MeasureUnitVO>>?) {
        AppStatics.sMeasureUnitVOList = entity?.data
        LiveDataBus.get().with("SD_REFRESH_POS_QUERY_UNIT_SUCCESS").postValue(entity?.data)
    }

}
