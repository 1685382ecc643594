/*
 * Request bean whose nested QueryReq carries one optional measurement type.
 */
package com.braberia.hdplus.mpos.mobile.bean.req

import com.braberia.hdplus.mpos.mobile.bean.BaseBean

class UnitReq: BaseBean() {
    class QueryReq: BaseBean() {
        var measureType: Int?= null//计量类型


    }
}
