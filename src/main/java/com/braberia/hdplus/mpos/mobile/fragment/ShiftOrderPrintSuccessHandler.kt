/*
 * Prints a cashier shift receipt by combining the shift order given at construction with the sale
 * data from the response.
 */
package com.braberia.hdplus.mpos.mobile.fragment

import com.braberia.hdplus.mpos.common.model.CShiftOrderPrintModel
import com.braberia.hdplus.mpos.common.retrofit.NewBaseEntity
import com.braberia.hdplus.mpos.common.util.ReceiptPrintUtil
import com.braberia.hdplus.mpos.mobile.bean.res.CashierShiftOrderVO
import com.braberia.hdplus.mpos.mobile.bean.res.CashierShiftSaleDataVO

internal class ShiftOrderPrintSuccessHandler(
    private val cashierShiftOrderVO: CashierShiftOrderVO
) : (NewBaseEntity<CashierShiftSaleDataVO>?) -> Unit {
    override fun invoke(p1: NewBaseEntity<CashierShiftSaleDataVO>?) {
        // A fresh model is built on each call, filled with the cashier name, user name and begin
        // time from the shift order.
        val model = CShiftOrderPrintModel()
        model.cashierName = cashierShiftOrderVO.cashierName
        model.userName = cashierShiftOrderVO.userName
        model.beginTime = cashierShiftOrderVO.beginTime
        // The sale data is null when the response or its data is null, and the model is still
        // printed.
        model.cashierShiftSaleDataVO = p1?.data
        ReceiptPrintUtil.printShiftOrderReceipt(model)
    }
}
