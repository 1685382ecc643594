/*
 * Models one node of a goods category tree. pid and level place the node, children holds its
 * subcategories, and isExpanded is local display state that the server fields do not set.
 * copyValue overwrites a node's server fields from a fresher bean.
 */
package com.braberia.hdplus.mpos.mobile.bean.res

import com.braberia.hdplus.mpos.mobile.bean.BaseBean

/**
 * 商品分类
 */
class GoodsCategoryBean : BaseBean() {
    var categoryId: String? = null // 分类ID
    var categoryName: String? = null //商品分类名字
    var categoryType: Int? = null //分类类型
    var pid: String? = null
    var superCategoryName: String? = null
    var level: Int = 0
    var order: String? = null
    var preference: Int? = null
    var goodsNum: Int = 0
    var isShow: Int = 0
    var isBuiltin: Int = 0
    var isDeleted: Int? = null
    var children: List<GoodsCategoryBean>? = null
    var isExpanded = false
    /**
     * Leaves categoryType and isExpanded untouched, and children takes the other bean's list
     * reference rather than a copy.
     */
    fun copyValue(newBean: GoodsCategoryBean) {
        categoryId = newBean.categoryId
        categoryName = newBean.categoryName
        pid = newBean.pid
        superCategoryName = newBean.superCategoryName
        level = newBean.level
        order = newBean.order
        preference = newBean.preference
        goodsNum = newBean.goodsNum
        isShow = newBean.isShow
        isBuiltin = newBean.isBuiltin
        isDeleted = newBean.isDeleted
        children = newBean.children
    }
}
