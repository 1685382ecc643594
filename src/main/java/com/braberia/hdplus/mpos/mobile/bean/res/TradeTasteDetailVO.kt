/*
 * Holds one taste option on an order line, with its prices, quantities, discounts and rounding.
 * Every field starts as null, and quantities and money are Strings, so price, perNum and num must
 * be parsed before they can be multiplied.
 */
package com.braberia.hdplus.mpos.mobile.bean.res

import com.braberia.hdplus.mpos.mobile.bean.BaseBean

class TradeTasteDetailVO : BaseBean() {

    // id
    var id: Long? = null

    // 口味编码
    var tasteId: String? = null

    // 口味名称
    var tasteName: String? = null

    // 口味明细编码
    var tasteDetailId: String? = null

    // 口味明细名称
    var tasteDetailName: String? = null

    // 口味类型
    var tasteType: Int? = null

    // 销售价
    var price: String? = null

    // 每份数量
    var perNum: String? = null

    // 数量
    var num: String? = null

    // 折后销售价
    var sellPrice: String? = null

    // 业务标签
    var tag: Int? = null

    // 口味优惠
    var discountAmount: String? = null

    // 口味优惠分摊
    var discountSepAmount: String? = null

    // 销售金额
    var actualAmount: String? = null

    // 菜品原价金额
    var srcAmount: String? = null

    // 四舍五入金额
    var roundAmount: String? = null
}
