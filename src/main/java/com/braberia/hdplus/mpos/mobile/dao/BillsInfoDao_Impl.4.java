package com.braberia.hdplus.mpos.mobile.dao;

import android.database.Cursor;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;
import com.braberia.hdplus.mpos.mobile.bean.res.BillsInfo;
import com.braberia.hdplus.mpos.mobile.bean.res.StaffVO;
import com.braberia.hdplus.mpos.mobile.dao.converter.CouponBeanConverters;
import com.braberia.hdplus.mpos.mobile.dao.converter.ListStringConverters;
import com.braberia.hdplus.mpos.mobile.dao.converter.MapStringConverters;
import com.braberia.hdplus.mpos.mobile.dao.converter.MemberBeanConverters;
import com.braberia.hdplus.mpos.mobile.dao.converter.PayDetailInfoListConverters;
import com.braberia.hdplus.mpos.mobile.dao.converter.ShoppingCartItemBeanConverters;
import com.braberia.hdplus.mpos.mobile.dao.converter.StaffVOConverters;
import com.braberia.hdplus.mpos.mobile.dao.converter.TicketFundBeanConverters;

// Room DAO implementation for the bills table. The update methods write a single column
// for a flow code, and the lookup reads one bill row and maps its columns onto a BillsInfo object.
public final class BillsInfoDao_Impl implements BillsInfoDao {
  private final RoomDatabase __db;

  private final SharedSQLiteStatement __preparedStmtOfUpdateMemberBean;

  private final SharedSQLiteStatement __preparedStmtOfUpdateCouponAmountMap;

  private final SharedSQLiteStatement __preparedStmtOfUpdateStaff;

  private final SharedSQLiteStatement __preparedStmtOfUpdateDiscountAmount;

  private final SharedSQLiteStatement __preparedStmtOfUpdateShoppingCartItemList;

  /**
   * One converter instance is kept for the life of the DAO and reused by every lookup.
   */
  private final PayDetailInfoListConverters __payDetailInfoListConverters = new PayDetailInfoListConverters();

