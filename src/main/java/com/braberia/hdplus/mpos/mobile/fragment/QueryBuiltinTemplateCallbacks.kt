/*
 * Attaches the built-in decoration template handlers to an observer of a template list. The
 * success and fail handlers named here come first, then QueryBuiltinTemplateOnError, which posts a
 * fixed message.
 */
package com.braberia.hdplus.mpos.mobile.fragment

import com.braberia.hdplus.mpos.common.retrofit.NewBaseObserver
import com.braberia.hdplus.mpos.mobile.bean.res.DecorationTemplateResponse

/**
 * 更新装修模版结果
 */
internal object QueryBuiltinTemplateCallbacks : (NewBaseObserver<List<DecorationTemplateResponse.DecorationTemplateBean>>) -> Unit {
    override fun invoke(observer: NewBaseObserver<List<DecorationTemplateResponse.DecorationTemplateBean>>) {
        observer.onSuccess(BuiltinTemplateSuccessHandler);
            observer.onFail(BuiltinTemplateFailHandler);
            observer.onError(QueryBuiltinTemplateOnError)
    }
}
