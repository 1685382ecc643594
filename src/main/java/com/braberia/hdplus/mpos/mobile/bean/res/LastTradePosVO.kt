/*
 * Mutable response bean summarizing a trade: its time, amount, count and item names, all nullable.
 */
package com.braberia.hdplus.mpos.mobile.bean.res

import com.braberia.hdplus.mpos.mobile.bean.BaseBean

class LastTradePosVO : BaseBean() {
    var tradeTime: String? = null
    var tradeAmount: String? = null
    var tradeCount: Int? = null
    var itemNameList: List<String>? = null
}
