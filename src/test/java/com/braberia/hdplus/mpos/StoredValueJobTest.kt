/*
 * Drives the member centre's stored-value features through real screens against the test backend:
 * cash and scanned-code top-ups, loss, unloss and cancellation, and binding, rebinding and
 * unbinding store cards. Each test logs in with loginBehindExpiry, identifies a member by phone
 * and opens the member centre using the shared steps in MemberSteps. It then checks toasts, the
 * backend's JSON state as changed by the app's requests, the printer's PRINTED lines and rows read
 * from Room. JUnit builds a new instance for each test, so every test gets its own backend and
 * host.
 */
package com.braberia.hdplus.mpos

import android.content.Intent
import android.nfc.NfcAdapter
import android.nfc.Tag
import android.os.Bundle
import android.widget.EditText
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.braberia.hdplus.mpos.mobile.activity.CardSwitchActivity
import com.braberia.hdplus.mpos.mobile.activity.RechargeActivity
import com.braberia.hdplus.mpos.mobile.activity.RechargePayMethodActivity
import com.braberia.hdplus.mpos.mobile.db.AppDatabase
import com.braberia.hdplus.mpos.mobile.dialog.UnbindStoreFundDialog
import com.huawei.hms.hmsscankit.ScanKitActivity
import com.sunmi.printerx.api.LineApi
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.shadows.ShadowBuild
import org.robolectric.shadows.ShadowToast
import java.util.concurrent.Executors

/** Stored value, from the member centre, behind the licence check. */
@RunWith(RobolectricTestRunner::class)
class StoredValueJobTest {
    /**
     * Made per test instance and closed in tearDown.
     */
    private val backend = Backend()
    private val host = AppHost()

    @Before
    fun setUp() {
        // a Sunmi V3 till, whose model the app's printer factory picks the printer SDK for
        ShadowBuild.setModel("V3_MIX")
        // PRINTED is reached through the class, so it outlives a single test; clearing it first
        // means each isNotEmpty check only sees this test's print.
        LineApi.PRINTED.clear()
    }

    @After
    fun tearDown() = backend.close()

    /** A cash top-up with the amount checks; the gift activity adds its gift, the receipt prints and Room keeps the order. */
    @Test
    fun topUpInCash() {
        val sale = loginBehindExpiry(backend, host)
        identifyMember(host, sale, "13900000001")
        click(host, openMemberCentre(host, sale).findViewById(R.id.recharge_tv))
        val recharge = awaitScreen<RechargeActivity>(host)
        // The print switch is turned on before paying, and the receipt check at the end depends on
        // it.
        click(host, recharge.findViewById(R.id.print_switch_fl))
        click(host, recharge.findViewById(R.id.custom_recharge_rb))
        // Nothing is chosen yet, and the refusal asks for a pay method, not an amount: the method
        // check comes first, and the empty-amount toast only appears after a method is set.
        click(host, recharge.findViewById(R.id.confirm_tv))
        assertEquals("请选择一种支付方式", ShadowToast.getTextOfLatestToast())
        click(host, recharge.findViewById(R.id.pay_method_ll))
        val methods = awaitScreen<RechargePayMethodActivity>(host).findViewById<RecyclerView>(R.id.pay_method_rv)
        // Finds the row by its visible text, through MemberSteps.texts, which skips views that are
        // not VISIBLE.
        val cash = (0 until methods.childCount).map { methods.getChildAt(it) }.first { texts(it).contains("现金支付") }
        cash.performClick()
        // Choosing a method closes the picker and returns to this same RechargeActivity instance.
        assertTrue(host.run(5_000) { host.current === recharge })
        val amount = recharge.findViewById<EditText>(R.id.recharge_amount_et)
        click(host, recharge.findViewById(R.id.confirm_tv))
        assertEquals("请输入充值金额", ShadowToast.getTextOfLatestToast())
        // Bounds traced: 0 is refused as not above zero and 6000 as above 5000, so 100 lies within
        // the accepted range.
        enter(host, amount, "0")
        assertEquals("充值金额必须大于0", ShadowToast.getTextOfLatestToast())
        enter(host, amount, "6000")
        assertEquals("充值金额不能大于5000", ShadowToast.getTextOfLatestToast())
        enter(host, amount, "100")
        // Confirms the dialog whose text starts with the question carrying 100, which places the
        // order.
        confirm(host, "应收金额100")
        awaitToast(host, "充值成功")
        assertTrue(host.run(10_000) { recharge.isFinishing })
        assertTrue("the receipt reaches the printer", host.run(5_000) { LineApi.PRINTED.isNotEmpty() })
        // The backend's recharge order for fund 9101 holds the flowCode under which Room must have
        // stored the same order.
        val flowCode = backend.server.state.find("rechargeOrders", "fundId", "9101").get("flowCode").asString
        // 20001 is passed with the flow code as the DAO's other key, and room runs the query off
        // the main thread.
        assertEquals("100", room { it.rechargeOrderDao().getRechargeOrderByFlowCode("20001", flowCode) }.single().rechargeAmount)
        // The 610.00 balance covers the 100 paid plus the gift that the test's comment says the
        // activity adds.
        assertEquals("610.00", backend.server.state.find("funds", "fundId", "9101").get("remainAmount").asString)
    }

