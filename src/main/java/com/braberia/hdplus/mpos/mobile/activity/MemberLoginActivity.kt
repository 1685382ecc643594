/*
 * Member login screen that passes member_login_activity as its layout id and keeps both lifecycle
 * hooks empty.
 */
package com.braberia.hdplus.mpos.mobile.activity

import android.os.Bundle

import com.braberia.hdplus.mpos.R
import com.braberia.hdplus.mpos.common.activity.BaseActivity

/**
 * @desc 会员登录页面
 */
class MemberLoginActivity : BaseActivity() {
    override val contentView: Int = R.layout.member_login_activity

    override fun onAfterCreate(savedInstanceState: Bundle?) {

    }

    override fun onAfterDestroy() {

    }
}
