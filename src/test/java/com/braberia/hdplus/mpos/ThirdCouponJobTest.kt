package com.braberia.hdplus.mpos

import android.view.View
import android.widget.TextView
import android.view.inputmethod.EditorInfo
import android.widget.EditText
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
import com.braberia.hdplus.mpos.mobile.activity.CouponSelectActivity
import com.braberia.hdplus.mpos.mobile.activity.MainSaleActivity
import com.braberia.hdplus.mpos.mobile.activity.SelfFetchOrderActivity
import com.braberia.hdplus.mpos.mobile.activity.SettleAccountsActivity
import com.braberia.hdplus.mpos.mobile.activity.ThirdCouponScanActivity
import com.braberia.hdplus.mpos.mobile.activity.ThirdCouponWriteOffActivity
import com.braberia.hdplus.mpos.mobile.fragment.SettleAccountsFragment
import com.braberia.hdplus.mpos.mobile.fragment.ThirdCouponScanFragment
import com.huawei.hms.hmsscankit.RemoteView
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast

/**
 * Third-party platform coupons and self-pickup orders from the menu's write-off entry, and the
 * same scan screen opened from checkout.
 */
@RunWith(RobolectricTestRunner::class)
class ThirdCouponJobTest {

    @Before
    fun startWorkManager() {
        // Android starts WorkManager from the library's manifest entry before the app runs
        androidx.startup.AppInitializer.getInstance(org.robolectric.RuntimeEnvironment.getApplication()).initializeComponent(androidx.work.WorkManagerInitializer::class.java)
    }

    @Test
    fun aPlatformCodeFromTheScanViewOrTypedIsWrittenOffOnceAtTheServer() {
        Backend().use { backend ->
            val host = AppHost()
            loginBehindExpiry(backend, host)
            var scan = openScan(host)
            // the shop is bound to one platform (抖音), listed first and so picked; the scan view reads a code
            waitFor(host, 2_000) { RemoteView.simulateScan("DY20261215101") }
            waitFor(host, 5_000) { host.current is ThirdCouponWriteOffActivity }
            assertTrue(host.texts().contains("抖音矿泉水兑换券"))
            tap(host, host.current!!.findViewById<View>(R.id.confirm_tv))
            waitFor(host, 5_000) { dialogText().contains("核销成功！") }
            val coupon = backend.server.state.list("coupons").map { it.asJsonObject }.single { it.get("thirdCouponCode")?.asString == "DY20261215101" }
            assertEquals(2, coupon.get("status").asInt)
            clickDialog(host, R.id.sd_confirm_ok_btn) // 继续核销
            waitFor(host, 2_000) { host.current is ThirdCouponScanActivity }

            // typed codes: an empty one, and the same code again, are refused on the page
            typeCode(host, scan, "")
            assertEquals("请输入券码", ShadowToast.getTextOfLatestToast())
            ShadowDialog.getLatestDialog().dismiss()
            typeCode(host, scan, "DY20261215101")
            assertEquals("券已经被选择，请勿重复添加", ShadowToast.getTextOfLatestToast())
            // a voucher whose coupon names no goods is not written off from the menu
            typeCode(host, scan, "DY20261215001")
            waitFor(host, 5_000) { host.current is ThirdCouponWriteOffActivity }
            tap(host, host.current!!.findViewById<View>(R.id.confirm_tv))
            assertEquals("只能核销指定商品的券", ShadowToast.getTextOfLatestToast())
            tap(host, host.current!!.findViewById<View>(R.id.back_ifv))
            waitFor(host, 2_000) { host.current is ThirdCouponScanActivity }
            // on a fresh scan screen, the hardware scanner reads the written-off code: the server refuses it
            tap(host, scan.requireView().findViewById<View>(R.id.back_ifv))
            scan = openScan(host, fromMenu = true)
            waitFor(host, 2_000) { MainApplication.getInstance().barcodeReader.simulateScan("DY20261215101") }
            waitFor(host, 5_000) { ShadowToast.getTextOfLatestToast() == "查券失败，请检查券号" }
        }
    }

