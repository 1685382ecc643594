/*
 * On a failed fund lookup response, ignores the response, hides loading, and still prints and
 * inserts the order before finishing the recharge.
 */
package com.braberia.hdplus.mpos.mobile.fragment

import com.braberia.hdplus.mpos.common.retrofit.NewBaseEntity
import com.braberia.hdplus.mpos.mobile.bean.res.FundInfo

class FundByFundNoFailHandler(private val f: RechargeFragment) : (NewBaseEntity<FundInfo>?) -> Unit {
    override fun invoke(res: NewBaseEntity<FundInfo>?) {
        f.hideLoading()
        with(f) {
            printAndInsertOrder()
            memberRechargeFinish()
        }
    }
}
