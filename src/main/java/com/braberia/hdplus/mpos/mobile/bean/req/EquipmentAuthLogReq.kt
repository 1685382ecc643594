/*
 * One authorization record: which POS and menu, the type and result codes, who operated and when.
 */
package com.braberia.hdplus.mpos.mobile.bean.req

import com.braberia.hdplus.mpos.mobile.bean.BaseBean

/**
 * 授权记录上传
 */
class EquipmentAuthLogReq : BaseBean() {
    var posId: String? = null
    var menuCode: String? = null
    var menuName: String? = null
    var authType: Int? = null
    var authResult: Int? = null
    var operatorId: String? = null
    var operateTime: String? = null
}
