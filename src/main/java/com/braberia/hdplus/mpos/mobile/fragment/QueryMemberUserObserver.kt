/*
 * Sets up the member-query observer so that a successful response goes to
 * BuildFundQueryFromMember, which starts the fund lookup for that member.
 */
package com.braberia.hdplus.mpos.mobile.fragment

import com.braberia.hdplus.mpos.common.retrofit.NewBaseObserver
import com.braberia.hdplus.mpos.mobile.bean.res.MemberBean

/**
 * 会员用户查询请求的观察者初始化逻辑。
 *
 */
internal object QueryMemberUserObserver : (NewBaseObserver<MemberBean>) -> Unit {
    override fun invoke(memberUserObserver: NewBaseObserver<MemberBean>) {
        memberUserObserver.onSuccess(BuildFundQueryFromMember)
    }
}
