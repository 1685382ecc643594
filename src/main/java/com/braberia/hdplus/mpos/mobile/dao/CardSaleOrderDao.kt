/*
 * Stores card sale orders in CardSaleOrderReq, addressed by flow_code. Order state, paid amount
 * and payment list are patched per flow code, and unsent rows (order_upload = 0, order_state = 1)
 * are read for upload and flagged with updateOrderUpload. History reads filter by tenant and an
 * exclusive cashier_time window. Upload reads split at a create_time boundary: rows after it must
 * also have auth_request_failure = 1, while rows at or before it need not.
 */
package com.braberia.hdplus.mpos.mobile.dao

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.Update
import com.braberia.hdplus.mpos.mobile.bean.CardSaleOrderReq
import com.braberia.hdplus.mpos.mobile.bean.PayDetailInfo

/**
 * Example with boundary 1000: a row created at 1200 with auth_request_failure 0 is in neither
 * upload list, and the same row with the flag set to 1 is in the offline list. A row created at
 * 1000 is in getCardSaleOrderNotUpload. updateOrderState writes the is_man column from
 * manualConfirm. The payment list is stored in card_sale_pay_list through a Room type converter.
 */
@Dao
interface CardSaleOrderDao {

    /**
     * 新增订单
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun addCardSaleOrder(cardSaleOrder: CardSaleOrderReq)

    /**
     * 更新订单
     */
    @Update(onConflict = OnConflictStrategy.REPLACE)
    fun updateCardSaleOrder(cardSaleOrder: CardSaleOrderReq)

    /**
     * 根据订单号查询销售订单
     */
    @Query("select * from CardSaleOrderReq where flow_code = :flowCode order by cashier_time desc")
    fun getCardSaleOrderByFlowCode(flowCode: String): CardSaleOrderReq

    /**
     * 根据时间范围查询销售订单
     */
    @Query("select * from CardSaleOrderReq where tenant_id = :tenantId and cashier_time > :startTime and cashier_time < :endTime order by cashier_time desc")
    fun getCardSaleOrderByTime(tenantId: String, startTime: String, endTime: String): MutableList<CardSaleOrderReq>

    /**
     * 根据时间查询离线的套卡销售订单
     */
    @Query("select * from CardSaleOrderReq where order_upload = 0 and order_state = 1 and auth_request_failure = 1 and create_time > :currentTimeMillis")
    fun getOfflineCardSaleOrderNotUpload(currentTimeMillis: Long): MutableList<CardSaleOrderReq>

    /**
     * 根据订单号查询离线的套卡销售订单
     */
    @Query("select * from CardSaleOrderReq where order_upload = 0 and order_state = 1 and auth_request_failure = 1 and flow_code = :flowCode")
    fun getOfflineCardSaleOrderNotUploadByFlowCode(flowCode: String): MutableList<CardSaleOrderReq>

    /**
     * 根据更新时间查询未上传的套卡销售订单
     */
    @Query("select * from CardSaleOrderReq where order_upload = 0 and order_state = 1 and create_time <= :currentTimeMillis")
    fun getCardSaleOrderNotUpload(currentTimeMillis: Long): MutableList<CardSaleOrderReq>

    /**
     * 根据订单号查询未上传的套卡销售订单
     */
    @Query("select * from CardSaleOrderReq where order_upload = 0 and order_state = 1 and flow_code = :flowCode")
    fun getCardSaleOrderNotUploadByFlowCode(flowCode: String): MutableList<CardSaleOrderReq>

    /**
     * 更新套卡上传状态
     */
    @Query("update CardSaleOrderReq set order_upload = :uploadFinish where flow_code = :flowCode")
    fun updateOrderUpload(flowCode: String, uploadFinish: Int)

    /**
     * 更新实付金额
     */
    @Query("update CardSaleOrderReq set paid_amount = :paidAmount where flow_code = :flowCode")
    fun updatePaidAmount(flowCode: String, paidAmount: String)

    /**
     * 更新订单状态
     */
    @Query("update CardSaleOrderReq set order_state = :orderState, cashier_time = :cashierTime, order_type = :orderPayType, is_man = :manualConfirm where flow_code = :flowCode")
    fun updateOrderState(
        flowCode: String,
        orderState: Int,
        cashierTime: String,
        orderPayType: Int,
        manualConfirm: Int
    )

    /**
     * 更新支付方式列表
     */
    @Query("update CardSaleOrderReq set card_sale_pay_list = :payDetailInfoList where flow_code = :flowCode")
    fun updatePayDetailInfoList(
        flowCode: String,
        payDetailInfoList: MutableList<PayDetailInfo>
    )

    /**
     * 清除订单表
     */
    @Query("delete from CardSaleOrderReq")
    fun deleteAll()

    /**
     * 根据订单号删除订单
     */
    @Query("delete from CardSaleOrderReq where flow_code = :flowCode")
    fun deleteCardSaleOrder(flowCode: String)

}
