/*
 * Success callback that hides loading and toasts "退款成功". It then calls saveRefundBackBill(null),
 * dealSellClearDataForWholeRefund and getFundFlowAndPrint on the fragment in that order, telling
 * the last whether currentRefundType equals the CASH enum value.
 */
package com.braberia.hdplus.mpos.mobile.fragment

import com.braberia.hdplus.mpos.common.retrofit.NewBaseEntity
import com.braberia.hdplus.mpos.common.util.AppUtil
import com.braberia.hdplus.mpos.mobile.enums.PosRefundTypeEnum

internal class WholeTradeRefundByCashSuccessHandler(private val fragment: ReceiptRefundFragment) : (NewBaseEntity<Boolean>?) -> Unit {
    override fun invoke(it: NewBaseEntity<Boolean>?) {
        fragment.hideLoading()
        AppUtil.showToast("退款成功")
        fragment.saveRefundBackBill(null)
        fragment.dealSellClearDataForWholeRefund()
        fragment.getFundFlowAndPrint(fragment.currentRefundType == PosRefundTypeEnum.CASH.value)
    }
}
