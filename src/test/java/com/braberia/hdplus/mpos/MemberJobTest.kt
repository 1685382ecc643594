package com.braberia.hdplus.mpos

import android.view.KeyEvent
import android.widget.DatePicker
import android.widget.EditText
import android.widget.TextView
import com.braberia.hdplus.mpos.mobile.activity.MemberCouponActivity
import com.braberia.hdplus.mpos.mobile.activity.MemberLoginActivity
import com.braberia.hdplus.mpos.mobile.activity.MemberModifyPasswordActivity
import com.braberia.hdplus.mpos.mobile.activity.MemberRegisterActivity
import com.braberia.hdplus.mpos.mobile.activity.MemberTradeRecordActivity
import com.huawei.hms.hmsscankit.ScanKitActivity
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowToast
import java.util.Calendar

/** The member jobs, each from where the app opens it, behind the licence check. */
@RunWith(RobolectricTestRunner::class)
class MemberJobTest {
    private val backend = Backend()
    private val host = AppHost()

    @After
    fun tearDown() = backend.close()

    /** The member found by a scanned member code is shown on the sale screen and the cart is priced for members. */
    @Test
    fun identifyMemberForTheSale() {
        val sale = loginBehindExpiry(backend, host)
        val search = sale.findViewById<EditText>(R.id.search_et)
        search.setText("6901234567892")
        search.dispatchKeyEvent(KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_ENTER))
        val total = sale.findViewById<TextView>(R.id.total_amount_tv)
        assertTrue(host.run(10_000) { total.text.toString() == "2.00" })

