/*
 * On OK, sets recycleFund to 1 and pays vPaidAmount online in CARD mode from the cart member's
 * fund. With a valid md5Password and needCheckPassword true, payment waits for the member password
 * dialog; otherwise it is sent at once.
 */
package com.braberia.hdplus.mpos.mobile.fragment

import com.braberia.hdplus.mpos.common.ktExtension.isValid
import com.braberia.hdplus.mpos.mobile.bean.PayDetailInfo
import com.braberia.hdplus.mpos.mobile.dialog.DoubleConfirmDialog
import com.braberia.hdplus.mpos.mobile.enums.PayModeEnum
import kotlin.jvm.internal.Ref

class MemberPayConfirmListener(
    private val recycleFund: Ref.IntRef,
    private val fragment: SettleAccountsFragment,
    private val needCheckPassword: Boolean,
    private val vPaidAmount: String
) : DoubleConfirmDialog.OnConfirmListener {
    override fun onConfirmOk() {
        // This is set before either branch, so both PayDetailInfo objects carry 1.
        recycleFund.element = 1
        val sb = fragment.shoppingCartBean
        // 如果该会员有密码且需要校验密码，弹出输入面板，待用户输入密码后再支付
        if (sb?.memberBean?.authFundVO?.md5Password.isValid() && needCheckPassword) {
            fragment.showSDMemberPasswordDialog {
                // This branch takes fundNo from memberBean and adds the dialog value. The other
                // branch takes fundNo from authFundVO.
                fragment.onlinePay(
                    PayDetailInfo(
                        PayModeEnum.CARD.value,
                        PayModeEnum.CARD.desc,
                        1,
                        vPaidAmount,
                        fragment.shoppingCartBean?.memberBean?.fundNo,
                        it,
                        recycleFund.element
                    )
                )
            }
        } else {
            fragment.onlinePay(
                PayDetailInfo(
                    PayModeEnum.CARD.value,
                    PayModeEnum.CARD.desc,
                    1,
                    vPaidAmount,
                    sb?.memberBean?.authFundVO?.fundNo,
                    recycleFund.element
                )
            )
        }
    }

    override fun onConfirmCancel() {

    }
}
