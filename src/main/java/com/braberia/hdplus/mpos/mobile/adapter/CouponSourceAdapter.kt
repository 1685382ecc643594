package com.braberia.hdplus.mpos.mobile.adapter

import android.graphics.Color
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.braberia.hdplus.mpos.R
import com.braberia.hdplus.mpos.common.widget.IconFontView
import com.braberia.hdplus.mpos.mobile.bean.ThirdCouponSourceBean

class CouponSourceAdapter : RecyclerView.Adapter<CouponSourceAdapter.ViewHolder>() {

    val data = mutableListOf<ThirdCouponSourceBean>()

    /**
     * Null means nothing is selected, and setting it before binding preselects a row. Rows are
     * matched with ==, so any bean equal to this one by equals is highlighted, not only the same
     * instance.
     */
    var selectCouponSource:ThirdCouponSourceBean? = null

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val view = LayoutInflater.from(parent.context).inflate(R.layout.coupon_source_item, parent, false)
        return ViewHolder(view)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.couponSourceLogoIfv.setText(data[position].iconFont)
        holder.couponSourceNameTv.text = data[position].text
        if (data[position] == selectCouponSource){
            holder.couponSourceNameTv.setTextColor(Color.parseColor("#1677FF"))
            holder.couponSourceLogoIfv.setTextColor(Color.parseColor("#1677FF"))
        }else{
            holder.couponSourceNameTv.setTextColor(Color.parseColor("#FFFFFF"))
            holder.couponSourceLogoIfv.setTextColor(Color.parseColor("#FFFFFF"))
        }

        holder.itemView.setOnClickListener {
            selectCouponSource = data[position]
            notifyDataSetChanged()
        }
    }

    override fun getItemCount(): Int {
        return data.size
    }

    fun setData(newData: List<ThirdCouponSourceBean>) {
        data.clear()
        data.addAll(newData)
        notifyDataSetChanged()
    }

    class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val couponSourceLogoIfv: IconFontView = itemView.findViewById(R.id.coupon_source_logo_ifv)
        val couponSourceNameTv: TextView = itemView.findViewById(R.id.coupon_source_name_tv)
    }
}
