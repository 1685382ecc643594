/*
 * Holds one member's profile, level, balances, tags, WeChat account and stored-value fund data as
 * mutable properties, with no behaviour of its own. Every property has a default, so an instance
 * can be built with the no-argument constructor and filled in field by field. Nullable fields
 * start as null, and the plain Int fields start at 0.
 */
package com.braberia.hdplus.mpos.mobile.bean.res

import com.braberia.hdplus.mpos.mobile.bean.BaseBean

/**
 * 会员模块
 */
class MemberBean : BaseBean() {

    /**
     * 次数
     */
    var coupon = 0

    var customerName: String? = null
    var address: String? = null
    var birthday: String? = null
    var phone: String? = null
    var customerType: Int? = null
    var levelId: String? = null
    var levelName: String? = null
    var levelVal: Int? = null
    var identityNo: String? = null
    /**
     * amount, remainAmount, giftAmount, point and grow are kept as strings, so callers must parse
     * them before doing any arithmetic or comparison.
     */
    var amount: String? = null
    var remainAmount: String? = null
    var giftAmount: String? = null
    var point: String? = null
    var grow: String? = null
    var tenantId: String? = null
    var createTime: String? = null
    var registerTime: String? = null
    var registerTenantId: String? = null
    var registerDuration: String? = null
    var registerShopName: String? = null
    var sex = 0
    var sexDesc: String? = null
    var memo: String? = null
    var sourceType = 0
    var sourceTypeDesc: String? = null
    var loginType = 0
    var memberTagVOList: List<MemberTagVO>? = null

    //wx账号信息
    var wxCode: String? = null
    var wxNickName: String? = null

    //储值信息
    var fundStatus = 0

    var fundId: String? = null
    var fundNo: String? = null
    var authFundVO: FundInfo? = null

    /**
     * 已开通的权益ID列表
     */
    var selectCouponIdSet: Set<String>? = null

    /**
     * 0 未设置, 1已设置
     */
    var havePassword = 0
    var statusDesc: String? = null

    //本地使用
    var memberFastPayTimeTag:Long = -1  //快速收款的时间tag
}
