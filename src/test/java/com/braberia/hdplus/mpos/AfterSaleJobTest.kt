package com.braberia.hdplus.mpos

import android.app.Dialog
import android.view.KeyEvent
import android.view.View
import android.view.inputmethod.EditorInfo
import android.widget.EditText
import android.widget.DatePicker
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
import com.braberia.hdplus.mpos.mobile.activity.HistoryReceiptActivity
import com.braberia.hdplus.mpos.mobile.activity.MainSaleActivity
import com.braberia.hdplus.mpos.mobile.activity.ReceiptRefundActivity
import com.braberia.hdplus.mpos.mobile.activity.SettleAccountsActivity
import com.braberia.hdplus.mpos.mobile.activity.TradeDetailActivity
import com.braberia.hdplus.mpos.mobile.bean.RefundBillsInfo
import com.braberia.hdplus.mpos.mobile.bean.ReceiptBean
import com.braberia.hdplus.mpos.mobile.fragment.HistoryReceiptFragment
import com.braberia.hdplus.mpos.mobile.fragment.ReceiptRefundFragment
import com.braberia.hdplus.mpos.mobile.db.AppDatabase
import com.sunmi.printerx.api.LineApi
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.shadows.ShadowBuild
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast
import java.util.Calendar

/**
 * Receipt history and reprint, refund a sale, reverse a sale, from the menu's history entry, as
 * the manager (who holds rights 0304, 0101, 0115–0117). Each sells at the till first (a cash
 * sale); the refund's sale is made for a member.
 */
@RunWith(RobolectricTestRunner::class)
class AfterSaleJobTest {

    @Before
    fun sunmiV2() {
        // a Sunmi V2 device, whose built-in printer is the printer SDK's stand-in
        ShadowBuild.setModel("V2")
        // Android starts WorkManager from the library's manifest entry before the app runs
        androidx.startup.AppInitializer.getInstance(RuntimeEnvironment.getApplication()).initializeComponent(androidx.work.WorkManagerInitializer::class.java)
    }

    @Test
    fun historyListsTheDeviceAndShopSalesChecksTheDateFilterAndReprints() {
        Backend().use { backend ->
            val host = AppHost()
            val sale = loginBehindExpiry(backend, host, "13800000002", "888888")
            val flowCode = sellAtTill(host, backend, sale, "6902345678918") // a 2 L cola, 8.50, in cash
            val order = backend.server.state.find("tradeOrders", "flowCode", flowCode)
            val history = openHistory(host)

            // the device's own sale, from Room, reprinted from its detail
            clickRow(host, history) { it.flowCode == flowCode }
            waitFor(host, 5_000) { host.current is TradeDetailActivity }
            var printed = LineApi.PRINTED.size
            tap(host, host.current!!.findViewById<View>(R.id.print_tv))
            waitFor(host, 5_000) { LineApi.PRINTED.size > printed }
            tap(host, host.current!!.findViewById<View>(R.id.back_tv))
            backTo(host)
            // a start date after today is refused, and the list stays as it was
            filter(host) {
                tap(host, it.findViewById<View>(R.id.begin_time_tv))
                pickDate(host, 1)
                pickDate(host, 1)
            }
            assertEquals("开始时间不能大于今天", ShadowToast.getTextOfLatestToast())
            ShadowDialog.getLatestDialog().dismiss()
            // the shop's receipts come from the server
            filter(host) { tap(host, it.findViewById<View>(R.id.shop_tv)); tap(host, it.findViewById<View>(R.id.confirm_tv)) }
            waitFor(host, 5_000) { history.receiptAdapter.data.singleOrNull()?.orderId == order.get("orderId").asString }
            assertEquals("8.50", history.receiptAdapter.data[0].payableAmount)
            clickRow(host, history) { true }
            waitFor(host, 5_000) { host.current is TradeDetailActivity }
            assertTrue(host.texts().contains(flowCode))
            printed = LineApi.PRINTED.size
            tap(host, host.current!!.findViewById<View>(R.id.print_tv))
            waitFor(host, 5_000) { LineApi.PRINTED.size > printed }
        }
    }

