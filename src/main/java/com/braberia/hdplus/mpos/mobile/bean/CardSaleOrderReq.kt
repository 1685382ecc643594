/*
 * Order for buying stored-value cards by scan-to-pay. The fields above shopName describe the
 * order, and the fields from shopName on hold the result shown after checkout, including detail
 * and payment lines.
 */
package com.braberia.hdplus.mpos.mobile.bean

import com.braberia.hdplus.mpos.mobile.bean.res.StaffVO

/**
 * 购卡扫码待支付 买单接口
 */

class CardSaleOrderReq : BaseBean() {
    /**
     * This defaults to an empty string instead of null, so readers never get null here.
     */
    var flowCode: String = ""                               //摊位流水
    var tenantId: String? = null
    var equipmentId: String? = null
    var cashierTime: String? = null
    var totalAmount: String? = null // 售卡总金额（享受优惠商品+未享受优惠商品）+单张优惠券抵扣金额
    var originTotalAmount: String? = null //优惠前原总金额

    var cashierUserName: String? = null
    var cashierFullName: String? = null
    var cashierId: String? = null

    var staffVO: StaffVO? = null

    var manualConfirm: Int? = null // 标记会员是否设置跳过手动确认会员信息
    var salesId: String? = null


    // 买单后 显示 模块
    var shopName: String? = null
    var orderState: Int? = null
    var orderPayType: Int? = null
    var paidAmount: String? = null
    var payChannelCode: String? = null
    var payChannelName: String? = null
    var detailList: MutableList<CardSaleOrderDetailBean>? = null

    var payDetailList: MutableList<PayDetailInfo>? = null

    /**
     * This starts at 0 until the order is marked as uploaded to the backend.
     */
    var uploadFinish: Int = 0 // 标记上传后台
}
