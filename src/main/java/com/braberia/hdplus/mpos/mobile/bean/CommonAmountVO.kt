/*
 * One preset top-up amount, held as text rather than as a number.
 */
package com.braberia.hdplus.mpos.mobile.bean

/**
 * 常用充值金额
 */
class CommonAmountVO : BaseBean() {
    var amount: String? = null
}
