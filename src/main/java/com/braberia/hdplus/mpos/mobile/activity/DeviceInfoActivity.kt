/*
 * Screen backed by device_info_activity; BaseActivity gets only the layout id, as onAfterCreate
 * and onAfterDestroy are both empty.
 */
package com.braberia.hdplus.mpos.mobile.activity

import android.os.Bundle

import com.braberia.hdplus.mpos.R
import com.braberia.hdplus.mpos.common.activity.BaseActivity

/**
 * @desc 设备信息
 */
class DeviceInfoActivity : BaseActivity() {
    override val contentView: Int = R.layout.device_info_activity

    override fun onAfterCreate(savedInstanceState: Bundle?) {

    }

    override fun onAfterDestroy() {

    }
}
