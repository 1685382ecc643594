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
 * Reads a BillsInfo back from the "bills" table through Room. Each column is mapped to its setter,
 * and the JSON-like columns are decoded by the converters.
 */
public final class BillsInfoDao_Impl implements BillsInfoDao {
  private final RoomDatabase __db;

  /**
   * One converter instance is held for the life of this DAO and reused on every read. The other
   * converters are called through static methods instead.
   */
  private final PayDetailInfoListConverters __payDetailInfoListConverters = new PayDetailInfoListConverters();

  // Loads the paid sale order (orderState = 1) with the given flow code, or null if none exists.
  @Override
  public BillsInfo getSaleOrderByFlowCode(final String flowCode) {
    final String _sql = "SELECT * FROM bills WHERE orderState = 1 AND flowCode=?";
    // The statement comes from a shared pool sized for one bind argument, matching the single "?"
    // in the SQL. It is released in the finally block below.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    // SQLite bind positions start at 1, not 0.
    int _argIndex = 1;
    // In SQL, "flowCode = NULL" is never true. So a null flowCode binds NULL, matches no row, and
    // the method returns null rather than throwing.
    if (flowCode == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, flowCode);
    }
    __db.assertNotSuspendingTransaction();
    // This call blocks the calling thread until the query has run. DBUtil.query is given no
    // cancellation signal, so it cannot be cancelled.
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Each lookup throws IllegalArgumentException if the column is absent from the "bills"
      // table. SELECT * therefore requires the table schema to contain every column named here.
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
      // Only the first row is read. If several paid rows share a flow code, the SQL has no ORDER
      // BY, so which one is returned is not fixed.
      if (_cursor.moveToFirst()) {
        _result = new BillsInfo();
        // The row id is read as a primitive long with no null check.
        _result.set_ID(_cursor.getLong(_cursorIndexOfId));
        if (_cursor.isNull(_cursorIndexOfFlowCode)) {
          _result.setFlowCode(null);
        } else {
          _result.setFlowCode(_cursor.getString(_cursorIndexOfFlowCode));
        }
        if (_cursor.isNull(_cursorIndexOfPaymentId)) {
          _result.setPaymentId(null);
        } else {
          _result.setPaymentId(_cursor.getString(_cursorIndexOfPaymentId));
        }
        if (_cursor.isNull(_cursorIndexOfPlatformTenantId)) {
          _result.setPlatformTenantId(null);
        } else {
          _result.setPlatformTenantId(_cursor.getString(_cursorIndexOfPlatformTenantId));
        }
        if (_cursor.isNull(_cursorIndexOfTenantId)) {
          _result.setTenantId(null);
        } else {
          _result.setTenantId(_cursor.getString(_cursorIndexOfTenantId));
        }
        if (_cursor.isNull(_cursorIndexOfStallName)) {
          _result.setStallName(null);
        } else {
          _result.setStallName(_cursor.getString(_cursorIndexOfStallName));
        }
        if (_cursor.isNull(_cursorIndexOfPosCode)) {
          _result.setPosCode(null);
        } else {
          _result.setPosCode(_cursor.getString(_cursorIndexOfPosCode));
        }
        if (_cursor.isNull(_cursorIndexOfSellerId)) {
          _result.setSellerId(null);
        } else {
          _result.setSellerId(_cursor.getString(_cursorIndexOfSellerId));
        }
        if (_cursor.isNull(_cursorIndexOfEquipmentId)) {
          _result.setEquipmentId(null);
        } else {
          _result.setEquipmentId(_cursor.getString(_cursorIndexOfEquipmentId));
        }
        if (_cursor.isNull(_cursorIndexOfCashierId)) {
          _result.setCashierId(null);
        } else {
          _result.setCashierId(_cursor.getString(_cursorIndexOfCashierId));
        }
        if (_cursor.isNull(_cursorIndexOfCashierCode)) {
          _result.setCashierCode(null);
        } else {
          _result.setCashierCode(_cursor.getString(_cursorIndexOfCashierCode));
        }
        if (_cursor.isNull(_cursorIndexOfCashierName)) {
          _result.setCashierName(null);
        } else {
          _result.setCashierName(_cursor.getString(_cursorIndexOfCashierName));
        }
        // The converter receives null when the column is NULL. Any non-null text is handed to it
        // unchanged to turn back into the object.
        _result.setMemberBean(MemberBeanConverters.fromString(_cursor.isNull(_cursorIndexOfMemberBean) ? null : _cursor.getString(_cursorIndexOfMemberBean)));
        if (_cursor.isNull(_cursorIndexOfPayableAmount)) {
          _result.setPayableAmount(null);
        } else {
          // Amounts are stored and returned as text. No numeric parsing or rounding happens here,
          // so the string is exactly what was written.
          _result.setPayableAmount(_cursor.getString(_cursorIndexOfPayableAmount));
        }
        if (_cursor.isNull(_cursorIndexOfPaidAmount)) {
          _result.setPaidAmount(null);
        } else {
          _result.setPaidAmount(_cursor.getString(_cursorIndexOfPaidAmount));
        }
        if (_cursor.isNull(_cursorIndexOfChangeAmount)) {
          _result.setChangeAmount(null);
        } else {
          _result.setChangeAmount(_cursor.getString(_cursorIndexOfChangeAmount));
        }
        if (_cursor.isNull(_cursorIndexOfTradeTime)) {
          _result.setTradeTime(null);
        } else {
          _result.setTradeTime(_cursor.getString(_cursorIndexOfTradeTime));
        }
        if (_cursor.isNull(_cursorIndexOfCashierTime)) {
          _result.setCashierTime(null);
        } else {
          _result.setCashierTime(_cursor.getString(_cursorIndexOfCashierTime));
        }
        // These int columns are read without a null check, unlike the text columns, so they are
        // expected to always hold a value.
        _result.setOrderState(_cursor.getInt(_cursorIndexOfOrderState));
        _result.setOrderPayType(_cursor.getInt(_cursorIndexOfOrderPayType));
        _result.setIsMan(_cursor.getInt(_cursorIndexOfIsMan));
        _result.setUploadFinish(_cursor.getInt(_cursorIndexOfUploadFinish));
        if (_cursor.isNull(_cursorIndexOfItemAmount)) {
          _result.setItemAmount(null);
        } else {
          _result.setItemAmount(_cursor.getString(_cursorIndexOfItemAmount));
        }
        if (_cursor.isNull(_cursorIndexOfDiscountAmount)) {
          _result.setDiscountAmount(null);
        } else {
          _result.setDiscountAmount(_cursor.getString(_cursorIndexOfDiscountAmount));
        }
        if (_cursor.isNull(_cursorIndexOfManualAmount)) {
          _result.setManualAmount(null);
        } else {
          _result.setManualAmount(_cursor.getString(_cursorIndexOfManualAmount));
        }
        if (_cursor.isNull(_cursorIndexOfNeglectAmount)) {
          _result.setNeglectAmount(null);
        } else {
          _result.setNeglectAmount(_cursor.getString(_cursorIndexOfNeglectAmount));
        }
        if (_cursor.isNull(_cursorIndexOfRoundAmount)) {
          _result.setRoundAmount(null);
        } else {
          _result.setRoundAmount(_cursor.getString(_cursorIndexOfRoundAmount));
        }
        _result.setRoundMethod(_cursor.getInt(_cursorIndexOfRoundMethod));
        if (_cursor.isNull(_cursorIndexOfCouponAmount)) {
          _result.setCouponAmount(null);
        } else {
          _result.setCouponAmount(_cursor.getString(_cursorIndexOfCouponAmount));
        }
        _result.setActivityIdList(ListStringConverters.fromString(_cursor.isNull(_cursorIndexOfActivityIdList) ? null : _cursor.getString(_cursorIndexOfActivityIdList)));
        _result.setUsedCouponList(CouponBeanConverters.fromString(_cursor.isNull(_cursorIndexOfUsedCouponList) ? null : _cursor.getString(_cursorIndexOfUsedCouponList)));
        _result.setShoppingCartItemList(ShoppingCartItemBeanConverters.fromString(_cursor.isNull(_cursorIndexOfShoppingCartItemList) ? null : _cursor.getString(_cursorIndexOfShoppingCartItemList)));
        // The pay-detail column is first read into a local value, then decoded by the instance
        // converter held in the field above.
        final String _tmp;
        if (_cursor.isNull(_cursorIndexOfPayDetailInfoList)) {
          _tmp = null;
        } else {
          _tmp = _cursor.getString(_cursorIndexOfPayDetailInfoList);
        }
        _result.setPayDetailInfoList(__payDetailInfoListConverters.fromString(_tmp));
        _result.setTicketFund(TicketFundBeanConverters.fromString(_cursor.isNull(_cursorIndexOfTicketFund) ? null : _cursor.getString(_cursorIndexOfTicketFund)));
        // Both map columns use the same converter. A NULL in either column is passed through as
        // null.
        _result.setCouponAmountMap(MapStringConverters.fromString(_cursor.isNull(_cursorIndexOfCouponAmountMap) ? null : _cursor.getString(_cursorIndexOfCouponAmountMap)));
        _result.setCardRemainAmountMap(MapStringConverters.fromString(_cursor.isNull(_cursorIndexOfCardRemainAmountMap) ? null : _cursor.getString(_cursorIndexOfCardRemainAmountMap)));
        _result.setStaffVO(StaffVOConverters.fromString(_cursor.isNull(_cursorIndexOfStaffVO) ? null : _cursor.getString(_cursorIndexOfStaffVO)));
        _result.setTag(_cursor.getInt(_cursorIndexOfTag));
        _result.setHaveTicketCoupon(_cursor.getInt(_cursorIndexOfHaveTicketCoupon));
        if (_cursor.isNull(_cursorIndexOfShopTradeCode)) {
          _result.setShopTradeCode(null);
        } else {
          _result.setShopTradeCode(_cursor.getString(_cursorIndexOfShopTradeCode));
        }
        if (_cursor.isNull(_cursorIndexOfShopTradeCodeSnapshot)) {
          _result.setShopTradeCodeSnapshot(null);
        } else {
          _result.setShopTradeCodeSnapshot(_cursor.getString(_cursorIndexOfShopTradeCodeSnapshot));
        }
        if (_cursor.isNull(_cursorIndexOfCaterNo)) {
          _result.setCaterNo(null);
        } else {
          _result.setCaterNo(_cursor.getString(_cursorIndexOfCaterNo));
        }
      } else {
        // No matching row gives a null result. Callers must handle null for both an unknown flow
        // code and a bill in any other order state.
        _result = null;
      }
      return _result;
    } finally {
      // The cursor is closed before the statement is released. This holds on every path, including
      // early exceptions.
      _cursor.close();
      // This returns the pooled statement to Room's pool. It sits in finally so the statement is
      // released even when a column lookup or converter throws. The statement must not be used
      // after this call.
      _statement.release();
    }
  }
}
