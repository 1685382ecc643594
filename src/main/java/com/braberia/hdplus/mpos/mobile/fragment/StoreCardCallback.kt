/*
 * Fills the fragment's stored-card summary from a fund list response, showing how many cards were
 * returned and their combined remaining amount.
 */
package com.braberia.hdplus.mpos.mobile.fragment

import com.braberia.hdplus.mpos.common.ktExtension.add
import com.braberia.hdplus.mpos.common.retrofit.NewBaseEntity
import com.braberia.hdplus.mpos.mobile.bean.res.FundInfo

class StoreCardCallback(private val fragment: MemberCenterFragment):Function1<NewBaseEntity<List<FundInfo>>?,Unit>{
    override fun invoke(p1: NewBaseEntity<List<FundInfo>>?) {
        // A null response or null data list shows a count of 0.
        fragment.totalFundNumTv.text = "卡总数：" + (p1?.data?.size ?: 0)
        //获取总金额
        var sum = "0"
        p1?.data?.forEach {
            // The running total stays a string and is combined through add with each card's
            // remainAmount.
            sum = add(sum, it.remainAmount)
        }
        fragment.totalFundAmountTv.text = "总余额：$sum"
    }
}
