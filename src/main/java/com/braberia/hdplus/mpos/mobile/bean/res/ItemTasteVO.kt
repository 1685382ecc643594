/*
 * Mutable response bean for a taste group, holding its ItemTasteRelationVO options; every field is
 * nullable and null by default.
 */
package com.braberia.hdplus.mpos.mobile.bean.res

import com.braberia.hdplus.mpos.mobile.bean.BaseBean

class ItemTasteVO : BaseBean() {
    var tasteId: String? = null
    var tasteName: String? = null
    var tasteType: Int? = null
    var tastePreference:Int? = null
    var mustChoose: Int? = null
    var multiChoose:Int? = null
    var itemTasteRelationVOList: List<ItemTasteRelationVO>? = null
}
