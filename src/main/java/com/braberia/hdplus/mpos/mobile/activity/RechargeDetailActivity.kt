/*
 * Recharge detail screen that supplies recharge_detail_activity as its layout and has empty
 * onAfterCreate and onAfterDestroy bodies.
 */
package com.braberia.hdplus.mpos.mobile.activity

import android.os.Bundle

import com.braberia.hdplus.mpos.R
import com.braberia.hdplus.mpos.common.activity.BaseActivity

/**
 * @desc 充值明细界面
 */
class RechargeDetailActivity  : BaseActivity() {
    override val contentView: Int = R.layout.recharge_detail_activity

    override fun onAfterCreate(savedInstanceState: Bundle?) {

    }

    override fun onAfterDestroy() {

    }
}
