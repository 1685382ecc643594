/*
 * Plain holder for one cashier shift record; its four text fields start as null until set.
 */
package com.braberia.hdplus.mpos.mobile.bean.res

import com.braberia.hdplus.mpos.mobile.bean.BaseBean

/**
 * 收银班次（交款单）
 */
class CashierShiftOrderVO : BaseBean() {
    var orderId: String? = null
    var beginTime: String? = null // 毫秒时间戳
    var userName: String? = null
    var cashierName: String? = null
}