  /**
   * Replaces the stored coupon amount map text for the bill with this flow code. A null map stores
   * SQL NULL.
   */
  @Override
  public void updateCouponAmountMap(final String flowCode, final String couponAmountMap) {
    // This blocking call is rejected while a suspending transaction is active on the database, so
    // each method here has to run outside one.
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateCouponAmountMap.acquire();
    int _argIndex = 1;
    if (couponAmountMap == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, couponAmountMap);
    }
    // The new column value is bound to the first placeholder and the flow code to the second. The
    // prepared statement's placeholders must stay in that order, or the value would be matched
    // against flowCode and nothing useful would be updated.
    _argIndex = 2;
    if (flowCode == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, flowCode);
    }
    // The update runs in its own transaction. If executeUpdateDelete throws,
    // setTransactionSuccessful is skipped and endTransaction rolls the write back. Called inside
    // an outer transaction, it joins that one.
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      // The statement is released only after the transaction ends, and in finally, so the shared
      // compiled statement goes back to its pool even when the update fails. Using _stmt after
      // this point is not allowed.
      __preparedStmtOfUpdateCouponAmountMap.release(_stmt);
    }
  }

  /**
   * Replaces the stored shopping cart item list text for the bill with this flow code. The caller
   * supplies the already serialised text, and a null value stores SQL NULL.
   */
  @Override
  public void updateShoppingCartItemList(final String flowCode, final String shoppingCartItemList) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateShoppingCartItemList.acquire();
    int _argIndex = 1;
    if (shoppingCartItemList == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, shoppingCartItemList);
    }
    _argIndex = 2;
    if (flowCode == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, flowCode);
    }
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfUpdateShoppingCartItemList.release(_stmt);
    }
  }

  /**
   * Replaces the stored member text for the bill with this flow code. A null value stores SQL
   * NULL.
   */
  @Override
  public void updateMemberBean(final String flowCode, final String memberBean) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateMemberBean.acquire();
    int _argIndex = 1;
    if (memberBean == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, memberBean);
    }
    _argIndex = 2;
    if (flowCode == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, flowCode);
    }
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfUpdateMemberBean.release(_stmt);
    }
  }

  /**
   * Replaces the stored discount amount for the bill with this flow code. It is kept as text, and
   * a null value stores SQL NULL.
   */
  @Override
  public void updateDiscountAmount(final String flowCode, final String discountAmount) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateDiscountAmount.acquire();
    int _argIndex = 1;
    if (discountAmount == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, discountAmount);
    }
    _argIndex = 2;
    if (flowCode == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, flowCode);
    }
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfUpdateDiscountAmount.release(_stmt);
    }
  }

  /**
   * Stores the staff object for the bill with this flow code, after converting it to text with
   * StaffVOConverters.
   */
  @Override
  public void updateStaff(final String flowCode, final StaffVO staffVO) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateStaff.acquire();
    int _argIndex = 1;
    // The StaffVO is turned into text before binding. If the converter returns null, the column is
    // set to SQL NULL, which getOrderByFlowCode then hands back to StaffVOConverters.fromString.
    final String _tmp = StaffVOConverters.fromArrayList(staffVO);
    if (_tmp == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, _tmp);
    }
    _argIndex = 2;
    if (flowCode == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, flowCode);
    }
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfUpdateStaff.release(_stmt);
    }
  }

  /**
   * Loads one bill by flow code and maps all of its columns onto a new BillsInfo. It returns null
   * when no row matches.
   */
  @Override
  public BillsInfo getOrderByFlowCode(final String flowCode) {
    final String _sql = "SELECT * FROM bills WHERE flowCode=?";
    // The query object is taken from a shared pool and sized for one bind argument; it goes back
    // to the pool in the finally block below.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // A null flow code binds SQL NULL, and "flowCode = NULL" is never true in SQL, so a null
    // argument always finds no row and yields null rather than a bill with a null flow code.
    if (flowCode == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, flowCode);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Every column index is resolved up front. Because the query is SELECT *, a table missing
      // any of these columns makes this throw before any field is read, rather than leaving a
      // partially filled bill.
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "_ID");
      final int _cursorIndexOfFlowCode = CursorUtil.getColumnIndexOrThrow(_cursor, "flowCode");
      final int _cursorIndexOfPaymentId = CursorUtil.getColumnIndexOrThrow(_cursor, "paymentId");
      final int _cursorIndexOfPlatformTenantId = CursorUtil.getColumnIndexOrThrow(_cursor, "platformTenantId");
      final int _cursorIndexOfTenantId = CursorUtil.getColumnIndexOrThrow(_cursor, "tenantId");
      final int _cursorIndexOfStallName = CursorUtil.getColumnIndexOrThrow(_cursor, "stallName");
      final int _cursorIndexOfPosCode = CursorUtil.getColumnIndexOrThrow(_cursor, "posCode");
      final int _cursorIndexOfSellerId = CursorUtil.getColumnIndexOrThrow(_cursor, "sellerId");
      final int _cursorIndexOfEquipmentId = CursorUtil.getColumnIndexOrThrow(_cursor, "equipmentId");
      final int _cursorIndexOfCashierId = CursorUtil.getColumnIndexOrThrow(_cursor, "cashierId");
      final int _cursorIndexOfCashierCode = CursorUtil.getColumnIndexOrThrow(_cursor, "cashierCode");
      final int _cursorIndexOfCashierName = CursorUtil.getColumnIndexOrThrow(_cursor, "cashierName");
      final int _cursorIndexOfMemberBean = CursorUtil.getColumnIndexOrThrow(_cursor, "memberBean");
      final int _cursorIndexOfPayableAmount = CursorUtil.getColumnIndexOrThrow(_cursor, "payableAmount");
      final int _cursorIndexOfPaidAmount = CursorUtil.getColumnIndexOrThrow(_cursor, "paidAmount");
      final int _cursorIndexOfChangeAmount = CursorUtil.getColumnIndexOrThrow(_cursor, "changeAmount");
      final int _cursorIndexOfTradeTime = CursorUtil.getColumnIndexOrThrow(_cursor, "tradeTime");
      final int _cursorIndexOfCashierTime = CursorUtil.getColumnIndexOrThrow(_cursor, "cashierTime");
      final int _cursorIndexOfOrderState = CursorUtil.getColumnIndexOrThrow(_cursor, "orderState");
      final int _cursorIndexOfOrderPayType = CursorUtil.getColumnIndexOrThrow(_cursor, "orderPayType");
      final int _cursorIndexOfIsMan = CursorUtil.getColumnIndexOrThrow(_cursor, "isMan");
      final int _cursorIndexOfUploadFinish = CursorUtil.getColumnIndexOrThrow(_cursor, "uploadFinish");
      final int _cursorIndexOfItemAmount = CursorUtil.getColumnIndexOrThrow(_cursor, "itemAmount");
      final int _cursorIndexOfDiscountAmount = CursorUtil.getColumnIndexOrThrow(_cursor, "discountAmount");
      final int _cursorIndexOfManualAmount = CursorUtil.getColumnIndexOrThrow(_cursor, "manualAmount");
      final int _cursorIndexOfNeglectAmount = CursorUtil.getColumnIndexOrThrow(_cursor, "neglectAmount");
      final int _cursorIndexOfRoundAmount = CursorUtil.getColumnIndexOrThrow(_cursor, "roundAmount");
      final int _cursorIndexOfRoundMethod = CursorUtil.getColumnIndexOrThrow(_cursor, "roundMethod");
      final int _cursorIndexOfCouponAmount = CursorUtil.getColumnIndexOrThrow(_cursor, "couponAmount");
      final int _cursorIndexOfActivityIdList = CursorUtil.getColumnIndexOrThrow(_cursor, "activityIdList");
      final int _cursorIndexOfUsedCouponList = CursorUtil.getColumnIndexOrThrow(_cursor, "usedCouponList");
      final int _cursorIndexOfShoppingCartItemList = CursorUtil.getColumnIndexOrThrow(_cursor, "shoppingCartItemList");
      final int _cursorIndexOfPayDetailInfoList = CursorUtil.getColumnIndexOrThrow(_cursor, "payDetailInfoList");
      final int _cursorIndexOfTicketFund = CursorUtil.getColumnIndexOrThrow(_cursor, "ticketFund");
      final int _cursorIndexOfCouponAmountMap = CursorUtil.getColumnIndexOrThrow(_cursor, "couponAmountMap");
      final int _cursorIndexOfCardRemainAmountMap = CursorUtil.getColumnIndexOrThrow(_cursor, "cardRemainAmountMap");
      final int _cursorIndexOfStaffVO = CursorUtil.getColumnIndexOrThrow(_cursor, "staffVO");
      final int _cursorIndexOfTag = CursorUtil.getColumnIndexOrThrow(_cursor, "tag");
      final int _cursorIndexOfHaveTicketCoupon = CursorUtil.getColumnIndexOrThrow(_cursor, "haveTicketCoupon");
      final int _cursorIndexOfShopTradeCode = CursorUtil.getColumnIndexOrThrow(_cursor, "shopTradeCode");
      final int _cursorIndexOfShopTradeCodeSnapshot = CursorUtil.getColumnIndexOrThrow(_cursor, "shopTradeCodeSnapshot");
      final int _cursorIndexOfCaterNo = CursorUtil.getColumnIndexOrThrow(_cursor, "caterNo");
      final BillsInfo _result;
      // Only the first matching row is mapped. If several rows share this flow code the rest are
      // ignored, and if none match the method returns null instead of throwing, so callers must
      // handle a null bill.
      if(_cursor.moveToFirst()) {
        _result = new BillsInfo();
        final long _tmp;
        // _ID is read as a long with no null check.
        _tmp = _cursor.getLong(_cursorIndexOfId);
        _result.set_ID(_tmp);
        final String _tmpFlowCode;
        if (_cursor.isNull(_cursorIndexOfFlowCode)) {
          _tmpFlowCode = null;
        } else {
          _tmpFlowCode = _cursor.getString(_cursorIndexOfFlowCode);
        }
        _result.setFlowCode(_tmpFlowCode);
        final String _tmpPaymentId;
        if (_cursor.isNull(_cursorIndexOfPaymentId)) {
          _tmpPaymentId = null;
        } else {
          _tmpPaymentId = _cursor.getString(_cursorIndexOfPaymentId);
        }
        _result.setPaymentId(_tmpPaymentId);
        final String _tmpPlatformTenantId;
        if (_cursor.isNull(_cursorIndexOfPlatformTenantId)) {
          _tmpPlatformTenantId = null;
        } else {
          _tmpPlatformTenantId = _cursor.getString(_cursorIndexOfPlatformTenantId);
        }
        _result.setPlatformTenantId(_tmpPlatformTenantId);
        final String _tmpTenantId;
        if (_cursor.isNull(_cursorIndexOfTenantId)) {
          _tmpTenantId = null;
        } else {
          _tmpTenantId = _cursor.getString(_cursorIndexOfTenantId);
        }
        _result.setTenantId(_tmpTenantId);
        final String _tmpStallName;
        if (_cursor.isNull(_cursorIndexOfStallName)) {
          _tmpStallName = null;
        } else {
          _tmpStallName = _cursor.getString(_cursorIndexOfStallName);
        }
        _result.setStallName(_tmpStallName);
        final String _tmpPosCode;
        if (_cursor.isNull(_cursorIndexOfPosCode)) {
          _tmpPosCode = null;
        } else {
          _tmpPosCode = _cursor.getString(_cursorIndexOfPosCode);
        }
        _result.setPosCode(_tmpPosCode);
        final String _tmpSellerId;
        if (_cursor.isNull(_cursorIndexOfSellerId)) {
          _tmpSellerId = null;
        } else {
          _tmpSellerId = _cursor.getString(_cursorIndexOfSellerId);
        }
        _result.setSellerId(_tmpSellerId);
        final String _tmpEquipmentId;
        if (_cursor.isNull(_cursorIndexOfEquipmentId)) {
          _tmpEquipmentId = null;
        } else {
          _tmpEquipmentId = _cursor.getString(_cursorIndexOfEquipmentId);
        }
        _result.setEquipmentId(_tmpEquipmentId);
        final String _tmpCashierId;
        if (_cursor.isNull(_cursorIndexOfCashierId)) {
          _tmpCashierId = null;
        } else {
          _tmpCashierId = _cursor.getString(_cursorIndexOfCashierId);
        }
        _result.setCashierId(_tmpCashierId);
        final String _tmpCashierCode;
        if (_cursor.isNull(_cursorIndexOfCashierCode)) {
          _tmpCashierCode = null;
        } else {
          _tmpCashierCode = _cursor.getString(_cursorIndexOfCashierCode);
        }
        _result.setCashierCode(_tmpCashierCode);
        final String _tmpCashierName;
        if (_cursor.isNull(_cursorIndexOfCashierName)) {
          _tmpCashierName = null;
        } else {
          _tmpCashierName = _cursor.getString(_cursorIndexOfCashierName);
        }
        _result.setCashierName(_tmpCashierName);
        final String _tmp_1;
        if (_cursor.isNull(_cursorIndexOfMemberBean)) {
          _tmp_1 = null;
        } else {
          _tmp_1 = _cursor.getString(_cursorIndexOfMemberBean);
        }
        // Null column values are passed straight to the converter, so the converter decides what a
        // missing memberBean becomes. The same applies to every converter-backed field below.
        _result.setMemberBean(MemberBeanConverters.fromString(_tmp_1));
        final String _tmpPayableAmount;
        if (_cursor.isNull(_cursorIndexOfPayableAmount)) {
          _tmpPayableAmount = null;
        } else {
          _tmpPayableAmount = _cursor.getString(_cursorIndexOfPayableAmount);
        }
        // Amounts are stored and returned as text; no numeric parsing happens here, so format and
        // precision are whatever was written.
        _result.setPayableAmount(_tmpPayableAmount);
        final String _tmpPaidAmount;
        if (_cursor.isNull(_cursorIndexOfPaidAmount)) {
          _tmpPaidAmount = null;
        } else {
          _tmpPaidAmount = _cursor.getString(_cursorIndexOfPaidAmount);
        }
        _result.setPaidAmount(_tmpPaidAmount);
        final String _tmpChangeAmount;
        if (_cursor.isNull(_cursorIndexOfChangeAmount)) {
          _tmpChangeAmount = null;
        } else {
          _tmpChangeAmount = _cursor.getString(_cursorIndexOfChangeAmount);
        }
        _result.setChangeAmount(_tmpChangeAmount);
        final String _tmpTradeTime;
        if (_cursor.isNull(_cursorIndexOfTradeTime)) {
          _tmpTradeTime = null;
        } else {
          _tmpTradeTime = _cursor.getString(_cursorIndexOfTradeTime);
        }
        _result.setTradeTime(_tmpTradeTime);
        final String _tmpCashierTime;
        if (_cursor.isNull(_cursorIndexOfCashierTime)) {
          _tmpCashierTime = null;
        } else {
          _tmpCashierTime = _cursor.getString(_cursorIndexOfCashierTime);
        }
        _result.setCashierTime(_tmpCashierTime);
        final int _tmpOrderState;
        // The int columns are read without a null check, so orderState, orderPayType, isMan,
        // uploadFinish, roundMethod, tag and haveTicketCoupon are expected to hold values in every
        // row.
        _tmpOrderState = _cursor.getInt(_cursorIndexOfOrderState);
        _result.setOrderState(_tmpOrderState);
        final int _tmpOrderPayType;
        _tmpOrderPayType = _cursor.getInt(_cursorIndexOfOrderPayType);
        _result.setOrderPayType(_tmpOrderPayType);
        final int _tmpIsMan;
        _tmpIsMan = _cursor.getInt(_cursorIndexOfIsMan);
        _result.setIsMan(_tmpIsMan);
        final int _tmpUploadFinish;
        _tmpUploadFinish = _cursor.getInt(_cursorIndexOfUploadFinish);
        _result.setUploadFinish(_tmpUploadFinish);
        final String _tmpItemAmount;
        if (_cursor.isNull(_cursorIndexOfItemAmount)) {
          _tmpItemAmount = null;
        } else {
          _tmpItemAmount = _cursor.getString(_cursorIndexOfItemAmount);
        }
        _result.setItemAmount(_tmpItemAmount);
        final String _tmpDiscountAmount;
        if (_cursor.isNull(_cursorIndexOfDiscountAmount)) {
          _tmpDiscountAmount = null;
        } else {
          _tmpDiscountAmount = _cursor.getString(_cursorIndexOfDiscountAmount);
        }
        _result.setDiscountAmount(_tmpDiscountAmount);
        final String _tmpManualAmount;
        if (_cursor.isNull(_cursorIndexOfManualAmount)) {
          _tmpManualAmount = null;
        } else {
          _tmpManualAmount = _cursor.getString(_cursorIndexOfManualAmount);
        }
        _result.setManualAmount(_tmpManualAmount);
        final String _tmpNeglectAmount;
        if (_cursor.isNull(_cursorIndexOfNeglectAmount)) {
          _tmpNeglectAmount = null;
        } else {
          _tmpNeglectAmount = _cursor.getString(_cursorIndexOfNeglectAmount);
        }
        _result.setNeglectAmount(_tmpNeglectAmount);
        final String _tmpRoundAmount;
        if (_cursor.isNull(_cursorIndexOfRoundAmount)) {
          _tmpRoundAmount = null;
        } else {
          _tmpRoundAmount = _cursor.getString(_cursorIndexOfRoundAmount);
        }
        _result.setRoundAmount(_tmpRoundAmount);
        final int _tmpRoundMethod;
        _tmpRoundMethod = _cursor.getInt(_cursorIndexOfRoundMethod);
        _result.setRoundMethod(_tmpRoundMethod);
        final String _tmpCouponAmount;
        if (_cursor.isNull(_cursorIndexOfCouponAmount)) {
          _tmpCouponAmount = null;
        } else {
          _tmpCouponAmount = _cursor.getString(_cursorIndexOfCouponAmount);
        }
        _result.setCouponAmount(_tmpCouponAmount);
        final String _tmp_2;
        if (_cursor.isNull(_cursorIndexOfActivityIdList)) {
          _tmp_2 = null;
        } else {
          _tmp_2 = _cursor.getString(_cursorIndexOfActivityIdList);
        }
        _result.setActivityIdList(ListStringConverters.fromString(_tmp_2));
        final String _tmp_3;
        if (_cursor.isNull(_cursorIndexOfUsedCouponList)) {
          _tmp_3 = null;
        } else {
          _tmp_3 = _cursor.getString(_cursorIndexOfUsedCouponList);
        }
        _result.setUsedCouponList(CouponBeanConverters.fromString(_tmp_3));
        final String _tmp_4;
        if (_cursor.isNull(_cursorIndexOfShoppingCartItemList)) {
          _tmp_4 = null;
        } else {
          _tmp_4 = _cursor.getString(_cursorIndexOfShoppingCartItemList);
        }
        _result.setShoppingCartItemList(ShoppingCartItemBeanConverters.fromString(_tmp_4));
        final String _tmp_5;
        if (_cursor.isNull(_cursorIndexOfPayDetailInfoList)) {
          _tmp_5 = null;
        } else {
          _tmp_5 = _cursor.getString(_cursorIndexOfPayDetailInfoList);
        }
        // Unlike the other converters, which are called statically, this one goes through the
        // single instance held in __payDetailInfoListConverters.
        _result.setPayDetailInfoList(__payDetailInfoListConverters.fromString(_tmp_5));
        final String _tmp_6;
        if (_cursor.isNull(_cursorIndexOfTicketFund)) {
          _tmp_6 = null;
        } else {
          _tmp_6 = _cursor.getString(_cursorIndexOfTicketFund);
        }
        _result.setTicketFund(TicketFundBeanConverters.fromString(_tmp_6));
        final String _tmp_7;
        if (_cursor.isNull(_cursorIndexOfCouponAmountMap)) {
          _tmp_7 = null;
        } else {
          _tmp_7 = _cursor.getString(_cursorIndexOfCouponAmountMap);
        }
        _result.setCouponAmountMap(MapStringConverters.fromString(_tmp_7));
        final String _tmp_8;
        if (_cursor.isNull(_cursorIndexOfCardRemainAmountMap)) {
          _tmp_8 = null;
        } else {
          _tmp_8 = _cursor.getString(_cursorIndexOfCardRemainAmountMap);
        }
        _result.setCardRemainAmountMap(MapStringConverters.fromString(_tmp_8));
        final StaffVO _tmpStaffVO;
        final String _tmp_9;
        if (_cursor.isNull(_cursorIndexOfStaffVO)) {
          _tmp_9 = null;
        } else {
          _tmp_9 = _cursor.getString(_cursorIndexOfStaffVO);
        }
        _tmpStaffVO = StaffVOConverters.fromString(_tmp_9);
        _result.setStaffVO(_tmpStaffVO);
        final int _tmpTag;
        _tmpTag = _cursor.getInt(_cursorIndexOfTag);
        _result.setTag(_tmpTag);
        final int _tmpHaveTicketCoupon;
        _tmpHaveTicketCoupon = _cursor.getInt(_cursorIndexOfHaveTicketCoupon);
        _result.setHaveTicketCoupon(_tmpHaveTicketCoupon);
        final String _tmpShopTradeCode;
        if (_cursor.isNull(_cursorIndexOfShopTradeCode)) {
          _tmpShopTradeCode = null;
        } else {
          _tmpShopTradeCode = _cursor.getString(_cursorIndexOfShopTradeCode);
        }
        _result.setShopTradeCode(_tmpShopTradeCode);
        final String _tmpShopTradeCodeSnapshot;
        if (_cursor.isNull(_cursorIndexOfShopTradeCodeSnapshot)) {
          _tmpShopTradeCodeSnapshot = null;
        } else {
          _tmpShopTradeCodeSnapshot = _cursor.getString(_cursorIndexOfShopTradeCodeSnapshot);
        }
        _result.setShopTradeCodeSnapshot(_tmpShopTradeCodeSnapshot);
        final String _tmpCaterNo;
        if (_cursor.isNull(_cursorIndexOfCaterNo)) {
          _tmpCaterNo = null;
        } else {
          _tmpCaterNo = _cursor.getString(_cursorIndexOfCaterNo);
        }
        _result.setCaterNo(_tmpCaterNo);
      } else {
        _result = null;
      }
      return _result;
    } finally {
      // The cursor is closed and the pooled query released on every path, including when a column
      // lookup or a converter throws.
      _cursor.close();
      _statement.release();
    }
  }
}
