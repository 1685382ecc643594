/*
 * Member request bodies. The outer class carries a member's profile for registration or editing.
 * QueryReq filters members by tenants and status codes. ChangePasswordReq changes a member
 * password.
 */
package com.braberia.hdplus.mpos.mobile.bean.req

import com.braberia.hdplus.mpos.mobile.bean.BaseBean

/**
 * 会员注册与编辑
 */
class MemberReq : BaseBean() {
    var tenantId: String? = null
    var serverTenantId: String? = null
    var fundNo: String? = null
    var name: String? = null
    var phone: String? = null
    var levelId: String? = null
    var levelVal: String? = null
    var password: String? = null
    var birthday: String? = null
    var sex: String? = null

    class QueryReq : BaseBean() {
        var tenantId: String? = null
        var tenantIdSet: List<String>? = null
        var statusSet: List<Int>? = null
    }

    /**
     * Identifies the member by fundId and phone, and the person acting by equipmentId and
     * cashierId.
     */
    class ChangePasswordReq : BaseBean() {
        var fundId: String? = null
        var originPassword: String? = null
        var newPassword: String? = null
        var phone: String? = null
        var verifyToken: String? = null // 短信验证码token
        var verifyCode: String? = null
        var equipmentId: String? = null
        var cashierId: String? = null
    }
}
