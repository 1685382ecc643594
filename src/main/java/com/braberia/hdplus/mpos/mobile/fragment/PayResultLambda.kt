/*
 * Handles each pay-result response for the settle fragment. Status "7" marks the pay dialog
 * successful, "11" shows the server message and fails the dialog, and any other value, including
 * null, does nothing. After either outcome that acts on the dialog, the given disposable is
 * disposed to stop further checks.
 */
package com.braberia.hdplus.mpos.mobile.fragment

import com.braberia.hdplus.mpos.common.retrofit.NewBaseEntity
import com.braberia.hdplus.mpos.common.util.AppUtil

import io.reactivex.disposables.Disposable

class PayResultLambda(
    private val fragment: SettleAccountsFragment,
    private val disposable: Disposable?,
) : Function1<NewBaseEntity<String>?,Unit> {
    override fun invoke(entity: NewBaseEntity<String>?) {
        // Once the fragment flags the check as canceled, late responses are ignored.
        if (fragment.checkResultCanceled) {
            return
        }
        when (entity?.data) {
            "7" -> { //成功
                // Success applies only to a showing dialog that is not in manual mode; otherwise
                // nothing is disposed and later responses are still handled.
                if (fragment.payStatusDialog?.isShowing == true && fragment.payStatusDialog?.isManual == false) {
                    fragment.payStatusDialog?.paySuccess()
                    disposable?.dispose()
                }
            }
            "11" -> {//失败
                AppUtil.showToast(entity?.result?.message)
                fragment.payStatusDialog?.takeIf { it.isShowing }?.payFail()
                disposable?.dispose()
            }
        }
    }
}
