/*
 * Wraps the currently selected coupons as one required, read-only list.
 */
package com.braberia.hdplus.mpos.mobile.bean

import com.braberia.hdplus.mpos.mobile.bean.res.CouponBean

class ThirdCouponSelectBean(
    /**
     * 当前选中的 coupon 列表
     */
    val couponBeanList: List<CouponBean>,
) : BaseBean()
