/*
 * Callback that clears the fragment's loading state and then calls its paySuccess; the response
 * contents are never read.
 */
package com.braberia.hdplus.mpos.mobile.fragment

import com.braberia.hdplus.mpos.common.retrofit.NewBaseEntity

internal class RechargeOfflineSuccess(private val fragment: RechargeFragment) :
    (NewBaseEntity<Boolean>?) -> Unit {

    override fun invoke(it: NewBaseEntity<Boolean>?) {
        fragment.hideLoading()
        fragment.paySuccess()
    }

}
