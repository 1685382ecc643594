package com.braberia.hdplus.mpos

import android.app.Activity
import android.os.Looper
import android.view.KeyEvent
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.EditorInfo
import android.widget.EditText
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import androidx.test.platform.app.InstrumentationRegistry
import com.braberia.hdplus.mpos.common.ktExtension.formatNum
import com.braberia.hdplus.mpos.common.ktExtension.keepDigit
import com.braberia.hdplus.mpos.mobile.activity.MainSaleActivity
import com.braberia.hdplus.mpos.mobile.activity.ModifyGoodsActivity
import com.braberia.hdplus.mpos.mobile.activity.ModifyPriceActivity
import com.braberia.hdplus.mpos.mobile.activity.SettleAccountsActivity
import com.braberia.hdplus.mpos.mobile.bean.res.BillsInfo
import com.braberia.hdplus.mpos.mobile.db.AppDatabase
import com.braberia.hdplus.mpos.mobile.enums.OperationTypeEnum
import com.braberia.hdplus.mpos.mobile.fragment.MainSaleFragment
import com.google.gson.JsonPrimitive
import com.huawei.hms.hmsscankit.ScanKitActivity
import java.time.Duration
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast

/**
 * From the sale screen that the login chain opens: build the cart, edit one line, change
 * the whole order's price. The device is a touchscreen, so it is in touch mode, as the scan path
 * (which clears the search field's focus before it searches) expects.
 */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w480dp-h1600dp")
class SaleJobTest {
    private val backend = Backend()
    private val host = AppHost()

    @Before
    fun freshDevice() {
        InstrumentationRegistry.getInstrumentation().setInTouchMode(true)
    }

    @After
    fun close() {
        host.controllers.reversed().forEach { c -> runCatching { if (!c.get().isDestroyed) c.pause().stop().destroy() } }
        ScanKitActivity.nextResult = null
        InstrumentationRegistry.getInstrumentation().setInTouchMode(false)
        backend.close()
    }

    /** Building the cart: category, search, camera scan, the cart's scan button, the hardware scanner, scale and pre-pack codes. */
    @Test
    fun cartFromCategorySearchAndScans() {
        val sale = loginBehindExpiry(backend, host)
        click(sale, R.id.category_rv, "饮料")
        assertTrue(host.texts().contains("矿泉水550ml"))
        assertFalse(host.texts().contains("红富士苹果"))
        row(sale, R.id.goods_rv, "矿泉水550ml").findViewById<View>(R.id.plus_fl).performClick()
        awaitCart(sale, "2.00", "1")
        search(sale, "6902345678918") // 可乐2L checks its item with the server first
        awaitCart(sale, "10.50", "2")
        ScanKitActivity.nextResult = "6901234567892"
        tap(sale.findViewById(R.id.scan_ifv))
        awaitCart(sale, "12.50", "3")
        tap(sale.findViewById(R.id.shopping_cart_fl))
        ScanKitActivity.nextResult = "2810001000500006400031" // pre-packed 0.5 kg of apples, 6.40
        sale.findViewById<View>(R.id.scan_fab).performClick()
        awaitCart(sale, "18.90", "4")
        // a scale label: PLU 10001, 1000 g, 12.80
        assertTrue(MainApplication.getInstance().barcodeReader!!.simulateScan("3" + "0010001" + "01000" + "0001280" + "000000"))
        awaitCart(sale, "31.70", "5")
        val expected = listOf("可乐2L (瓶) 1 ￥8.50", "矿泉水550ml (瓶) 2 ￥4.00", "红富士苹果 (千克) 0.5 ￥6.40", "红富士苹果 (千克) 1 ￥12.80")
        assertTrue("cart: ${cartRows(sale)}", host.run(5_000) { cartRows(sale).sorted() == expected })
    }

    /** Codeless and weighed goods through their dialogs, with the dialogs' checks. */
    @Test
    fun codelessAndWeighedGoodsThroughTheirDialogs() {
        val sale = loginBehindExpiry(backend, host)
        tap(sale.findViewById(R.id.codeless_ifv))
        done(ShadowDialog.getLatestDialog().findViewById(R.id.price_et), "0")
        assertEquals("价格不能为0", ShadowToast.getTextOfLatestToast())
        done(ShadowDialog.getLatestDialog().findViewById(R.id.price_et), "5.5")
        awaitCart(sale, "5.50", "1")
        search(sale, "红富士")
        row(sale, R.id.goods_rv, "红富士苹果").findViewById<View>(R.id.plus_fl).performClick()
        done(ShadowDialog.getLatestDialog().findViewById(R.id.weight_et), "0")
        assertEquals("重量不能为0", ShadowToast.getTextOfLatestToast())
        done(ShadowDialog.getLatestDialog().findViewById(R.id.weight_et), "0.25")
        awaitCart(sale, "8.70", "2")
    }

