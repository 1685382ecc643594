/*
 * Response bean with a nullable Boolean result, a nested StateCode and error flags. Flags default
 * to false and references default to null.
 */
package com.braberia.hdplus.mpos.mobile.bean.res

import com.braberia.hdplus.mpos.mobile.bean.BaseBean

class BindAuditResponse : BaseBean() {
    var data: Boolean? = null
    var stateCode: StateCode? = null
    var extData: Any? = null
    var source: Any? = null
    var bizFailed: Boolean = false
    var failed: Boolean = false
    var systemError: Boolean = false
    @JvmField
    var message: String? = null
    @JvmField
    var success: Boolean = false

    class StateCode {
        var code = 0
        var desc: String? = null
        var success: Boolean = false
        var systemError: Boolean = false
    }
}
