/*
 * Holds the POS recharge settings: on/off switches, whether a free amount may be typed, the
 * allowed amount range and the preset common amounts.
 */
package com.braberia.hdplus.mpos.mobile.bean.res

import com.braberia.hdplus.mpos.mobile.bean.BaseBean
import com.braberia.hdplus.mpos.mobile.bean.CommonAmountVO

class RechargeRuleConfigVO : BaseBean() {

    //充值参数
    var posRechargeIsOn: Int? = null

    //是否可以输入金额充值 1是 2否
    var posCustomerRechargeAmountIsOn: Int? = null

    //最大充值金额
    var posRechargeMaxAmount: Int? = null

    //最小充值金额
    var posRechargeMinAmount: Int? = null

    //常用充值金额
    var posCommonAmountList: MutableList<CommonAmountVO>? = null
}
