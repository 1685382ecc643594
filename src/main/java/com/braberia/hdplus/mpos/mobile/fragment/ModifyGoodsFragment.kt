/*
 * Edits one shopping-cart line's quantity, unit price, line amount or discount, then writes the
 * result back onto that line's bean and hands it to the rest of the app. The line bean, member
 * info and whole cart arrive as intent extras. Working values are kept as decimal strings and
 * computed with the shared string-math helpers. Each of the four EditTexts has a TextWatcher that
 * recomputes the linked values; the three main fields attach theirs only while they hold focus.
 * currentModifyAttribute decides which panel and tab refreshUI shows. modifyFinish checks
 * quantity, stock and the price limits, mutates the bean, posts it on LiveDataBus and closes the
 * activity.
 */
package com.braberia.hdplus.mpos.mobile.fragment

import android.graphics.Color
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.util.TypedValue
import android.view.View
import android.widget.EditText
import android.widget.LinearLayout
import android.widget.TextView
import com.braberia.hdplus.mpos.R
import com.braberia.hdplus.mpos.common.ktExtension.add
import com.braberia.hdplus.mpos.common.ktExtension.div
import com.braberia.hdplus.mpos.common.ktExtension.formatNum
import com.braberia.hdplus.mpos.common.ktExtension.greaterThan
import com.braberia.hdplus.mpos.common.ktExtension.isNotValid
import com.braberia.hdplus.mpos.common.ktExtension.isValid
import com.braberia.hdplus.mpos.common.ktExtension.keepDigit
import com.braberia.hdplus.mpos.common.ktExtension.lessThan
import com.braberia.hdplus.mpos.common.ktExtension.lessThanOrEqual
import com.braberia.hdplus.mpos.common.ktExtension.mul
import com.braberia.hdplus.mpos.common.ktExtension.numEquals
import com.braberia.hdplus.mpos.common.ktExtension.sub
import com.braberia.hdplus.mpos.common.ktExtension.gone
import com.braberia.hdplus.mpos.common.ktExtension.visible
import com.braberia.hdplus.mpos.common.rxbus.LiveDataBus
import com.braberia.hdplus.mpos.common.textWatcher.CustomTextWatcher
import com.braberia.hdplus.mpos.common.util.AppUtil
import com.braberia.hdplus.mpos.common.util.CLog
import com.braberia.hdplus.mpos.mobile.bean.ShoppingCartBean
import com.braberia.hdplus.mpos.mobile.bean.ShoppingCartItemBean
import com.braberia.hdplus.mpos.mobile.bean.res.MemberBean
import com.braberia.hdplus.mpos.mobile.bean.res.SellInventoryVO
import com.braberia.hdplus.mpos.mobile.config.AppStatics
import com.braberia.hdplus.mpos.mobile.dialog.AuthorizationDialog
import com.braberia.hdplus.mpos.mobile.enums.TradeDetailTagEnum
import brineren.pda_app.common.fragment.BaseFragment
import java.math.RoundingMode

class ModifyGoodsFragment : BaseFragment(), View.OnClickListener {
    /**
     * The line being edited. modifyFinish mutates this object in place and posts it, so the edits
     * reach whatever else holds the same reference.
     */
    private var shoppingCartItemBean: ShoppingCartItemBean? = null
    /**
     * Read only by refreshUI, which hides the member-price discount button when this is null.
     */
    private var memberBean: MemberBean? = null
    /**
     * The whole cart's lines, used only to total this sku's quantity across the cart for the stock
     * check in modifyFinish.
     */
    private var goodsCartItemList: List<ShoppingCartItemBean>? = null

    private lateinit var backTv: TextView
    private lateinit var changeQuantityTv: TextView
    private lateinit var changePriceTv: TextView
    private lateinit var changeAmountTv: TextView
    private lateinit var changeDiscountTv: TextView
    private lateinit var zengTv: TextView
    private lateinit var itemNameTv: TextView
    private lateinit var originPriceTv: TextView
    private lateinit var originAmountTv: TextView
    private lateinit var priceTv: TextView
    private lateinit var amountTv: TextView
    private lateinit var originPriceButtonTv: TextView
    private lateinit var memberPriceButtonTv: TextView

