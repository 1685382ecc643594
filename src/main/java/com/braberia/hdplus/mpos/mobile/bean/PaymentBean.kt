/*
 * Describes one payment channel set up for the POS, with flags held as integer codes; isCash tests
 * channelCode against PayModeEnum.CASH.
 */
package com.braberia.hdplus.mpos.mobile.bean

import com.braberia.hdplus.mpos.mobile.enums.PayModeEnum

class PaymentBean(val channelCode: Int, var channelName: String) : BaseBean() {
    var id = 0
    var channelNo = 0
    var configType = 0
    var configValue: String? = null
    var isSu = 0
    var isEnterPay = 0
    var posSaleStatus = 0
    var posRechargeStatus = 0
    var is_virtual = 0
    var isOnline = 0

    var realChannelName: String = ""

    val isCash: Boolean
        get() = PayModeEnum.CASH.equalsCode(channelCode)
}