    @Test
    fun aSelfPickupOrderFoundByItsCodeIsPickedUpOnce() {
        Backend().use { backend ->
            val host = AppHost()
            loginBehindExpiry(backend, host)
            val scan = openScan(host)
            selectSource(host, scan, 1) // 自营商城, offered from the menu after the platforms
            typeCode(host, scan, "886611")
            waitFor(host, 5_000) { host.current is SelfFetchOrderActivity }
            assertTrue(host.texts().contains("F202612150001"))
            tap(host, host.current!!.findViewById<View>(R.id.confirm_tv))
            waitFor(host, 5_000) { dialogText().contains("核销成功！") }
            assertEquals(4, backend.server.state.find("selfFetchOrders", "orderId", "12001").get("statusCode").asInt)
            clickDialog(host, R.id.sd_confirm_ok_btn) // 继续核销
            waitFor(host, 2_000) { host.current is ThirdCouponScanActivity }
            typeCode(host, scan, "886611")
            waitFor(host, 5_000) { ShadowToast.getTextOfLatestToast() == "该订单已自提，不能重复核销" }
            assertTrue(host.current is ThirdCouponScanActivity)
        }
    }

    @Test
    fun fromCheckoutAPlatformVoucherIsAddedToTheOrdersCoupons() {
        Backend().use { backend ->
            val host = AppHost()
            val sale = loginBehindExpiry(backend, host)
            // two 2 L colas, 17.00
            addByBarcode(host, sale, "6902345678918")
            addByBarcode(host, sale, "6902345678918")
            tap(host, sale.findViewById<View>(R.id.settle_tv))
            waitFor(host, 5_000) { host.current is SettleAccountsActivity }
            val settle = host.current!!
            tap(host, settle.findViewById<View>(R.id.third_coupon_button_tv))
            waitFor(host, 5_000) { host.current is ThirdCouponScanActivity }
            host.run(300)
            val scan = (host.current as FragmentActivity).supportFragmentManager.fragments.filterIsInstance<ThirdCouponScanFragment>().first()
            typeCode(host, scan, "DY20261215001")
            waitFor(host, 5_000) { host.current is ThirdCouponWriteOffActivity }
            assertTrue(host.texts().contains("确认添加"))
            tap(host, host.current!!.findViewById<View>(R.id.confirm_tv))
            waitFor(host, 2_000) { dialogText().contains("添加成功") }
            clickDialog(host, R.id.sd_confirm_cancel_btn) // 返回结算
            // the scan screen hands the coupons on to checkout and closes
            repeat(3) { if (host.current !== settle) backTo(host) }
            waitFor(host, 2_000) { host.current === settle }
            backTo(host)
            // checkout's cart now holds the platform voucher, one use of its coupon, for the order's calculation
            val checkout = (settle as FragmentActivity).supportFragmentManager.fragments.filterIsInstance<SettleAccountsFragment>().first()
            waitFor(host, 5_000) { checkout.shoppingCartBean?.usedCouponList?.any { it.couponCode == "DY20261215001" && it.isThirdCoupon == 1 } == true }
            assertEquals(listOf("抖音10元代金券"), checkout.shoppingCartBean!!.thirdCouponSelectList!!.map { it.couponName })
            // the order's calculation takes the voucher's 10.00 off what is left to pay, as a payment of the order
            val unpaid = settle.findViewById<TextView>(R.id.unpaid_amount_tv)
            waitFor(host, 10_000) { unpaid.text.toString() == "￥7.00" }
            assertEquals("￥17.00", settle.findViewById<TextView>(R.id.payable_amount_tv).text.toString())
            val couponId = checkout.shoppingCartBean!!.usedCouponList!!.single().couponId
            assertEquals("10.00", backend.server.state.find("tradeOrders", "flowCode", checkout.shoppingCartBean!!.flowCode)["couponAmountMap"].asJsonObject[couponId].asString)
            // the rest in cash closes the sale
            payCash(host, settle, "7")
            waitFor(host, 10_000) { ShadowToast.getTextOfLatestToast() == "支付完成" && host.current is MainSaleActivity }
            // the voucher went with the order: used at the server, so its code is refused from now on
            assertEquals(2, backend.server.state.find("coupons", "couponId", couponId)["status"].asInt)

            // the next sale is partly paid (a paper voucher, as cash must cover all that is due): checkout takes no platform coupon
            val next = host.current as MainSaleActivity
            addByBarcode(host, next, "6901234567892")
            addByBarcode(host, next, "6902345678918")
            tap(host, next.findViewById<View>(R.id.settle_tv))
            waitFor(host, 5_000) { host.current is SettleAccountsActivity && host.current !== settle }
            val second = host.current!!
            tap(host, second.findViewById<View>(R.id.coupon_button_tv))
            waitFor(host, 5_000) { host.current is CouponSelectActivity }
            val paper = host.current!!
            val code = paper.findViewById<EditText>(R.id.coupon_code_et)
            code.setText("PC0000001")
            code.onEditorAction(EditorInfo.IME_ACTION_DONE)
            waitFor(host, 5_000) { "满10减5代金券" in host.texts() }
            clickText(host, paper, "满10减5代金券")
            tap(host, paper.findViewById<View>(R.id.confirm_tv))
            waitFor(host, 10_000) { host.current === second && ShadowToast.getTextOfLatestToast() == "券使用成功" }
            tap(host, second.findViewById<View>(R.id.third_coupon_button_tv))
            assertEquals("已存在支付/退款行为，不能使用平台券", ShadowToast.getTextOfLatestToast())
            host.run(500)
            assertTrue(host.current === second)
        }
    }

