/*
 * Observes the POS session-timeout query and keeps the result in AppStatics. Subscription,
 * completion and errors are all ignored, so a failed query leaves the stored value unchanged.
 */
package com.braberia.hdplus.mpos.mobile.dialog

import com.braberia.hdplus.mpos.common.retrofit.Result
import com.braberia.hdplus.mpos.mobile.bean.res.PosTimeOutSettingVO
import com.braberia.hdplus.mpos.mobile.config.AppStatics

import io.reactivex.Observer
import io.reactivex.disposables.Disposable

/**
 * <p>
 * pos机会话超时时长设置查询
 */
class PosTimeOutSettingObserver : Observer<Result<PosTimeOutSettingVO>> {

    override fun onSubscribe(d: Disposable) {

    }

    override fun onComplete() {

    }

    /**
     * Each emitted result replaces the stored setting with the data it carries.
     */
    override fun onNext(response: Result<PosTimeOutSettingVO>) {
        AppStatics.sPosTimeOutSettingVO = response.data
    }

    /**
     * The error is swallowed without any toast or retry.
     */
    override fun onError(e: Throwable) {

    }

}
