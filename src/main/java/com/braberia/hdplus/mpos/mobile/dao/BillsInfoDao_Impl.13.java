package com.braberia.hdplus.mpos.mobile.dao;

import android.database.Cursor;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;

import com.braberia.hdplus.mpos.mobile.bean.BillsInfoSimple;
import com.braberia.hdplus.mpos.mobile.bean.res.BillsInfo;
import com.braberia.hdplus.mpos.mobile.dao.converter.CouponBeanConverters;
import com.braberia.hdplus.mpos.mobile.dao.converter.ListStringConverters;
import com.braberia.hdplus.mpos.mobile.dao.converter.MapStringConverters;
import com.braberia.hdplus.mpos.mobile.dao.converter.MemberBeanConverters;
import com.braberia.hdplus.mpos.mobile.dao.converter.PayDetailInfoListConverters;
import com.braberia.hdplus.mpos.mobile.dao.converter.ShoppingCartItemBeanConverters;
import com.braberia.hdplus.mpos.mobile.dao.converter.StaffVOConverters;
import com.braberia.hdplus.mpos.mobile.dao.converter.TicketFundBeanConverters;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Reads bill records from the database and maps each row into bill objects,
 * including the converter-backed fields.
 */
public final class BillsInfoDao_Impl implements BillsInfoDao {
  /**
   * Database this DAO runs its queries against; every query goes through it.
   */
  private final RoomDatabase __db;

  /**
   * Single instance reused for every row and every call.
   */
  private final PayDetailInfoListConverters __payDetailInfoListConverters = new PayDetailInfoListConverters();

