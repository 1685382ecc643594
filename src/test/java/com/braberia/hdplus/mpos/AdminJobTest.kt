package com.braberia.hdplus.mpos

import android.app.Activity
import android.app.Dialog
import android.view.View
import android.view.inputmethod.EditorInfo
import android.widget.EditText
import android.webkit.WebView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.braberia.hdplus.mpos.common.util.ItemUtil
import com.braberia.hdplus.mpos.common.util.SPUtil
import com.braberia.hdplus.mpos.mobile.activity.BindActivity
import com.braberia.hdplus.mpos.mobile.db.AppDatabase
import com.braberia.hdplus.mpos.mobile.manager.Android2JS
import com.braberia.hdplus.mpos.mobile.activity.DeviceInfoActivity
import com.braberia.hdplus.mpos.mobile.activity.SettingActivity
import com.braberia.hdplus.mpos.mobile.activity.HistoryReceiptActivity
import com.braberia.hdplus.mpos.mobile.activity.MenuActivity
import com.braberia.hdplus.mpos.mobile.activity.SplashActivity
import androidx.startup.AppInitializer
import androidx.work.WorkManagerInitializer
import com.braberia.hdplus.mpos.standin.StandInServer
import com.google.gson.JsonObject
import com.google.gson.JsonParser
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowLog
import org.robolectric.shadows.ShadowSystemClock
import org.robolectric.shadows.ShadowToast
import java.time.Duration
import kotlin.concurrent.thread

/** The menu's admin jobs, each from where the app opens it, behind the licence check. */
@RunWith(RobolectricTestRunner::class)
class AdminJobTest {

    /**
     * As in a fresh process: no tap of an earlier test counts for the fast-click guard, and
     * WorkManager's initializer runs, which Android starts from the library's manifest entry.
     */
    @Before
    fun freshProcess() {
        AppInitializer.getInstance(RuntimeEnvironment.getApplication()).initializeComponent(WorkManagerInitializer::class.java)
    }

    /** A user's tap: time passes first, so the app's fast-click guard lets it through. */
    private fun tap(view: View) {
        ShadowSystemClock.advanceBy(Duration.ofSeconds(1))
        view.performClick()
    }

    private fun tap(activity: Activity, id: Int) = tap(activity.findViewById<View>(id))

    private fun openMenu(backend: Backend, host: AppHost): MenuActivity {
        val sale = loginBehindExpiry(backend, host)
        tap(sale, R.id.menu_ifv)
        assertTrue(host.run(5_000) { host.current is MenuActivity })
        return host.current as MenuActivity
    }

    /** Room refuses the main thread, as on a device. */
    private fun <T> offMain(read: () -> T): T {
        var value: T? = null
        thread { value = read() }.join()
        @Suppress("UNCHECKED_CAST")
        return value as T
    }

    private fun dialog(): Dialog = ShadowDialog.getLatestDialog()

    /** How many screens of this kind the app has started so far. */
    private fun started(host: AppHost, screen: Class<out Activity>) = host.controllers.count { screen.isInstance(it.get()) }

    /** How often the printer was started: once per receipt drawn, besides the start at login. */
    private fun printerStarts() = ShadowLog.getLogsForTag("yk").count { it.msg == "初始化未知打印机" }

    private fun shifts(backend: Backend) = backend.server.state.list("shifts").map { it as JsonObject }

    /** MENU → shift_tv → "是否交接班退出？": the shift closes, its figures are asked for, the app restarts at Splash. */
    @Test
    fun shiftHandoverClosesTheShiftAndRestartsAtSplash() = Backend().use { backend ->
        val host = AppHost()
        val menu = openMenu(backend, host)
        val shift = shifts(backend).single()
        assertEquals("open", shift["status"].asString)
        // a cash sale of this shift, as the offline upload leaves it on the server
        backend.server.state.list("tradeOrders").add(JsonParser.parseString("""{"orderId":"1","flowCode":"S1","status":"7",
            "equipmentId":"${shift["equipmentId"].asString}","cashierId":"5001","tradeTime":"${System.currentTimeMillis()}","paidAmount":"2.00",
            "payDetailList":[{"payChannelCode":"1","payAmount":"2.00"}]}"""))
        tap(menu, R.id.shift_tv)
        assertEquals("是否交接班退出？", dialog().findViewById<TextView>(R.id.sd_confirm_content_tv).text.toString())
        val printed = printerStarts()
        val splashes = started(host, SplashActivity::class.java)
        tap(dialog().findViewById(R.id.sd_confirm_ok_btn))
        assertTrue(host.run(10_000) { started(host, SplashActivity::class.java) == splashes + 1 })
        assertEquals("closed", shifts(backend).single()["status"].asString)
        // the shift receipt was drawn from its template and handed to the printer
        assertEquals(printed + 1, printerStarts())
    }

