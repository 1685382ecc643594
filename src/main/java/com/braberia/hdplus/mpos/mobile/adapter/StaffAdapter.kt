/*
 * Lists staff members with their code, name and phone and highlights the one whose id matches
 * selectStaff. Tapping a row records that item as selectStaff and passes it to the callback set
 * with setOnClickListener.
 */
package com.braberia.hdplus.mpos.mobile.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.braberia.hdplus.mpos.R
import com.braberia.hdplus.mpos.mobile.bean.res.StaffVO

class StaffAdapter : RecyclerView.Adapter<StaffAdapter.ViewHolder>() {

    val data = mutableListOf<StaffVO>()
    /**
     * Matched against rows by id only, so a different object with the same id still counts as
     * selected; with null, selectStaff?.id is null and a row matches only if its own id equals
     * null.
     */
    var selectStaff : StaffVO? = null

    private var listener: (Item: StaffVO) -> Unit = {}

    class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val staffCodeTv: TextView = itemView.findViewById(R.id.staff_code_tv)
        val staffNameTv: TextView = itemView.findViewById(R.id.staff_name_tv)
        val staffPhoneTv: TextView = itemView.findViewById(R.id.staff_phone_tv)
    }

    fun setOnClickListener(listener: (Item: StaffVO) -> Unit): StaffAdapter {
        this.listener = listener
        return this
    }

    fun setData(newData: List<StaffVO>) {
        data.clear()
        data.addAll(newData)
        notifyDataSetChanged()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val view = LayoutInflater.from(parent.context).inflate(R.layout.staff_item, parent, false)
        return ViewHolder(view)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val item = data[position]
        holder.staffCodeTv.text = item.code
        holder.staffNameTv.text = item.name
        holder.staffPhoneTv.text = item.phone
        // Every bind sets one of the two backgrounds, so a recycled row never keeps the highlight
        // of the item it showed before.
        if(data[position].id == selectStaff?.id){
            holder.itemView.setBackgroundResource(R.drawable.bg_ffffff_5_stroke_0075ff_1)
        }else{
            holder.itemView.setBackgroundResource(R.drawable.bg_ffffff_underline_e3e3e3_1)
        }
        holder.itemView.setOnClickListener {
            // selectStaff is set before the listener runs, so the callback already sees the new
            // selection; row backgrounds change only when rows are bound again.
            selectStaff = item
            listener(item)
        }
    }

    override fun getItemCount(): Int {
        return data.size
    }
}
