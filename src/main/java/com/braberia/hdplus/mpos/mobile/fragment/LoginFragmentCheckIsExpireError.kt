/*
 * Shows the generic network error toast when the expiry-check request errors.
 */
package com.braberia.hdplus.mpos.mobile.fragment

import com.braberia.hdplus.mpos.common.util.AppUtil

internal object LoginFragmentCheckIsExpireError : Function2<Throwable?, Boolean, Unit> {
    override fun invoke(it: Throwable?, toOffline: Boolean) {
        AppUtil.showNetWorkErrorToast()
    }
}
