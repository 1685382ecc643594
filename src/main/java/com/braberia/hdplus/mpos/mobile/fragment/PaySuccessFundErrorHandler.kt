/*
 * On a fund request error after payment, hides loading and picks the next request from the
 * member's existing fund type. A fund account type reloads the member user; any other type queries
 * the fund by number.
 */
package com.braberia.hdplus.mpos.mobile.fragment

import com.braberia.hdplus.mpos.mobile.enums.FundTypeEnum

class PaySuccessFundErrorHandler(private val f: RechargeFragment) : (Throwable?, Boolean) -> Unit {
    override fun invoke(e: Throwable?, isNetworkError: Boolean) {
        f.hideLoading()
        if (f.memberBean?.authFundVO?.fundType == FundTypeEnum.FUND_ACCOUNT.value) {
            f.getMemberUser()
        } else {
            f.getFundByFundNo()
        }
    }
}
