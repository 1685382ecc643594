package com.braberia.hdplus.mpos

import android.app.Dialog
import android.graphics.Bitmap
import android.graphics.Color
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.EditorInfo
import android.widget.EditText
import android.widget.TextView
import com.braberia.hdplus.mpos.mobile.activity.CouponSelectActivity
import com.braberia.hdplus.mpos.mobile.activity.MainSaleActivity
import com.braberia.hdplus.mpos.mobile.activity.SettleAccountsActivity
import com.braberia.hdplus.mpos.common.util.AppUtil
import com.braberia.hdplus.mpos.mobile.bean.ShoppingCartBean
import com.braberia.hdplus.mpos.mobile.bean.ShoppingCartItemBean
import com.braberia.hdplus.mpos.mobile.bean.res.ItemComboGroupDetailVO
import com.braberia.hdplus.mpos.mobile.bean.res.ItemComboGroupVO
import com.braberia.hdplus.mpos.mobile.db.AppDatabase
import com.braberia.hdplus.mpos.mobile.enums.ManageTypeEnum
import com.braberia.hdplus.mpos.mobile.fragment.SettleAccountsFragment
import com.sunmi.printerx.api.LineApi
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowBuild
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast

/**
 * Checkout from the sale screen's settle button — cash with change and the printed receipt,
 * member balance behind the payment password, and a paper coupon written off before the rest is
 * paid in cash.
 */
@RunWith(RobolectricTestRunner::class)
class CheckoutJobTest {
    private lateinit var backend: Backend
    private val host = AppHost()

    @Before
    fun setUp() {
        // a Sunmi V3 till, whose model the app's printer factory picks the printer SDK for
        ShadowBuild.setModel("V3_MIX")
        LineApi.PRINTED.clear()
        backend = Backend()
    }

    @After
    fun tearDown() = backend.close()

    /** Drawn with real pixels, so that the printed receipt can be read for its lines of print. */
    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    fun cashSaleGivesChangePrintsTheReceiptAndClearsTheCart() {
        val sale = loginBehindExpiry(backend, host)
        addByBarcode(host, sale, "6901234567892")
        val settle = openSettle(sale)
        click(settle, R.id.print_switch_fl)

        click(settle, R.id.confirm_tv)
        assertEquals("请选择支付方式", ShadowToast.getTextOfLatestToast())

        clickText(settle, "现金支付")
        val amount = dialogEdit(R.id.pay_amount_et)
        enter(amount, "1")
        assertEquals("收款金额不能小于应收金额", ShadowToast.getTextOfLatestToast())
        enter(amount, "20")

        assertTrue(host.run(10_000) { ShadowToast.getTextOfLatestToast() == "支付完成" && host.current is MainSaleActivity })
        assertTrue("the receipt reaches the printer", host.run(5_000) { LineApi.PRINTED.isNotEmpty() })
        // besides the 6 lines of its title, two rules, barcode and number, and closing line, it prints
        // rows of the cashier, the goods header, the goods line (name; code, quantity, price, amount)
        // and the payment and change
        val lines = linesOfPrint(LineApi.PRINTED.last())
        assertTrue("$lines lines of print", lines >= 6 + 5)
        val bill = room { it.billsInfoDao().getLastSaleOrder() }
        assertEquals("18.00", bill.changeAmount)
        assertTrue("the sale is uploaded at once", host.run(5_000) { backend.server.state.find("tradeOrders", "flowCode", bill.flowCode) != null })
        val pay = backend.server.state.find("tradeOrders", "flowCode", bill.flowCode).getAsJsonArray("payDetailList")
        assertEquals("[1:2.00]", pay.map { "${it.asJsonObject["payChannelCode"].asString}:${it.asJsonObject["payAmount"].asString}" }.toString())
        assertEquals("0.00", sale.findViewById<TextView>(R.id.total_amount_tv).text.toString())
    }

