/*
 * Handles the reply to a whole refund request. It succeeds when every returned detail is paid,
 * including when there are none; it then saves the bill, clears sale data, and fetches and prints
 * the fund flow. Otherwise a dialog shows the failure and offers retry later or cash.
 */
package com.braberia.hdplus.mpos.mobile.fragment

import com.braberia.hdplus.mpos.common.retrofit.NewBaseEntity
import com.braberia.hdplus.mpos.common.util.AppUtil
import com.braberia.hdplus.mpos.mobile.bean.res.RefundOrderVO
import com.braberia.hdplus.mpos.mobile.dialog.DoubleConfirmDialog
import com.braberia.hdplus.mpos.mobile.enums.PayStatusEnum

internal class WholeRefundHandler(val fragment: ReceiptRefundFragment) :
    Function1<NewBaseEntity<out RefundOrderVO?>?, Unit> {
    override fun invoke(entity: NewBaseEntity<out RefundOrderVO?>?) {
        fragment.hideLoading()
        var isSuccess = true
        var failMsg = ""
        entity?.data?.payOrderDetailVOList?.forEach {
            if (it.status != PayStatusEnum.PAID.value) {
                isSuccess = false
                // Each unpaid detail overwrites this, so only the last one's message is shown; a
                // null message appears as the text null.
                failMsg = "${it.outerMsg}"
            }
        }
        if (isSuccess) {
            AppUtil.showToast("退款成功")
            fragment.saveRefundBackBill(entity?.data)
            fragment.dealSellClearDataForWholeRefund()
            fragment.getFundFlowAndPrint(false)
        } else {
            DoubleConfirmDialog(fragment.requireContext(),
                WholeRefundConfirmListener(fragment, entity)
            )
                .setOkBtn("稍后再试")
                .setCancelBtn("退现金")
                .setContent("退款失败：$failMsg").show()
        }
    }
}
