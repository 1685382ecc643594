/*
 * Holds one prepackaged item barcode record; price, num and actualAmount are strings, so any
 * arithmetic on them needs parsing first.
 */
package com.braberia.hdplus.mpos.mobile.bean.res

import com.braberia.hdplus.mpos.mobile.bean.BaseBean

/**
 * 预包装商品条码。status 见 ItemPackageStatusEnum
 */
class ItemPackagePosVO : BaseBean() {
    var status: Int? = null
    var itemId: String? = null
    var packageCode: String? = null
    var price: String? = null
    var num: String? = null
    var actualAmount: String? = null
}