    /** A top-up paid online: the customer's scanned code pays the recharge order once the wallet accepts it. */
    @Test
    fun topUpOnlineByScannedCode() {
        val sale = loginBehindExpiry(backend, host)
        identifyMember(host, sale, "13900000001")
        click(host, openMemberCentre(host, sale).findViewById(R.id.recharge_tv))
        val recharge = awaitScreen<RechargeActivity>(host)
        click(host, recharge.findViewById(R.id.custom_recharge_rb))
        click(host, recharge.findViewById(R.id.pay_method_ll))
        val methods = awaitScreen<RechargePayMethodActivity>(host).findViewById<RecyclerView>(R.id.pay_method_rv)
        (0 until methods.childCount).map { methods.getChildAt(it) }.first { texts(it).contains("速支付") }.performClick()
        assertTrue(host.run(5_000) { host.current === recharge })
        // Set before the amount is entered, so the scan that follows returns this code and the app
        // sends it as the order's authPayNo.
        ScanKitActivity.nextResult = "134567890123456789"
        enter(host, recharge.findViewById(R.id.recharge_amount_et), "50")
        // Polls until the recharge order carrying the scanned code reaches the backend.
        assertTrue(host.run(10_000) { backend.server.state.find("rechargeOrders", "authPayNo", "134567890123456789") != null })
        val order = backend.server.state.find("rechargeOrders", "authPayNo", "134567890123456789")
        // Marks that order paid on the backend; the app has to pick up the result by itself before
        // the success toast below.
        backend.server.admin("rechargePayResult", mapOf("orderId" to order.get("orderId").asString, "paid" to "true"))
        awaitToast(host, "充值成功")
        assertTrue(host.run(10_000) { recharge.isFinishing })
        // Paying 50 leaves the fund at 550.00.
        assertEquals("550.00", backend.server.state.find("funds", "fundId", "9101").get("remainAmount").asString)
    }

