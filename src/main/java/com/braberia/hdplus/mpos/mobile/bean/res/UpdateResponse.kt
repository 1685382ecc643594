/*
 * Models a response envelope made of outcome flags, a message, a nested StateCode and a Data
 * block. The Boolean flags start as false and data stays null until it is set, so callers must
 * null-check data before reading it.
 */
package com.braberia.hdplus.mpos.mobile.bean.res

import com.braberia.hdplus.mpos.mobile.bean.BaseBean

class UpdateResponse : BaseBean() {

    var success = false
    var message: String? = null
    var bizFailed = false
    var extData: Any? = null
    var data: Data? = null
    var source: Any? = null
    var stateCode: StateCode? = null
    var systemError = false
    var failed = false

    class StateCode : BaseBean() {
        var success = false
        var systemError = false
        var code = 0
        var desc: String? = null
    }

    class Data : BaseBean() {
        var versionName: String? = null
        var id: String? = null
        var targetUrl: String? = null
    }
}
