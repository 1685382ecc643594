/*
 * A RecyclerView adapter for a sale screen's goods list. Each row shows the main SKU's name, code
 * and price, plus the member price when switched on. It then picks one of several states: catering
 * or combo rows are blocked, other rows show sold-out, remaining stock, a 选规格 button or plus/minus
 * quantity controls. Remaining stock is the AppStatics.sSellInventoryMap quantity minus what the
 * adapter's cart copy already holds. Callers fill rows with setData and the cart with
 * setGoodsCartItemList, and both redraw the whole list. Click callbacks are set through chainable
 * setters, and each click runs its callback and then redraws that row.
 */
package com.braberia.hdplus.mpos.mobile.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView

import com.braberia.hdplus.mpos.R
import com.braberia.hdplus.mpos.common.ktExtension.isValid
import com.braberia.hdplus.mpos.common.ktExtension.add
import com.braberia.hdplus.mpos.common.ktExtension.sub
import com.braberia.hdplus.mpos.common.ktExtension.lessThanOrEqual
import com.braberia.hdplus.mpos.common.ktExtension.formatNum
import com.braberia.hdplus.mpos.common.ktExtension.visible
import com.braberia.hdplus.mpos.common.ktExtension.invisible
import com.braberia.hdplus.mpos.common.ktExtension.gone
import com.braberia.hdplus.mpos.common.util.AppUtil
import com.braberia.hdplus.mpos.common.widget.IconFontView
import com.braberia.hdplus.mpos.mobile.bean.GoodsBean
import com.braberia.hdplus.mpos.mobile.bean.ShoppingCartItemBean
import com.braberia.hdplus.mpos.mobile.config.AppStatics
import com.braberia.hdplus.mpos.mobile.enums.ManageTypeEnum

class GoodsAdapter : RecyclerView.Adapter<GoodsAdapter.ViewHolder>() {

    /**
     * Rows to display; getItemCount reads its size and setData replaces its contents in place.
     */
    val data = mutableListOf<GoodsBean>()
    /**
     * The adapter's own copy of the cart, used by the stock maths and by both quantity badges to
     * count items by itemId or skuId.
     */
    private val goodsCartItemList = arrayListOf<ShoppingCartItemBean>()

    //是否显示会员价
    var withMemberPrice = false

    /**
     * Starts as a no-op, so taps before a listener is registered do nothing.
     */
    private var onSkuClickListener: (GoodsBean) -> Unit = {}
    private var onPlusClickListener: (GoodsBean) -> Unit = {}
    private var onMinusClickListener: (GoodsBean) -> Unit = {}


    /**
     * Looks up every child view once per inflated row, so rebinding a recycled row reuses these
     * references instead of searching the view tree again.
     */
    class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val itemNameTv: TextView = itemView.findViewById(R.id.item_name_tv)
        val barcodeTv: TextView = itemView.findViewById(R.id.barcode_tv)
        val priceTv: TextView = itemView.findViewById(R.id.price_tv)
        val memberPriceCl: ConstraintLayout = itemView.findViewById(R.id.member_price_cl)
        val memberPriceTv: TextView = itemView.findViewById(R.id.member_price_tv)

        val numTv: TextView = itemView.findViewById(R.id.num_tv)
        val minusFl: FrameLayout = itemView.findViewById(R.id.minus_fl)
        val plusFl: FrameLayout = itemView.findViewById(R.id.plus_fl)

        val mergeIfv: IconFontView = itemView.findViewById(R.id.merge_ifv)
        val skuTv: TextView = itemView.findViewById(R.id.sku_tv)
        val sellClearNumTv: TextView = itemView.findViewById(R.id.sell_clear_num_tv)
        val sellClearSoldOutFl: FrameLayout = itemView.findViewById(R.id.sell_clear_sold_out_fl)

