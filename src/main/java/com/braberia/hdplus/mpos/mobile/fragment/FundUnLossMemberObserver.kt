/*
 * Builds the member re-fetch observer for the unloss flow, so that a successful response continues
 * in FundUnLossMemberHandler.
 */
package com.braberia.hdplus.mpos.mobile.fragment

import com.braberia.hdplus.mpos.common.retrofit.NewBaseObserver
import com.braberia.hdplus.mpos.mobile.bean.res.MemberBean

/**
 * 解挂 - 获取用户信息Observer
 */
class FundUnLossMemberObserver(
    private val fragment: MemberCenterFragment
) : Function1<NewBaseObserver<MemberBean>, Unit> {
    override fun invoke(observer: NewBaseObserver<MemberBean>) {
        observer.onSuccess(FundUnLossMemberHandler(fragment))
    }
}