    @Test
    fun aSaleIsRefundedPartlyToItsPaymentThenTheRestToBalanceAndThenRefused() {
        Backend().use { backend ->
            val host = AppHost()
            val sale = loginBehindExpiry(backend, host, "13800000002", "888888")
            // 3 bottles of water for a member, in cash
            identifyMember(host, sale, "13900000001")
            val flowCode = sellAtTill(host, backend, sale, "6901234567892", "6901234567892", "6901234567892")
            val paid = backend.server.state.find("tradeOrders", "flowCode", flowCode).get("payableAmount").asBigDecimal
            val fund = backend.server.state.find("funds", "fundId", "9101")
            val balance = fund.get("remainAmount").asBigDecimal
            val history = openHistory(host)
            val refund = openRefund(host, history, flowCode)
            tap(host, refund.requireView().findViewById(R.id.refund_type_ll))
            assertEquals("请先选择退货数量", ShadowToast.getTextOfLatestToast())
            tap(host, refund.requireView().findViewById(R.id.confirm_tv))
            assertEquals("请选择退款方式", ShadowToast.getTextOfLatestToast())
            // one of the three, back to the original payment, for a reason
            val goods = refund.requireView().findViewById<RecyclerView>(R.id.trade_detail_rv)
            waitFor(host, 2_000) { goods.findViewHolderForAdapterPosition(0) != null }
            assertEquals("矿泉水550ml", goods.findViewHolderForAdapterPosition(0)!!.itemView.findViewById<TextView>(R.id.item_name_tv).text.toString())
            tap(host, goods.findViewHolderForAdapterPosition(0)!!.itemView.findViewById(R.id.plus_fl))
            pick(host, refund, R.id.refund_type_ll, "原路退回")
            pick(host, refund, R.id.refund_reason_ll, "顾客不想要了")
            val printed = LineApi.PRINTED.size
            tap(host, refund.requireView().findViewById(R.id.confirm_tv))
            waitFor(host, 10_000) { host.current is HistoryReceiptActivity }
            assertEquals(balance, fund.get("remainAmount").asBigDecimal)
            // the refund receipt prints on the printer's own thread
            waitFor(host, 5_000) { LineApi.PRINTED.size > printed }
            // the refund record in Room, listed on the device tab
            val first = refundBill(refund.refundFlowCode)!!.refundAmount!!.toBigDecimal().setScale(2, java.math.RoundingMode.HALF_UP)
            assertEquals(paid.divide("3".toBigDecimal()).setScale(2), first)
            waitFor(host, 5_000) { history.receiptAdapter.data.any { it.flowCode == refund.refundFlowCode } }

            // the two that are left, to the member's balance: the screen offers only those
            val rest = openRefund(host, history, flowCode)
            assertEquals("2", rest.tradeOrderBean!!.detailList!![0].quantity)
            tap(host, rest.requireView().findViewById(R.id.refund_all_tv))
            pick(host, rest, R.id.refund_type_ll, "退至余额")
            tap(host, rest.requireView().findViewById(R.id.confirm_tv))
            waitFor(host, 10_000) { host.current is HistoryReceiptActivity }
            assertEquals(balance + paid - first, fund.get("remainAmount").asBigDecimal)

            // nothing is left to refund
            clickRow(host, history) { it.flowCode == flowCode }
            waitFor(host, 5_000) { host.current is TradeDetailActivity }
            tap(host, host.current!!.findViewById<View>(R.id.refund_tv))
            waitFor(host, 5_000) { ShadowToast.getTextOfLatestToast() == "该订单已退款" }
        }
    }

    @Test
    fun aSaleIsReversedRefundedWholeAndItsCartRestoredThenRefusedAsRefunded() {
        Backend().use { backend ->
            val host = AppHost()
            val sale = loginBehindExpiry(backend, host, "13800000002", "888888")
            val flowCode = sellAtTill(host, backend, sale, "6902345678918") // a 2 L cola, 8.50, in cash
            var history = openHistory(host)
            clickRow(host, history) { it.flowCode == flowCode }
            waitFor(host, 5_000) { host.current is TradeDetailActivity }
            tap(host, host.current!!.findViewById<View>(R.id.reverse_tv))
            waitFor(host, 5_000) { ShadowDialog.getLatestDialog()?.findViewById<View>(R.id.confirm_btn) != null }
            val dialog = ShadowDialog.getLatestDialog()
            val printed = LineApi.PRINTED.size
            tap(host, dialog.findViewById(R.id.confirm_btn))
            waitFor(host, 5_000) { dialog.findViewById<TextView>(R.id.confirm_content_tv).text == "原订单退款完成，是否重新结账？" }
            waitFor(host, 5_000) { LineApi.PRINTED.size > printed }
            // the whole order is refunded at the server
            val refund = backend.server.state.list("refundOrders").map { it.asJsonObject }.single()
            assertEquals("8.50", refund.get("refundAmount").asString)
            // re-checkout: the sale screen opens again with the goods of the sale in its cart
            tap(host, dialog.findViewById(R.id.confirm_btn))
            toSingleTask(host, MainSaleActivity::class.java)
            val total = { host.current!!.findViewById<TextView>(R.id.total_amount_tv)?.text?.toString() }
            check(host.run(5_000) { host.current is MainSaleActivity && total() == "8.50" }) { "total ${total()}" }

            history = openHistory(host)
            clickRow(host, history) { it.flowCode == flowCode }
            waitFor(host, 5_000) { host.current is TradeDetailActivity }
            tap(host, host.current!!.findViewById<View>(R.id.reverse_tv))
            waitFor(host, 5_000) { ShadowToast.getTextOfLatestToast() == "该订单已退款" }
        }
    }

