/*
 * Describes one SKU of a product, with its own prices, codes, barcodes, measure and sale flags,
 * and shelf status. It also holds copies of parent item data such as itemId, itemName, the top two
 * category ids and keyword, so the SKU can be shown or matched on its own. status starts at
 * SkuStatusEnum.NORMAL.value.
 */
package com.braberia.hdplus.mpos.mobile.bean

import com.braberia.hdplus.mpos.mobile.enums.SkuStatusEnum

/**
 * 商品规格
 */
class GoodsSkuBean  : BaseBean() {

    /// 规格ID
    var skuId: String? = null

    /// 规格名称
    var skuName: String? = null

    /// 价格
    var price: String? = null

    /// 会员价
    var memberPrice: String? = null

    /// 商家编码
    var skuCode: String? = null

    /// pluCode 码
    var pluCode: String? = null

    /// barcode条形码(字符串模式)
    var barCode: String? = null

    /// 其他条形码
    var barCodeList: List<String>? = null
    /**
     * 0-默认计重；1-计重（新建分拣单时选择新品）；2-计件
     */
    var measureType: Int = 0

    /**
     * 主计量单位名称，异常退货同步全部为计件
     */
    var unitName: String? = null

    /**
     * sku 计量单位也就是sale unit
     */
    var unitTransformVal: String? = null
    var saleUnitId: String? = null

    /**
     * 销售类型 0 不销售 1 允许销售
     */
    var sale: Int = 0

    /**
     * 是否允许操作库存 0 否 1 是
     */
    var operate = 0

    /**
     * 上下架模式:0-未上架;1-已上架
     */
    var status = SkuStatusEnum.NORMAL.value

    /**零售价 */
    var tradePrice: String? = null

    /**商品是否调价 */
    var priceChange: Int? = null

    /// 结算明细-SPUCODE
    var itemCode: String? = null

    /// 称重商品-条码分析结果
    var matchRate: Double = 0.0

    /**
     * Defaults to Int.MAX_VALUE instead of 0, so an unset value stays apart from any smaller
     * preference that is assigned.
     */
    var preference: Int = Int.MAX_VALUE

    /**鲜食品类-0未拆分，1已拆分 */
    var isWeightConfirm: Int? = null

    /**0-标品，1-非标，2-散货，3-保质期 */
    var manageType: Int? = null

    var itemUrls: List<String>? = null
    /**
     * oneId
     */
    var itemId : String? = null
    var itemName : String? = null
    var firstCategoryId : String? = null
    var secondCategoryId : String? = null
    var keyword : String? = null

    /**
     * Kept as a nullable string rather than a number.
     */
    var writeOffNum : String? = null
}
