/*
 * On any error from the built-in template request, posts a fixed network-error text to
 * SD_REFRESH_BUILT_IN_DECORATION_TEMPLATE_FAIL, whatever the throwable is.
 */
package com.braberia.hdplus.mpos.mobile.fragment

import com.braberia.hdplus.mpos.common.rxbus.LiveDataBus

/**
 * 更新装修模版异常回调
 */
internal object QueryBuiltinTemplateOnError : (Throwable, Boolean) -> Unit {
    override fun invoke(throwable: Throwable, retry: Boolean) {
        LiveDataBus.get().with("SD_REFRESH_BUILT_IN_DECORATION_TEMPLATE_FAIL").postValue("网络异常，请检查网络")
    }
}
