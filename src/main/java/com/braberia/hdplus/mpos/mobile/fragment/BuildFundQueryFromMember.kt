/*
 * Turns a member-query response into a fund query for page 0, up to 100 fund-account records of
 * the member's tenant, and passes the member on so the reply can update it.
 */
package com.braberia.hdplus.mpos.mobile.fragment

import com.braberia.hdplus.mpos.common.retrofit.NetWork
import com.braberia.hdplus.mpos.common.retrofit.NewBaseEntity
import com.braberia.hdplus.mpos.mobile.bean.req.FundQueryReq
import com.braberia.hdplus.mpos.mobile.bean.res.MemberBean
import com.braberia.hdplus.mpos.mobile.enums.FundTypeEnum

/**
 * 根据会员信息构造基金分页请求。
 *
 */
internal object BuildFundQueryFromMember : (NewBaseEntity<MemberBean>?) -> Unit {
    override fun invoke(memberUserResp: NewBaseEntity<MemberBean>?) {
        val newMemberBean = memberUserResp?.data
        val fundReq = FundQueryReq().apply {
            pageNum = 0
            pageSize = 100
            fundTypeSet = listOf(FundTypeEnum.FUND_ACCOUNT.value)
            // The !! throws a NullPointerException when the response, its data or the tenant id is
            // null, so no request is sent then.
            tenantIdSet = listOf(newMemberBean?.tenantId!!)
        }

        NetWork.queryFundPaged(
            fundReq,
            FundPagedObserverSetup(newMemberBean)
        )
    }
}
