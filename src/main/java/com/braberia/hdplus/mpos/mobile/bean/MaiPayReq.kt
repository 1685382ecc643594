/*
 * Payment request carrying the amount, fund number, auth pay number, coupon ids and per-coupon
 * amounts.
 */
package com.braberia.hdplus.mpos.mobile.bean

class MaiPayReq  : BaseBean(){

    var couponIdList: List<String>? = null//云闪付须选传

    // 有效期内必填
    var couponAmountMap: Map<String, String>? = null

    var authPayNo: String? = null//福利卡外发码

    var amount: String? = null
    var fundNo: String? = null//云闪付二维码
}
