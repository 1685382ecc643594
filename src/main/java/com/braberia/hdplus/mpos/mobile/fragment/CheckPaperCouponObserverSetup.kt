/*
 * Wires three handlers onto the observer for one paper coupon check. On success the coupon is
 * added to the fragment if the server accepts it, while fail and error only show a toast. The
 * success handler is built for each call with the coupon and the fragment, and the other two are
 * shared singletons.
 */
package com.braberia.hdplus.mpos.mobile.fragment

import com.braberia.hdplus.mpos.common.retrofit.NewBaseObserver
import com.braberia.hdplus.mpos.mobile.bean.TradeOrderBean
import com.braberia.hdplus.mpos.mobile.bean.res.CouponBean

internal class CheckPaperCouponObserverSetup(
    private val couponBean: CouponBean,
    private val fragment: CouponSelectFragment
) :
    (NewBaseObserver<TradeOrderBean>) -> Unit {
    override fun invoke(checkPaperCouponObserver: NewBaseObserver<TradeOrderBean>) {
        checkPaperCouponObserver.onSuccess(CheckPaperCouponSuccessCallback(couponBean, fragment))
        checkPaperCouponObserver.onFail(CheckPaperCouponFailCallback)
        checkPaperCouponObserver.onError(CheckPaperCouponErrorCallback)
    }
}
