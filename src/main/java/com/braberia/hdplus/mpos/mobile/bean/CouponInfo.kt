package com.braberia.hdplus.mpos.mobile.bean

class CouponInfo : BaseBean() {
    var couponMetaId: Long? = null //规则信息id 必传
    var quantity: Int? = null //发放数量
    var validTimeType: Int? = null //1.固定时间2.领取之日起3.领取次日起
    var validBeginTime: String? = null //领取生效开始日期 yyyy-MM-dd，validTimeType为1时必传
    var validEndTime: String? = null //领取生效结束日期 yyyy-MM-dd，validTimeType为1时必传
    /**
     * Used instead of the begin and end dates when validTimeType is 2 or 3.
     */
    var validDays: Int? = null //生效天数（当前日期后的num天） validTimeType > 1时 必填
}
