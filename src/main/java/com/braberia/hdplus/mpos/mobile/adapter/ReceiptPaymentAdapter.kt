/*
 * Lists the payment lines of a trade in a RecyclerView, one row per TradePayDetailInfo, showing
 * the channel name and a currency-prefixed amount. Rows come from the adapter's own list, which
 * setData replaces in full before redrawing.
 */
package com.braberia.hdplus.mpos.mobile.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.braberia.hdplus.mpos.R
import com.braberia.hdplus.mpos.common.ktExtension.isValid
import com.braberia.hdplus.mpos.mobile.bean.res.TradePayDetailInfo

class ReceiptPaymentAdapter : RecyclerView.Adapter<ReceiptPaymentAdapter.ViewHolder>() {
    val data = mutableListOf<TradePayDetailInfo>()

    class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val paymentNameTv: TextView = itemView.findViewById(R.id.payment_name_tv)
        val paymentAmountTv: TextView = itemView.findViewById(R.id.payment_amount_tv)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val view =
            LayoutInflater.from(parent.context)
                .inflate(R.layout.receipt_payment_item, parent, false)
        return ViewHolder(view)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.paymentNameTv.text = data[position].payChannelName
        // If isValid() holds for actualRefundAmount, that value is shown; otherwise actualFee is
        // shown. In both cases the value is used as given, with no digit formatting.
        holder.paymentAmountTv.text =
            "￥" + if (data[position].actualRefundAmount.isValid()) data[position].actualRefundAmount else data[position].actualFee
    }

    override fun getItemCount(): Int = data.size

    /**
     * Copies the given items into the owned list, then redraws every row.
     */
    fun setData(newData: List<TradePayDetailInfo>) {
        data.clear()
        data.addAll(newData)
        notifyDataSetChanged()
    }

}
