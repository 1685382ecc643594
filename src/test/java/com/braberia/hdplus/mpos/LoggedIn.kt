package com.braberia.hdplus.mpos

import android.widget.EditText
import android.widget.TextView
import androidx.fragment.app.FragmentActivity
import com.braberia.hdplus.mpos.common.util.SPUtil
import com.braberia.hdplus.mpos.mobile.activity.LoginActivity
import com.braberia.hdplus.mpos.mobile.activity.MainSaleActivity
import com.braberia.hdplus.mpos.mobile.activity.SplashActivity
import com.braberia.hdplus.mpos.mobile.fragment.LoginFragment

/** The refusal of the licence check, which the stand-in's licence server gives every POS. */
const val EXPIRED = "已过期，请联系客服"

/**
 * Test helper: the state that binding and login leave. Binds this device, starts the app at Splash,
 * which goes on to LoginActivity, logs in there as a user does and sees the licence check refuse
 * ("已过期，请联系客服"). Then it begins behind that check as the chain itself goes on, with the
 * step after it (LoginFragment.getLoginInfo), lets the login-time sync run, and returns the
 * MainSaleActivity that the app opens.
 */
fun loginBehindExpiry(backend: Backend, host: AppHost, account: String = "13800000001", password: String = "123456"): MainSaleActivity {
    backend.bindThisDevice()
    host.grantAll()
    host.start(SplashActivity::class.java)
    check(host.run(20_000) { loginFragment(host) != null }) { "LoginActivity did not open; screen: ${host.current} ${host.texts()}" }
    val fragment = loginFragment(host)!!
    val view = fragment.requireView()
    view.findViewById<EditText>(R.id.account_et).setText(account)
    view.findViewById<EditText>(R.id.password_et).setText(password)
    view.findViewById<TextView>(R.id.login_tv).performClick()
    val errorTv = view.findViewById<TextView>(R.id.error_tv)
    check(host.run(20_000) { errorTv.text.toString() == EXPIRED }) { "no expiry refusal; login screen shows: ${errorTv.text}" }
    // the chain stops there: the login info (the next step) is not fetched
    host.run(300)
    check(errorTv.text.toString() == EXPIRED && SPUtil.getString("EQUIPMENT_ID") == null) { "the chain went on past the expiry check" }
    fragment.getLoginInfo()
    check(host.run(60_000) { host.current is MainSaleActivity }) { "the sale screen did not open; login screen shows: ${errorTv.text}" }
    loginScreenMessage = errorTv.text.toString()
    return host.current as MainSaleActivity
}

/** What the login screen showed last in its message line, before it closed. */
var loginScreenMessage = ""

/** The LoginFragment of the current LoginActivity, once its view is made. */
fun loginFragment(host: AppHost): LoginFragment? {
    val activity = host.current as? LoginActivity ?: return null
    return (activity as FragmentActivity).supportFragmentManager.fragments
        .filterIsInstance<LoginFragment>().firstOrNull { it.view != null }
}
