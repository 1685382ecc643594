/*
 * Text for one row: one first-line slot and four second-line slots, all null at first.
 */
package com.braberia.hdplus.mpos.mobile.bean.printmodel

class PrintItemRowBean {
    var firstLine1: String? = null
    var secondLine1: String? = null
    var secondLine2: String? = null
    var secondLine3: String? = null
    var secondLine4: String? = null
}
