/*
 * Adapter that shows a list of strings in a RecyclerView, one refund_type_select_item row per
 * string. A row tap passes that row's index to a single callback. setData replaces the whole list
 * and redraws every row.
 */
package com.braberia.hdplus.mpos.mobile.dialog

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.braberia.hdplus.mpos.R

class RefundTypeSelectAdapter : RecyclerView.Adapter<RefundTypeSelectAdapter.ViewHolder>() {

    /**
     * Public and mutable. Changes made directly to it do not redraw the list unless a notify call
     * follows.
     */
    val data = mutableListOf<String>()

    private var listener: (position: Int) -> Unit = { _: Int -> }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val view = LayoutInflater.from(parent.context).inflate(R.layout.refund_type_select_item, parent, false)
        return ViewHolder(view)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.contentTv.text = data[position]
        // Captures the position at bind time. The index refers to data, so the caller maps it back
        // to its own list.
        holder.itemView.setOnClickListener { listener.invoke(position) }
    }

    override fun getItemCount() = data.size

    class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val contentTv: TextView = itemView.findViewById(R.id.content_tv)
    }

    fun setData(newData: List<String>) {
        data.clear()
        data.addAll(newData)
        // Redraws every row, since the whole list may have changed.
        notifyDataSetChanged()
    }

    /**
     * Only one listener is kept, and each call replaces the previous one.
     */
    fun setOnClickListener(listener: (position: Int) -> Unit) {
        this.listener = listener
    }

}