    /** The cart's refusals: an item the server no longer sells, and a voided pre-pack label, stay out of the cart. */
    @Test
    fun refusedGoodsStayOutOfTheCart() {
        val sale = loginBehindExpiry(backend, host)
        backend.server.state.find("items", "itemId", "3003")!!.addProperty("sellTag", 0)
        backend.server.state.find("itemPackages", "packageCode", "2810001000500006400031")!!.addProperty("status", 0)
        search(sale, "6902345678918")
        assertTrue(host.run(5_000) { ShadowToast.getTextOfLatestToast() == "商品不可售，请先配置子码商品" })
        search(sale, "2810001000500006400031")
        assertTrue(host.run(5_000) { ShadowToast.getTextOfLatestToast() == "无效条码" })
        assertTrue(fragment(sale).shoppingCartPresenter.goodsCartItemList.isEmpty())
    }

    /** A cart line's quantity (up to the sell-out limit), price (below the item's maximum) and, approved by a manager, gift. */
    @Test
    fun editCartLineQuantityPriceAndGift() {
        backend.server.state.find("users", "userId", "5001")!!.getAsJsonArray("posMenuCodeList").remove(JsonPrimitive("0111"))
        val sale = loginBehindExpiry(backend, host)
        search(sale, "6902345678918")
        awaitCart(sale, "8.50", "1")
        tap(sale.findViewById(R.id.shopping_cart_fl))
        val edit = openLine(sale, "可乐2L")
        done(edit.findViewById(R.id.quantity_et), "21")
        assertEquals("【可乐2L】数量不足", ShadowToast.getTextOfLatestToast())
        // all 20 left may be sold, and not one more from the cart's plus
        done(edit.findViewById(R.id.quantity_et), "20")
        awaitCart(sale, "170.00", "20")
        row(sale, R.id.shopping_cart_rv, "可乐2L").findViewById<View>(R.id.plus_fl).performClick()
        assertEquals("【可乐2L】数量不足", ShadowToast.getTextOfLatestToast())
        assertEquals("20", fragment(sale).shoppingCartPresenter.goodsCartItemList.single().quantity.formatNum())
        done(openLine(sale, "可乐2L").findViewById(R.id.quantity_et), "3")
        awaitCart(sale, "25.50", "3")
        val price = openLine(sale, "可乐2L")
        price.findViewById<View>(R.id.change_price_tv).performClick()
        done(price.findViewById(R.id.price_et), "12")
        assertEquals("价格不能超过10.00元", ShadowToast.getTextOfLatestToast())
        done(price.findViewById(R.id.price_et), "9")
        awaitCart(sale, "27.00", "3")
        val gift = openLine(sale, "可乐2L")
        gift.findViewById<View>(R.id.zeng_tv).performClick()
        val approval = ShadowDialog.getLatestDialog()
        approval.findViewById<EditText>(R.id.account_et).setText("13800000002")
        done(approval.findViewById(R.id.password_et), "888888")
        awaitCart(sale, "0.00", "3")
        val operations = fragment(sale).getShoppingCartBean().operationList!!.map { it.operationType to it.operationAmount }
        assertEquals(listOf(OperationTypeEnum.MODIFY_SINGLE_ITEM.value.toString() to "1.50", OperationTypeEnum.MODIFY_SINGLE_ITEM.value.toString() to "-27.00", OperationTypeEnum.MANUAL_ZENG.value.toString() to "25.50"), operations)
    }

