/*
 * Holds one task record as mutable properties; the texts start null, while result and taskType
 * start at 0, so an unset code reads as 0.
 */
package com.braberia.hdplus.mpos.mobile.bean.res

import com.braberia.hdplus.mpos.mobile.bean.BaseBean

class TaskBean: BaseBean() {
    var equipmentKey: String? = null

    var reportTime: String? = null

    /**
     * 任务结果
     */
    var result = 0

    /**
     * 任务结果描述
     */
    var resultDesc: String? = null

    /**
     * 任务类型
     */
    var taskType = 0

    /**
     * 任务类型描述
     */
    var taskTypeDesc: String? = null
}
