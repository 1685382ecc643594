/*
 * Attaches only a success handler, QueryReasonOnSuccess, to the reason list observer; no fail or
 * error handler is given here.
 */
package com.braberia.hdplus.mpos.mobile.fragment

import com.braberia.hdplus.mpos.common.retrofit.NewBaseObserver
import com.braberia.hdplus.mpos.mobile.bean.res.ReasonVO

/**
 * 获取理由回调
 */
internal object QueryReasonCallbacks : (NewBaseObserver<List<ReasonVO>>) -> Unit {
    override fun invoke(observer: NewBaseObserver<List<ReasonVO>>) {
        observer.onSuccess(QueryReasonOnSuccess);
    }
}
