/*
 * Menu screen that sets menu_activity as its layout and does nothing in either hook.
 */
package com.braberia.hdplus.mpos.mobile.activity

import android.os.Bundle

import com.braberia.hdplus.mpos.R
import com.braberia.hdplus.mpos.common.activity.BaseActivity

class MenuActivity : BaseActivity() {
    override val contentView: Int = R.layout.menu_activity

    override fun onAfterCreate(savedInstanceState: Bundle?) {

    }

    override fun onAfterDestroy() {

    }
}
