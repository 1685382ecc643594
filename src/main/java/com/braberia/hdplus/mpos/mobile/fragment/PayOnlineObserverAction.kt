/*
 * Attaches success, fail and error handlers to the online-pay observer for one PayDetailInfo.
 * Success stores the returned payDetailId on that object. Fail shows a toast and later fails the
 * status dialog. Error queries the payment detail with the same object.
 */
package com.braberia.hdplus.mpos.mobile.fragment

import com.braberia.hdplus.mpos.common.retrofit.NewBaseObserver
import com.braberia.hdplus.mpos.common.util.AppUtil
import com.braberia.hdplus.mpos.common.util.CLog
import com.braberia.hdplus.mpos.mobile.bean.PayDetailInfo
import com.braberia.hdplus.mpos.mobile.bean.res.PosPayResultVO
import com.braberia.hdplus.mpos.mobile.config.AppStatics

class PayOnlineObserverAction(
    private val payDetailInfo: PayDetailInfo,
    private val fragment: SettleAccountsFragment
) : (NewBaseObserver<PosPayResultVO>) -> Unit {
    override fun invoke(out: NewBaseObserver<PosPayResultVO>) {
        out.onSuccess {
            payDetailInfo.payDetailId = it?.data?.payDetailId
            // Only status "7" with a visible, non-manual status dialog counts here.
            // checkResultCanceled is set before paySuccess is called.
            if ("7" == it?.data?.status && fragment.payStatusDialog?.isShowing == true && fragment.payStatusDialog?.isManual == false) {
                fragment.checkResultCanceled = true
                fragment.payStatusDialog?.paySuccess()
            }
        }

        out.onFail {
            AppUtil.showToast(it?.result?.message)
            // The dialog is checked 300 ms later on the main thread, so a dialog closed meanwhile
            // is only logged.
            AppStatics.runOnMainThreadDelay({
                if (fragment.payStatusDialog?.isShowing == true) {
                    CLog.e("tradeOrderPayOnline onFail payStatusDialog?.isShowing == true")
                    fragment.payStatusDialog?.payFail()
                } else {
                    CLog.e("tradeOrderPayOnline onFail payStatusDialog?.isShowing == false")
                }

            }, 300)
        }

        // The object passed here carries any payDetailId stored by an earlier success.
        out.onError { _, _ ->
            fragment.getPayDetail(payDetailInfo)
        }
    }

}
