/*
 * Success callback for the point-setting request that fills the settle fragment's point-deduction
 * labels. Loading is always hidden first. A NONE decrement type only shows a notice. Otherwise the
 * setting is cached globally in AppStatics, labels for available points and the exchange rate are
 * built from the member's balance and the deduction rule, and the fragment then recalculates its
 * maximum usable points.
 */
package com.braberia.hdplus.mpos.mobile.fragment

import com.braberia.hdplus.mpos.common.ktExtension.div
import com.braberia.hdplus.mpos.common.ktExtension.keepDigit
import com.braberia.hdplus.mpos.common.ktExtension.mul
import com.braberia.hdplus.mpos.common.retrofit.NewBaseEntity
import com.braberia.hdplus.mpos.common.util.AppUtil
import com.braberia.hdplus.mpos.mobile.bean.res.PointSettingVO
import com.braberia.hdplus.mpos.mobile.config.AppStatics
import com.braberia.hdplus.mpos.mobile.enums.PointDecrTypeEnum

class PointSettingLambda(private val fragment: SettleAccountsFragment) :
    Function1<NewBaseEntity<PointSettingVO>?,Unit> {
    override fun invoke(entity: NewBaseEntity<PointSettingVO>?) {
        fragment.hideLoading()
        if (entity?.data?.decrType == PointDecrTypeEnum.NONE.value) {
            AppUtil.showToast("积分抵现尚未启用")
        } else {
            // apply on the nullable data means this may be null, so the global cache can be set to
            // null and every read below is null-safe.
            entity?.data.apply {
                AppStatics.sPointSettingVO = this

                // The custom alias is used only when enableAlias is exactly 1; otherwise the
                // default name is shown.
                val showAlias = this?.pointAttrDTO?.enableAlias == 1
                val pointName = if (showAlias) this?.pointAttrDTO?.aliasName else "积分"

                val isPointDecr = this?.decrType == 1
                val bean = fragment.shoppingCartBean
                /**
                 * 可用积分
                 * */
                val canUsePoint =
                    if (isPointDecr && this?.pointAttrDTO?.showDeductionAmount == 1) {
                        // When decrType is 1 and showDeductionAmount is 1, the label shows a money
                        // value: the point balance mul amount, div perPointNum. For example, 500
                        // points with amount 1 and perPointNum 100 give 5. Otherwise the raw
                        // balance is shown; both are kept to 2 digits.
                        val deductionAmount = (bean?.memberBean?.point?.mul(this?.pointDecrRuleDTO?.amount)
                            ?.div(this?.pointDecrRuleDTO?.perPointNum))
                        keepDigit(deductionAmount, 2)
                    } else {
                        val point = bean?.memberBean?.point
                        keepDigit(point, 2)
                    }

                fragment.remainPointTv.text = "可用${pointName}：${canUsePoint}"
                fragment.exchangeRateTv.text =
                    "抵扣比例：${this?.pointDecrRuleDTO?.perPointNum}积分=${this?.pointDecrRuleDTO?.amount}元"

                // Runs last, after the global setting has been stored and both labels filled.
                fragment.calMaxPoint()
            }
        }
    }
}
