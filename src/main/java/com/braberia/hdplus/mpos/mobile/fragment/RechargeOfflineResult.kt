/*
 * Callback that takes a recharge response, clears the fragment's loading state and shows the
 * response's result message as a toast.
 */
package com.braberia.hdplus.mpos.mobile.fragment

import com.braberia.hdplus.mpos.common.retrofit.NewBaseEntity
import com.braberia.hdplus.mpos.common.util.AppUtil

internal class RechargeOfflineResult(private val fragment: RechargeFragment) :
    (NewBaseEntity<Boolean>?) -> Unit {

    override fun invoke(it: NewBaseEntity<Boolean>?) {
        fragment.hideLoading()
        // A null response or result passes null here.
        AppUtil.showToast(it?.result?.message)

    }

}
