package com.braberia.hdplus.mpos.mobile.bean

/**
 * 充值赠送活动的一档规则：充值满 threshold 赠送 amount 礼金、point 积分、growPoint 成长值和优惠券
 */
class RuleDetailVO : BaseBean() {
    var activityId: Long? = null
    var threshold: String = "0" // 充值金额
    var amount: String? = null
    var point: String? = null
    var growPoint: String? = null
    var couponCount: Int? = null
    var couponInfoList: List<CouponInfo>? = null
}