        click(host, sale.findViewById(R.id.member_login_tv))
        val login = awaitScreen<MemberLoginActivity>(host)
        val input = login.findViewById<EditText>(R.id.search_et)
        enter(host, input, "139")
        assertEquals("请输入至少4位数字或字符", ShadowToast.getTextOfLatestToast())
        enter(host, input, "C9999999")
        awaitToast(host, "未查询到相关卡信息")
        ScanKitActivity.nextResult = "M0000001" // the member code on the member's phone, read by the camera
        click(host, login.findViewById(R.id.scan_ifv))
        assertTrue(host.run(10_000) { host.current === sale })
        assertTrue(host.run(5_000) { sale.findViewById<TextView>(R.id.member_name_tv).text.toString() == "王会员（13900000001）" })
        assertEquals("￥500.00", sale.findViewById<TextView>(R.id.member_balance_tv).text.toString())
        assertTrue("member price: ${total.text}", host.run(10_000) { total.text.toString() == "1.80" })
    }

    /** An unknown phone offers registration (a birthday of the last century taken); the new member is then shown, and edited from the member centre. */
    @Test
    fun registerThenEditMember() {
        val sale = loginBehindExpiry(backend, host)
        click(host, sale.findViewById(R.id.member_login_tv))
        enter(host, awaitScreen<MemberLoginActivity>(host).findViewById(R.id.search_et), "13900000009")
        confirm(host, "未查询到会员信息")
        val register = awaitScreen<MemberRegisterActivity>(host)
        assertTrue(host.run(5_000) { register.findViewById<TextView>(R.id.member_level_tv).text.toString() == "普通会员" })
        assertEquals("13900000009", register.findViewById<EditText>(R.id.phone_et).text.toString())
        register.findViewById<EditText>(R.id.name_et).setText("新会员")
        click(host, register.findViewById(R.id.birthday_ll))
        val birthday = shownDialog(host, android.R.id.button1)
        ((birthday.findViewById<android.view.View>(android.R.id.button1).parent as android.view.ViewGroup).getChildAt(1) as DatePicker).updateDate(1990, Calendar.MAY, 1)
        click(host, birthday.findViewById(android.R.id.button1))
        assertEquals("1990-05-01", register.findViewById<TextView>(R.id.birthday_tv).text.toString())
        register.findViewById<EditText>(R.id.password_et).setText("12345")
        click(host, register.findViewById(R.id.confirm_tv))
        assertEquals("支付密码必须为6位数字", ShadowToast.getTextOfLatestToast())
        register.findViewById<EditText>(R.id.password_et).setText("654321")
        click(host, register.findViewById(R.id.confirm_tv))
        awaitToast(host, "注册成功")
        assertTrue(host.run(10_000) { host.current === sale && sale.findViewById<TextView>(R.id.member_name_tv).text.toString() == "新会员（13900000009）" })
        val member = backend.server.state.find("members", "phone", "13900000009")
        assertEquals("8001", member.get("levelId").asString)

        click(host, openMemberCentre(host, sale).findViewById(R.id.member_edit_tv))
        val edit = awaitScreen<MemberRegisterActivity>(host)
        edit.findViewById<EditText>(R.id.phone_et).setText("1390000")
        click(host, edit.findViewById(R.id.confirm_tv))
        assertEquals("请输入正确的电话", ShadowToast.getTextOfLatestToast())
        edit.findViewById<EditText>(R.id.phone_et).setText("13900000010")
        edit.findViewById<EditText>(R.id.name_et).setText("改名会员")
        click(host, edit.findViewById(R.id.confirm_tv))
        awaitToast(host, "编辑会员成功")
        assertTrue(host.run(10_000) { edit.isFinishing })
        assertEquals("改名会员", member.get("customerName").asString)
        assertEquals("13900000010", member.get("phone").asString)
    }

    /** The member centre shows the card, balance, coupon count and the last sale the server keeps. */
    @Test
    fun memberCentreShowsCardBalanceAndLastConsumption() {
        val sale = loginBehindExpiry(backend, host)
        backend.server.admin("seedTradeOrder", mapOf("lines" to "4001:2,4003:1", "buyerId" to "9001"))
        identifyMember(host, sale, "13900000001")
        val centre = openMemberCentre(host, sale)
        val shown = host.texts(centre)
        for (text in listOf("卡号：M0000001", "￥500.00", "卡总数：1", "总余额：500.00", "消费总金额：7.00", "消费笔数：1", "最近消费商品：矿泉水550ml、可乐")) {
            assertTrue("$text in $shown", shown.contains(text))
        }
        assertEquals("1", centre.findViewById<TextView>(R.id.coupon_num_tv).text.toString())
    }

    /** A new payment password, the SMS code issued and checked by the server. */
    @Test
    fun changePaymentPasswordWithSmsCode() {
        val sale = loginBehindExpiry(backend, host)
        identifyMember(host, sale, "13900000001")
        click(host, openMemberCentre(host, sale).findViewById(R.id.modify_password_tv))
        val page = awaitScreen<MemberModifyPasswordActivity>(host)
        page.findViewById<EditText>(R.id.sd_member_modify_password_old_password).setText("123456")
        page.findViewById<EditText>(R.id.sd_member_modify_password_new_password1).setText("1122")
        click(host, page.findViewById(R.id.confirm_tv))
        assertEquals("请输入6位密码", ShadowToast.getTextOfLatestToast())
        page.findViewById<EditText>(R.id.sd_member_modify_password_new_password1).setText("112233")
        page.findViewById<EditText>(R.id.sd_member_modify_password_new_password2).setText("112234")
        click(host, page.findViewById(R.id.confirm_tv))
        assertEquals("两次新密码输入不一致", ShadowToast.getTextOfLatestToast())

        click(host, page.findViewById(R.id.modify_by_msg_tv))
        click(host, page.findViewById(R.id.confirm_tv))
        assertEquals("请先发送验证码", ShadowToast.getTextOfLatestToast())
        click(host, page.findViewById(R.id.send_message_code_tv))
        awaitToast(host, "发送成功")
        page.findViewById<EditText>(R.id.sd_member_modify_password_msg).setText(backend.server.admin("smsCode", mapOf("phone" to "13900000001")) as String)
        page.findViewById<EditText>(R.id.modify_password_new_password_et).setText("112233")
        enter(host, page.findViewById(R.id.modify_password_new_password_confirm_et), "112233")
        awaitToast(host, "密码修改成功")
        assertTrue(host.run(10_000) { page.isFinishing })
        assertEquals("112233", backend.server.state.find("funds", "fundId", "9101").get("password").asString)
    }

    /** The member's coupons from the member centre, by kind. */
    @Test
    fun memberCoupons() {
        val sale = loginBehindExpiry(backend, host)
        identifyMember(host, sale, "13900000001")
        click(host, openMemberCentre(host, sale).findViewById(R.id.coupon_num_tv))
        val coupons = awaitScreen<MemberCouponActivity>(host)
        assertTrue(host.run(5_000) { coupons.findViewById<TextView>(R.id.cash_coupon_tv).text.toString() == "代金券（1）" })
        click(host, coupons.findViewById(R.id.cash_coupon_tv))
        assertTrue(host.texts(coupons).toString(), host.texts(coupons).contains("满20减5代金券"))
    }

    /** The member's transactions from the member centre, and the date filter's check. */
    @Test
    fun memberTransactionsWithDateFilter() {
        val sale = loginBehindExpiry(backend, host)
        backend.server.admin("seedTradeOrder", mapOf("lines" to "4001:1", "buyerId" to "9001", "flowCode" to "F900001"))
        backend.server.admin("seedTradeOrder", mapOf("lines" to "4003:1", "buyerId" to "9002", "flowCode" to "F900002"))
        identifyMember(host, sale, "13900000001")
        click(host, openMemberCentre(host, sale).findViewById(R.id.member_trade_record_tv))
        val records = awaitScreen<MemberTradeRecordActivity>(host)
        assertTrue(host.texts(records).toString(), host.run(5_000) { host.texts(records).any { it.contains("F900001") } })
        assertTrue(host.texts(records).none { it.contains("F900002") })

        click(host, records.findViewById(R.id.filter_ifv))
        val filter = shownDialog(host, R.id.begin_time_tv)
        click(host, filter.findViewById(R.id.begin_time_tv))
        click(host, shownDialog(host, android.R.id.button1).findViewById(android.R.id.button1))
        val end = shownDialog(host, android.R.id.button1)
        val yesterday = Calendar.getInstance().apply { add(Calendar.DATE, -1) }
        val picker = ((end.findViewById<android.view.View>(android.R.id.button1).parent) as android.view.ViewGroup).getChildAt(1) as DatePicker
        picker.updateDate(yesterday.get(Calendar.YEAR), yesterday.get(Calendar.MONTH), yesterday.get(Calendar.DAY_OF_MONTH))
        click(host, end.findViewById(android.R.id.button1))
        assertEquals("开始时间不能大于结束时间", ShadowToast.getTextOfLatestToast())
    }
}
