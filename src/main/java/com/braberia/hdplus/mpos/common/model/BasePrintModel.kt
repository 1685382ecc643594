/*
 * Base for print models: holds item rows, starting as an empty list rather than null.
 */
package com.braberia.hdplus.mpos.common.model

import com.braberia.hdplus.mpos.mobile.bean.BaseBean

import java.util.ArrayList

open class BasePrintModel : BaseBean() {
    /**
     * PrintItemRowBean
     */
    var itemRowList: List<PrintItemRowBean> = ArrayList()
}
