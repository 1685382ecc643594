package com.braberia.hdplus.mpos.mobile.fragment

import com.braberia.hdplus.mpos.common.retrofit.NewBaseObserver

internal object LoginFragmentGetCardSecretCodeObserver : Function1<NewBaseObserver<MutableList<String?>?>, Unit> {
    override fun invoke(observer: NewBaseObserver<MutableList<String?>?>) {
        observer.onSuccess(LoginFragmentGetCardSecretCodeSuccess)
    }
}
