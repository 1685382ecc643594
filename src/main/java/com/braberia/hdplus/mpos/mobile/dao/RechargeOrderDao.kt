/*
 * Stores recharge transactions in RechargeOrder and queries them per tenant within an exclusive
 * create_time window, newest first. Results can be read whole, paged, or narrowed by a substring
 * of original_flow_code or customer_mobile. The flow code and phone filters are joined with OR, so
 * a row matching either one is returned. insert and update use REPLACE on conflict.
 */
package com.braberia.hdplus.mpos.mobile.dao

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.Update
import com.braberia.hdplus.mpos.mobile.bean.RechargeOrder

/**
 * Room binds parameters by name, so getRechargeOrderByTimeWithLimit takes offset before count even
 * though SQL applies LIMIT first. Offset 20 with count 10 yields the 21st to 30th newest rows.
 */
@Dao
interface RechargeOrderDao {

    /**
     * 新增交易记录
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insert(rechargeOrder: RechargeOrder)

    /**
     * 修改交易记录
     */
    @Update(onConflict = OnConflictStrategy.REPLACE)
    fun update(rechargeOrder: RechargeOrder)

    /**
     * 根据时间范围查询交易记录
     */
    @Query("select * from RechargeOrder where create_time > :startTime and create_time < :endTime and tenant_id = :tenantId order by create_time desc")
    fun getRechargeOrderByTime(tenantId:String?, startTime: String, endTime: String): MutableList<RechargeOrder>

    /**
     * 根据时间范围查询交易记录
     */
    @Query("select * from RechargeOrder where create_time > :startTime and create_time < :endTime and tenant_id = :tenantId order by create_time desc limit :count offset :offset")
    fun getRechargeOrderByTimeWithLimit(tenantId:String, startTime: String, endTime: String, offset: Int, count: Int): MutableList<RechargeOrder>

    /**
     * 根据时间范围查询交易记录(销售订单或手机号)
     */
    @Query("select * from RechargeOrder where create_time > :startTime and create_time < :endTime and (original_flow_code like '%' || :flowCode || '%' or customer_mobile like '%' || :phone || '%') and tenant_id = :tenantId order by create_time desc")
    fun getRechargeOrderByTimeAndFlowCodeOrPhone(tenantId:String, startTime: String, endTime: String, flowCode: String, phone: String): MutableList<RechargeOrder>

    /**
     * 根据订单号查询交易记录
     */
    @Query("select * from RechargeOrder where flow_code = :flowCode and tenant_id = :tenantId order by create_time desc")
    fun getRechargeOrderByFlowCode(tenantId:String, flowCode: String): MutableList<RechargeOrder>

    /**
     * 清除表
     */
    @Query("delete from RechargeOrder")
    fun deleteAll()

}
