/*
 * Fund query filters; all four fields are nullable and stay null until a caller sets them.
 */
package com.braberia.hdplus.mpos.mobile.bean.req

import com.braberia.hdplus.mpos.mobile.bean.BaseBean

class PosFundQueryReq : BaseBean() {
    var ignoreUnmannedCard: Int? = null
    var phoneOrFundNo: String? = null
    var fundType: Int? = null
    var notMatchPhone: Int? = null
}
