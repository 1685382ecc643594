/*
 * Runs after a successful unloss once the member has been re-fetched. It copies the previous login
 * type onto the new member bean. It then requests the card by the fund id of the member still
 * shown in the fragment, passing both on to FundUnLossByFundIdObserver.
 */
package com.braberia.hdplus.mpos.mobile.fragment

import com.braberia.hdplus.mpos.common.retrofit.NetWork
import com.braberia.hdplus.mpos.common.retrofit.NewBaseEntity
import com.braberia.hdplus.mpos.mobile.bean.req.FundReq
import com.braberia.hdplus.mpos.mobile.bean.res.MemberBean
import com.braberia.hdplus.mpos.mobile.enums.MemberLoginTypeEnum

/**
 * 解挂 - 获取用户信息成功回调
 */
class FundUnLossMemberHandler(
    private val fragment: MemberCenterFragment
) : Function1<NewBaseEntity<MemberBean>?, Unit> {
    override fun invoke(entity: NewBaseEntity<MemberBean>?) {
        // A null entity or missing data ends the chain here, leaving the fragment's member
        // unchanged.
        val newMemberBean = entity?.getData() ?: return
        // Falls back to PHONE when the fragment has no member or that member has no login type.
        newMemberBean.loginType = (
            fragment.memberBean?.loginType ?: MemberLoginTypeEnum.PHONE.value
        )
        val getReq = FundReq.GetReq()
        // The fund id is read from the old bean, which is still in the fragment at this point; it
        // must be non-null.
        getReq.fundId = fragment.memberBean?.authFundVO?.fundId!!
        NetWork.getFundByFundId(
            getReq,
            FundUnLossByFundIdObserver(newMemberBean, fragment)
        )
    }
}
