package com.braberia.hdplus.mpos.mobile.bean.res

import com.braberia.hdplus.mpos.mobile.bean.BaseBean

/**
 * Money fields are decimal strings such as "121.20"; status and payChannelCode read 0 when unset.
 */
class PayOrderDetailVO : BaseBean() {
    var detailId: String? = null        // 业务号（订单/充值记录号）
    var createTime: String? = null      // 业务创建时间
    var actualFee: String? = null       // 结算金额，如121.20
    var maiPayFundNo: String? = null    // 迈购单号
    var maiPayAfterAmount: String? = null 	// 迈购余额
    var outerMsg: String? = null        // 支付渠道的流水号/回单号/交易号；在《迈购单号》上面显示
    var status: Int = 0                 // 订单状态：0 = 默认值，1 = 下单成功，2 = 部分退款或已退款
    var payChannelCode: Int = 0         // 结算的支付方式code
    var payChannelName: String? = null  // 支付方式名称
}
