/*
 * Describes a trade order as a flat set of mutable properties: amounts, coupon and payment lists,
 * cashier and staff data, and gift-activity data. The nested classes form a tree. ZengActivityVO
 * holds a ZengActivityRuleDTO, whose lists hold GiftSkuDetailDTO and ZengSkuVO entries, and
 * ZengActivityVO also lists ZengSkuVO directly. No logic runs here, and every property starts
 * null, 0 or 1.
 */
package com.braberia.hdplus.mpos.mobile.bean

import com.braberia.hdplus.mpos.mobile.bean.res.CouponBean
import com.braberia.hdplus.mpos.mobile.bean.res.TicketCouponInfoVO
import com.braberia.hdplus.mpos.mobile.bean.res.TradePayDetailInfo

class TradeOrderBean: BaseBean() {
    var salesId: String? = null
    var manualZeng: Int = 0
    /**
     * Money values throughout are nullable strings, so callers must parse them before doing
     * arithmetic.
     */
    var manualAmount: String? = null
    var orderId: String? = null
    var flowCode: String? = null
    var totalDiscountAmount: String? = null
    var activityAmount: String? = null
    var payableAmount: String? = null
    var memberAmount: String? = null
    var neglectAmount: String? = null
    var couponAmount: String? = null
    var discountAmount: String? = null
    var itemAmount: String? = null
    var posCouponVOS: List<CouponBean>? = null
    var roundAmount: String? = null
    var payOrderDetailVOList: List<TradePayDetailInfo>? = null
    /**
     * Unlike the other Int flags, this is nullable, so unset can be told apart from 0.
     */
    var couponFinish: Int? = null
    /**
     * Along with detailList, this is one of the two mutable collections here; it starts null, so
     * it must be created before IDs are added.
     */
    var couponIdList: MutableList<String>? = null
    var couponAmountMap: Map<String, String>? = null
    /**
     * This is the only Int property that defaults to 1 rather than 0.
     */
    var computeMemberRight = 1
    var equipmentId: String? = null
    var isRefunded = 0
    var cashierId: String? = null
    var zengActivityVOList: List<ZengActivityVO>? = null
    var otherZengActivityVOList: List<ZengActivityVO>? = null
    var activityIdList: List<String>? = null
    var roundMethod: Int = 0
    var memo: String? = null
    var caterNo: String? = null
    var staffName: String? = null
    var staffCode: String? = null
    var haveTicketCoupon: Int = 0
    var tag: Int = 0
    var daySeq: String? = null
    var fundTenantId: Long? = null
    var buyerId: String? = null
    var detailList: ArrayList<TradeOrderPosReq.TradeOrderDetailReq>? = null
    var ticketCouponInfoVOList: List<TicketCouponInfoVO>? = null


    /**
     * Counts and thresholds here are strings, while overRuleType is a nullable Int.
     */
    class ZengActivityRuleDTO: BaseBean() {
        var maxPromotionTimes: String? = null
        var buySkuThreshold: String? = null
        var giftSkuNum: String? = null
        var giftSkuDetailDTOList: List<GiftSkuDetailDTO>? = null
        var giftObjectVals: List<String>? = null
        var overRuleType: Int? = null
        /**
         * Reuses ZengSkuVO, the same entry type as zengActSkuList.
         */
        var extraBuyDetailDTOList: List<ZengSkuVO>? = null
    }

    class GiftSkuDetailDTO: BaseBean() {
        var skuId: String? = null
        var giftNum: String? = null
    }

    /**
     * Shared by ZengActivityRuleDTO and ZengActivityVO; quantity and price are strings.
     */
    class ZengSkuVO: BaseBean() {
        var skuId: String? = null
        var num: String? = null
        var price: String? = null
    }


    class ZengActivityVO: BaseBean() {
        var activityId: String? = null
        var promotionTimes: String? = null
        var actName: String? = null
        var actType: Int = 0
        var rule: ZengActivityRuleDTO? = null
        var zengActSkuList: List<ZengSkuVO>? = null
    }
}
