package com.braberia.hdplus.mpos.mobile.bean.req

import com.braberia.hdplus.mpos.mobile.bean.BaseBean

/**
 * 优惠券
 */
class ThirdCouponCodeReq : BaseBean(){
    /** 渠道来源 */
    var couponSource: Int? = null

    /** 核销码 */
    var thirdCouponCode: String? = null
}
