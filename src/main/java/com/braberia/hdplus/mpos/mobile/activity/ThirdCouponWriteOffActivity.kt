/*
 * Shows the coupon write-off layout, turning on light system bars through EdgeUtils when created
 * and turning them off when destroyed, so the change lasts only for this screen's lifetime.
 */
package com.braberia.hdplus.mpos.mobile.activity

import android.os.Bundle

import cn.brarotix.edgeutils.EdgeUtils

import com.braberia.hdplus.mpos.R
import com.braberia.hdplus.mpos.common.activity.BaseActivity

class ThirdCouponWriteOffActivity : BaseActivity() {

    override fun onAfterCreate(savedInstanceState: Bundle?) {
        with(EdgeUtils) { edgeSetSystemBarLight(true) }

    }

    override fun onAfterDestroy() {
        with(EdgeUtils) { edgeSetSystemBarLight(false) }
    }

    override val contentView: Int get() {
        return R.layout.third_coupon_write_off_activity
    }

}
