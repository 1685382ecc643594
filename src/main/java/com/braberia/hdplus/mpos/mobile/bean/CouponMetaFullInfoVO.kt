package com.braberia.hdplus.mpos.mobile.bean

import com.braberia.hdplus.mpos.mobile.bean.res.CouponRuleVO
import java.io.Serializable

/**
 * 获取优惠券详情
 */

class CouponMetaFullInfoVO : BaseBean(), Serializable {
    var id: Long? = null //规则信息主键
    var bizType: Int? = null //业务类型
    var couponType: Int? = null //优惠券类型 见字典：优惠券类型
    var couponTypeDesc: String? = null //优惠券类型描述
    var couponCName: String? = null //优惠券名称中文
    var couponBName: String? = null //优惠券名称越语
    var channel: Int? = null //发放渠道
    var channelDesc: String? = null //发放渠道描述
    var objectType: Int? = null //1-全部会员；2-指定会员
    /**
     * Only meaningful when objectType is 2.
     */
    var objectVals: List<Long>? = null //指定会员id List
    var excludeObjectType: Int? = null //1-无需排除；2-排除设置会员
    /**
     * Only meaningful when excludeObjectType is 2.
     */
    var excludeObjectVals: List<Long>? = null //排除会员id List
    var shopType: Int? = null //1.全部；2.自定义属性；3.自定义项目
    var shopVals: List<Long>? = null //适用范围值 固定项目：项目id 自定义：自定义商品id List
    var desc: String? = null //描述
    var status: Int? = null //是否启用 0-停用；1-启用；
    var statusDesc: String? = null //是否启用 停用；调用启用
    var couponRuleVO: CouponRuleVO? = null
    /**
     * This is the only non-nullable field; it starts at 0, not null.
     */
    var quantity: Int = 0
}
