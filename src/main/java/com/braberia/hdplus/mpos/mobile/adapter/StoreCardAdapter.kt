/*
 * Shows a member's funds as cards in a RecyclerView. Store-account funds get light text and an
 * unbind button; every other fund type gets dark text and no unbind button. A card is marked as
 * selected when its fundId equals the fundId of the held MemberBean's authFundVO. Callers supply
 * data through setData and setMemberBean, each of which redraws the whole list, and register click
 * callbacks through chainable setters. Tapping "set default" writes that fund into the shared
 * MemberBean before the redraw, so the marker moves at once and the caller's bean is changed too.
 */
package com.braberia.hdplus.mpos.mobile.adapter

import android.graphics.Color
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.braberia.hdplus.mpos.R
import com.braberia.hdplus.mpos.common.ktExtension.gone
import com.braberia.hdplus.mpos.common.ktExtension.invisible
import com.braberia.hdplus.mpos.common.ktExtension.isValid
import com.braberia.hdplus.mpos.common.ktExtension.keepDigit
import com.braberia.hdplus.mpos.common.ktExtension.visible
import com.braberia.hdplus.mpos.common.util.FastClickUtils
import com.braberia.hdplus.mpos.mobile.bean.res.FundInfo
import com.braberia.hdplus.mpos.mobile.bean.res.MemberBean
import com.braberia.hdplus.mpos.mobile.enums.FundTypeEnum

class StoreCardAdapter : RecyclerView.Adapter<StoreCardAdapter.ViewHolder>() {

    /**
     * Owned by the adapter: setData copies entries into it and never keeps the caller's list.
     */
    private val data = mutableListOf<FundInfo>()
    /**
     * Kept by reference, so the set-default click changes the caller's own MemberBean object.
     */
    private var memberBean : MemberBean? = null

    /**
     * Default no-op lambdas, so clicks made before a listener is registered do nothing.
     */
    private var unbindListener:((FundInfo)-> Unit) = {}
    private var setDefaultListener:((FundInfo)-> Unit) = {}

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val view = LayoutInflater.from(parent.context)
            .inflate(R.layout.store_card_item_layout, parent, false)
        return ViewHolder(view)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val item = data[position]

        // The fund type decides the background, the text colors and whether an unbind button
        // exists.
        if (item.fundType == FundTypeEnum.STORE_ACCOUNT.value) {
            holder.fundNoTv.text = "储值卡(${item.fundNo})"
            holder.rootRl.setBackgroundResource(R.drawable.store_card_bg)
            visible(holder.unbindTv)
            // The selected card keeps the space of its set-default button by making it invisible
            // rather than gone, so the row layout does not shift.
            if (item.fundId == memberBean?.authFundVO?.fundId) {
                invisible(holder.setDefaultTv)
                visible(holder.selectCardTv)
            } else {
                visible(holder.setDefaultTv)
                invisible(holder.selectCardTv)
            }
            // Colors and strokes are set on every bind because holders are recycled between the
            // two card styles. Skipping this would leave the previous style's colors on a reused
            // view.
            holder.fundNoTv.setTextColor(Color.parseColor("#FFFFFF"))
            holder.remainAmountTv.setTextColor(Color.parseColor("#FFFFFF"))
            holder.setDefaultTv.setTextColor(Color.parseColor("#FFFFFF"))
            holder.setDefaultTv.setBackgroundResource(R.drawable.bg_transparent_17_stroke_ffffff_1)
            holder.unbindTv.setTextColor(Color.parseColor("#FFFFFF"))
            holder.unbindTv.setBackgroundResource(R.drawable.bg_transparent_17_stroke_ffffff_1)
        } else {
            holder.fundNoTv.text = "会员卡(${item.fundNo})"
            holder.rootRl.setBackgroundResource(R.drawable.member_card_bg)
            // Gone removes the button from the layout. Its click listener is still attached
            // further down, but it cannot be tapped.
            gone(holder.unbindTv)
            if (item.fundId == memberBean?.authFundVO?.fundId) {
                invisible(holder.setDefaultTv)
                visible(holder.selectCardTv)
            } else {
                visible(holder.setDefaultTv)
                invisible(holder.selectCardTv)
            }

            holder.fundNoTv.setTextColor(Color.parseColor("#664630"))
            holder.remainAmountTv.setTextColor(Color.parseColor("#664630"))
            holder.setDefaultTv.setTextColor(Color.parseColor("#664630"))
            holder.setDefaultTv.setBackgroundResource(R.drawable.bg_transparent_17_stroke_664630_1)
            holder.unbindTv.setBackgroundResource(R.drawable.bg_transparent_17_stroke_664630_1)
            holder.unbindTv.setTextColor(Color.parseColor("#664630"))
        }
        // Formats the balance through keepDigit with 2 decimal places, behind a yuan sign.
        holder.remainAmountTv.text = "¥${keepDigit(item.remainAmount, 2)}"
        // Each bind sets the listener again, so a recycled holder reports its current item and not
        // an earlier one.
        holder.unbindTv.setOnClickListener {
            unbindListener(item)
        }
        holder.setDefaultTv.setOnClickListener {
            // Clicks that FastClickUtils flags as too quick are dropped, so the callback does not
            // fire twice.
            if (FastClickUtils.isFastClick()) {
                return@setOnClickListener
            }
            // The order is mutate, then redraw, then notify: the redraw moves the selected marker
            // to this item. If memberBean is null, only the assignment is skipped.
            this.memberBean?.authFundVO = item
            notifyDataSetChanged()
            setDefaultListener(item)
        }
    }



    /**
     * When isValid rejects newData, the list ends up empty but is still redrawn.
     */
    fun setData(newData:List<FundInfo>?){
        data.clear()
        if (isValid(newData)){
            data.addAll(newData!!)
        }
        notifyDataSetChanged()
    }

    fun setMemberBean(memberBean : MemberBean?){
        this.memberBean = memberBean
        notifyDataSetChanged()
    }

    /**
     * Returns the adapter so the two listener setters can be chained.
     */
    fun setOnUnbindListener(listener:((FundInfo)-> Unit)):StoreCardAdapter{
        unbindListener = listener
        return this
    }

    fun setOnSetDefaultListener(listener:((FundInfo)-> Unit)):StoreCardAdapter{
        setDefaultListener = listener
        return this
    }

    override fun getItemCount() = data.size

    class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val fundNoTv: TextView = itemView.findViewById(R.id.fund_no_tv)
        val remainAmountTv: TextView = itemView.findViewById(R.id.remain_amount_tv)
        val unbindTv: TextView = itemView.findViewById(R.id.unbind_tv)
        val rootRl: View = itemView.findViewById(R.id.root_rl)
        val setDefaultTv: TextView = itemView.findViewById(R.id.set_default_tv)
        val selectCardTv: TextView = itemView.findViewById(R.id.select_card_tv)
    }
}