    private lateinit var quantityLl: LinearLayout
    private lateinit var amountLl: LinearLayout
    private lateinit var priceLl: LinearLayout
    private lateinit var discountLl: LinearLayout
    private lateinit var quantityEt: EditText
    private lateinit var priceLabelTv: TextView
    private lateinit var amountLabelTv: TextView
    private lateinit var amountEt: EditText
    private lateinit var priceEt: EditText
    private lateinit var discountEt: EditText

    private var sellPrice: String = "0.00"  // 单价,也是售卖价格
    private var quantity: String = "0.00"   // 数量
    private var actualAmount: String = "0.00"  // 折后金额
    private var itemAmount: String = "0.00"  // 原始金额
    /**
     * The three pre* values are captured when a field gains focus, so that the focus-loss handler
     * can restore them if the user leaves the field holding an invalid value.
     */
    private var preSellPrice: String = "0.00"   // 修改前的单价
    private var preQuantity: String = "0.00"    // 修改前的数量
    private var preActualAmount: String = "0.00" // 修改前的折后金额

    /**
     * Stays fixed after initData; modifyFinish compares sellPrice against it to decide the
     * manual-price fields and to compute differPrice.
     */
    private var originSellPrice: String = "0.00"    // 商品的原始价格（没有被修改过的）
    private var discount: String = "0.00"       // 折扣

    /**
     * Only amountEtWatcher sets this to false and only priceEtWatcher sets it back to true;
     * quantity and discount edits leave it as it was. modifyFinish reads it to choose between
     * recording manualAmount and manualPrice.
     */
    private var isModifyPrice: Boolean = true   // 是否改价,用于表示最近修改的是单价还是金额
                                                // 改价格，true; 改金额， false

    private val quantityEtWatcher: TextWatcher =
        object : CustomTextWatcher(6, 3) {
            // Quantity drives two totals: actualAmount at the edited unit price and itemAmount at
            // the bean's price. Both are cut to 2 decimals with RoundingMode.DOWN, so 3.33 × 1.5 =
            // 4.995 becomes 4.99.
            override fun afterTextChanged(s: Editable) {
                super.afterTextChanged(s)
                quantity = s.toString()
                actualAmount = keepDigit(mul(sellPrice, quantity), 2, RoundingMode.DOWN)
                itemAmount =
                    keepDigit(mul(shoppingCartItemBean?.price, quantity), 2, RoundingMode.DOWN)
                // amountEtWatcher is attached only while amountEt has focus, so writing here while
                // quantityEt is focused does not trigger a second recalculation.
                amountEt.setText(actualAmount)
            }
        }

    private val amountEtWatcher: TextWatcher =
        object : CustomTextWatcher(6, 2) {
            // Editing the amount back-computes the unit price as amount / quantity. For example,
            // 34.00 over a quantity of 2 gives 17.00. The full quotient stays in sellPrice, and
            // only the text shown in priceEt is cut to 2 digits.
            override fun afterTextChanged(s: Editable) {
                super.afterTextChanged(s)
                isModifyPrice = false   // 改金额
                actualAmount = s.toString()
                sellPrice = div(actualAmount, quantity)
                priceEt.setText(keepDigit(sellPrice, 2))
            }
        }

    private val priceEtWatcher: TextWatcher =
        object : CustomTextWatcher(6, 2) {
            // The reverse of amountEtWatcher: price × quantity gives the amount, truncated to 2
            // decimals, for example 17.00 × 2 = 34.00.
            override fun afterTextChanged(s: Editable) {
                super.afterTextChanged(s)
                isModifyPrice = true
                sellPrice = s.toString()
                actualAmount = keepDigit(mul(sellPrice, quantity), 2, RoundingMode.DOWN)
                amountEt.setText(actualAmount)
            }
        }

    /**
     * The discount is on a scale of 10, so 8.5 means 85%. Example: base 20.00 at 8.5 gives a unit
     * price of 17.00, and with a quantity of 2, an amount of 34.00.
     */
    private val discountEtWatcher: TextWatcher =
        object : CustomTextWatcher(2, 2) {
            override fun afterTextChanged(s: Editable) {
                super.afterTextChanged(s)
                discount = s.toString()
                // The discount applies to the bean's price, or to memberPrice when the
                // member-price tab is active.
                var basePrice: String? = shoppingCartItemBean?.price
                if (currentModifyAttribute == DISCOUNT_MEMBER_PRICE) {
                    basePrice = shoppingCartItemBean?.memberPrice
                }
                sellPrice = keepDigit(div(mul(discount, basePrice), "10"), 2)
                // The amount uses the quantity field, not the quantity stored on the bean.
                actualAmount = keepDigit(div(mul(discount, mul(basePrice, quantity)), "10"), 2)
                // Updates both the read-only labels of the discount panel and the hidden price and
                // amount fields, so modifyFinish and a later switch back to editing both see the
                // discounted values.
                priceTv.text = "￥${keepDigit(sellPrice, 2)}"
                amountTv.text = "￥${keepDigit(actualAmount, 2)}"
                priceEt.setText(keepDigit(sellPrice, 2))
                amountEt.setText(keepDigit(actualAmount, 2))
            }
        }

