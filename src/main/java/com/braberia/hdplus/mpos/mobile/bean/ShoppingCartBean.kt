/*
 * Holds one shopping cart as mutable properties: line items, money totals kept as strings, coupon,
 * member and gift-activity data, hang-order position and time, and a group of prePackage fields
 * describing a single pre-packed item. Because the class is Serializable, Java serialization of
 * the whole cart succeeds only if every non-null value it holds is serializable too, including the
 * nested beans and lists.
 */
package com.braberia.hdplus.mpos.mobile.bean

import com.braberia.hdplus.mpos.mobile.bean.res.CouponBean
import com.braberia.hdplus.mpos.mobile.bean.res.MemberBean
import com.braberia.hdplus.mpos.mobile.bean.res.StaffVO
import java.io.Serializable

class ShoppingCartBean : BaseBean(), Serializable {
    var _ID = 0L
    var flowCode: String? = null
    var goodsDetailInfoList: MutableList<ShoppingCartItemBean>? = null
    /**
     * The money fields are nullable strings, so payableAmount, paidAmount and changeAmount must
     * each be parsed before any arithmetic, and null must be handled.
     */
    var prePayableAmount: String? = null
    var payableAmount: String? = null
    var paidAmount: String? = null
    var changeAmount: String? = null
    var memberAmount: String? = null
    var manualZeng: Int = 0
    var manualAmount: String? = null
    var haveTicketCoupon: Int = 0
    var couponAmountMap: MutableMap<String, String>? = null
    var couponAmount : String? =null
    var thirdCouponSelectList: MutableList<CouponBean>?=null
    var discountAmount :String? = null
    var totalDiscountAmount :String? = null
    var shopTradeCode :String? = null
    var shopTradeCodeSnapshot: String? = null
    var itemAmount : String? = null
    var neglectAmount :String? = null
    var activityAmount :String? = null
    var roundMethod = 0
    var roundAmount : String? = null
    var tag :Int = 0
    var hangOrderPosition = 0 //挂单位置
    var hangOrderTime : String? = null //挂单时间
    var operationList : MutableList<OperationRecord>? = null // 操作记录
    var memberBean : MemberBean? = null
    var couponList : MutableList<CouponBean>? = null
    var usedCouponList : MutableList<CouponBean>? = null
    var tenantId :String? = null
    var caterNo :String? = null
    var activityIdList :MutableList<String>? = null


    /**
     * The gift activity lists are read-only List, unlike the MutableList fields, so they are
     * replaced whole instead of edited in place.
     */
    var zengActivityVOList:List<TradeOrderBean.ZengActivityVO>? = null
    var otherZengActivityVOList:List<TradeOrderBean.ZengActivityVO>? = null
    var computeMemberRight = false

    var prePackagePrice: String? = null//预包装价格
    var prePackageNum: String? = null//预包装数量
    var prePackageActualAmount: String? = null//预包装折后价
    var prePackageMemberPrice: String? = null //预包装会员价
    var prePackageGoodsBean: GoodsBean? = null//预包装商品详情
    /**
     * This is a nullable Int, unlike the other Int fields that default to 0, so an unset value
     * stays distinct from zero.
     */
    var prePackageMeasureType: Int? = null //预包装度量类型
    var prePackageMeasureUnitId: String? = null //度量单位id
    var prePackageTransforVal: String? = null //转换关系
    var prePackageItemId: String? = null //自定义或者标准商品id
    var prePackageItemName: String? = null //商品名称
    var prePackageUnitName: String? = null //商品单位名称
    var staffVO:StaffVO? = null
    var rechargeFreeActivityId :String? = null
}
