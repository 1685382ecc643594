/*
 * Models one notice whose Content part carries activity details, with nested Detail, Rule and
 * RuleDetail classes for item lines and promotion rules. Content reaches Detail through
 * detailList, Rule reaches RuleDetail through three lists, and both Rule and RuleDetail reach
 * CouponInfo through couponInfoList. The nested classes are not inner classes, so each can be
 * created without a NoticeVO instance. All properties are mutable with defaults and none carries
 * logic, so callers must interpret every type and status code themselves.
 */
package com.braberia.hdplus.mpos.mobile.bean.res

import com.braberia.hdplus.mpos.mobile.bean.BaseBean
import com.braberia.hdplus.mpos.mobile.bean.CouponInfo

/**
 * Package:  com.braberia.hdplus.mpos.mobile.bean.res
 * ClassName: NoticeVO
 * Description:  通知信息
 */
class NoticeVO: BaseBean() {
    var content: Content? = null
    var createTime: String? = null
    /**
     * Both the list and each of its elements may be null, so code that iterates it has to skip
     * null entries.
     */
    var noticeObjIds: List<String?>? = null
    var noticeSubType: Int? = null
    var noticeType: Int? = null
    var platformTenantId: String? = null
    var status: Int? = null
    var tenantId: String? = null
    var title: String? = null
    var updateTime: String? = null
    /**
     * Unlike the other fields, noticeId is non-null with a default, so it can be read without a
     * null check.
     */
    var noticeId:String = ""



    class Content : BaseBean() {

        var actBeginTime: String? = null
        var actEndTime: String? = null
        var actFinishTime: String? = null
        var actName: String? = null
        var actType: Int? = null
        var actual: Int? = null
        var add: Int? = null
        var couponMetaIds: List<String?>? = null
        /**
         * Keys and values may both be null, so lookups can return null either because the key is
         * absent or because its stored value is null.
         */
        var couponMetaNameMap: Map<String?, String?>? = null
        var detailList: List<Detail?>? = null
        var effectTime: String? = null
        var effectType: Int? = null
        var excludeObjectType: Int? = null
        var excludeObjectVals: Set<String?>? = null
        var itemNameMap: Map<String?, String?>? = null
        var memberLevelNameMap: Map<String?, String?>? = null
        var objectType: Int? = null
        var objectVals: List<String?>? = null
        var orderCode: String? = null
        /**
         * The rule is a plain String here, not the nested Rule class; nothing in this file
         * converts one into the other.
         */
        var rule: String? = null
        var sale: Int? = null
        var shopType: Int? = null
        var shopVals: Set<String?>? = null
        var status: Int? = null
        var tenantIdSet: Set<String?>? = null
        var total: Int? = null
        var userType: Int? = null
        var userVals: Set<String?>? = null
        var validTimeType: Int? = null
        var validTimes: List<Int?>? = null

    }

    /**
     * Every price in an item line is a String, so comparing price with originalPrice or
     * memberPrice needs parsing first.
     */
    class Detail : BaseBean() {


        var detailId: String? = null
        var memberPrice: String? = null
        var orderId: String? = null
        var originalMemberPrice: String? = null
        var originalPrice: String? = null
        var price: String? = null
        var skuId: String? = null
        var skuName: String? = null
        var tenantId: String? = null




    }



    /**
     * Each time window is split into separate nullable hour and minute Ints, while threshold and
     * ratio are strings.
     */
    class Rule : BaseBean() {

        var beginHour: Int? = null
        var beginMinute: Int? = null
        var buySkuDetailDTOList: List<RuleDetail?>? = null
        var buySkuThreshold: Int? = null
        var endHour: Int? = null
        var endMinute: Int? = null
        var giftLowestSkuNum: Int? = null
        var giftObjectVals: List<String?>? = null
        var giftSkuDetailDTOList: List<RuleDetail?>? = null
        var giftSkuNum: Int? = null
        var includeSpecialItem: Boolean? = null
        var maxOrderCnt: Int? = null
        var maxPromotionTimes: Int? = null
        var onlySameItem: Boolean? = null
        var overRuleType: Int? = null
        var perNum: Int? = null
        var ratio: String? = null
        /**
         * ruleDetailDTOList and ruleDetailList share the same element type, so a reader may need
         * to check both.
         */
        var ruleDetailDTOList: List<RuleDetail?>? = null
        var ruleDetailList: List<RuleDetail?>? = null
        var threshold: String? = null
        var couponInfoList: List<CouponInfo?>? = null


    }



    /**
     * All amount-like values, from giftNum to reduceAmount, are strings, while the time window
     * uses nullable Ints.
     */
    class RuleDetail: BaseBean() {

        var beginHour: Int? = null
        var beginMinute: Int? = null
        var couponInfoList: List<CouponInfo?>? = null
        var endHour: Int? = null
        var endMinute: Int? = null
        var giftNum: String? = null
        var growPoint: String? = null
        var maxPerOrder: String? = null
        var point: String? = null
        var price: String? = null
        var ratio: String? = null
        var reduceAmount: String? = null
        var skuId: String? = null
        var threshold: String? = null

    }

}
