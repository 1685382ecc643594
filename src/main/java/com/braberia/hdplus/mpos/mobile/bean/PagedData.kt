package com.braberia.hdplus.mpos.mobile.bean

/**
 * 分页数据
 */
class PagedData<T> : BaseBean() {
    /**
     * 总数量
     */
    var total = 0

    /**
     * 数据集合
     */
    var dataList: List<T>? = null
}
