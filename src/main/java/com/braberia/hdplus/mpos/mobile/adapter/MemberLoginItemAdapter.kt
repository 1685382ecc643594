/*
 * Shows member fund accounts as clickable rows and hands the tapped PosFundMemberVO to a callback.
 * Each row shows the card type, number, balance and phone. setData fills a private list, and
 * setListener stores the callback and returns the adapter so the calls can be chained. Whether the
 * balance is visible comes from the global AppStatics.sPosSettingsVO at bind time, so a settings
 * change only affects rows bound afterwards.
 */
package com.braberia.hdplus.mpos.mobile.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.braberia.hdplus.mpos.R
import com.braberia.hdplus.mpos.common.ktExtension.Otherwise
import com.braberia.hdplus.mpos.common.ktExtension.WithData
import com.braberia.hdplus.mpos.common.ktExtension.isValid
import com.braberia.hdplus.mpos.common.ktExtension.keepDigit
import com.braberia.hdplus.mpos.common.util.FastClickUtils
import com.braberia.hdplus.mpos.mobile.bean.res.PosFundMemberVO
import com.braberia.hdplus.mpos.mobile.config.AppStatics
import com.braberia.hdplus.mpos.mobile.enums.FundTypeEnum

class MemberLoginItemAdapter:RecyclerView.Adapter<MemberLoginItemAdapter.ViewHolder>() {
    private val data:MutableList<PosFundMemberVO> = mutableListOf()
    /**
     * Null until setListener is called, and the safe call ignores taps made before that.
     */
    private var listener:((PosFundMemberVO)->Unit)? = null


    class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView){
        val fundTypeTv: TextView = itemView.findViewById(R.id.fund_type_tv)
        val customerPhoneTv: TextView = itemView.findViewById(R.id.customer_phone_tv)
        val fundNoTv: TextView = itemView.findViewById(R.id.fund_no_tv)
        val remainAmountTv: TextView = itemView.findViewById(R.id.remain_amount_tv)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        return ViewHolder(LayoutInflater.from(parent.context).inflate(R.layout.member_login_item_layout,parent,false))

    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val item = data[position]

        // Only a fundType equal to FUND_ACCOUNT's value gets the second label; null and every
        // other value get the first.
        if (item.fundType==null || item.fundType!=FundTypeEnum.FUND_ACCOUNT.value){
            holder.fundTypeTv.text = "储值卡"
        }else{
            holder.fundTypeTv.text = "会员卡"
        }

        holder.fundNoTv.text = item.fundNo

        // If the settings are null or memberShowAmount is anything but 1, the balance is masked.
        val memberShowAmount = AppStatics.sPosSettingsVO?.memberShowAmount == 1

        if (memberShowAmount) {
            holder.remainAmountTv.text = "¥"+ item.totalAmount.keepDigit(2)
        } else {
            holder.remainAmountTv.text = "****"
        }

        // With a valid customerName the text reads phone then name in parentheses; otherwise it is
        // the phone alone.
        if (item.customerName.isValid())
            holder.customerPhoneTv.text = "${item.phone}(${item.customerName})"
        else holder.customerPhoneTv.text = item.phone

        // A new click listener is attached on each bind so it captures this row's item. A tap is
        // dropped when isFastClick returns true.
        holder.itemView.setOnClickListener { if(FastClickUtils.isFastClick()) return@setOnClickListener else listener?.invoke(item) }
    }

    override fun getItemCount(): Int {
        return data.size
    }
    /**
     * With null or empty input the list stays cleared and no rows show; addAll runs only for a
     * non-empty list, and the redraw happens in every case.
     */
    fun setData(newData:List<PosFundMemberVO>?){
        data.clear()
        if (newData != null) {
            if (newData.isNotEmpty()) WithData(data.addAll(newData)) else Otherwise
        }
        notifyDataSetChanged()
    }
    fun setListener(listener:(PosFundMemberVO)->Unit):MemberLoginItemAdapter{
        this.listener = listener
        return this
    }
}
