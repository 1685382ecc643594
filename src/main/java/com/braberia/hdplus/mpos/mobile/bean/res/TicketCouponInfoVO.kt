/*
 * Carries the display fields of one coupon as separate nullable properties. Nothing in the class
 * checks or links them, so a missing value simply stays null.
 */
package com.braberia.hdplus.mpos.mobile.bean.res

import com.braberia.hdplus.mpos.mobile.bean.BaseBean

/**
 * The validity times are strings, so any parsing, or any check that validBeginTime comes before
 * validEndTime, is left to the caller.
 */
class TicketCouponInfoVO : BaseBean() {
    /**
     * 优惠券编码
     */
    var couponCode: String? = null

    /**
     * 优惠券id
     */
    var ticketTemplateId: Long? = null

    /**
     * 优惠券名称
     */
    var couponName: String? = null

    /**
     * 有效期开始时间
     */
    var validBeginTime: String? = null

    /**
     * 有效期结束时间
     */
    var validEndTime: String? = null

    /**
     * 优惠券描述
     */
    var desc: String? = null

    /**
     * 适用门店名称
     */
    var shopNames: String? = null

    /**
     * 适用商品(可空)
     */
    var itemNames: String? = null
}
