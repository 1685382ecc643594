/*
 * Plain mutable holder for one bill. Amounts are kept as nullable strings, and states and flags
 * are Int values defaulting to 0. Member, staff, coupon, payment and cart data are nullable
 * references to other beans. Unlike the request and response beans beside it, it does not extend
 * BaseBean.
 */
package com.braberia.hdplus.mpos.mobile.bean.res

import com.braberia.hdplus.mpos.mobile.bean.PayDetailInfo
import com.braberia.hdplus.mpos.mobile.bean.ShoppingCartItemBean
import com.braberia.hdplus.mpos.mobile.bean.TicketFundBean

class BillsInfo {
    /**
     * Keys and values here may both be null, unlike couponAmountMap, so each entry needs a null
     * check.
     */
    var cardRemainAmountMap: Map<String?, String?>? = null
    var couponAmountMap: Map<String, String>? = null
    var activityIdList: List<String?>? = null
    var shopTradeCodeSnapshot: String? = null
    /**
     * A non-null Long that starts at 0 rather than null.
     */
    var _ID: Long=0
    var flowCode: String? = null
    var shopTradeCode: String? = null
    var equipmentId: String? = null
    var posCode: String? = null
    var payableAmount: String? = null
    var discountAmount: String? = null
    var orderState: Int = 0
    var paidAmount: String? = null
    var uploadFinish: Int = 0
    var tenantId: String? = null
    var cashierId: String? = null
    var cashierName: String? = null
    var tradeTime: String? = null
    var cashierTime: String? = null
    var sellerId: String? = null
    var platformTenantId: String? = null
    var memberBean: MemberBean? = null
    var staffVO: StaffVO? = null
    var neglectAmount: String? = null
    var roundMethod: Int = 0
    var usedCouponList: List<CouponBean>? = null
    var ticketFund: TicketFundBean? = null
    var roundAmount: String? = null
    var couponAmount: String? = null
    var stallName: String? = null
    var tag: Int = 0
    var payDetailInfoList: List<PayDetailInfo>? = null
    var changeAmount: String? = null
    var caterNo: String? = null
    var shoppingCartItemList: List<ShoppingCartItemBean>? = null
    var paymentId: String? = null
    var cashierCode: String? = null
    var isMan: Int = 0
    var manualAmount: String? = null
    var itemAmount: String? = null
    var orderPayType: Int = 0
    var haveTicketCoupon: Int = 0// 0 无 1 有

    /**
     * Kotlin names the JVM accessors of isMan as isMan() and setMan(). This method is what adds a
     * setIsMan(int) to the class, and it assigns the same field as the property.
     */
    fun setIsMan(isMan: Int) {
        this.isMan = isMan
    }
}
