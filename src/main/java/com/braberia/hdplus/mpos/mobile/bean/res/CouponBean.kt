/*
 * Describes one coupon: its identifiers, value, validity window, applicable objects and shops, and
 * an optional CouponRuleVO holding its rules. Numeric codes such as type, status and channel are
 * Ints defaulting to 0, while amounts and times are strings.
 */
package com.braberia.hdplus.mpos.mobile.bean.res

import com.braberia.hdplus.mpos.mobile.bean.BaseBean

class CouponBean : BaseBean() {
    var activityId: String? = null
    var amount: String? = null
    var bizType: Int = 0
    var couponChannel: Int = 0
    var couponCode: String? = null
    var couponId: String? = null
    /**
     * Starts as an empty mutable list, unlike the other list fields, which start as null, so
     * callers can add ids without a null check.
     */
    var couponIdList: MutableList<String> = ArrayList()

    var couponMetaId: String? = null
    var couponName: String? = null
    var couponRuleVO: CouponRuleVO? = null
    var couponSource: Int = 0
    var couponType: Int = 0
    var couponUseCount: Int = 0
    var createTime: String? = null
    var desc: String? = null
    var excludeObjectType: Int = 0
    var excludeObjectVal: List<String>? = null
    var isSelect: Boolean = false
    var isThirdCoupon: Int = 0
    var itemImgUrls: List<String>? = null
    var itemName: String? = null
    var num: String? = null
    var objectType: Int = 0
    var objectVals: List<String>? = null
    var outerOrderId: String? = null
    var outerOrderType: Int = 0
    /**
     * Nullable, unlike the other Int codes, so an absent value can be told apart from 0.
     */
    var posSkipCheck: Int? = null
    var shopType: Int = 0
    var shopVals: List<String>? = null
    var status: Int = 0
    var userTenantId: String? = null
    var validBeginTime: String? = null
    var validEndTime: String? = null
    /**
     * Defaults to an empty string instead of null.
     */
    var usedAmount: String = ""

}
