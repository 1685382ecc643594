/*
 * Describes one reason record with ids, code, type, name, status, creation time and a count, all
 * nullable.
 */
package com.braberia.hdplus.mpos.mobile.bean.res

import com.braberia.hdplus.mpos.mobile.bean.BaseBean

class ReasonVO : BaseBean() {
    var reasonId: String? = null
    var tenantId: Long? = null
    var reasonCode: String? = null
    var reasonType: Int? = null
    var reasonName: String? = null
    var status: Int? = null
    var createTime: String? = null
    var count: Int? = null

}