    /** Report the card lost, reverse it, report it again and cancel the account behind its payment password, whose refund is printed and kept in Room. */
    @Test
    fun lossUnlossAndCancel() {
        // The same JsonObject is read again after each step, so its status shows what the app's
        // requests changed.
        val fund = backend.server.state.find("funds", "fundId", "9103")
        // The payment password that the cancellation step types at the end.
        fund.addProperty("password", "246810")
        val sale = loginBehindExpiry(backend, host, "13800000002", "888888")
        identifyMember(host, sale, "13900000002")
        val centre = openMemberCentre(host, sale)
        click(host, centre.findViewById(R.id.loss_tv))
        confirm(host, "确定挂失这张卡吗？")
        awaitToast(host, "挂失成功")
        // Status goes 3 after loss, then 2 after unloss, and 0 after cancellation.
        assertEquals(3, fund.get("status").asInt)
        // After a loss the recharge button's label switches to the unloss action, so tapping that
        // same button reverses the loss.
        assertTrue(host.run(5_000) { centre.findViewById<TextView>(R.id.recharge_tv).text.toString() == "解挂" })
        click(host, centre.findViewById(R.id.recharge_tv))
        confirm(host, "确定解挂？")
        awaitToast(host, "解挂成功")
        assertEquals(2, fund.get("status").asInt)
        assertTrue(host.run(5_000) { centre.findViewById<TextView>(R.id.loss_tv).text.toString() == "挂失" })
        click(host, centre.findViewById(R.id.loss_tv))
        confirm(host, "确定挂失这张卡吗？")
        awaitToast(host, "挂失成功")
        // After a second loss, the loss button turns into the cancel action.
        assertTrue(host.run(5_000) { centre.findViewById<TextView>(R.id.loss_tv).text.toString() == "注销" })
        click(host, centre.findViewById(R.id.loss_tv))
        confirm(host, "会员注销后不可恢复")
        // The password dialog is found by its password_et view, and entering the code submits the
        // cancellation.
        enter(host, shownDialog(host, R.id.password_et).findViewById(R.id.password_et), "246810")
        awaitToast(host, "注销成功")
        assertTrue(host.run(5_000) { centre.isFinishing })
        assertEquals(0, fund.get("status").asInt)
        assertTrue("the refund receipt reaches the printer", host.run(5_000) { LineApi.PRINTED.isNotEmpty() })
        // The refund order for fund 9103 points through its flowCode to Room's refund row, whose
        // fundNo must be M0000002.
        val flowCode = backend.server.state.find("rechargeRefundOrders", "fundId", "9103").get("flowCode").asString
        assertEquals("M0000002", room { it.rechargeRefundOrderDao().getRefundOrderByFlowCode("20001", flowCode) }.single().fundNo)
    }

    /** A store card read by NFC in the member centre is bound to the member. */
    @Test
    fun bindStoreCardReadByNfc() {
        val sale = loginBehindExpiry(backend, host, "13800000002", "888888")
        identifyMember(host, sale, "13900000001")
        val centre = openMemberCentre(host, sale)
        click(host, centre.findViewById(R.id.bind_store_card_tv))
        val fundNo = shownDialog(host, R.id.fund_no_et).findViewById<EditText>(R.id.fund_no_et)
        // An empty card number is refused before any request is sent.
        enter(host, fundNo, "")
        assertEquals("请填写卡号", ShadowToast.getTextOfLatestToast())
        enter(host, fundNo, "M0000002")
        // M0000002 is known but refused as a bind target, so the bind that succeeds goes through
        // the NFC tag instead.
        awaitToast(host, "此卡不是储值卡")

        // a card whose id is the encoded card number A1B2C3D4, held to the reader
        val tag = Tag::class.java.getMethod("createMockTag", ByteArray::class.java, IntArray::class.java, Array<Bundle>::class.java, Long::class.java)
            .invoke(null, byteArrayOf(0xA1.toByte(), 0xB2.toByte(), 0xC3.toByte(), 0xD4.toByte()), IntArray(0), arrayOf<Bundle>(), 0L) as Tag
        // ActivityController.newIntent delivers a tag-discovered intent with the mock tag to the
        // member centre's onNewIntent.
        host.controllers.first { it.get() === centre }.newIntent(Intent(NfcAdapter.ACTION_TAG_DISCOVERED).putExtra(NfcAdapter.EXTRA_TAG, tag))
        // The question names the card number the app derived from the tag's id.
        confirm(host, "确定为会员绑定储值卡【C0000001】？")
        awaitToast(host, "绑定成功")
        // Binding sets fund 9102's tenantId to 9001, the value the unbind test presets for this
        // member's card.
        assertEquals("9001", backend.server.state.find("funds", "fundId", "9102").get("tenantId").asString)
        // The centre's card count rises to 2 once the bound card shows.
        assertTrue(host.run(5_000) { host.texts(centre).contains("卡总数：2") })
    }