    /** MENU → unbind_ll, a manager's approval, "确定解绑？": the server forgets the device and Splash shows Bind. */
    @Test
    fun unbindWithApprovalRestartsAtTheBindScreen() = Backend().use { backend ->
        val host = AppHost()
        val menu = openMenu(backend, host)
        tap(menu, R.id.unbind_ll)
        approve(host, "manager01", "888888")
        assertEquals("确定解绑？", dialog().findViewById<TextView>(R.id.sd_confirm_content_tv).text.toString())
        val splashes = started(host, SplashActivity::class.java)
        tap(dialog().findViewById(R.id.sd_confirm_ok_btn))
        assertTrue(host.run(15_000) { host.current is BindActivity })
        assertEquals(splashes + 1, started(host, SplashActivity::class.java))
        assertTrue(ShadowToast.showedToast("解绑成功，请重新绑定使用"))
        assertTrue(backend.server.state.devices.isEmpty())
    }

    /** MENU → sync_data_ll, approved: the eleven steps, then goods and SKUs as the server now has them land in the database. */
    @Test
    fun dataSyncWithApprovalStoresTheCatalogue() = Backend().use { backend ->
        val host = AppHost()
        val menu = openMenu(backend, host)
        val item = backend.server.state.find("items", "itemId", "3001")
        item.addProperty("itemName", "矿泉水550ml（新包装）")
        item.getAsJsonArray("skuList")[0].asJsonObject.addProperty("price", "2.50")
        tap(menu, R.id.sync_data_ll)
        approve(host, "manager01", "888888")
        val sync = dialog()
        assertTrue(host.run(20_000) { ShadowToast.getTextOfLatestToast() == "同步成功" })
        assertEquals("(11/11)", sync.findViewById<TextView>(R.id.service_setting_progress_tv).text.toString())
        assertFalse(sync.isShowing)
        val stored = offMain { ItemUtil.getGoodsBeanByItemId("3001")!! }
        assertEquals("矿泉水550ml（新包装）", stored.itemName)
        assertEquals("2.50", stored.skuList!!.single().price)
    }

    /** Data sync, a failing step: the sync stops at it with "同步失败，请重试" and closes. */
    @Test
    fun dataSyncStopsWhenAStepFails() = Backend().use { backend ->
        val host = AppHost()
        val menu = openMenu(backend, host)
        backend.server.on("queryReason") { StandInServer.fail("服务繁忙") }
        tap(menu, R.id.sync_data_ll)
        approve(host, "manager01", "888888")
        val sync = dialog()
        assertTrue(host.run(10_000) { ShadowToast.getTextOfLatestToast() == "同步失败，请重试" })
        assertEquals("(4/11)", sync.findViewById<TextView>(R.id.service_setting_progress_tv).text.toString())
        assertFalse(sync.isShowing)
    }

    /** MENU → modify_password_ll: the checked mistakes, then "修改成功" and the server holds the new password. */
    @Test
    fun cashierChangesOwnPassword() = Backend().use { backend ->
        val host = AppHost()
        val menu = openMenu(backend, host)
        tap(menu, R.id.modify_password_ll)
        val form = dialog()
        val confirm = form.findViewById<View>(R.id.confirm_tv)
        tap(confirm)
        assertEquals("请填写原密码", ShadowToast.getTextOfLatestToast())
        form.findViewById<EditText>(R.id.origin_password_et).setText("123456")
        form.findViewById<EditText>(R.id.new_password_et).setText("654321")
        form.findViewById<EditText>(R.id.new_password_et2).setText("654322")
        tap(confirm)
        assertEquals("两次填写的密码不一致", ShadowToast.getTextOfLatestToast())
        form.findViewById<EditText>(R.id.new_password_et2).setText("654321")
        form.findViewById<EditText>(R.id.origin_password_et).setText("111111")
        tap(confirm)
        assertTrue(host.run(5_000) { ShadowToast.getTextOfLatestToast() == "原密码错误" })
        assertTrue(form.isShowing)
        form.findViewById<EditText>(R.id.origin_password_et).setText("123456")
        tap(confirm)
        assertTrue(host.run(5_000) { ShadowToast.getTextOfLatestToast() == "修改成功" })
        assertFalse(form.isShowing)
        assertEquals("654321", backend.server.state.find("users", "userId", "5001")["password"].asString)
    }

