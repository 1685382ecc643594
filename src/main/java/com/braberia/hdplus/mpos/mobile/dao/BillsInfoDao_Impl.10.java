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
 * Reads unsent sale bills from the "bills" table and maps each row column by column onto a
 * BillsInfo.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class BillsInfoDao_Impl implements BillsInfoDao {
  private final RoomDatabase __db;

  private final PayDetailInfoListConverters __payDetailInfoListConverters = new PayDetailInfoListConverters();

  @Override
  public List<BillsInfo> getSaleOrderNotUpload(final long currentTimeMillis) {
    // Rows qualify only when orderState is 1, uploadFinish is 0, orderPayType is 1, and the bound
    // time is more than 60,000 ms past cashierTime. The test is strict: with a bound time of
    // 1,000,000, a cashierTime of 939,999 gives 60,001 and is returned, but 940,000 gives exactly
    // 60,000 and is not. LIMIT 0,50 starts at offset 0 and caps the batch at 50 rows. There is no
    // ORDER BY, so SQLite decides which 50 rows come back and in what order.
    final String _sql = "SELECT * FROM bills WHERE orderState = 1 AND uploadFinish = 0 AND orderPayType = 1 AND (? - cashierTime > 60 *1000) LIMIT 0,50";
    // The second argument is the number of bind parameters. It must match the placeholders in
    // _sql.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // Bind positions start at 1. This value fills the single placeholder declared when the
    // statement was acquired, so the SQL must keep exactly one "?".
    _statement.bindLong(_argIndex, currentTimeMillis);
    // Room throws here if this blocking query is run inside a suspending transaction, where it
    // could deadlock on the transaction thread.
    __db.assertNotSuspendingTransaction();
    // false means the cursor is not copied into memory first, so rows are read from the live
    // cursor until it is closed below. null means no cancellation signal.
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Every column index is resolved before any row is read. If a named column is missing,
      // getColumnIndexOrThrow throws right away instead of failing midway through the rows.
      final int _cursor_indexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "_ID");
      final int _cursor_indexOfFlowCode = CursorUtil.getColumnIndexOrThrow(_cursor, "flowCode");
      final int _cursor_indexOfPaymentId = CursorUtil.getColumnIndexOrThrow(_cursor, "paymentId");
      final int _cursor_indexOfPlatformTenantId = CursorUtil.getColumnIndexOrThrow(_cursor, "platformTenantId");
      final int _cursor_indexOfTenantId = CursorUtil.getColumnIndexOrThrow(_cursor, "tenantId");
      final int _cursor_indexOfStallName = CursorUtil.getColumnIndexOrThrow(_cursor, "stallName");
      final int _cursor_indexOfPosCode = CursorUtil.getColumnIndexOrThrow(_cursor, "posCode");
      final int _cursor_indexOfSellerId = CursorUtil.getColumnIndexOrThrow(_cursor, "sellerId");
      final int _cursor_indexOfEquipmentId = CursorUtil.getColumnIndexOrThrow(_cursor, "equipmentId");
      final int _cursor_indexOfCashierId = CursorUtil.getColumnIndexOrThrow(_cursor, "cashierId");
      final int _cursor_indexOfCashierCode = CursorUtil.getColumnIndexOrThrow(_cursor, "cashierCode");
      final int _cursor_indexOfCashierName = CursorUtil.getColumnIndexOrThrow(_cursor, "cashierName");
      final int _cursor_indexOfMemberBean = CursorUtil.getColumnIndexOrThrow(_cursor, "memberBean");
      final int _cursor_indexOfPayableAmount = CursorUtil.getColumnIndexOrThrow(_cursor, "payableAmount");
      final int _cursor_indexOfPaidAmount = CursorUtil.getColumnIndexOrThrow(_cursor, "paidAmount");
      final int _cursor_indexOfChangeAmount = CursorUtil.getColumnIndexOrThrow(_cursor, "changeAmount");
      final int _cursor_indexOfTradeTime = CursorUtil.getColumnIndexOrThrow(_cursor, "tradeTime");
      final int _cursor_indexOfCashierTime = CursorUtil.getColumnIndexOrThrow(_cursor, "cashierTime");
      final int _cursor_indexOfOrderState = CursorUtil.getColumnIndexOrThrow(_cursor, "orderState");
      final int _cursor_indexOfOrderPayType = CursorUtil.getColumnIndexOrThrow(_cursor, "orderPayType");
      final int _cursor_indexOfIsMan = CursorUtil.getColumnIndexOrThrow(_cursor, "isMan");
      final int _cursor_indexOfUploadFinish = CursorUtil.getColumnIndexOrThrow(_cursor, "uploadFinish");
      final int _cursor_indexOfItemAmount = CursorUtil.getColumnIndexOrThrow(_cursor, "itemAmount");
      final int _cursor_indexOfDiscountAmount = CursorUtil.getColumnIndexOrThrow(_cursor, "discountAmount");
      final int _cursor_indexOfManualAmount = CursorUtil.getColumnIndexOrThrow(_cursor, "manualAmount");
      final int _cursor_indexOfNeglectAmount = CursorUtil.getColumnIndexOrThrow(_cursor, "neglectAmount");
      final int _cursor_indexOfRoundAmount = CursorUtil.getColumnIndexOrThrow(_cursor, "roundAmount");
      final int _cursor_indexOfRoundMethod = CursorUtil.getColumnIndexOrThrow(_cursor, "roundMethod");
      final int _cursor_indexOfCouponAmount = CursorUtil.getColumnIndexOrThrow(_cursor, "couponAmount");
      final int _cursor_indexOfActivityIdList = CursorUtil.getColumnIndexOrThrow(_cursor, "activityIdList");
      final int _cursor_indexOfUsedCouponList = CursorUtil.getColumnIndexOrThrow(_cursor, "usedCouponList");
      final int _cursor_indexOfShoppingCartItemList = CursorUtil.getColumnIndexOrThrow(_cursor, "shoppingCartItemList");
      final int _cursor_indexOfPayDetailInfoList = CursorUtil.getColumnIndexOrThrow(_cursor, "payDetailInfoList");
      final int _cursor_indexOfTicketFund = CursorUtil.getColumnIndexOrThrow(_cursor, "ticketFund");
      final int _cursor_indexOfCouponAmountMap = CursorUtil.getColumnIndexOrThrow(_cursor, "couponAmountMap");
      final int _cursor_indexOfCardRemainAmountMap = CursorUtil.getColumnIndexOrThrow(_cursor, "cardRemainAmountMap");
      final int _cursor_indexOfStaffVO = CursorUtil.getColumnIndexOrThrow(_cursor, "staffVO");
      final int _cursor_indexOfTag = CursorUtil.getColumnIndexOrThrow(_cursor, "tag");
      final int _cursor_indexOfHaveTicketCoupon = CursorUtil.getColumnIndexOrThrow(_cursor, "haveTicketCoupon");
      final int _cursor_indexOfShopTradeCode = CursorUtil.getColumnIndexOrThrow(_cursor, "shopTradeCode");
      final int _cursor_indexOfShopTradeCodeSnapshot = CursorUtil.getColumnIndexOrThrow(_cursor, "shopTradeCodeSnapshot");
      final int _cursor_indexOfCaterNo = CursorUtil.getColumnIndexOrThrow(_cursor, "caterNo");
      // getCount gives the exact row count, which the LIMIT keeps at 50 or fewer, so the list
      // never has to grow.
      final List<BillsInfo> _result = new ArrayList<BillsInfo>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final BillsInfo _item;
        _item = new BillsInfo();
        final long _tmp;
        // _ID is read as a primitive with no null check. A NULL here would come back from the
        // SQLite cursor as 0.
        _tmp = _cursor.getLong(_cursor_indexOfId);
        _item.set_ID(_tmp);
        final String _tmpFlowCode;
        // Text columns are tested with isNull first, so a SQL NULL reaches the setter as a Java
        // null and not as a string.
        if (_cursor.isNull(_cursor_indexOfFlowCode)) {
          _tmpFlowCode = null;
        } else {
          _tmpFlowCode = _cursor.getString(_cursor_indexOfFlowCode);
        }
        _item.setFlowCode(_tmpFlowCode);
        final String _tmpPaymentId;
        if (_cursor.isNull(_cursor_indexOfPaymentId)) {
          _tmpPaymentId = null;
        } else {
          _tmpPaymentId = _cursor.getString(_cursor_indexOfPaymentId);
        }
        _item.setPaymentId(_tmpPaymentId);
        final String _tmpPlatformTenantId;
        if (_cursor.isNull(_cursor_indexOfPlatformTenantId)) {
          _tmpPlatformTenantId = null;
        } else {
          _tmpPlatformTenantId = _cursor.getString(_cursor_indexOfPlatformTenantId);
        }
        _item.setPlatformTenantId(_tmpPlatformTenantId);
        final String _tmpTenantId;
        if (_cursor.isNull(_cursor_indexOfTenantId)) {
          _tmpTenantId = null;
        } else {
          _tmpTenantId = _cursor.getString(_cursor_indexOfTenantId);
        }
        _item.setTenantId(_tmpTenantId);
        final String _tmpStallName;
        if (_cursor.isNull(_cursor_indexOfStallName)) {
          _tmpStallName = null;
        } else {
          _tmpStallName = _cursor.getString(_cursor_indexOfStallName);
        }
        _item.setStallName(_tmpStallName);
        final String _tmpPosCode;
        if (_cursor.isNull(_cursor_indexOfPosCode)) {
          _tmpPosCode = null;
        } else {
          _tmpPosCode = _cursor.getString(_cursor_indexOfPosCode);
        }
        _item.setPosCode(_tmpPosCode);
        final String _tmpSellerId;
        if (_cursor.isNull(_cursor_indexOfSellerId)) {
          _tmpSellerId = null;
        } else {
          _tmpSellerId = _cursor.getString(_cursor_indexOfSellerId);
        }
        _item.setSellerId(_tmpSellerId);
        final String _tmpEquipmentId;
        if (_cursor.isNull(_cursor_indexOfEquipmentId)) {
          _tmpEquipmentId = null;
        } else {
          _tmpEquipmentId = _cursor.getString(_cursor_indexOfEquipmentId);
        }
        _item.setEquipmentId(_tmpEquipmentId);
        final String _tmpCashierId;
        if (_cursor.isNull(_cursor_indexOfCashierId)) {
          _tmpCashierId = null;
        } else {
          _tmpCashierId = _cursor.getString(_cursor_indexOfCashierId);
        }
        _item.setCashierId(_tmpCashierId);
        final String _tmpCashierCode;
        if (_cursor.isNull(_cursor_indexOfCashierCode)) {
          _tmpCashierCode = null;
        } else {
          _tmpCashierCode = _cursor.getString(_cursor_indexOfCashierCode);
        }
        _item.setCashierCode(_tmpCashierCode);
        final String _tmpCashierName;
        if (_cursor.isNull(_cursor_indexOfCashierName)) {
          _tmpCashierName = null;
        } else {
          _tmpCashierName = _cursor.getString(_cursor_indexOfCashierName);
        }
        _item.setCashierName(_tmpCashierName);
        final String _tmpMemberBean;
        if (_cursor.isNull(_cursor_indexOfMemberBean)) {
          _tmpMemberBean = null;
        } else {
          _tmpMemberBean = _cursor.getString(_cursor_indexOfMemberBean);
        }
        // memberBean is stored as text and rebuilt into an object by its converter. The converter
        // receives null when the column is NULL.
        _item.setMemberBean(MemberBeanConverters.fromString(_tmpMemberBean));
        final String _tmpPayableAmount;
        if (_cursor.isNull(_cursor_indexOfPayableAmount)) {
          _tmpPayableAmount = null;
        } else {
          _tmpPayableAmount = _cursor.getString(_cursor_indexOfPayableAmount);
        }
        _item.setPayableAmount(_tmpPayableAmount);
        final String _tmpPaidAmount;
        if (_cursor.isNull(_cursor_indexOfPaidAmount)) {
          _tmpPaidAmount = null;
        } else {
          _tmpPaidAmount = _cursor.getString(_cursor_indexOfPaidAmount);
        }
        _item.setPaidAmount(_tmpPaidAmount);
        final String _tmpChangeAmount;
        if (_cursor.isNull(_cursor_indexOfChangeAmount)) {
          _tmpChangeAmount = null;
        } else {
          _tmpChangeAmount = _cursor.getString(_cursor_indexOfChangeAmount);
        }
        _item.setChangeAmount(_tmpChangeAmount);
        final String _tmpTradeTime;
        if (_cursor.isNull(_cursor_indexOfTradeTime)) {
          _tmpTradeTime = null;
        } else {
          _tmpTradeTime = _cursor.getString(_cursor_indexOfTradeTime);
        }
        _item.setTradeTime(_tmpTradeTime);
        final String _tmpCashierTime;
        if (_cursor.isNull(_cursor_indexOfCashierTime)) {
          _tmpCashierTime = null;
        } else {
          _tmpCashierTime = _cursor.getString(_cursor_indexOfCashierTime);
        }
        _item.setCashierTime(_tmpCashierTime);
        final int _tmpOrderState;
        // Integer columns skip the null check. A NULL value is read by the SQLite cursor as 0, so
        // a missing state cannot be told apart from a stored 0.
        _tmpOrderState = _cursor.getInt(_cursor_indexOfOrderState);
        _item.setOrderState(_tmpOrderState);
        final int _tmpOrderPayType;
        _tmpOrderPayType = _cursor.getInt(_cursor_indexOfOrderPayType);
        _item.setOrderPayType(_tmpOrderPayType);
        final int _tmpIsMan;
        _tmpIsMan = _cursor.getInt(_cursor_indexOfIsMan);
        _item.setIsMan(_tmpIsMan);
        final int _tmpUploadFinish;
        _tmpUploadFinish = _cursor.getInt(_cursor_indexOfUploadFinish);
        _item.setUploadFinish(_tmpUploadFinish);
        final String _tmpItemAmount;
        if (_cursor.isNull(_cursor_indexOfItemAmount)) {
          _tmpItemAmount = null;
        } else {
          _tmpItemAmount = _cursor.getString(_cursor_indexOfItemAmount);
        }
        _item.setItemAmount(_tmpItemAmount);
        final String _tmpDiscountAmount;
        if (_cursor.isNull(_cursor_indexOfDiscountAmount)) {
          _tmpDiscountAmount = null;
        } else {
          _tmpDiscountAmount = _cursor.getString(_cursor_indexOfDiscountAmount);
        }
        _item.setDiscountAmount(_tmpDiscountAmount);
        final String _tmpManualAmount;
        if (_cursor.isNull(_cursor_indexOfManualAmount)) {
          _tmpManualAmount = null;
        } else {
          _tmpManualAmount = _cursor.getString(_cursor_indexOfManualAmount);
        }
        _item.setManualAmount(_tmpManualAmount);
        final String _tmpNeglectAmount;
        if (_cursor.isNull(_cursor_indexOfNeglectAmount)) {
          _tmpNeglectAmount = null;
        } else {
          _tmpNeglectAmount = _cursor.getString(_cursor_indexOfNeglectAmount);
        }
        _item.setNeglectAmount(_tmpNeglectAmount);
        final String _tmpRoundAmount;
        if (_cursor.isNull(_cursor_indexOfRoundAmount)) {
          _tmpRoundAmount = null;
        } else {
          _tmpRoundAmount = _cursor.getString(_cursor_indexOfRoundAmount);
        }
        _item.setRoundAmount(_tmpRoundAmount);
        final int _tmpRoundMethod;
        _tmpRoundMethod = _cursor.getInt(_cursor_indexOfRoundMethod);
        _item.setRoundMethod(_tmpRoundMethod);
        final String _tmpCouponAmount;
        if (_cursor.isNull(_cursor_indexOfCouponAmount)) {
          _tmpCouponAmount = null;
        } else {
          _tmpCouponAmount = _cursor.getString(_cursor_indexOfCouponAmount);
        }
        _item.setCouponAmount(_tmpCouponAmount);
        final String _tmpActivityIdList;
        if (_cursor.isNull(_cursor_indexOfActivityIdList)) {
          _tmpActivityIdList = null;
        } else {
          _tmpActivityIdList = _cursor.getString(_cursor_indexOfActivityIdList);
        }
        // activityIdList, usedCouponList, shoppingCartItemList, payDetailInfoList, ticketFund, the
        // two amount maps and staffVO are all stored as single text columns. Each is turned back
        // into its type by the matching converter.
        _item.setActivityIdList(ListStringConverters.fromString(_tmpActivityIdList));
        final String _tmpUsedCouponList;
        if (_cursor.isNull(_cursor_indexOfUsedCouponList)) {
          _tmpUsedCouponList = null;
        } else {
          _tmpUsedCouponList = _cursor.getString(_cursor_indexOfUsedCouponList);
        }
        _item.setUsedCouponList(CouponBeanConverters.fromString(_tmpUsedCouponList));
        final String _tmpShoppingCartItemList;
        if (_cursor.isNull(_cursor_indexOfShoppingCartItemList)) {
          _tmpShoppingCartItemList = null;
        } else {
          _tmpShoppingCartItemList = _cursor.getString(_cursor_indexOfShoppingCartItemList);
        }
        _item.setShoppingCartItemList(ShoppingCartItemBeanConverters.fromString(_tmpShoppingCartItemList));
        final String _tmpPayDetailInfoList;
        if (_cursor.isNull(_cursor_indexOfPayDetailInfoList)) {
          _tmpPayDetailInfoList = null;
        } else {
          _tmpPayDetailInfoList = _cursor.getString(_cursor_indexOfPayDetailInfoList);
        }
        // This converter is called through a per-DAO instance held in a field. The other
        // converters here are called statically.
        _item.setPayDetailInfoList(__payDetailInfoListConverters.fromString(_tmpPayDetailInfoList));
        final String _tmpTicketFund;
        if (_cursor.isNull(_cursor_indexOfTicketFund)) {
          _tmpTicketFund = null;
        } else {
          _tmpTicketFund = _cursor.getString(_cursor_indexOfTicketFund);
        }
        _item.setTicketFund(TicketFundBeanConverters.fromString(_tmpTicketFund));
        final String _tmpCouponAmountMap;
        if (_cursor.isNull(_cursor_indexOfCouponAmountMap)) {
          _tmpCouponAmountMap = null;
        } else {
          _tmpCouponAmountMap = _cursor.getString(_cursor_indexOfCouponAmountMap);
        }
        // couponAmountMap and cardRemainAmountMap go through the same MapStringConverters, so both
        // columns must be written in the format that converter reads.
        _item.setCouponAmountMap(MapStringConverters.fromString(_tmpCouponAmountMap));
        final String _tmpCardRemainAmountMap;
        if (_cursor.isNull(_cursor_indexOfCardRemainAmountMap)) {
          _tmpCardRemainAmountMap = null;
        } else {
          _tmpCardRemainAmountMap = _cursor.getString(_cursor_indexOfCardRemainAmountMap);
        }
        _item.setCardRemainAmountMap(MapStringConverters.fromString(_tmpCardRemainAmountMap));
        final String _tmpStaffVO;
        if (_cursor.isNull(_cursor_indexOfStaffVO)) {
          _tmpStaffVO = null;
        } else {
          _tmpStaffVO = _cursor.getString(_cursor_indexOfStaffVO);
        }
        _item.setStaffVO(StaffVOConverters.fromString(_tmpStaffVO));
        final int _tmpTag;
        _tmpTag = _cursor.getInt(_cursor_indexOfTag);
        _item.setTag(_tmpTag);
        final int _tmpHaveTicketCoupon;
        _tmpHaveTicketCoupon = _cursor.getInt(_cursor_indexOfHaveTicketCoupon);
        _item.setHaveTicketCoupon(_tmpHaveTicketCoupon);
        final String _tmpShopTradeCode;
        if (_cursor.isNull(_cursor_indexOfShopTradeCode)) {
          _tmpShopTradeCode = null;
        } else {
          _tmpShopTradeCode = _cursor.getString(_cursor_indexOfShopTradeCode);
        }
        _item.setShopTradeCode(_tmpShopTradeCode);
        final String _tmpShopTradeCodeSnapshot;
        if (_cursor.isNull(_cursor_indexOfShopTradeCodeSnapshot)) {
          _tmpShopTradeCodeSnapshot = null;
        } else {
          _tmpShopTradeCodeSnapshot = _cursor.getString(_cursor_indexOfShopTradeCodeSnapshot);
        }
        _item.setShopTradeCodeSnapshot(_tmpShopTradeCodeSnapshot);
        final String _tmpCaterNo;
        if (_cursor.isNull(_cursor_indexOfCaterNo)) {
          _tmpCaterNo = null;
        } else {
          _tmpCaterNo = _cursor.getString(_cursor_indexOfCaterNo);
        }
        _item.setCaterNo(_tmpCaterNo);
        // Items are added in cursor order, which is the same unspecified order the query returned.
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      // Releasing the statement returns it to Room's shared query pool, so nothing may touch
      // _statement after this line.
      _statement.release();
    }
  }
}