    /** A cash sale of the [barcodes] made at the till as the cashier makes it, uploaded at once; its flow code. */
    private fun sellAtTill(host: AppHost, backend: Backend, sale: MainSaleActivity, vararg barcodes: String): String {
        barcodes.forEach { addByBarcode(host, sale, it) }
        tap(host, sale.findViewById(R.id.settle_tv))
        waitFor(host, 5_000) { host.current is SettleAccountsActivity }
        var cash: View? = findView(host.current!!.window.decorView) { it is TextView && it.text.toString() == "现金支付" }
        while (cash != null && !cash.hasOnClickListeners()) cash = cash.parent as? View
        tap(host, cash!!)
        waitFor(host, 5_000) { ShadowDialog.getLatestDialog()?.findViewById<EditText>(R.id.pay_amount_et) != null }
        val amount = ShadowDialog.getLatestDialog().findViewById<EditText>(R.id.pay_amount_et)
        amount.setText("20")
        amount.onEditorAction(EditorInfo.IME_ACTION_DONE)
        waitFor(host, 10_000) { ShadowToast.getTextOfLatestToast() == "支付完成" && host.current is MainSaleActivity }
        var flowCode: String? = null
        Thread { flowCode = AppDatabase.getDatabase(RuntimeEnvironment.getApplication()).billsInfoDao().getLastSaleOrder().flowCode }.apply { start(); join() }
        waitFor(host, 5_000) { backend.server.state.find("tradeOrders", "flowCode", flowCode)?.has("payDetailList") == true }
        return flowCode!!
    }

    private fun findView(v: View, test: (View) -> Boolean): View? {
        if (test(v)) return v
        if (v is android.view.ViewGroup) for (i in 0 until v.childCount) findView(v.getChildAt(i), test)?.let { return it }
        return null
    }

    /** From the history list: the sale's detail, then its refund button, to the refund screen. */
    private fun openRefund(host: AppHost, history: HistoryReceiptFragment, flowCode: String): ReceiptRefundFragment {
        clickRow(host, history) { it.flowCode == flowCode }
        waitFor(host, 5_000) { host.current is TradeDetailActivity }
        tap(host, host.current!!.findViewById<View>(R.id.refund_tv))
        waitFor(host, 5_000) { host.current is ReceiptRefundActivity }
        host.run(300)
        return fragment(host)
    }

    /** Opens a choice list (RefundTypeSelectDialog) from [opener] and taps the row reading [label]. */
    private fun pick(host: AppHost, owner: Fragment, opener: Int, label: String) {
        tap(host, owner.requireView().findViewById(opener))
        host.run(300)
        val rv = ShadowDialog.getLatestDialog().findViewById<RecyclerView>(R.id.content_rv)
        waitFor(host, 2_000) { rv.adapter!!.itemCount > 0 && rv.findViewHolderForAdapterPosition(0) != null }
        val position = (rv.adapter as com.braberia.hdplus.mpos.mobile.dialog.RefundTypeSelectAdapter).data.indexOf(label)
        assertTrue("$label in ${(rv.adapter as com.braberia.hdplus.mpos.mobile.dialog.RefundTypeSelectAdapter).data}", position >= 0)
        tap(host, rv.findViewHolderForAdapterPosition(position)!!.itemView)
    }

    /** The device's refund record, read through the app's own DAO. */
    private fun refundBill(flowCode: String): RefundBillsInfo? {
        var out: RefundBillsInfo? = null
        Thread { out = AppDatabase.getDatabase(RuntimeEnvironment.getApplication()).refundBillsInfoDao().getRefundOrderByFlowCode(flowCode) }.apply { start(); join() }
        return out
    }

    /** Menu → history (the sale screen's menu button, then the menu's receipt entry). */
    private fun openHistory(host: AppHost): HistoryReceiptFragment {
        tap(host, host.current!!.findViewById<View>(R.id.menu_ifv))
        waitFor(host, 5_000) { host.current?.findViewById<View>(R.id.history_receipt_ll) != null }
        tap(host, host.current!!.findViewById<View>(R.id.history_receipt_ll))
        waitFor(host, 5_000) { host.current is HistoryReceiptActivity }
        return fragment(host)
    }

