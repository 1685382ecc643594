/*
 * After a successful fund lookup, stores the returned fund on the member if one is set. It then
 * prints and inserts the order and finishes the recharge.
 */
package com.braberia.hdplus.mpos.mobile.fragment

import com.braberia.hdplus.mpos.common.retrofit.NewBaseEntity
import com.braberia.hdplus.mpos.mobile.bean.res.FundInfo

class FundByFundNoSuccessHandler(private val f: RechargeFragment) : (NewBaseEntity<FundInfo>?) -> Unit {
    override fun invoke(res: NewBaseEntity<FundInfo>?) {
        f.hideLoading()
        f.memberBean?.authFundVO = res?.data
        with(f) {
            printAndInsertOrder()
            memberRechargeFinish()
        }
    }
}
