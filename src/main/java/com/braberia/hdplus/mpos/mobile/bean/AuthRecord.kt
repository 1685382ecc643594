package com.braberia.hdplus.mpos.mobile.bean

/**
 * 授权记录
 */

class AuthRecord : BaseBean() {

    /**
     * Int field that defaults to 0, so it is never null.
     */
    var recordId: Int = (0)

    var posId: String? = null //终端id

    var menuCode: String? = null //菜单编码

    var menuName: String? = null //菜单名称

    /**
     * Only codes 2 and 3 are listed; the default 0 matches neither.
     */
    var authType: Int = 0 //授权类型:2.主管授权;3.商户会员授权

    var authResult: Int = 0 //授权结果:0.无权限操作；1.授权失败；2.授权成功

    var operatorId: String? = null //授权人

    var operateTime: String? = null //授权时间

    var uploadStatus: Int = 0 //是否已上传：0未上传；1已上传
}
