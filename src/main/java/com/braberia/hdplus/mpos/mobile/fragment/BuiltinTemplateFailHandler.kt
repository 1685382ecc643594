/*
 * Handles a failed built-in decoration template query by posting the server's result message on
 * the template failure channel of LiveDataBus.
 */
package com.braberia.hdplus.mpos.mobile.fragment

import com.braberia.hdplus.mpos.common.retrofit.NewBaseEntity
import com.braberia.hdplus.mpos.common.rxbus.LiveDataBus
import com.braberia.hdplus.mpos.mobile.bean.res.DecorationTemplateResponse

/**
 * 查询装修模版_失败回调
 */

internal object BuiltinTemplateFailHandler :
    (NewBaseEntity<List<DecorationTemplateResponse.DecorationTemplateBean>>?) -> Unit {
    override fun invoke(p1: NewBaseEntity<List<DecorationTemplateResponse.DecorationTemplateBean>>?) {
        // The posted message is null when the response or its result is null.
        LiveDataBus.get()
            .with("SD_REFRESH_BUILT_IN_DECORATION_TEMPLATE_FAIL")
            .postValue(p1?.result?.message)
    }
}
