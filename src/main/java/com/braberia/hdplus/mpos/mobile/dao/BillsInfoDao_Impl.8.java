package com.braberia.hdplus.mpos.mobile.dao;

import android.database.Cursor;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import com.braberia.hdplus.mpos.mobile.bean.res.BillsInfo;
import com.braberia.hdplus.mpos.mobile.dao.converter.CouponBeanConverters;
import com.braberia.hdplus.mpos.mobile.dao.converter.ListStringConverters;
import com.braberia.hdplus.mpos.mobile.dao.converter.MapStringConverters;
import com.braberia.hdplus.mpos.mobile.dao.converter.MemberBeanConverters;
import com.braberia.hdplus.mpos.mobile.dao.converter.PayDetailInfoListConverters;
import com.braberia.hdplus.mpos.mobile.dao.converter.ShoppingCartItemBeanConverters;
import com.braberia.hdplus.mpos.mobile.dao.converter.StaffVOConverters;
import com.braberia.hdplus.mpos.mobile.dao.converter.TicketFundBeanConverters;

/**
 * Maps a bills row onto a BillsInfo. Every column is looked up by name, so renaming a column in
 * the table without renaming it here makes getColumnIndexOrThrow fail.
 */
public final class BillsInfoDao_Impl implements BillsInfoDao {
  private final RoomDatabase __db;

  /**
   * One converter object is kept for the life of this DAO and reused on every call, unlike the
   * other converters, which are called statically.
   */
  private final PayDetailInfoListConverters __payDetailInfoListConverters = new PayDetailInfoListConverters();

