/*
 * Shows the goods of a receipt as rows where a refund quantity can be entered, either typed or
 * through minus and plus buttons. The adapter owns the row list, and setData replaces that list in
 * full. onBindViewHolder fills each row and wires it to three callbacks that the caller supplies
 * through chainable setters. Typed quantities reach onTextChangeListener through a per-binding
 * watcher that is attached only while the quantity field has focus. The holder keeps that watcher
 * so a later bind can detach it before writing new text.
 */
package com.braberia.hdplus.mpos.mobile.adapter

import android.annotation.SuppressLint
import android.text.Editable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.FrameLayout
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.braberia.hdplus.mpos.R
import com.braberia.hdplus.mpos.common.ktExtension.div
import com.braberia.hdplus.mpos.common.ktExtension.formatNum
import com.braberia.hdplus.mpos.common.ktExtension.greaterThan
import com.braberia.hdplus.mpos.common.ktExtension.isNotValid
import com.braberia.hdplus.mpos.common.ktExtension.isValid
import com.braberia.hdplus.mpos.common.ktExtension.keepDigit
import com.braberia.hdplus.mpos.common.textWatcher.CustomTextWatcher
import com.braberia.hdplus.mpos.common.util.StringUtils
import com.braberia.hdplus.mpos.mobile.bean.TradeOrderPosReq.TradeOrderDetailReq
import com.braberia.hdplus.mpos.mobile.enums.MeasureTypeEnum

class ReceiptRefundGoodsAdapter : RecyclerView.Adapter<ReceiptRefundGoodsAdapter.ViewHolder>(){

    /**
     * Backing rows; RecyclerView positions are indexes into this list.
     */
    private val dataList = mutableListOf<TradeOrderDetailReq>()

    /**
     * Returns the live list itself, not a copy, so changes made through it are not announced to
     * the RecyclerView.
     */
    fun getData() = dataList

