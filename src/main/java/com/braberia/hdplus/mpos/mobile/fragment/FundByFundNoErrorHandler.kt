/*
 * On a request error, hides loading, then still prints and inserts the order and finishes the
 * recharge.
 */
package com.braberia.hdplus.mpos.mobile.fragment

class FundByFundNoErrorHandler(private val f: RechargeFragment) : (Throwable?, Boolean) -> Unit {
    override fun invoke(e: Throwable?, isNetworkError: Boolean) {
        f.hideLoading()
        with(f) {
            printAndInsertOrder()
            memberRechargeFinish()
        }
    }
}
