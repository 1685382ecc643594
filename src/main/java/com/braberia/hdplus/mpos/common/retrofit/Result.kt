/*
 * Holds a parsed response: outcome flags, a message, the typed data payload and a nested state
 * code with its own description, flags and number.
 */
package com.braberia.hdplus.mpos.common.retrofit

class Result<T> {
    var stateCode: StateCode? = null
    var failed = false
    var bizFailed = false
    var success = false
    var systemError = false
    var message: String? = null
    var data: T? = null

    class StateCode {
        var desc: String? = null
        var success = false
        var systemError = false
        var code = 0
    }
}
