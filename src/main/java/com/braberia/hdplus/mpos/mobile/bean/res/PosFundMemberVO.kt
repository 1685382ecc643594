/*
 * Holds one member's fund account; fundType is an Int while totalAmount is kept as a string, and
 * every field starts as null.
 */
package com.braberia.hdplus.mpos.mobile.bean.res

import com.braberia.hdplus.mpos.mobile.bean.BaseBean

/**
 * 按手机号或卡号查到的会员资金账户
 */
class PosFundMemberVO : BaseBean() {
    var tenantId: String? = null
    var fundId: String? = null
    var fundType: Int? = null
    var fundNo: String? = null
    var totalAmount: String? = null
    var customerName: String? = null
    var phone: String? = null
}
