/*
 * On a successful order-id response, hides loading and, only when data is non-null, passes the
 * order id with its pay detail to addTradeOrderSuccess.
 */
package com.braberia.hdplus.mpos.mobile.fragment

import com.braberia.hdplus.mpos.common.retrofit.NewBaseEntity
import com.braberia.hdplus.mpos.mobile.bean.PayDetailInfo

internal class GetOrderIdSuccessHandler(
    private val owner: SettleAccountsFragment,
    private val payDetailInfo: PayDetailInfo
) : Function1<NewBaseEntity<String>?, Unit> {
    
    override fun invoke(it: NewBaseEntity<String>?) {
        owner.hideLoading()
        it?.data?.let {
            owner.addTradeOrderSuccess(it, payDetailInfo)
        }
    }
}
