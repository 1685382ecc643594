/*
 * Answers the dialog shown after a whole refund fails. Either button first saves the refund bill
 * from the reply. The ok button then ends the refund flow. The cancel button refunds the failed
 * details by cash using the saved bill, and does nothing more when the reply holds no data.
 */
package com.braberia.hdplus.mpos.mobile.fragment

import com.braberia.hdplus.mpos.common.retrofit.NewBaseEntity
import com.braberia.hdplus.mpos.mobile.bean.res.RefundOrderVO
import com.braberia.hdplus.mpos.mobile.dialog.DoubleConfirmDialog

class WholeRefundConfirmListener: DoubleConfirmDialog.OnConfirmListener {

    private val fragment: ReceiptRefundFragment
    private val entity: NewBaseEntity<out RefundOrderVO?>?

    constructor(fragment: ReceiptRefundFragment, entity: NewBaseEntity<out RefundOrderVO?>?) {
        this.fragment = fragment
        this.entity = entity
    }


    override fun onConfirmOk() {
        // 稍后再试
        fragment.saveRefundBackBill(entity?.data)
        fragment.refundFinish()
    }

    override fun onConfirmCancel() {
        // 退现金
        val bean = fragment.saveRefundBackBill(entity?.data)

        val refundOrderVO = entity?.data
        if (refundOrderVO != null) {
            fragment.refundPayOrderDetailByCash(refundOrderVO, bean)
        }
    }
}
