/*
 * Describes one payment detail entry of a trade, built on BaseBean. status, payChannelCode,
 * partialReturn and payClientType are non-null Int fields starting at 0, so a value that is never
 * set reads as 0 and cannot be told apart from an explicit 0.
 */
package com.braberia.hdplus.mpos.mobile.bean.res

import com.braberia.hdplus.mpos.mobile.bean.BaseBean

class TradePayDetailInfo() : BaseBean() {

    /**
     * 支付详单ID
     */
    var detailId: String? = null
    /**
     * 买家账号
     */
    var buyerAccountNo: String? = null
    /**
     * 支付完成时间
     */
    var createTime: String? = null
    /**
     * 状态
     */
    var status: Int = 0
    /**
     * 支付方式
     */
    var payChannelCode: Int = 0


    /**
     * 子支付方式名称
     */
    var payChannelName: String? = null
    /**
     * 子支付方式支付的实际金额
     */
    var actualFee: String? = null
    /**
     * 退款可退部分影响标识
     */
    var partialReturn: Int = 0
    var partialReturnReason: String? = null

    /**
     * 实际退款金额
     */
    var actualRefundAmount: String? = null
    /**
     * 支付后可退金额
     */
    var maiPayAfterAmount: String? = null
    /**
     * 资金流水号
     */
    var maiPayFundNo: String? = null

    /**
     * 支付端类型
     */
    var payClientType: Int = 0
    var payClientTypeDesc: String? = null


    /**
     * Calls the empty primary constructor first so every other field keeps its default, then sets
     * only the channel and fee; for example, TradePayDetailInfo(1, name, fee) leaves status at 0
     * and detailId null.
     */
    constructor(payChannelCode: Int, payChannelName: String?, actualFee: String?) : this() {
        this.payChannelCode = payChannelCode
        this.payChannelName = payChannelName
        this.actualFee = actualFee
    }
}
