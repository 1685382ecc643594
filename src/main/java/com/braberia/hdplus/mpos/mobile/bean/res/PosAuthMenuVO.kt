/*
 * Pairs an operator id with the menu codes listed for that operator.
 */
package com.braberia.hdplus.mpos.mobile.bean.res

import com.braberia.hdplus.mpos.mobile.bean.BaseBean

class PosAuthMenuVO : BaseBean() {
    var operatorId: String? = null
    var menuCodeList: List<String>? = null
}
