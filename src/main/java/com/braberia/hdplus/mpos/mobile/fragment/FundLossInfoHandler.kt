/*
 * Final step of the loss flow: attaches the fetched card info to the new member bean, installs
 * that bean in the fragment and asks the fragment to refresh its member display.
 */
package com.braberia.hdplus.mpos.mobile.fragment

import com.braberia.hdplus.mpos.common.retrofit.NewBaseEntity
import com.braberia.hdplus.mpos.mobile.bean.res.FundInfo
import com.braberia.hdplus.mpos.mobile.bean.res.MemberBean

/**
 * 挂失 - 获取卡片信息成功回调
 */
class FundLossInfoHandler(
    private val newMemberBean: MemberBean,
    private val fragment: MemberCenterFragment
) : Function1<NewBaseEntity<FundInfo>?, Unit> {
    override fun invoke(entity: NewBaseEntity<FundInfo>?) {
        // A null entity leaves authFundVO null, but the bean is still installed and refreshed.
        newMemberBean.authFundVO = entity?.getData()
        fragment.memberBean = newMemberBean
        fragment.refreshMember()
    }
}
