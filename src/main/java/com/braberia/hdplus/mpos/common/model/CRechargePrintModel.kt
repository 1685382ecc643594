/*
 * Carries the data printed for a stored-value recharge, such as card, cashier, flow code, amounts,
 * points, member, payment and staff details, as mutable fields with no logic of its own. Amounts,
 * points and counts are kept as strings rather than numbers, so whoever fills the model decides
 * their text. Only hasRechargeGiftActivity is non-null, defaulting to false.
 */
package com.braberia.hdplus.mpos.common.model

import com.braberia.hdplus.mpos.mobile.bean.PaymentBean
import com.braberia.hdplus.mpos.mobile.bean.res.FundInfo
import com.braberia.hdplus.mpos.mobile.bean.res.MemberBean
import com.braberia.hdplus.mpos.mobile.bean.res.StaffVO

/**
 * 储值交易
 */
class CRechargePrintModel : BasePrintModel() {
    /**
     * 充值时间
     */
    var rechargeTime: String? = null

    /**
     * 卡号
     */
    var fundNo: String? = null

    /**
     * 收银员编号
     */
    var cashierCode: String? = null

    /**
     * 收银员姓名
     */
    var cashierName: String? = null

    /**
     * 交易流水
     */
    var flowCode: String? = null

    /**
     * 储值金额
     */
    var amount: String? = null

    /**
     * 赠送金额
     */
    var giftAmount: String? = null

    /**
     * 会员信息
     */
    var memberBean: MemberBean? = null

    /**
     * Held as a full FundInfo object, separate from the plain fundNo string above; both stay null
     * until set.
     */
    var selectStoreCard: FundInfo? = null

    /**
     * 充值活动赠送金额
     */
    var rechargeGiftAmount: String? = null

    /**
     * 充值活动赠送积分
     */
    var rechargeGiftPoint: String? = null

    /**
     * 积分
     */
    var remainPoint: String? = null

    /**
     * 充值活动赠送成长值
     */
    var rechargeGiftGrowPoint: String? = null

    /**
     * 剩余金额
     */
    var remainAmount: String? = null

    /**
     * A count stored as a String like the amounts, so it is null, not zero, when unset.
     */
    var rechargeGiftCouponCount: String? = null

    /**
     * 支付详情
     */
    var paymentBean: PaymentBean? = null

    /**
     * 操作员对象
     */
    var staffVO: StaffVO? = null

    /**
     * Plain string, null until the builder of the model sets it.
     */
    var posCode: String? = null

    /**
     * 是否有储值优惠
     */
    var hasRechargeGiftActivity = false

    /**
     * 会员姓名
     */
    var customerName: String? = null

    /**
     * 手机号
     */
    var phone: String? = null
}
