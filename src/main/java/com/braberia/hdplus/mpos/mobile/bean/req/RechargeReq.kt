package com.braberia.hdplus.mpos.mobile.bean.req

import com.braberia.hdplus.mpos.mobile.bean.BaseBean

class RechargeReq : BaseBean() {
    var fundId: String? = null               // [string] 卡ID
    /**
     * Amounts are strings, so a value like "100.00" keeps its decimal text.
     */
    var amount: String? = null                //[string] 充值金额
    var giftAmount: String? = null            //[string] 赠送金额
    var payChannelCode: String? = null        //[string] 支付方式编码
    var equipmentId: String? = null          //[string] 设备信息id
    var cashierId: String? = null            //[string] 收银员ID
    var flowCode: String? = null             //[string] 流水号
    var marketActivityId: String? = null            //[string] 赠送规则id
    var salesId: String? = null          //[string] 销售ID
    /**
     * Reuses the payChannelCode and amount names from the outer request, but is a separate object.
     */
    class PosPayReq : BaseBean() {
        var orderId: String? = null // 订单id
        var payChannelCode: String? = null // 支付方式编码
        /**
         * The mode code is also a string, for example "20800".
         */
        var payModel: String? = null        //     支付形式 20800 主扫 20900 被扫
        var authPayNo: String? = null //             [string] 付款码
        var originPayNo: String? = null        //     [string] 原支付流水
        var amount: String? = null //         [string] 本次实收金额
        var password: String? = null // 卡密码
    }

    class QueryReq : BaseBean() {
        var orderId: String? = null //订单ID
        var flowCode: String? = null //流水号
    }
}