    /** The till checks the typed password against the account's md5Password; only the right one pays from the balance. */
    @Test
    fun memberBalancePaysBehindThePaymentPassword() {
        val sale = loginBehindExpiry(backend, host)
        addByBarcode(host, sale, "6901234567892")
        identifyMember(host, sale, "13900000001")
        val total = sale.findViewById<TextView>(R.id.total_amount_tv)
        check(host.run(10_000) { host.current is MainSaleActivity && total.text.toString() == "1.80" }) { "member not identified: ${host.texts()}" }
        val settle = openSettle(sale)

        clickText(settle, "会员支付")
        click(settle, R.id.confirm_tv)
        val password = dialogEdit(R.id.password_et)
        enter(password, "")
        assertEquals("请输入正确的支付密码", ShadowToast.getTextOfLatestToast())
        ShadowToast.reset()
        enter(password, "000000")
        assertEquals("请输入正确的支付密码", ShadowToast.getTextOfLatestToast())
        assertTrue(ShadowDialog.getLatestDialog().isShowing)
        assertEquals("nothing is charged", 0, backend.server.state.list("payDetails").size())
        assertEquals("500.00", backend.server.state.find("funds", "fundId", "9101")["remainAmount"].asString)

        enter(password, "123456")
        assertTrue(host.run(10_000) { ShadowToast.getTextOfLatestToast() == "支付完成" && host.current is MainSaleActivity })
        assertEquals("498.20", backend.server.state.find("funds", "fundId", "9101")["remainAmount"].asString)
    }

    /** A balance below the order's total still pays what a coupon leaves unpaid. */
    @Test
    fun memberBalancePaysTheRestAfterACoupon() {
        backend.server.state.find("funds", "fundId", "9101").addProperty("remainAmount", "8.00")
        val settle = memberCheckoutOfThreeGoods()
        usePaperCoupon(settle)
        assertEquals("￥7.60", settle.findViewById<TextView>(R.id.unpaid_amount_tv).text.toString())

        clickText(settle, "会员支付")
        click(settle, R.id.confirm_tv)
        enter(dialogEdit(R.id.password_et), "123456")
        assertTrue(host.run(10_000) { ShadowToast.getTextOfLatestToast() == "支付完成" && host.current is MainSaleActivity })
        assertEquals("0.40", backend.server.state.find("funds", "fundId", "9101")["remainAmount"].asString)
    }

    @Test
    fun paperCouponIsWrittenOffAndTheRestPaidInCash() {
        val settle = checkoutOfWaterAndCola()

        usePaperCoupon(settle)
        assertEquals("2", backend.server.state.find("coupons", "couponId", "11002")["status"].asString)
        assertEquals("￥5.50", settle.findViewById<TextView>(R.id.unpaid_amount_tv).text.toString())
        click(settle, R.id.back_tv)
        assertEquals("已支付/使用代金券，不能返回", ShadowToast.getTextOfLatestToast())

        clickText(settle, "现金支付")
        enter(dialogEdit(R.id.pay_amount_et), "10")
        assertTrue(host.run(10_000) { ShadowToast.getTextOfLatestToast() == "支付完成" && host.current is MainSaleActivity })
        val bill = room { it.billsInfoDao().getLastSaleOrder() }
        assertTrue(host.run(5_000) { backend.server.state.find("tradeOrders", "flowCode", bill.flowCode)?.has("payDetailList") == true })
        val order = backend.server.state.find("tradeOrders", "flowCode", bill.flowCode)
        // the coupon was paid online against the order; the cash comes with the upload
        val couponPay = backend.server.state.find("payDetails", "orderId", order["orderId"].asString)
        assertEquals("51 5.00 7", "${couponPay["payChannelCode"]} ${couponPay["amount"].asString} ${couponPay["status"].asString}")
        val pay = order.getAsJsonArray("payDetailList")
        assertEquals("[1:5.50]", pay.map { "${it.asJsonObject["payChannelCode"].asString}:${it.asJsonObject["payAmount"].asString}" }.toString())
    }

