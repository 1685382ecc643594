/*
 * Holds one SKU's inventory entry: its ids, quantity as a string and sales measure type.
 */
package com.braberia.hdplus.mpos.mobile.bean.res

import com.braberia.hdplus.mpos.mobile.bean.BaseBean

class SellInventoryVO : BaseBean() {
    //库存id
    var inventoryId: String? = null
    //skuId
    var skuId: String? = null
    //库存数量
    var num: String? = null
    //销售单位
    var measureType: Int? = null
}
