/*
 * Holds a print rule: a set of string values plus nullable flags for each order type.
 */
package com.braberia.hdplus.mpos.mobile.bean.res

import com.braberia.hdplus.mpos.mobile.bean.BaseBean

class PrintRuleVO : BaseBean() {
    var objectVals: Set<String>? = null
    // 堂食订单
    var spotOrder: Int? = null
    // 取餐订单
    var pickOrder: Int? = null
    // 配送订单
    var distributeOrder: Int? = null
}
