/*
 * Serializable member level record with its id, numeric level, name, status flags and member
 * count.
 */
package com.braberia.hdplus.mpos.mobile.bean

import java.io.Serializable

class MemberLevelBean : BaseBean(), Serializable {
    var levelId: String? = null
    var levelVal: Int = 0
    var levelName: String? = null
    var freeOn: Int = 0
    var payOn: Int = 0
    var status: Int = 0
    var memberLevelCount: Int = 0
}
