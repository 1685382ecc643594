/*
 * Links a box to a group through a relation id, with the box's name, alias, stock count and
 * preference.
 */
package com.braberia.hdplus.mpos.mobile.bean.res

import com.braberia.hdplus.mpos.mobile.bean.BaseBean

class RelationVO : BaseBean() {

    var relationId: Long? = null
    var boxId: Long? = null
    var groupId: Long? = null
    var boxName: String? = null
    var alias: String? = null
    /**
     * Not nullable and starts at 0, so a missing stock reads as zero rather than null.
     */
    var num = 0//库存
    var preference:Int? = null  // 关联商品优选配置 0:是，1：否
    //cell 配置，支持数字
    var weight: String? = null

}
