package com.braberia.hdplus.mpos.mobile.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.braberia.hdplus.mpos.R
import com.braberia.hdplus.mpos.common.ktExtension.isValid
import com.braberia.hdplus.mpos.mobile.bean.GoodsSkuBean

class CouponWriteOffGoodsInfoAdapter : RecyclerView.Adapter<CouponWriteOffGoodsInfoAdapter.ViewHolder>() {

    val data = mutableListOf<GoodsSkuBean>()

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val view =
            LayoutInflater.from(parent.context).inflate(R.layout.coupon_write_off_goods_info_item, parent, false)
        return ViewHolder(view)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val bean = data[position]
        // The first URL is used only when isValid holds for itemUrls, otherwise the bundled
        // default image is loaded. The same default also shows while the remote image loads.
        Glide.with(holder.itemView.context)
            .load(if (bean.itemUrls?.isValid() == true) bean.itemUrls!![0] else R.drawable.sc_item_default)
            .placeholder(R.drawable.sc_item_default)
            .into(holder.picIv)
        // A null skuName becomes an empty string, so the line then starts with the full-width
        // opening parenthesis.
        holder.itemNameTv.text = StringBuilder(bean.skuName ?: "").append("（").append(bean.unitName).append("）")
        // The barcode is shown when it is not null, and the PLU code is used only when the barcode
        // is null.
        holder.itemCodeTv.text = StringBuilder("条码/PLU码：").append(bean.barCode?:bean.pluCode)
        holder.itemNumTv.text = StringBuilder(bean.writeOffNum ?:"").append(bean.unitName)
    }

    override fun getItemCount(): Int {
        return data.size
    }

    fun setData(newData: List<GoodsSkuBean>) {
        data.clear()
        data.addAll(newData)
        notifyDataSetChanged()
    }

    class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val picIv:ImageView = itemView.findViewById(R.id.pic_iv)
        val itemNameTv: TextView = itemView.findViewById(R.id.item_name_tv)
        val itemCodeTv: TextView = itemView.findViewById(R.id.item_code_tv)
        val itemNumTv: TextView = itemView.findViewById(R.id.item_num_tv)
    }
}
