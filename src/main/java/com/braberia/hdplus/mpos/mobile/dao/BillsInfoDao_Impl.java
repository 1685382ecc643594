package com.braberia.hdplus.mpos.mobile.dao;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.SharedSQLiteStatement;
import com.braberia.hdplus.mpos.mobile.bean.res.BillsInfo;
import com.braberia.hdplus.mpos.mobile.dao.converter.PayDetailInfoListConverters;

/**
 * Data access for BillsInfo rows. Every adapter and statement below is tied to the one database
 * passed in, and none can be reassigned.
 */
public final class BillsInfoDao_Impl implements BillsInfoDao {
  private final RoomDatabase __db;

  private final EntityInsertionAdapter<BillsInfo> __insertionAdapterOfBillsInfo;

  /**
   * A single converter instance serves this whole object rather than a new one per call.
   */
  private final PayDetailInfoListConverters __payDetailInfoListConverters = new PayDetailInfoListConverters();

  /**
   * Room's update adapter finds each row by the entity's primary key.
   */
  private final EntityDeletionOrUpdateAdapter<BillsInfo> __updateAdapterOfBillsInfo;

  /**
   * Each shared statement is compiled once and reused. Room hands out a separate one if the cached
   * statement is already in use.
   */
  private final SharedSQLiteStatement __preparedStmtOfDeleteBill;

  private final SharedSQLiteStatement __preparedStmtOfDeleteAll;

  private final SharedSQLiteStatement __preparedStmtOfUpdatePaymentId;

  private final SharedSQLiteStatement __preparedStmtOfUpdatePaidAmount;

  private final SharedSQLiteStatement __preparedStmtOfUpdateChangeAmount;

  private final SharedSQLiteStatement __preparedStmtOfUpdateUsedCouponList;

  private final SharedSQLiteStatement __preparedStmtOfUpdateRoundAmount;

  private final SharedSQLiteStatement __preparedStmtOfUpdateShopTradeCode;

  private final SharedSQLiteStatement __preparedStmtOfUpdateShopTradeCodeSnapshot;

  private final SharedSQLiteStatement __preparedStmtOfUpdatePayableAmount;

  private final SharedSQLiteStatement __preparedStmtOfUpdateOrderState;

  private final SharedSQLiteStatement __preparedStmtOfUpdateOrderUpload;

  private final SharedSQLiteStatement __preparedStmtOfUpdatePayDetailInfoList;

  private final SharedSQLiteStatement __preparedStmtOfUpdateCardRemainAmountMap;

  private final SharedSQLiteStatement __preparedStmtOfUpdateTicketFund;

  private final SharedSQLiteStatement __preparedStmtOfUpdateManualAmount;

  private final SharedSQLiteStatement __preparedStmtOfUpdateCouponAmount;

  private final SharedSQLiteStatement __preparedStmtOfUpdateCouponAmountMap;

  private final SharedSQLiteStatement __preparedStmtOfUpdateShoppingCartItemList;

  private final SharedSQLiteStatement __preparedStmtOfUpdateMemberBean;

  private final SharedSQLiteStatement __preparedStmtOfUpdateDiscountAmount;

  private final SharedSQLiteStatement __preparedStmtOfUpdateStaff;

}
