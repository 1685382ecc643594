/*
 * Reports a failed measurement-unit query by posting the server's result message, or null when it
 * is missing, on the unit-failure channel.
 */
package com.braberia.hdplus.mpos.mobile.fragment

import com.braberia.hdplus.mpos.common.retrofit.NewBaseEntity
import com.braberia.hdplus.mpos.common.rxbus.LiveDataBus
import com.braberia.hdplus.mpos.mobile.bean.res.MeasureUnitVO

/**
 * 查询计量单位,网络请求回调 - 失败
 */
object QueryUnitFail : Function1<NewBaseEntity<List<MeasureUnitVO>>?, Unit> {
    override fun invoke(entity: NewBaseEntity<List<MeasureUnitVO>>?) {
        LiveDataBus.get().with("SD_REFRESH_POS_QUERY_UNIT_FAIL").postValue(entity?.result?.message)
    }


}
