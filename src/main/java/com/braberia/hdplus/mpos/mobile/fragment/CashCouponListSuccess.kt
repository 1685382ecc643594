/*
 * Success callback for the cash coupon list query. It replaces the fragment's cash coupon lists
 * with the server's usable list and warns about selected coupons that dropped out. It carries
 * selection flags over to the new beans and refreshes the adapter. If paper coupons are held, it
 * starts a second check on them. When data is null, only the loading state is hidden.
 */
package com.braberia.hdplus.mpos.mobile.fragment

import com.braberia.hdplus.mpos.common.ktExtension.isValid
import com.braberia.hdplus.mpos.common.retrofit.NewBaseEntity
import com.braberia.hdplus.mpos.common.util.AppUtil
import com.braberia.hdplus.mpos.mobile.bean.res.CouponBean

internal class CashCouponListSuccess(val fragment: CouponSelectFragment) : (NewBaseEntity<List<CouponBean>>?) -> Unit {

    override fun invoke(entity: NewBaseEntity<List<CouponBean>>?) {
        fragment.hideLoading()
        entity?.data?.let { canUseList ->
            fragment.newCashCouponList.clear()
            fragment.newCashCouponList.addAll(canUseList)
            val couponIdSet = canUseList.map { it.couponId }.toHashSet()
            val cannotUseNameBuilder = StringBuilder()
            // Only coupons that were both selected and missing from the new list are named in the
            // warning.
            fragment.cashCouponList.forEach {
                if (it.isSelect && !couponIdSet.contains(it.couponId)) {
                    when {
                        cannotUseNameBuilder.isValid() -> cannotUseNameBuilder.append("，").append(it.couponName)
                        else -> cannotUseNameBuilder.append(it.couponName)
                    }
                }
            }
            if (cannotUseNameBuilder.isValid()) {
                AppUtil.showToast("订单金额改变，${cannotUseNameBuilder}无法使用，已被移除")
            }
            // Keep the selection state of coupons that are still usable
            canUseList.forEach { canUse ->
                fragment.cashCouponList.firstOrNull {
                    // Example: if old id 7 was selected and the new list holds id 7, the new bean
                    // for 7 gets isSelect set to true; unselected old entries are ignored.
                    it.isSelect && canUse.couponId == it.couponId
                }?.run {
                    canUse.isSelect = true
                }
            }
            // The old list must be read for selection state before it is cleared here; clearing
            // first would lose every selection.
            fragment.cashCouponList.clear()
            fragment.cashCouponList.addAll(canUseList)
            fragment.couponAdapter.setData(fragment.combineCoupons())
            // Only one branch runs: the ratio-goods check wins whenever that list passes isValid.
            when {
                // 领过纸质优惠券，走二次流程检查可用情况
                fragment.paperRatioGoodsCouponList.isValid() -> {
                    fragment.checkCanUsePaperCouponAfterSelect(QueryPaperCashCouponCheck(fragment))
                }
                fragment.paperCashCouponList.isValid() -> {
                    fragment.queryPaperCashCouponListForPosAfterSelect()
                }
            }
        }
    }
}
