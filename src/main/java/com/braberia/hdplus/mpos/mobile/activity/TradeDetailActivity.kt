/*
 * Displays the trade detail layout as a BaseActivity and adds no setup or teardown, so all content
 * comes from that layout.
 */
package com.braberia.hdplus.mpos.mobile.activity

import android.os.Bundle

import com.braberia.hdplus.mpos.R
import com.braberia.hdplus.mpos.common.activity.BaseActivity

class TradeDetailActivity : BaseActivity() {

    override val contentView: Int get() {
        return R.layout.trade_detail_activity
    }

    override fun onAfterCreate(savedInstanceState: Bundle?) {

    }

    override fun onAfterDestroy() {

    }

}
