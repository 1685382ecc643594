/*
 * Models an equipment response: outcome flags, message, a nested status code and a single
 * EquipmentBean payload.
 */
package com.braberia.hdplus.mpos.mobile.bean.res

import com.braberia.hdplus.mpos.mobile.bean.BaseBean

class EquipmentResponse : BaseBean() {
    var success: Boolean = false
    var systemError: Boolean = false
    var stateCode: StateCode? = null
    var failed: Boolean = false
    var bizFailed: Boolean = false
    var message: String? = null
    var extData: Any? = null
    var source: Any? = null
    @JvmField
    var data: EquipmentBean? = null

    class StateCode {
        var code: Int = 0
        var desc: String? = null
        var success: Boolean = false
        var systemError: Boolean = false
    }
}