    /**
     * Defaults are no-ops, so rows can be bound and tapped before any callback is set.
     */
    private var onMinusClickListener: (item: TradeOrderDetailReq, position: Int) -> Unit = {_,_ ->}
    private var onPlusClickListener: (item: TradeOrderDetailReq, position: Int) -> Unit = {_,_ ->}
    private var onTextChangeListener: (item: TradeOrderDetailReq, text: String) -> Unit = {_,_ ->}

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val view = LayoutInflater.from(parent.context).inflate(R.layout.receipt_refund_goods_item, parent, false)
        return ViewHolder(view)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val item = dataList[position]
        // Row number is 1-based: position 0 is passed as "1", together with 2, to
        // StringUtils.getSizeString.
        holder.seqTv.text =  StringUtils.getSizeString((position + 1).toString(), 2)
        // When both names match, the name is shown once; otherwise itemName (empty if null) is
        // followed directly by skuName, so "Tea" and "500ml" give "Tea500ml".
        if (item.itemName == item.skuName) {
            holder.itemNameTv.text = item.skuName
        } else {
            holder.itemNameTv.text = StringBuilder(
                item.itemName ?: ""
            ).append(item.skuName)
        }
        // Unit price is actualAmount divided by num, kept to 2 digits and prefixed with a yuan
        // sign.
        holder.priceTv.text = StringBuilder("\uffe5").append(div(item.actualAmount, item.num).keepDigit(2))
        // Shows the original quantity, the upper bound that typed input is clamped to.
        holder.maxQuantityTv.text = StringBuilder("\u00d7").append(item.num.formatNum())
        // A recycled holder may still carry the watcher of the item it showed before; detaching it
        // first keeps the setText below from reporting this row's value against that other item.
        holder.quantityWatcher?.let { holder.quantityEt.removeTextChangedListener(it) }
        holder.quantityWatcher = null
        // Only a valid actualNum above zero is shown; empty or zero values appear as "0".
        if (item.actualNum.isValid() && item.actualNum.greaterThan("0")) {
            holder.quantityEt.setText(item.actualNum)
        } else {
            holder.quantityEt.setText("0")
        }
        // Callbacks get holder.adapterPosition at click time instead of the bind-time position,
        // which may have changed since; it can be RecyclerView.NO_POSITION while the adapter is
        // updating.
        holder.minusFl.setOnClickListener {
            onMinusClickListener(item, holder.adapterPosition)
        }
        holder.plusFl.setOnClickListener {
            onPlusClickListener(item, holder.adapterPosition)
        }
        //数量改变
        val watcher = object : CustomTextWatcher(6, if (item.measureType == MeasureTypeEnum.QUANTITY.value) 0 else 3) {
            override fun afterTextChanged(s: Editable) {
                super.afterTextChanged(s)
                when {
                    // Clearing the field reports "0" instead of an empty string.
                    s.isNotValid() -> {
                        onTextChangeListener.invoke(item, "0")
                    }
                    // Input above num is replaced with the formatted num. With num 5, typing 8
                    // sets "5", which fires this watcher again and, unless that text still
                    // compares greater than num, reports "5" through the else branch.
                    s.toString().greaterThan(item.num) -> {
                        holder.quantityEt.setText(item.num.formatNum())
                        // Puts the cursor at the end of the replaced text.
                        holder.quantityEt.setSelection(item.num.formatNum().length)
                    }
                    else -> {
                        onTextChangeListener.invoke(item, s.toString())
                    }
                }
            }
        }
        // Because the watcher is attached only while the field has focus, text set by code during
        // binding never reaches onTextChangeListener; only user edits do.
        holder.quantityEt.onFocusChangeListener = View.OnFocusChangeListener { _, hasFocus ->
            if (hasFocus) {
                holder.quantityEt.addTextChangedListener(watcher)
            } else {
                holder.quantityEt.removeTextChangedListener(watcher)
            }
        }
        // Stored so the next bind of this holder can detach it.
        holder.quantityWatcher = watcher
        // A holder rebound while its field already has focus gets no focus-change event, so the
        // watcher is attached here directly.
        if (holder.quantityEt.hasFocus()) {
            holder.quantityEt.addTextChangedListener(watcher)
        }
    }

    override fun getItemCount() = dataList.size


    /**
     * Replaces every row and redraws the whole list; newData is copied into the backing list, so
     * later changes to newData are not seen.
     */
    @SuppressLint("NotifyDataSetChanged")
    fun setData(newData: List<TradeOrderDetailReq>){
        dataList.clear()
        dataList.addAll(newData)
        notifyDataSetChanged()
    }

    /**
     * Each setter returns the adapter so calls can be chained.
     */
    fun setOnMinusClickListener(onMinusClickListener: ((item: TradeOrderDetailReq, position: Int) -> Unit)): ReceiptRefundGoodsAdapter {
        this.onMinusClickListener = onMinusClickListener
        return this@ReceiptRefundGoodsAdapter
    }

    fun setOnPlusClickListener(onPlusClickListener: ((item: TradeOrderDetailReq, position: Int) -> Unit)): ReceiptRefundGoodsAdapter {
        this.onPlusClickListener = onPlusClickListener
        return this@ReceiptRefundGoodsAdapter
    }

    fun setOnTextChangeListener(onTextChangeListener: ((item: TradeOrderDetailReq, text: String) -> Unit)): ReceiptRefundGoodsAdapter {
        this.onTextChangeListener = onTextChangeListener
        return this@ReceiptRefundGoodsAdapter
    }

    /**
     * Looks up each row's views once, when the holder is created.
     */
    class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val seqTv: TextView = itemView.findViewById(R.id.seq_tv)
        val itemNameTv: TextView = itemView.findViewById(R.id.item_name_tv)
        val priceTv: TextView = itemView.findViewById(R.id.price_tv)
        val maxQuantityTv: TextView = itemView.findViewById(R.id.max_quantity_tv)

        val quantityEt: EditText = itemView.findViewById(R.id.quantity_et)
        val minusFl: FrameLayout = itemView.findViewById(R.id.minus_fl)
        val plusFl: FrameLayout = itemView.findViewById(R.id.plus_fl)
        /**
         * Watcher of the current binding; it is null from the detach at the start of a bind until
         * the new watcher is stored.
         */
        var quantityWatcher: CustomTextWatcher? = null

    }
}
