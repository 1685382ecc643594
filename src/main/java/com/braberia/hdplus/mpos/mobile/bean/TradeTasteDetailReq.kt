/*
 * Holds a taste detail's ids, type, count and amounts; all start null, and the amounts are kept as
 * strings.
 */
package com.braberia.hdplus.mpos.mobile.bean

class TradeTasteDetailReq : BaseBean() {
    var tasteId: String? = null
    var tasteDetailId: String? = null
    var tasteType: Int? = null
    var num: String? = null
    var price: String? = null
    var srcAmount: String? = null
    var actualAmount: String? = null
    var discountAmount: String? = null
}
