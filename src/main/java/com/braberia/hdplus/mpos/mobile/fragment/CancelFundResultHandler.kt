/*
 * Shows the server's result message from a cancellation response and hides the fragment's loading
 * indicator, whatever the response says.
 */
package com.braberia.hdplus.mpos.mobile.fragment

import com.braberia.hdplus.mpos.common.retrofit.NewBaseEntity
import com.braberia.hdplus.mpos.common.util.AppUtil

/**
 * 注销基金 - 注销结果回调
 */
class CancelFundResultHandler(
    private val fragment: MemberCenterFragment
) : Function1<NewBaseEntity<Boolean>?, Unit> {
    override fun invoke(entity: NewBaseEntity<Boolean>?) {
        // If the entity or its result is null, showToast is passed null.
        AppUtil.showToast(entity?.result?.message)
        fragment.hideLoading()
    }
}
