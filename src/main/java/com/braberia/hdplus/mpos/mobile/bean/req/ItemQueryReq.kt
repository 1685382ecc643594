/*
 * Paged goods query body; itemIdSet can narrow it to the given item ids.
 */
package com.braberia.hdplus.mpos.mobile.bean.req

import com.braberia.hdplus.mpos.mobile.bean.BaseBean

class ItemQueryReq : BaseBean() {
    var pageNum: Int? = null
    var pageSize: Int? = null
    var lastSyncTime: Long? = null // null 时全量
    var itemIdSet: Set<String>? = null
}
