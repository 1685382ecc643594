/*
 * Member screen showing member_activity as its content view; onAfterCreate and onAfterDestroy are
 * empty, so it has no logic of its own.
 */
package com.braberia.hdplus.mpos.mobile.activity

import android.os.Bundle

import com.braberia.hdplus.mpos.R
import com.braberia.hdplus.mpos.common.activity.BaseActivity

/**
 * @desc 会员页面
 */
class MemberActivity : BaseActivity() {

    override val contentView: Int = R.layout.member_activity

    override fun onAfterCreate(savedInstanceState: Bundle?) {

    }

    override fun onAfterDestroy() {

    }

}
