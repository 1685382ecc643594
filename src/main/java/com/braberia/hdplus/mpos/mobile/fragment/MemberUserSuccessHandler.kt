package com.braberia.hdplus.mpos.mobile.fragment

import com.braberia.hdplus.mpos.common.retrofit.NewBaseEntity
import com.braberia.hdplus.mpos.mobile.bean.res.MemberBean

/**
 * Swaps in the refreshed member, then prints and finishes the recharge.
 */
class MemberUserSuccessHandler(private val f: RechargeFragment) : (NewBaseEntity<MemberBean>?) -> Unit {
    override fun invoke(res: NewBaseEntity<MemberBean>?) {
        f.hideLoading()
        val memberUserInfo = res?.data
        // Keep the fund and login type of the current member on the refreshed one
        memberUserInfo?.authFundVO = f.memberBean?.authFundVO
        memberUserInfo?.loginType = f.memberBean?.loginType!!
        // The refreshed member replaces the current one only after both fields are copied over.
        f.memberBean = memberUserInfo
        with(f) {
            printAndInsertOrder()
            memberRechargeFinish()
        }
    }
}
