/*
 * One stored-value card line of a card sale, holding the sale amount and the amount actually paid
 * as strings.
 */
package com.braberia.hdplus.mpos.mobile.bean

/**
 * 储值卡销售明细信息
 */

class CardSaleOrderDetailBean : BaseBean() {
    var fundId: String? = null
    var fundOriginAmount: String? = null //销售金额
    var fundSalePrice: String? = null // 实际支付金额
    var fundNo: String? = null
    var cardSettingName: String? = null
}
