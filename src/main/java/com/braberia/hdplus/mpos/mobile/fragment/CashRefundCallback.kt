/*
 * Handles the server reply to a cash refund of one payment detail. When the reply says paid, the
 * detail whose id is in the shared holder becomes a paid cash payment, and the whole bill is
 * checked. If every detail is paid, the bill is finished, saved and printed. Otherwise the
 * fragment refunds the next detail by cash, which calls back here until the bill is done.
 */
package com.braberia.hdplus.mpos.mobile.fragment

import com.braberia.hdplus.mpos.MainApplication
import com.braberia.hdplus.mpos.common.retrofit.NewBaseEntity
import com.braberia.hdplus.mpos.common.util.AppUtil
import com.braberia.hdplus.mpos.mobile.bean.RefundBillsInfo
import com.braberia.hdplus.mpos.mobile.bean.res.RefundOrderVO
import com.braberia.hdplus.mpos.mobile.db.AppDatabase
import com.braberia.hdplus.mpos.mobile.enums.PayModeEnum
import com.braberia.hdplus.mpos.mobile.enums.PayStatusEnum
import com.braberia.hdplus.mpos.mobile.enums.RefundOrderStatusEnum
import kotlin.jvm.internal.Ref

internal class CashRefundCallback(
    private val fragment: ReceiptRefundFragment,
    private val billsInfo: RefundBillsInfo,
    private val refundOrderVO: RefundOrderVO,
    private val unRefundDetailId: Ref.ObjectRef<String>,
) : Function1<NewBaseEntity<out Int?>?, Unit> {
    override fun invoke(entity: NewBaseEntity<out Int?>?) {
        fragment.hideLoading()
        // A null entity or null data never equals the paid value, so such replies only hide the
        // loader.
        val payStatus = entity?.data == PayStatusEnum.PAID.value
        if (payStatus) {
            billsInfo.payOrderDetailVOList?.forEach { detail ->
                if (detail.detailId == unRefundDetailId.element) {
                    detail.status = PayStatusEnum.PAID.value
                    detail.payChannelCode = PayModeEnum.CASH.value
                    detail.payChannelName = PayModeEnum.CASH.desc
                }
            }
            var isSuccess: Boolean = true
            billsInfo.payOrderDetailVOList?.forEach { detail ->
                if (detail.status > 0 && detail.status != PayStatusEnum.PAID.value) {
                    isSuccess = false
                }
            }
            if (isSuccess) {
                AppUtil.showToast("退现金成功")
                billsInfo.status = RefundOrderStatusEnum.FINISH_REFUND.value
                // The database write runs on a background thread; the print call below does not
                // wait for it.
                MainApplication.instance.easyThread.execute {
                    AppDatabase.getDatabase(MainApplication.instance)
                        .refundBillsInfoDao().updateRefundOrder(billsInfo)
                }
                fragment.getFundFlowAndPrint(false)
            } else {
                fragment.refundPayOrderDetailByCash(refundOrderVO, billsInfo)
            }

        }
    }
}