    /** A write-off that the network loses is kept as a failed coupon payment, and takes nothing off. */
    @Test
    fun couponWriteOffLostOnTheNetworkIsAFailedPayment() {
        val settle = checkoutOfWaterAndCola()
        backend.server.on("couponWriteOff") { throw IllegalStateException("connection lost") }

        usePaperCoupon(settle, "网络异常，请检查网络")
        assertEquals("￥10.50", settle.findViewById<TextView>(R.id.unpaid_amount_tv).text.toString())
        val flowCode = settle.supportFragmentManager.fragments.filterIsInstance<SettleAccountsFragment>().single().shoppingCartBean!!.flowCode
        assertTrue(host.run(5_000) {
            room { it.billsInfoDao().getOrderByFlowCode(flowCode) }?.payDetailInfoList?.map { "${it.payChannelCode}:${it.payState}" } == listOf("51:-1")
        })
    }

    /** A free member giving up member prices is asked each time, and may go on when the recalculation is lost. */
    @Test
    fun freeMemberIsAskedBeforeGivingUpMemberPrices() {
        backend.server.state.data.getAsJsonObject("settings").getAsJsonObject("company").addProperty("checkMemberAmount", 1)
        val settle = memberCheckoutOfThreeGoods()

        // a cash coupon: the coupon screen asks, and asks again after the cashier said 取消
        val coupons = choosePaperCoupon(settle)
        repeat(2) {
            click(coupons, R.id.confirm_tv)
            assertEquals("使用代金券将无法享受会员价，是否继续", confirmDialogContent())
            ShadowDialog.getLatestDialog().findViewById<View>(R.id.sd_confirm_cancel_btn).performClick()
        }
        click(coupons, R.id.back_tv)
        check(host.run(5_000) { host.current === settle })

        // cash: asked too; the recalculation without member prices is lost, and 继续结算 goes on to the cash payment
        clickText(settle, "现金支付")
        assertEquals("只有会员余额支付才可享受会员价，是否继续？", confirmDialogContent())
        backend.server.on("calTradeOrderWithMarketActivity") { throw IllegalStateException("connection lost") }
        clickText(ShadowDialog.getLatestDialog(), "继续支付")
        check(host.run(10_000) { confirmDialogContent() == "出现网络问题，是否继续结算？" })
        clickText(ShadowDialog.getLatestDialog(), "继续结算")
        assertTrue(host.run(5_000) { ShadowDialog.getLatestDialog()?.findViewById<View>(R.id.pay_amount_et) != null })
    }

    /** The order a combo line goes up with: each chosen dish's original amount, and its sold amount as srcAmount. */
    @Test
    fun comboLineGoesUpWithItsDishesOriginalAndSoldAmounts() {
        val dish = ItemComboGroupDetailVO().apply { itemId = "21"; skuId = "2101"; oriPrice = "10"; price = "8"; actualNum = "1" }
        val line = ShoppingCartItemBean().apply {
            manageType = ManageTypeEnum.Combo.value
            quantity = "2"
            itemComboGroupVOList = listOf(ItemComboGroupVO().apply { groupId = "1"; itemComboGroupDetailVOList = listOf(dish) })
        }
        val order = AppUtil.getTradeOrderBean(ShoppingCartBean().apply { goodsDetailInfoList = mutableListOf(line) })
        val sent = order.detailList!!.single().comboDetailReqList!!.single()!!
        assertEquals("20.00 16.00", "${sent.itemAmount} ${sent.srcAmount}")
    }

    /** The lines of print on a receipt: runs of pixel rows with black in them. */
    private fun linesOfPrint(receipt: Bitmap): Int {
        var lines = 0
        var inked = false
        for (y in 0 until receipt.height) {
            val row = (0 until receipt.width).any { receipt.getPixel(it, y) == Color.BLACK }
            if (row && !inked) lines++
            inked = row
        }
        return lines
    }

    /** Reads the app's Room database off the main thread, as Room requires. */
    private fun <T> room(read: (AppDatabase) -> T): T =
        java.util.concurrent.Executors.newSingleThreadExecutor().submit<T> { read(AppDatabase.getDatabase(RuntimeEnvironment.getApplication())) }.get()

    // ---- the sale screen's own views ----

    private fun openSettle(sale: MainSaleActivity): SettleAccountsActivity {
        click(sale, R.id.settle_tv)
        check(host.run(5_000) { host.current is SettleAccountsActivity }) { "no settle screen: ${ShadowToast.getTextOfLatestToast()} ${host.current} ${host.texts()}" }
        return host.current as SettleAccountsActivity
    }

