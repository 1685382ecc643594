/*
 * Holds a default timeout in seconds, 1.0 unless set, and optional per-key overrides.
 */
package com.braberia.hdplus.mpos.mobile.bean.res

import com.braberia.hdplus.mpos.mobile.bean.BaseBean

class PosTimeOutSettingVO : BaseBean() {
    /**
     * 通用超时秒数
     */
    var commonTimeOutSeconds: Double = 1.0
    /**
     * 特殊接口,不同接口
     */
    var targetTimeOutSeconds: Map<String,Double>? = null
}
