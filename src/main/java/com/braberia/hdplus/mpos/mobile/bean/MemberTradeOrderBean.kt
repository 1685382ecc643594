/*
 * Member card order record for opening or upgrading a membership. It carries the level, buyer,
 * amounts, cashier, device, payment details and gift rewards. Most fields are nullable and stay
 * null until filled in. orderCode starts as an empty string and uploadFinish as 0.
 */
package com.braberia.hdplus.mpos.mobile.bean

class MemberTradeOrderBean  : BaseBean() {

    /**
     * trial and limitedDay are nullable Ints with no default value.
     */
    var trial:Int?= null
    var limitedDay:Int?= null
    /** 等级id */
    var levelId:String?= null
    /** 会员id */
    var buyerId:String?= null
    /** 实付金额 */
    var actualAmount:String?= null
    /** 收银人id */
    var cashierId:String?= null
    /** 设备ID */
    var equipmentId:String?= null
    /** 订单类型 1-开卡(必须有开卡信息无须key) 2-升级 */
    var orderType:Int?= null
    /** 会员卡ID */
    var cardId:String?= null
    /** 会员等级订单号 */
    var orderCode:String= ""
    /** 交易时间 */
    var tradeTime:String?= null
    /** 支付渠道 */
    var payDetailList:List<PayDetailInfo>?= null
    /** 交易金额 */
    var paidAmount:String?= null

    /**
     * A non-null Int that starts at 0, unlike the nullable state fields around it.
     */
    var uploadFinish = 0

    //订单状态
    var orderState:Int?= null
    var orderPayType:Int?= null
    //人工确认
    var manualConfirm:Int?= null
    //接待员名称
    var cashierFullName:String?= null
    var cashierUserName:String?= null
    //门店名称
    var shopName:String?= null
    //赠送积分
    var giftPoint:String?= null
    //赠送余额
    var giftAmount:String?= null
    /**
     * Coupons given with the order, as full coupon info objects; null when none are set.
     */
    var giftCouponList:List<CouponMetaFullInfoVO>?= null
    var payChannelName:String?= null
    var paidMemberLevelName:String?= null
    var phone:String?= null
    var tradeTypeDesc:String?= null
    var validTime:String?= null
    /**
     * The remaining display fields are all nullable strings.
     */
    var fundNo:String?= null
    var customerName:String?= null
    var posCode:String?= null
}