        val skuNumTv: TextView = itemView.findViewById(R.id.sku_num_tv)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val view = LayoutInflater.from(parent.context)
            .inflate(R.layout.main_sale_goods_item_layout, parent, false)
        return ViewHolder(view)
    }

    /**
     * Every visibility is set on each path because holders are recycled; a view left untouched
     * would keep whatever state an earlier row gave it.
     */
    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val goodsBean = data[position]

        // Index of the SKU used for all single-value fields on the row: name, codes, price, unit
        // and single-SKU stock.
        val mainSkuPosition = AppUtil.getMainSkuPosition(goodsBean)
        // Catering goods show the item-level name; all other goods show the main SKU's name.
        if (goodsBean.manageType == ManageTypeEnum.CATER.value) {
            holder.itemNameTv.text = goodsBean.itemName
        } else {
            holder.itemNameTv.text =
                goodsBean.skuList?.get(mainSkuPosition)?.skuName
        }


        // Shows the barcode when isValid accepts it, otherwise falls back to the PLU code.
        holder.barcodeTv.text = "条码/PLU：${
            if (goodsBean.skuList?.get(mainSkuPosition)?.barCode.isValid()) {
                goodsBean.skuList?.get(mainSkuPosition)?.barCode
            } else {
                goodsBean.skuList?.get(mainSkuPosition)?.pluCode
            }
        }"

        // Price and member price are both shown as value/unit, for example a price of 12.5 with
        // unit kg reads "12.5/kg".
        holder.priceTv.text = "${goodsBean.skuList?.get(mainSkuPosition)?.price}/${
            goodsBean.skuList?.get(mainSkuPosition)?.unitName
        }"

        holder.memberPriceTv.text = "${goodsBean.skuList?.get(mainSkuPosition)?.memberPrice}/${
            goodsBean.skuList?.get(mainSkuPosition)?.unitName
        }"

        //显示会员价
        if (withMemberPrice) {
            holder.memberPriceCl.visible()
        } else {
            holder.memberPriceCl.gone()
        }

        //餐饮 和 套餐 单独显示
        if (goodsBean.manageType == ManageTypeEnum.CATER.value ||
            goodsBean.manageType == ManageTypeEnum.Combo.value
        ) {
            //不能出现商品数和加减号
            holder.mergeIfv.gone()
            // Catering and combo goods get no stock, count or plus/minus views, and a disabled
            // skuTv with fixed text, so they cannot be added from this list.
            holder.plusFl.gone()
            holder.minusFl.gone()
            holder.numTv.gone()
            holder.skuNumTv.gone()

            holder.sellClearSoldOutFl.gone()
            holder.sellClearNumTv.gone()

            holder.skuTv.visible()
            holder.skuTv.text = "暂不支持餐饮"
            holder.skuTv.isEnabled = false
        } else {
            //多规格按钮
            if ((goodsBean.skuList?.size ?: 0) > 1) {
                //显示合并标志
                holder.mergeIfv.visible()
                // Goods with more than one SKU are bought through the spec picker, so the direct
                // quantity controls are hidden.
                holder.plusFl.gone()
                holder.minusFl.gone()
                holder.numTv.gone()

                //变成选规格按钮
                holder.skuTv.isEnabled = true
                holder.skuTv.text = "选规格"


                //是否有规格不在库存表
                var isSkusExistInSellInventory = true
                // The stock total is shown only when every SKU of the goods is tracked in the
                // inventory map; one missing SKU turns the flag off.
                goodsBean.skuList?.forEach {
                    if (!AppStatics.sSellInventoryMap.containsKey(it.skuId)) {
                        isSkusExistInSellInventory = false
                    }
                }

                //所有sku都在库存表中
                if (isSkusExistInSellInventory) {
                    // Adds each SKU's stock and subtracts its cart quantity, using string
                    // arithmetic. Example: stocks 5 and 3 with 2 of the first in the cart give
                    // 0+5-2+3-0 = 6, shown as "余6" plus the main SKU's unit.
                    var totalNum = "0"
                    goodsBean.skuList?.forEach {
                        totalNum = totalNum.add(AppStatics.sSellInventoryMap[it.skuId.toString()]?.num).sub(
                            AppUtil.calSkuTotalNumInGoodsCart(
                                goodsCartItemList,
                                it.skuId
                            )
                        )
                    }

                    //总库存小于等于 0
                    if (totalNum.lessThanOrEqual("0")) {
                        //显示售罄
                        holder.sellClearSoldOutFl.visible()
                        // When nothing is left the sold-out marker replaces the stock text, and
                        // the spec button and its count badge are hidden, so no more can be
                        // picked.
                        holder.sellClearNumTv.gone()
                        //隐藏选规格按钮 因为不能购买了
                        holder.skuTv.gone()
                        holder.skuNumTv.gone()
                    } else {
                        holder.sellClearSoldOutFl.gone()
                        holder.sellClearNumTv.visible()
                        //显示库存
                        holder.sellClearNumTv.text =
                            "余${totalNum.formatNum()}${
                                goodsBean.skuList?.get(mainSkuPosition)?.unitName
                            }"

                        //展示 选规格 按钮
                        showSkuButton(holder, goodsBean)
                    }
                } else {
                    //有规格不在库存表中 不显示库存
                    holder.sellClearSoldOutFl.gone()
                    // Untracked stock is not shown, but picking a spec is still offered.
                    holder.sellClearNumTv.gone()

                    //展示 选规格 按钮
                    showSkuButton(holder, goodsBean)
                }
            } else {
                //隐藏合并标志
                holder.mergeIfv.gone()
                // Single-SKU goods use the plus/minus controls, so all multi-SKU widgets are
                // hidden.
                holder.skuTv.gone()
                holder.skuNumTv.gone()

                //单规格
                if (AppStatics.sSellInventoryMap.containsKey(
                        goodsBean.skuList?.get(mainSkuPosition)?.skuId.toString()
                    )
                ) {
                    // Stock of the main SKU, looked up by its skuId as a string.
                    val nowNum =
                        AppStatics.sSellInventoryMap[goodsBean.skuList?.get(mainSkuPosition)?.skuId.toString()]?.num

                    // Remaining stock is stock minus what the cart already holds of this SKU; for
                    // example 10 in stock with 3 in the cart shows "余7".
                    val totalNum = nowNum.sub(
                        AppUtil.calSkuTotalNumInGoodsCart(
                            goodsCartItemList, goodsBean.skuList?.get(mainSkuPosition)?.skuId
                        )
                    )
                    //库存小于等于 0
                    if (totalNum.lessThanOrEqual("0")) {
                        //显示售罄
                        holder.sellClearSoldOutFl.visible()
                        // Sold out: the stock text and all quantity controls are hidden, so the
                        // plus button cannot add more.
                        holder.sellClearNumTv.gone()
                        //隐藏数量加减号
                        holder.plusFl.gone()
                        holder.minusFl.gone()
                        holder.numTv.gone()
                    } else {
                        holder.sellClearSoldOutFl.gone()
                        holder.sellClearNumTv.visible()
                        //显示库存
                        holder.sellClearNumTv.text =
                            "余${totalNum.formatNum()}${
                                goodsBean.skuList?.get(mainSkuPosition)?.unitName
                            }"

                        //展示加减号
                        showNumButton(holder, goodsBean)
                    }
                } else {
                    //如果库存表中没有SKU则不显示库存
                    holder.sellClearSoldOutFl.gone()
                    // An SKU missing from the inventory map shows no stock line, yet can still be
                    // added with the plus button.
                    holder.sellClearNumTv.gone()

                    //其余时候展示 + - num数量
                    showNumButton(holder, goodsBean)
                }
            }
        }

        //操作sku
        holder.skuTv.setOnClickListener {
            // Listeners are reattached on every bind so that they capture this row's goodsBean and
            // position. After the callback, notifyItemChanged redraws the row, which is when any
            // cart list the callback has already passed to setGoodsCartItemList is used.
            onSkuClickListener(goodsBean)
            notifyItemChanged(position)
        }
        //加号
        holder.plusFl.setOnClickListener {
            onPlusClickListener(goodsBean)
            notifyItemChanged(position)
        }
        //减号
        holder.minusFl.setOnClickListener {
            onMinusClickListener(goodsBean)
            notifyItemChanged(position)
        }

    }

    /**
     * Shows the spec button and a badge with the total cart quantity over all cart lines sharing
     * this goods' itemId, which covers every SKU. Each quantity must be non-null, because !!
     * throws on null.
     */
    private fun showSkuButton(
        viewHolder: ViewHolder,
        goodsBean: GoodsBean
    ) {
        viewHolder.skuTv.visible()
        //此时购物车中的同款商品
        val sameItemList = arrayListOf<ShoppingCartItemBean>()
        goodsCartItemList.forEach {
            if (it.itemId == goodsBean.itemId) {
                sameItemList.add(it)
            }
        }
        //为空 隐藏商品数量框
        if (sameItemList.isEmpty()) {
            viewHolder.skuNumTv.gone()
        } else {
            viewHolder.skuNumTv.visible()
            //计算所有sku商品总数量
            var skuNum = 0.0
            for (itemBean in sameItemList) {
                skuNum += itemBean.quantity!!.toDouble()
            }
            viewHolder.skuNumTv.text = skuNum.toString().formatNum()
        }
    }


    /**
     * Same counting as showSkuButton, but for the plus/minus controls. With nothing in the cart,
     * the count and minus views are made invisible rather than gone, so they keep their space in
     * the layout.
     */
    private fun showNumButton(
        viewHolder: ViewHolder,
        goodsBean: GoodsBean
    ) {
        viewHolder.plusFl.visible()
        //此时购物车中的同款商品
        val sameItemList = arrayListOf<ShoppingCartItemBean>()
        goodsCartItemList.forEach {
            if (it.itemId == goodsBean.itemId) {
                sameItemList.add(it)
            }
        }
        if (sameItemList.isEmpty()) {
            //为空 隐藏商品数量框
            viewHolder.numTv.invisible()
            viewHolder.minusFl.invisible()
        } else {
            //不为空 显示商品数量框
            viewHolder.numTv.visible()
            viewHolder.minusFl.visible()
            //计算所有sku商品总数量
            var skuNum = 0.0
            for (itemBean in sameItemList) {
                skuNum += itemBean.quantity!!.toDouble()
            }
            viewHolder.numTv.text = skuNum.toString().formatNum()
        }
    }

    override fun getItemCount(): Int {
        return data.size
    }

    /**
     * Copies the given rows into the adapter's list and redraws everything.
     */
    fun setData(newData: List<GoodsBean>) {
        data.clear()
        data.addAll(newData)
        notifyDataSetChanged()
    }

    /**
     * A null list, or one isValid rejects, leaves the cart empty. Every row is redrawn because
     * stock and counts on all rows depend on the cart.
     */
    fun setGoodsCartItemList(newList: List<ShoppingCartItemBean>?) {
        goodsCartItemList.clear()
        if (newList.isValid()) {
            goodsCartItemList.addAll(newList!!)
        }
        notifyDataSetChanged()
    }

    /**
     * 选择规格 弹出框
     */
    fun setOnSkuClickListener(onSkuClickListener: (GoodsBean) -> Unit): GoodsAdapter {
        // Returns the adapter so the three listener setters can be chained.
        this.onSkuClickListener = onSkuClickListener
        return this
    }

    /**
     * 加商品
     */
    fun setOnPlusClickListener(onPlusClickListener: (GoodsBean) -> Unit): GoodsAdapter {
        this.onPlusClickListener = onPlusClickListener
        return this
    }


    /**
     * 减商品
     */
    fun setOnMinusClickListener(onMinusClickListener: (GoodsBean) -> Unit): GoodsAdapter {
        this.onMinusClickListener = onMinusClickListener
        return this
    }
}
