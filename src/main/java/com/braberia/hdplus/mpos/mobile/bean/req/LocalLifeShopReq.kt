/*
 * The outer bean has no fields; BindQueryReq's bizSourceSet starts empty and ignores duplicate
 * values.
 */
package com.braberia.hdplus.mpos.mobile.bean.req

import com.braberia.hdplus.mpos.mobile.bean.BaseBean

class LocalLifeShopReq : BaseBean() {

    class BindQueryReq : BaseBean() {
        val bizSourceSet = HashSet<Int>()
    }

}
