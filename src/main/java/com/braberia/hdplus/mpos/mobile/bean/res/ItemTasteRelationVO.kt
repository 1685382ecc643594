/*
 * Mutable response bean for one option inside an ItemTasteVO, carrying its prices, codes and a
 * nested TasteDetailVO list.
 */
package com.braberia.hdplus.mpos.mobile.bean.res

import com.braberia.hdplus.mpos.mobile.bean.BaseBean

class ItemTasteRelationVO : BaseBean() {
    var relationId: Long? = null
    var ItemCode: String? = null
    var ItemName: String? = null
    var spec: String? = null
    var price: String? = null
    var sellPrice: String? = null
    var priceType: Int? = null
    var tasteDetailId: String? = null
    var detailName: String? = null
    var isDefault:Int? = null
    var preference:Int? = null
    var tasteDetailVOList: List<TasteDetailVO>? = null
    /**
     * Non-null flag that starts false, kept apart from the nullable isDefault.
     */
    var isSelect = false
    var pluCode :String? = null
    var categoryName :String? = null
    var barCode :String? = null
    /**
     * Non-null string that starts as "0" instead of null.
     */
    var feedingNum:String = "0"
    var discountAmount:String?= null
    var actualAmount:String?= null
}
