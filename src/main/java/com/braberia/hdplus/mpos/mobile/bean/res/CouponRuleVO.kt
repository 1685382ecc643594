/*
 * Holds a coupon's rule values, mostly as strings, with optional goods content entries that each
 * carry SKU and quantity picks.
 */
package com.braberia.hdplus.mpos.mobile.bean.res

import com.braberia.hdplus.mpos.mobile.bean.BaseBean

class CouponRuleVO : BaseBean() {
    var amount: String? = null
    var goodsContentList: List<GoodsContent>? = null
    var max: String? = null
    var maxUseCnt: Int? = null
    var min: String? = null
    var over: Int = 0
    var ratio: String? = null
    var skuIds: List<String>? = null
    var threshold: String? = null

    /**
     * As an inner class, each instance needs an enclosing CouponRuleVO to be created, and the same
     * holds for SkuNumDTO.
     */
    inner class GoodsContent : BaseBean() {
        var chooseSkuList: List<SkuNumDTO>? = null
        var mustCnt: Int? = null
        var num: String? = null
        var skuId: Long? = null
    }

    inner class SkuNumDTO : BaseBean() {
        var num: String? = null
        var skuId: Long? = null
    }
}
