/*
 * Completes a cancellation request. When the response data is true, it toasts success and
 * broadcasts a member-refresh event. It then records and prints a refund order for flowCode, hides
 * the loading indicator and closes the host activity. Otherwise it toasts the server message and
 * hides loading.
 */
package com.braberia.hdplus.mpos.mobile.fragment

import com.braberia.hdplus.mpos.common.retrofit.NewBaseEntity
import com.braberia.hdplus.mpos.common.rxbus.LiveDataBus
import com.braberia.hdplus.mpos.common.util.AppUtil

/**
 * 注销基金 - 注销请求成功回调
 */
class CancelFundSuccessHandler(
    private val fragment: MemberCenterFragment,
    private val flowCode: String
) : Function1<NewBaseEntity<Boolean>?, Unit> {
    override fun invoke(entity: NewBaseEntity<Boolean>?) {
        // A null entity, null data or false data all take the else branch.
        if (entity?.data == true) {
            AppUtil.showToast("注销成功")
            LiveDataBus.get().with("PAGE_MAIN_ACTIVITY_ACTION_REFRESH_MEMBER").postValue(null)

            // Requires fragment.memberBean to be non-null at this point; the flowCode given at
            // construction is passed through unchanged.
            fragment.insertRechargeRefundOrderAndPrint(
                flowCode,
                fragment.memberBean!!
            )
            fragment.hideLoading()

            // If activity is null, the comparison sees null rather than false, so finish is
            // skipped; it is also skipped when the activity is already finishing.
            if (fragment.activity?.isFinishing == false) {
                fragment.activity?.finish()
            }
        } else {
            AppUtil.showToast(entity?.result?.message)
            fragment.hideLoading()
        }
    }
}
