/*
 * Carries a tenant ID and a nullable set of coupon IDs, so duplicate IDs collapse.
 */
package com.braberia.hdplus.mpos.mobile.bean.req

import com.braberia.hdplus.mpos.mobile.bean.BaseBean

class WriteOffThirdCouponReq : BaseBean() {
    var couponIdSet : MutableSet<String>? = null
    var tenantId : String? = null

}
