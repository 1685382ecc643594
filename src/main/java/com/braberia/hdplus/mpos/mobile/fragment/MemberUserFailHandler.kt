/*
 * A failed member lookup response is ignored: loading is hidden, then the order is printed and
 * inserted and the recharge finished as usual.
 */
package com.braberia.hdplus.mpos.mobile.fragment

import com.braberia.hdplus.mpos.common.retrofit.NewBaseEntity
import com.braberia.hdplus.mpos.mobile.bean.res.MemberBean

class MemberUserFailHandler(private val f: RechargeFragment) : (NewBaseEntity<MemberBean>?) -> Unit {
    override fun invoke(res: NewBaseEntity<MemberBean>?) {
        f.hideLoading()
        with(f) {
            printAndInsertOrder()
            memberRechargeFinish()
        }
    }
}
