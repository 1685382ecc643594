/*
 * Handles a coupon write-off response. A non-empty data list counts as success: its first entry
 * becomes the pay detail id, the amount is added to couponAmount, and the coupon controls are
 * hidden. Otherwise the detail is marked failed. Either way the pending cash-coupon queue then
 * advances by one coupon.
 */
package com.braberia.hdplus.mpos.mobile.fragment

import com.braberia.hdplus.mpos.common.ktExtension.add
import com.braberia.hdplus.mpos.common.ktExtension.gone
import com.braberia.hdplus.mpos.common.ktExtension.isValid
import com.braberia.hdplus.mpos.common.retrofit.NewBaseEntity
import com.braberia.hdplus.mpos.common.util.AppUtil
import com.braberia.hdplus.mpos.mobile.bean.PayDetailInfo
import com.braberia.hdplus.mpos.mobile.enums.PayModeEnum

internal class CouponWriteOffSuccessHandler(
    private val payDetailInfo: PayDetailInfo,
    private val owner: SettleAccountsFragment
) : Function1<NewBaseEntity<List<String>>?, Unit> {

    override fun invoke(response: NewBaseEntity<List<String>>?) {
        if (response?.data.isValid()) {
            AppUtil.showToast("券使用成功")
            // Only the first returned id is kept, even if the server returns several.
            payDetailInfo.payDetailId = response?.data?.get(0)

            owner.onPaySuccess(payDetailInfo)
            owner.couponAmount = owner.couponAmount.add(payDetailInfo.payAmount)

            owner.couponAmountTv.setText("￥-${owner.couponAmount}")
            owner.couponButtonTv.gone()
            owner.clearCouponTv.gone()

        } else {
            owner.onPayFail(payDetailInfo)
        }

        // If the queue was already empty, nothing further is started.
        if (owner.cashCouponNeedWriteOffList.isValid()) {
            val current =
                owner.cashCouponNeedWriteOffList.filter { it.couponId == payDetailInfo.payCode }
                    .firstOrNull()
            // The processed coupon is matched by couponId against payCode. It is removed after
            // success and after failure alike.
            current?.let { owner.cashCouponNeedWriteOffList.remove(it) }
            if (owner.cashCouponNeedWriteOffList.isValid()) {
                val next = owner.cashCouponNeedWriteOffList[0]
                // The next coupon's amount is capped at the unpaid amount: a 50 coupon with 30
                // unpaid gives payAmount "30.0".
                val payDetailInfo = PayDetailInfo(
                    payChannelCode = PayModeEnum.COUPON.value,
                    payChannelName = "代金券",
                    payModel = 1,
                    payAmount = next.amount?.let { amount ->
                        amount.toDouble().coerceAtMost(owner.unPayAmount.toDouble())
                    }.toString(),
                    payCode = next.couponId
                )
                owner.onlinePay(payDetailInfo)
            } else {
                // With the queue drained, the coupon list is queried again.
                owner.queryCashCouponListForPos()
            }
        }
    }
}
