/*
 * The outer type is empty; its nested QueryReq filters by one integer template type.
 */
package com.braberia.hdplus.mpos.mobile.bean.req

import com.braberia.hdplus.mpos.mobile.bean.BaseBean

class DecorationTemplateReq : BaseBean() {
    class QueryReq : BaseBean() {
        var templateType: Int? = null
    }
}
