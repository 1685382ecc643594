/*
 * Holds company-level settings as integer flags and indexes. Most are nullable, so an unset value
 * stays distinct from zero.
 */
package com.braberia.hdplus.mpos.mobile.bean.res

import com.braberia.hdplus.mpos.mobile.bean.BaseBean

class CompanySettingsVO: BaseBean() {

    var checkMemberAmount: Int? = null
    var disablePosGoodsModifyWeight: Int? = null
    var disableShowPayable: Int? = null
    var editPurchaseUnit: Int? = null
    var manualStockIn: Int? = null
    var manufactureQuickEdit: Int? = null
    var memberPriceApplyToCoupon: Int? = null
    var memberPriceApplyToPointPay: Int? = null
    /**
     * These two indexes and turnOffCashierShift default to 0 rather than null.
     */
    var multiPurchaseUnitIndex: Int = 0
    var multiStockUnitIndex: Int = 0
    var noStockCheck: Int? = null
    /**
     * Maps integer keys to channel names and is null when unset.
     */
    var thirdUserChannelNameMap: Map<Int, String>? = null

    var turnOffCashierShift: Int = 0
}
