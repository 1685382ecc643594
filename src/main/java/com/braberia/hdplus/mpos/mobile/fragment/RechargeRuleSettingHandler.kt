/*
 * Applies the recharge rule config. Custom recharge is enabled and the config is passed to
 * refreshConfig only when posRechargeIsOn equals 1; a missing config or any other value disables
 * custom recharge.
 */
package com.braberia.hdplus.mpos.mobile.fragment

import com.braberia.hdplus.mpos.common.retrofit.NewBaseEntity
import com.braberia.hdplus.mpos.mobile.bean.res.RechargeRuleConfigVO

class RechargeRuleSettingHandler(private val f: RechargeFragment) : (NewBaseEntity<RechargeRuleConfigVO>?) -> Unit {
    override fun invoke(result: NewBaseEntity<RechargeRuleConfigVO>?) {
        val config = result?.data
        if (config != null && config.posRechargeIsOn == 1) {
            f.customRechargeRb.isEnabled = true
            f.refreshConfig(config)
        } else {
            f.customRechargeRb.isEnabled = false
        }
    }
}
