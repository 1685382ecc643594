/*
 * One payment channel's sale line: channel ID, sequence number, code and name, plus the received
 * amount as a nullable string.
 */
package com.braberia.hdplus.mpos.mobile.bean.res

import com.braberia.hdplus.mpos.mobile.bean.BaseBean

/**
 * 类描述: 订单
 */
class CashierShiftSaleDataDetailVO : BaseBean() {
    var payChannelId : Long? = null//支付渠道Id
    var payChannelNo : Int? = null//支付渠道顺序号
    var payChannelCode : Int? = null//支付渠道编码
    var payChannelName : String? = null//支付渠道名称
    var amount : String? = null//实收金额
}
