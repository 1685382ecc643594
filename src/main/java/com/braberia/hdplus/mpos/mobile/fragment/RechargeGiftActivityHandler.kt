/*
 * Applies the recharge gift activity response. When isValid accepts the rule detail list, each
 * detail is tagged and counted, the list is shown and the activity option is selected; otherwise
 * custom recharge is selected and the activity option is disabled.
 */
package com.braberia.hdplus.mpos.mobile.fragment

import com.braberia.hdplus.mpos.common.ktExtension.isValid
import com.braberia.hdplus.mpos.common.retrofit.NewBaseEntity
import com.braberia.hdplus.mpos.mobile.bean.res.RechargeGiftActivityVO

class RechargeGiftActivityHandler(private val f: RechargeFragment) : (NewBaseEntity<RechargeGiftActivityVO>?) -> Unit {
    override fun invoke(result: NewBaseEntity<RechargeGiftActivityVO>?) {
        val activityVO = result?.data
        if (isValid(activityVO?.rule?.ruleDetailDTOList)) {
            activityVO?.rule?.ruleDetailDTOList?.forEach {
                it.activityId = activityVO.activityId
                if (it.couponInfoList.isNullOrEmpty()) {
                    it.couponCount = 0
                } else {
                    // Counts coupons by quantity, treating null as 0: quantities 2, null and 3
                    // give a couponCount of 5.
                    it.couponCount = it.couponInfoList!!.sumBy { coupon -> coupon.quantity ?: 0 }
                }
            }
            f.refreshActivity(activityVO?.rule?.ruleDetailDTOList!!, activityVO.rule?.overRuleType)
            f.rechargeMethodRg.check(f.activityRechargeRb.id)
        } else {
            f.rechargeMethodRg.check(f.customRechargeRb.id)
            f.activityRechargeRb.isEnabled = false
        }
    }
}
