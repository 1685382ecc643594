/*
 * Carries one stored-value refund for display: store, cashier, time, refunded amount, member and
 * phone, payment channel, and the flow numbers that tie it back to the original recharge.
 */
package com.braberia.hdplus.mpos.mobile.bean

import com.braberia.hdplus.mpos.mobile.bean.res.MemberBean
import com.braberia.hdplus.mpos.mobile.bean.res.StaffVO

class RechargeRefundOrder : BaseBean() {
    var tenantId: String? = null // 门店id
    var tenantName: String? = null // 门店name
    var cashierName: String? = null
    var rechargeRefundTime: String? = null// 退款时间
    var actualFee: String? = null//储值退款金额

    /**
     * 会员信息
     */
    var memberBean: MemberBean? = null

    var phone: String? = null

    var payChannelName: String? = null

    /**
     * This is non-null with an empty default, unlike the nullable fundNo and rechargeFlowCode
     * below it.
     */
    var flowCode: String = ""
    var fundNo: String? = null
    var fundType: Int? = null
    var rechargeFlowCode: String? = null  // 充值流水号
    var cashierId: String? = null

    var staffVO: StaffVO? = null // 美业店员

}
