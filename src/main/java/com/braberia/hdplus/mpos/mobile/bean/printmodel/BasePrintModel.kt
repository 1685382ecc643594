/*
 * Open base that gives print models a non-null row list, which starts empty.
 */
package com.braberia.hdplus.mpos.mobile.bean.printmodel

import com.braberia.hdplus.mpos.mobile.bean.BaseBean

open class BasePrintModel : BaseBean() {
    var itemRowList: MutableList<PrintItemRowBean> = mutableListOf()
}
