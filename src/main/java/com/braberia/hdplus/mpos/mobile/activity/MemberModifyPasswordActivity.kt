/*
 * Member password change screen with content view member_modify_password_activity and empty
 * onAfterCreate and onAfterDestroy, adding nothing beyond the layout.
 */
package com.braberia.hdplus.mpos.mobile.activity

import android.os.Bundle

import com.braberia.hdplus.mpos.R
import com.braberia.hdplus.mpos.common.activity.BaseActivity

/**
 * @desc 会员修改密码
 */
class MemberModifyPasswordActivity : BaseActivity() {

    override val contentView: Int = R.layout.member_modify_password_activity

    override fun onAfterCreate(savedInstanceState: Bundle?) {

    }

    override fun onAfterDestroy() {

    }
}
