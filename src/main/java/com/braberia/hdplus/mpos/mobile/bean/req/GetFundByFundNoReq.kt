/*
 * Fund lookup request; excludeInValid defaults to 0, so invalid cards stay included unless set.
 */
package com.braberia.hdplus.mpos.mobile.bean.req

import com.braberia.hdplus.mpos.mobile.bean.BaseBean

class GetFundByFundNoReq : BaseBean() {
    var fundNo: String? = null
    var excludeInValid: Int = 0     //0.不排除无效卡 1.排除无效卡（扣款）
}
