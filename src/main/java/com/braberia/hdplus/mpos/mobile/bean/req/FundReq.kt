/*
 * Groups fund requests. The outer type names a fund with its equipment and cashier. The nested
 * types cover cancelling with a password and flow code, binding to a tenant through phone
 * verification, fetching by id, and fetching by fund number.
 */
package com.braberia.hdplus.mpos.mobile.bean.req

import com.braberia.hdplus.mpos.mobile.bean.BaseBean

class FundReq : BaseBean() {
    var fundId: String? = null
    var equipmentId: String? = null
    var cashierId: String? = null

    class CancelReq : BaseBean() {
        var fundId: String? = null
        var cancel: Int? = null
        var password: String? = null
        var equipmentId: String? = null
        var cashierId: String? = null
        var flowCode: String? = null
    }

    class BindReq : BaseBean() {
        var fundId: String? = null
        var tenantId: String? = null
        var verifyToken: String? = null
        var verifyCode: String? = null
        var phone: String? = null
    }

    class GetReq : BaseBean() {
        var fundId: String? = null
    }

    class GetByFundNoReq : BaseBean() {
        var fundNo: String? = null
        /**
         * Unlike every other field here, this is non-null and defaults to 0.
         */
        var excludeInValid: Int = 0
    }

}
