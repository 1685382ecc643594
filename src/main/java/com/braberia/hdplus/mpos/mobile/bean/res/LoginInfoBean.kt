/*
 * Mutable response bean for login data: user, tenant, stall and POS values, plus price-rule and
 * menu-code collections, mostly nullable.
 */
package com.braberia.hdplus.mpos.mobile.bean.res

import com.braberia.hdplus.mpos.mobile.bean.BaseBean

class LoginInfoBean : BaseBean() {
    var userId: String? = null
    var userName: String? = null
    var fullName: String? = null
    var tenantId: String? = null
    var stallId: String? = null
    var equipmentId: String? = null
    var platformTenantId: String? = null
    var stallName: String? = null
    var shopAddress:String? = null
    var shopPhone:String? = null
    var posCode:String? = null
    var priceRuleSet:Set<Int>? = null
    var posPrefix:String? = null
    var posMenuCodeList:List<String>? = null
    /**
     * These last three fields are non-null Ints with defaults 0, 0 and 3, so they hold a value
     * even when never assigned.
     */
    var cashRegisterType: Int = 0
    var isCanRegisterCash:Int = 0
    var updateCycle:Int = 3
}
