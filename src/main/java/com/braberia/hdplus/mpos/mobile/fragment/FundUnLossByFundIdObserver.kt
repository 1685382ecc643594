/*
 * Configures the observer for the card lookup in the unloss flow. It registers a
 * FundUnLossInfoHandler that carries the freshly fetched member bean on to the fragment.
 */
package com.braberia.hdplus.mpos.mobile.fragment

import com.braberia.hdplus.mpos.common.retrofit.NewBaseObserver
import com.braberia.hdplus.mpos.mobile.bean.res.FundInfo
import com.braberia.hdplus.mpos.mobile.bean.res.MemberBean

/**
 * 解挂 - 根据卡ID获取卡信息Observer
 */
class FundUnLossByFundIdObserver(
    private val newMemberBean: MemberBean,
    private val fragment: MemberCenterFragment
) : Function1<NewBaseObserver<FundInfo>, Unit> {
    override fun invoke(observer: NewBaseObserver<FundInfo>) {
        // Only a success callback is registered on the observer here.
        observer.onSuccess(FundUnLossInfoHandler(newMemberBean, fragment))
    }
}
