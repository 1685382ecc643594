/*
 * Stores member trade records in MemberTradeOrderBean, identified by order_code and dated by
 * trade_time. Records are added, patched field by field by order_code, and read back for history
 * by an exclusive trade_time window with no tenant filter. For upload, unsent records with
 * order_state 1 are split at a boundary: after it only those with auth_request_failure = 1 are
 * offered, while at or before it all are. updateOrderState rewrites trade_time together with the
 * state, so completing a record can move it across that boundary.
 */
package com.braberia.hdplus.mpos.mobile.dao

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.Update
import com.braberia.hdplus.mpos.mobile.bean.MemberTradeOrderBean
import com.braberia.hdplus.mpos.mobile.bean.PayDetailInfo

/**
 * A record after the boundary whose auth_request_failure is not 1 appears in neither upload list
 * until the boundary passes it. With boundary 1000, a record at 1200 with flag 0 is skipped by
 * both lists, and with flag 1 it is offered by the offline list. getMemberTradeOrderByOrderCode
 * returns null when no row matches, and returns the row with the latest trade_time when several
 * do. Paid amount, pay channel name and payment list are each patched by separate calls keyed on
 * order_code.
 */
@Dao
interface MemberTradeOrderDao {

    /**
     * 新增订单
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun addMemberTradeOrder(memberTradeOrder: MemberTradeOrderBean)

    /**
     * 更新订单
     */
    @Update(onConflict = OnConflictStrategy.REPLACE)
    fun updateMemberTradeOrder(memberTradeOrder: MemberTradeOrderBean)

    /**
     * 根据订单号查询交易记录
     */
    @Query("select * from MemberTradeOrderBean where order_code = :orderCode order by trade_time desc")
    fun getMemberTradeOrderByOrderCode(orderCode: String): MemberTradeOrderBean?

    /**
     * 根据时间范围查询交易记录
     */
    @Query("select * from MemberTradeOrderBean where trade_time > :startTime and trade_time < :endTime order by trade_time desc")
    fun getMemberTradeOrderByTime(startTime: String, endTime: String): MutableList<MemberTradeOrderBean>

    /**
     * 根据时间查询离线的交易记录
     */
    @Query("select * from MemberTradeOrderBean where order_upload = 0 and order_state = 1 and auth_request_failure = 1 and trade_time > :currentTimeMillis")
    fun getOfflineMemberTradeOrderNotUpload(currentTimeMillis: Long): MutableList<MemberTradeOrderBean>

    /**
     * 根据订单号查询离线的交易记录
     */
    @Query("select * from MemberTradeOrderBean where order_upload = 0 and order_state = 1 and auth_request_failure = 1 and order_code = :orderCode")
    fun getOfflineMemberTradeOrderNotUploadByOrderCode(orderCode: String): MutableList<MemberTradeOrderBean>

    /**
     * 根据更新时间查询未上传的交易记录
     */
    @Query("select * from MemberTradeOrderBean where order_upload = 0 and order_state = 1 and trade_time <= :currentTimeMillis")
    fun getMemberTradeOrderNotUpload(currentTimeMillis: Long): MutableList<MemberTradeOrderBean>

    /**
     * 根据订单号查询未上传的交易记录
     */
    @Query("select * from MemberTradeOrderBean where order_upload = 0 and order_state = 1 and order_code = :orderCode")
    fun getMemberTradeOrderNotUploadByOrderCode(orderCode: String): MutableList<MemberTradeOrderBean>

    /**
     * 更新交易记录上传状态
     */
    @Query("update MemberTradeOrderBean set order_upload = :uploadFinish where order_code = :orderCode")
    fun updateOrderUpload(orderCode: String, uploadFinish: Int)

    /**
     * 更新实付金额
     */
    @Query("update MemberTradeOrderBean set paid_amount = :paidAmount where order_code = :orderCode")
    fun updatePaidAmount(orderCode: String, paidAmount: String)

    /**
     * 更新订单状态
     */
    @Query("update MemberTradeOrderBean set order_state = :orderState, trade_time = :tradeTime, order_type = :orderPayType, is_man = :manualConfirm where order_code = :orderCode")
    fun updateOrderState(
        orderCode: String,
        orderState: Int,
        tradeTime: String,
        orderPayType: Int,
        manualConfirm: Int
    )

    /**
     * 更新支付方式
     */
    @Query("update MemberTradeOrderBean set pay_channel_name = :payChannelName where order_code = :orderCode")
    fun updatePayChannelName(
        orderCode: String,
        payChannelName: String
    )

    /**
     * 更新支付方式列表
     */
    @Query("update MemberTradeOrderBean set member_trade_pay_list = :payDetailInfoList where order_code = :orderCode")
    fun updatePayDetailInfoList(
        orderCode: String,
        payDetailInfoList: MutableList<PayDetailInfo>
    )

    /**
     * 清除订单表
     */
    @Query("delete from MemberTradeOrderBean")
    fun deleteAll()

    /**
     * 根据订单号删除交易记录
     */
    @Query("delete from MemberTradeOrderBean where order_code = :orderCode")
    fun deleteMemberTradeOrder(orderCode: String)

}
