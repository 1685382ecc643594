/*
 * Holds the data for one shopping-cart line as a mutable bean that extends BaseBean. Every
 * property is a public var that starts as null, zero or false until a caller assigns it. Nested
 * lists carry the combo, taste and pack-box details that belong to the same line.
 */
package com.braberia.hdplus.mpos.mobile.bean

import com.braberia.hdplus.mpos.mobile.bean.res.ItemComboGroupVO
import com.braberia.hdplus.mpos.mobile.bean.res.ItemTasteVO
import com.braberia.hdplus.mpos.mobile.bean.res.PackBoxGroupVO
import com.braberia.hdplus.mpos.mobile.bean.res.ReasonVO
import com.braberia.hdplus.mpos.mobile.bean.res.TradeComboDetailVO
import com.braberia.hdplus.mpos.mobile.bean.res.TradeTasteDetailVO

class ShoppingCartItemBean : BaseBean() {

    /**
     * Prices, amounts and quantities are kept as String? rather than numbers, so null means unset
     * and a caller must parse them before comparing or summing.
     */
    var manualPrice: String? = null
    var sellPrice: String? = null
    var detailId: String? = null
    var preActualAmount: String? = null
    var itemId: String? = null
    var promotionPrice: String? = null
    var itemName: String? = null
    var measureUnitId: String? = null
    var ruleAdjustPrice: String? = null
    /**
     * Nothing in this class links this value to any detailId; both are free strings.
     */
    var parentDetailId: String? = null

    
    var itemUrls: List<String>? = null

    /**
     * Starts as null rather than an empty list, so a caller must create the list before adding
     * IDs.
     */
    var couponIdList: MutableList<String>? = null

    var priceRuleId: String? = null
    var neglectAmount: String? = null
    /**
     * Non-null Int fields default to 0, so an unset value looks the same as an explicit zero.
     */
    var validDay = 0
    var measureType = 0
    var itemAmount: String? = null

    var skuId: String? = null
    var skuName: String? = null

    var differPrice: String? = null

    var zengActivityName: String? = null
    var code: String? = null
    var quantity: String? = null
    var actualAmount: String? = null
    var sellTag = 0
    var preItemAmount: String? = null
    var zengActivityVO: TradeOrderBean.ZengActivityVO? = null
    var itemPackageCode: String? = null
    /**
     * Both keys and values are strings, and the map is null until one is assigned.
     */
    var couponAmountMap: MutableMap<String, String>? = null
    var spec: String? = null

    var displayPrice: String? = null
    var activityIdList: List<String>? = null

    var skuCode: String? = null
    /**
     * Unlike measureType, this field and isWeightConfirm are nullable, so they can be absent
     * rather than zero.
     */
    var invMeasureType: Int? = null
    var isWeightConfirm: Int? = null
    var maxPrice: String? = null
    var originPrice: String? = null

    var currentPrice: String? = null
    var currentMemberPrice: String? = null
    var tag = 0
    var isExtraBuy = 0
    var saleType = 0
    var itemComboGroupVOList: List<ItemComboGroupVO>? = null
    var tradePrice: String? = null
    var barCode: String? = null
    var tradeComboDetailVOList: List<TradeComboDetailVO>? = null
    var minPrice: String? = null
    var quantityUnit: String? = null
    var subTitle: String? = null
    var unitName: String? = null
    var isServer: Int = 0

    var refDistributePrice: String? = null
    var isFirstActualDetail = false
    var tradeTasteDetailVOList: List<TradeTasteDetailVO>? = null
    var invTransferVal: String? = null
    var packBoxList: List<PackBoxGroupVO>? = null
    var reasonVO: ReasonVO? = null
    var memberPrice: String? = null
    var priceChange = 0
    var price: String? = null
    var roundAmount: String? = null
    var itemTasteVOList: List<ItemTasteVO>? = null
    var invMeasureUnitId: String? = null
    var comboExpand = false
    var isActualDetail = false
    var manageType = 0
    var invNum: String? = null
    var sellClearNum: String? = null
    var memberRightRuleId: String? = null
    var memberRightId: String? = null
    var discountAmount: String? = null
    var manualAmount: String? = null
    var includeKouWei: Int = 0
    var includeJiaLiao: Int = 0
    var origin: String? = null
    var saleCheck: Int = 0
    var unitTransformVal: String? = null
    var pluCode: String? = null
    var supplyTag: Int = 0
    /**
     * Typed Any?, so a reader must cast it, and the compiler does not check its type.
     */
    var priceRuleDTO: Any? = null
    var saleUnitId: String? = null
    var brandName: String? = null
    var preQuantity: String? = null
    var preSellPrice: String? = null
}
