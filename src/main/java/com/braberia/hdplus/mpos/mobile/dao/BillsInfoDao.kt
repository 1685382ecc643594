/*
 * Persists sales orders in the BillsInfo table and lets checkout code patch single columns of an
 * order found by flow_code, such as discount, coupon, rounding, payment and member data. Upload
 * reads take rows with order_upload = 0 and order_state = 1, and updateOrderUpload writes the flag
 * back afterwards. updateOrderState sets state, cashier_time, order_type and is_man in one
 * statement. Lists, maps and beans passed to the update methods are bound through Room type
 * converters, because Room cannot store those types directly.
 */
package com.braberia.hdplus.mpos.mobile.dao

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.Update
import com.braberia.hdplus.mpos.mobile.bean.BillsInfoSimple
import com.braberia.hdplus.mpos.mobile.bean.PayDetailInfo
import com.braberia.hdplus.mpos.mobile.bean.TicketFundBean
import com.braberia.hdplus.mpos.mobile.bean.res.BillsInfo
import com.braberia.hdplus.mpos.mobile.bean.res.CouponBean
import com.braberia.hdplus.mpos.mobile.bean.res.StaffVO

/**
 * Every update query matches all rows with the given flow_code, so duplicate flow codes are
 * changed together. The single-order reads sort by cashier_time descending, so the row with the
 * latest cashier_time is the one Room maps.
 */
@Dao
interface BillsInfoDao {

    /**
     * 新增订单
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun addBill(bean: BillsInfo)

    /**
     * 修改订单
     */
    @Update(onConflict = OnConflictStrategy.REPLACE)
    fun updateBill(bean: BillsInfo)

    /**
     * Fills the lighter BillsInfoSimple projection from only the listed columns, so that type's
     * fields must match these column names. Both time bounds are exclusive, only one tenant's rows
     * are read, and rowid desc puts the most recently inserted rows first.
     */
    @Query("select flow_code,order_state,order_type,table_code,shop_trade_code,staff_id,staff_name,cashier,create_time,cashier_time,payable_amount,total_amount from BillsInfo where order_state = 1 and referee_order_type in (0,1) and tenant_id = :tenantId and create_time > :startTime and create_time < :endTime order by rowid desc")
    fun getSaleOrderByTimeSimple(tenantId: String, startTime: String, endTime: String): MutableList<BillsInfoSimple>

    /**
     * Together with getSaleOrderNotUpload this splits unsent completed sales at currentTimeMillis.
     * This query takes create_time strictly after it and the other takes create_time at or before
     * it, so a row exactly on the boundary lands only in the other list. Example with boundary
     * 1000: rows created at 999 and 1000 go there, and a row at 1001 comes here.
     */
    @Query("select * from BillsInfo where order_upload = 0 and order_state = 1 and referee_order_type in (0,1) and create_time > :currentTimeMillis")
    fun getOfflineSaleOrderNotUpload(currentTimeMillis: Long): MutableList<BillsInfo>

    /**
     * Unlike the time-based upload queries, this applies no referee_order_type filter. Any unsent
     * completed row with this flow code is returned, in no set order.
     */
    @Query("select * from BillsInfo where order_upload = 0 and order_state = 1 and flow_code = :flowCode")
    fun getOfflineSaleOrderNotUploadByFlowCode(flowCode: String?): MutableList<BillsInfo>

    /**
     * Runs the same SQL as getOfflineSaleOrderNotUploadByFlowCode; only the parameter is non-null
     * here.
     */
    @Query("select * from BillsInfo where order_upload = 0 and order_state = 1 and flow_code = :flowCode")
    fun getOfflineSaleOrderNotUploadByFlowCodeIgnoreOrderType(flowCode: String): MutableList<BillsInfo>

    /**
     * 根据订单号查询销售订单
     */
    @Query("select * from BillsInfo where order_type = 0 and order_state = 1 and flow_code = :flowCode order by cashier_time desc")
    fun getSaleOrderByFlowCode(flowCode: String?): BillsInfo

    /**
     * 根据订单号查询订单
     */
    @Query("select * from BillsInfo where flow_code = :flowCode order by cashier_time desc")
    fun getOrderByFlowCode(flowCode: String?): BillsInfo

    /**
     * This is the complement of getOfflineSaleOrderNotUpload at the same boundary, so calling both
     * with one value covers every unsent completed sale exactly once.
     */
    @Query("select * from BillsInfo where order_upload = 0 and order_state = 1 and referee_order_type in (0,1) and create_time <= :currentTimeMillis")
    fun getSaleOrderNotUpload(currentTimeMillis: Long): MutableList<BillsInfo>

    /**
     * Uses the same filters with no time bound and no ORDER BY, so it returns every unsent
     * completed sale in whatever order SQLite yields.
     */
    @Query("select * from BillsInfo where order_upload = 0 and order_state = 1 and referee_order_type in (0,1)")
    fun getAllSaleOrderNotUpload(): MutableList<BillsInfo>

    /**
     * Does not test order_upload, so completed sales with this flow code are returned whether or
     * not they were already uploaded.
     */
    @Query("select * from BillsInfo where order_state = 1 and referee_order_type in (0,1) and  flow_code = :flowCode")
    fun getSaleOrderNotUploadByFlowCode(flowCode: String?): MutableList<BillsInfo>

    /**
     * 查询最后一笔销售订单
     */
    @Query("select * from BillsInfo where order_state = 1 and referee_order_type in (0,1) order by cashier_time desc limit 1")
    fun getLastSaleOrder(): BillsInfo

