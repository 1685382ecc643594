/*
 * Polls for the pay detail id of the original payment. Each tick calls getPayDetail with
 * originPayNo, and the success callback chain writes the id into the shared PayDetailInfo. The
 * stored Disposable lets a later tick stop the stream once that id is valid. An error or
 * completion of the tick stream fails the pay status dialog if it is showing.
 */
package com.braberia.hdplus.mpos.mobile.fragment

import com.braberia.hdplus.mpos.common.ktExtension.isValid
import com.braberia.hdplus.mpos.common.retrofit.NetWork
import com.braberia.hdplus.mpos.mobile.bean.PayDetailInfo

import io.reactivex.Observer
import io.reactivex.disposables.Disposable

import kotlin.jvm.internal.Ref

class PayDetailObserver(
    private val getPayDetailDisposable: Ref.ObjectRef<Disposable>,
    private val payDetailInfo: PayDetailInfo,
    private val fragment: SettleAccountsFragment
) : Observer<Long> {

    override fun onSubscribe(d: Disposable) {
        getPayDetailDisposable.element = d
    }

    override fun onNext(aLong: Long) {
        // Stop polling once the pay detail id is known and the subscription is still active
        if (payDetailInfo.payDetailId.isValid()) {
            // If the id is valid but there is no live subscription to dispose, the request is
            // still sent.
            if (getPayDetailDisposable.element != null && !getPayDetailDisposable.element!!.isDisposed) {
                getPayDetailDisposable.element?.dispose()
                return
            }
        }
        NetWork.getPayDetail(payDetailInfo.originPayNo, PayDetailSuccessLambda(payDetailInfo))
    }

    override fun onError(e: Throwable) {
        fragment.payStatusDialog?.takeIf { it.isShowing }?.payFail()
    }

    override fun onComplete() {
        fragment.payStatusDialog?.takeIf { it.isShowing }?.payFail()
    }
}
