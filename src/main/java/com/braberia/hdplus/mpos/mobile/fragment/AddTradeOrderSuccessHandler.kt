/*
 * Runs when an order is placed successfully. It hides loading and passes the returned data string
 * with the original payment details to the fragment, and a null response or null data stops there.
 */
package com.braberia.hdplus.mpos.mobile.fragment

import com.braberia.hdplus.mpos.common.retrofit.NewBaseEntity
import com.braberia.hdplus.mpos.mobile.bean.PayDetailInfo

/**
 * 下单成功回调
 */
class AddTradeOrderSuccessHandler(
    private val owner: SettleAccountsFragment,
    private val payDetailInfo: PayDetailInfo
) : Function1<NewBaseEntity<String>?, Unit> {
    override fun invoke(res: NewBaseEntity<String>?) {
        owner.hideLoading()
        res?.data?.apply {
            owner.addTradeOrderSuccess(this, payDetailInfo)
        }
    }
}
