/*
 * Request bean carrying a single nullable orderId, which defaults to null.
 */
package com.braberia.hdplus.mpos.mobile.bean.req

import com.braberia.hdplus.mpos.mobile.bean.BaseBean

class SelfFetchGoodsByCodeReq : BaseBean(){
    var orderId: String? = null
}
