/*
 * Member trade record screen giving member_trade_record_activity as its content view; its two
 * BaseActivity hooks have empty bodies.
 */
package com.braberia.hdplus.mpos.mobile.activity

import android.os.Bundle

import com.braberia.hdplus.mpos.R
import com.braberia.hdplus.mpos.common.activity.BaseActivity

/**
 * @desc 会员交易记录页面
 */
class MemberTradeRecordActivity : BaseActivity() {
    override val contentView: Int = R.layout.member_trade_record_activity

    override fun onAfterCreate(savedInstanceState: Bundle?) {

    }

    override fun onAfterDestroy() {

    }
}
