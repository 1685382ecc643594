/*
 * Summary of one bill with optional member details; it does not extend BaseBean, so it lacks its
 * JSON toString and cloning.
 */
package com.braberia.hdplus.mpos.mobile.bean

import com.braberia.hdplus.mpos.mobile.bean.res.MemberBean

class BillsInfoSimple {
    var flowCode: String? = null //账单号
    var cashierTime: String? = null//买单时间
    var payableAmount: String? = null//总金额
    var memberBean: MemberBean? = null//会员信息
    var ticketFundBean: TicketFundBean? = null//酒店特有会员信息
}
