/*
 * Reports a device task's type, integer result and result data string, keyed by equipment key.
 */
package com.braberia.hdplus.mpos.mobile.bean.req

import com.braberia.hdplus.mpos.mobile.bean.BaseBean

class EquipmentTaskReq : BaseBean() {
    var equipmentKey: String? = null
    var taskType: Int? = null
    var result: Int? = null
    var resultData: String? = null
}
