/*
 * Mutable holder for one device's binding details: a numeric status plus the tenant, shop and
 * device codes, all starting as null.
 */
package com.braberia.hdplus.mpos.mobile.bean.res

import com.braberia.hdplus.mpos.mobile.bean.BaseBean

/**
 * 设备绑定信息。status 1 为已绑定
 */
class EquipmentBean : BaseBean() {
    var status: Int? = null
    var platformTenantId: String? = null // 企业编码
    var shopCode: String? = null
    var shopName: String? = null
    var code: String? = null // 款机编码
}
