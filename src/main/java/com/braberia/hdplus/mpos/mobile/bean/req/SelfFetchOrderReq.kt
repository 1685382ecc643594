/*
 * Looks up a self-pickup order by its pickup code within one tenant.
 */
package com.braberia.hdplus.mpos.mobile.bean.req

import com.braberia.hdplus.mpos.mobile.bean.BaseBean

class SelfFetchOrderReq : BaseBean() {
    class getByCodeReq : BaseBean() {
        var code: String? = null // 提货码
        var tenantId: String? = null
    }
}
