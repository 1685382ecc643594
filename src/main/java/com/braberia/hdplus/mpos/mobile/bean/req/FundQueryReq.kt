/*
 * Fund query filters: a fund-number range, paging, and type, tenant, id and status sets, all of
 * them optional.
 */
package com.braberia.hdplus.mpos.mobile.bean.req

import com.braberia.hdplus.mpos.mobile.bean.BaseBean

class FundQueryReq : BaseBean() {
    var fundNoLte: String? = null
    var fundNoGte: String? = null
    var pageNum: Int? = null
    var pageSize: Int? = null
    var fundTypeSet: List<Int>? = null
    var tenantIdSet: List<String>? = null
    var fundIdSet: List<String>? = null
    var statusSet: Set<Int>? = null

}
