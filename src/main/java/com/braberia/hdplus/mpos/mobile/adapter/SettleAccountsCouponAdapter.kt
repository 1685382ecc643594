/*
 * Shows the coupons on a settlement screen in a RecyclerView and lets the user select them and,
 * for goods and DUI coupons, set how many to use. Each row's panels and rule text are chosen by
 * couponType among four CouponTypeEnum values. Selection and count changes are written straight
 * into the CouponBean objects held in data, then the row is redrawn with notifyItemChanged. For
 * all types except cash, the callback given to setReCalListener is also invoked. When hasPaid is
 * true, every change except toggling a cash coupon is refused with a toast; callers fill the list
 * through setData.
 */
package com.braberia.hdplus.mpos.mobile.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView

import com.braberia.hdplus.mpos.R
import com.braberia.hdplus.mpos.common.ktExtension.formatNum
import com.braberia.hdplus.mpos.common.ktExtension.gone
import com.braberia.hdplus.mpos.common.ktExtension.invisible
import com.braberia.hdplus.mpos.common.ktExtension.mul
import com.braberia.hdplus.mpos.common.ktExtension.visible
import com.braberia.hdplus.mpos.common.util.AppUtil
import com.braberia.hdplus.mpos.common.widget.IconFontView
import com.braberia.hdplus.mpos.mobile.bean.res.CouponBean
import com.braberia.hdplus.mpos.mobile.enums.CouponTypeEnum

/**
 * 结算页面 优惠券 rv
 */
class SettleAccountsCouponAdapter : RecyclerView.Adapter<SettleAccountsCouponAdapter.ViewHolder>() {

    // 订单状态
    var hasPaid = false

    // 数据源
    val data: MutableList<CouponBean> = ArrayList()

    // 触发重新计算
    private var reCalListener: () -> Unit = {}

    /**
     * Looks up each child view once per inflated row, and onBindViewHolder only changes their
     * visibility, text and listeners. Every id here must exist in settle_accounts_coupon_item, or
     * findViewById returns null and the non-null property throws when the holder is created.
     */
    class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val couponNameTv: TextView = itemView.findViewById(R.id.coupon_name_tv) // 优惠券名称
        val cashCouponCl: ConstraintLayout = itemView.findViewById(R.id.cash_coupon_cl) // 代金券信息
        val cashCouponAmountTv: TextView = itemView.findViewById(R.id.cash_coupon_amount_tv) // 代金券金额
        val ratioCouponCl: ConstraintLayout = itemView.findViewById(R.id.ratio_coupon_cl) // 折扣券信息
        val ratioCouponRatioTv: TextView = itemView.findViewById(R.id.ratio_coupon_ratio_tv) // 折扣券折扣数值
        val goodsCouponCl: ConstraintLayout = itemView.findViewById(R.id.goods_coupon_cl) // 买赠券信息
        val duiCouponCl: ConstraintLayout = itemView.findViewById(R.id.dui_coupon_cl) // 兑换券信息

        val couponRuleTv: TextView = itemView.findViewById(R.id.coupon_rule_tv) // 可用规则
        val selectIfv: IconFontView = itemView.findViewById(R.id.select_ifv) // 当前的选中状态
        val unselectIfv: IconFontView = itemView.findViewById(R.id.unselect_ifv) // 当前的选中状态
        val couponMaxCountTv: TextView = itemView.findViewById(R.id.coupon_max_count_tv) // 剩余张数
        val couponMaxUseCntTv: TextView = itemView.findViewById(R.id.coupon_max_use_cnt_tv) // 最多可用多少张

        val couponCountRoot: LinearLayout = itemView.findViewById(R.id.coupon_count_root) // 使用张数区域
        val minusTenTv: TextView = itemView.findViewById(R.id.minus_ten_tv) // -10
        val minusOneTv: TextView = itemView.findViewById(R.id.minus_one_tv) // -1
        val couponCountTv: TextView = itemView.findViewById(R.id.coupon_count_tv) // 输入使用张数
        val addOneTv: TextView = itemView.findViewById(R.id.add_one_tv) // +1
        val addTenTv: TextView = itemView.findViewById(R.id.add_ten_tv) // +10

