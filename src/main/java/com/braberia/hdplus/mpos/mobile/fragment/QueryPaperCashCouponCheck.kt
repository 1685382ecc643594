/*
 * Starts the fragment's after-select paper cash coupon query only when its paper cash coupon list
 * passes isValid. Otherwise it does nothing.
 */
package com.braberia.hdplus.mpos.mobile.fragment

import com.braberia.hdplus.mpos.common.ktExtension.isValid

internal class QueryPaperCashCouponCheck(private val fragment: CouponSelectFragment) : () -> Unit {
    override fun invoke() {
        checkAndQuery()
    }

    private fun checkAndQuery() {
        if (
            fragment.paperCashCouponList.isValid()
        ) {
            fragment.queryPaperCashCouponListForPosAfterSelect()
        }
    }
}
