/*
 * Pairs a coupon name with a count. Both start null, so an unset count is not the same as zero.
 */
package com.braberia.hdplus.mpos.mobile.bean.res

import com.braberia.hdplus.mpos.mobile.bean.BaseBean

class TicketCouponMetaVO: BaseBean() {
    /**
     * 优惠券名称
     */
    var couponName: String? = null

    /**
     * 优惠券数量
     */
    var num: Int? = null
}
