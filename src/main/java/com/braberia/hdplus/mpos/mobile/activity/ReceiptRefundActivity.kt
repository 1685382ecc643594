/*
 * Receipt refund screen that names receipt_refund_activity as its layout; its after-create and
 * after-destroy overrides are empty.
 */
package com.braberia.hdplus.mpos.mobile.activity

import android.os.Bundle

import com.braberia.hdplus.mpos.R
import com.braberia.hdplus.mpos.common.activity.BaseActivity

/**
 * @desc 回执退款界面
 */
class ReceiptRefundActivity  : BaseActivity(){
    override val contentView: Int = R.layout.receipt_refund_activity

    override fun onAfterCreate(savedInstanceState: Bundle?) {

    }

    override fun onAfterDestroy() {

    }
}
