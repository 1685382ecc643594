package com.braberia.hdplus.mpos.mobile.bean.res

import com.braberia.hdplus.mpos.mobile.bean.BaseBean

/**
 * 类描述: 订单
 */
class CashierShiftOrderDetailVO : BaseBean() {
    var payChannelId : Long? = null//支付渠道Id
    var payChannelNo : Int? = null//支付渠道顺序号
    var payChannelCode : Int? = null//支付渠道编码
    var payChannelName : String? = null//支付渠道名称
    var oughtAmount : String? = null//应收金额
    var actualAmount : String? = null//实收金额
    var isOnline : Int? = null//渠道是否在线
    /**
     * Non-null with a default of 0, unlike isOnline, so a missing value reads as 0.
     */
    var isEditable : Int = 0//是否可编辑
    var detailId : Long ? = null//支付明细ID
}
