/*
 * Attaches the success, failure and exception handlers of the bound-platform query to a request
 * observer; the handlers are stateless singletons reused by every request.
 */
package com.braberia.hdplus.mpos.mobile.fragment

import com.braberia.hdplus.mpos.common.retrofit.NewBaseObserver

/**
 * 网络请求类
 */
object QueryShopBindedBizSourceObserver : Function1<NewBaseObserver<Set<Int>>, Unit> {
    override fun invoke(observer: NewBaseObserver<Set<Int>>) {// 成功回调
        observer.onSuccess(QueryShopBindedBizSourceSuccess)
        // 失败回调
        observer.onFail(QueryShopBindedBizSourceFail)
        // 异常回调
        observer.onError(QueryShopBindedBizSourceError)
    }


}
