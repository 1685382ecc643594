/*
 * Attaches the success, failure and exception handlers of the measurement-unit query to a request
 * observer; the stateless singleton handlers are reused across requests.
 */
package com.braberia.hdplus.mpos.mobile.fragment

import com.braberia.hdplus.mpos.common.retrofit.NewBaseObserver
import com.braberia.hdplus.mpos.mobile.bean.res.MeasureUnitVO

/**
 * 网络请求类
 */
object QueryUnitObserver : Function1<NewBaseObserver<List<MeasureUnitVO>>, Unit> {
    override fun invoke(observer: NewBaseObserver<List<MeasureUnitVO>>) {// 成功回调
        observer.onSuccess(QueryUnitSuccess)
        // 失败回调
        observer.onFail(QueryUnitFail)
        // 异常回调
        observer.onError(QueryUnitError)
    }


}
