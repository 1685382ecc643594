/*
 * Carries one stored-value recharge and its gifts for display or printing: the amounts paid and
 * granted, gift points, growth value, coupons, the member, the chosen card and the staff member.
 * Every field is mutable. Most are nullable and start as null, and amounts are text that must be
 * parsed before any arithmetic.
 */
package com.braberia.hdplus.mpos.mobile.bean

import com.braberia.hdplus.mpos.mobile.bean.res.FundInfo
import com.braberia.hdplus.mpos.mobile.bean.res.MemberBean
import com.braberia.hdplus.mpos.mobile.bean.res.StaffVO

class RechargeOrder : BaseBean() {

    var rechargeTenantId: String? = null
    var rechargeTenantName: String? = null
    var cashierName: String? = null
    var actualFee: String? = null
    var rechargeTime: String? = null
    //储值金额
    var rechargeAmount: String? = null


    //送积分
    var activityPoint: String? = null

    var activityAmount: String? = null


    // 成长值
    var activityGrowPoint: String? = null

    //优惠券
    var couponList: MutableList<CouponMetaFullInfoVO>? = null

    // 赠送金额
    var rechargeGiftAmount: String? = null

    /**
     * 是否有储值活动，1-有，其他-无
     */
    var hasRechargeGiftActivity: Int? = null
    /**
     * 储值记录流水
     */
    var fundNo: String? = null

    /**
     * 会员信息
     */
    var memberBean: MemberBean? = null

    var mobile: String? = null

    var payChannelCode: String? = null

    var payChannelName: String? = null

    /**
     * This is non-null with a default of 0, so an unset fund type reads as 0 rather than null.
     */
    var rechargeFundType: Int = 0

    /**
     * This starts as an empty string and can never be null, unlike most fields in this class.
     */
    var flowCode: String = ""

    var rechargeOrderId: String? = null


    //存储值卡的选择
    var selectStoreCard: FundInfo? = null
    var staffVO: StaffVO? = null // 美业店员

}
