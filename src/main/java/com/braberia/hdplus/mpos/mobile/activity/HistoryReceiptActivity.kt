/*
 * Receipt history screen that declares history_receipt_activity as its layout and runs nothing in
 * its after-create or after-destroy hooks.
 */
package com.braberia.hdplus.mpos.mobile.activity

import android.os.Bundle

import com.braberia.hdplus.mpos.R
import com.braberia.hdplus.mpos.common.activity.BaseActivity

/**
 * @desc 历史回执界面
 */
class HistoryReceiptActivity  : BaseActivity() {
    override val contentView: Int = R.layout.history_receipt_activity

    override fun onAfterCreate(savedInstanceState: Bundle?) {

    }

    override fun onAfterDestroy() {

    }
}
