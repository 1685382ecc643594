/*
 * Lists receipt decoration templates by name and passes the tapped template to a single click
 * callback. setData replaces the whole list and redraws it. onBindViewHolder sets each row's label
 * and click handler from the backing list.
 */
package com.braberia.hdplus.mpos.mobile.adapter

import android.annotation.SuppressLint
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.braberia.hdplus.mpos.R
import com.braberia.hdplus.mpos.mobile.bean.res.DecorationTemplateResponse

class ReceiptTemplateAdapter : RecyclerView.Adapter<ReceiptTemplateAdapter.ViewHolder>() {

    /**
     * Backing rows; getData returns this list itself, not a copy.
     */
    private val dataList = mutableListOf<DecorationTemplateResponse.DecorationTemplateBean>()

    fun getData() = dataList

    /**
     * Stays a no-op until setOnItemClickListener is called, so taps before that do nothing.
     */
    private var listener: (DecorationTemplateResponse.DecorationTemplateBean)-> Unit = {}

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val view = LayoutInflater.from(parent.context).inflate(R.layout.receipt_template_item, parent, false)
        return ViewHolder(view)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.templateNameTv.text = dataList[position].templateName

        // The handler reads dataList at the position captured during this bind.
        holder.itemView.setOnClickListener {
            listener(dataList[position])
        }
    }

    override fun getItemCount() = dataList.size

    /**
     * Clears the backing list, refills it from newData, then redraws every row.
     */
    @SuppressLint("NotifyDataSetChanged")
    fun setData(newData: List<DecorationTemplateResponse.DecorationTemplateBean>){
        dataList.clear()
        dataList.addAll(newData)
        notifyDataSetChanged()
    }

    /**
     * Replaces any earlier listener; only one is kept.
     */
    fun setOnItemClickListener(listener: (DecorationTemplateResponse.DecorationTemplateBean)-> Unit){
        this.listener = listener
    }

    class ViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        val templateNameTv: TextView = view.findViewById(R.id.template_name_tv)
    }
}
