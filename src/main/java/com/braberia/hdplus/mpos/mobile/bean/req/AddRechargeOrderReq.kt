/*
 * Gathers the fields for a recharge order: fund, activity, payment channel, equipment, cashier,
 * flow and sales values, plus amounts and gift values. Every amount and gift value is a nullable
 * string, not a number.
 */
package com.braberia.hdplus.mpos.mobile.bean.req

import com.braberia.hdplus.mpos.mobile.bean.BaseBean

class AddRechargeOrderReq : BaseBean() {
    var fundId: String? = null
    var fundNo: String? = null
    var fundType: Int? = null
    var activityId: String? = null
    var amount: String? = null
    var giftAmount: String? = null
    var payChannelCode: String? = null
    var payChannelName: String? = null
    var equipmentId: String? = null
    var cashierId: String? = null
    var flowCode: String? = null
    var salesId: String? = null
    /**
     * Unlike the other fields, these two flags are non-null and default to false.
     */
    var hasRechargeGiftActivity: Boolean = false
    var rechargeGiftAmount: String? = null
    var rechargeGiftPoint: String? = null
    var rechargeGiftGrowPoint: String? = null
    var rechargeGiftCouponCount: String? = null
    var isRechargeFreeActivity: Boolean = false
}
