package com.braberia.hdplus.mpos

import android.widget.EditText
import android.widget.TextView
import com.braberia.hdplus.mpos.common.util.GsonUtil
import com.braberia.hdplus.mpos.common.util.SPUtil
import com.braberia.hdplus.mpos.mobile.activity.LoginActivity
import com.braberia.hdplus.mpos.mobile.activity.SplashActivity
import com.braberia.hdplus.mpos.mobile.bean.GoodsBean
import com.braberia.hdplus.mpos.mobile.bean.res.GoodsCategoryBean
import com.braberia.hdplus.mpos.mobile.config.AppStatics
import com.braberia.hdplus.mpos.mobile.db.AppDatabase
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** The cashier login and the login-time sync, up to the sale screen. */
@RunWith(RobolectricTestRunner::class)
class LoginJobTest {
    @After
    fun forgetLogin() {
        AppStatics.sLoginInfoBean = null
        AppStatics.sTotalGoodsCache.clear()
        AppStatics.sTotalValidGoodsCache.clear()
    }

    @Test
    fun cashierIsRefusedAsExpiredAndBehindTheCheckTheSyncFillsTheCatalogueAndOpensTheSaleScreen() {
        Backend().use { backend ->
            val host = AppHost()
            // logs in, sees "已过期，请联系客服", then goes on from getLoginInfo (the helper checks each)
            val sale = loginBehindExpiry(backend, host)

            assertEquals("登录成功", loginScreenMessage)
            assertTrue(host.controllers.map { it.get() }.filterIsInstance<LoginActivity>().single().isFinishing)

            // the server's goods and their SKUs landed in Room, and in the cache the sale screen reads
            val state = backend.server.state
            val served = state.list("items").associate { it.asJsonObject["itemId"].asString to it.asJsonObject["skuList"].asJsonArray.size() }
            val goods = MainApplication.getInstance().easyThread.submit<List<GoodsBean>> {
                AppDatabase.getDatabase(MainApplication.getInstance()).goodsBeanDao().goodsList
            }.get()
            assertTrue(served.size >= 3)
            assertEquals(served, goods.associate { it.itemId!! to it.skuList!!.size })
            assertEquals(served.keys.sorted(), AppStatics.sTotalValidGoodsCache.map { it.itemId!! }.sorted())
            // the category tree landed in the preference the sale screen reads
            val categories = GsonUtil.toList(SPUtil.getString("SD_CATEGORY_LIST"), GoodsCategoryBean::class.java)
            val roots = state.list("categories").map { it.asJsonObject }.filter { it["pid"].asString == "0" }
            assertEquals(roots.map { it["categoryName"].asString }, categories.map { it.categoryName })
            val first = roots.first()["categoryId"].asString
            assertEquals(state.list("categories").map { it.asJsonObject }.filter { it["pid"].asString == first }.map { it["categoryName"].asString },
                categories.single { it.categoryId == first }.children!!.map { it.categoryName })

            // the cashier's new shift is open on the server, and the device keeps its id
            val shift = backend.server.state.list("shifts").single().asJsonObject
            assertEquals("open", shift.get("status").asString)
            assertEquals("5001", shift.get("cashierId").asString)
            assertEquals(shift.get("orderId").asString, SPUtil.getString("CASHIER_SHIFT_ORDER_ID"))
            // of the cashier's password the device keeps only a salted digest
            val kept = SPUtil.getString("LOGIN_PASSWORD")!!
            assertTrue(kept, kept.isNotEmpty() && !kept.contains("123456"))
        }
    }

    @Test
    fun emptyFieldsShowTheScreensMessagesAndAWrongPasswordTheServers() {
        Backend().use { backend ->
            val host = AppHost()
            backend.bindThisDevice()
            host.grantAll()
            host.start(SplashActivity::class.java)
            assertTrue(host.run(20_000) { loginFragment(host) != null })
            val view = loginFragment(host)!!.requireView()
            val account = view.findViewById<EditText>(R.id.account_et)
            val password = view.findViewById<EditText>(R.id.password_et)
            val login = view.findViewById<TextView>(R.id.login_tv)
            val error = view.findViewById<TextView>(R.id.error_tv)

            login.performClick()
            assertEquals("请先输入账号", error.text.toString())
            account.setText("cashier01")
            login.performClick()
            assertEquals("请先输入密码", error.text.toString())

            password.setText("654321")
            login.performClick()
            assertTrue(host.run(10_000) { error.text.toString() == "账号或密码错误" })
            // the controls are open again for another try, and no token was kept
            assertTrue(login.isEnabled && account.isEnabled && password.isEnabled)
            assertEquals(null, SPUtil.getString("ACCESS_TOKEN"))
            assertTrue(backend.server.state.tokens.isEmpty())
        }
    }
}
