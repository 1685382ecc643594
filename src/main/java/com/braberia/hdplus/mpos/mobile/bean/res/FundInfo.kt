/*
 * Models a member's fund, with all balances kept as strings. It decides from the fund's shop-use
 * type whether the tenant in AppStatics.sLoginInfoBean may recharge or consume it. That check
 * reads shared login state at call time, so its result depends on who is logged in.
 */
package com.braberia.hdplus.mpos.mobile.bean.res

import com.braberia.hdplus.mpos.mobile.bean.BaseBean
import com.braberia.hdplus.mpos.mobile.config.AppStatics
import com.braberia.hdplus.mpos.mobile.enums.StoreCardShopTargetTypeEnum

class FundInfo : BaseBean() {
    var fundId: String? = null //基金ID
    var tenantId: String? = null //基金所属租户ID
    var manageTenantId: String? = null //基金管理租户ID
    var manageTenantName: String? = null //基金管理租户名称
    var store: Int = 0 //是否支持门店内使用
    var fundNo: String? = null //基金编号
    var fundName: String? = null //基金名称
    var ascriptionTime: String? = null //归属日期
    var expireDate: String? = null //有效期
    var md5Password: String? = null //支付密码，MD5编码
    var shopType: Int? = null //门店使用类型
    var fundType: Int? = null//基金类型
    var fundTypeDesc: String? = null//基金类型描述
    var amount: String? = null
    var fundOriginAmount: String? = null
    var remainAmount: String? = null//基金余额
    var giftAmount: String? = null//赠送金额
    var status: Int? = null//基金状态
    var createTime: String? = null//基金领取时间
    var isStoreCard: Int = 0
    var bind: Int? = null//是否绑定会员卡
    var shopVals: Set<String>? = null//可用门店id
    var cardSettingName: String? = null//会籍卡名称
    var back: Int? = null
    var backThreshold: String? = null//返现阈值
    var encodedCardNum: String? = null//会籍卡编号（加密后）
    var cardSaleRuleDTO: CardSaleRuleDTO? = null

    /**判断当前登录租户能否使用该基金充值或消费 */
    fun canRechargeOrConsume(): Boolean {
        return if (shopType == StoreCardShopTargetTypeEnum.ALL.value) {
            true
        } else if (shopType == StoreCardShopTargetTypeEnum.ID.value) {
            // For ID-restricted funds, the logged-in tenant must appear in shopVals. A null
            // shopVals or missing login info yields false.
            shopVals?.contains(AppStatics.sLoginInfoBean?.tenantId) ?: false
        } else if (shopType == StoreCardShopTargetTypeEnum.SERVICE_TENANT_ID.value) {
            // For service-tenant funds, the logged-in tenant ID must equal manageTenantId.
            AppStatics.sLoginInfoBean?.tenantId == manageTenantId
        } else {
            // Any other shopType, including null, allows use.
            true
        }
    }
}
