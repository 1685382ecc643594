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
 * Reads rows of the bills table through Room and maps each column onto a BillsInfo. Columns
 * holding objects or lists are stored as strings and turned back into objects by the converter
 * classes.
 */
public final class BillsInfoDao_Impl implements BillsInfoDao {
  private final RoomDatabase __db;

  /**
   * This converter is called through an instance, while the others are called through static
   * methods, so its fromString is not static.
   */
  private final PayDetailInfoListConverters __payDetailInfoListConverters = new PayDetailInfoListConverters();


  /**
   * Returns the most recent bill with orderState 1, or null when no such row exists.
   */
  @Override
  public BillsInfo getLastSaleOrder() {
    // The newest row is found only if the stored cashierTime values sort in time order under
    // SQLite's comparison, since this method reads them back as strings. When rows tie on
    // cashierTime, which one LIMIT 1 returns is unspecified.
    final String _sql = "SELECT * FROM bills WHERE orderState = 1 ORDER BY cashierTime DESC LIMIT 1";
    // There are no bind arguments, so the count is 0. The statement comes from a shared pool and
    // must be released in the finally block.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // Fails fast when called inside a suspending transaction, where this blocking read would not
    // take part in that transaction.
    __db.assertNotSuspendingTransaction();
    // Passes no cancellation signal, so once started the query runs to completion.
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Columns are looked up by name, so the order of SELECT * does not matter. A column missing
      // from the table throws here, before any row is read.
      final int _cursorIndexOfID = CursorUtil.getColumnIndexOrThrow(_cursor, "_ID");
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
      // An empty result gives null rather than an empty BillsInfo. Only the first row is read,
      // which matches LIMIT 1.
      if(_cursor.moveToFirst()) {
        _result = new BillsInfo();
        // Primitive columns skip the null check. A SQL NULL in _ID or in the int columns below is
        // read as 0.
        final long _tmp_ID;
        _tmp_ID = _cursor.getLong(_cursorIndexOfID);
        _result.set_ID(_tmp_ID);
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
        // When the column is NULL the converter receives null. What it returns in that case is
        // decided by the converter, not by this method.
        final String _tmp;
        if (_cursor.isNull(_cursorIndexOfMemberBean)) {
          _tmp = null;
        } else {
          _tmp = _cursor.getString(_cursorIndexOfMemberBean);
        }
        _result.setMemberBean(MemberBeanConverters.fromString(_tmp));
        // Amounts are kept exactly as stored text. They are not parsed or validated here.
        final String _tmpPayableAmount;
        if (_cursor.isNull(_cursorIndexOfPayableAmount)) {
          _tmpPayableAmount = null;
        } else {
          _tmpPayableAmount = _cursor.getString(_cursorIndexOfPayableAmount);
        }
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
        // orderState is always 1 for rows matched by the query above.
        final int _tmpOrderState;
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
        // Each list or map column goes through its own converter. A converter that throws on
        // malformed text aborts the whole read, and the finally block still releases the cursor.
        final String _tmp_1;
        if (_cursor.isNull(_cursorIndexOfActivityIdList)) {
          _tmp_1 = null;
        } else {
          _tmp_1 = _cursor.getString(_cursorIndexOfActivityIdList);
        }
        _result.setActivityIdList(ListStringConverters.fromString(_tmp_1));
        final String _tmp_2;
        if (_cursor.isNull(_cursorIndexOfUsedCouponList)) {
          _tmp_2 = null;
        } else {
          _tmp_2 = _cursor.getString(_cursorIndexOfUsedCouponList);
        }
        _result.setUsedCouponList(CouponBeanConverters.fromString(_tmp_2));
        final String _tmp_3;
        if (_cursor.isNull(_cursorIndexOfShoppingCartItemList)) {
          _tmp_3 = null;
        } else {
          _tmp_3 = _cursor.getString(_cursorIndexOfShoppingCartItemList);
        }
        _result.setShoppingCartItemList(ShoppingCartItemBeanConverters.fromString(_tmp_3));
        final String _tmp_4;
        if (_cursor.isNull(_cursorIndexOfPayDetailInfoList)) {
          _tmp_4 = null;
        } else {
          _tmp_4 = _cursor.getString(_cursorIndexOfPayDetailInfoList);
        }
        _result.setPayDetailInfoList(__payDetailInfoListConverters.fromString(_tmp_4));
        final String _tmp_5;
        if (_cursor.isNull(_cursorIndexOfTicketFund)) {
          _tmp_5 = null;
        } else {
          _tmp_5 = _cursor.getString(_cursorIndexOfTicketFund);
        }
        _result.setTicketFund(TicketFundBeanConverters.fromString(_tmp_5));
        final String _tmp_6;
        if (_cursor.isNull(_cursorIndexOfCouponAmountMap)) {
          _tmp_6 = null;
        } else {
          _tmp_6 = _cursor.getString(_cursorIndexOfCouponAmountMap);
        }
        _result.setCouponAmountMap(MapStringConverters.fromString(_tmp_6));
        final String _tmp_7;
        if (_cursor.isNull(_cursorIndexOfCardRemainAmountMap)) {
          _tmp_7 = null;
        } else {
          _tmp_7 = _cursor.getString(_cursorIndexOfCardRemainAmountMap);
        }
        _result.setCardRemainAmountMap(MapStringConverters.fromString(_tmp_7));
        final String _tmp_8;
        if (_cursor.isNull(_cursorIndexOfStaffVO)) {
          _tmp_8 = null;
        } else {
          _tmp_8 = _cursor.getString(_cursorIndexOfStaffVO);
        }
        _result.setStaffVO(StaffVOConverters.fromString(_tmp_8));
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
      _cursor.close();
      _statement.release();
    }
  }

}
