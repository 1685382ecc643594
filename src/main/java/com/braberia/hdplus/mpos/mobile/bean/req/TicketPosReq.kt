package com.braberia.hdplus.mpos.mobile.bean.req

import com.braberia.hdplus.mpos.mobile.bean.BaseBean

// 打印小票请求参数
class TicketPosReq : BaseBean() {
    //订单号
    var flowCode: String? = null
}
