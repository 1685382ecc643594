/*
 * Runs the shopping cart panel of the sale screen. It keeps the cart lines in goodsCartItemList,
 * shows them through ShoppingCartAdapter, and handles the plus, minus and item clicks as well as
 * the panel's own buttons. Goods come in through addGoods, addScaleGoods, addScaleGoods18ByPrice
 * and addPrePackageGoods, which pick a private worker by measure or sale type. Each worker checks
 * its input, then builds a new line or merges into an existing one using the string decimal
 * helpers. After that it renumbers detailId by list index, hands the list to the adapter and calls
 * parent.refreshAmount() so the fragment recomputes the totals.
 */
package com.braberia.hdplus.mpos.mobile.presenter

import android.graphics.Color
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.braberia.hdplus.mpos.R
import com.braberia.hdplus.mpos.common.ktExtension.*
import com.braberia.hdplus.mpos.common.presenter.BasePresenter
import com.braberia.hdplus.mpos.common.util.AppUtil
import com.braberia.hdplus.mpos.common.util.CLog
import com.braberia.hdplus.mpos.common.widget.MovableFloatingActionButton
import com.braberia.hdplus.mpos.mobile.adapter.ShoppingCartAdapter
import com.braberia.hdplus.mpos.mobile.bean.CartAddConfig
import com.braberia.hdplus.mpos.mobile.bean.GoodsBean
import com.braberia.hdplus.mpos.mobile.bean.ShoppingCartItemBean
import com.braberia.hdplus.mpos.mobile.bean.res.ItemPackagePosVO
import com.braberia.hdplus.mpos.mobile.config.AppStatics
import com.braberia.hdplus.mpos.mobile.dialog.AuthorizationDialog
import com.braberia.hdplus.mpos.mobile.enums.ManageTypeEnum
import com.braberia.hdplus.mpos.mobile.enums.MeasureTypeEnum
import com.braberia.hdplus.mpos.mobile.enums.TradeDetailTagEnum
import com.braberia.hdplus.mpos.mobile.fragment.MainSaleFragment
import java.math.RoundingMode

/**
 * Presenter bound to a MainSaleFragment and the cart panel view. Every cart change made here ends
 * with parent.refreshAmount(), and the parent opens the scan, modify-price and modify-goods pages.
 */
