/*
 * Binds a list of CouponBean into coupon rows of a RecyclerView. onBindViewHolder picks one of
 * four panels by couponType, shows it and hides the others. It fills a count badge and, for cash
 * and ratio coupons, a rule line built from couponRuleVO. setData replaces the contents of the
 * shared data list and redraws all rows. Because data is public and mutable, edits made to it
 * directly only appear after a notify call.
 */
package com.braberia.hdplus.mpos.mobile.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView

import com.braberia.hdplus.mpos.R
import com.braberia.hdplus.mpos.common.ktExtension.formatNum
import com.braberia.hdplus.mpos.common.ktExtension.gone
import com.braberia.hdplus.mpos.common.ktExtension.invisible
import com.braberia.hdplus.mpos.common.ktExtension.mul
import com.braberia.hdplus.mpos.common.ktExtension.visible
import com.braberia.hdplus.mpos.mobile.bean.res.CouponBean
import com.braberia.hdplus.mpos.mobile.enums.CouponTypeEnum

class MemberCouponAdapter:RecyclerView.Adapter<MemberCouponAdapter.ViewHolder>() {
    /**
     * Backing list read by getItemCount and onBindViewHolder; setData clears and refills this same
     * list instead of swapping the reference.
     */
    val data:MutableList<CouponBean> = mutableListOf()

    /**
     * Looks up every child view once per inflated row, so rebinding a recycled row reuses these
     * references.
     */
    class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView){
        val couponNameTv: TextView = itemView.findViewById(R.id.coupon_name_tv)
        val cashCouponCl: ConstraintLayout = itemView.findViewById(R.id.cash_coupon_cl)
        val cashCouponAmountTv: TextView = itemView.findViewById(R.id.cash_coupon_amount_tv)
        val ratioCouponCl: ConstraintLayout = itemView.findViewById(R.id.ratio_coupon_cl)
        val ratioCouponRatioTv: TextView = itemView.findViewById(R.id.ratio_coupon_ratio_tv)
        val goodsCouponCl: ConstraintLayout = itemView.findViewById(R.id.goods_coupon_cl)
        val duiCouponCl: ConstraintLayout = itemView.findViewById(R.id.dui_coupon_cl)
        val couponRuleTv: TextView = itemView.findViewById(R.id.coupon_rule_tv)
        val couponCountTv: TextView = itemView.findViewById(R.id.coupon_count_tv)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        return ViewHolder(LayoutInflater.from(parent.context).inflate(R.layout.member_coupon_item,parent,false))

    }

    /**
     * Each matched branch sets the visibility of all four panels, because recycled holders keep
     * the previous row's state. The else branch changes nothing, so an unknown type keeps the
     * panels, count and rule text of whatever row the holder showed before; only the name is
     * updated.
     */
    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val couponBean = data[position]
        val couponRuleVO = couponBean.couponRuleVO
        when (couponBean.couponType) {
            CouponTypeEnum.CASH_COUPON.value->{//代金券
                holder.cashCouponCl.visible()
                holder.ratioCouponCl.invisible()
                holder.goodsCouponCl.invisible()
                holder.duiCouponCl.invisible()
                // The count is the size of couponIdList, with 1 used when the list is empty; three
                // ids give "×3" and none give "×1".
                holder.couponCountTv.text = "×${if (couponBean.couponIdList.size>0) couponBean.couponIdList.size else 1}"
                // The rule line shows only when a rule exists and over equals 1; otherwise gone
                // removes it from the layout.
                if (couponRuleVO!=null && couponRuleVO.over==1){
                    holder.couponRuleTv.visible()
                    holder.couponRuleTv.text = "满${couponRuleVO.threshold.formatNum()}元可用"
                }else{
                    holder.couponRuleTv.gone()
                }

                holder.cashCouponAmountTv.text = couponBean.amount.formatNum()
            }
            CouponTypeEnum.RATIO.value->{//折扣券
                holder.cashCouponCl.invisible()
                holder.ratioCouponCl.visible()
                holder.goodsCouponCl.invisible()
                holder.duiCouponCl.invisible()
                // Made visible first, so a holder hidden by an earlier row shows the line again;
                // the branches below may hide it.
                holder.couponRuleTv.visible()
                holder.couponCountTv.text = "×${if (couponBean.couponIdList.size>0) couponBean.couponIdList.size else 1}"
                // There are four outcomes. over==1 with a max shows the threshold and the max.
                // over==1 without a max shows the threshold alone. Otherwise a max alone is shown.
                // With neither, the line is gone.
                if (couponRuleVO!=null && couponRuleVO.over==1){
                    if (couponRuleVO.max!=null){
                        holder.couponRuleTv.text = String.format("满%s元可用，最多可抵扣%s元",couponRuleVO.threshold.formatNum(),couponRuleVO.max.formatNum())
                    }else{
                        holder.couponRuleTv.text = String.format("满%s元可用",couponRuleVO.threshold.formatNum())
                    }
                }else{
                    // The safe call covers a null couponRuleVO here, which is how a ratio coupon
                    // with no rule reaches the gone branch.
                    if (couponRuleVO?.max!=null){
                        holder.couponRuleTv.text = String.format("最多可抵扣%s元",couponRuleVO.max.formatNum())
                    }else{
                        holder.couponRuleTv.gone()
                    }

                }
                // The ratio is multiplied by 10 through mul before formatting, so a ratio of 0.85
                // becomes 8.5.
                holder.ratioCouponRatioTv.text = mul(couponRuleVO?.ratio,"10").formatNum()
            }
            CouponTypeEnum.GOODS.value->{//商品券
                holder.cashCouponCl.invisible()
                holder.ratioCouponCl.invisible()
                holder.goodsCouponCl.visible()
                holder.duiCouponCl.invisible()
                // Goods and exchange coupons never show a rule line.
                holder.couponRuleTv.gone()
                holder.couponCountTv.text = "×${if (couponBean.couponIdList.size>0) couponBean.couponIdList.size else 1}"
            }
            CouponTypeEnum.DUI.value->{//兑换券
                holder.cashCouponCl.invisible()
                holder.ratioCouponCl.invisible()
                holder.goodsCouponCl.invisible()
                holder.duiCouponCl.visible()
                holder.couponRuleTv.gone()
                holder.couponCountTv.text = "×${if (couponBean.couponIdList.size>0) couponBean.couponIdList.size else 1}"
            }
            else ->{}
        }
        // Set after the when, so every row gets its name, including rows of unmatched types.
        holder.couponNameTv.text = couponBean.couponName
    }

    override fun getItemCount(): Int {
        return data.size
    }
    /**
     * Copies newData into the owned list and redraws every row with no per-item diff.
     */
    fun setData(newData:List<CouponBean>){
        data.clear()
        data.addAll(newData)
        notifyDataSetChanged()
    }
}
