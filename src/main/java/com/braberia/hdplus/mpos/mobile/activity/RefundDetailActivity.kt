/*
 * Refund detail screen that only provides refund_detail_activity as its layout id; both hook
 * overrides are empty.
 */
package com.braberia.hdplus.mpos.mobile.activity

import android.os.Bundle

import com.braberia.hdplus.mpos.R
import com.braberia.hdplus.mpos.common.activity.BaseActivity

class RefundDetailActivity  : BaseActivity(){
    override val contentView: Int = R.layout.refund_detail_activity

    override fun onAfterCreate(savedInstanceState: Bundle?) {

    }

    override fun onAfterDestroy() {

    }
}
