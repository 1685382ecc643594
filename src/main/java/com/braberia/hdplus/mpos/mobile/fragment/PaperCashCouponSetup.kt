/*
 * Wires one observer for a paper cash coupon check: success goes to a handler bound to the given
 * coupon and fragment, while fail and error go to shared stateless objects.
 */
package com.braberia.hdplus.mpos.mobile.fragment

import com.braberia.hdplus.mpos.common.retrofit.NewBaseObserver
import com.braberia.hdplus.mpos.mobile.bean.res.CouponBean

internal class PaperCashCouponSetup(
        private val couponBean: CouponBean, private val fragment: CouponSelectFragment
) : (NewBaseObserver<List<CouponBean>>) -> Unit {

    override fun invoke(observer: NewBaseObserver<List<CouponBean>>) {
        observer.onSuccess(PaperCashCouponSelectSuccess(couponBean, fragment))
        observer.onFail(PaperCashCouponSelectFail)
        observer.onError(PaperCashCouponSelectError)
    }
}
