package com.braberia.hdplus.mpos.mobile.bean.req

import com.braberia.hdplus.mpos.mobile.bean.BaseBean

class CashierShiftSaleDataReq : BaseBean() {
    /**
     * Either orderId alone, or the cashier's range from beginTime to endTime.
     */
    class QueryReq : BaseBean() {
        var orderId: String? = null
        var tenantId: String? = null
        var equipmentId: String? = null
        var cashierId: String? = null
        var beginTime: String? = null
        var endTime: String? = null
    }
}