    /** Logs in, scans water and a 2 L cola (10.50), and opens checkout. */
    private fun checkoutOfWaterAndCola(): SettleAccountsActivity {
        val sale = loginBehindExpiry(backend, host)
        addByBarcode(host, sale, "6901234567892")
        addByBarcode(host, sale, "6902345678918")
        return openSettle(sale)
    }

    /** Logs in, scans water, a 2 L cola and a 330 ml cola, identifies the member 13900000001 (12.60 at member prices), and opens checkout. */
    private fun memberCheckoutOfThreeGoods(): SettleAccountsActivity {
        val sale = loginBehindExpiry(backend, host)
        for (code in listOf("6901234567892", "6902345678918", "6902345678901")) addByBarcode(host, sale, code)
        identifyMember(host, sale, "13900000001")
        val total = sale.findViewById<TextView>(R.id.total_amount_tv)
        check(host.run(10_000) { host.current is MainSaleActivity && total.text.toString() == "12.60" }) { "member not identified: ${host.texts()}" }
        return openSettle(sale)
    }

    /** The paper coupon PC0000001 (满10减5) typed in on the coupon screen and chosen; returns that screen. */
    private fun choosePaperCoupon(settle: SettleAccountsActivity): android.app.Activity {
        click(settle, R.id.coupon_button_tv)
        check(host.run(5_000) { host.current is CouponSelectActivity })
        val coupons = host.current!!
        enter(coupons.findViewById(R.id.coupon_code_et), "PC0000001")
        check(host.run(5_000) { "满10减5代金券" in host.texts() }) { "coupon not offered: ${ShadowToast.getTextOfLatestToast()} ${host.texts()}" }
        clickText(coupons, "满10减5代金券")
        return coupons
    }

    /** The paper coupon chosen and confirmed, back on checkout once its write-off shows [toast]. */
    private fun usePaperCoupon(settle: SettleAccountsActivity, toast: String = "券使用成功") {
        click(choosePaperCoupon(settle), R.id.confirm_tv)
        check(host.run(10_000) { host.current === settle && ShadowToast.getTextOfLatestToast() == toast }) { "no write-off: ${ShadowToast.getTextOfLatestToast()} ${host.texts()}" }
    }

    /** The message of the confirm dialog on top, once it shows. */
    private fun confirmDialogContent(): String {
        check(host.run(5_000) { ShadowDialog.getLatestDialog()?.isShowing == true }) { "no dialog" }
        return ShadowDialog.getLatestDialog().findViewById<TextView>(R.id.sd_confirm_content_tv).text.toString()
    }

    /** Taps like a cashier: the app drops taps that come within half a second of the last one. */
    private fun click(activity: android.app.Activity, id: Int) {
        host.run(550)
        activity.findViewById<View>(id).performClick()
        host.run(100)
    }

    private fun clickText(activity: android.app.Activity, text: String) = clickText(activity.window, text)

    private fun clickText(dialog: Dialog, text: String) = clickText(dialog.window!!, text)

    private fun clickText(window: android.view.Window, text: String) {
        host.run(550)
        var view: View? = find(window.decorView) { it is TextView && it.text.toString() == text }
        while (view != null && !view.hasOnClickListeners()) view = view.parent as? View
        checkNotNull(view) { "no '$text' on ${host.texts()}" }.performClick()
        host.run(100)
    }

    private fun find(v: View, test: (View) -> Boolean): View? {
        if (test(v)) return v
        if (v is ViewGroup) for (i in 0 until v.childCount) find(v.getChildAt(i), test)?.let { return it }
        return null
    }

    private fun dialogEdit(id: Int): EditText {
        check(host.run(5_000) { ShadowDialog.getLatestDialog()?.isShowing == true }) { "no dialog" }
        return (ShadowDialog.getLatestDialog() as Dialog).findViewById(id)
    }

    private fun enter(edit: EditText, text: String) {
        edit.setText(text)
        edit.onEditorAction(EditorInfo.IME_ACTION_DONE)
        host.run(100)
    }
}
