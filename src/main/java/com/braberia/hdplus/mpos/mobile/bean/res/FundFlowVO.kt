package com.braberia.hdplus.mpos.mobile.bean.res

import com.braberia.hdplus.mpos.mobile.bean.BaseBean

class FundFlowVO : BaseBean() {
    var flowId: Long? = null // 流水ID
    var outerOrderId: String? = null // 外部订单号
    var fundNo: String? = null // 基金编号
    var fundType: Int? = null // 基金类型
    var flowCode: String? = null // 流水号
    /**
     * Unlike the nullable Int fields, flowType starts at 0, so an unset type cannot be told from
     * type 0.
     */
    var flowType: Int = 0 // 流水类型
    var flowTypeDesc: String? = null // 流水类型描述
    /**
     * Amounts are kept as strings, so any arithmetic must parse them first.
     */
    var amount: String? = null // 发生金额
    var giftAmount: String? = null // 赠送发生金额
    var preAmount: String? = null // 发生前金额
    var preGiftAmount: String? = null // 赠送发生前金额
    var afterAmount: String? = null // 发生后金额
    var afterGiftAmount: String? = null // 赠送发生后金额
    var totalAmount: String? = null // 发生总金额
    var preTotalAmount: String? = null // 发生前总金额
    var afterTotalAmount: String? = null // 发生后总金额
    var createTime: String? = null // 流水时间
    var operatorTypeName: String? = null // 操作人类型名称
    var outerOrderType: Int? = null // 外部订单类型
}