    /** A card bound to another member: rebound to this one once the SMS code is given. */
    @Test
    fun rebindCardOfAnotherMemberWithSmsCode() {
        val card = backend.server.state.find("funds", "fundId", "9102")
        // A different tenantId makes the card appear already bound, so the bind asks to rebind it.
        card.addProperty("tenantId", "9002")
        val sale = loginBehindExpiry(backend, host, "13800000002", "888888")
        identifyMember(host, sale, "13900000001")
        click(host, openMemberCentre(host, sale).findViewById(R.id.bind_store_card_tv))
        enter(host, shownDialog(host, R.id.fund_no_et).findViewById(R.id.fund_no_et), "C0000001")
        // Confirming the rebind warning opens the SMS code dialog.
        confirm(host, "卡号【C0000001】已绑定会员身份")
        val dialog = shownDialog(host, R.id.message_code_et)
        val code = dialog.findViewById<EditText>(R.id.message_code_et)
        enter(host, code, "")
        assertEquals("请输入验证码", ShadowToast.getTextOfLatestToast())
        enter(host, code, "000000")
        // A code typed before any code was sent is refused, so sending must come first.
        assertEquals("请发送验证码", ShadowToast.getTextOfLatestToast())
        click(host, dialog.findViewById(R.id.send_message_code_tv))
        awaitToast(host, "发送成功")
        // The admin call returns the code the backend issued for this phone, and entering it
        // completes the rebind.
        enter(host, code, backend.server.admin("smsCode", mapOf("phone" to "13900000001")) as String)
        awaitToast(host, "绑定成功")
        assertEquals("9001", card.get("tenantId").asString)
    }

    /** The member's store card unbound on the card switch screen with the SMS code. */
    @Test
    fun unbindStoreCardWithSmsCode() {
        val card = backend.server.state.find("funds", "fundId", "9102")
        // Presets the card as this member's, so the card switch screen counts it among 2 usable
        // cards.
        card.addProperty("tenantId", "9001")
        val sale = loginBehindExpiry(backend, host)
        identifyMember(host, sale, "13900000001")
        click(host, openMemberCentre(host, sale).findViewById(R.id.switch_ifv))
        val cards = awaitScreen<CardSwitchActivity>(host)
        val valid = cards.findViewById<TextView>(R.id.valid_tv)
        assertTrue(host.run(5_000) { valid.text.toString() == "可使用(2)" })
        val list = cards.findViewById<RecyclerView>(R.id.card_rv)
        val storeCard = (0 until list.childCount).map { list.getChildAt(it) }.first { texts(it).contains("储值卡(C0000001)") }
        click(host, storeCard.findViewById(R.id.unbind_tv))
        // The cast checks that the dialog holding message_code_et is the unbind dialog.
        val dialog = shownDialog(host, R.id.message_code_et) as UnbindStoreFundDialog
        val code = dialog.findViewById<EditText>(R.id.message_code_et)
        enter(host, code, "")
        assertEquals("请输入验证码", ShadowToast.getTextOfLatestToast())
        enter(host, code, "000000")
        assertEquals("请发送验证码", ShadowToast.getTextOfLatestToast())
        click(host, dialog.findViewById(R.id.send_message_code_tv))
        awaitToast(host, "发送成功")
        enter(host, code, backend.server.admin("smsCode", mapOf("phone" to "13900000001")) as String)
        awaitToast(host, "解绑成功")
        // Unbinding writes tenantId "0", and the usable count drops from 2 to 1.
        assertEquals("0", card.get("tenantId").asString)
        assertTrue(host.run(5_000) { valid.text.toString() == "可使用(1)" })
    }

    /** Room is read off the main thread, as the app itself does. */
    private fun <T> room(query: (AppDatabase) -> T): T =
        Executors.newSingleThreadExecutor().submit<T> { query(AppDatabase.getDatabase(RuntimeEnvironment.getApplication())) }.get()
}
