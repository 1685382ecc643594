/*
 * Holds one product (SPU) record, with its codes, names, prices, categories, taste and combo
 * options, and the SKUs listed in skuList. compareTo gives the sort order for lists of goods.
 * Goods whose saleType does not match SaleTypeEnum.STANDARD come before those that do. Within each
 * group, goods with a higher matchRate come first. Prices are kept as strings, as they arrive, and
 * are not parsed here.
 */
package com.braberia.hdplus.mpos.mobile.bean

import com.braberia.hdplus.mpos.mobile.bean.res.ItemComboGroupVO
import com.braberia.hdplus.mpos.mobile.bean.res.ItemTasteVO
import com.braberia.hdplus.mpos.mobile.enums.SaleTypeEnum

/**
 * SPU/OneId
 */
class GoodsBean : BaseBean(), Comparable<GoodsBean> {
    /**
     * Plain Int index that starts at 0, separate from the string itemId.
     */
    var _id = 0

    /// sup/itemId
    var itemId: String? = null

    /// item code
    var code: String? = null

    /// 商品名称
    var itemName: String? = null

    /// 副标题
    var subTitle: String? = null

    /// 规格信息
    var spec: String? = null

    /// 条形码
    var barCode: String? = null

    /// plu码
    var pluCode: String? = null

    var keyword: String? = null

    /// 管理类型
    var manageType = 0

    /// 售卖类型
    var saleType = 0

    /// 计量单位ID
    var measureUnitId: String? = null

    /// 计量单位名称
    var unitName: String? = null

    var unitTransformVal: String? = null

    /// 品牌id
    var brandId: String? = null

    /// 品牌名称
    var brandName: String? = null

    /// 分类id
    var categoryId: String? = null

    /// 分类名称
    var categoryName: String? = null

    /// 最近一次采购价
    var refPurchasePrice: String? = null

    /// 商品零售价格
    var referenceSellPrice: String? = null

    /// 批发价
    var tradePrice: String? = null

    var distributionPrice: String? = null

    /// 会员价
    var memberPrice: String? = null

    /// 供应商ID
    var supplierId: String? = null

    /// 供应商名称
    var supplierName: String? = null

    /// 操作员名称
    var operatorName: String? = null

    /// 创建时间
    var createTime: String? = null
    /**
     * Image URLs for the item; null means none were supplied.
     */
    var itemUrls: List<String>? = null

    /// sku列表
    var skuList: List<GoodsSkuBean>? = null

    /**
     * The four category levels are kept as separate nullable ids, apart from categoryId and
     * categoryName.
     */
    var firstCategoryId: String? = null
    var secondCategoryId: String? = null
    var thirdCategoryId: String? = null
    var fourthCategoryId: String? = null

    var saleUnitId: String? = null
    /**
     * sellTag, supplyTag and saleCheck are Int flags that default to 0.
     */
    var sellTag = 0
    var supplyTag = 0
    var saleCheck = 0

    var origin:String? = null
    /// 第一次请求匹配清晰度比例，排序规则，值越大排序越小
    var matchRate: Double = 0.0;
    var order: Int = 0 //默认为0，排序，1 自定义餐饮，0为正常OneId商品餐饮

    /**
     * 是否允许浮动定价
     */
    var floatSellPrice: Int = 0;
    /**
     * 商品口味
     */
    var itemTasteVOList: List<ItemTasteVO>? = null
    /**
     * 含加料项
     */
    var includeJiaLiao: Int = 0;
    /**
     * 含口味项
     */
    var includeKouWei: Int = 0;
    /**
     * 组合群组
     */
    var itemComboGroupVOList: List<ItemComboGroupVO>? = null

    var validDay: Int = 0;

    /**
     * maxPrice and minPrice are nullable strings, like the other prices in this class.
     */
    var maxPrice: String? = null;
    var minPrice: String? = null;
    /**
     * Returning a negative value puts this item first in an ascending sort. That is what lets
     * non-standard goods and higher matchRate values lead the list.
     */
    override fun compareTo(other: GoodsBean): Int {
        // When other is standard and this is not, this item sorts first.
        if (SaleTypeEnum.STANDARD.equalsCode(
                other.saleType
            ) && !SaleTypeEnum.STANDARD.equalsCode(saleType)
        ) {
            // The -1 puts non-standard goods ahead of standard ones.
            return -1
        } else if (!SaleTypeEnum.STANDARD.equalsCode(
                other.saleType
            ) && SaleTypeEnum.STANDARD.equalsCode(saleType)
        ) {
            return 1
        } else if (matchRate != other.matchRate) {
            // Only the sign of the difference is used. For example, 0.9 against 0.7 gives 0.2 > 0,
            // so the result is -1 and 0.9 sorts first.
            return if ((matchRate - other.matchRate > 0)) -1 else 1
        }
        // Reached when both items fall on the same side of STANDARD and have equal matchRate
        // values, so their order is left as a tie.
        return 0
    }
}
