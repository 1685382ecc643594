/*
 * The outer type holds nothing; its nested QueryReq carries a list of Long ids.
 */
package com.braberia.hdplus.mpos.mobile.bean.req

import com.braberia.hdplus.mpos.mobile.bean.BaseBean

class BaseCouponMetaReq : BaseBean() {

    class QueryReq : BaseBean() {
        var idSet: List<Long>? = null
    }
}
