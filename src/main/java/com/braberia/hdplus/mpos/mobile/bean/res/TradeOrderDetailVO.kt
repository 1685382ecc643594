package com.braberia.hdplus.mpos.mobile.bean.res

import com.braberia.hdplus.mpos.mobile.bean.BaseBean

/**
 * 交易流水-订单明细对象
 * */
class TradeOrderDetailVO: BaseBean () {
    /**
     * PLU编码
     * */
    var pluCode: String? = null

    /**
     * 内码skuID
     * */
    var skuId: String? = null

    /**
     * 商品条码
     * */
    var barCode: String? = null

    /**
     * 单位
     * */
    var unitName: String? = null

    /**
     * 商品名称
     * */
    var itemName: String? = null

    /**
     * 规格名称
     * */
    var skuName: String? = null

    /**
     * 计量方式
     * */
    var measureType: Int? = null

    /**
     * 应点数量。若同类菜品(包含多规格菜品)数量不足1，或者其他原因【例如：按重量结费产品】则使用该数量，该数量为总数量
     * 该数量结合计量方式使用
     */
    var num: String? = null

    /**
     * 单价
     * */
    var price: String? = null

    /**
     * 应收台账金额
     * */
    var sellPrice: String? = null

    /**
     * 实点数量。此数量为商品数量合并对账配置（提单数量、制单数量、应点数量，使用其中之一）
     * */
    var actualNum: String? = null

    /**
     * 实收台账金额
     * */
    var actualAmount: String? = null

    /**
     * 口味信息
     * */
    var tradeTasteDetailVOList: List<TradeTasteDetailVO>? = null

    /**
     * 套餐信息
     * */
    var tradeComboDetailVOList: List<TradeComboDetailVO>? = null

    /**
     * 交易明细附加信息快照。
     * */
    var snapshotTransferVal: String? = null
}
