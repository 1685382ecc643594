/*
 * Carries the shift handover print fields on top of BasePrintModel: the cashier's identity, the
 * shift start and the shift's sales figures.
 */
package com.braberia.hdplus.mpos.common.model

import com.braberia.hdplus.mpos.mobile.bean.res.CashierShiftSaleDataVO

/**
 * 交款单
 */
class CShiftOrderPrintModel : BasePrintModel() {
    var cashierName: String? = null // 收银员名称
    var userName: String? = null // 收银员工号
    var beginTime: String? = null // 班次开始，毫秒时间戳
    var cashierShiftSaleDataVO: CashierShiftSaleDataVO? = null
}
