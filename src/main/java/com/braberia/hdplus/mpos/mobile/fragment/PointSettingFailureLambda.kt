/*
 * Failure callback for the point-setting request: whatever the throwable or network flag, it shows
 * a fixed network-error toast and hides the fragment's loading view.
 */
package com.braberia.hdplus.mpos.mobile.fragment

import com.braberia.hdplus.mpos.common.util.AppUtil

class PointSettingFailureLambda(private val fragment: SettleAccountsFragment) :
    Function2<Throwable?,Boolean,Unit> {
    override fun invoke(e: Throwable?, isNetWorkError: Boolean) {
        AppUtil.showToast("网络异常，请检查网络")
        fragment.hideLoading()
    }
}