  @Override
  public List<BillsInfo> getOfflineSaleOrderNotUpload(long time) {
    // Selects at most 50 bills (LIMIT 0,50 means offset 0, count 50) that are not yet uploaded,
    // have orderPayType 2 or 3, and were cashed more than 60,000 units before time. For example,
    // with time 1,000,000 a cashierTime of 930,000 gives 70,000 and is selected, while 950,000
    // gives 50,000 and is skipped. The bound parameter must use the same unit as cashierTime; the
    // constant is one minute only if both are milliseconds.
    final String _sql = "SELECT * FROM bills WHERE uploadFinish = 0 AND orderPayType in (2,3) AND (? - cashierTime > 60 *1000) LIMIT 0,50";
    // The placeholder count passed to acquire must match the number of '?' in the SQL. The
    // statement comes from a shared pool and is handed back by release() in the finally block.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, time);
    // Fails fast if this blocking query is called while a suspending transaction is in progress,
    // instead of blocking on the database.
    __db.assertNotSuspendingTransaction();
    // false means the cursor is not copied into memory first, and null means the query has no
    // cancellation signal.
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Column indexes are resolved once, before the loop. Any column missing from the result
      // throws here instead of being read as a wrong value.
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
      // The list is sized from the row count. An empty result gives an empty list, never null.
      final List<BillsInfo> _result = new ArrayList<BillsInfo>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final BillsInfo _item;
        _item = new BillsInfo();
        // _ID and the int columns below are read without an isNull check, so they have no null
        // representation on the object.
        final long _tmp;
        _tmp = _cursor.getLong(_cursorIndexOfId);
        _item.set_ID(_tmp);
        // Nullable text columns are checked with isNull first so that SQL NULL reaches the setter
        // as Java null.
        final String _tmp_1;
        if (_cursor.isNull(_cursorIndexOfFlowCode)) {
          _tmp_1 = null;
        } else {
          _tmp_1 = _cursor.getString(_cursorIndexOfFlowCode);
        }
        _item.setFlowCode(_tmp_1);
        final String _tmp_2;
        if (_cursor.isNull(_cursorIndexOfPaymentId)) {
          _tmp_2 = null;
        } else {
          _tmp_2 = _cursor.getString(_cursorIndexOfPaymentId);
        }
        _item.setPaymentId(_tmp_2);
        final String _tmp_3;
        if (_cursor.isNull(_cursorIndexOfPlatformTenantId)) {
          _tmp_3 = null;
        } else {
          _tmp_3 = _cursor.getString(_cursorIndexOfPlatformTenantId);
        }
        _item.setPlatformTenantId(_tmp_3);
        final String _tmp_4;
        if (_cursor.isNull(_cursorIndexOfTenantId)) {
          _tmp_4 = null;
        } else {
          _tmp_4 = _cursor.getString(_cursorIndexOfTenantId);
        }
        _item.setTenantId(_tmp_4);
        final String _tmp_5;
        if (_cursor.isNull(_cursorIndexOfStallName)) {
          _tmp_5 = null;
        } else {
          _tmp_5 = _cursor.getString(_cursorIndexOfStallName);
        }
        _item.setStallName(_tmp_5);
        final String _tmp_6;
        if (_cursor.isNull(_cursorIndexOfPosCode)) {
          _tmp_6 = null;
        } else {
          _tmp_6 = _cursor.getString(_cursorIndexOfPosCode);
        }
        _item.setPosCode(_tmp_6);
        final String _tmp_7;
        if (_cursor.isNull(_cursorIndexOfSellerId)) {
          _tmp_7 = null;
        } else {
          _tmp_7 = _cursor.getString(_cursorIndexOfSellerId);
        }
        _item.setSellerId(_tmp_7);
        final String _tmp_8;
        if (_cursor.isNull(_cursorIndexOfEquipmentId)) {
          _tmp_8 = null;
        } else {
          _tmp_8 = _cursor.getString(_cursorIndexOfEquipmentId);
        }
        _item.setEquipmentId(_tmp_8);
        final String _tmp_9;
        if (_cursor.isNull(_cursorIndexOfCashierId)) {
          _tmp_9 = null;
        } else {
          _tmp_9 = _cursor.getString(_cursorIndexOfCashierId);
        }
        _item.setCashierId(_tmp_9);
        final String _tmp_10;
        if (_cursor.isNull(_cursorIndexOfCashierCode)) {
          _tmp_10 = null;
        } else {
          _tmp_10 = _cursor.getString(_cursorIndexOfCashierCode);
        }
        _item.setCashierCode(_tmp_10);
        final String _tmp_11;
        if (_cursor.isNull(_cursorIndexOfCashierName)) {
          _tmp_11 = null;
        } else {
          _tmp_11 = _cursor.getString(_cursorIndexOfCashierName);
        }
        _item.setCashierName(_tmp_11);
        final String _tmp_13;
        if (_cursor.isNull(_cursorIndexOfMemberBean)) {
          _tmp_13 = null;
        } else {
          _tmp_13 = _cursor.getString(_cursorIndexOfMemberBean);
        }
        // The converter also receives null when the column is NULL. Its own handling decides
        // whether the field ends up null or an empty value.
        _item.setMemberBean(MemberBeanConverters.fromString(_tmp_13));
        final String _tmp_14;
        if (_cursor.isNull(_cursorIndexOfPayableAmount)) {
          _tmp_14 = null;
        } else {
          _tmp_14 = _cursor.getString(_cursorIndexOfPayableAmount);
        }
        _item.setPayableAmount(_tmp_14);
        final String _tmp_15;
        if (_cursor.isNull(_cursorIndexOfPaidAmount)) {
          _tmp_15 = null;
        } else {
          _tmp_15 = _cursor.getString(_cursorIndexOfPaidAmount);
        }
        _item.setPaidAmount(_tmp_15);
        final String _tmp_16;
        if (_cursor.isNull(_cursorIndexOfChangeAmount)) {
          _tmp_16 = null;
        } else {
          _tmp_16 = _cursor.getString(_cursorIndexOfChangeAmount);
        }
        _item.setChangeAmount(_tmp_16);
        final String _tmp_17;
        if (_cursor.isNull(_cursorIndexOfTradeTime)) {
          _tmp_17 = null;
        } else {
          _tmp_17 = _cursor.getString(_cursorIndexOfTradeTime);
        }
        _item.setTradeTime(_tmp_17);
        final String _tmp_18;
        // cashierTime is read back as text even though the query above subtracts it from a number;
        // SQLite converts the value for that arithmetic only.
        if (_cursor.isNull(_cursorIndexOfCashierTime)) {
          _tmp_18 = null;
        } else {
          _tmp_18 = _cursor.getString(_cursorIndexOfCashierTime);
        }
        _item.setCashierTime(_tmp_18);
        final int _tmp_19;
        _tmp_19 = _cursor.getInt(_cursorIndexOfOrderState);
        _item.setOrderState(_tmp_19);
        final int _tmp_20;
        _tmp_20 = _cursor.getInt(_cursorIndexOfOrderPayType);
        _item.setOrderPayType(_tmp_20);
        final int _tmp_21;
        _tmp_21 = _cursor.getInt(_cursorIndexOfIsMan);
        _item.setIsMan(_tmp_21);
        final int _tmp_22;
        _tmp_22 = _cursor.getInt(_cursorIndexOfUploadFinish);
        _item.setUploadFinish(_tmp_22);
        final String _tmp_23;
        if (_cursor.isNull(_cursorIndexOfItemAmount)) {
          _tmp_23 = null;
        } else {
          _tmp_23 = _cursor.getString(_cursorIndexOfItemAmount);
        }
        _item.setItemAmount(_tmp_23);
        final String _tmp_24;
        if (_cursor.isNull(_cursorIndexOfDiscountAmount)) {
          _tmp_24 = null;
        } else {
          _tmp_24 = _cursor.getString(_cursorIndexOfDiscountAmount);
        }
        _item.setDiscountAmount(_tmp_24);
        final String _tmp_25;
        if (_cursor.isNull(_cursorIndexOfManualAmount)) {
          _tmp_25 = null;
        } else {
          _tmp_25 = _cursor.getString(_cursorIndexOfManualAmount);
        }
        _item.setManualAmount(_tmp_25);
        final String _tmp_26;
        if (_cursor.isNull(_cursorIndexOfNeglectAmount)) {
          _tmp_26 = null;
        } else {
          _tmp_26 = _cursor.getString(_cursorIndexOfNeglectAmount);
        }
        _item.setNeglectAmount(_tmp_26);
        final String _tmp_27;
        if (_cursor.isNull(_cursorIndexOfRoundAmount)) {
          _tmp_27 = null;
        } else {
          _tmp_27 = _cursor.getString(_cursorIndexOfRoundAmount);
        }
        _item.setRoundAmount(_tmp_27);
        final int _tmp_28;
        _tmp_28 = _cursor.getInt(_cursorIndexOfRoundMethod);
        _item.setRoundMethod(_tmp_28);
        final String _tmp_29;
        if (_cursor.isNull(_cursorIndexOfCouponAmount)) {
          _tmp_29 = null;
        } else {
          _tmp_29 = _cursor.getString(_cursorIndexOfCouponAmount);
        }
        _item.setCouponAmount(_tmp_29);
        final String _tmp_31;
        if (_cursor.isNull(_cursorIndexOfActivityIdList)) {
          _tmp_31 = null;
        } else {
          _tmp_31 = _cursor.getString(_cursorIndexOfActivityIdList);
        }
        _item.setActivityIdList(ListStringConverters.fromString(_tmp_31));
        final String _tmp_33;
        if (_cursor.isNull(_cursorIndexOfUsedCouponList)) {
          _tmp_33 = null;
        } else {
          _tmp_33 = _cursor.getString(_cursorIndexOfUsedCouponList);
        }
        _item.setUsedCouponList(CouponBeanConverters.fromString(_tmp_33));
        final String _tmp_35;
        if (_cursor.isNull(_cursorIndexOfShoppingCartItemList)) {
          _tmp_35 = null;
        } else {
          _tmp_35 = _cursor.getString(_cursorIndexOfShoppingCartItemList);
        }
        _item.setShoppingCartItemList(ShoppingCartItemBeanConverters.fromString(_tmp_35));
        final String _tmp_37;
        if (_cursor.isNull(_cursorIndexOfPayDetailInfoList)) {
          _tmp_37 = null;
        } else {
          _tmp_37 = _cursor.getString(_cursorIndexOfPayDetailInfoList);
        }
        // This converter is called through an instance held by the DAO, while the other converters
        // are called statically.
        _item.setPayDetailInfoList(__payDetailInfoListConverters.fromString(_tmp_37));
        final String _tmp_39;
        if (_cursor.isNull(_cursorIndexOfTicketFund)) {
          _tmp_39 = null;
        } else {
          _tmp_39 = _cursor.getString(_cursorIndexOfTicketFund);
        }
        _item.setTicketFund(TicketFundBeanConverters.fromString(_tmp_39));
        final String _tmp_41;
        if (_cursor.isNull(_cursorIndexOfCouponAmountMap)) {
          _tmp_41 = null;
        } else {
          _tmp_41 = _cursor.getString(_cursorIndexOfCouponAmountMap);
        }
        _item.setCouponAmountMap(MapStringConverters.fromString(_tmp_41));
        final String _tmp_43;
        if (_cursor.isNull(_cursorIndexOfCardRemainAmountMap)) {
          _tmp_43 = null;
        } else {
          _tmp_43 = _cursor.getString(_cursorIndexOfCardRemainAmountMap);
        }
        _item.setCardRemainAmountMap(MapStringConverters.fromString(_tmp_43));
        final String _tmp_45;
        if (_cursor.isNull(_cursorIndexOfStaffVO)) {
          _tmp_45 = null;
        } else {
          _tmp_45 = _cursor.getString(_cursorIndexOfStaffVO);
        }
        _item.setStaffVO(StaffVOConverters.fromString(_tmp_45));
        final int _tmp_46;
        _tmp_46 = _cursor.getInt(_cursorIndexOfTag);
        _item.setTag(_tmp_46);
        final int _tmp_47;
        _tmp_47 = _cursor.getInt(_cursorIndexOfHaveTicketCoupon);
        _item.setHaveTicketCoupon(_tmp_47);
        final String _tmp_48;
        if (_cursor.isNull(_cursorIndexOfShopTradeCode)) {
          _tmp_48 = null;
        } else {
          _tmp_48 = _cursor.getString(_cursorIndexOfShopTradeCode);
        }
        _item.setShopTradeCode(_tmp_48);
        final String _tmp_49;
        if (_cursor.isNull(_cursorIndexOfShopTradeCodeSnapshot)) {
          _tmp_49 = null;
        } else {
          _tmp_49 = _cursor.getString(_cursorIndexOfShopTradeCodeSnapshot);
        }
        _item.setShopTradeCodeSnapshot(_tmp_49);
        final String _tmp_50;
        if (_cursor.isNull(_cursorIndexOfCaterNo)) {
          _tmp_50 = null;
        } else {
          _tmp_50 = _cursor.getString(_cursorIndexOfCaterNo);
        }
        _item.setCaterNo(_tmp_50);
        // Each row produces a new BillsInfo, so later changes to one result never affect another.
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      // After release the statement may be reused by another query, so it must not be touched past
      // this point.
      _statement.release();
    }
  }

  @Override
  public List<BillsInfoSimple> getSaleOrderByTimeSimple(final String tenantId, final String start,
      final String end) {
    // Cursor positions 0 to 3 in the loop below follow the order of this column list (flowCode,
    // cashierTime, payableAmount, memberBean). Reordering or inserting columns here shifts that
    // mapping without any error.
    final String _sql = "SELECT flowCode, cashierTime, payableAmount, memberBean, ticketFund FROM bills WHERE tenantId = ? AND orderState = 1 AND cashierTime BETWEEN ? AND ? ORDER BY cashierTime DESC";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 3);
    int _argIndex = 1;
    if (tenantId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, tenantId);
    }
    _argIndex = 2;
    if (start == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, start);
    }
    _argIndex = 3;
    // A null argument is bound as SQL NULL. Because "= NULL" and "BETWEEN NULL" never evaluate to
    // true, any null argument makes the query return an empty list.
    if (end == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, end);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Always returns a list. No matching rows gives an empty list.
      final List<BillsInfoSimple> _result = new ArrayList<BillsInfoSimple>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final BillsInfoSimple _item;
        _item = new BillsInfoSimple();
        final String _tmp;
        if (_cursor.isNull(0)) {
          _tmp = null;
        } else {
          _tmp = _cursor.getString(0);
        }
        _item.setFlowCode(_tmp);
        final String _tmp_1;
        if (_cursor.isNull(1)) {
          _tmp_1 = null;
        } else {
          _tmp_1 = _cursor.getString(1);
        }
        _item.setCashierTime(_tmp_1);
        final String _tmp_2;
        if (_cursor.isNull(2)) {
          _tmp_2 = null;
        } else {
          _tmp_2 = _cursor.getString(2);
        }
        _item.setPayableAmount(_tmp_2);
        final String _tmp_4;
        if (_cursor.isNull(3)) {
          _tmp_4 = null;
        } else {
          _tmp_4 = _cursor.getString(3);
        }
        // Only memberBean goes through a converter in this projection. The fields not listed above
        // stay at whatever BillsInfoSimple sets by default.
        _item.setMemberBean(MemberBeanConverters.fromString(_tmp_4));
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Empty because the converters are called directly in this class rather than supplied to Room at
   * build time.
   */
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
