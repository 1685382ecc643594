/*
 * Callback for a failed offline recharge request: it clears the fragment's loading state and shows
 * a network error toast.
 */
package com.braberia.hdplus.mpos.mobile.fragment

import com.braberia.hdplus.mpos.common.util.AppUtil

internal class RechargeOfflineError(private val fragment: RechargeFragment) :
    (Throwable?, Boolean) -> Unit {

    override fun invoke(it: Throwable?, flag: Boolean) {
        fragment.hideLoading()
        AppUtil.showNetWorkErrorToast()
    }

}
