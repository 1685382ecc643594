/*
 * Polls the server for the trade order id tied to a flow code, sending one request per tick of a
 * Long stream and passing each response to GetOrderIdObserverSetup with the fragment and pay
 * detail. onSubscribe stores the Disposable in the shared ObjectRef, so a later tick can cancel
 * the stream once the fragment holds a valid order id. If the tick stream errors or ends, the
 * fragment's loading view and add-order lock are cleared, a network toast is shown, and on the
 * main thread a showing pay dialog is failed and the flow code is switched.
 */
package com.braberia.hdplus.mpos.mobile.fragment

import com.braberia.hdplus.mpos.common.ktExtension.isValid
import com.braberia.hdplus.mpos.common.retrofit.NetWork
import com.braberia.hdplus.mpos.common.util.AppUtil
import com.braberia.hdplus.mpos.mobile.bean.PayDetailInfo
import com.braberia.hdplus.mpos.mobile.config.AppStatics

import io.reactivex.Observer
import io.reactivex.disposables.Disposable

import kotlin.jvm.internal.Ref

class OrderIdByFlowCodeObserver(
    private val getOrderIdDisposable: Ref.ObjectRef<Disposable>,
    private val fragment: SettleAccountsFragment,
    private val flowCode: String,
    private val payDetailInfo: PayDetailInfo,
) : Observer<Long> {

    override fun onNext(aLong: Long) {
        // Stop polling once an order id is known and the subscription is still active
        if (fragment.orderId.isValid()) {
            // If the id is valid but the reference is empty or already disposed, execution falls
            // through and still sends the request.
            if (getOrderIdDisposable.element != null && !getOrderIdDisposable.element!!.isDisposed) {
                getOrderIdDisposable.element?.dispose()
                return
            }
        }
        NetWork.getTradeOrderIdByFlowCode(
            flowCode, GetOrderIdObserverSetup(
                fragment,
                payDetailInfo
            )
        )
    }

    override fun onSubscribe(d: Disposable) {
        getOrderIdDisposable.element = d
    }

    override fun onError(e: Throwable) {
        fragment.hideLoading()
        fragment.addTradeOrderLock = false
        AppUtil.showToast("网络异常，请检查网络")
        AppStatics.runOnMainThread {
            fragment.payStatusDialog?.takeIf { it.isShowing }?.payFail()
            fragment.switchOrderFlowCode()
        }
    }

    /**
     * Completion of the tick stream is handled exactly like an error.
     */
    override fun onComplete() {
        fragment.hideLoading()
        fragment.addTradeOrderLock = false
        AppUtil.showToast("网络异常，请检查网络")
        AppStatics.runOnMainThread {
            fragment.payStatusDialog?.takeIf { it.isShowing }?.payFail()
            fragment.switchOrderFlowCode()
        }
    }
}
