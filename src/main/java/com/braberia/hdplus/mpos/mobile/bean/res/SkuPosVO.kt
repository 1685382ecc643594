package com.braberia.hdplus.mpos.mobile.bean.res

import com.braberia.hdplus.mpos.mobile.bean.BaseBean

class SkuPosVO : BaseBean() {

    /** sku 价格 */
    var price: String? = null
    /**
     * Price, tradePrice and memberPrice are all strings and may each be null.
     */
    var tradePrice: String? = null
    /** 销售单位 */
    var measureType: Int? = null
    var unitName: String? = null
    var unitTransformVal: String? = null
    var saleUnitId: String? = null
    /** 状态，用来判断前端的条码与标品切换 */
    var status: Int? = null
    /** 前端PLU编码 */
    var pluCode: String? = null
    /** sku 操作，操作方式 1：新增 2修改 3停售 4启售 5删除 6上架 7下架 8单品同步调价 */
    var operate: Int? = null
    /** sku名称 */
    var skuName: String? = null
    /** 是否为称重商品 1等否 2不等否 */
    var isWeightConfirm: Int? = null
    /** 是否是改过价的商品 0代表没有，大于0代表有 */
    var priceChange: Int? = null
    /** code 数组 */
    var barCodeList: MutableList<String> ?= null
    /** 条形码 */
    var barCode: String? = null
    var isDelete: Int? = null
    var memberPrice: String? = null
    /** 是否开售 */
    var sale: Int? = null
    /** sku编号 */
    var skuId: String? = null
    /** 商品 id */
    var itemId: String? = null

    //sku 优选  (数值越大越优先)
    var preference: Int = Int.MAX_VALUE

}
