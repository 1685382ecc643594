/*
 * Registers only a success callback, which stores the returned card secret code list; errors and
 * failures get no handler.
 */
package com.braberia.hdplus.mpos.mobile.fragment

import com.braberia.hdplus.mpos.common.retrofit.NewBaseObserver

internal object LoginFragmentGetCardSecretCodeObserver : Function1<NewBaseObserver<List<String>>, Unit> {
    override fun invoke(observer: NewBaseObserver<List<String>>) {
        observer.onSuccess(LoginFragmentGetCardSecretCodeSuccess)
    }
}
