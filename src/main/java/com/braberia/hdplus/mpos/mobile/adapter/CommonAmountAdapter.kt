/*
 * Shows a list of preset amounts, each as a currency-prefixed label, and reports the tapped amount
 * as a string to a single callback. Callers fill the list through setData and register the
 * callback with setOnItemClickListener, which returns the adapter so both calls can be chained.
 */
package com.braberia.hdplus.mpos.mobile.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.braberia.hdplus.mpos.R
import com.braberia.hdplus.mpos.mobile.bean.CommonAmountVO

class CommonAmountAdapter: RecyclerView.Adapter<CommonAmountAdapter.ViewHolder>() {

    val data = mutableListOf<CommonAmountVO>()

    /**
     * Defaults to a no-op, so taps made before a listener is registered do nothing.
     */
    private var listener:(String)->Unit = {}

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val view = LayoutInflater.from(parent.context).inflate(R.layout.common_amount_item,parent,false)
        return ViewHolder(view)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val vo = data[position]
        holder.amountTv.text = "￥${vo.amount}"
        holder.itemView.setOnClickListener {
            // A null amount is reported as "0", so the callback always receives a non-null string.
            listener.invoke(vo.amount ?: "0")
        }
    }

    override fun getItemCount(): Int {
        return data.size
    }

    fun setOnItemClickListener(listener:(String)->Unit): CommonAmountAdapter {
        this.listener = listener
        return this
    }

    fun setData(newData:List<CommonAmountVO>){
        data.clear()
        data.addAll(newData)
        notifyDataSetChanged()
    }

    class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val amountTv: TextView = itemView.findViewById(R.id.amount_tv)
    }
}
