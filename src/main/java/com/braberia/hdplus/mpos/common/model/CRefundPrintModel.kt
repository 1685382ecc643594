package com.braberia.hdplus.mpos.common.model

import com.braberia.hdplus.mpos.mobile.bean.ShoppingCartItemBean
import com.braberia.hdplus.mpos.mobile.bean.TicketFundBean
import com.braberia.hdplus.mpos.mobile.bean.res.MemberBean
import com.braberia.hdplus.mpos.mobile.bean.res.StaffVO
import com.braberia.hdplus.mpos.mobile.bean.res.TradePayDetailInfo
import com.braberia.hdplus.mpos.mobile.enums.PosRefundTypeEnum

/**
 * 退货
 */
class CRefundPrintModel : BasePrintModel() {
    /**
     * 流水编号
     */
    var flowCode: String? = null

    /**
     * 支付详情列表
     */
    var payOrderDetailVOList: List<TradePayDetailInfo>? = null

    /**
     * 销售-退货商品列表
     */
    var goodsDetailInfoList: List<ShoppingCartItemBean>? = null


    /**
     * 会员信息
     */
    var memberBean: MemberBean? = null

    /**
     * 票券信息
     */
    var ticketFundBean: TicketFundBean? = null

    /**
     * 操作员对象
     */
    var staffVO: StaffVO? = null

    /**
     * 实际退款金额
     */
    var actualRefundAmount: String? = ""

    /**
     * POS商品退货方式
     */
    var posRefundType: Int = PosRefundTypeEnum.CASH.value
}
