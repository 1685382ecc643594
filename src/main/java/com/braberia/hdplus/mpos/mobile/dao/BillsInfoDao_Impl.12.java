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

import java.util.ArrayList;
import java.util.List;

/**
 * Maps rows of the bills table onto BillsInfo objects. Plain text columns are copied as strings,
 * and JSON-like columns are turned back into objects through the converters.
 */
public final class BillsInfoDao_Impl implements BillsInfoDao {
  private final RoomDatabase __db;

  /**
   * Holds the converter instance used for the payDetailInfoList column. It is created once per DAO
   * and reused for every row.
   */
  private final PayDetailInfoListConverters __payDetailInfoListConverters = new PayDetailInfoListConverters();

  /**
   * Reads the bills with the given flow code that are not uploaded yet, whatever their order type.
   */
  @Override
  public List<BillsInfo> getOfflineSaleOrderNotUploadByFlowCodeIgnoreOrderType(final String flowCode) {
    // Binding a null flowCode yields an empty list, because in SQL "flowCode = NULL" is never
    // true. Rows whose flowCode is NULL are therefore never returned by this query.
    final String _sql = "SELECT * FROM bills WHERE uploadFinish = 0 AND flowCode=?";
    // Takes a pooled statement sized for exactly one bind argument. It must be released once the
    // read is done, which the finally block does.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // The null branch is kept so that the statement always has its single argument bound, even
    // when the caller passes null.
    if (flowCode == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, flowCode);
    }
    // Fails fast if a suspending Room transaction is in progress, since this blocking read would
    // not take part in it.
    __db.assertNotSuspendingTransaction();
    // The false flag keeps the cursor as a live window instead of copying it into memory first.
    // The null means the query has no cancellation signal.
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Column indices are looked up once, before the loop. Each lookup throws if the bills table
      // lacks that column, so renaming or dropping a BillsInfo column without updating these names
      // makes every call fail before any row is read.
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
      // The list is sized from the row count up front. When no row matches, an empty list is
      // returned, never null.
      final List<BillsInfo> _result = new ArrayList<BillsInfo>(_cursor.getCount());
      // The loop runs once per matching row. Rows come back in whatever order SQLite returns them,
      // since the query has no ORDER BY.
      while (_cursor.moveToNext()) {
        final BillsInfo _item;
        _item = new BillsInfo();
        // _ID is read with getLong and no null check, so a NULL key would come back as 0.
        _item.set_ID(_cursor.getLong(_cursorIndexOfID));
        final String _tmpFlowCode;
        // An explicit isNull check keeps an SQL NULL as a Java null instead of relying on what
        // getString returns for NULL. The same pattern repeats for every text column below.
        if (_cursor.isNull(_cursorIndexOfFlowCode)) {
          _tmpFlowCode = null;
        } else {
          _tmpFlowCode = _cursor.getString(_cursorIndexOfFlowCode);
        }
        _item.setFlowCode(_tmpFlowCode);
        final String _tmpPaymentId;
        if (_cursor.isNull(_cursorIndexOfPaymentId)) {
          _tmpPaymentId = null;
        } else {
          _tmpPaymentId = _cursor.getString(_cursorIndexOfPaymentId);
        }
        _item.setPaymentId(_tmpPaymentId);
        final String _tmpPlatformTenantId;
        if (_cursor.isNull(_cursorIndexOfPlatformTenantId)) {
          _tmpPlatformTenantId = null;
        } else {
          _tmpPlatformTenantId = _cursor.getString(_cursorIndexOfPlatformTenantId);
        }
        _item.setPlatformTenantId(_tmpPlatformTenantId);
        final String _tmpTenantId;
        if (_cursor.isNull(_cursorIndexOfTenantId)) {
          _tmpTenantId = null;
        } else {
          _tmpTenantId = _cursor.getString(_cursorIndexOfTenantId);
        }
        _item.setTenantId(_tmpTenantId);
        final String _tmpStallName;
        if (_cursor.isNull(_cursorIndexOfStallName)) {
          _tmpStallName = null;
        } else {
          _tmpStallName = _cursor.getString(_cursorIndexOfStallName);
        }
        _item.setStallName(_tmpStallName);
        final String _tmpPosCode;
        if (_cursor.isNull(_cursorIndexOfPosCode)) {
          _tmpPosCode = null;
        } else {
          _tmpPosCode = _cursor.getString(_cursorIndexOfPosCode);
        }
        _item.setPosCode(_tmpPosCode);
        final String _tmpSellerId;
        if (_cursor.isNull(_cursorIndexOfSellerId)) {
          _tmpSellerId = null;
        } else {
          _tmpSellerId = _cursor.getString(_cursorIndexOfSellerId);
        }
        _item.setSellerId(_tmpSellerId);
        final String _tmpEquipmentId;
        if (_cursor.isNull(_cursorIndexOfEquipmentId)) {
          _tmpEquipmentId = null;
        } else {
          _tmpEquipmentId = _cursor.getString(_cursorIndexOfEquipmentId);
        }
        _item.setEquipmentId(_tmpEquipmentId);
        final String _tmpCashierId;
        if (_cursor.isNull(_cursorIndexOfCashierId)) {
          _tmpCashierId = null;
        } else {
          _tmpCashierId = _cursor.getString(_cursorIndexOfCashierId);
        }
        _item.setCashierId(_tmpCashierId);
        final String _tmpCashierCode;
        if (_cursor.isNull(_cursorIndexOfCashierCode)) {
          _tmpCashierCode = null;
        } else {
          _tmpCashierCode = _cursor.getString(_cursorIndexOfCashierCode);
        }
        _item.setCashierCode(_tmpCashierCode);
        final String _tmpCashierName;
        if (_cursor.isNull(_cursorIndexOfCashierName)) {
          _tmpCashierName = null;
        } else {
          _tmpCashierName = _cursor.getString(_cursorIndexOfCashierName);
        }
        _item.setCashierName(_tmpCashierName);
        final String _tmp_1;
        if (_cursor.isNull(_cursorIndexOfMemberBean)) {
          _tmp_1 = null;
        } else {
          _tmp_1 = _cursor.getString(_cursorIndexOfMemberBean);
        }
        // When the column is NULL the converter receives null rather than a string, so each
        // fromString used below must accept null.
        _item.setMemberBean(MemberBeanConverters.fromString(_tmp_1));
        // Money amounts are stored and returned as text. No numeric parsing or rounding happens on
        // this path, so any format checks belong to the caller.
        final String _tmpPayableAmount;
        if (_cursor.isNull(_cursorIndexOfPayableAmount)) {
          _tmpPayableAmount = null;
        } else {
          _tmpPayableAmount = _cursor.getString(_cursorIndexOfPayableAmount);
        }
        _item.setPayableAmount(_tmpPayableAmount);
        final String _tmpPaidAmount;
        if (_cursor.isNull(_cursorIndexOfPaidAmount)) {
          _tmpPaidAmount = null;
        } else {
          _tmpPaidAmount = _cursor.getString(_cursorIndexOfPaidAmount);
        }
        _item.setPaidAmount(_tmpPaidAmount);
        final String _tmpChangeAmount;
        if (_cursor.isNull(_cursorIndexOfChangeAmount)) {
          _tmpChangeAmount = null;
        } else {
          _tmpChangeAmount = _cursor.getString(_cursorIndexOfChangeAmount);
        }
        _item.setChangeAmount(_tmpChangeAmount);
        final String _tmpTradeTime;
        if (_cursor.isNull(_cursorIndexOfTradeTime)) {
          _tmpTradeTime = null;
        } else {
          _tmpTradeTime = _cursor.getString(_cursorIndexOfTradeTime);
        }
        _item.setTradeTime(_tmpTradeTime);
        final String _tmpCashierTime;
        if (_cursor.isNull(_cursorIndexOfCashierTime)) {
          _tmpCashierTime = null;
        } else {
          _tmpCashierTime = _cursor.getString(_cursorIndexOfCashierTime);
        }
        _item.setCashierTime(_tmpCashierTime);
        // Integer columns are read without a null check. A NULL in orderState, orderPayType,
        // isMan, uploadFinish, roundMethod, tag or haveTicketCoupon is returned by the SQLite
        // cursor as 0, so NULL and 0 cannot be told apart here.
        _item.setOrderState(_cursor.getInt(_cursorIndexOfOrderState));
        _item.setOrderPayType(_cursor.getInt(_cursorIndexOfOrderPayType));
        _item.setIsMan(_cursor.getInt(_cursorIndexOfIsMan));
        // This value is always 0 here, because the WHERE clause selects only rows with
        // uploadFinish = 0.
        _item.setUploadFinish(_cursor.getInt(_cursorIndexOfUploadFinish));
        final String _tmpItemAmount;
        if (_cursor.isNull(_cursorIndexOfItemAmount)) {
          _tmpItemAmount = null;
        } else {
          _tmpItemAmount = _cursor.getString(_cursorIndexOfItemAmount);
        }
        _item.setItemAmount(_tmpItemAmount);
        final String _tmpDiscountAmount;
        if (_cursor.isNull(_cursorIndexOfDiscountAmount)) {
          _tmpDiscountAmount = null;
        } else {
          _tmpDiscountAmount = _cursor.getString(_cursorIndexOfDiscountAmount);
        }
        _item.setDiscountAmount(_tmpDiscountAmount);
        final String _tmpManualAmount;
        if (_cursor.isNull(_cursorIndexOfManualAmount)) {
          _tmpManualAmount = null;
        } else {
          _tmpManualAmount = _cursor.getString(_cursorIndexOfManualAmount);
        }
        _item.setManualAmount(_tmpManualAmount);
        final String _tmpNeglectAmount;
        if (_cursor.isNull(_cursorIndexOfNeglectAmount)) {
          _tmpNeglectAmount = null;
        } else {
          _tmpNeglectAmount = _cursor.getString(_cursorIndexOfNeglectAmount);
        }
        _item.setNeglectAmount(_tmpNeglectAmount);
        final String _tmpRoundAmount;
        if (_cursor.isNull(_cursorIndexOfRoundAmount)) {
          _tmpRoundAmount = null;
        } else {
          _tmpRoundAmount = _cursor.getString(_cursorIndexOfRoundAmount);
        }
        _item.setRoundAmount(_tmpRoundAmount);
        _item.setRoundMethod(_cursor.getInt(_cursorIndexOfRoundMethod));
        final String _tmpCouponAmount;
        if (_cursor.isNull(_cursorIndexOfCouponAmount)) {
          _tmpCouponAmount = null;
        } else {
          _tmpCouponAmount = _cursor.getString(_cursorIndexOfCouponAmount);
        }
        _item.setCouponAmount(_tmpCouponAmount);
        final String _tmp_2;
        if (_cursor.isNull(_cursorIndexOfActivityIdList)) {
          _tmp_2 = null;
        } else {
          _tmp_2 = _cursor.getString(_cursorIndexOfActivityIdList);
        }
        _item.setActivityIdList(ListStringConverters.fromString(_tmp_2));
        final String _tmp_3;
        if (_cursor.isNull(_cursorIndexOfUsedCouponList)) {
          _tmp_3 = null;
        } else {
          _tmp_3 = _cursor.getString(_cursorIndexOfUsedCouponList);
        }
        _item.setUsedCouponList(CouponBeanConverters.fromString(_tmp_3));
        final String _tmp_4;
        if (_cursor.isNull(_cursorIndexOfShoppingCartItemList)) {
          _tmp_4 = null;
        } else {
          _tmp_4 = _cursor.getString(_cursorIndexOfShoppingCartItemList);
        }
        _item.setShoppingCartItemList(ShoppingCartItemBeanConverters.fromString(_tmp_4));
        final String _tmp_5;
        if (_cursor.isNull(_cursorIndexOfPayDetailInfoList)) {
          _tmp_5 = null;
        } else {
          _tmp_5 = _cursor.getString(_cursorIndexOfPayDetailInfoList);
        }
        // This converter is called through the instance held in the field, while the other
        // converters are called statically.
        _item.setPayDetailInfoList(__payDetailInfoListConverters.fromString(_tmp_5));
        final String _tmp_6;
        if (_cursor.isNull(_cursorIndexOfTicketFund)) {
          _tmp_6 = null;
        } else {
          _tmp_6 = _cursor.getString(_cursorIndexOfTicketFund);
        }
        _item.setTicketFund(TicketFundBeanConverters.fromString(_tmp_6));
        final String _tmp_7;
        if (_cursor.isNull(_cursorIndexOfCouponAmountMap)) {
          _tmp_7 = null;
        } else {
          _tmp_7 = _cursor.getString(_cursorIndexOfCouponAmountMap);
        }
        // Both map columns go through the same string-to-map converter, so they share one stored
        // format.
        _item.setCouponAmountMap(MapStringConverters.fromString(_tmp_7));
        final String _tmp_8;
        if (_cursor.isNull(_cursorIndexOfCardRemainAmountMap)) {
          _tmp_8 = null;
        } else {
          _tmp_8 = _cursor.getString(_cursorIndexOfCardRemainAmountMap);
        }
        _item.setCardRemainAmountMap(MapStringConverters.fromString(_tmp_8));
        final String _tmp_9;
        if (_cursor.isNull(_cursorIndexOfStaffVO)) {
          _tmp_9 = null;
        } else {
          _tmp_9 = _cursor.getString(_cursorIndexOfStaffVO);
        }
        _item.setStaffVO(StaffVOConverters.fromString(_tmp_9));
        _item.setTag(_cursor.getInt(_cursorIndexOfTag));
        _item.setHaveTicketCoupon(_cursor.getInt(_cursorIndexOfHaveTicketCoupon));
        final String _tmpShopTradeCode;
        if (_cursor.isNull(_cursorIndexOfShopTradeCode)) {
          _tmpShopTradeCode = null;
        } else {
          _tmpShopTradeCode = _cursor.getString(_cursorIndexOfShopTradeCode);
        }
        _item.setShopTradeCode(_tmpShopTradeCode);
        final String _tmpShopTradeCodeSnapshot;
        if (_cursor.isNull(_cursorIndexOfShopTradeCodeSnapshot)) {
          _tmpShopTradeCodeSnapshot = null;
        } else {
          _tmpShopTradeCodeSnapshot = _cursor.getString(_cursorIndexOfShopTradeCodeSnapshot);
        }
        _item.setShopTradeCodeSnapshot(_tmpShopTradeCodeSnapshot);
        final String _tmpCaterNo;
        if (_cursor.isNull(_cursorIndexOfCaterNo)) {
          _tmpCaterNo = null;
        } else {
          _tmpCaterNo = _cursor.getString(_cursorIndexOfCaterNo);
        }
        _item.setCaterNo(_tmpCaterNo);
        _result.add(_item);
      }
      // The list is returned only after every row has been read into plain objects, so it stays
      // usable once the cursor is closed in the finally block.
      return _result;
    } finally {
      // Runs even if a column lookup or a converter throws, so the cursor is always closed and the
      // pooled statement is always handed back. Neither may be used after this point.
      _cursor.close();
      _statement.release();
    }
  }
}
