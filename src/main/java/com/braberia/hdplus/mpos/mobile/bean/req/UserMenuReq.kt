/*
 * Request bean nesting PosReq, whose four nullable String fields all start null until the caller
 * sets them.
 */
package com.braberia.hdplus.mpos.mobile.bean.req

import com.braberia.hdplus.mpos.mobile.bean.BaseBean

class UserMenuReq: BaseBean() {
    class PosReq: BaseBean() {
        var phoneOrUserName: String?= null
        var password: String?= null
        var webCode: String ?= null
        var qrCode: String ?= null
    }
}
