/*
 * Shows a list of receipts in a RecyclerView, one row per ReceiptBean, with its flow code, trade
 * time, a currency-prefixed amount and a colored type label, all chosen by tradeType. Rows are
 * read from the adapter's own list, which setData replaces in full before redrawing. A tap on a
 * row passes that row's bean to the callback given to setOnItemClickListener.
 */
package com.braberia.hdplus.mpos.mobile.adapter

import android.graphics.Color
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.braberia.hdplus.mpos.R
import com.braberia.hdplus.mpos.common.ktExtension.keepDigit
import com.braberia.hdplus.mpos.mobile.bean.ReceiptBean
import com.braberia.hdplus.mpos.mobile.enums.OuterOrderTypeEnum

class ReceiptAdapter : RecyclerView.Adapter<ReceiptAdapter.ViewHolder>() {
    /**
     * Backing list for the rows; it is public, so any direct change to it is not shown until a
     * notify call such as the one in setData.
     */
    val data = mutableListOf<ReceiptBean>()
    /**
     * Starts as a no-op, so taps before setOnItemClickListener is called do nothing.
     */
    private var listener: (ReceiptBean) -> Unit = {}

    class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val receiptTypeTv: TextView = itemView.findViewById(R.id.receipt_type_tv)
        val flowCodeTv: TextView = itemView.findViewById(R.id.flow_code_tv)
        val amountTv: TextView = itemView.findViewById(R.id.amount_tv)
        val tradeTimeTv: TextView = itemView.findViewById(R.id.trade_time_tv)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val view =
            LayoutInflater.from(parent.context).inflate(R.layout.history_receipt_item, parent, false)
        return ViewHolder(view)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val bean = data[position]
        holder.apply {
            flowCodeTv.text = bean.flowCode
            tradeTimeTv.text = bean.tradeTime
            // The amount field depends on tradeType and is passed through keepDigit with 2: sales
            // use payableAmount, refunds use refundAmount, and both recharge kinds use
            // rechargeAmount. Any other type shows only the currency sign.
            amountTv.text = "￥" + when (bean.tradeType) {
                OuterOrderTypeEnum.TRADE.value -> keepDigit(bean.payableAmount, 2)
                OuterOrderTypeEnum.REFUND.value -> keepDigit(bean.refundAmount, 2)
                OuterOrderTypeEnum.RECHARGE.value,OuterOrderTypeEnum.RECHARGE_REFUND.value-> keepDigit(bean.rechargeAmount, 2)
                else -> ""
            }
            // Sales and recharges share one background color, and refunds and recharge refunds
            // share the other.
            when (bean.tradeType) {
                OuterOrderTypeEnum.TRADE.value -> {
                    receiptTypeTv.text = "销售"
                    receiptTypeTv.setBackgroundColor(Color.parseColor("#1677FF"))
                }
                OuterOrderTypeEnum.REFUND.value -> {
                    receiptTypeTv.text = "退货"
                    receiptTypeTv.setBackgroundColor(Color.parseColor("#FF5100"))
                }
                OuterOrderTypeEnum.RECHARGE.value -> {
                    receiptTypeTv.text = "充值"
                    receiptTypeTv.setBackgroundColor(Color.parseColor("#1677FF"))
                }
                OuterOrderTypeEnum.RECHARGE_REFUND.value -> {
                    receiptTypeTv.text = "充值退款"
                    receiptTypeTv.setBackgroundColor(Color.parseColor("#FF5100"))
                }
            }
            // The lambda reads the listener property at tap time, so a listener set after binding
            // still applies to rows already on screen.
            itemView.setOnClickListener {
                listener(bean)
            }
        }
    }

    override fun getItemCount(): Int = data.size

    /**
     * Copies the elements into the adapter's own list, so later changes to newData do not reach
     * it; notifyDataSetChanged then rebinds every row.
     */
    fun setData(newData: List<ReceiptBean>) {
        data.clear()
        data.addAll(newData)
        notifyDataSetChanged()
    }

    fun setOnItemClickListener(listener: (ReceiptBean) -> Unit) {
        this.listener = listener
    }
}
