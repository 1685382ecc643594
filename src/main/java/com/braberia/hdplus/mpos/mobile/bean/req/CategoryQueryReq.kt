/*
 * Query filter by last sync time and main category; either one may stay null.
 */
package com.braberia.hdplus.mpos.mobile.bean.req

import com.braberia.hdplus.mpos.mobile.bean.BaseBean

class CategoryQueryReq : BaseBean() {
    var lastSyncTime: Long? = null
    var mainCategory: Int? = null
}
