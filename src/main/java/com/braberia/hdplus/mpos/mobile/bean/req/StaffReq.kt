/*
 * Paged staff search: the nested QueryReq filters by status codes and one free-text term.
 */
package com.braberia.hdplus.mpos.mobile.bean.req

import com.braberia.hdplus.mpos.mobile.bean.BaseBean

class StaffReq : BaseBean() {
    class QueryReq : BaseBean() {
        var pageNum: Int? = null
        var pageSize: Int? = null
        var statusSet: List<Int>? = null
        var search: String? = null // 编码、姓名或手机号
    }
}
