/*
 * Login screen that supplies login_activity_layout as its content view; both BaseActivity hooks
 * are overridden with empty bodies.
 */
package com.braberia.hdplus.mpos.mobile.activity

import android.os.Bundle

import com.braberia.hdplus.mpos.R
import com.braberia.hdplus.mpos.common.activity.BaseActivity

class LoginActivity : BaseActivity(){
    override val contentView: Int = R.layout.login_activity_layout

    override fun onAfterCreate(savedInstanceState: Bundle?) {

    }

    override fun onAfterDestroy() {

    }
}
