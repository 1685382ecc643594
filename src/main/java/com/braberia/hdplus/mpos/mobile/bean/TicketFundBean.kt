/*
 * Member account snapshot around one ticket: the member's identity, the balance before and after,
 * and the points.
 */
package com.braberia.hdplus.mpos.mobile.bean

/**
 * 票据资金数据：会员账户在一笔单据前后的余额与积分，随单据存为一段文本
 */
class TicketFundBean : BaseBean() {
    var accountFundNo: String? = null // 会员卡号
    var phone: String? = null
    var customerName: String? = null
    var amount: String? = null // 发生后余额
    var preAmount: String? = null // 发生前余额
    var point: String? = null // 获赠积分
    var afterPoint: String? = null // 有效积分
}
