package com.braberia.hdplus.mpos.mobile.fragment

import com.braberia.hdplus.mpos.common.rxbus.LiveDataBus
import com.braberia.hdplus.mpos.mobile.bean.CouponSelectBean
import com.braberia.hdplus.mpos.mobile.dialog.DoubleConfirmDialog

class CouponSelectConfirmListener(
    private val couponSelectBean: CouponSelectBean,
    private val fragment: CouponSelectFragment
) : DoubleConfirmDialog.OnConfirmListener {
    override fun onConfirmOk() {
        // Posts the selection on the coupon-select key before finishing; a null activity means no
        // finish.
        LiveDataBus.get().with("PAGE_SETTLE_ACCOUNT_COUPON_SELECT_FINISH")
            .postValue(couponSelectBean)
        fragment.activity?.finish()
    }

    /**
     * Cancel posts nothing, gives the cart back the member rights that the warning cleared, and
     * leaves the page open.
     */
    override fun onConfirmCancel() {
        fragment.shoppingCartBean?.computeMemberRight = true
    }
}
