/*
 * Describes one recharge gift activity rule: a daily time window split into hour and minute parts,
 * audience and coupon settings, and a list of rule details with one matched detail held apart.
 */
package com.braberia.hdplus.mpos.mobile.bean

class RechargeGiftActivityRuleVO : BaseBean() {
    /**
     * 非同时生效层级满足时
     * 1- overRule,更高层级规则
     * 其他-所有规则
     */
    var overRuleType: Int? = null

    //人群设置
    var personLimit: Int? = null

    //优惠券ID列表
    var couponIdList: MutableList<Long>? = null

    //开始时间，00-24小时制
    var beginHour: Int? = null

    //结束时间，00-24小时制
    var endHour: Int? = null

    var beginMinute: Int? = null

    var endMinute: Int? = null

    var matchRuleDetail: RuleDetailVO? = null

    //具体规则列表
    var ruleDetailDTOList: MutableList<RuleDetailVO>? = null
}