class MainShoppingCartPresenter(val parent: MainSaleFragment, val rootView: View) : BasePresenter(parent, rootView),
    View.OnClickListener {

    // 购物车商品条数上限
    private val MAX_CART_SIZE = 200

    // recyclerView
    private val shoppingCartRv: RecyclerView

    // adapter
    val shoppingCartAdapter: ShoppingCartAdapter by lazy { ShoppingCartAdapter() }

    // 本地购物车数据
    val goodsCartItemList = mutableListOf<ShoppingCartItemBean>()

    // 修改价格按钮
    private val modifyPriceTv: TextView

    // 清空按钮
    private val clearTv: TextView

    // 扫码按钮
    private val scanFab: MovableFloatingActionButton

    /**
     * The views are looked up first because initView and bindListener both use these fields, so
     * the lookups must stay ahead of those two calls.
     */
    init {
        shoppingCartRv = rootView.findViewById(R.id.shopping_cart_rv)
        modifyPriceTv = rootView.findViewById(R.id.shopping_cart_modify_price)
        clearTv = rootView.findViewById(R.id.shopping_cart_clear)
        scanFab = rootView.findViewById(R.id.scan_fab)
        initView()
        bindListener()
    }

    // 初始化View
    private fun initView() {
        // rootView默认隐藏
        rootView.gone()

        // 初始化ShoppingCartRv
        shoppingCartRv.layoutManager = LinearLayoutManager(parent.context)
        // The plus handler checks stock first, then raises the quantity by one and updates the
        // line's amounts on the device. The minus handler lowers it by one or removes the line. In
        // both, the discount, neglect and round amounts and the activity list are reset, because
        // the earlier promotion result no longer fits the new quantity.
        shoppingCartRv.adapter =
            shoppingCartAdapter
                .setOnPlusClickListener { bean, pos ->
                    //有库存记录时，校验加1后库存是否足够
                    if (AppStatics.sSellInventoryMap.containsKey(bean.skuId)) {
                        // Counts this SKU across every cart line, since the same SKU can sit on
                        // several lines that were not merged, for example catering or promotion
                        // lines.
                        val totalNumInCart = AppUtil.calSkuTotalNumInGoodsCart(goodsCartItemList, bean.skuId)
                        val inventoryVO = AppStatics.sSellInventoryMap[bean.skuId]
                        // The add is refused when the stock num minus the SKU's cart total, minus
                        // one, is below zero. For example, num 5 and cart total 5 give 5-5-1 = -1,
                        // so the add is refused.
                        if ("0".greaterThan(inventoryVO?.num.sub(totalNumInCart).sub("1"))) {
                            // Catering lines name both the item and the SKU in the toast, and
                            // other lines name only the SKU.
                            if (bean.manageType == ManageTypeEnum.CATER.value) {
                                AppUtil.showToast("【${bean.itemName}（${bean.skuName}）】数量不足")
                            } else {
                                AppUtil.showToast("【${bean.skuName}】数量不足")
                            }
                            return@setOnPlusClickListener
                        }
                    }
                    // The new quantity is worked out before bean.quantity changes, because the
                    // manual amount below still needs the old quantity, for example "2" becomes
                    // "3".
                    val newQuantityStr = bean.quantity.add("1")
                    //手工改价，手工金额清零
                    if (bean.manualPrice.isValid()) {
                        bean.manualAmount = ""
                    } else {
                        //数量变了，手工金额按比例变化
                        bean.manualAmount = bean.manualAmount
                            .div(bean.quantity)
                            .mul(newQuantityStr)
                    }

                    bean.quantity = newQuantityStr
                    // actualAmount goes up by one sellPrice instead of being recomputed, so any
                    // reduction already folded into it stays: actual 9.00 with sellPrice 5.00
                    // becomes 14.00.
                    val newActualAmount = bean.actualAmount.add(bean.sellPrice)
                    //数量变了，应收金额要改变
                    bean.itemAmount = bean.price.mul(bean.quantity)
                    bean.actualAmount = newActualAmount
                    //已扫商品加1本地算账
                    bean.discountAmount = "0.00"
                    bean.neglectAmount = "0.00"
                    bean.roundAmount = "0.00"
                    bean.activityIdList = arrayListOf()
                    CLog.e("购物车 加品 （购物车已有该品）\n$bean")
                    shoppingCartAdapter.notifyItemChanged(pos)
                    parent.refreshAmount()
                }
                .setOnMinusClickListener { bean, pos ->
                    bean.manualPrice = ""
                    // A line at quantity "1" gives "0" here and is removed, and any lower value is
                    // removed too.
                    var newQuantityStr = bean.quantity.sub("1")
                    //减成小于等于0了
                    if (newQuantityStr.lessThanOrEqual("0")) {
                        // The adapter holds its own copy of goodsCartItemList, so the line is
                        // removed from both lists.
                        shoppingCartAdapter.data.remove(bean)
                        goodsCartItemList.remove(bean)
                        // Only the row removal is signalled, and the other lines keep the detailId
                        // values they already had.
                        shoppingCartAdapter.notifyItemRemoved(pos)
                    } else {
                        //手工改价，手工金额清零
                        if (bean.manualPrice.isValid()) {
                            bean.manualAmount = ""
                        } else {
                            //数量变了，手工金额变少
                            bean.manualAmount = bean.manualAmount
                                .div(bean.quantity)
                                .mul(newQuantityStr)
                        }

                        bean.quantity = newQuantityStr
                        // actualAmount drops by one sellPrice: 14.00 with sellPrice 5.00 becomes
                        // 9.00.
                        val newActualAmount = bean.actualAmount.sub(bean.sellPrice)
                        //数量变了，应收金额要改变
                        bean.itemAmount = bean.price.mul(bean.quantity)
                        bean.actualAmount = newActualAmount
                        //已扫商品减1本地算账
                        bean.discountAmount = "0.00"
                        bean.neglectAmount = "0.00"
                        bean.roundAmount = "0.00"
                        bean.activityIdList = arrayListOf()
                        shoppingCartAdapter.notifyItemChanged(pos)
                    }
                    CLog.e("购物车 减品 （购物车已有该品）\n$bean")
                    parent.refreshAmount()
                }
                .setOnItemClickListener { goodsCartItemBean, pos ->
                    parent.gotoModifyGoodsActivity(goodsCartItemBean)
                }
    }

    /**
     * This presenter is the single click listener for the transparent overlay and the three
     * buttons, and onClick tells them apart by view id.
     */
    private fun bindListener() {
        rootView.findViewById<View>(R.id.transparent_view).setOnClickListener(this)
        modifyPriceTv.setOnClickListener(this)
        clearTv.setOnClickListener(this)
        scanFab.setOnClickListener(this)
    }

    override fun onClick(v: View) {
        when (v.id) {
            R.id.transparent_view -> {
                CLog.e("购物车 点击透明层关闭")
                // Tapping the transparent layer behind the panel closes it through the same toggle
                // the cart button uses.
                handleShoppingCartClick()
            }

            R.id.shopping_cart_modify_price -> {
                CLog.e("购物车 点击整单改价")
                // When the menu check for this code fails, an AuthorizationDialog is shown and the
                // whole-order price page opens only from its callback. If the fragment has no
                // context, nothing opens.
                if (!AppUtil.isPosMenuValid("0108")) {
                    parent.context?.let { AuthorizationDialog(it, "整单改价", "0108") {
                        parent.gotoModifyPriceActivity()
                    }.show() }
                } else {
                    parent.gotoModifyPriceActivity()
                }
            }

            R.id.shopping_cart_clear -> {
                CLog.e("购物车 点击清空")
                // The list is cleared in place and handed back to the adapter, which copies it.
                goodsCartItemList.clear()
                shoppingCartAdapter.setData(goodsCartItemList)
                // Refreshing after the clear brings the parent's totals in line with the empty
                // cart.
                parent.refreshAmount()
            }

            R.id.scan_fab -> {
                CLog.e("购物车 点击扫码")
                parent.gotoScanActivity()
            }
        }
    }

    /**
     * 加品
     */
    fun addGoods(goodsBean: GoodsBean, position: Int, cartAddConfig: CartAddConfig? = null) {
        // Picks the path from the selected SKU's measureType: weighed SKUs are always added as new
        // lines, and the others may merge into an existing line.
        if (MeasureTypeEnum.WEIGHT.equalsCode(goodsBean.skuList?.get(position)?.measureType)) {
            addWeightGoods(goodsBean, position, cartAddConfig)
        } else {
            addNumGoods(goodsBean, position, cartAddConfig)
        }
    }

    /**
     * 实物数量 amount 分为单位   改变金额
     * barcode amount 元为单位   改变折扣
     */
    fun addScaleGoods(
        goodsBean: GoodsBean,
        position: Int,
        quantity: String,
        amount: String? = null
    ) {
        // Unlike addGoods, this picks the path from the goods' saleType, not the SKU's
        // measureType. amount is optional and changes how the worker prices the line.
        if (MeasureTypeEnum.WEIGHT.equalsCode(goodsBean.saleType)) {
            addScaleWeightGoods(goodsBean, position, quantity, amount)
        } else {
            addScaleNumGoods(goodsBean, position, quantity, amount)
        }
    }

    /**
     * 实物数量 金额 金额=数量*实际售价
     *
     * @param goodsBean  条码关联的商品
     * @param position   sku位置
     * @param quantity   数量 * 准换值
     * @param price      单价
     */
    fun addScaleGoods18ByPrice(
            goodsBean: GoodsBean,
            position: Int,
            quantity: String,
            price: String
    ) {
        // Same split by saleType, but the price comes from the barcode as a unit price, and the
        // worker derives the amounts from it.
        if (MeasureTypeEnum.WEIGHT.equalsCode(goodsBean.saleType)) {
            addScaleWeightGoods18ByPrice(goodsBean, position, quantity, price)
        } else {
            addScaleNumGoods18ByPrice(goodsBean, position, quantity, price)
        }
    }

    /**
     * 称重商品加入购物车
     */
    private fun addWeightGoods(goodsBean: GoodsBean, position: Int, cartAddConfig: CartAddConfig?) {
        //1、重量不能小于等于0
        if (cartAddConfig?.weight.lessThanOrEqual("0")) {
            AppUtil.showToast("重量不能小于等于0")
            return
        }
        //当前重量，有小数
        val numVal = cartAddConfig?.weight
        //2、购物车超过上限
        if (goodsCartItemList.size > MAX_CART_SIZE) {
            AppUtil.showToast("购物车数量超过上限")
            return
        }
        //3、将选择的商品加入到购物车：考虑转换
        val skuBean = goodsBean.skuList?.get(position) ?: return
        val bean = AppUtil.convertGoodsBean2ShoppingCartItemBean(goodsBean, skuBean)
        //数量 = 称的值 / skuBean转换值
        bean.quantity = numVal
            .mul("1".div(skuBean.unitTransformVal))
            .keepDigit(3)
        // 加如果是称重商品，商品的数量是1，价格是1.5元，总金额就是1.5元
        bean.itemAmount = bean.price.mul(bean.quantity).keepDigit(2, RoundingMode.DOWN)
        bean.actualAmount = bean.sellPrice.mul(bean.quantity).keepDigit(2, RoundingMode.DOWN)
        //若手工输入了单价的话，应收金额改为 手工输入的单价*数量
        if (cartAddConfig != null && cartAddConfig.manualPrice.isValid()) {
            bean.manualPrice = cartAddConfig.manualPrice
            bean.price = cartAddConfig.manualPrice
            bean.sellPrice = cartAddConfig.manualPrice
            bean.manualAmount = "0"
            bean.itemAmount = cartAddConfig.manualPrice.mul(bean.quantity).keepDigit(2, RoundingMode.DOWN)
            bean.actualAmount = cartAddConfig.manualPrice.mul(bean.quantity).keepDigit(2, RoundingMode.DOWN)
        }
        bean.isWeightConfirm = 0
        // Weighed goods always get a new line, so the same SKU weighed twice shows as two lines.
        goodsCartItemList.add(bean)
        CLog.e("销售页 加品（新加）\n$bean")
        // detailId is reset to each line's list index after every insert, so it always matches the
        // position when the add finishes.
        for (i in 0 until goodsCartItemList.size) {
            goodsCartItemList[i].detailId = i.toString()
        }
        shoppingCartAdapter.setData(goodsCartItemList)
        parent.refreshAmount()
    }

    /**
     * 非称重商品加入购物车
     */
    private fun addNumGoods(goodsBean: GoodsBean, position: Int, cartAddConfig: CartAddConfig?) {
        //1、购物车超过上限
        if (goodsCartItemList.size > MAX_CART_SIZE) {
            AppUtil.showToast("购物车数量超过上限")
            return
        }
        val skuBean = goodsBean.skuList?.get(position) ?: return
        // 硬称商品取当前称得的重量
        val numVal = cartAddConfig?.takeIf { skuBean.isWeightConfirm == 1 }?.weight
        //2、将选择的商品和条码加入到购物车
        //判断是否是同一商品 1、菜品不做相同商品合并  2、非称重商品条码合并 (硬称商品可以合并：比如商品A，当前条码价是2.56，硬称的值是1.3，再次添加同样的商品，不需要弹窗输入)
        var item: ShoppingCartItemBean? = null
        // The first line with the same SKU can absorb the add only if it carries no PROMOTION_DUI
        // tag, is not a CATER or Combo line and has isServer other than 1. Otherwise a new line is
        // made.
        for (cartItemBean in goodsCartItemList) {
            if (cartItemBean.skuId == skuBean.skuId
                && !TradeDetailTagEnum.PROMOTION_DUI.bitmapContains(cartItemBean.tag)
                && cartItemBean.manageType != ManageTypeEnum.CATER.value
                && cartItemBean.manageType != ManageTypeEnum.Combo.value
                && cartItemBean.isServer != 1
            ) {
                item = cartItemBean
                break
            }
        }
        //此sku不在购物车中
        if (null == item) {
            item = AppUtil.convertGoodsBean2ShoppingCartItemBean(goodsBean, skuBean)
            //action
            if (cartAddConfig != null && cartAddConfig.quantity.greaterThan("0")) {
                item.quantity = cartAddConfig.quantity
            } else {
                item.quantity = "1"
            }
            val itemAmount = item.price.mul(item.quantity)
            // Taste and combo extras are priced for the whole quantity and added to both amounts:
            // price 10 × 2 plus catering 2.00 plus combo 0 gives itemAmount 22.00.
            val catering = AppUtil.getCateringAmount(item.itemTasteVOList, item.quantity!!)
            val comboAmount = AppUtil.getComboOriAmount(item.itemComboGroupVOList, item.quantity!!)
            item.itemAmount = itemAmount.add(catering).add(comboAmount).keepDigit(2)
            item.actualAmount = item.sellPrice.mul(item.quantity).add(catering).add(comboAmount)
                .keepDigit(2)
            //若手工输入了单价的话，应收金额改为 手工输入的单价*数量
            if (cartAddConfig != null && cartAddConfig.manualPrice.isValid()) {
                item.manualPrice = cartAddConfig.manualPrice
                item.price = cartAddConfig.manualPrice
                item.sellPrice = cartAddConfig.manualPrice
                item.manualAmount = ""
                item.itemAmount =
                    cartAddConfig.manualPrice.mul(item.quantity).add(catering).keepDigit(2)
                item.actualAmount =
                    cartAddConfig.manualPrice.mul(item.quantity).add(catering).keepDigit(2)
            }
            //当前扫码商品为硬称商品，记录库存计量信息
            if (item.isWeightConfirm == 1) {
                item.invMeasureType = MeasureTypeEnum.WEIGHT.value
                item.invMeasureUnitId =
                    AppStatics.sMeasureUnitVOList?.firstOrNull { it -> it.transformVal.numEquals("1") }?.unitId
                item.invNum = numVal
                item.invTransferVal = "1"
            }
            goodsCartItemList.add(item)
            CLog.e("销售页 加品（新加）\n$item")
            for (i in 0 until goodsCartItemList.size) {
                goodsCartItemList[i].detailId = i.toString()
            }
        } else {
            // 查询最新价格替换
            item.originPrice = skuBean.price
            item.memberPrice = skuBean.memberPrice
            // A configured quantity above zero is added as a decimal, otherwise the whole-number
            // quantity goes up by one: "2" with config "3" gives "5", and "2" alone gives 3.
            val newQuantity = if (cartAddConfig != null && cartAddConfig.quantity.greaterThan("0")) {
                item.quantity.add(cartAddConfig.quantity)
            } else {
                item.quantity!!.toInt() + 1
            }
            // 手工改价，手工金额清零
            if (item.manualPrice.isValid()) {
                item.manualAmount = ""
            } else {
                // As in the plus handler, manualAmount is rescaled from the old quantity before
                // quantity is overwritten.
                item.manualAmount = item.manualAmount
                    .div(item.quantity)
                    .mul(newQuantity.toString())
            }
            item.quantity = newQuantity.toString()
            // The actual amount grows by sellPrice times the quantity added.
            val newActualAmount = item.actualAmount.add(
                item.sellPrice.mul(if (cartAddConfig != null && cartAddConfig.quantity.greaterThan("0")) cartAddConfig.quantity else "1")
            )
            //数量变了，应收金额要改变
            item.itemAmount = item.price.mul(item.quantity).keepDigit(2)
            item.actualAmount = newActualAmount
            //已扫商品加品本地算账
            item.discountAmount = "0.00"
            item.neglectAmount = "0.00"
            item.roundAmount = "0.00"
            item.activityIdList = arrayListOf()
            // Each hard-scale merge adds the new weight to the stock count already recorded on the
            // line.
            if (item.isWeightConfirm == 1) {
                item.invNum = item.invNum.add(numVal)
            }
            CLog.e("销售页 加品 （购物车已有该品）\n$item")
        }
        // For a codeless add, the manual price is applied again after any merge, so the amounts
        // cover the final quantity: price 4.00 × quantity 3 gives 12.00.
        if (cartAddConfig != null && cartAddConfig.isShowCodelessDialog) {
            if (cartAddConfig.manualPrice.isValid()) {
                item.manualPrice = cartAddConfig.manualPrice
                item.price = cartAddConfig.manualPrice
                item.sellPrice = cartAddConfig.manualPrice
                item.manualAmount = "0"
                item.itemAmount = cartAddConfig.manualPrice.mul(item.quantity).keepDigit(2)
                item.actualAmount = cartAddConfig.manualPrice.mul(item.quantity).keepDigit(2)
            }
        }
        shoppingCartAdapter.setData(goodsCartItemList)
        parent.refreshAmount()
    }

    /**
     * 非称重计件商品加入购物车(实物商品扫码购amount单位为分)
     * 固定扫码商品 amount单位为分，条码扫码购 amount单位为元
     */
    private fun addScaleNumGoods(
        goodsBean: GoodsBean,
        position: Int,
        quantityValue: String,
        amount: String? = null
    ) {
        //当前数量
        val numVal = quantityValue.toInt() * AppUtil.getBarCodeShiftTransforVal() / 1000
        //1、当前商品的数量必须大于0
        if (numVal == 0) {
            AppUtil.showToast("计件商品数量至少为1")
            return
        }
        //2、购物车超过上限
        if (goodsCartItemList.size > MAX_CART_SIZE) {
            AppUtil.showToast("购物车数量超过上限")
            return
        }
        //3、将选择的商品和条码加入到购物车
        val skuBean = goodsBean.skuList?.get(position) ?: return
        // Without an amount the line may merge with an existing one. With an amount it is always a
        // new line priced from that amount.
        if (amount == null) {
            //判断是否是同一商品 1、菜品不做相同商品合并  2、非称重商品条码合并
            var item: ShoppingCartItemBean? = null
            for (cartItemBean in goodsCartItemList) {
                // Merging here looks only at the SKU id and the PROMOTION_DUI tag, not at the
                // manage type or the server flag.
                if (cartItemBean.skuId == skuBean.skuId && !TradeDetailTagEnum.PROMOTION_DUI.bitmapContains(
                        cartItemBean.tag
                    )
                ) {
                    item = cartItemBean
                    break
                }
            }
            //此sku不在购物车中
            if (null == item) {
                item = AppUtil.convertGoodsBean2ShoppingCartItemBean(goodsBean, skuBean)
                //计件商品 加号 按钮
                item.quantity = numVal.toString()
                item.itemAmount = item.price.mul(item.quantity).keepDigit(2)
                item.actualAmount = item.sellPrice.mul(item.quantity).keepDigit(2)
                goodsCartItemList.add(item)
                for (i in 0 until goodsCartItemList.size) {
                    goodsCartItemList[i].detailId = i.toString()
                }
            } else {
                // 查询最新价格替换
                item.price = skuBean.price
                item.originPrice = skuBean.price
                item.memberPrice = skuBean.memberPrice
                // The quantities are added as whole numbers, for example 3 + 2 = 5.
                item.quantity = (item.quantity!!.toInt() + numVal).toString()
                item.sellPrice = skuBean.price
                item.itemAmount = item.price.mul(item.quantity).keepDigit(2)
                item.actualAmount = item.sellPrice.mul(item.quantity).keepDigit(2)
                item.discountAmount = "0.00"
                item.manualAmount = "0.00"
                item.neglectAmount = "0.00"
                item.roundAmount = "0.00"
                item.activityIdList = arrayListOf()
            }
            shoppingCartAdapter.setData(goodsCartItemList)
        } else {
            //固定码实物商品扫码购，数量加入购物车
            val quantity = numVal.toString()
            // The barcode amount is in fen and is divided by 100 to give yuan: "1250" becomes
            // 12.50.
            val singleAddFee = (amount.div("100"))
            //固定码实物商品实际售价
            val actualPrice = singleAddFee.div(quantity, 4, RoundingMode.HALF_UP)
            val originTotalAmount = skuBean.price.mul(quantity).keepDigit(2)
            val totalDiscountFee = originTotalAmount.sub(singleAddFee)
            val item = AppUtil.convertGoodsBean2ShoppingCartItemBean(goodsBean, skuBean)
            item.quantity = quantity
            item.sellPrice = actualPrice.keepDigit(2)
            item.itemAmount = originTotalAmount
            item.actualAmount = singleAddFee
            item.manualAmount = totalDiscountFee
            goodsCartItemList.add(item)
            for (i in 0 until goodsCartItemList.size) {
                goodsCartItemList[i].detailId = i.toString()
            }
            shoppingCartAdapter.setData(goodsCartItemList)
        }
        parent.refreshAmount()
    }

    /**
     * 非称重计件商品加入购物车，按单价计算金额
     * price 单位为分
     */
    private fun addScaleNumGoods18ByPrice(
            goodsBean: GoodsBean,
            position: Int,
            quantityValue: String,
            price: String
    ) {
        //当前数量
        val numVal = quantityValue.toInt() * AppUtil.getBarCodeShiftTransforVal() / 1000
        //1、当前商品的数量必须大于0
        if (numVal == 0) {
            AppUtil.showToast("计件商品数量至少为1")
            return
        }
        //2、购物车超过上限
        if (goodsCartItemList.size > MAX_CART_SIZE) {
            AppUtil.showToast("购物车数量超过上限")
            return
        }
        //3、将选择的商品和条码加入到购物车
        val skuBean = goodsBean.skuList?.get(position) ?: return
        //判断是否是同一商品 1、菜品不做相同商品合并  2、非称重商品条码合并
        var item: ShoppingCartItemBean? = null
        // A same-SKU line without the PROMOTION_DUI tag is merged. Its amounts are then rebuilt
        // from the combined quantity, not added onto.
        for (cartItemBean in goodsCartItemList) {
            if (cartItemBean.skuId == skuBean.skuId && !TradeDetailTagEnum.PROMOTION_DUI.bitmapContains(
                            cartItemBean.tag
                    )
            ) {
                item = cartItemBean
                break
            }
        }
        val quantity = numVal.toString()
        // The barcode unit price is in fen, so 300 becomes 3.00.
        val deal = price.div("100")
        //此sku不在购物车中
        if (null == item) {
            // New line: the barcode price becomes the sell price and the manual price, and
            // itemAmount uses the SKU list price. manualAmount holds the gap, for example 2 at
            // 3.50 against 2 at 3.00 gives 7.00 − 6.00 = 1.00.
            item = AppUtil.convertGoodsBean2ShoppingCartItemBean(goodsBean, skuBean)
            item.quantity = quantity
            item.sellPrice = deal.keepDigit(2)
            item.manualPrice = deal.keepDigit(2)
            item.itemAmount = skuBean.price.mul(quantity).keepDigit(2)
            item.actualAmount = deal.mul(quantity).keepDigit(2)
            item.manualAmount = item.itemAmount.sub(item.actualAmount)
            goodsCartItemList.add(item)
            for (i in 0 until goodsCartItemList.size) {
                goodsCartItemList[i].detailId = i.toString()
            }
        } else {
            // Merging quantity 2 with 1 more at a deal price of 3.00 and a list price of 3.50
            // gives actual 9.00, origin 10.50 and manualAmount 1.50.
            val newQuantity = item.quantity.add(quantity)
            val newActual = deal.mul(newQuantity).keepDigit(2)
            val newOriginTotal = skuBean.price.mul(newQuantity).keepDigit(2)
            val newDiscount = newOriginTotal.sub(newActual)
            item.price = skuBean.price
            item.originPrice = skuBean.price
            item.memberPrice = skuBean.memberPrice
            item.quantity = newQuantity
            item.sellPrice = deal.keepDigit(2)
            item.manualPrice = deal
            item.itemAmount = newOriginTotal
            item.actualAmount = newActual
            item.discountAmount = "0.00"
            item.manualAmount = newDiscount
            item.neglectAmount = "0.00"
            item.roundAmount = "0.00"
            item.activityIdList = arrayListOf()
        }
        shoppingCartAdapter.setData(goodsCartItemList)
        parent.refreshAmount()
    }

    /**
     * 称重商品加入购物车
     * 数量规则：条码中为克数，加入购物车时按sku转换值换算
     *
     * @param goodsBean      关联商品
     * @param position       sku在列表中位置
     * @param quantityValue  数量 单位为克
     * @param amount         金额 单位为分
     */
    private fun addScaleWeightGoods(
            goodsBean: GoodsBean,
            position: Int,
            quantityValue: String,
            amount: String? = null
    ) {
        //1、当前商品的数量必须大于0
        if (quantityValue.toDouble() <= 0.0) {
            AppUtil.showToast("重量不能小于等于0")
            return
        }
        //2、购物车超过上限
        if (goodsCartItemList.size > MAX_CART_SIZE) {
            AppUtil.showToast("购物车数量超过上限")
            return
        }
        //3、将选择的商品和条码加入到购物车：考虑转换
        val skuBean = goodsBean.skuList?.get(position) ?: return
        val bean = AppUtil.convertGoodsBean2ShoppingCartItemBean(goodsBean, skuBean)
        if (amount != null) {
            //把条码对应的重量换算成sku单位下的数量
            val newNum = quantityValue.div("1000", 3, RoundingMode.HALF_UP)
                .mul("1".div(skuBean.unitTransformVal))
                .keepDigit(3)
            // amount is in fen. 2468 gives 24.68, so the unit price is 24.68 / 1.234 = 20.0000. A
            // list price of 25.00 gives an origin total of 30.85 and a manualAmount of 30.85 −
            // 24.68 = 6.17.
            val payTotalAmount = amount.div("100")
            //实收金额是真实价格，不应该有单位转换
            val benefitPrice = payTotalAmount.div(newNum, 4, RoundingMode.HALF_UP)
            val originTotalAmount = skuBean.price.mul(newNum).keepDigit(2)
            val totalBenefitFee = originTotalAmount.sub(payTotalAmount)
            bean.quantity = newNum
            bean.sellPrice = benefitPrice.keepDigit(2)
            bean.itemAmount = originTotalAmount
            bean.actualAmount = payTotalAmount
            bean.manualAmount = totalBenefitFee
        } else {
            // Without an amount the line is priced from the SKU, and both amounts are cut to 2
            // decimals like the other weighed paths.
            bean.quantity = quantityValue
                .div("1000", 3, RoundingMode.HALF_UP)
                .mul("1".div(skuBean.unitTransformVal))
                .keepDigit(3)
            bean.itemAmount = bean.price.mul(bean.quantity).keepDigit(2, RoundingMode.DOWN)
            bean.actualAmount = bean.sellPrice.mul(bean.quantity).keepDigit(2, RoundingMode.DOWN)
        }
        // Scale-weighed goods are always appended as a new line and never merged.
        goodsCartItemList.add(bean)
        for (i in 0 until goodsCartItemList.size) {
            goodsCartItemList[i].detailId = i.toString()
        }
        shoppingCartAdapter.setData(goodsCartItemList)
        parent.refreshAmount()
    }

    /**
     * 称重商品按单价加入购物车
     * 数量规则：条码中为克数，加入购物车时按sku转换值换算
     *
     * @param goodsBean    关联商品
     * @param position     sku在列表中位置
     * @param quantity     数量 单位为克
     * @param price        单价 单位为分
     */
    private fun addScaleWeightGoods18ByPrice(
            goodsBean: GoodsBean,
            position: Int,
            quantity: String,
            price: String
    ) {
        //1、当前商品的数量必须大于0
        if (quantity.toDouble() <= 0.0) {
            AppUtil.showToast("重量不能小于等于0")
            return
        }
        //2、购物车超过上限
        if (goodsCartItemList.size > MAX_CART_SIZE) {
            AppUtil.showToast("购物车数量超过上限")
            return
        }
        //3、将选择的商品和条码加入到购物车：考虑转换
        val skuBean = goodsBean.skuList?.get(position) ?: return
        // With 500 g, a transform value of 1 and a price of 1600 fen, the line gets quantity
        // 0.500, deal 16.00 and actual 8.00. A list price of 18.00 gives itemAmount 9.00 and a
        // manualAmount of 1.00.
        val deal = price.div("100")
        val item = AppUtil.convertGoodsBean2ShoppingCartItemBean(goodsBean, skuBean)
        //数量
        item.quantity = quantity
                .div("1000")
                .div(skuBean.unitTransformVal)
                .keepDigit(3)
        item.sellPrice = deal.keepDigit(2)
        item.manualPrice = deal.keepDigit(2)
        item.itemAmount = skuBean.price.mul(item.quantity).keepDigit(2)
        item.actualAmount = deal.mul(item.quantity).keepDigit(2)
        item.manualAmount = item.itemAmount.sub(item.actualAmount)

        goodsCartItemList.add(item)
        for (i in 0 until goodsCartItemList.size) {
            goodsCartItemList[i].detailId = i.toString()
        }
        shoppingCartAdapter.setData(goodsCartItemList)
        parent.refreshAmount()
    }

    /**
     * 预包装商品加入购物车
     */
    fun addPrePackageGoods(goodsBean: GoodsBean, position: Int, vo: ItemPackagePosVO) {
        //1、购物车超过上限
        if (goodsCartItemList.size > MAX_CART_SIZE) {
            AppUtil.showToast("购物车数量超过上限")
            return
        }
        //2、将选择的商品加入到购物车
        val skuBean = goodsBean.skuList?.get(position) ?: return
        val item = AppUtil.convertGoodsBean2ShoppingCartItemBean(goodsBean, skuBean)
        //设置单价、数量、应收金额、实收金额、包装码、抹零金额
        item.price = vo.price
        item.sellPrice = vo.price
        item.quantity = vo.num
        // itemAmount is cut to 2 decimals and roundAmount takes the gap to the package's paid
        // amount: 9.99 × 1.5 = 14.985 becomes 14.98, and a paid 15.00 leaves 0.02.
        item.itemAmount = vo.price.mul(vo.num).keepDigit(2, RoundingMode.DOWN)
        item.actualAmount = vo.actualAmount
        item.itemPackageCode = vo.packageCode
        item.roundAmount = vo.actualAmount.sub(item.itemAmount)
        // Package lines go to the top of the list, so the renumbering that follows shifts every
        // other line's detailId by one.
        goodsCartItemList.add(0, item)
        CLog.e("销售页 预包装加品\n$item")
        for (i in 0 until goodsCartItemList.size) {
            goodsCartItemList[i].detailId = i.toString()
        }
        shoppingCartAdapter.setData(goodsCartItemList)
        parent.refreshAmount()
    }

    /**
     * 购物车点击
     */
    fun handleShoppingCartClick() {
        // Toggles the panel's visibility and switches the activity's top view between two
        // background colours to match the panel state. If the fragment has no activity, only the
        // panel toggles.
        if (rootView.visibility == View.VISIBLE) {
            rootView.gone()
            parent.activity?.findViewById<View>(R.id.top_view)?.setBackgroundColor(Color.parseColor("#0075FF"))
        } else {
            rootView.visible()
            parent.activity?.findViewById<View>(R.id.top_view)?.setBackgroundColor(Color.parseColor("#004699"))
        }
    }
}