    private inline fun <reified T : Fragment> fragment(host: AppHost): T =
        (host.current as FragmentActivity).supportFragmentManager.fragments.filterIsInstance<T>().first()

    private fun filter(host: AppHost, action: (Dialog) -> Unit) {
        tap(host, host.current!!.findViewById<View>(R.id.filter_ifv))
        host.run(300)
        action(ShadowDialog.getLatestDialog())
        host.run(300)
    }

    /** Picks a day [days] after today in the open date picker and confirms it. */
    private fun pickDate(host: AppHost, days: Int) {
        val dialog = ShadowDialog.getLatestDialog()
        val c = Calendar.getInstance().apply { add(Calendar.DAY_OF_MONTH, days) }
        findDatePicker(dialog.window!!.decorView)!!.updateDate(c.get(Calendar.YEAR), c.get(Calendar.MONTH), c.get(Calendar.DAY_OF_MONTH))
        tap(host, dialog.findViewById<View>(android.R.id.button1))
        host.run(300)
    }

    private fun findDatePicker(v: View): DatePicker? {
        if (v is DatePicker) return v
        if (v is android.view.ViewGroup) for (i in 0 until v.childCount) findDatePicker(v.getChildAt(i))?.let { return it }
        return null
    }

    /** Taps the first row of the history list that [match]es, as the list stands on screen. */
    private fun clickRow(host: AppHost, history: HistoryReceiptFragment, match: (ReceiptBean) -> Boolean) {
        backTo(host)
        val rv = history.requireView().findViewById<RecyclerView>(R.id.receipt_rv)
        waitFor(host, 5_000) { history.receiptAdapter.data.any(match) }
        val position = history.receiptAdapter.data.indexOfFirst(match)
        rv.scrollToPosition(position)
        host.run(2_000) { !rv.hasPendingAdapterUpdates() && rv.findViewHolderForAdapterPosition(position) != null }
        tap(host, rv.findViewHolderForAdapterPosition(position)!!.itemView)
    }
}

/**
 * The screen the user is back on once the one above it closed: Android resumes it (AppHost only
 * pauses and stops the screens below a new one).
 */
fun backTo(host: AppHost) {
    val controller = host.controllers.last { !it.get().isFinishing && !it.get().isDestroyed }
    val state = (controller.get() as androidx.lifecycle.LifecycleOwner).lifecycle.currentState
    if (state == androidx.lifecycle.Lifecycle.State.CREATED) controller.restart()
    if (!(controller.get() as androidx.lifecycle.LifecycleOwner).lifecycle.currentState.isAtLeast(androidx.lifecycle.Lifecycle.State.RESUMED)) controller.resume()
    host.run(300)
}

/**
 * What Android does when the app starts a singleTask screen that is already open (the manifest's
 * launchMode of the sale screen): the screens above it close and it comes back to the front.
 * AppHost would start a new one instead.
 */
fun toSingleTask(host: AppHost, cls: Class<out android.app.Activity>) {
    val started = org.robolectric.Shadows.shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity
    assertEquals(cls.name, started.component!!.className)
    val index = host.controllers.indexOfFirst { cls.isInstance(it.get()) && !it.get().isFinishing }
    host.controllers.drop(index + 1).filter { !it.get().isDestroyed }.forEach { it.get().finish(); it.pause().stop().destroy() }
    backTo(host)
}

/** Runs the app until [until] holds, or fails telling what the screen shows. */
fun waitFor(host: AppHost, millis: Long, until: () -> Boolean) {
    check(host.run(millis, until)) { "not reached; screen ${host.current?.javaClass?.simpleName}: ${host.texts()}; toast: ${ShadowToast.getTextOfLatestToast()}" }
}

/** A barcode scanned into the sale screen, once the cart's total has taken it. */
fun addByBarcode(host: AppHost, sale: MainSaleActivity, code: String) {
    val search = sale.findViewById<EditText>(R.id.search_et)
    val total = sale.findViewById<TextView>(R.id.total_amount_tv)
    val before = total.text.toString()
    search.setText(code)
    // the barcode ends with Enter, as a scanner gun types it
    search.dispatchKeyEvent(KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_ENTER))
    waitFor(host, 5_000) { total.text.toString() != before }
    // the sale screen keys each calculation by a flow code made to the second: the next scan comes in a later second
    host.run(1_050 - System.currentTimeMillis() % 1_000)
}

/** A user's tap, a moment after the last one (the app drops taps within 500 ms of each other). */
fun tap(host: AppHost, view: View) {
    host.run(550)
    view.performClick()
}

