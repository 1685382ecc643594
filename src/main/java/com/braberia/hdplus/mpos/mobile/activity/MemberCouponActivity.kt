/*
 * Member coupon screen whose only setting is the member_coupon_activity layout; the create and
 * destroy hooks it overrides do nothing.
 */
package com.braberia.hdplus.mpos.mobile.activity

import android.os.Bundle

import com.braberia.hdplus.mpos.R
import com.braberia.hdplus.mpos.common.activity.BaseActivity

/**
 * @desc 会员优惠券页面
 */
class MemberCouponActivity : BaseActivity() {
    override val contentView: Int = R.layout.member_coupon_activity

    override fun onAfterCreate(savedInstanceState: Bundle?) {

    }

    override fun onAfterDestroy() {

    }
}
