/*
 * Sets up no callbacks, so the result of the cancel-shift request is ignored.
 */
package com.braberia.hdplus.mpos.mobile.fragment

import com.braberia.hdplus.mpos.common.retrofit.NewBaseObserver

internal object LoginFragmentCancelCashierShiftOrderObserver : Function1<NewBaseObserver<Boolean>, Unit> {
    override fun invoke(observer: NewBaseObserver<Boolean>) {}
}