    /** Checkout's 现金支付, with the amount typed into its cash dialog. */
    private fun payCash(host: AppHost, settle: android.app.Activity, amount: String) {
        clickText(host, settle, "现金支付")
        waitFor(host, 5_000) { ShadowDialog.getLatestDialog()?.isShowing == true }
        val et = ShadowDialog.getLatestDialog().findViewById<EditText>(R.id.pay_amount_et)
        et.setText(amount)
        et.onEditorAction(EditorInfo.IME_ACTION_DONE)
        host.run(300)
    }

    private fun clickText(host: AppHost, activity: android.app.Activity, text: String) {
        val found = ArrayList<View>()
        activity.window.decorView.findViewsWithText(found, text, View.FIND_VIEWS_WITH_TEXT)
        var view: View? = found.first()
        while (view != null && !view.hasOnClickListeners()) view = view.parent as? View
        tap(host, view!!)
    }

    private fun dialogText(): List<String> {
        val out = mutableListOf<String>()
        fun walk(v: View) {
            if (v is android.widget.TextView) out += v.text.toString()
            if (v is android.view.ViewGroup) for (i in 0 until v.childCount) walk(v.getChildAt(i))
        }
        ShadowDialog.getLatestDialog()?.window?.decorView?.let { walk(it) }
        return out
    }

    private fun clickDialog(host: AppHost, id: Int) {
        tap(host, ShadowDialog.getLatestDialog().findViewById<View>(id))
    }

    /** Menu → 核销 (the sale screen's menu button, then the menu's coupon write-off entry). */
    private fun openScan(host: AppHost, fromMenu: Boolean = false): ThirdCouponScanFragment {
        if (!fromMenu) tap(host, host.current!!.findViewById<View>(R.id.menu_ifv))
        waitFor(host, 5_000) { host.current?.findViewById<View>(R.id.coupon_write_off_ll) != null }
        tap(host, host.current!!.findViewById<View>(R.id.coupon_write_off_ll))
        waitFor(host, 5_000) { host.current is ThirdCouponScanActivity }
        host.run(300)
        return (host.current as FragmentActivity).supportFragmentManager.fragments.filterIsInstance<ThirdCouponScanFragment>().first()
    }

    /** Types a code into ThirdCouponCodeDialog, opened from the page's 手动输入 button, and presses Done. */
    private fun typeCode(host: AppHost, scan: Fragment, code: String) {
        tap(host, scan.requireView().findViewById<View>(R.id.input_code_tv))
        host.run(200)
        val et = ShadowDialog.getLatestDialog().findViewById<EditText>(R.id.third_coupon_code_et)
        et.setText(code)
        et.onEditorAction(EditorInfo.IME_ACTION_DONE)
        host.run(500)
    }

    private fun selectSource(host: AppHost, scan: Fragment, position: Int) {
        val rv = scan.requireView().findViewById<RecyclerView>(R.id.coupon_source_rv)
        rv.scrollToPosition(position)
        check(host.run(2_000) { rv.findViewHolderForAdapterPosition(position) != null }) { "sources ${rv.adapter?.itemCount} ${rv.width}x${rv.height} ${rv.childCount}" }
        tap(host, rv.findViewHolderForAdapterPosition(position)!!.itemView)
    }
}
