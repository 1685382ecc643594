package com.braberia.hdplus.mpos.mobile.bean.res

import com.braberia.hdplus.mpos.mobile.bean.BaseBean
import com.braberia.hdplus.mpos.mobile.bean.RechargeGiftActivityRuleVO

/**
 * Id collections are Sets, so repeated ids collapse. status is the enable switch, while
 * activityStatus says whether the activity has expired.
 */
class RechargeGiftActivityVO : BaseBean() {
    // 活动编号
    var activityId: Long? = null
    // 活动类型：1-送现金, 2-送赠送, 3-送积分
    var actType: Int? = null
    // 活动名称
    var actName: String? = null
    // 有效时间类型
    var validTimeType: Int? = null
    // 有效时间（天数）
    var validTimes: List<Int>? = null
    // 活动生效日期
    var actBeginTime: String? = null
    // 活动结束时间
    var actEndTime: String? = null
    // 活动适用范围：0-全部, 1-按用户等级
    var userType: Int? = null
    // userType=0则该项为null 否则视实际填值
    var userVals: Set<Int>? = null
    // 活动赠送商品类型：1-商品分组, 2-商品种类, 3-指定商品, 4-餐包指定商品
    var objectType: Int? = null
    // objectType=4时，只会有一个餐包商品id，同时excludeObjectType、excludeObjectVals为null
    var objectVals: Set<Long>? = null
    // 适用门店范围：0-全部门店，1-指定门店
    var shopType: Int? = null
    // 指定的门店或区域id
    var shopVals: Set<Long>? = null
    // 适用渠道：0-台卡机, 1-小程序, 2-小程序pos
    var channel: Int? = null
    // 活动排除商品类型：1-商品分组，2-商品种类，3-商品
    var excludeObjectType: Int? = null
    // 活动排除对象编号
    var excludeObjectVals: Set<Long>? = null
    // 活动状态：0-禁用 1-启用
    var status: Int? = null
    // 是否过期：1-是；0-否
    var activityStatus: Int? = null
    /**
     * Dates and times here are plain strings, not parsed values.
     */
    var createTime: String? = null
    // 活动规则详情
    var rule: RechargeGiftActivityRuleVO? = null
    // 适用对象文字描述
    var memberLevelNames: String? = null
    // 指定门店文字描述
    var shopNames: String? = null



}
