/*
 * Self-pickup order screen on self_fetch_order_activity that passes true to edgeSetSystemBarLight
 * after creation and false when destroyed, so the setting lasts only while it exists.
 */
package com.braberia.hdplus.mpos.mobile.activity

import android.os.Bundle

import cn.brarotix.edgeutils.EdgeUtils.edgeSetSystemBarLight

import com.braberia.hdplus.mpos.R
import com.braberia.hdplus.mpos.common.activity.BaseActivity

/**
 * @desc 自提订单界面
 */
class SelfFetchOrderActivity : BaseActivity() {
    override fun onAfterCreate(savedInstanceState: Bundle?) {
        edgeSetSystemBarLight(true)
    }

    override fun onAfterDestroy() {
        edgeSetSystemBarLight(false)
    }

    override val contentView: Int = R.layout.self_fetch_order_activity
}
