/*
 * Shows recharge rules as a single-choice list: each row shows the rule's threshold and a summary
 * of its gifts, and its radio is checked when the rule equals selectedRuleDetailVO. Tapping a row
 * makes it the selection, rebinds every row so only that radio stays checked, and then hands the
 * rule to the item listener. Tapping the coupon area hands over the rule's coupon list instead.
 * setData replaces the whole list, and the listener setters return the adapter so they can be
 * chained.
 */
package com.braberia.hdplus.mpos.mobile.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.RadioButton
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.braberia.hdplus.mpos.R
import com.braberia.hdplus.mpos.common.ktExtension.div
import com.braberia.hdplus.mpos.common.ktExtension.formatNum
import com.braberia.hdplus.mpos.common.ktExtension.keepDigit
import com.braberia.hdplus.mpos.common.ktExtension.mul
import com.braberia.hdplus.mpos.mobile.bean.CouponInfo
import com.braberia.hdplus.mpos.mobile.bean.RuleDetailVO
import com.braberia.hdplus.mpos.mobile.manager.PollingManager

class RechargeActivityAdapter : RecyclerView.Adapter<RechargeActivityAdapter.ViewHolder>() {

    val data: MutableList<RuleDetailVO> = mutableListOf()

    /**
     * Compared with == while binding, and null leaves every radio unchecked. setData does not
     * clear it, so after new data a row is checked only if the new list holds an equal rule.
     */
    var selectedRuleDetailVO: RuleDetailVO? = null

    /**
     * The default is a no-op, so coupon taps before a listener is registered do nothing.
     */
    private var onCouponClickListener: (List<CouponInfo>) -> Unit = {}

    private var onItemClickListener: (RuleDetailVO) -> Unit = {}



    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val view = LayoutInflater.from(parent.context).inflate(R.layout.recharge_activity_item, parent, false)
        return ViewHolder(view)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val ruleDetailVO = data[position]
        holder.selectRb.isChecked = (ruleDetailVO == selectedRuleDetailVO)
        holder.rechargeAmountTv.text = "充值金额：${ruleDetailVO.threshold.keepDigit(2)}"

        // The gift summary is written only inside this callback. If the setting is null, the alias
        // falls back to the fixed label and the raw point value is shown.
        PollingManager.loadPointSettingAsync {
            val pointAttrDTO = it?.pointAttrDTO

            // 积分别名
            val pointAlias = if(pointAttrDTO?.enableAlias == 1) "${pointAttrDTO?.aliasName}：" else "积分"

            // 积分显示（抵扣金额或积分数量）
            val showPoint = if(it?.decrType == 1) {
                // Only when decrType and showDeductionAmount are both 1 is point turned into an
                // amount through mul with amount and div with perPointNum. A null point skips this
                // through let and passes null on to keepDigit.
                if (pointAttrDTO?.showDeductionAmount == 1) {
                    ruleDetailVO.point?.let { point->
                        point.mul(it?.pointDecrRuleDTO?.amount)?.div(it?.pointDecrRuleDTO?.perPointNum)
                    }.keepDigit(2)
                } else {
                    ruleDetailVO.point.keepDigit(2)
                }

            } else {
                ruleDetailVO.point.keepDigit(2)
            }

            holder.activityContentTv.text = "赠送${ruleDetailVO.amount.formatNum()}礼金、$pointAlias$showPoint、${ruleDetailVO.growPoint.formatNum()}成长值、${ruleDetailVO.couponCount}张优惠券"
        }

        // The selection is stored and every row is rebound before the listener runs, so the
        // listener already sees the updated selectedRuleDetailVO.
        holder.itemView.setOnClickListener {
            selectedRuleDetailVO = ruleDetailVO
            notifyDataSetChanged()
            onItemClickListener(ruleDetailVO)
        }

        holder.couponLl.setOnClickListener {
            // A null coupon list is passed on as an empty list, so the listener never receives
            // null.
            onCouponClickListener(ruleDetailVO.couponInfoList?:listOf())
        }
    }

    override fun getItemCount(): Int {
        return data.size
    }

    class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val selectRb: RadioButton = itemView.findViewById(R.id.select_rb)
        val rechargeAmountTv: TextView = itemView.findViewById(R.id.recharge_amount_tv)
        val activityContentTv: TextView = itemView.findViewById(R.id.activity_content_tv)
        val couponLl: LinearLayout = itemView.findViewById(R.id.coupon_ll)
        val couponTv: TextView = itemView.findViewById(R.id.coupon_tv)
    }

    fun setOnItemClickListener(listener: (RuleDetailVO) -> Unit) = apply {
        onItemClickListener = listener
    }

    fun setOnCouponClickListener(listener: (List<CouponInfo>) -> Unit) = apply {
        onCouponClickListener = listener
    }

    /**
     * The same list instance is refilled in place and then the whole list is redrawn.
     */
    fun setData(newData: List<RuleDetailVO>) {
        data.clear()
        data.addAll(newData)
        notifyDataSetChanged()
    }
}
