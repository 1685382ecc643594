/*
 * Runs when the max-point calculation succeeds. It stores the returned point count in the
 * fragment, converts it to money, shows the limit and this order's deductible amount, and reveals
 * the four point-related text views. A null response or null data returns right after hiding
 * loading and leaves the views untouched.
 */
package com.braberia.hdplus.mpos.mobile.fragment

import android.annotation.SuppressLint
import com.braberia.hdplus.mpos.common.ktExtension.div
import com.braberia.hdplus.mpos.common.ktExtension.keepDigit
import com.braberia.hdplus.mpos.common.ktExtension.lessThan
import com.braberia.hdplus.mpos.common.ktExtension.mul
import com.braberia.hdplus.mpos.common.ktExtension.visible
import com.braberia.hdplus.mpos.common.retrofit.NewBaseEntity
import com.braberia.hdplus.mpos.mobile.config.AppStatics

/**
 * 计算最大积分成功回调
 */
class CalMaxPointSuccessHandler(private val owner: SettleAccountsFragment) : Function1<NewBaseEntity<String>?, Unit> {
    @SuppressLint("SetTextI18n")
    override fun invoke(p1: NewBaseEntity<String>?) {
        owner.hideLoading()
        val data = p1?.data ?: return
        owner.maxPoint = data
        // Money value = points × (rule amount ÷ points per unit), kept to two digits; e.g. 500
        // points with amount 1 per 100 points gives 5.00.
        val maxExchangeAmount = owner.maxPoint.mul(
            div(
                AppStatics.sPointSettingVO?.pointDecrRuleDTO?.amount,
                AppStatics.sPointSettingVO?.pointDecrRuleDTO?.perPointNum
            )
        ).keepDigit(2)
        owner.limitedExchangeAmountTv.text = "最多可抵扣金额：￥$maxExchangeAmount"

        // Shows the smaller of the maximum and the unpaid amount; when the two are equal, the
        // unpaid amount is shown.
        owner.actualExchangeAmountTv.text =
            if (maxExchangeAmount.lessThan(owner.unPayAmount)) {
                "本单可抵扣金额：￥$maxExchangeAmount"
            } else {
                "本单可抵扣金额：￥${owner.unPayAmount}"
            }

        owner.remainPointTv.visible()
        owner.exchangeRateTv.visible()
        owner.limitedExchangeAmountTv.visible()
        owner.actualExchangeAmountTv.visible()
    }
}
