/*
 * Mutable response bean for one sub-item of a combo group. It reaches taste choices through
 * itemTasteVOList, and it keeps prices, quantities and amounts as strings. Most of these fields
 * are nullable and start as null.
 */
package com.braberia.hdplus.mpos.mobile.bean.res

import com.braberia.hdplus.mpos.mobile.bean.BaseBean
import com.braberia.hdplus.mpos.mobile.enums.MeasureTypeEnum

class ItemComboGroupDetailVO : BaseBean() {
    var detailId: String? = null
    var skuId: String? = null
    var itemId: String? = null
    var itemName: String? = null
    var skuName: String? = null
    var price: String? = null
    var sellPrice: String? = null
    var num: String? = null
    var defaultVal: Int? = null
    var refCost: String? = null
    var must: Int? = null
    var itemTasteVOList: List<ItemTasteVO>? = null
    var tag = 0
    var itemAmount: String? = null
    var preference: Int? = null

    var manageType: Int? = null

    var measureUnitId: String? = null

    /**
     * 以签购商品详情中的组合商品子商品数量(实际数量) 转为string
     */
    var actualNum = "0"

    /**
     * Starts at -1, which is never a valid list index, until it is assigned.
     */
    var subIndex = -1

    /**
     * Defaults to the value of MeasureTypeEnum.QUANTITY instead of null.
     */
    var measureType: Int = MeasureTypeEnum.QUANTITY.value

    /**
     * Non-null flag that starts true.
     */
    var isValid:Boolean = true

    /**
     * 子商品优惠前价格
     */
    var oriPrice:String = "0"

    var discountAmount:String?= null

    var actualAmount:String?= null

    var roundAmount:String?= null

}
