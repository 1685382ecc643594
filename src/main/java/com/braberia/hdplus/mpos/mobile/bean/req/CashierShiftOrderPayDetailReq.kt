/*
 * Pairs a detail id with its amount; both are private and fixed when the object is built.
 */
package com.braberia.hdplus.mpos.mobile.bean.req

import com.braberia.hdplus.mpos.mobile.bean.BaseBean

class CashierShiftOrderPayDetailReq(
    private val detailId: Long,
    private val actualAmount: String
) : BaseBean()