    /** MENU → system settings: a sale receipt template chosen from the shop's list is kept; device info shows version, POS code, shop and cashier. */
    @Test
    fun receiptTemplateIsKeptAndDeviceInfoShown() = Backend().use { backend ->
        val host = AppHost()
        val menu = openMenu(backend, host)
        tap(menu, R.id.system_setting_ll)
        assertTrue(host.run(5_000) { host.current is SettingActivity })
        val setting = host.current!!
        tap(setting, R.id.sale_receipt_ll)
        val select = dialog()
        assertEquals("销售小票模板选择", select.findViewById<TextView>(R.id.title_tv).text.toString())
        val rows = select.findViewById<RecyclerView>(R.id.template_rv)
        assertTrue(host.run(2_000) { rows.childCount == 1 })
        tap(rows.getChildAt(0))
        assertEquals("标准销售小票", setting.findViewById<TextView>(R.id.sale_receipt_tv).text.toString())
        assertEquals(14001L, SPUtil.getLong("SD_SALE_RECEIPT_TEMPLATE"))
        tap(setting, R.id.back_tv)
        tap(menu, R.id.system_setting_ll)
        assertTrue(host.run(5_000) { host.current is SettingActivity && host.current !== setting })
        assertEquals("标准销售小票", host.current!!.findViewById<TextView>(R.id.sale_receipt_tv).text.toString())

        tap(host.current!!, R.id.device_info_ll)
        assertTrue(host.run(5_000) { host.current is DeviceInfoActivity })
        val info = host.current!!
        assertEquals("1.0.2", info.findViewById<TextView>(R.id.current_version_tv).text.toString())
        assertEquals(backend.server.state.devices.values.single()["code"].asString, info.findViewById<TextView>(R.id.pos_code_tv).text.toString())
        assertEquals("S001", info.findViewById<TextView>(R.id.shop_code_tv).text.toString())
        assertEquals("收银区", info.findViewById<TextView>(R.id.shop_name_tv).text.toString())
        assertTrue(info.findViewById<TextView>(R.id.full_name_tv).text.toString().contains("张收银"))
    }

    /** An action the cashier lacks the right for (小票查询, 0304) runs once a manager approves it. */
    @Test
    fun supervisorApprovalUnlocksAnActionTheCashierLacks() = Backend().use { backend ->
        val host = AppHost()
        val menu = openMenu(backend, host)
        tap(menu, R.id.history_receipt_ll)
        val auth = dialog()
        val account = auth.findViewById<EditText>(R.id.account_et)
        val password = auth.findViewById<EditText>(R.id.password_et)
        password.onEditorAction(EditorInfo.IME_ACTION_DONE)
        assertEquals("请输入账号", ShadowToast.getTextOfLatestToast())
        account.setText("cashier01")
        password.onEditorAction(EditorInfo.IME_ACTION_DONE)
        assertEquals("请输入密码", ShadowToast.getTextOfLatestToast())
        password.setText("123456")
        password.onEditorAction(EditorInfo.IME_ACTION_DONE)
        assertTrue(host.run(5_000) { ShadowToast.getTextOfLatestToast() == "该账号没有“小票查询”权限" })
        assertTrue(auth.isShowing)
        approve(host, "13800000002", "888888")
        assertTrue(host.run(5_000) { host.current is HistoryReceiptActivity })
    }

    /** Manager approval, scan path: the manager confirms on the approval page, whose script hands the code to the app; the action runs and an AuthRecord is kept for upload. */
    @Test
    fun scannedApprovalRunsTheActionAndKeepsAnAuthRecord() = Backend().use { backend ->
        val host = AppHost()
        val menu = openMenu(backend, host)
        tap(menu, R.id.history_receipt_ll)
        val auth = dialog()
        tap(auth.findViewById(R.id.scan_code_iv))
        val page = shadowOf(auth.findViewById<WebView>(R.id.auth_wv)).getJavascriptInterface("nativeBridge") as Android2JS
        val code = backend.server.admin("issueAuthWebCode", mapOf("userName" to "manager01")) as JsonObject
        thread { page.scanSuccess(code["webCode"].asString) }.join()
        assertTrue(host.run(5_000) { host.current is HistoryReceiptActivity })
        assertFalse(auth.isShowing)
        val records = AppDatabase.getDatabase(menu).authRecordDao()
        assertTrue(host.run(2_000) { offMain { records.recordNotUpload }.isNotEmpty() })
        val record = offMain { records.recordNotUpload }.single()
        assertEquals("0304", record.menuCode)
        assertEquals(1, record.authResult)
        assertEquals("5002", record.operatorId)
    }

    /** Types the manager's account and password into the open AuthorizationDialog and submits. */
    private fun approve(host: AppHost, account: String, password: String) {
        val auth = dialog()
        auth.findViewById<EditText>(R.id.account_et).setText(account)
        val pass = auth.findViewById<EditText>(R.id.password_et)
        pass.setText(password)
        pass.onEditorAction(EditorInfo.IME_ACTION_DONE)
        host.run(5_000) { dialog() !== auth }
    }
}
