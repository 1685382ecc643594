/*
 * Names the UI events raised around member login, member pricing, stored-value and member cards,
 * coupons and quick pay on the sale and settle-account pages, each with an Int code and a
 * description; of turns a nullable code back into its constant and getDesc into its text.
 */
package com.braberia.hdplus.mpos.mobile.enums

/**
 * UI事件枚举
 */
enum class UIEventEnum(override val value: Int,val desc:String) : BaseEnum {

    /**
     * Codes rise by one from NONE's 0 to 28 in declaration order, so a new constant needs an
     * unused code such as 29.
     */
    NONE(0,"无"),
    //-------- 挂单收款 -------

    CAL_AND_SHOW_ZENG(1,"挂单收款-有赠品-回购物车-弹赠品弹窗"),


    MEMBER_FAST_PAY(2,"会员快速支付，登录会员刷新购物车"),

    /**
     * Codes 3 to 5 all cover moving from member price to no member price, split by the payment
     * path that caused it.
     */
    MEMBER_TO_NO_MEMBER_MEMBER_PAY(3,"点击会员支付，享受会员价到不享受会员价"),
    MEMBER_TO_NO_MEMBER_NOT_MEMBER_PAY(4,"点击非会员支付方式，享受会员价到不享受会员价"),
    MEMBER_TO_NO_MEMBER_SU_SCAN_PAY(5,"速支付扫码，不享受会员价"),

    NO_MEMBER_TO_MEMBER(6,"不享受会员价到享受会员价"),



    SETTLE_ACCOUNT_MEMBER_LOG_OUT(7,"结算页登出会员"),

    STORE_CARD_MEMBER_USE_MEMBER_RIGHT(8,"卡、会员相关，刷新价格，使用会员价"),



    STORE_CARD_MEMBER_NO_MEMBER_RIGHT(9,"卡、会员相关，刷新价格，不使用会员价"),

    //---------- 结算页 --------

    CHANGE_MEMBER_BY_STORE_CARD_USE_MEMBER_RIGHT(10,"结算页读了储值卡，改变会员，调用计价接口后，弹出储值卡弹窗，使用会员价"),
    CHANGE_MEMBER_BY_STORE_CARD_CANT_USE_MEMBER_RIGHT(11,"结算页读了储值卡，改变会员，调用计价接口后，弹出储值卡弹窗，不使用会员价"),

    MEMBER_CARD_USE_MEMBER_RIGHT(12,"结算页读了会员卡，能使用会员价"),
    MEMBER_CARD_CANT_USE_MEMBER_RIGHT(13,"结算页读了会员卡，不能使用会员价"),


    CHANGE_MEMBER_BY_MEMBER_CARD_USE_MEMBER_RIGHT(14,"结算页读了会员卡，改变会员，调用计价接口后，使用会员价"),
    CHANGE_MEMBER_BY_MEMBER_CARD_CANT_USE_MEMBER_RIGHT(15,"结算页读了会员卡，改变会员，调用计价接口后，不使用会员价"),


    SAME_MEMBER_BY_MEMBER_CARD_USE_MEMBER_RIGHT(16,"结算页读了会员卡，同一个会员，调用计价接口后，使用会员价"),
    SAME_MEMBER_BY_MEMBER_CARD_CANT_USE_MEMBER_RIGHT(17,"结算页读了会员卡，同一个会员，调用计价接口后，不使用会员价"),
    SAME_MEMBER_BY_MEMBER_CARD_USE_MEMBER_RIGHT_DIRECT_PAY(18,"结算页读了会员卡，同一个会员，调用计价接口后，使用会员价，看情况是否直接支付"),


    POINT_PAY_MEMBER_LOGIN(19,"结算页点积分支付，登录会员，计算会员价后，谈起积分支付弹窗"),

    SETTLE_ACCOUNT_SELECT_COUPON(20,"结算页选择完优惠券，重新计价，然后核销代金券"),

    MEMBER_FAST_PAY_NO_MEMBER_RIGHT(21,"会员快速支付，登录会员刷新购物车，不享受会员价"),

    SETTLE_ACCOUNT_CARD_PAY_NO_MEMBER_RIGHT(22,"结算页，点击卡支付，不能享受会员价，重新计算价格，然后弹起卡支付框"),
    PAGE_SALE_ACTION_MEMBER_FAST_PAY(23,"销售页，会员快捷支付"),
    PAGE_SALE_ACTION_SU_PAY(24,"销售页，速支付"),
    PAGE_SALE_ACTION_SU_PAY_NO_MEMBER_RIGHT(25,"销售页，速支付，无法享受会员权益"),
    PAGE_SETTLE_ACCOUNT_ACTION_NO_MEMBER_RIGHT(26,"结算页，开会员消费开关，进入时无法享受会员权益"),
    PAGE_SETTLE_ACCOUNT_ACTION_MEMBER_SCAN_PAY_MEMBER_RIGHT(27,"结算页，扫微会员码支付，有会员价"),
    PAGE_SETTLE_ACCOUNT_ACTION_MEMBER_SCAN_PAY_NO_MEMBER_RIGHT(28,"结算页，扫微会员码支付，没有会员价");

    companion object {

        /**
         * firstOrNull scans values() in declaration order, so with a duplicate code the earlier
         * constant wins; a null code returns null without any scan.
         */
        fun of(value: Int?): UIEventEnum? {
            return value?.let { values().firstOrNull { it.equalsCode(value) } }
        }

        /**
         * Returns null both for a null code and for an unmatched one, so callers can't tell the
         * two apart.
         */
        fun getDesc(value: Int?): String? {
            return of(value)?.desc
        }
    }
}
