/*
 * Mutable response bean for a measure unit, with its type, string conversion values and status
 * flags; every field is nullable and starts as null.
 */
package com.braberia.hdplus.mpos.mobile.bean.res

import com.braberia.hdplus.mpos.mobile.bean.BaseBean

class MeasureUnitVO : BaseBean(){
    var unitId: String?=null
    var unitName: String?=null
    var measureType: Int?=null
    var measureTypeDesc: String?=null
    var transformVal: String?=null
    var transformRate: String?=null
    var status: Int?=null
    var weightUnitType: Int?=null
    var isBuiltin: Int?=null
    var isBuiltinString: String?=null
}
