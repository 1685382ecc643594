/*
 * Stores refunds in RechargeRefundOrder and filters them per tenant by an exclusive refund_time
 * window, sorted by refund_time descending. Lookups can be whole, paged, by a substring of
 * flow_code or customer_mobile, or by exact flow_code. getRefundOrderByFlowCode lists every refund
 * for one flow_code regardless of time.
 */
package com.braberia.hdplus.mpos.mobile.dao

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.Update
import com.braberia.hdplus.mpos.mobile.bean.RechargeRefundOrder

/**
 * The exact flow_code query differs from the OR query, which also matches partial flow codes.
 * Searching for 12 matches A123 in the OR query, but only the flow code 12 in the exact one. The
 * paged query binds count and offset by name, as in the recharge order store.
 */
@Dao
interface RechargeRefundOrderDao {

    /**
     * 新增交易记录
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insert(rechargeRefundOrder: RechargeRefundOrder)

    /**
     * 修改交易记录
     */
    @Update(onConflict = OnConflictStrategy.REPLACE)
    fun update(rechargeRefundOrder: RechargeRefundOrder)

    /**
     * 根据时间范围查询交易记录
     */
    @Query("select * from RechargeRefundOrder where refund_time > :startTime and refund_time < :endTime and tenant_id = :tenantId order by refund_time desc")
    fun getRefundOrderByTime(tenantId: String, startTime: String, endTime: String): MutableList<RechargeRefundOrder>

    /**
     * 根据时间范围查询交易记录
     */
    @Query("select * from RechargeRefundOrder where refund_time > :startTime and refund_time < :endTime and tenant_id = :tenantId order by refund_time desc limit :count offset :offset")
    fun getRefundOrderByTimeWithLimit(tenantId: String, startTime: String, endTime: String, offset: Int, count: Int): MutableList<RechargeRefundOrder>

    /**
     * 根据时间范围查询交易记录(销售订单或手机号)
     */
    @Query("select * from RechargeRefundOrder where refund_time > :startTime and refund_time < :endTime and (flow_code like '%' || :flowCode || '%' or customer_mobile like '%' || :phone || '%') and tenant_id = :tenantId order by refund_time desc")
    fun getRefundOrderByTimeAndFlowCodeOrPhone(tenantId: String, startTime: String, endTime: String, flowCode: String, phone: String): MutableList<RechargeRefundOrder>

    /**
     * 根据时间范围查询交易记录
     */
    @Query("select * from RechargeRefundOrder where refund_time > :startTime and refund_time < :endTime and flow_code = :flowCode and tenant_id = :tenantId order by refund_time desc")
    fun getRefundOrderByTimeAndFlowCode(tenantId: String, startTime: String, endTime: String, flowCode: String): MutableList<RechargeRefundOrder>

    /**
     * 根据销售订单查询退款订单
     */
    @Query("select * from RechargeRefundOrder where flow_code = :flowCode and tenant_id = :tenantId order by refund_time desc")
    fun getRefundOrderByFlowCode(tenantId: String, flowCode: String): MutableList<RechargeRefundOrder>

    /**
     * 清除表
     */
    @Query("delete from RechargeRefundOrder")
    fun deleteAll()

}
