/*
 * Shows read-only trade line items, each with a sequence number, a name, the selling price, the
 * quantity and the actual amount. When the selling price differs from the list price, it also
 * shows the original price and the original item amount with a strike-through. setData replaces
 * the contents and redraws, and getData exposes the same backing list.
 */
package com.braberia.hdplus.mpos.mobile.adapter

import android.graphics.Paint
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.braberia.hdplus.mpos.R
import com.braberia.hdplus.mpos.common.ktExtension.gone
import com.braberia.hdplus.mpos.common.ktExtension.keepDigit
import com.braberia.hdplus.mpos.common.ktExtension.numEquals
import com.braberia.hdplus.mpos.common.ktExtension.visible
import com.braberia.hdplus.mpos.common.util.StringUtils
import com.braberia.hdplus.mpos.mobile.bean.ShoppingCartItemBean

class TradeDetailAdapter : RecyclerView.Adapter<TradeDetailAdapter.ViewHolder>() {
    private val data = mutableListOf<ShoppingCartItemBean>()

    /**
     * Returns the live backing list rather than a copy, so a later setData changes what earlier
     * callers hold.
     */
    fun getData(): List<ShoppingCartItemBean> {
        return data
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val view = LayoutInflater.from(parent.context).inflate(R.layout.trade_detail_item, parent, false)
        return ViewHolder(view)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val bean = data[position]
        // The sequence is 1-based: position 0 passes "1" and 2 to StringUtils.getSizeString.
        holder.seqTv.text = StringUtils.getSizeString((position + 1).toString(), 2)
        // The name is shown once when the SKU and item names match. Otherwise they are joined with
        // no separator, and a null itemName becomes empty; for example, "Tea" and "Large" give
        // "TeaLarge".
        if (bean.skuName == bean.itemName) {
            holder.itemNameTv.text = bean.itemName
        } else {
            holder.itemNameTv.text = "${bean.itemName ?: ""}${bean.skuName}"
        }
        holder.priceTv.text = "¥${keepDigit(bean.sellPrice, 2)}"
        // A null quantity shows as "×0".
        holder.quantityTv.text = "×${bean.quantity ?: "0"}"
        holder.amountTv.text = "¥${keepDigit(bean.actualAmount, 2)}"

        // If numEquals finds the selling price equal to the list price, there is no discount to
        // show, so both original-value views are removed from the layout.
        if (numEquals(bean.sellPrice, bean.price)) {
            gone(holder.originPriceTv)
            gone(holder.originAmountTv)
        } else {
            visible(holder.originPriceTv)
            visible(holder.originAmountTv)
            // Assigning flags replaces every paint flag with strike-through alone, which is why
            // anti-aliasing is switched back on just after.
            holder.originPriceTv.paint?.flags = Paint.STRIKE_THRU_TEXT_FLAG
            holder.originAmountTv.paint?.flags = Paint.STRIKE_THRU_TEXT_FLAG
            holder.originPriceTv.paint?.isAntiAlias = true
            holder.originAmountTv.paint?.isAntiAlias = true
            holder.originPriceTv.text = "¥${keepDigit(bean.price, 2)}"
            holder.originAmountTv.text = "¥${keepDigit(bean.itemAmount, 2)}"
        }
    }

    override fun getItemCount(): Int {
        return data.size
    }

    /**
     * Replaces the list in full; it does not merge or diff, so every row is redrawn.
     */
    fun setData(newData:List<ShoppingCartItemBean>) {
        data.clear()
        data.addAll(newData)
        notifyDataSetChanged()
    }

    class ViewHolder(itemView: View):RecyclerView.ViewHolder(itemView){
        val seqTv: TextView = itemView.findViewById(R.id.seq_tv)
        val itemNameTv: TextView = itemView.findViewById(R.id.item_name_tv)
        val priceTv: TextView = itemView.findViewById(R.id.price_tv)
        val originPriceTv: TextView = itemView.findViewById(R.id.origin_price_tv)
        val amountTv: TextView = itemView.findViewById(R.id.amount_tv)
        val originAmountTv: TextView = itemView.findViewById(R.id.origin_amount_tv)
        val quantityTv : TextView = itemView.findViewById(R.id.quantity_tv)
    }
}
