/*
 * Carries points settings in two nested beans, one for display attributes and one for the
 * deduction rule, next to the deduction type. Every field is nullable, so readers must handle
 * absent values.
 */
package com.braberia.hdplus.mpos.mobile.bean.res

import com.braberia.hdplus.mpos.mobile.bean.BaseBean

class PointSettingVO : BaseBean() {


    var pointAttrDTO: PointAttrDTO? = null
    var pointDecrRuleDTO: PointDecrRuleDTO? = null

    /**
     * 抵扣方式
     */
    var decrType: Int? = null


    class PointAttrDTO : BaseBean() {
        /**
         * 积分名称
         */
        var aliasName: String? = null

        var enableAlias: Int? = null

        /**
         * 是否允许在台卡机中展示积分抵扣后的金额
         */

        var showDeductionAmount: Int? = null

    }


    class PointDecrRuleDTO : BaseBean() {

        var amount: String? = null
        /**
         * Amounts and point counts are held as strings, so callers must parse them before doing
         * any arithmetic.
         */
        var perPointNum: String? = null
        var roundType: Int? = null

        /**
         * 积分抵扣起始按钮金额 (折扣需要用)
         */

        var minThresholdPoint: String? = null

        var thresholdType: Int? = null
    }
}
