/*
 * Consumes polled fund flow replies for the refund ticket, and the first reply carrying data wins.
 * It stops the polling, stores the fund data on the fragment, saves it under the refund flow code
 * on a background thread, then prints and finishes, passing on the cash flag.
 */
package com.braberia.hdplus.mpos.mobile.fragment

import com.braberia.hdplus.mpos.MainApplication
import com.braberia.hdplus.mpos.common.retrofit.NewBaseEntity
import com.braberia.hdplus.mpos.mobile.bean.TicketFundBean
import com.braberia.hdplus.mpos.mobile.db.AppDatabase

internal class FundFlowByTicketCallback(
    private val fragment: ReceiptRefundFragment,
    private val isRefundCash: Boolean
) : Function1<NewBaseEntity<out TicketFundBean?>?, Unit> {
    override fun invoke(entity: NewBaseEntity<out TicketFundBean?>?) {
        // 只处理第一次返回的结果; a reply without data leaves the polling running.
        if (fragment.getFundFlowCanceled || entity?.data == null) {
            return
        }
        // 停止后续请求
        fragment.d?.dispose()
        // The flag is set right after dispose, so a reply already in flight returns at the guard.
        fragment.getFundFlowCanceled = true
        fragment.ticketFundBean = entity.data
        MainApplication.instance.easyThread.execute {
            AppDatabase.getDatabase(MainApplication.instance)
                .refundBillsInfoDao()
                .updateTicketFund(
                    fragment.refundFlowCode,
                    fragment.ticketFundBean!!
                )
        }
        fragment.printAndFinish(isRefundCash)
    }

}
