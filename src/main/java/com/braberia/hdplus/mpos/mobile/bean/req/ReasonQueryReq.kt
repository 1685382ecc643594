package com.braberia.hdplus.mpos.mobile.bean.req

import com.braberia.hdplus.mpos.mobile.bean.BaseBean

class ReasonQueryReq : BaseBean() {
    /**
     * The codes are sparse, so only the listed values are documented.
     */
    var reasonType: Int? = null //原因类型 2:核销原因 3:驳回原因 6:取消原因 10:赠送原因 15:取消套餐
    var reasonName: String? = null // 原因名称
    var status: Int? = null //状态 0～4
}
