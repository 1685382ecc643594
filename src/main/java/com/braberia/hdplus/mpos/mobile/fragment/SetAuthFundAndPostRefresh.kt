/*
 * Handles the paged fund response: when the fund list is valid, it sets the first fund as the
 * member's authFundVO and posts the member on LiveDataBus's main-activity refresh channel.
 */
package com.braberia.hdplus.mpos.mobile.fragment

import com.braberia.hdplus.mpos.common.ktExtension.isValid
import com.braberia.hdplus.mpos.common.retrofit.NewBaseEntity
import com.braberia.hdplus.mpos.common.rxbus.LiveDataBus
import com.braberia.hdplus.mpos.mobile.bean.PagedData
import com.braberia.hdplus.mpos.mobile.bean.res.FundInfo
import com.braberia.hdplus.mpos.mobile.bean.res.MemberBean

/**
 * 为会员设置授信基金并发布会员刷新事件。
 *
 * @property newMemberBean 待更新授信基金的会员信息。
 */
internal class SetAuthFundAndPostRefresh(
    private val newMemberBean: MemberBean?
) : (NewBaseEntity<PagedData<FundInfo>>?) -> Unit {
    override fun invoke(fundResp: NewBaseEntity<PagedData<FundInfo>>?) {
        val fundList = fundResp?.data?.dataList
        // Returns early when the list fails isValid, so no refresh event is posted.
        if (!fundList.isValid()) return
        newMemberBean?.authFundVO = fundResp?.data?.dataList?.get(0)
        LiveDataBus.get().with("PAGE_MAIN_ACTIVITY_ACTION_REFRESH_MEMBER").postValue(newMemberBean)
    }
}
