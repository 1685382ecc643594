/*
 * Callback for a coupon query response that hides the fragment's loading indicator and toasts the
 * response's result message. The message is null when the response or its result is null.
 */
package com.braberia.hdplus.mpos.mobile.fragment

import com.braberia.hdplus.mpos.common.retrofit.NewBaseEntity
import com.braberia.hdplus.mpos.common.util.AppUtil
import com.braberia.hdplus.mpos.mobile.bean.PagedData
import com.braberia.hdplus.mpos.mobile.bean.res.CouponBean
import kotlin.jvm.internal.Lambda

internal class CouponQueryResultHandler(private val fragment: CouponSelectFragment) :Lambda<Unit>(1), Function1<NewBaseEntity<PagedData<CouponBean>>?, Unit> {
    override fun invoke(p1: NewBaseEntity<PagedData<CouponBean>>?) {
        fragment.hideLoading()
        AppUtil.showToast(p1?.result?.message)
    }
}
