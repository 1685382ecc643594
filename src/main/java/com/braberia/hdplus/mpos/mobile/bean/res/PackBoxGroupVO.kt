/*
 * Holds one group of meal-pack items: an id and name, item ids with their names, and related
 * entries.
 */
package com.braberia.hdplus.mpos.mobile.bean.res

import com.braberia.hdplus.mpos.mobile.bean.BaseBean

class PackBoxGroupVO : BaseBean() {
    var groupId: Long? = null
    var groupName: String? = null
    var objectType: Int? = null     // objectVals的类型：1-餐包商品id;
    var objectVals: List<Long>? = null
    /**
     * Kept apart from objectVals; nothing here keeps the two lists the same length or order.
     */
    var objectNames: List<String>? = null       // 餐包商品名称集合
    var relationVOList: List<RelationVO>? = null
}
