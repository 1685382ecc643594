/*
 * Input values and dialog flags for adding an item to the cart; every dialog flag starts false.
 */
package com.braberia.hdplus.mpos.mobile.bean

class CartAddConfig : BaseBean() {
    var weight: String? = null//称重商品
    var quantity: String? = null//计数商品
    var manualPrice: String? = null//无码商品
    var isShowCodelessDialog: Boolean = false//是否显示无码商品提示框
    var isShowCateringSpecDialog: Boolean = false//是否显示无规格商品选择框
    var isShowComboDialog: Boolean = false//是否显示套餐信息
}
