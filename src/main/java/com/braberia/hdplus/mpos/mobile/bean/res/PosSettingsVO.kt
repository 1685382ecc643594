/*
 * Holds store-level POS settings: rounding rules, ticket and codeless-item options, salesman
 * requirements and customer-display flags. Most switches are Int flags. The non-null ones default
 * to 0, while nullable ones stay null when absent, so readers must treat null apart from 0.
 */
package com.braberia.hdplus.mpos.mobile.bean.res

import com.braberia.hdplus.mpos.mobile.bean.BaseBean

class PosSettingsVO : BaseBean() {
    var rounding: Int = 0 // 是否四舍五入
    var roundingMethod: Int = 0 //舍入方式：1-区间舍入；2-固定比例舍入；3-随机舍入法
    var roundingTarget: Int = 0 // 舍入对象：1-抹零；2-补差价到商品

    var posCategory: Int = 0

    //订单不生成小票
    var cancelTradeTicket: Int=0  // 取消订单的时候是否生成小票：0-生成；1-不生成
    /**
     * Defaults to an empty string rather than null, so display code always gets text even when the
     * value is unset.
     */
    var posPhone: String =""          // 店家电话
    var posCompanyName: String =""    // 门店名称
    var codelessItem: Int? = null       // 新增无号菜品：0-关闭；1-开启
    /**
     * The price is held as a string and must be parsed before use.
     */
    var codelessItemPrice: String? = null// 无号菜品默认价格
    var codelessItemId: String? = null // 无号菜品id

    var stallDefaultCashier: Int = 0//档口默认是否是价格只读状态；0-否 ,1-是

    /**
     *参数0：关闭
     1：顾客首单弹窗
     2：消费满x元时弹窗
     3：充值满x元时弹窗
     */
    var remindCustomerCoupon:Int? = null
    var memberShowAmount:Int?=null
    /**
     * 结算类型：0-充值金额，1-迈购金额；仅进销存结算生效
     */
    var fundType:Int?=null
    var prepackAllowPriceChange:Int?=null
    var prepackItemPricing:Int? = null
    var orderRequireSalesman:Int?=null
    /**
     * 挂单是否就要求选择导购员：1-是；0-否
     */
    var pendingOrderRequireSalesman:Int?=null

    //客显是否隐藏会员积分和储值
    var customerDisplayHideMemberInfo:Int=0
    //是否禁止点餐收银台更新顾客等级
    var disableUpdateMemberLevel:Int?=null
}
