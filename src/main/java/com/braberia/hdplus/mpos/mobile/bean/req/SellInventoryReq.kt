/*
 * Inventory request beans: one sku with a measure type and quantity, a bulk delete by a set of
 * ids, and a sku-set query paged from page 0 with 20 rows.
 */
package com.braberia.hdplus.mpos.mobile.bean.req

import com.braberia.hdplus.mpos.mobile.bean.BaseBean

class SellInventoryReq : BaseBean(){
    var skuId: String? = null
    var measureType: Int? = null
    var num: String? = null
    class BulkDeleteReq : BaseBean() {
        var inventoryIdSet: Set<String>? = null
    }
    class QueryReq : BaseBean(){
        var skuIdSet: Set<String>? = null
        var pageNum: Int = 0
        var pageSize: Int = 20

    }
}
