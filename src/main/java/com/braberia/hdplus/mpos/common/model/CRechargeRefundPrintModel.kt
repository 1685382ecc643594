/*
 * Carries the data printed for a stored-value recharge refund. It mirrors the recharge model but
 * adds the order detail and the balance after the refund, and has no gift-activity fields. Every
 * field declared here is nullable, defaults to null, and keeps amounts as strings.
 */
package com.braberia.hdplus.mpos.common.model

import com.braberia.hdplus.mpos.mobile.bean.res.MemberBean
import com.braberia.hdplus.mpos.mobile.bean.res.PayOrderDetailVO
import com.braberia.hdplus.mpos.mobile.bean.res.StaffVO

/**
 * 卡充值退款
 */
class CRechargeRefundPrintModel : BasePrintModel() {
    /**
     * 卡号
     */
    var fundNo: String? = null

    /**
     * 收银员编号
     */
    var cashierCode: String? = null

    /**
     * 收银员姓名
     */
    var cashierName: String? = null

    /**
     * 交易流水
     */
    var flowCode: String? = null

    /**
     * 退款金额
     */
    var amount: String? = null

    /**
     * 赠送的金额抵消
     */
    var giftAmount: String? = null

    /**
     * 会员信息
     */
    var memberBean: MemberBean? = null

    /**
     * 订单详情
     */
    var payOrderDetailVO: PayOrderDetailVO? = null

    /**
     * 退款后的账户总余额
     */
    var remainAmount: String? = null

    /**
     * 操作员对象
     */
    var staffVO: StaffVO? = null

    /**
     * Null until set, like every field declared in this class.
     */
    var posCode: String? = null

    /**
     * 会员姓名
     */
    var customerName: String? = null

    /**
     * 手机号
     */
    var phone: String? = null
}
