/*
 * Read-only coupon source, icon number and label, each required at construction.
 */
package com.braberia.hdplus.mpos.mobile.bean

class ThirdCouponSourceBean(
    val couponSource: Int,
    val iconFont: Int,
    val text: String,
) : BaseBean()
