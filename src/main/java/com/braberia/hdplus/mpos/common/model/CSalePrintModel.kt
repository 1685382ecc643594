package com.braberia.hdplus.mpos.common.model

import com.braberia.hdplus.mpos.mobile.bean.PayDetailInfo
import com.braberia.hdplus.mpos.mobile.bean.ShoppingCartBean
import com.braberia.hdplus.mpos.mobile.bean.TicketFundBean

import java.util.HashMap

/**
 * 交易流水
 */
class CSalePrintModel : BasePrintModel() {
    /**
     * 购物车商品列表
     */
    var shoppingCartBean: ShoppingCartBean? = null

    /**
     * 流水编号
     */
    var flowCode: String? = null

    /**
     * 交易时间
     */
    var tradeTime: String? = null

    /**
     * 支付详列表
     */
    var payDetailInfoList: List<PayDetailInfo>? =null

    /**
     * 储值卡卡内剩余
     */
    var cardRemainAmountMap: HashMap<String,String>? = null

    /**
     * 票券信息
     */
    var ticketFundBean: TicketFundBean? = null
}
