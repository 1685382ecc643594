/*
 * Holds the coupon query body as the nested PosQueryReq: a tenant, the set of coupon codes sought,
 * and paging.
 */
package com.braberia.hdplus.mpos.mobile.bean.req

import com.braberia.hdplus.mpos.mobile.bean.BaseBean

class CouponReq : BaseBean() {
    class PosQueryReq : BaseBean() {
        var tenantId: String? = null
        var couponCodeSet: List<String>? = null
        var pageNum: Int? = null
        var pageSize: Int? = null
    }
}
