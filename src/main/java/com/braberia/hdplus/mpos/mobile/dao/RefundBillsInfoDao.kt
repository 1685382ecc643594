/*
 * Stores refund orders in RefundBillsInfo, looked up and patched by flow_code. The upload side
 * reads rows with order_upload = 0 and order_state = 1 and sets the flag through
 * updateOrderUpload. The history queries show rows whose order_state is 1 or 2 inside an exclusive
 * refund_time window for one tenant, newest first. getRefundOrderByFlowCode returns null when no
 * row has order_type 3, order_state 1 and the given flow code.
 */
package com.braberia.hdplus.mpos.mobile.dao

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.Update
import com.braberia.hdplus.mpos.mobile.bean.RefundBillsInfo
import com.braberia.hdplus.mpos.mobile.bean.TicketFundBean

/**
 * addRefundBill and updateRefundOrder both resolve conflicts with REPLACE. ticket_fund stores a
 * TicketFundBean through a Room type converter.
 */
@Dao
interface RefundBillsInfoDao {

    /**
     * 新增退款订单
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun addRefundBill(bean: RefundBillsInfo)

    /**
     * 修改退款订单
     */
    @Update(onConflict = OnConflictStrategy.REPLACE)
    fun updateRefundOrder(bean: RefundBillsInfo)

    /**
     * 更新第三方卡券支付金额
     */
    @Query("update RefundBillsInfo set ticket_fund = :ticketFundBean where flow_code = :flowCode")
    fun updateTicketFund(flowCode: String?, ticketFundBean: TicketFundBean)

    /**
     * 根据订单号查询退款订单
     */
    @Query("select * from RefundBillsInfo where order_type = 3 and order_state = 1 and flow_code = :flowCode")
    fun getRefundOrderByFlowCode(flowCode: String?): RefundBillsInfo?

    @Query("select * from RefundBillsInfo where order_upload = 0 and order_type = 3 and order_state = 1 and create_time > :currentTimeMillis")
    fun getRefundOrderNotUpload(currentTimeMillis: Long): MutableList<RefundBillsInfo>

    /**
     * Unlike getRefundOrderNotUpload above, this has no order_type or create_time filter, so it
     * returns every unsent completed refund row whatever its type. getNotRefundedOrder narrows the
     * same set by dropping order_type 2.
     */
    @Query("select * from RefundBillsInfo where order_upload = 0 and order_state = 1")
    fun getAllRefundOrderNotUpload(): MutableList<RefundBillsInfo>

    /**
     * 获取未退款的订单
     */
    @Query("select * from RefundBillsInfo where order_upload = 0 and order_type != 2 and order_state = 1")
    fun getNotRefundedOrder(): MutableList<RefundBillsInfo>

    /**
     * Matches any order_type, so a flow code shared by several completed unsent rows returns all
     * of them. getRefundOrderByTimeAndFlowCode instead takes a flow_code substring and also
     * accepts order_state 2.
     */
    @Query("select * from RefundBillsInfo where  order_upload = 0 and order_state = 1 and flow_code = :flowCode ")
    fun getRefundOrderNotUploadByFlowCode(flowCode: String): MutableList<RefundBillsInfo>

    /**
     * 更新上传状态
     */
    @Query("update RefundBillsInfo set order_upload = :uploadFinish where flow_code = :flowCode")
    fun updateOrderUpload(flowCode: String?, uploadFinish: Int)

    /**
     * 根据时间范围查询交易记录
     */
    @Query("select * from RefundBillsInfo where (order_state = 1 or order_state = 2) and refund_time > :startTime and refund_time < :endTime and tenant_id = :tenantId order by refund_time desc")
    fun getRefundOrderByTime(tenantId: String?, startTime: String, endTime: String): MutableList<RefundBillsInfo>

    /**
     * 根据时间范围查询交易记录
     */
    @Query("select * from RefundBillsInfo where (order_state = 1 or order_state = 2) and refund_time > :startTime and refund_time < :endTime and tenant_id = :tenantId order by refund_time desc limit :count offset :offset")
    fun getRefundOrderByTimeWithLimit(tenantId: String, startTime: String, endTime: String, offset: Int, count: Int): MutableList<RefundBillsInfo>

    /**
     * 根据时间范围查询交易记录
     */
    @Query("select * from RefundBillsInfo where (order_state = 1 or order_state = 2) and refund_time > :startTime and refund_time < :endTime and flow_code like '%' || :flowCode || '%' and tenant_id = :tenantId order by refund_time desc")
    fun getRefundOrderByTimeAndFlowCode(tenantId: String, startTime: String, endTime: String, flowCode: String): MutableList<RefundBillsInfo>

    /**
     * 根据时间范围查询交易记录
     */
    @Query("select * from RefundBillsInfo where (order_state = 1 or order_state = 2) and refund_time > :startTime and refund_time < :endTime and (flow_code like '%' || :flowCode || '%' or customer_mobile like '%' || :phone || '%') and tenant_id = :tenantId order by refund_time desc")
    fun getRefundOrderByTimeAndFlowCodeOrPhone(tenantId: String, startTime: String, endTime: String, flowCode: String, phone: String): MutableList<RefundBillsInfo>

    /**
     * 清除表
     */
    @Query("delete from RefundBillsInfo")
    fun deleteAll()
}
