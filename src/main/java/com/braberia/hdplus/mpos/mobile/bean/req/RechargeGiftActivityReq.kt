/*
 * Tenant, member level and buyer ids for a recharge gift activity query, each null until set.
 */
package com.braberia.hdplus.mpos.mobile.bean.req

import com.braberia.hdplus.mpos.mobile.bean.BaseBean

class RechargeGiftActivityReq : BaseBean() {
    var tenantId: String? = null    //租户id
    var memberLevelId: String? = null    //会员等级ID
    var buyerId: String? = null    //买家ID
}
