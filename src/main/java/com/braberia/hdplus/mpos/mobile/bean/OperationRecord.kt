/*
 * Describes one operator action for the operation log: who did it, on which device and tenant,
 * which goods, prices and amounts were involved, and when. The companion factory fills the
 * identity fields from the current login, stamps the time and type, and builds logCode. The goods,
 * price, amount, flow and upload fields keep their defaults of null or 0 for the caller to set.
 */
package com.braberia.hdplus.mpos.mobile.bean

import com.braberia.hdplus.mpos.common.util.StringUtils
import com.braberia.hdplus.mpos.mobile.bean.res.LoginInfoBean
import com.braberia.hdplus.mpos.mobile.config.AppStatics

/**
 * 操作记录
 */
class OperationRecord : BaseBean() {
    /**
     * 操作员id
     */
    var cashierId: String? = null

    /**
     * 操作员名称
     */
    var cashierName: String? = null

    /**
     * 设备号
     */
    var equipmentId: String? = null

    /**
     * 租户id
     */
    var tenantId: String? = null

    /**
     * 唯一操作id
     */
    var logCode: String = ""

    /**
     * 商品id集合
     */
    var skuIdList: List<String>? = null

    /**
     * 商品名集合
     */
    var skuNameList: List<String>? = null

    /**
     * 商品数量 以#区分
     */
    var num: String? = null

    /**
     * 操作时间（毫秒时间戳）
     */
    var operationTime: String? = null

    /**
     * 调价前商品价
     */
    var prePrice: String? = null

    /**
     * 调价后商品价
     */
    var currentPrice: String? = null

    /**
     * 交易金额
     */
    var operationAmount: String? = null

    /**
     * 实际金额
     */
    var actualAmount: String? = null

    /**
     * 操作类型
     */
    var operationType: String? = null

    /**
     * 流水单号
     */
    var flowCode: String? = null

    /**
     * 交易时间
     */
    var tradeTime: String? = null

    /**
     * 上传状态
     */
    var uploadStatus = 0

    companion object {

        /**
         * 构造记录基础数据
         */
        fun buildOperationRecordWithBasicInfo(operationType: Int): OperationRecord {
            val operationRecord = OperationRecord()
            // Each of these four fields becomes null when AppStatics.sLoginInfoBean is null, so a
            // record built with no login carries no operator, device or tenant.
            operationRecord.cashierId = AppStatics.sLoginInfoBean?.userId
            operationRecord.cashierName = AppStatics.sLoginInfoBean?.fullName
            operationRecord.equipmentId = AppStatics.sLoginInfoBean?.equipmentId
            operationRecord.tenantId = AppStatics.sLoginInfoBean?.tenantId
            // Stored as milliseconds since the epoch in decimal text, not as a formatted date.
            operationRecord.operationTime = System.currentTimeMillis().toString()
            // The integer type is stored as its decimal text, for example 5 becomes "5".
            operationRecord.operationType = operationType.toString()
            //生成唯一id
            operationRecord.logCode = StringUtils.getUniqueCodeMS("08") + operationType
            return operationRecord
        }
    }


}
