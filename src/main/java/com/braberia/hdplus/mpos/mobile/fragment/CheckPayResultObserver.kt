/*
 * Polls the payment result on each tick of a Long stream. onSubscribe saves the subscription into
 * the shared Ref, so getPayResult and the cancel check can dispose it. Errors and completion are
 * ignored.
 */
package com.braberia.hdplus.mpos.mobile.fragment

import com.braberia.hdplus.mpos.mobile.bean.PayDetailInfo
import io.reactivex.Observer
import io.reactivex.disposables.Disposable
import kotlin.jvm.internal.Ref

class CheckPayResultObserver(private val checkResultDisposable: Ref.ObjectRef<Disposable>, private val owner: SettleAccountsFragment, private val payDetailInfo: PayDetailInfo) : Observer<Long> {
    override fun onSubscribe(d: Disposable) {
        checkResultDisposable.element = d
    }

    /**
     * The fragment's checkResultCanceled flag stops polling on the next tick.
     */
    override fun onNext(aLong: Long) {
        if (owner.checkResultCanceled) {
            if (checkResultDisposable.element != null)
                checkResultDisposable.element.dispose()
            return
        }
        if (owner.payStatusDialog?.isShowing == true) {
            owner.payStatusDialog?.paying(aLong)
        }

        // Poll on every tick at first, then only on even ticks
        if (aLong % 2 == 0L || aLong < 7) {
            // Ticks 0 to 6 each poll; then 7 is skipped, 8 polls and 9 is skipped.
            var orderId = payDetailInfo.payDetailId
            owner.getPayResult(checkResultDisposable.element, orderId)
        }
    }

    override fun onError(e: Throwable) {}
    override fun onComplete() {}
}
