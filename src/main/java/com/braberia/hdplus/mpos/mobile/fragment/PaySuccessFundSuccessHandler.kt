/*
 * On a successful fund response after payment, hides loading and saves the returned fund on the
 * member. It then reloads the member user for a fund account type, or queries the fund by number
 * for any other type.
 */
package com.braberia.hdplus.mpos.mobile.fragment

import com.braberia.hdplus.mpos.common.retrofit.NewBaseEntity
import com.braberia.hdplus.mpos.mobile.bean.res.FundInfo
import com.braberia.hdplus.mpos.mobile.enums.FundTypeEnum

class PaySuccessFundSuccessHandler(private val f: RechargeFragment) : (NewBaseEntity<FundInfo>?) -> Unit {
    override fun invoke(res: NewBaseEntity<FundInfo>?) {
        f.hideLoading()
        // Stops here when a member is set but no fund info came back
        f.memberBean?.let { member ->
            member.authFundVO = res?.data ?: return
        }

        if (f.memberBean?.authFundVO?.fundType == FundTypeEnum.FUND_ACCOUNT.value) {
            f.getMemberUser()
        } else {
            f.getFundByFundNo()
        }
    }
}
