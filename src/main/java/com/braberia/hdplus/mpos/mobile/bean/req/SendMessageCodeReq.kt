/*
 * Request bean for sending a message code, holding a fund id, the recipient phone and a numeric
 * message type.
 */
package com.braberia.hdplus.mpos.mobile.bean.req

import com.braberia.hdplus.mpos.mobile.bean.BaseBean

class SendMessageCodeReq : BaseBean(){
    var fundId: String? = null
    /**
     * 收款方手机号
     */
    var phone: String? = null

    var messageDetailType: Int? = null
}
