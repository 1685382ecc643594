/*
 * Coupon write-off fields: a single couponId and amount sit beside an id list and an id-to-amount
 * map.
 */
package com.braberia.hdplus.mpos.mobile.bean.req

import com.braberia.hdplus.mpos.mobile.bean.BaseBean

class CouponWriteOffReq : BaseBean() {
    var orderId: String? = null
    var couponId: String? = null
    var amount: String? = null
    var couponIdList: List<String>? = null
    var couponAmountMap: Map<String, String>? = null
    var originPayNo: String? = null
    var equipmentId: String? = null
    var cashierId: String? = null

}