    /**
     * 查询销售时间大于某个时间的最后一笔销售订单
     */
    @Query("select * from BillsInfo where order_state = 1 and referee_order_type in (0,1) and create_time >= :afterTime order by cashier_time desc limit 1")
    fun getLastSaleOrderAfterTime(afterTime: Long): BillsInfo

    /**
     * 更新上传状态
     */
    @Query("update BillsInfo set order_upload = :uploadFinish where flow_code = :flowCode")
    fun updateOrderUpload(flowCode: String?, uploadFinish: Int)

    /**
     * 更新实付金额
     */
    @Query("update BillsInfo set paid_amount = :paidAmount where flow_code = :flowCode")
    fun updatePaidAmount(flowCode: String?, paidAmount: String)

    /**
     * 订单状态
     */
    @Query("update BillsInfo set order_state = :orderState, cashier_time = :cashierTime, order_type = :orderPayType, is_man = :isMan where flow_code = :flowCode")
    fun updateOrderState(flowCode: String?, orderState: Int, cashierTime: String, orderPayType: Int, isMan: Int)

    /**
     * 更新找零金额
     */
    @Query("update BillsInfo set change_amount = :changeAmount where flow_code = :flowCode")
    fun updateChangeAmount(flowCode: String?, changeAmount: String)

    /**
     * 更新第三方卡券支付金额
     */
    @Query("update BillsInfo set ticket_fund = :ticketFundBean where flow_code = :flowCode")
    fun updateTicketFund(flowCode: String?, ticketFundBean: TicketFundBean)


    /**
     * 更新支付方式列表
     */
    @Query("update BillsInfo set pay_detail_info_list = :payDetailInfoList where flow_code = :flowCode")
    fun updatePayDetailInfoList(flowCode: String?, payDetailInfoList: MutableList<PayDetailInfo>)

    /**
     * 更新销售人员
     */
    @Query("update BillsInfo set staff = :staff where flow_code = :flowCode")
    fun updateStaff(flowCode: String?, staff: StaffVO?)

    /**
     * 更新订单优惠金额
     */
    @Query("update BillsInfo set discount_amount = :discountAmount where flow_code = :flowCode")
    fun updateDiscountAmount(flowCode: String?, discountAmount: String?)

    /**
     * 更新订单抹零金额
     */
    @Query("update BillsInfo set manual_amount = :manualAmount where flow_code = :flowCode")
    fun updateManualAmount(flowCode: String?, manualAmount: String?)

    /**
     * 更新舍入规则信息
     */
    @Query("update BillsInfo set payable_amount = :payableAmount, round_amount = :roundAmount, round_method = :roundMethod where flow_code = :flowCode")
    fun updateRoundAmount(flowCode: String?, payableAmount: String, roundAmount: String, roundMethod: Int)

    /**
     * 更新实收金额
     */
    @Query("update BillsInfo set payable_amount = :payableAmount where flow_code = :flowCode")
    fun updatePayableAmount(flowCode: String?, payableAmount: String)

    /**
     * 更新优惠券抵扣金额
     */
    @Query("update BillsInfo set coupon_amount = :couponAmount where flow_code = :flowCode")
    fun updateCouponAmount(flowCode: String?, couponAmount: String?)

    /**
     * 更新优惠券
     */
    @Query("update BillsInfo set discount_amount = :discountAmount, payable_amount = :payableAmount, coupon_amount = :couponAmount, used_coupon_list = :usedCouponList where flow_code = :flowCode")
    fun updateUsedCouponList(flowCode: String, discountAmount: String, payableAmount: String, couponAmount: String, usedCouponList: MutableList<CouponBean>)

    /**
     * 更新会员信息
     */
    @Query("update BillsInfo set member_bean = :memberBean where flow_code = :flowCode")
    fun updateMemberBean(flowCode: String?, memberBean: String)

    /**
     * 更新商品列表
     */
    @Query("update BillsInfo set shopping_cart_item_list = :shoppingCartItemList where flow_code = :flowCode")
    fun updateShoppingCartItemList(flowCode: String?, shoppingCartItemList: String)

    /**
     * 更新订单中优惠券减去的金额
     */
    @Query("update BillsInfo set coupon_amount_map = :couponAmountMap where flow_code = :flowCode")
    fun updateCouponAmountMap(
        flowCode: String?,
        couponAmountMap: String
    )

    /**
     * 更新订单中修改后的实付金额
     */
    @Query("update BillsInfo set card_remain_amount_map = :cardRemainAmountMap where flow_code = :flowCode")
    fun updateCardRemainAmountMap(
        flowCode: String?,
        cardRemainAmountMap: Map<String, String>
    )

    /**
     * 更新支付通道
     */
    @Query("update BillsInfo set payment_id = :paymentId where flow_code = :flowCode")
    fun updatePaymentId(flowCode: String?, paymentId: String)

    /**
     * 更新小票编号
     */
    @Query("update BillsInfo set shop_trade_code = :shopTradeCode where flow_code = :flowCode")
    fun updateShopTradeCode(flowCode: String, shopTradeCode: String)

    /**
     * 更新小票编号快照
     */
    @Query("update BillsInfo set shop_trade_code_snapshot = :shopTradeCodeSnapshot where flow_code = :flowCode")
    fun updateShopTradeCodeSnapshot(flowCode: String, shopTradeCodeSnapshot: String)

    /**
     * 清除订单表
     */
    @Query("delete from BillsInfo")
    fun deleteAll()

    /**
     * 根据订单号删除订单
     */
    @Query("delete from BillsInfo where flow_code = :flowCode")
    fun deleteBill(flowCode: String)

}
