/*
 * Posts a fixed network-error text to SD_REFRESH_MAIN_CATEGORY_FAIL on any request error, sharing
 * that channel with QueryPureTreeCategoryOnFail.
 */
package com.braberia.hdplus.mpos.mobile.fragment

import com.braberia.hdplus.mpos.common.rxbus.LiveDataBus

/**
 * 获取商品分类异常回调
 */
internal object QueryPureTreeCategoryOnError : (Throwable, Boolean) -> Unit {
    override fun invoke(throwable: Throwable, retry: Boolean) {
        LiveDataBus.get().with("SD_REFRESH_MAIN_CATEGORY_FAIL").postValue("网络异常，请检查网络")
    }
}
