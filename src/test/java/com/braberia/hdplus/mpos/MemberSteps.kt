package com.braberia.hdplus.mpos

import android.app.Activity
import android.app.Dialog
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.EditorInfo
import android.widget.EditText
import android.widget.TextView
import com.braberia.hdplus.mpos.mobile.activity.MainSaleActivity
import com.braberia.hdplus.mpos.mobile.activity.MemberCenterActivity
import com.braberia.hdplus.mpos.mobile.activity.MemberLoginActivity
import org.junit.Assert.assertTrue
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast

/** Test steps shared by the member and stored-value job tests: what a cashier does on those screens. */

/** SALE → member_login_tv, the phone typed and entered: back on the sale screen with the member shown. */
fun identifyMember(host: AppHost, sale: MainSaleActivity, phone: String) {
    click(host, sale.findViewById(R.id.member_login_tv))
    val login = awaitScreen<MemberLoginActivity>(host)
    enter(host, login.findViewById(R.id.search_et), phone)
    assertTrue("member not shown: ${ShadowToast.getTextOfLatestToast()}",
        host.run(10_000) { host.current === sale && sale.findViewById<TextView>(R.id.member_name_tv).text.contains(phone) })
}

/** SALE with a member → member_info_cl: the member centre. */
fun openMemberCentre(host: AppHost, sale: MainSaleActivity): MemberCenterActivity {
    click(host, sale.findViewById(R.id.member_info_cl))
    val centre = awaitScreen<MemberCenterActivity>(host)
    host.run(1_000)
    return centre
}

inline fun <reified T : Activity> awaitScreen(host: AppHost): T {
    assertTrue("screen: ${host.current} ${host.texts()} toast ${ShadowToast.getTextOfLatestToast()}", host.run(10_000) { host.current is T })
    host.run(300)
    return host.current as T
}

/** Types the text and presses the keyboard's action key. */
fun enter(host: AppHost, field: EditText, text: String) {
    field.setText(text)
    field.onEditorAction(EditorInfo.IME_ACTION_DONE)
    host.run(200)
}

/** A tap, after the app's fast-tap window (500 ms) has passed since the last one. */
fun click(host: AppHost, view: View) {
    host.run(550)
    view.performClick()
    host.run(300)
}

/** The dialog shown last that holds the view [id], once it shows. */
fun shownDialog(host: AppHost, id: Int): Dialog {
    var dialog: Dialog? = null
    assertTrue("no dialog with that view: ${ShadowDialog.getShownDialogs().map { texts(it.window!!.decorView) }}", host.run(5_000) {
        dialog = ShadowDialog.getShownDialogs().lastOrNull { it.isShowing && it.findViewById<View>(id) != null }
        dialog != null
    })
    return dialog!!
}

/** Confirms the DoubleConfirmDialog that asks this question, once it shows. */
fun confirm(host: AppHost, question: String) {
    var dialog: Dialog? = null
    assertTrue("no dialog asks $question: ${ShadowDialog.getShownDialogs().map { texts(it.window!!.decorView) }}", host.run(5_000) {
        dialog = ShadowDialog.getShownDialogs().lastOrNull { it.isShowing && texts(it.window!!.decorView).any { t -> t.startsWith(question) } }
        dialog != null
    })
    click(host, dialog!!.findViewById(R.id.sd_confirm_ok_btn))
}

fun texts(view: View): List<String> = when {
    view.visibility != View.VISIBLE -> emptyList()
    view is ViewGroup -> (0 until view.childCount).flatMap { texts(view.getChildAt(it)) }
    view is TextView && view.text.isNotBlank() -> listOf(view.text.toString())
    else -> emptyList()
}

/** Waits for a toast with exactly this text. */
fun awaitToast(host: AppHost, text: String, millis: Long = 10_000) =
    assertTrue("toast: ${ShadowToast.getTextOfLatestToast()}", host.run(millis) { ShadowToast.getTextOfLatestToast() == text })
