/*
 * After a successful shift-handover upload, this restarts the fragment's concurrent queries and
 * prints the receipt for the uploaded handover order. It then updates the flag for whether another
 * handover order must be added.
 */
package com.braberia.hdplus.mpos.mobile.fragment

import com.braberia.hdplus.mpos.common.retrofit.NewBaseEntity
import com.braberia.hdplus.mpos.mobile.bean.res.CashierShiftOrderVO
import com.braberia.hdplus.mpos.mobile.config.AppStatics

/**
 *
 * 交班信息上传,网络请求回调 - 成功
 */
class ShiftCashierShiftOrderSuccess(private val fragment: LoginFragment, private val cashierShiftOrderVO: CashierShiftOrderVO) : Function1<NewBaseEntity<Boolean>?, Unit> {
    override fun invoke(entity: NewBaseEntity<Boolean>?) {
        // 重新并发查询
        fragment.concurrentQuery()
        // 打印交班单
        fragment.printShiftOrderReceipt(cashierShiftOrderVO)
        // 需要添加交班单
        fragment.needAddCashierShiftOrder = AppStatics.sCompanySettingsVO != null
                && AppStatics.sCompanySettingsVO?.turnOffCashierShift == 0
    }
}