    /**
     * The values currentModifyAttribute can hold. refreshUI branches on them.
     */
    companion object {
        const val QUANTITY = 0  // 数量
        const val PRICE = 1     // 单价
        const val AMOUNT = 2    // 金额
        const val DISCOUNT_ORIGIN_PRICE = 3  // 原单价折扣
        const val DISCOUNT_MEMBER_PRICE = 4 // 会员价折扣
    }

    // 当前修改的属性：0 数量，1 单价，2 金额，3 原单价折扣，4 会员价折扣
    private var currentModifyAttribute: Int = QUANTITY

    override fun getContentView() = R.layout.modify_goods_fragment

    override fun afterCreateView(savedInstanceState: Bundle?) {
    }

    override fun afterDestroyView() {
    }

    /**
     * The order matters: initData fills the working values that initView writes into the fields,
     * and initView attaches the focus listeners before it requests focus.
     */
    override fun afterViewCreated(view: View, savedInstanceState: Bundle?) {
        initData()
        initView(view)
        bindListener()
    }

    /**
     * Reads the bean, member and cart from the hosting activity's intent under fixed keys. It then
     * seeds the working strings from the bean's own values.
     */
    private fun initData() {
        shoppingCartItemBean =
            activity?.intent?.getSerializableExtra("SHOPPING_CART_ITEM_BEAN") as ShoppingCartItemBean?
        memberBean = activity?.intent?.getSerializableExtra("SD_MEMBER_INFO") as MemberBean?
        val shoppingCartBean =
            activity?.intent?.getSerializableExtra("SD_SHOPPING_CART_BEAN") as ShoppingCartBean?
        goodsCartItemList = shoppingCartBean?.goodsDetailInfoList
        // Both sellPrice and originSellPrice start from the bean's sellPrice. Only sellPrice
        // changes afterwards.
        sellPrice = shoppingCartItemBean?.sellPrice.toString()
        originSellPrice = shoppingCartItemBean?.sellPrice.toString()
        quantity = shoppingCartItemBean?.quantity.toString()
        actualAmount = shoppingCartItemBean?.actualAmount.toString()
        itemAmount = shoppingCartItemBean?.itemAmount.toString()
    }

