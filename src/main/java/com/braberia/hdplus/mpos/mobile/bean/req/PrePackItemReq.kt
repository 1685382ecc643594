package com.braberia.hdplus.mpos.mobile.bean.req

import com.braberia.hdplus.mpos.mobile.bean.BaseBean

class PrePackItemReq : BaseBean() {
    var itemPackageCode: String? = null // 套餐编码
    /**
     * Amounts and counts are held as strings, so callers format them as text before setting.
     */
    var actualAmount: String? = null // 实收金额
    var discountAmount: String? = null // 优惠金额
    var itemAmount: String? = null // 项目金额
    var masterItemId: String? = null // 主项目id
    /**
     * The master item lists five measure codes, but detail entries document only 0 and 1.
     */
    var measureType: Int? = null // 计量类型 0:次数 1:时长 2:记账金额 3:不限计量 4:时段计量
    var measureUnitId: String? = null // 计量单位id
    var num: String? = null // 数量
    var packageId: String? = null // 美容美发套餐id
    var packageType: Int? = null // 套餐种类 0:单次套餐 1:调理套餐（项目不可变） 2:调理套餐（项目可变）
    var price: String? = null // 金额
    /**
     * Stays null until set; its entries use DetailReq, not this class.
     */
    var slaveItemDetailList: MutableList<DetailReq>? = null // 从项目列表

    class QueryReq : BaseBean() {
        var statusSet: List<Int>? = null //状态集合
        var packageCode: String? = null // 套餐编码
        var beginCreateTime: String? = null // 开始时间（yyyy-MM-dd）
        var endCreateTime: String? = null // 结束时间（yyyy-MM-dd）
        /**
         * Paging stays null unless the caller sets both fields.
         */
        var pageNum: Int? = null
        var pageSize: Int? = null
    }

    class DetailReq : BaseBean() {
        var actualAmount: String? = null // 实收金额
        var discountAmount: String? = null // 优惠金额
        var itemAmount: String? = null // 项目金额
        var itemId: String? = null // 项目id
        var measureType: Int? = null // 计量类型 0:次数 1:时长
        var measureUnitId: String? = null // 计量单位
        var num: String? = null // 计量数量
        var price: String? = null // 金额
    }
}
