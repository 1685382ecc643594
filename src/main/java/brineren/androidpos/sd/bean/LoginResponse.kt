/*
 * Models a login reply as a success flag, a message text and a nested Data object that holds the
 * token.
 */
package brineren.androidpos.sd.bean

import com.braberia.hdplus.mpos.mobile.bean.BaseBean

/**
 * 登录结果，成功时 data 带访问令牌
 */
class LoginResponse : BaseBean() {
    var success = false
    var message: String? = null
    var data: Data? = null

    class Data : BaseBean() {
        var access_token: String? = null
    }
}
