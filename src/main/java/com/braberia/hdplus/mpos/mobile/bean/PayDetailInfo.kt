/*
 * Carries one payment line of a sale: channel, mode, amount and state, an optional third-party pay
 * request, coupon and point data, and the result of confirmation. Each constructor sets its own
 * subset of fields and then generates originPayNo from StringUtils.getUniqueCodeMS with prefix
 * "02", so every new instance receives a freshly generated code. Fields a constructor does not
 * take keep their defaults of 0 or null. payChannelCode, payChannelName, payAmount and payState
 * are @JvmField, so Java code reads and writes them as plain fields rather than through getters.
 */
package com.braberia.hdplus.mpos.mobile.bean

import com.braberia.hdplus.mpos.common.util.StringUtils

/**
 * 支付详情
 */
class PayDetailInfo : BaseBean {
    /**
     * Defaults to 0, and nothing in this class assigns it.
     */
    var _ID: Long = 0

    /**
     * 支付通道
     */
    @JvmField
    var payChannelCode = 0

    /**
     * 支付通道名
     */
    @JvmField
    var payChannelName: String? = null

    /**
     * 支付详情id
     */
    var payDetailId: String? = null

    /**
     * 原交易流水号
     */
    var originPayNo: String

    /**
     * 支付类型
     */
    var payModel = 0

    /**
     * 支付金额
     */
    @JvmField
    var payAmount: String? = null

    /**
     * 支付状态
     */
    @JvmField
    var payState = 0

    /**
     * 三方支付请求
     */
    var maiPayReq: MaiPayReq? = null
    var payCode: String? = null
    var recycleFund = 0//0 非充值余额支付 1 充值余额支付
    var password:String? = null

    /**
     * 确认结果
     */
    var confirmResult = 0

    /**
     * 是否人工干预确认
     */
    var manualConfirm = 0

    /**
     * 异常码
     */
    var manualConfirmCode: String? = null

    /**
     * 优惠券列表
     */
    var couponIdList: List<String>? = null

    /**
     * 优惠券金额
     */
    var couponAmountMap: Map<String, String>? = null

    /**
     * 是否三方优惠券 1是 0 不是
     */
    var isThirdCoupon = 0

    /**
     * 优惠消耗积分
     */
    var point:String? = null

    var preference = 0 //是否享受优惠 0未享受 1享受

    /**
     * No-argument form: only originPayNo is set, and every other field stays at its default.
     */
    constructor() : super() {
        originPayNo = StringUtils.getUniqueCodeMS("02")
    }

    constructor(payChannelCode: Int, payChannelName: String?, payAmount: String?) : super() {
        this.payChannelCode = payChannelCode
        this.payChannelName = payChannelName
        this.payAmount = payAmount
        originPayNo = StringUtils.getUniqueCodeMS("02")
    }

    /**
     * Same as the three-argument form but also sets payState; payModel stays 0.
     */
    constructor(payChannelCode: Int, payChannelName: String?, payAmount: String?, payState: Int) : super() {
        this.payChannelCode = payChannelCode
        this.payChannelName = payChannelName
        this.payAmount = payAmount
        this.payState = payState
        originPayNo = StringUtils.getUniqueCodeMS("02")
    }

    constructor(payChannelCode: Int, payChannelName: String?, payModel: Int, payAmount: String?, payCode: String?) : super() {
        this.payChannelCode = payChannelCode
        this.payChannelName = payChannelName
        this.payModel = payModel
        this.payAmount = payAmount
        this.payCode = payCode
        originPayNo = StringUtils.getUniqueCodeMS("02")
    }

    /**
     * The five-argument payCode form plus recycleFund; assigning recycleFund after originPayNo has
     * no effect on either value.
     */
    constructor(payChannelCode: Int, payChannelName: String?, payModel: Int, payAmount: String?, payCode: String?,recycleFund: Int) : super() {
        this.payChannelCode = payChannelCode
        this.payChannelName = payChannelName
        this.payModel = payModel
        this.payAmount = payAmount
        this.payCode = payCode
        originPayNo = StringUtils.getUniqueCodeMS("02")
        this.recycleFund = recycleFund
    }

    /**
     * No super() is written here, but Kotlin still delegates to BaseBean's no-argument
     * constructor, as the other constructors do explicitly.
     */
    constructor(payChannelCode: Int, payChannelName: String?, payModel: Int,
                payAmount: String?, maiPayReq: MaiPayReq?) {
        this.payChannelCode = payChannelCode
        this.payChannelName = payChannelName
        this.payModel = payModel
        this.payAmount = payAmount
        this.maiPayReq = maiPayReq
        originPayNo = StringUtils.getUniqueCodeMS("02")
    }

    /**
     * Kotlin tells this apart from the recycleFund overload by the sixth argument's type, String?
     * here and Int there.
     */
    constructor(payChannelCode: Int, payChannelName: String?, payModel: Int, payAmount: String?, payCode: String?, password:String?) {
        this.payChannelCode = payChannelCode
        this.payChannelName = payChannelName
        this.payModel = payModel
        this.payAmount = payAmount
        this.payCode = payCode
        this.password = password
        originPayNo = StringUtils.getUniqueCodeMS("02")
    }

    constructor(payChannelCode: Int, payChannelName: String?, payModel: Int, payAmount: String?, payCode: String?, password:String?,recycleFund: Int) {
        this.payChannelCode = payChannelCode
        this.payChannelName = payChannelName
        this.payModel = payModel
        this.payAmount = payAmount
        this.payCode = payCode
        this.password = password
        originPayNo = StringUtils.getUniqueCodeMS("02")
        this.recycleFund = recycleFund
    }

    /**
     * Chosen over the payCode overload when the fifth argument is an Int instead of a String?.
     */
    constructor(payChannelCode: Int, payChannelName: String?, payModel: Int, payAmount: String?, payState: Int) {
        this.payChannelCode = payChannelCode
        this.payChannelName = payChannelName
        this.payModel = payModel
        this.payAmount = payAmount
        this.payState = payState
        originPayNo = StringUtils.getUniqueCodeMS("02")
    }

}