  // Reads the latest completed sale order whose cashier time is after the given time.
  @Override
  public BillsInfo getLastSaleOrderAfterTime(long afterCashierTime) {
    // The bound time must be strictly less than cashierTime, so a bill stamped exactly at
    // afterCashierTime is excluded. LIMIT 1 keeps only the highest cashierTime. If several bills
    // share that value, this query does not fix which one comes back.
    final String _sql = "SELECT * FROM bills WHERE (orderState = 1) AND (? < cashierTime) ORDER BY cashierTime DESC LIMIT 1";
    // The 1 must equal the number of placeholders in the SQL. The statement comes from a shared
    // pool and has to be released in the finally block to go back to it.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    // SQLite bind indexes start at 1, not 0.
    int _argIndex = 1;
    _statement.bindLong(_argIndex, afterCashierTime);
    // Throws if this thread is inside a suspending transaction, where a blocking read could
    // deadlock.
    __db.assertNotSuspendingTransaction();
    // false means the cursor is not copied into memory first, and null means the query cannot be
    // cancelled.
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // All indexes are resolved before the cursor moves. A missing column therefore throws
      // IllegalArgumentException even when no row matches.
      final int _cursorId = CursorUtil.getColumnIndexOrThrow(_cursor, "_ID");
      final int _cursorFlowCode = CursorUtil.getColumnIndexOrThrow(_cursor, "flowCode");
      final int _cursorPaymentId = CursorUtil.getColumnIndexOrThrow(_cursor, "paymentId");
      final int _cursorPlatformTenantId = CursorUtil.getColumnIndexOrThrow(_cursor, "platformTenantId");
      final int _cursorTenantId = CursorUtil.getColumnIndexOrThrow(_cursor, "tenantId");
      final int _cursorStallName = CursorUtil.getColumnIndexOrThrow(_cursor, "stallName");
      final int _cursorPosCode = CursorUtil.getColumnIndexOrThrow(_cursor, "posCode");
      final int _cursorSellerId = CursorUtil.getColumnIndexOrThrow(_cursor, "sellerId");
      final int _cursorEquipmentId = CursorUtil.getColumnIndexOrThrow(_cursor, "equipmentId");
      final int _cursorCashierId = CursorUtil.getColumnIndexOrThrow(_cursor, "cashierId");
      final int _cursorCashierCode = CursorUtil.getColumnIndexOrThrow(_cursor, "cashierCode");
      final int _cursorCashierName = CursorUtil.getColumnIndexOrThrow(_cursor, "cashierName");
      final int _cursorMemberBean = CursorUtil.getColumnIndexOrThrow(_cursor, "memberBean");
      final int _cursorPayableAmount = CursorUtil.getColumnIndexOrThrow(_cursor, "payableAmount");
      final int _cursorPaidAmount = CursorUtil.getColumnIndexOrThrow(_cursor, "paidAmount");
      final int _cursorChangeAmount = CursorUtil.getColumnIndexOrThrow(_cursor, "changeAmount");
      final int _cursorTradeTime = CursorUtil.getColumnIndexOrThrow(_cursor, "tradeTime");
      final int _cursorCashierTime = CursorUtil.getColumnIndexOrThrow(_cursor, "cashierTime");
      final int _cursorOrderState = CursorUtil.getColumnIndexOrThrow(_cursor, "orderState");
      final int _cursorOrderPayType = CursorUtil.getColumnIndexOrThrow(_cursor, "orderPayType");
      final int _cursorIsMan = CursorUtil.getColumnIndexOrThrow(_cursor, "isMan");
      final int _cursorUploadFinish = CursorUtil.getColumnIndexOrThrow(_cursor, "uploadFinish");
      final int _cursorItemAmount = CursorUtil.getColumnIndexOrThrow(_cursor, "itemAmount");
      final int _cursorDiscountAmount = CursorUtil.getColumnIndexOrThrow(_cursor, "discountAmount");
      final int _cursorManualAmount = CursorUtil.getColumnIndexOrThrow(_cursor, "manualAmount");
      final int _cursorNeglectAmount = CursorUtil.getColumnIndexOrThrow(_cursor, "neglectAmount");
      final int _cursorRoundAmount = CursorUtil.getColumnIndexOrThrow(_cursor, "roundAmount");
      final int _cursorRoundMethod = CursorUtil.getColumnIndexOrThrow(_cursor, "roundMethod");
      final int _cursorCouponAmount = CursorUtil.getColumnIndexOrThrow(_cursor, "couponAmount");
      final int _cursorActivityIdList = CursorUtil.getColumnIndexOrThrow(_cursor, "activityIdList");
      final int _cursorUsedCouponList = CursorUtil.getColumnIndexOrThrow(_cursor, "usedCouponList");
      final int _cursorShoppingCartItemList = CursorUtil.getColumnIndexOrThrow(_cursor, "shoppingCartItemList");
      final int _cursorPayDetailInfoList = CursorUtil.getColumnIndexOrThrow(_cursor, "payDetailInfoList");
      final int _cursorTicketFund = CursorUtil.getColumnIndexOrThrow(_cursor, "ticketFund");
      final int _cursorCouponAmountMap = CursorUtil.getColumnIndexOrThrow(_cursor, "couponAmountMap");
      final int _cursorCardRemainAmountMap = CursorUtil.getColumnIndexOrThrow(_cursor, "cardRemainAmountMap");
      final int _cursorStaffVO = CursorUtil.getColumnIndexOrThrow(_cursor, "staffVO");
      final int _cursorTag = CursorUtil.getColumnIndexOrThrow(_cursor, "tag");
      final int _cursorHaveTicketCoupon = CursorUtil.getColumnIndexOrThrow(_cursor, "haveTicketCoupon");
      final int _cursorShopTradeCode = CursorUtil.getColumnIndexOrThrow(_cursor, "shopTradeCode");
      final int _cursorShopTradeCodeSnapshot = CursorUtil.getColumnIndexOrThrow(_cursor, "shopTradeCodeSnapshot");
      final int _cursorCaterNo = CursorUtil.getColumnIndexOrThrow(_cursor, "caterNo");
      final BillsInfo _result;
      // An empty result gives null rather than an empty BillsInfo, so callers have to check for
      // null.
      if(_cursor.moveToFirst()) {
        _result = new BillsInfo();
        // _ID is read without a null check; a NULL here would come back as 0.
        final long _tmp_id;
        _tmp_id = _cursor.getLong(_cursorId);
        _result.set_ID(_tmp_id);
        final String _tmpFlowCode;
        // The explicit check keeps a SQL NULL as a Java null instead of relying on what getString
        // returns for NULL.
        if (_cursor.isNull(_cursorFlowCode)) {
          _tmpFlowCode = null;
        } else {
          _tmpFlowCode = _cursor.getString(_cursorFlowCode);
        }
        _result.setFlowCode(_tmpFlowCode);
        final String _tmpPaymentId;
        if (_cursor.isNull(_cursorPaymentId)) {
          _tmpPaymentId = null;
        } else {
          _tmpPaymentId = _cursor.getString(_cursorPaymentId);
        }
        _result.setPaymentId(_tmpPaymentId);
        final String _tmpPlatformTenantId;
        if (_cursor.isNull(_cursorPlatformTenantId)) {
          _tmpPlatformTenantId = null;
        } else {
          _tmpPlatformTenantId = _cursor.getString(_cursorPlatformTenantId);
        }
        _result.setPlatformTenantId(_tmpPlatformTenantId);
        final String _tmpTenantId;
        if (_cursor.isNull(_cursorTenantId)) {
          _tmpTenantId = null;
        } else {
          _tmpTenantId = _cursor.getString(_cursorTenantId);
        }
        _result.setTenantId(_tmpTenantId);
        final String _tmpStallName;
        if (_cursor.isNull(_cursorStallName)) {
          _tmpStallName = null;
        } else {
          _tmpStallName = _cursor.getString(_cursorStallName);
        }
        _result.setStallName(_tmpStallName);
        final String _tmpPosCode;
        if (_cursor.isNull(_cursorPosCode)) {
          _tmpPosCode = null;
        } else {
          _tmpPosCode = _cursor.getString(_cursorPosCode);
        }
        _result.setPosCode(_tmpPosCode);
        final String _tmpSellerId;
        if (_cursor.isNull(_cursorSellerId)) {
          _tmpSellerId = null;
        } else {
          _tmpSellerId = _cursor.getString(_cursorSellerId);
        }
        _result.setSellerId(_tmpSellerId);
        final String _tmpEquipmentId;
        if (_cursor.isNull(_cursorEquipmentId)) {
          _tmpEquipmentId = null;
        } else {
          _tmpEquipmentId = _cursor.getString(_cursorEquipmentId);
        }
        _result.setEquipmentId(_tmpEquipmentId);
        final String _tmpCashierId;
        if (_cursor.isNull(_cursorCashierId)) {
          _tmpCashierId = null;
        } else {
          _tmpCashierId = _cursor.getString(_cursorCashierId);
        }
        _result.setCashierId(_tmpCashierId);
        final String _tmpCashierCode;
        if (_cursor.isNull(_cursorCashierCode)) {
          _tmpCashierCode = null;
        } else {
          _tmpCashierCode = _cursor.getString(_cursorCashierCode);
        }
        _result.setCashierCode(_tmpCashierCode);
        final String _tmpCashierName;
        if (_cursor.isNull(_cursorCashierName)) {
          _tmpCashierName = null;
        } else {
          _tmpCashierName = _cursor.getString(_cursorCashierName);
        }
        _result.setCashierName(_tmpCashierName);
        // The raw text, which may be null, goes straight to the converter, so the converter
        // decides what a missing member becomes.
        final String _tmp_1;
        if (_cursor.isNull(_cursorMemberBean)) {
          _tmp_1 = null;
        } else {
          _tmp_1 = _cursor.getString(_cursorMemberBean);
        }
        _result.setMemberBean(MemberBeanConverters.fromString(_tmp_1));
        // Amounts are copied as the stored text with no parsing or rounding. For example, "12.50"
        // stays "12.50" and is never turned into 12.5.
        final String _tmpPayableAmount;
        if (_cursor.isNull(_cursorPayableAmount)) {
          _tmpPayableAmount = null;
        } else {
          _tmpPayableAmount = _cursor.getString(_cursorPayableAmount);
        }
        _result.setPayableAmount(_tmpPayableAmount);
        final String _tmpPaidAmount;
        if (_cursor.isNull(_cursorPaidAmount)) {
          _tmpPaidAmount = null;
        } else {
          _tmpPaidAmount = _cursor.getString(_cursorPaidAmount);
        }
        _result.setPaidAmount(_tmpPaidAmount);
        final String _tmpChangeAmount;
        if (_cursor.isNull(_cursorChangeAmount)) {
          _tmpChangeAmount = null;
        } else {
          _tmpChangeAmount = _cursor.getString(_cursorChangeAmount);
        }
        _result.setChangeAmount(_tmpChangeAmount);
        final String _tmpTradeTime;
        if (_cursor.isNull(_cursorTradeTime)) {
          _tmpTradeTime = null;
        } else {
          _tmpTradeTime = _cursor.getString(_cursorTradeTime);
        }
        _result.setTradeTime(_tmpTradeTime);
        // cashierTime is read back as a String, while the WHERE clause compares it with a bound
        // long.
        final String _tmpCashierTime;
        if (_cursor.isNull(_cursorCashierTime)) {
          _tmpCashierTime = null;
        } else {
          _tmpCashierTime = _cursor.getString(_cursorCashierTime);
        }
        _result.setCashierTime(_tmpCashierTime);
        // Integer columns are read without a null check. A NULL orderState, orderPayType, isMan,
        // uploadFinish, roundMethod, tag or haveTicketCoupon becomes 0, which cannot be told apart
        // from a stored 0.
        final int _tmpOrderState;
        _tmpOrderState = _cursor.getInt(_cursorOrderState);
        _result.setOrderState(_tmpOrderState);
        final int _tmpOrderPayType;
        _tmpOrderPayType = _cursor.getInt(_cursorOrderPayType);
        _result.setOrderPayType(_tmpOrderPayType);
        final int _tmpIsMan;
        _tmpIsMan = _cursor.getInt(_cursorIsMan);
        _result.setIsMan(_tmpIsMan);
        final int _tmpUploadFinish;
        _tmpUploadFinish = _cursor.getInt(_cursorUploadFinish);
        _result.setUploadFinish(_tmpUploadFinish);
        final String _tmpItemAmount;
        if (_cursor.isNull(_cursorItemAmount)) {
          _tmpItemAmount = null;
        } else {
          _tmpItemAmount = _cursor.getString(_cursorItemAmount);
        }
        _result.setItemAmount(_tmpItemAmount);
        final String _tmpDiscountAmount;
        if (_cursor.isNull(_cursorDiscountAmount)) {
          _tmpDiscountAmount = null;
        } else {
          _tmpDiscountAmount = _cursor.getString(_cursorDiscountAmount);
        }
        _result.setDiscountAmount(_tmpDiscountAmount);
        final String _tmpManualAmount;
        if (_cursor.isNull(_cursorManualAmount)) {
          _tmpManualAmount = null;
        } else {
          _tmpManualAmount = _cursor.getString(_cursorManualAmount);
        }
        _result.setManualAmount(_tmpManualAmount);
        final String _tmpNeglectAmount;
        if (_cursor.isNull(_cursorNeglectAmount)) {
          _tmpNeglectAmount = null;
        } else {
          _tmpNeglectAmount = _cursor.getString(_cursorNeglectAmount);
        }
        _result.setNeglectAmount(_tmpNeglectAmount);
        final String _tmpRoundAmount;
        if (_cursor.isNull(_cursorRoundAmount)) {
          _tmpRoundAmount = null;
        } else {
          _tmpRoundAmount = _cursor.getString(_cursorRoundAmount);
        }
        _result.setRoundAmount(_tmpRoundAmount);
        final int _tmpRoundMethod;
        _tmpRoundMethod = _cursor.getInt(_cursorRoundMethod);
        _result.setRoundMethod(_tmpRoundMethod);
        final String _tmpCouponAmount;
        if (_cursor.isNull(_cursorCouponAmount)) {
          _tmpCouponAmount = null;
        } else {
          _tmpCouponAmount = _cursor.getString(_cursorCouponAmount);
        }
        _result.setCouponAmount(_tmpCouponAmount);
        // Each list or object column is stored as a single text value and rebuilt by its own
        // converter. Changing how a converter writes text therefore affects rows already saved.
        final String _tmp_2;
        if (_cursor.isNull(_cursorActivityIdList)) {
          _tmp_2 = null;
        } else {
          _tmp_2 = _cursor.getString(_cursorActivityIdList);
        }
        _result.setActivityIdList(ListStringConverters.fromString(_tmp_2));
        final String _tmp_3;
        if (_cursor.isNull(_cursorUsedCouponList)) {
          _tmp_3 = null;
        } else {
          _tmp_3 = _cursor.getString(_cursorUsedCouponList);
        }
        _result.setUsedCouponList(CouponBeanConverters.fromString(_tmp_3));
        final String _tmp_4;
        if (_cursor.isNull(_cursorShoppingCartItemList)) {
          _tmp_4 = null;
        } else {
          _tmp_4 = _cursor.getString(_cursorShoppingCartItemList);
        }
        _result.setShoppingCartItemList(ShoppingCartItemBeanConverters.fromString(_tmp_4));
        final String _tmp_5;
        if (_cursor.isNull(_cursorPayDetailInfoList)) {
          _tmp_5 = null;
        } else {
          _tmp_5 = _cursor.getString(_cursorPayDetailInfoList);
        }
        // This is the only instance converter in the mapping, which is why it goes through the
        // field rather than a static call.
        _result.setPayDetailInfoList(__payDetailInfoListConverters.fromString(_tmp_5));
        final String _tmp_6;
        if (_cursor.isNull(_cursorTicketFund)) {
          _tmp_6 = null;
        } else {
          _tmp_6 = _cursor.getString(_cursorTicketFund);
        }
        _result.setTicketFund(TicketFundBeanConverters.fromString(_tmp_6));
        final String _tmp_7;
        if (_cursor.isNull(_cursorCouponAmountMap)) {
          _tmp_7 = null;
        } else {
          _tmp_7 = _cursor.getString(_cursorCouponAmountMap);
        }
        // couponAmountMap and cardRemainAmountMap share one converter, so both columns have to be
        // stored in the same text format.
        _result.setCouponAmountMap(MapStringConverters.fromString(_tmp_7));
        final String _tmp_8;
        if (_cursor.isNull(_cursorCardRemainAmountMap)) {
          _tmp_8 = null;
        } else {
          _tmp_8 = _cursor.getString(_cursorCardRemainAmountMap);
        }
        _result.setCardRemainAmountMap(MapStringConverters.fromString(_tmp_8));
        final String _tmp_9;
        if (_cursor.isNull(_cursorStaffVO)) {
          _tmp_9 = null;
        } else {
          _tmp_9 = _cursor.getString(_cursorStaffVO);
        }
        _result.setStaffVO(StaffVOConverters.fromString(_tmp_9));
        final int _tmpTag;
        _tmpTag = _cursor.getInt(_cursorTag);
        _result.setTag(_tmpTag);
        final int _tmpHaveTicketCoupon;
        _tmpHaveTicketCoupon = _cursor.getInt(_cursorHaveTicketCoupon);
        _result.setHaveTicketCoupon(_tmpHaveTicketCoupon);
        final String _tmpShopTradeCode;
        if (_cursor.isNull(_cursorShopTradeCode)) {
          _tmpShopTradeCode = null;
        } else {
          _tmpShopTradeCode = _cursor.getString(_cursorShopTradeCode);
        }
        _result.setShopTradeCode(_tmpShopTradeCode);
        final String _tmpShopTradeCodeSnapshot;
        if (_cursor.isNull(_cursorShopTradeCodeSnapshot)) {
          _tmpShopTradeCodeSnapshot = null;
        } else {
          _tmpShopTradeCodeSnapshot = _cursor.getString(_cursorShopTradeCodeSnapshot);
        }
        _result.setShopTradeCodeSnapshot(_tmpShopTradeCodeSnapshot);
        final String _tmpCaterNo;
        if (_cursor.isNull(_cursorCaterNo)) {
          _tmpCaterNo = null;
        } else {
          _tmpCaterNo = _cursor.getString(_cursorCaterNo);
        }
        _result.setCaterNo(_tmpCaterNo);
      } else {
        _result = null;
      }
      return _result;
    } finally {
      // Runs whether a row was found, no row matched, or a converter threw. The cursor is closed
      // first, then the statement goes back to the pool.
      _cursor.close();
      _statement.release();
    }
  }
}
