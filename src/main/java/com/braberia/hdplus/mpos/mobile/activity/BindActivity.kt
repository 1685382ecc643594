/*
 * Screen that supplies bind_activity_layout as its content view to BaseActivity; its create and
 * destroy hooks do nothing.
 */
package com.braberia.hdplus.mpos.mobile.activity

import android.os.Bundle

import com.braberia.hdplus.mpos.R
import com.braberia.hdplus.mpos.common.activity.BaseActivity

/**
 * @desc 绑定页面
 */
class BindActivity : BaseActivity(){
    override val contentView: Int = R.layout.bind_activity_layout

    override fun onAfterCreate(savedInstanceState: Bundle?) {

    }

    override fun onAfterDestroy() {

    }

}
