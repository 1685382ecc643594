/*
 * Settings screen that sets setting_activity as its content view and leaves onAfterCreate and
 * onAfterDestroy without code.
 */
package com.braberia.hdplus.mpos.mobile.activity

import android.os.Bundle

import com.braberia.hdplus.mpos.R
import com.braberia.hdplus.mpos.common.activity.BaseActivity

/**
 * @desc 设置页面
 */
class SettingActivity : BaseActivity() {
    override val contentView: Int = R.layout.setting_activity

    override fun onAfterCreate(savedInstanceState: Bundle?) {

    }

    override fun onAfterDestroy() {

    }
}
