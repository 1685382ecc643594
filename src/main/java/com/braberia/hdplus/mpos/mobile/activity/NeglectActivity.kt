/*
 * Screen using neglect_activity as its content view; neither onAfterCreate nor onAfterDestroy runs
 * any code in this class.
 */
package com.braberia.hdplus.mpos.mobile.activity

import android.os.Bundle

import com.braberia.hdplus.mpos.R
import com.braberia.hdplus.mpos.common.activity.BaseActivity

/**
 * @desc 免单
 */
class NeglectActivity  : BaseActivity(){
    override val contentView: Int = R.layout.neglect_activity

    override fun onAfterCreate(savedInstanceState: Bundle?) {

    }

    override fun onAfterDestroy() {

    }
}
