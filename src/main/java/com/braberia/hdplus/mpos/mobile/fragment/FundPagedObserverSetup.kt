/*
 * Sets up the paged fund query's observer so that success stores the first fund on the member and
 * posts a member refresh; the member may be null and is only passed along.
 */
package com.braberia.hdplus.mpos.mobile.fragment

import com.braberia.hdplus.mpos.common.retrofit.NewBaseObserver
import com.braberia.hdplus.mpos.mobile.bean.PagedData
import com.braberia.hdplus.mpos.mobile.bean.res.FundInfo
import com.braberia.hdplus.mpos.mobile.bean.res.MemberBean

/**
 * 分页基金请求的观察者初始化逻辑。
 *
 * @property newMemberBean 关联的会员信息。
 */
internal class FundPagedObserverSetup(
    private val newMemberBean: MemberBean?
) : (NewBaseObserver<PagedData<FundInfo>>) -> Unit {
    override fun invoke(fundObserver: NewBaseObserver<PagedData<FundInfo>>) {
        fundObserver.onSuccess(SetAuthFundAndPostRefresh(newMemberBean));
    }
}
