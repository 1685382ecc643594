/*
 * Lists the goods lines of a self-fetch order. Each row shows an image, the name with its spec, a
 * barcode or PLU code, and a quantity with its unit. Rows have no click handling, and setData
 * replaces the whole list.
 */
package com.braberia.hdplus.mpos.mobile.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.braberia.hdplus.mpos.R
import com.braberia.hdplus.mpos.common.ktExtension.formatNum
import com.braberia.hdplus.mpos.common.ktExtension.isValid
import com.braberia.hdplus.mpos.mobile.bean.res.SelfFetchOrderVO

class SelfFetchOrderDetailAdapter : RecyclerView.Adapter<SelfFetchOrderDetailAdapter.ViewHolder>() {
    val data: MutableList<SelfFetchOrderVO.TradeOrderDetailVO> = mutableListOf()

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val view = LayoutInflater.from(parent.context).inflate(R.layout.coupon_write_off_goods_info_item, parent, false)
        return ViewHolder(view)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val vo = data[position]
        // The first snapshot image URL is used only when isValid holds for the list; otherwise the
        // default drawable is loaded, and the same drawable is shown as the placeholder while
        // loading.
        Glide.with(holder.itemView.context)
            .load(if(vo.snapshotImageUrl.isValid()) vo.snapshotImageUrl!![0] else R.drawable.sc_item_default)
            .placeholder(R.drawable.sc_item_default)
            .into(holder.picIv)

        // A null item name becomes empty text, and the spec is wrapped in full-width brackets
        // after it.
        holder.itemNameTv.text = "${vo.snapshotItemName ?: ""}（${vo.snapshotSpecName}）"

        // 商品码
        holder.itemCodeTv.text = "条码/PLU码：${vo.skuBarCode?:vo.skuPluCode}"

        // 商品数量
        holder.itemNumTv.text = "${(vo.actualWeight?:vo.actualQuantity?:vo.quantity).formatNum()}${vo.skuUnitName}"
    }

    override fun getItemCount(): Int = data.size

    /**
     * The list is cleared and refilled in place, then every row is redrawn.
     */
    fun setData(newData: List<SelfFetchOrderVO.TradeOrderDetailVO>) {
        data.clear()
        data.addAll(newData)
        notifyDataSetChanged()
    }

    class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val picIv: ImageView = itemView.findViewById(R.id.pic_iv)
        val itemNameTv: TextView = itemView.findViewById(R.id.item_name_tv)
        val itemCodeTv: TextView = itemView.findViewById(R.id.item_code_tv)
        val itemNumTv: TextView = itemView.findViewById(R.id.item_num_tv)
    }
}
