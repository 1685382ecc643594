/*
 * Shows the staff selection layout as a BaseActivity and adds no setup or teardown, so everything
 * on screen comes from that layout.
 */
package com.braberia.hdplus.mpos.mobile.activity

import android.os.Bundle

import com.braberia.hdplus.mpos.R
import com.braberia.hdplus.mpos.common.activity.BaseActivity

class StaffSelectActivity : BaseActivity() {

    override val contentView: Int get() {
        return R.layout.staff_select_activity
    }

    override fun onAfterCreate(savedInstanceState: Bundle?) {

    }

    override fun onAfterDestroy() {

    }

}
