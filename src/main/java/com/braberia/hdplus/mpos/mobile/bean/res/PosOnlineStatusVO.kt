/*
 * Carries a single nullable integer, syncNotice, as the online-status response.
 */
package com.braberia.hdplus.mpos.mobile.bean.res

import com.braberia.hdplus.mpos.mobile.bean.BaseBean

class PosOnlineStatusVO : BaseBean() {
    var syncNotice: Int? = null
}
