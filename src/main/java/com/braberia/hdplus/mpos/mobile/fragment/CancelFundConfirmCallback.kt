/*
 * Adapts a one-string callback into a call to the fragment's cancelFund.
 */
package com.braberia.hdplus.mpos.mobile.fragment

class CancelFundConfirmCallback(private val fragment: MemberCenterFragment) : Function1<String, Unit> {
    override fun invoke(p1: String) {
        fragment.cancelFund(p1)
    }
}
