/*
 * Sale rule bean pairing a discount type with a list of amount and discount-ratio entries, both
 * kept as strings.
 */
package com.braberia.hdplus.mpos.mobile.bean.res

import com.braberia.hdplus.mpos.mobile.bean.BaseBean

/**
 * 类描述: 意愿卡售卖规则
 */
class CardSaleRuleDTO : BaseBean() {
    var cardSaleRuleDetailDTOList : List<CardSaleRuleDetailDTO>? = null//意愿卡的售卖规则
    var discountType : Int? = null//折扣类型 1固定折扣 2 自定义折扣

    /**
     * 意愿卡售卖规则详情
     */
    class CardSaleRuleDetailDTO: BaseBean() {
        var amount: String? = null
        var discountRatio: String? = null
    }
}
