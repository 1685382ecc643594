/*
 * Sets only a success callback on the order-id request, handing it the owner and the pay detail
 * through GetOrderIdSuccessHandler.
 */
package com.braberia.hdplus.mpos.mobile.fragment

import com.braberia.hdplus.mpos.common.retrofit.NewBaseObserver
import com.braberia.hdplus.mpos.mobile.bean.PayDetailInfo

internal class GetOrderIdObserverSetup(
    private val owner: SettleAccountsFragment,
    private val payDetailInfo: PayDetailInfo
) : Function1<NewBaseObserver<String>, Unit> {
    
    override fun invoke(newBaseObserver: NewBaseObserver<String>) {
        newBaseObserver.onSuccess(GetOrderIdSuccessHandler(owner, payDetailInfo))
    }
}
