/*
 * Mutable response bean for a combo group: its header values plus its ItemComboGroupDetailVO
 * sub-items, with every field nullable and null by default.
 */
package com.braberia.hdplus.mpos.mobile.bean.res

import com.braberia.hdplus.mpos.mobile.bean.BaseBean

class ItemComboGroupVO : BaseBean() {
    var groupId: String? = null
    var groupName: String? = null
    var groupType: Int? = null
    var sameItem: Int? = null
    var hitType: Int? = null
    var hitMin: Int? = null
    var hitMax: Int? = null
    var itemComboGroupDetailVOList: List<ItemComboGroupDetailVO>? = null
}