        val couponInfoRoot: ConstraintLayout = itemView.findViewById(R.id.coupon_info_root) // 优惠券信息区域
    }

    /**
     * Passing parent with attachToRoot false gives the row layout params from the RecyclerView
     * while leaving the attaching to the RecyclerView itself.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val view = LayoutInflater.from(parent.context)
            .inflate(R.layout.settle_accounts_coupon_item, parent, false)
        return ViewHolder(view)
    }

    /**
     * Holders are recycled between rows of different types, so each branch sets the visibility of
     * all four type panels and the count row explicitly. A branch that skipped one would show
     * leftovers from the coupon previously bound to that holder. Click listeners are likewise set
     * again on every bind and capture this bean and position. A couponType matching no enum value
     * enters no branch and leaves those views as the previous bind set them.
     */
    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val bean = data[position]
        //  支付券
        val couponRuleVO = bean.couponRuleVO
        when (bean.couponType) {
            CouponTypeEnum.RATIO.value -> {
                invisible(holder.cashCouponCl)
                visible(holder.ratioCouponCl)
                invisible(holder.goodsCouponCl)
                invisible(holder.duiCouponCl)
                visible(holder.couponRuleTv)
                gone(holder.couponMaxCountTv)
                gone(holder.couponMaxUseCntTv)
                // The ratio rule text follows three cases. With over == 1 it shows the threshold,
                // and also the cap when max is set. Otherwise it shows only the cap. With neither,
                // the text is hidden, e.g. over 0 and max null hide couponRuleTv.
                if (couponRuleVO == null) {
                    gone(holder.couponRuleTv)
                } else {
                    if (couponRuleVO.over == 1) {
                        if (couponRuleVO.max != null) {
                            holder.couponRuleTv.text =
                                "满${formatNum(couponRuleVO.threshold)}元可用，最多可抵扣${
                                    formatNum(
                                        couponRuleVO.max
                                    )
                                }元"
                        } else {
                            holder.couponRuleTv.text =
                                "满${formatNum(couponRuleVO.threshold)}元可用"
                        }
                    } else {
                        if (couponRuleVO.max != null) {
                            holder.couponRuleTv.text =
                                "最多可抵扣${formatNum(couponRuleVO.max)}元"
                        } else {
                            gone(holder.couponRuleTv)
                        }
                    }
                }
                // The shown discount figure is formatNum applied to the result of mul on the
                // rule's ratio and "10"; with no rule, mul receives a null ratio.
                holder.ratioCouponRatioTv.text = formatNum(mul(couponRuleVO?.ratio, "10"))
                // Ratio coupons have no count stepper; only their selection is toggled.
                gone(holder.couponCountRoot)
            }
            CouponTypeEnum.GOODS.value -> {
                // The number of held coupon ids is the upper bound for couponUseCount. An empty
                // couponIdList still counts as 1, so the label reads one remaining and the count
                // can reach 1.
                val couponIdCount = bean.couponIdList.size.coerceAtLeast(1)
                invisible(holder.cashCouponCl)
                invisible(holder.ratioCouponCl)
                visible(holder.goodsCouponCl)
                invisible(holder.duiCouponCl)
                gone(holder.couponRuleTv)
                visible(holder.couponMaxCountTv)
                holder.couponMaxCountTv.text = "剩余${couponIdCount}张"
                gone(holder.couponMaxUseCntTv)

                // The stepper appears only for selected coupons. Selecting through the
                // couponInfoRoot handler sets couponUseCount to 1, so the counter starts there.
                if (bean.isSelect) {
                    visible(holder.couponCountRoot)
                    holder.couponCountTv.text = bean.couponUseCount.toString()
                    holder.minusTenTv.setOnClickListener {
                        // The bound check comes before the hasPaid check, so at the bound the tap
                        // does nothing and shows no toast, even after payment.
                        if (bean.couponUseCount == 1) return@setOnClickListener
                        if (hasPaid) {
                            AppUtil.showToast("订单正在结算中，只能核销代金券")
                            return@setOnClickListener
                        }
                        // The floor is 1: a count of 7 minus 10 gives -3, which is clamped to 1.
                        bean.couponUseCount = (bean.couponUseCount - 10).coerceAtLeast(1)
                        // The row is redrawn and the listener called only after couponUseCount is
                        // already updated on the shared bean, so the callback sees the new count.
                        notifyItemChanged(position)
                        reCalListener()
                    }
                    holder.minusOneTv.setOnClickListener {
                        if (bean.couponUseCount == 1) return@setOnClickListener
                        if (hasPaid) {
                            AppUtil.showToast("订单正在结算中，只能核销代金券")
                            return@setOnClickListener
                        }
                        bean.couponUseCount = (bean.couponUseCount - 1).coerceAtLeast(1)
                        notifyItemChanged(position)
                        reCalListener()
                    }
                    holder.addOneTv.setOnClickListener {
                        if (bean.couponUseCount == couponIdCount) return@setOnClickListener
                        if (hasPaid) {
                            AppUtil.showToast("订单正在结算中，只能核销代金券")
                            return@setOnClickListener
                        }
                        // The ceiling is couponIdCount: with 25 ids and a count of 18, +10 gives
                        // 28, which is clamped to 25.
                        bean.couponUseCount = (bean.couponUseCount + 1).coerceAtMost(couponIdCount)
                        notifyItemChanged(position)
                        reCalListener()
                    }
                    holder.addTenTv.setOnClickListener {
                        if (bean.couponUseCount == couponIdCount) return@setOnClickListener
                        if (hasPaid) {
                            AppUtil.showToast("订单正在结算中，只能核销代金券")
                            return@setOnClickListener
                        }
                        bean.couponUseCount = (bean.couponUseCount + 10).coerceAtMost(couponIdCount)
                        notifyItemChanged(position)
                        reCalListener()
                    }
                } else {
                    gone(holder.couponCountRoot)
                }
            }
            CouponTypeEnum.DUI.value -> {
                // DUI coupons use the same id-count bound as goods coupons, and their increments
                // are also limited by the rule's maxUseCnt.
                val couponIdCount = bean.couponIdList.size.coerceAtLeast(1)
                invisible(holder.cashCouponCl)
                invisible(holder.ratioCouponCl)
                invisible(holder.goodsCouponCl)
                visible(holder.duiCouponCl)
                gone(holder.couponRuleTv)
                visible(holder.couponMaxCountTv)
                holder.couponMaxCountTv.text = "剩余${couponIdCount}张"
                visible(holder.couponMaxUseCntTv)
                // A missing rule or a maxUseCnt of -1 shows the unlimited text; any other value is
                // printed as the limit.
                holder.couponMaxUseCntTv.text =
                    if ((bean.couponRuleVO?.maxUseCnt ?: -1) == -1) "不限使用张数" else "最多可用${bean.couponRuleVO?.maxUseCnt}张"

                if (bean.isSelect) {
                    visible(holder.couponCountRoot)
                    holder.couponCountTv.text = bean.couponUseCount.toString()
                    // The decrement handlers match the goods branch: the floor is 1, and nothing
                    // happens at 1.
                    holder.minusTenTv.setOnClickListener {
                        if (bean.couponUseCount == 1) return@setOnClickListener
                        if (hasPaid) {
                            AppUtil.showToast("订单正在结算中，只能核销代金券")
                            return@setOnClickListener
                        }
                        bean.couponUseCount = (bean.couponUseCount - 10).coerceAtLeast(1)
                        notifyItemChanged(position)
                        reCalListener()
                    }
                    holder.minusOneTv.setOnClickListener {
                        if (bean.couponUseCount == 1) return@setOnClickListener
                        if (hasPaid) {
                            AppUtil.showToast("订单正在结算中，只能核销代金券")
                            return@setOnClickListener
                        }
                        bean.couponUseCount = (bean.couponUseCount - 1).coerceAtLeast(1)
                        notifyItemChanged(position)
                        reCalListener()
                    }
                    holder.addOneTv.setOnClickListener {
                        if (bean.couponUseCount == couponIdCount) return@setOnClickListener
                        if (hasPaid) {
                            AppUtil.showToast("订单正在结算中，只能核销代金券")
                            return@setOnClickListener
                        }
                        // The cap is the smaller of couponIdCount and maxUseCnt, where a missing
                        // rule or -1 counts as Int.MAX_VALUE. Example: 12 ids, maxUseCnt 5, count
                        // 3. +1 gives 4, and +10 in the next handler gives 13, clamped to min(12,
                        // 5) = 5.
                        bean.couponUseCount = (bean.couponUseCount + 1).coerceAtMost(
                            couponIdCount.coerceAtMost(
                                if ((bean.couponRuleVO?.maxUseCnt ?: -1) == -1)
                                    Int.MAX_VALUE
                                else
                                    bean.couponRuleVO?.maxUseCnt!!
                            )
                        )
                        notifyItemChanged(position)
                        reCalListener()
                    }
                    holder.addTenTv.setOnClickListener {
                        if (bean.couponUseCount == couponIdCount) return@setOnClickListener
                        if (hasPaid) {
                            AppUtil.showToast("订单正在结算中，只能核销代金券")
                            return@setOnClickListener
                        }
                        bean.couponUseCount = (bean.couponUseCount + 10).coerceAtMost(
                            couponIdCount.coerceAtMost(
                                if ((bean.couponRuleVO?.maxUseCnt ?: -1) == -1)
                                    Int.MAX_VALUE
                                else
                                    bean.couponRuleVO?.maxUseCnt!!
                            )
                        )
                        notifyItemChanged(position)
                        reCalListener()
                    }
                } else {
                    gone(holder.couponCountRoot)
                }
            }
            // Cash coupon rule text appears only when over == 1 and shows just the threshold;
            // unlike ratio coupons, max is never displayed.
            CouponTypeEnum.CASH_COUPON.value -> {
                visible(holder.cashCouponCl)
                invisible(holder.ratioCouponCl)
                invisible(holder.goodsCouponCl)
                invisible(holder.duiCouponCl)
                gone(holder.couponMaxCountTv)
                gone(holder.couponMaxUseCntTv)
                if (couponRuleVO == null) {
                    gone(holder.couponRuleTv)
                } else {
                    if (couponRuleVO.over == 1) {
                        visible(holder.couponRuleTv)
                        holder.couponRuleTv.text =
                            "满${formatNum(couponRuleVO.threshold)}元可用"
                    } else {
                        gone(holder.couponRuleTv)
                    }
                }
                // The face value comes from bean.amount, not from the rule object.
                holder.cashCouponAmountTv.text = formatNum(bean.amount)
                gone(holder.couponCountRoot)
            }
        }
        // Name and selection styling are applied after the type branch, for every type. Selected
        // rows get the select icon and the stroked background, and the others get the unselect
        // icon and the plain background.
        holder.couponNameTv.text = bean.couponName
        //  是否选中
        if (bean.isSelect) {
            visible(holder.selectIfv)
            gone(holder.unselectIfv)
            holder.couponInfoRoot.setBackgroundResource(R.drawable.bg_ffffff_5_stroke_0075ff_1)
        } else {
            gone(holder.selectIfv)
            visible(holder.unselectIfv)
            holder.couponInfoRoot.setBackgroundResource(R.drawable.bg_ffffff_5)
        }
        // A single handler per bind toggles selection according to the coupon type, then redraws
        // this row.
        holder.couponInfoRoot.setOnClickListener {
            when {
                // 买赠券  兑换券
                CouponTypeEnum.GOODS.equalsCode(bean.couponType) || CouponTypeEnum.DUI.equalsCode(
                    bean.couponType
                )
                -> {
                    // For goods and DUI coupons, the count is set before the flag flips because
                    // the branch reads the old isSelect. Selecting sets couponUseCount to 1 and
                    // deselecting sets it to 0, so a deselected coupon reaches the recalculation
                    // callback with a count of 0.
                    if (hasPaid) {
                        AppUtil.showToast("订单正在结算中，只能核销代金券")
                        return@setOnClickListener
                    }
                    if (bean.isSelect) bean.couponUseCount = 0 // 取消掉清零操作
                    else bean.couponUseCount = 1
                    bean.isSelect = !bean.isSelect
                    reCalListener()
                }
                // Cash coupons toggle even when hasPaid is true and never call reCalListener; only
                // the redraw below follows.
                CouponTypeEnum.CASH_COUPON.equalsCode(bean.couponType) -> {
                    bean.isSelect = !bean.isSelect
                }
                CouponTypeEnum.RATIO.equalsCode(bean.couponType) -> {
                    if (hasPaid) {
                        AppUtil.showToast("订单正在结算中，只能核销代金券")
                        return@setOnClickListener
                    } else {
                        // Ratio coupons act as a single choice. Selecting one first clears
                        // isSelect on every ratio coupon in data, while tapping the already
                        // selected one just deselects it.
                        if (bean.isSelect) bean.isSelect = false
                        else {
                            // 折扣券 单选
                            clearRadioCouponSelect()
                            bean.isSelect = true
                        }
                        reCalListener()
                    }
                }
            }
            // Runs after the state change for every type. For a ratio selection,
            // clearRadioCouponSelect has already requested a full refresh as well.
            notifyItemChanged(position)
        }
    }

    override fun getItemCount(): Int = data.size

    /**
     * Replaces the contents of the data list in place, and the full refresh is needed because any
     * position or the size may change. The list holds the caller's CouponBean instances, so later
     * selection and count edits are visible to whoever supplied them.
     */
    fun setData(newData: List<CouponBean>) {
        data.clear()
        data.addAll(newData)
        notifyDataSetChanged()
    }

    // 清空折扣券选中状态  ( 单选框 )
    private fun clearRadioCouponSelect() {
        // Only ratio coupons are cleared; goods, DUI and cash selections are kept.
        data.forEach {
            if (it.couponType == CouponTypeEnum.RATIO.value)
                it.isSelect = false
        }
        // A full refresh, because any row may have lost its ratio selection.
        notifyDataSetChanged()
    }

    /**
     * Replaces the default no-op callback. Only one listener is held, so a later call overrides an
     * earlier one.
     */
    fun setReCalListener(listener: () -> Unit) {
        reCalListener = listener
    }

}
