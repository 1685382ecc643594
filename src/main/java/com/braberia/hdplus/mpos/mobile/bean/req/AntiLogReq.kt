/*
 * Upload body for one loss-prevention event. It records where and who (POS, tenant, cashier), the
 * event type, the goods as id and name lists, quantities and amounts, and a before and after
 * price.
 */
package com.braberia.hdplus.mpos.mobile.bean.req

import com.braberia.hdplus.mpos.mobile.bean.BaseBean

/**
 * 防损日志：一条本地操作记录上传为一个事件
 */
class AntiLogReq : BaseBean() {
    var time: String? = null
    var posId: String? = null
    var tenantId: String? = null
    var cashierId: String? = null
    var eventType: Int? = null
    var skuIdList: List<String>? = null
    var skuNameList: List<String>? = null
    var num: String? = null
    var amount: String? = null
    var count: Int? = null
    var flowCode: String? = null
    var prePrice: String? = null
    var afterPrice: String? = null
    var logCode: String? = null
}
