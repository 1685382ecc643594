/*
 * Configures a shift sale data request so that only success is handled, printing a receipt built
 * from the given shift order; fail and error get no handler here.
 */
package com.braberia.hdplus.mpos.mobile.fragment

import com.braberia.hdplus.mpos.common.retrofit.NewBaseObserver
import com.braberia.hdplus.mpos.mobile.bean.res.CashierShiftOrderVO
import com.braberia.hdplus.mpos.mobile.bean.res.CashierShiftSaleDataVO

internal class ShiftOrderPrintObserverConfig(
    private val cashierShiftOrderVO: CashierShiftOrderVO
) : (NewBaseObserver<CashierShiftSaleDataVO>) -> Unit {
    override fun invoke(p1: NewBaseObserver<CashierShiftSaleDataVO>) {
        // A new success handler is created for each configured observer, carrying this shift
        // order.
        p1.onSuccess(ShiftOrderPrintSuccessHandler(cashierShiftOrderVO))
    }
}
