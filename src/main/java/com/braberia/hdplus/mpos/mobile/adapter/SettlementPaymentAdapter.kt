/*
 * Shows payment methods as selectable labels, with each label's text chosen from the bean's flags
 * and channel code. The selected bean's label gets a stroked background and every other label is
 * transparent. Tapping a label selects it, rebinds all rows and then calls the listener. The list
 * is private and changes only through setData.
 */
package com.braberia.hdplus.mpos.mobile.adapter

import android.graphics.Color
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.braberia.hdplus.mpos.R
import com.braberia.hdplus.mpos.mobile.bean.PaymentBean
import com.braberia.hdplus.mpos.mobile.enums.PayModeEnum

class SettlementPaymentAdapter : RecyclerView.Adapter<SettlementPaymentAdapter.ViewHolder>() {
    private val data: MutableList<PaymentBean> = mutableListOf()
    private var listener: (PaymentBean) -> Unit = {}

    var selectedPaymentBean: PaymentBean? = null


    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val view = LayoutInflater.from(parent.context).inflate(R.layout.settlement_payment_item, parent, false)
        return ViewHolder(view)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val bean = data[position]
        // The branches are checked in order, so isSu 1 wins over any channel code; a bean with
        // isSu 1 and the cash code gets the first label. Unmatched codes fall back to channelName.
        holder.paymentNameTv.text = when {
            bean.isSu == 1 -> "速支付"
            bean.channelCode == PayModeEnum.CASH.value -> "现金支付"
            bean.channelCode == PayModeEnum.CARD.value -> "卡支付"
            bean.channelCode == PayModeEnum.WHY.value -> "会员支付"
            bean.channelCode == PayModeEnum.MAI_PAY.value -> "麦支付"
            bean.channelCode == PayModeEnum.POINT_PAY.value -> "积分支付"
            else -> bean.channelName
        }

        // The else branch sets the background explicitly because a recycled view would otherwise
        // keep the stroke from the row it showed before.
        if (bean == selectedPaymentBean) {
            holder.paymentNameTv.setBackgroundResource(R.drawable.bg_ffffff_5_stroke_0075ff_1)
        } else {
            holder.paymentNameTv.setBackgroundColor(Color.TRANSPARENT)
        }

        // The selection is stored and all rows are redrawn before the listener runs, so the
        // listener sees the new selectedPaymentBean.
        holder.itemView.setOnClickListener {
            selectedPaymentBean = bean
            notifyDataSetChanged()
            listener(bean)
        }
    }

    override fun getItemCount(): Int {
        return data.size
    }

    class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val paymentNameTv: TextView = itemView.findViewById(R.id.payment_name_tv)
    }

    /**
     * Replaces any earlier listener and returns the adapter for chaining.
     */
    fun setOnClickListener(listener: (PaymentBean) -> Unit) = apply {
        this.listener = listener
    }

    /**
     * selectedPaymentBean is left as it is, so an equal bean in the new list stays highlighted.
     */
    fun setData(newData: List<PaymentBean>) {
        data.clear()
        data.addAll(newData)
        notifyDataSetChanged()
    }
}
