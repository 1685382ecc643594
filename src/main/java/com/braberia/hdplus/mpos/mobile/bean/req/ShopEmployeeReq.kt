/*
 * Identifies the cashier by userId and sends password together with oriPassword.
 */
package com.braberia.hdplus.mpos.mobile.bean.req

import com.braberia.hdplus.mpos.mobile.bean.BaseBean

/**
 * 修改收银员登录密码
 */
class ShopEmployeeReq : BaseBean() {
    var userId: String? = null
    var password: String? = null
    var oriPassword: String? = null
}
