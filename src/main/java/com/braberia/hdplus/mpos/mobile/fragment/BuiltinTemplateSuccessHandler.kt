/*
 * On a successful built-in decoration template query, saves the template list as JSON and then
 * broadcasts the same list to listeners.
 */
package com.braberia.hdplus.mpos.mobile.fragment

import com.braberia.hdplus.mpos.common.retrofit.NewBaseEntity
import com.braberia.hdplus.mpos.common.rxbus.LiveDataBus
import com.braberia.hdplus.mpos.common.util.GsonUtil
import com.braberia.hdplus.mpos.common.util.SPUtil
import com.braberia.hdplus.mpos.mobile.bean.res.DecorationTemplateResponse

/**
 * 查询装修模版_成功回调
 */

internal object BuiltinTemplateSuccessHandler :
    (NewBaseEntity<List<DecorationTemplateResponse.DecorationTemplateBean>>?) -> Unit {
    override fun invoke(p1: NewBaseEntity<List<DecorationTemplateResponse.DecorationTemplateBean>>?) {
        // This is saved before the event is posted, so the stored copy is already updated when
        // listeners are notified.
        SPUtil.putString(
            "SD_BUILT_IN_DECORATION_TEMPLATE_LIST",
            GsonUtil.toJsonString(p1?.data)
        )
        // Posts the list object itself, which is null when the response or its data is null.
        LiveDataBus.get()
            .with("SD_REFRESH_BUILT_IN_DECORATION_TEMPLATE_SUCCESS")
            .postValue(p1?.data)
    }
}
