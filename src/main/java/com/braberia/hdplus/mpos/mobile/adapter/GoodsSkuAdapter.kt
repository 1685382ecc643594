/*
 * Shows goods SKUs as RecyclerView rows with name, barcode or PLU, price and an optional member
 * price, plus plus/minus buttons that reflect how much of each SKU is already in the cart. For
 * each row, onBindViewHolder checks AppStatics.sSellInventoryMap: a SKU found there is in
 * clearance mode, where available stock is its stock minus the cart quantity, and the row shows
 * either a sold-out overlay or the remaining amount. Other SKUs show no stock at all. Callers set
 * goodsCartItemList and withMemberPrice, register the click callbacks with the chaining setters
 * and fill rows through setData. Changing the two fields does not redraw rows by itself; only the
 * notify call in setData, or another notify, does.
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
import com.braberia.hdplus.mpos.common.ktExtension.formatNum
import com.braberia.hdplus.mpos.common.ktExtension.gone
import com.braberia.hdplus.mpos.common.ktExtension.invisible
import com.braberia.hdplus.mpos.common.ktExtension.isValid
import com.braberia.hdplus.mpos.common.ktExtension.lessThanOrEqual
import com.braberia.hdplus.mpos.common.ktExtension.sub
import com.braberia.hdplus.mpos.common.ktExtension.visible
import com.braberia.hdplus.mpos.common.util.AppUtil
import com.braberia.hdplus.mpos.mobile.bean.GoodsSkuBean
import com.braberia.hdplus.mpos.mobile.bean.ShoppingCartItemBean
import com.braberia.hdplus.mpos.mobile.config.AppStatics

/**
 * 点菜或者特卖清仓 商品列表适配器
 */
class GoodsSkuAdapter : RecyclerView.Adapter<GoodsSkuAdapter.ViewHolder>() {
    /**
     * Public and mutable; editing it directly does not notify the RecyclerView, while setData
     * does.
     */
    val data: MutableList<GoodsSkuBean> = mutableListOf()
    /**
     * The defaults are no-op lambdas, so taps before a listener is registered do nothing.
     */
    private var onPlusClickListener: (GoodsSkuBean, Int) -> Unit = { _, _ -> }
    private var onMinusClickListener: (GoodsSkuBean, Int) -> Unit = { _, _ -> }

    var goodsCartItemList: List<ShoppingCartItemBean>? = null  //购物车中商品
    var withMemberPrice: Boolean = false  //是否展示会员价

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val itemView =
            LayoutInflater.from(parent.context).inflate(R.layout.main_sale_goods_item_layout, parent, false)
        return ViewHolder(itemView)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val skuBean = data[position]
        holder.itemNameTv.text = skuBean.skuName
        // The barcode is shown when isValid accepts it; otherwise the PLU code is shown in its
        // place.
        holder.barcodeTv.text = "条码/PLU：${if (skuBean.barCode.isValid())  skuBean.barCode else skuBean.pluCode}"
        holder.priceTv.text = "${skuBean.price}/${skuBean.unitName}"
        holder.memberPriceTv.text = "${skuBean.memberPrice}/${skuBean.unitName}"
        if (withMemberPrice){
            holder.memberPriceCl.visible()
        }else holder.memberPriceCl.gone()

        if (AppStatics.sSellInventoryMap.containsKey(skuBean.skuId)) { //特卖清仓模式
            val skuStock = AppStatics.sSellInventoryMap[skuBean.skuId]
            // Worked case: stock "5" with cart lines of 2 and 1.5 for this SKU gives an available
            // amount of 3.5, which is shown after "余" with the unit name.
            val availableStock = sub(skuStock?.num,
                AppUtil.calSkuTotalNumInGoodsCart(goodsCartItemList, skuBean.skuId)) //可用库存=商品库存数量-购物车中sku数量之和
            // At zero or below, all quantity controls are hidden, including plus, so nothing more
            // can be added from this row.
            if (lessThanOrEqual(availableStock,"0")) { //可用库存值<=0
                holder.sellClearSoldOutFl.visible()
                holder.sellClearNumTv.gone()
                holder.minusFl.gone()
                holder.numTv.gone()
                holder.plusFl.gone()
            } else {
                holder.sellClearSoldOutFl.gone()
                holder.sellClearNumTv.visible()
                holder.sellClearNumTv.text = "余${formatNum(availableStock)}${skuBean.unitName}"

                showNumButton(holder, skuBean)
            }
        } else {        //点菜模式
            holder.sellClearSoldOutFl.gone()
            holder.sellClearNumTv.gone()

            showNumButton(holder, skuBean)
        }

        // The listeners are re-attached on every bind because views are recycled; this keeps each
        // button pointing at the SKU and position just bound.
        holder.plusFl.setOnClickListener {
            onPlusClickListener(skuBean, position)
        }
        holder.minusFl.setOnClickListener {
            onMinusClickListener(skuBean, position)
        }
    }

    /**
     * 展示+/-按钮
     */
    private fun showNumButton(holder: ViewHolder, skuBean: GoodsSkuBean) {
        // The minus button and the count use invisible rather than gone when the SKU is not in the
        // cart, so the row keeps its layout space.
        holder.plusFl.visible()
        //存在购物车中
        val skuSelectedList = goodsCartItemList?.filter { it.skuId == skuBean.skuId }
        if (skuSelectedList.isNullOrEmpty()) {  //未选择
            holder.numTv.invisible()
            holder.minusFl.invisible()

        } else { //已选择
            holder.numTv.visible()
            holder.minusFl.visible()
            // Several cart lines can share one skuId, so their quantities are summed; for example,
            // 1 and 2 give 3.0 before formatNum formats it.
            val selectedNum = skuSelectedList.sumByDouble { it.quantity!!.toDouble() }
            holder.numTv.text = formatNum(selectedNum.toString())
        }
    }

    override fun getItemCount() = data.size

    /**
     * Returns the adapter so both setters can be chained.
     */
    fun setOnPlusClickListener(onPlusClickListener: (GoodsSkuBean, Int) -> Unit): GoodsSkuAdapter {
        this.onPlusClickListener = onPlusClickListener
        return this
    }

    fun setOnMinusClickListener(onMinusClickListener: (GoodsSkuBean, Int) -> Unit): GoodsSkuAdapter {
        this.onMinusClickListener = onMinusClickListener
        return this
    }


    class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val itemNameTv: TextView = itemView.findViewById(R.id.item_name_tv)
        val barcodeTv: TextView = itemView.findViewById(R.id.barcode_tv)
        val priceTv: TextView = itemView.findViewById(R.id.price_tv)
        val memberPriceCl: ConstraintLayout = itemView.findViewById(R.id.member_price_cl)
        val memberPriceTv: TextView = itemView.findViewById(R.id.member_price_tv)
        val sellClearNumTv: TextView = itemView.findViewById(R.id.sell_clear_num_tv)   //特卖清仓显示库存
        val sellClearSoldOutFl: FrameLayout = itemView.findViewById(R.id.sell_clear_sold_out_fl)   //特卖清仓 已售罄
        val numTv: TextView = itemView.findViewById(R.id.num_tv)   //购买数量
        val minusFl: FrameLayout = itemView.findViewById(R.id.minus_fl)
        val plusFl: FrameLayout = itemView.findViewById(R.id.plus_fl)
    }

    /**
     * Replaces every row with newData, then redraws the whole list.
     */
    fun setData(newData: List<GoodsSkuBean>) {
        data.clear()
        data.addAll(newData)
        notifyDataSetChanged()
    }
}
