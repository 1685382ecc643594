/*
 * Coupon selection screen: it sets coupon_select_activity as the content view, and its create and
 * destroy hooks contain no code.
 */
package com.braberia.hdplus.mpos.mobile.activity

import android.os.Bundle

import com.braberia.hdplus.mpos.R
import com.braberia.hdplus.mpos.common.activity.BaseActivity

/**
 * @desc 优惠券界面
 */
class CouponSelectActivity : BaseActivity(){
    override val contentView: Int = R.layout.coupon_select_activity

    override fun onAfterCreate(savedInstanceState: Bundle?) {

    }

    override fun onAfterDestroy() {

    }
}
