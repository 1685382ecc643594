/*
 * Starts an online WHY-mode payment of the fragment's unpaid amount with the member's fundNo once
 * a member lookup returns. A password dialog comes first unless havePassword is 0.
 */
package com.braberia.hdplus.mpos.mobile.fragment

import com.braberia.hdplus.mpos.common.retrofit.NewBaseEntity
import com.braberia.hdplus.mpos.mobile.bean.PayDetailInfo
import com.braberia.hdplus.mpos.mobile.bean.res.MemberBean
import com.braberia.hdplus.mpos.mobile.enums.PayModeEnum

class CardPayMemberCallback(
    private val fragment: SettleAccountsFragment
) : (NewBaseEntity<MemberBean>?) -> Unit {
    override fun invoke(output: NewBaseEntity<MemberBean>?) {
        // A null response, null data or null havePassword all fail this test and take the password
        // branch.
        if (output?.data?.havePassword == 0) {
            fragment.onlinePay(
                PayDetailInfo(
                    PayModeEnum.WHY.value,
                    PayModeEnum.WHY.desc,
                    1,
                    fragment.unPayAmount,
                    output.data?.fundNo
                )
            )
        } else {

            // The password dialog's callback value is passed as the extra argument. fundNo may
            // still be null here, since output is not checked on this path.
            fragment.showSDMemberPasswordDialog {
                fragment.onlinePay(
                    PayDetailInfo(
                        PayModeEnum.WHY.value,
                        PayModeEnum.WHY.desc,
                        1,
                        fragment.unPayAmount,
                        output?.data?.fundNo,
                        it
                    )
                )
            }
        }
    }
}
