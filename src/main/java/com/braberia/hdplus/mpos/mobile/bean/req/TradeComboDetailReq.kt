/*
 * Describes one component of a combo line: the sku, group and combo it belongs to, its quantity,
 * and its price split into paid, payable, original, discount, shared-discount and rounding
 * amounts. Every amount is a string, so this class does no arithmetic, and optional taste details
 * travel in tasteDetailReqList.
 */
package com.braberia.hdplus.mpos.mobile.bean.req

import com.braberia.hdplus.mpos.mobile.bean.BaseBean
import com.braberia.hdplus.mpos.mobile.bean.TradeTasteDetailReq

class TradeComboDetailReq : BaseBean() {
    /** 商品id */
    var skuId: String? = null

    /** 套餐商品组id */
    var groupId: String? = null

    /** 套餐id */
    var itemId: String? = null

    /** 数量 */
    var num: String? = null

    /** 销售金额 */
    var price: String? = null

    /** 销售金额 */
    var sellPrice: String? = null

    /** 实付金额 */
    var actualAmount: String? = null

    /** 应付金额 */
    var itemAmount: String? = null

    /** 实付原价 */
    var srcAmount: String? = null

    /** 折扣  */
    var discountAmount: String? = null

    /** 分摊折扣 */
    var discountSepAmount: String? = null

    /** 四舍五入金额 */
    var roundAmount: String? = null

    /** 实付标志 */
    var tag: Int? = null

    var isCater: Int? = null

    /** 商品计量类型 1-标准商品 2-箱规商品*/
    var measureType: Int? = null

    /** 物流商品计量单位ID */
    var measureUnitId: String? = null

    var tasteDetailReqList: List<TradeTasteDetailReq>? = null
}
