package com.braberia.hdplus.mpos.mobile.bean.res

import com.braberia.hdplus.mpos.mobile.bean.BaseBean

/**
 * status is a string code from "1" to "5"; compare it as text.
 */
class PosPayResultVO : BaseBean() {
    var payDetailId: String? = null // 业务号
    /**
     * "1-失败；
       2-成功；
       3:支付中；
       4未支付；
       5已取消"
     */
    var status:String?=null
}
