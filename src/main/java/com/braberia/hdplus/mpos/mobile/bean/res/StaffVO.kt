/*
 * Holds one staff member's record; all five fields are nullable strings that start as null until
 * set.
 */
package com.braberia.hdplus.mpos.mobile.bean.res

import com.braberia.hdplus.mpos.mobile.bean.BaseBean

/**
 * 营业员
 */
class StaffVO : BaseBean() {
    var id: String? = null
    var userId: String? = null // 对应登录账号的 userId
    var name: String? = null
    var code: String? = null
    var phone: String? = null
}
