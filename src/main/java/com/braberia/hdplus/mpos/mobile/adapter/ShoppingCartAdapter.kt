/*
 * Shows shopping-cart lines in a RecyclerView. Each row shows the name with its unit, a barcode or
 * PLU code, a price, the actual amount, the quantity and at most one badge icon picked from the
 * line's tag. The caller fills the adapter through setData and registers row, minus and plus
 * callbacks through chainable setters. onBindViewHolder wires those callbacks to each row and
 * passes the bound item and its position. The adapter keeps no totals or quantities of its own, so
 * a change made in a callback only shows after the caller hands a new list to setData.
 */
package com.braberia.hdplus.mpos.mobile.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.braberia.hdplus.mpos.R
import com.braberia.hdplus.mpos.common.ktExtension.formatNum
import com.braberia.hdplus.mpos.common.ktExtension.invisible
import com.braberia.hdplus.mpos.common.ktExtension.isValid
import com.braberia.hdplus.mpos.common.ktExtension.keepDigit
import com.braberia.hdplus.mpos.common.ktExtension.visible
import com.braberia.hdplus.mpos.mobile.bean.ShoppingCartItemBean
import com.braberia.hdplus.mpos.mobile.enums.TradeDetailTagEnum

class ShoppingCartAdapter : RecyclerView.Adapter<ShoppingCartAdapter.ViewHolder>() {

    /**
     * Backing list read by onBindViewHolder and getItemCount; it is public and mutable, so edits
     * made directly to it are not shown until the adapter is notified.
     */
    val data = mutableListOf<ShoppingCartItemBean>()

    /**
     * Each callback defaults to a no-op, so taps before a setter is called do nothing; calling a
     * setter again replaces the earlier callback rather than adding another.
     */
    private var onMinusClickListener: (Item: ShoppingCartItemBean, Index: Int) -> Unit = { _, _ -> }
    private var onPlusClickListener: (Item: ShoppingCartItemBean, Index: Int) -> Unit = { _, _ -> }
    private var onItemClickListener: (Item: ShoppingCartItemBean, Index: Int) -> Unit = { _, _ -> }

    /**
     * Looks up its views once at creation, so rebinding a recycled row does not search the layout
     * again for these fields.
     */
    class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val itemNameTv: TextView = itemView.findViewById(R.id.item_name_tv)
        val promotionsIv: ImageView = itemView.findViewById(R.id.promotions_iv)
        val actualAmountTv: TextView = itemView.findViewById(R.id.actual_amount_tv)
        val barcodeTv: TextView = itemView.findViewById(R.id.barcode_tv)
        val priceTv: TextView = itemView.findViewById(R.id.price_tv)
        val quantityTv: TextView = itemView.findViewById(R.id.quantity_tv)
    }

    /**
     * Copies the elements of newData into data, so later changes to the caller's list do not reach
     * the adapter; notifyDataSetChanged then rebinds every visible row.
     */
    fun setData(newData: List<ShoppingCartItemBean>) {
        data.clear()
        data.addAll(newData)
        notifyDataSetChanged()
    }

    /**
     * Returns the adapter so the three setters can be chained in one expression.
     */
    fun setOnMinusClickListener(onMinusClickListener: (Item: ShoppingCartItemBean, Index: Int) -> Unit): ShoppingCartAdapter {
        this.onMinusClickListener = onMinusClickListener
        return this
    }

    fun setOnPlusClickListener(onPlusClickListener: (Item: ShoppingCartItemBean, Index: Int) -> Unit): ShoppingCartAdapter {
        this.onPlusClickListener = onPlusClickListener
        return this
    }

    fun setOnItemClickListener(onItemClickListener: (Item: ShoppingCartItemBean, Index: Int) -> Unit): ShoppingCartAdapter {
        this.onItemClickListener = onItemClickListener
        return this
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val view = LayoutInflater.from(parent.context).inflate(R.layout.shopping_cart_item_layout, parent, false)
        return ViewHolder(view)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val item = data[position]
        holder.itemNameTv.text = item.skuName + " (" + item.unitName + ")"
        // Falls back to pluCode whenever isValid rejects barCode.
        holder.barcodeTv.text = "条码/PLU：" + if(isValid(item.barCode)){item.barCode}else{item.pluCode}
        // Uses displayPrice when isValid accepts it and sellPrice otherwise; the chosen value is
        // then passed through keepDigit(2).
        holder.priceTv.text = "￥" + (if(isValid(item.displayPrice)){item.displayPrice}else{item.sellPrice}).keepDigit(2)
        holder.actualAmountTv.text = "￥" + item.actualAmount.keepDigit(2)
        holder.quantityTv.text = item.quantity.formatNum()

        // Badge icon chosen from the item's tag bitmap, first match wins
        if(TradeDetailTagEnum.PROMOTION_DUI.bitmapContains(item.tag)){
            visible(holder.promotionsIv)
            holder.promotionsIv.setImageResource(R.drawable.dui)
        }else if(TradeDetailTagEnum.ZENG.bitmapContains(item.tag)
            || TradeDetailTagEnum.ACTIVITY_SERVER_ZENG.bitmapContains(item.tag)
            || TradeDetailTagEnum.ACTIVITY_MANUAL_ZENG.bitmapContains(item.tag)
        ){
            visible(holder.promotionsIv)
            holder.promotionsIv.setImageResource(R.drawable.zeng)
        }else if(TradeDetailTagEnum.MANUAL_PRICE.bitmapContains(item.tag)){
            visible(holder.promotionsIv)
            holder.promotionsIv.setImageResource(R.drawable.gai)
        }else if(TradeDetailTagEnum.PROMOTION_PRICE.bitmapContains(item.tag)){
            visible(holder.promotionsIv)
            holder.promotionsIv.setImageResource(R.drawable.te)
        }else if(TradeDetailTagEnum.PROMOTION_RATIO.bitmapContains(item.tag)){
            visible(holder.promotionsIv)
            holder.promotionsIv.setImageResource(R.drawable.zhe)
        }else if(TradeDetailTagEnum.DAILY_ZERO_PRICE.bitmapContains(item.tag)){
            visible(holder.promotionsIv)
            holder.promotionsIv.setImageResource(R.drawable.qing)
        }else if(TradeDetailTagEnum.THIRD_PAY_DUI.bitmapContains(item.tag)){
            visible(holder.promotionsIv)
            holder.promotionsIv.setImageResource(R.drawable.quan)
        }else{
            // Hiding is needed because holders are recycled: without it, a row with no matching
            // tag would keep the badge of the item it showed before.
            invisible(holder.promotionsIv)
        }

        // The lambdas capture item and position at bind time, so the index a callback receives is
        // the row's position when it was last bound.
        holder.itemView.setOnClickListener {
            onItemClickListener(item, position)
        }
        // The minus and plus buttons are looked up on every bind rather than held in ViewHolder; a
        // tap on one goes to its own listener, not to the row's click listener.
        holder.itemView.findViewById<FrameLayout>(R.id.minus_fl).setOnClickListener {
            onMinusClickListener(item, position)
        }
        holder.itemView.findViewById<FrameLayout>(R.id.plus_fl).setOnClickListener {
            onPlusClickListener(item, position)
        }
    }

    override fun getItemCount(): Int {
        return data.size
    }
}
