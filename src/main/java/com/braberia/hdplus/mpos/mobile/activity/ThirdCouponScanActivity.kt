/*
 * Hosts the third-party coupon scan layout and, once created, pads the view with id
 * third_coupon_scan_fragment by the top system window inset, so its content is not drawn under the
 * status bar.
 */
package com.braberia.hdplus.mpos.mobile.activity

import android.os.Bundle
import android.view.View

import cn.brarotix.edgeutils.applySystemWindowInsetsPadding

import com.braberia.hdplus.mpos.R
import com.braberia.hdplus.mpos.common.activity.BaseActivity

class ThirdCouponScanActivity : BaseActivity() {

    override fun onAfterCreate(savedInstanceState: Bundle?) {
        findViewById<View>(R.id.third_coupon_scan_fragment).apply {
            applySystemWindowInsetsPadding(top = true)
        }
    }

    override val contentView get() = R.layout.third_coupon_scan_activity

    override fun onAfterDestroy() {

    }

}
