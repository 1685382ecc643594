/*
 * Sku query beans: a paged request where lastSyncTime may stay null, and SpeechQueryReq, which
 * matches by skuName and confidence with defaults of 5, 1 and 3 for its limits and calType.
 */
package com.braberia.hdplus.mpos.mobile.bean.req

import com.braberia.hdplus.mpos.mobile.bean.BaseBean

class SkuQueryReq : BaseBean(){
    var pageNum: Int = 0

    var pageSize: Int = 0

    var lastSyncTime: Long? = null

    class SpeechQueryReq : BaseBean (){
        var skuName: String? = null

        var confidence: Double? = null

        /**
         * 统计多少条数据
         */
        var queryLimit: Int = 5

        /**
         * 返回多少条数据
         */
        var resultLimit: Int = 1

        /**
         * 商品计量 1-标准单位 3-库存单位
         */
        var calType: Int = 3
    }
}
