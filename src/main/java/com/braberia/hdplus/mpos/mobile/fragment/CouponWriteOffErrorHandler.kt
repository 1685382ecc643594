package com.braberia.hdplus.mpos.mobile.fragment

internal object CouponWriteOffErrorHandler : Function2<Throwable?, Boolean, Unit> {
    /**
     * Both arguments are ignored; an error changes nothing in the UI.
     */
    override fun invoke(t: Throwable?, b: Boolean) {
    }
}