    /** The whole order's new payable total; at 0 the order is saved with the operation, uploaded and finished, whatever the checkout's receipt switch was left at. */
    @Test
    fun changeWholeOrderPrice() {
        val sale = loginBehindExpiry(backend, host)
        tap(sale.findViewById(R.id.shopping_cart_fl))
        sale.findViewById<View>(R.id.shopping_cart_modify_price).performClick()
        assertEquals("请先选择商品", ShadowToast.getTextOfLatestToast())
        search(sale, "6901234567892")
        awaitCart(sale, "2.00", "1")
        search(sale, "6901234567892")
        awaitCart(sale, "4.00", "2")
        // the checkout's receipt switch, turned on and left, is kept for the next sale
        tap(sale.findViewById(R.id.settle_tv))
        val settle = await<SettleAccountsActivity>()
        tap(settle.findViewById(R.id.print_switch_fl))
        tap(settle.findViewById(R.id.back_tv))
        assertTrue(host.run(5_000) { host.current === sale })
        sale.findViewById<View>(R.id.shopping_cart_modify_price).performClick()
        val modify = await<ModifyPriceActivity>()
        val discount = modify.findViewById<EditText>(R.id.discount_amount_et)
        done(discount, "10")
        assertEquals("实付金额不能小于0", ShadowToast.getTextOfLatestToast())
        done(discount, "1")
        awaitCart(sale, "3.00", "2")
        sale.findViewById<View>(R.id.shopping_cart_modify_price).performClick()
        val free = await<ModifyPriceActivity>().findViewById<EditText>(R.id.fixed_price_et)
        done(free, "0")
        awaitCart(sale, "0.00", "2")
        val recorded = fragment(sale).getShoppingCartBean().operationList!!.map { it.operationType to it.operationAmount }
        assertEquals(listOf(OperationTypeEnum.MODIFY_WHOLE_TRADE_AMOUNT.value.toString() to "-1.00", OperationTypeEnum.MODIFY_WHOLE_TRADE_AMOUNT.value.toString() to "-4.00"), recorded)
        tap(sale.findViewById(R.id.settle_tv))
        assertTrue(host.run(10_000) { ShadowToast.getTextOfLatestToast() == "支付完成" && sale.findViewById<TextView>(R.id.cart_quantity_tv).text == "0" })
        val db = AppDatabase.getDatabase(MainApplication.getInstance())
        val order = backend.server.state.list("tradeOrders").map { it.asJsonObject }.single()
        assertEquals(0, order.get("payableAmount").asBigDecimal.signum())
        val flowCode = order.get("flowCode").asString
        val (stored, operations) = MainApplication.getInstance().easyThread.submit<Pair<BillsInfo, List<String?>>> {
            db.billsInfoDao().getOrderByFlowCode(flowCode) to db.operationRecordDao().getOperationNotUpload().filter { it.flowCode == flowCode }.map { it.operationType }
        }.get()
        assertEquals(0, stored.payableAmount!!.toBigDecimal().signum())
        assertEquals(List(2) { OperationTypeEnum.MODIFY_WHOLE_TRADE_AMOUNT.value.toString() }, operations)
    }

    /** A cashier's tap comes some time after the one before, past the app's double-tap guard. */
    private fun tap(view: View) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(600))
        view.performClick()
    }

    private fun fragment(sale: Activity) = (sale as MainSaleActivity).supportFragmentManager.fragments.filterIsInstance<MainSaleFragment>().single()

    /** Types a code into the search field and presses Enter, as a keyboard or a wedge scanner does. */
    private fun search(sale: Activity, code: String) {
        val field = sale.findViewById<EditText>(R.id.search_et)
        field.setText(code)
        field.dispatchKeyEvent(KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_ENTER))
        host.run(100)
    }

    /** Taps a field, types the text and presses the keyboard's action key. */
    private fun done(field: EditText, text: String) {
        field.requestFocus()
        field.setText(text)
        field.onEditorAction(EditorInfo.IME_ACTION_DONE)
        host.run(100)
    }

    /** Waits for the total and the count that the server's calculation leaves on the sale screen. */
    private fun awaitCart(sale: Activity, total: String, count: String) {
        val totalTv = sale.findViewById<TextView>(R.id.total_amount_tv)
        val countTv = sale.findViewById<TextView>(R.id.cart_quantity_tv)
        assertTrue("total ${totalTv.text}, count ${countTv.text}, toast ${ShadowToast.getTextOfLatestToast()}",
            host.run(10_000) { host.current === sale && totalTv.text == total && countTv.text == count })
        // The sale screen keys each calculation by a flow code made to the second and applies any
        // reply with the latest one: the next change comes in a later second, as a cashier's does.
        host.run(1_050 - System.currentTimeMillis() % 1_000)
    }

    private inline fun <reified T : Activity> await(): T {
        assertTrue("screen: ${host.current}", host.run(10_000) { host.current is T })
        return host.current as T
    }

    private fun openLine(sale: Activity, skuName: String): ModifyGoodsActivity {
        row(sale, R.id.shopping_cart_rv, skuName).performClick()
        return await()
    }

    /** The cart's lines as the cart panel shows each: name (unit), quantity, amount. */
    private fun cartRows(sale: Activity) = fragment(sale).shoppingCartPresenter.shoppingCartAdapter.data
        .map { "${it.skuName} (${it.unitName}) ${it.quantity.formatNum()} ￥${it.actualAmount.keepDigit(2)}" }

    /** The row of a list that shows this text. */
    private fun row(activity: Activity, list: Int, text: String): View {
        val rv = activity.findViewById<RecyclerView>(list)
        host.run(100)
        return (0 until rv.childCount).map { rv.getChildAt(it) }.first { v -> texts(v).any { it.startsWith(text) } }
    }

    private fun click(activity: Activity, list: Int, text: String) {
        row(activity, list, text).performClick()
        host.run(100)
    }

    private fun texts(v: View): List<String> = when (v) {
        is TextView -> listOf(v.text.toString())
        is ViewGroup -> (0 until v.childCount).flatMap { texts(v.getChildAt(it)) }
        else -> emptyList()
    }
}
