/*
 * Holds the POS expiry flag, which defaults to 0, and a nullable day count.
 */
package com.braberia.hdplus.mpos.mobile.bean.res

import com.braberia.hdplus.mpos.mobile.bean.BaseBean

class PosInfoVO : BaseBean() {
    var isExpire: Int = 0             // 是否过期：1-过期；0-非过期
    var daysOfExpire: Int? = null     // 到期天数
}