    private fun initView(view: View) {
        backTv = view.findViewById(R.id.back_tv)
        changeQuantityTv = view.findViewById(R.id.change_quantity_tv)
        changePriceTv = view.findViewById(R.id.change_price_tv)
        changeAmountTv = view.findViewById(R.id.change_amount_tv)
        changeDiscountTv = view.findViewById(R.id.change_discount_tv)
        zengTv = view.findViewById(R.id.zeng_tv)
        itemNameTv = view.findViewById(R.id.item_name_tv)
        originPriceTv = view.findViewById(R.id.origin_price_tv)
        originAmountTv = view.findViewById(R.id.origin_amount_tv)
        priceLabelTv = view.findViewById(R.id.price_label_tv)
        amountLabelTv = view.findViewById(R.id.amount_label_tv)
        priceTv = view.findViewById(R.id.price_tv)
        amountTv = view.findViewById(R.id.amount_tv)
        originPriceButtonTv = view.findViewById(R.id.origin_price_button_tv)
        memberPriceButtonTv = view.findViewById(R.id.member_price_button_tv)

        quantityLl = view.findViewById(R.id.quantity_ll)
        amountLl = view.findViewById(R.id.amount_ll)
        priceLl = view.findViewById(R.id.price_ll)
        discountLl = view.findViewById(R.id.discount_ll)

        quantityEt = view.findViewById(R.id.quantity_et)
        amountEt = view.findViewById(R.id.amount_et)
        priceEt = view.findViewById(R.id.price_et)
        discountEt = view.findViewById(R.id.discount_et)

        // Each editable field follows the same focus pattern. On focus gain it saves the old text,
        // highlights the field, sets currentModifyAttribute, redraws and attaches its watcher. On
        // focus loss it detaches the watcher and rolls back an invalid value.
        quantityEt.onFocusChangeListener =  // 点击弹出小键盘
            View.OnFocusChangeListener { v, hasFocus ->
                if (hasFocus) {
                    // This is read before the watcher is attached, so it holds the value from
                    // before the user starts typing.
                    preQuantity = quantityEt.text.toString()
                    quantityEt.setTextColor(Color.parseColor("#0075FF"))
                    quantityEt.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 18f)
                    currentModifyAttribute = QUANTITY
                    showInput(quantityEt)
                    refreshUI()
                    // The watcher is removed on every focus loss, so each focus gain leaves
                    // exactly one registration.
                    quantityEt.addTextChangedListener(quantityEtWatcher)

                } else {
                    quantityEt.setTextColor(Color.parseColor("#333333"))
                    quantityEt.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 15f)
                    // 失去焦点后移除watcher
                    quantityEt.removeTextChangedListener(quantityEtWatcher)
                    // If the text left behind is not valid, for example a cleared field, the saved
                    // quantity is restored and both totals are recomputed from it.
                    if (isNotValid(quantity)) {
                        quantity = preQuantity
                        actualAmount = keepDigit(mul(sellPrice, quantity), 2, RoundingMode.DOWN)
                        itemAmount = keepDigit(
                            mul(shoppingCartItemBean?.price, quantity),
                            2,
                            RoundingMode.DOWN
                        )
                        quantityEt.setText(quantity)
                        amountEt.setText(keepDigit(actualAmount, 2))
                    }
                }
            }
        priceEt.onFocusChangeListener =
            View.OnFocusChangeListener { v, hasFocus ->
                if (hasFocus) {
                    preSellPrice = priceEt.text.toString()
                    priceEt.setTextColor(Color.parseColor("#0075FF"))
                    priceEt.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 18f)
                    currentModifyAttribute = PRICE
                    showInput(priceEt)
                    refreshUI()
                    priceEt.addTextChangedListener(priceEtWatcher)

                } else {
                    priceEt.setTextColor(Color.parseColor("#333333"))
                    priceEt.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 15f)
                    // 失去焦点后移除watcher
                    priceEt.removeTextChangedListener(priceEtWatcher)
                    // Rolls back to the price saved on focus gain and recomputes the amount from
                    // it.
                    if (isNotValid(sellPrice)) {
                        sellPrice = preSellPrice
                        actualAmount = keepDigit(mul(sellPrice, quantity), 2, RoundingMode.DOWN)
                        priceEt.setText(keepDigit(sellPrice, 2))
                        amountEt.setText(keepDigit(actualAmount, 2))
                    }
                }
            }
        amountEt.onFocusChangeListener =
            View.OnFocusChangeListener { v, hasFocus ->
                if (hasFocus) {
                    preActualAmount = amountEt.text.toString()
                    amountEt.setTextColor(Color.parseColor("#0075FF"))
                    amountEt.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 18f)
                    currentModifyAttribute = AMOUNT
                    showInput(amountEt)
                    refreshUI()
                    amountEt.addTextChangedListener(amountEtWatcher)
                } else {
                    amountEt.setTextColor(Color.parseColor("#333333"))
                    amountEt.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 15f)
                    // 失去焦点后移除watcher
                    amountEt.removeTextChangedListener(amountEtWatcher)
                    if (isNotValid(actualAmount)) {
                        actualAmount = preActualAmount
                        // The unit price is re-derived from the restored amount, in the same way
                        // amountEtWatcher derives it.
                        sellPrice = div(actualAmount, quantity)
                        priceEt.setText(keepDigit(sellPrice, 2))
                        amountEt.setText(keepDigit(actualAmount, 2))
                    }
                }
            }

        // clearFocus runs first so that the focus-loss handler detaches the watcher and rolls back
        // an invalid entry before modifyFinish reads the working values.
        quantityEt.setOnEditorActionListener { v, actionId, event ->
            quantityEt.clearFocus()
            modifyFinish()
            true
        }

        priceEt.setOnEditorActionListener { v, actionId, event ->
            priceEt.clearFocus()
            modifyFinish()
            true
        }

        amountEt.setOnEditorActionListener { v, actionId, event ->
            amountEt.clearFocus()
            modifyFinish()
            true
        }

        // discountEt has no focus listener, so it goes straight to modifyFinish.
        discountEt.setOnEditorActionListener { v, actionId, event ->
            modifyFinish()
            true
        }


        // These fields are filled before any watcher is attached, so the initial values do not
        // trigger recalculation.
        priceEt.setText(keepDigit(sellPrice, 2))
        quantityEt.setText(quantity)
        amountEt.setText(keepDigit(actualAmount, 2))
        itemNameTv.text = "商品信息：${shoppingCartItemBean?.skuName}"

        // Triggers the quantity focus handler, which selects the quantity tab and attaches its
        // watcher.
        quantityEt.requestFocus()  // 首次弹出给购买数量聚焦
    }

    private fun bindListener() {
        backTv.setOnClickListener(this)
        changeQuantityTv.setOnClickListener(this)
        changePriceTv.setOnClickListener(this)
        changeAmountTv.setOnClickListener(this)
        changeDiscountTv.setOnClickListener(this)
        zengTv.setOnClickListener(this)

        originPriceButtonTv.setOnClickListener(this)
        memberPriceButtonTv.setOnClickListener(this)
    }

    /**
     * The four tab buttons switch fields by moving focus, so the focus handlers do the actual mode
     * change. The discount tabs set the mode themselves, because discountEt has no focus listener.
     */
    override fun onClick(v: View) {
        when (v.id) {
            R.id.back_tv -> {
                    CLog.e("单品改价 点击返回")
                    activity?.finish()
            }

            R.id.change_quantity_tv -> {
                CLog.e("单品改价 点击修改数量")
                quantityEt.requestFocus()
            }

            R.id.change_price_tv -> {
                CLog.e("单品改价 点击修改单价")
                priceEt.requestFocus()
            }

            R.id.change_amount_tv -> {
                CLog.e("单品改价 点击修改金额")
                amountEt.requestFocus()
            }

            R.id.change_discount_tv -> {
                CLog.e("单品改价 点击修改折扣")
                currentModifyAttribute = DISCOUNT_ORIGIN_PRICE
                refreshUI()
                // 设置折扣前先移除watcher，设置后再添加
                discountEt.removeTextChangedListener(discountEtWatcher)
                // Pre-fills the discount as the current price over the bean's price on a scale of
                // 10, kept to one decimal. For example, 17.00 / 20.00 × 10 = 8.5.
                discount = formatNum(
                    keepDigit(
                        mul(div(sellPrice, shoppingCartItemBean?.price), "10"),
                        1
                    )
                )
                discountEt.setText(discount)
                // The watcher is removed while the field is pre-filled, and re-added afterwards.
                // Otherwise the rounded discount would recompute sellPrice and overwrite a price
                // it cannot reproduce exactly. The remove-before-add also stops repeated taps from
                // registering the watcher twice.
                discountEt.addTextChangedListener(discountEtWatcher)

                discountEt.requestFocus()
                discountEt.selectAll()
            }

            R.id.zeng_tv -> {
                CLog.e("单品改价 点击赠品")
                //赠品 0111
                if (AppUtil.isPosMenuValid("0111")) {
                    zengTag()
                } else {
                    AuthorizationDialog(requireContext(), "赠品", "0111") {
                        zengTag()
                    }.show()
                }
            }
            // This is the same as the original-price discount, except that the discount is
            // measured against memberPrice, and focus is not requested here.
            R.id.member_price_button_tv -> {    // 会员价折扣
                currentModifyAttribute = DISCOUNT_MEMBER_PRICE
                refreshUI()
                // 设置折扣前先移除watcher，设置后再添加
                discountEt.removeTextChangedListener(discountEtWatcher)
                discount = formatNum(
                    keepDigit(
                        mul(div(sellPrice, shoppingCartItemBean?.memberPrice), "10"),
                        1
                    )
                )
                discountEt.setText(discount)
                discountEt.addTextChangedListener(discountEtWatcher)

                discountEt.selectAll()
            }
            R.id.origin_price_button_tv -> {    // 原单价折扣
                currentModifyAttribute = DISCOUNT_ORIGIN_PRICE
                refreshUI()
                // 设置折扣前先移除watcher，设置后再添加
                discountEt.removeTextChangedListener(discountEtWatcher)
                discount = formatNum(
                    keepDigit(
                        mul(div(sellPrice, shoppingCartItemBean?.price), "10"),
                        1
                    )
                )
                discountEt.setText(discount)
                discountEt.addTextChangedListener(discountEtWatcher)

                discountEt.selectAll()
            }

            else -> {}
        }
    }

    /**
     * The first when switches between the edit panel (quantity, price, amount) and the discount
     * panel, and picks the base price shown. The second when highlights the active tab button.
     */
    private fun refreshUI() {
        when (currentModifyAttribute) {
            PRICE, QUANTITY, AMOUNT -> {
                gone(originAmountTv)
                gone(amountLabelTv)
                gone(amountTv)
                gone(priceTv)
                originPriceTv.text = "单价：￥${keepDigit(shoppingCartItemBean?.price, 2)}"
                priceLabelTv.text = "会员价：￥${keepDigit(shoppingCartItemBean?.memberPrice, 2)}"
                gone(discountLl)
                visible(quantityLl)
                visible(priceLl)
                visible(amountLl)
            }
            DISCOUNT_ORIGIN_PRICE -> {
                visible(originAmountTv)
                visible(amountLabelTv)
                visible(amountTv)
                visible(priceTv)
                originPriceTv.text = "原单价：￥${keepDigit(shoppingCartItemBean?.price, 2)}"
                priceLabelTv.text = "折后单价："
                originAmountTv.text = "原金额：￥${keepDigit(shoppingCartItemBean?.itemAmount, 2)}"
                priceTv.text = "￥${keepDigit(sellPrice, 2)}"
                amountTv.text = "￥${keepDigit(actualAmount, 2)}"
                visible(discountLl)
                gone(quantityLl)
                gone(priceLl)
                gone(amountLl)

                originPriceButtonTv.setBackgroundResource(R.drawable.bg_0075ff_5)
                originPriceButtonTv.setTextColor(Color.parseColor("#FFFFFF"))
                memberPriceButtonTv.setBackgroundResource(R.drawable.bg_e2e2e2_5)
                memberPriceButtonTv.setTextColor(Color.parseColor("#333333"))
            }
            DISCOUNT_MEMBER_PRICE -> {
                visible(originAmountTv)
                visible(amountLabelTv)
                visible(amountTv)
                visible(priceTv)
                originPriceTv.text = "会员价：￥${keepDigit(shoppingCartItemBean?.memberPrice, 2)}"
                priceLabelTv.text = "折后单价："
                priceTv.text = "￥${keepDigit(sellPrice, 2)}"
                amountTv.text = "￥${keepDigit(actualAmount, 2)}"
                visible(discountLl)
                gone(quantityLl)
                gone(priceLl)
                gone(amountLl)

                memberPriceButtonTv.setBackgroundResource(R.drawable.bg_0075ff_5)
                memberPriceButtonTv.setTextColor(Color.parseColor("#FFFFFF"))
                originPriceButtonTv.setBackgroundResource(R.drawable.bg_e2e2e2_5)
                originPriceButtonTv.setTextColor(Color.parseColor("#333333"))
            }
            else -> {}
        }

        // Exactly one tab gets the filled blue background. Both discount modes highlight the
        // discount tab.
        when (currentModifyAttribute) {
            QUANTITY -> {
                changeQuantityTv.setBackgroundResource(R.drawable.bg_0075ff_5)
                changeQuantityTv.setTextColor(Color.parseColor("#FFFFFF"))

                changePriceTv.setBackgroundResource(R.drawable.bg_ffffff_5_stroke_0075ff_1)
                changePriceTv.setTextColor(Color.parseColor("#0075FF"))

                changeAmountTv.setBackgroundResource(R.drawable.bg_ffffff_5_stroke_0075ff_1)
                changeAmountTv.setTextColor(Color.parseColor("#0075FF"))

                changeDiscountTv.setBackgroundResource(R.drawable.bg_ffffff_5_stroke_0075ff_1)
                changeDiscountTv.setTextColor(Color.parseColor("#0075FF"))
            }
            PRICE -> {
                changeQuantityTv.setBackgroundResource(R.drawable.bg_ffffff_5_stroke_0075ff_1)
                changeQuantityTv.setTextColor(Color.parseColor("#0075FF"))

                changePriceTv.setBackgroundResource(R.drawable.bg_0075ff_5)
                changePriceTv.setTextColor(Color.parseColor("#FFFFFF"))

                changeAmountTv.setBackgroundResource(R.drawable.bg_ffffff_5_stroke_0075ff_1)
                changeAmountTv.setTextColor(Color.parseColor("#0075FF"))

                changeDiscountTv.setBackgroundResource(R.drawable.bg_ffffff_5_stroke_0075ff_1)
                changeDiscountTv.setTextColor(Color.parseColor("#0075FF"))
            }
            AMOUNT -> {
                changeQuantityTv.setBackgroundResource(R.drawable.bg_ffffff_5_stroke_0075ff_1)
                changeQuantityTv.setTextColor(Color.parseColor("#0075FF"))

                changePriceTv.setBackgroundResource(R.drawable.bg_ffffff_5_stroke_0075ff_1)
                changePriceTv.setTextColor(Color.parseColor("#0075FF"))

                changeAmountTv.setBackgroundResource(R.drawable.bg_0075ff_5)
                changeAmountTv.setTextColor(Color.parseColor("#FFFFFF"))

                changeDiscountTv.setBackgroundResource(R.drawable.bg_ffffff_5_stroke_0075ff_1)
                changeDiscountTv.setTextColor(Color.parseColor("#0075FF"))
            }
            DISCOUNT_ORIGIN_PRICE, DISCOUNT_MEMBER_PRICE -> {
                changeQuantityTv.setBackgroundResource(R.drawable.bg_ffffff_5_stroke_0075ff_1)
                changeQuantityTv.setTextColor(Color.parseColor("#0075FF"))

                changePriceTv.setBackgroundResource(R.drawable.bg_ffffff_5_stroke_0075ff_1)
                changePriceTv.setTextColor(Color.parseColor("#0075FF"))

                changeAmountTv.setBackgroundResource(R.drawable.bg_ffffff_5_stroke_0075ff_1)
                changeAmountTv.setTextColor(Color.parseColor("#0075FF"))

                changeDiscountTv.setBackgroundResource(R.drawable.bg_0075ff_5)
                changeDiscountTv.setTextColor(Color.parseColor("#FFFFFF"))

                if (memberBean == null) {   // 没有会员信息的情况下，隐藏会员价按钮
                    gone(memberPriceButtonTv)
                }
            }
            else -> {}
        }
    }

    /**
     * Zeroes the price and amount, adds the ZENG and MANUAL_PRICE bits to the bean's tag, and
     * submits at once. If the bean has a minPrice above zero, modifyFinish rejects the zero price
     * and resets the tag to 0.
     */
    private fun zengTag() {
        priceEt.setText("0.00")
        sellPrice = "0.00"
        actualAmount = "0.00"
        amountEt.setText(actualAmount)
        // A bitwise OR keeps the tag bits that are already set.
        shoppingCartItemBean?.tag = (TradeDetailTagEnum.ZENG.value
                or TradeDetailTagEnum.MANUAL_PRICE.value)
        modifyFinish()
    }

    /**
     * This is the only path that commits. Every check returns early and leaves the activity open
     * with a toast. On success it mutates the bean, posts it and finishes the activity.
     */
    private fun modifyFinish() {
        // Zero or negative quantities are rejected before any stock or price check.
        if (lessThanOrEqual(quantity, "0")) {
            AppUtil.showToast("重量不能小于等于0")
            return
        }

        //收银校验数量
        val sSellInventoryMap = AppStatics.sSellInventoryMap
        // The stock check applies only to skus that are present in AppStatics.sSellInventoryMap.
        if (sSellInventoryMap.containsKey(shoppingCartItemBean?.skuId)) {
            val splitInfoQuantity: String = AppUtil.calSkuTotalNumInGoodsCart(
                goodsCartItemList,
                shoppingCartItemBean?.skuId
            )
            val sellInventory: SellInventoryVO? =
                AppStatics.sSellInventoryMap[shoppingCartItemBean?.skuId]

            // 可修改数量的上限 = 商品总数量 库存数量 - 除了这个单品自身数量以外的数量的总和
            val realQuantity = sub(add(sub(sellInventory?.num, splitInfoQuantity), shoppingCartItemBean?.quantity), quantity)

            // Worked example: stock 10, cart total 7 (including this line's stored 3), new
            // quantity 6 gives 10 − 7 + 3 − 6 = 0, which passes. A new quantity of 7 gives −1,
            // which is rejected.
            if (lessThan(realQuantity, "0")) {
                AppUtil.showToast("【${shoppingCartItemBean?.skuName}】数量不足")
                return
            }
        }

        var bLowerMaxPrice = true
        if (isValid(shoppingCartItemBean?.maxPrice)) {
            bLowerMaxPrice = !greaterThan(sellPrice, shoppingCartItemBean?.maxPrice)
            if (!bLowerMaxPrice) {
                AppUtil.showToast("价格不能超过" + keepDigit(shoppingCartItemBean?.maxPrice, 2) + '元')
                // A rejected price clears the whole tag, including any bits zengTag set just
                // before.
                shoppingCartItemBean?.tag = 0
                return
            }
        }
        var bHigherMinPrice = true
        if (isValid(shoppingCartItemBean?.minPrice)) {
            bHigherMinPrice =
                !lessThan(sellPrice, shoppingCartItemBean?.minPrice)
            if (!bHigherMinPrice) {
                AppUtil.showToast("价格不能低于" + keepDigit(shoppingCartItemBean?.minPrice, 2) + '元')
                shoppingCartItemBean?.tag = 0
                return
            }
        }

        // The bean's price rises with the sell price but never drops below originPrice. With
        // originPrice 20.00, a price of 25.00 gives price 25.00, while 17.00 keeps price at 20.00.
        if (greaterThan(sellPrice, shoppingCartItemBean?.originPrice)) {
            shoppingCartItemBean?.price = keepDigit(sellPrice, 2)
        } else {
            shoppingCartItemBean?.price = shoppingCartItemBean?.originPrice
        }
        shoppingCartItemBean?.sellPrice = keepDigit(sellPrice, 2)

        // itemAmount is recomputed from the price chosen above. In the 17.00 × 2 case it is 40.00
        // against an actualAmount of 34.00.
        itemAmount = keepDigit(mul(shoppingCartItemBean?.price, quantity), 2, RoundingMode.DOWN)
        shoppingCartItemBean?.displayPrice = ""

        shoppingCartItemBean?.quantity = formatNum(quantity)
        shoppingCartItemBean?.itemAmount = formatNum(itemAmount)
        shoppingCartItemBean?.actualAmount = formatNum(actualAmount)
        // Promotion state is cleared: discountAmount goes to 0.00 and the activity list is
        // emptied.
        shoppingCartItemBean?.discountAmount = "0.00"
        shoppingCartItemBean?.activityIdList = ArrayList()
        // After an amount edit, the cut is recorded as manualAmount. In the example that is 40.00
        // − 34.00 = 6.00, and manualPrice is cleared.
        if (!isModifyPrice) {
            shoppingCartItemBean?.manualAmount = sub(shoppingCartItemBean?.itemAmount, shoppingCartItemBean?.actualAmount)
            shoppingCartItemBean?.manualPrice = ""
        } else {
            // The price is unchanged and the ZENG bit is not set. If the bean already carries a
            // positive manualPrice, that price is kept; otherwise any gap between item and actual
            // amount is stored as manualAmount.
            if (numEquals(originSellPrice, sellPrice) && !TradeDetailTagEnum.ZENG.bitmapContains(
                    shoppingCartItemBean?.tag ?: 0
                )
            ) {
                if (greaterThan(shoppingCartItemBean?.manualPrice, "0")) {
                    shoppingCartItemBean?.manualAmount = ""
                } else {
                    shoppingCartItemBean?.manualAmount = sub(shoppingCartItemBean?.itemAmount, shoppingCartItemBean?.actualAmount)
                    shoppingCartItemBean?.manualPrice = ""
                }
            } else {
                // A changed price, or a line with the ZENG bit set, is recorded as manualPrice
                // with no manualAmount.
                shoppingCartItemBean?.manualPrice = sellPrice
                shoppingCartItemBean?.manualAmount = ""
            }
        }
        // The signed change against the opening price. For example, 17.00 − 20.00 = −3.00.
        shoppingCartItemBean?.differPrice = sub(sellPrice, originSellPrice)
        // Posts the mutated bean on this LiveDataBus channel before the activity is finished.
        LiveDataBus.get().with("PAGE_MODIFY_GOODS_ACTION_MODIFY_FINISH")
            .postValue(shoppingCartItemBean)
        activity?.finish()
    }
}
