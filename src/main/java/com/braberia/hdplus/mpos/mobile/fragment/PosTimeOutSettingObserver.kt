/*
 * An RxJava observer that keeps the latest POS timeout setting in AppStatics.
 */
package com.braberia.hdplus.mpos.mobile.fragment

import com.braberia.hdplus.mpos.common.retrofit.Result
import com.braberia.hdplus.mpos.mobile.bean.res.PosTimeOutSettingVO
import com.braberia.hdplus.mpos.mobile.config.AppStatics
import io.reactivex.Observer
import io.reactivex.disposables.Disposable

class PosTimeOutSettingObserver : Observer<Result<PosTimeOutSettingVO>> {
    override fun onComplete() {
    }

    override fun onSubscribe(d: Disposable) {

    }

    /**
     * Each emitted result overwrites the stored setting with its data.
     */
    override fun onNext(t: Result<PosTimeOutSettingVO>) {
        AppStatics.sPosTimeOutSettingVO = t.data
    }

    /**
     * This does nothing, so a failed request leaves the previously stored setting in place.
     */
    override fun onError(e: Throwable) {

    }
}
