/*
 * On a failed fund response after payment, hides loading, keeps the member's current fund and
 * chooses the next request from its type. A fund account type reloads the member user; any other
 * type queries the fund by number.
 */
package com.braberia.hdplus.mpos.mobile.fragment

import com.braberia.hdplus.mpos.common.retrofit.NewBaseEntity
import com.braberia.hdplus.mpos.mobile.bean.res.FundInfo
import com.braberia.hdplus.mpos.mobile.enums.FundTypeEnum

class PaySuccessFundFailHandler(private val f: RechargeFragment) : (NewBaseEntity<FundInfo>?) -> Unit {
    override fun invoke(res: NewBaseEntity<FundInfo>?) {
        f.hideLoading()
        if (f.memberBean?.authFundVO?.fundType == FundTypeEnum.FUND_ACCOUNT.value) {
            f.getMemberUser()
        } else {
            f.getFundByFundNo()
        }
    }
}
