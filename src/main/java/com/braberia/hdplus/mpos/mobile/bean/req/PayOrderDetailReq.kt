/*
 * The outer bean has no fields; the nested QueryReq carries only a nullable detailId.
 */
package com.braberia.hdplus.mpos.mobile.bean.req

import com.braberia.hdplus.mpos.mobile.bean.BaseBean

class PayOrderDetailReq: BaseBean() {
    class QueryReq : BaseBean() {
        var detailId: String? = null //支付单详情ID
    }
}
