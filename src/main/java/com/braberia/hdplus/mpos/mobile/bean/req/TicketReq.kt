/*
 * Paged receipt filter: a time window, sets of sources, order types and sellers, a buyer id, and
 * the search text split between customerSearch and flowCode.
 */
package com.braberia.hdplus.mpos.mobile.bean.req

import com.braberia.hdplus.mpos.mobile.bean.BaseBean

/**
 * 小票分页查询。手机号放 customerSearch，其它文字作流水号
 */
class TicketReq : BaseBean() {
    var pageNum: Int? = null
    var pageSize: Int? = null
    var beginTime: String? = null
    var endTime: String? = null
    var bizSourceSet: List<Int>? = null
    var outerOrderTypeSet: List<Int>? = null
    var sellerIdSet: List<String>? = null
    var buyerId: String? = null
    var customerSearch: String? = null
    var flowCode: String? = null
}
