/*
 * Holds one child item of a combo inside an order, tied to its combo group by groupId and carrying
 * its own taste details in tasteDetailVOList; tag is the only non-null field and starts at 0.
 */
package com.braberia.hdplus.mpos.mobile.bean.res

import com.braberia.hdplus.mpos.mobile.bean.BaseBean

/**
 * 订单中套餐的一个子商品。金额与数量都是字符串
 */
class TradeComboDetailVO : BaseBean() {
    var groupId: String? = null // 套餐商品组id
    var itemId: String? = null
    var skuId: String? = null
    var num: String? = null
    var price: String? = null
    var sellPrice: String? = null
    var itemAmount: String? = null // 应付金额
    var actualAmount: String? = null // 实付金额
    var discountAmount: String? = null
    var roundAmount: String? = null
    var tag = 0 // 业务标签
    var tasteDetailVOList: List<TradeTasteDetailVO>? = null
}
