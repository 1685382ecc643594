/*
 * Handles the reply to a refund started on the partial refund screen. The refund succeeds only
 * when every returned payment detail is paid, and a reply with no data or no details also counts
 * as success. On success the bill is saved in the form that fits the current refund type, then the
 * fund flow is printed and the partial sale data is cleared. On failure a dialog lets the user
 * retry later or refund by cash.
 */
package com.braberia.hdplus.mpos.mobile.fragment

import com.braberia.hdplus.mpos.common.retrofit.NewBaseEntity
import com.braberia.hdplus.mpos.common.util.AppUtil
import com.braberia.hdplus.mpos.mobile.bean.res.RefundOrderVO
import com.braberia.hdplus.mpos.mobile.dialog.DoubleConfirmDialog
import com.braberia.hdplus.mpos.mobile.enums.PayStatusEnum
import com.braberia.hdplus.mpos.mobile.enums.PosRefundTypeEnum

internal class PartialRefundHandler(val fragment: ReceiptRefundFragment) :
    Function1<NewBaseEntity<out RefundOrderVO?>?, Unit> {
    override fun invoke(entity: NewBaseEntity<out RefundOrderVO?>?) {
        fragment.hideLoading()
        var isSuccess = true
        // One unpaid detail among any number of paid ones is enough to fail the whole reply.
        entity?.data?.payOrderDetailVOList?.forEach {
            if (it.status != PayStatusEnum.PAID.value) {
                isSuccess = false
            }
        }
        if (isSuccess) {
            AppUtil.showToast("退款成功")
            if (PosRefundTypeEnum.WHOLE.value == fragment.currentRefundType) {
                fragment.saveRefundBackBill(entity?.data)
            } else {
                fragment.saveRefundCashOrWhyBill()
            }
            // Cash and balance refunds print the single refund channel that their bill stores.
            fragment.getFundFlowAndPrint(PosRefundTypeEnum.WHOLE.value != fragment.currentRefundType)
            fragment.dealSellClearDataForPartial()
        } else {
            DoubleConfirmDialog(fragment.requireContext(),
                PartialRefundConfirmListener(fragment, entity)
            )
                .setOkBtn("稍后再试")
                .setCancelBtn("退现金")
                .setContent("退款失败").show()
        }
    }
}
