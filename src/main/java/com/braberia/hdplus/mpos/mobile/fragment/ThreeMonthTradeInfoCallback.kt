/*
 * Fills the fragment's consumption labels from a last-trade response: total amount, trade count,
 * latest trade time and latest purchased items. A missing response or field shows "0".
 */
package com.braberia.hdplus.mpos.mobile.fragment

import com.braberia.hdplus.mpos.common.retrofit.NewBaseEntity
import com.braberia.hdplus.mpos.common.util.TimeUtils
import com.braberia.hdplus.mpos.mobile.bean.res.LastTradePosVO

class ThreeMonthTradeInfoCallback(private val fragment: MemberCenterFragment):Function1<NewBaseEntity<LastTradePosVO>?,Unit>{
    override fun invoke(p1: NewBaseEntity<LastTradePosVO>?) {
        fragment.totalConsumptionAmountTv.text = "消费总金额：" + (p1?.data?.tradeAmount ?: "0")
        fragment.totalConsumptionNumTv.text = "消费笔数：" + (p1?.data?.tradeCount ?: "0")
        // A missing tradeTime is passed to timeStamp2String as an empty string.
        fragment.lastOrderTimeTv.text = "最近消费时间：" + TimeUtils.timeStamp2String(p1?.data?.tradeTime ?: "")
        val sb = StringBuilder()
        sb.append("最近消费商品：")
        // Item names are joined with "、", no separator after the last one
        p1?.data?.itemNameList?.forEachIndexed { index, it ->
            sb.append(it)
            // lastIndex is read again through p1.data, so a single-item list gets no separator.
            if (index != p1.data?.itemNameList?.lastIndex) {
                sb.append("、")
            }
        }
        // With no item list, the label shows only the prefix.
        fragment.lastOrderGoodsTv.text = sb.toString()
    }
}
