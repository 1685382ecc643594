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
 * Reads BillsInfo rows back from the bills table, turning each column into the matching bean
 * property.
 */
public final class BillsInfoDao_Impl implements BillsInfoDao {
  /**
   * Every query in this class runs against this database.
   */
  private final RoomDatabase __db;

  /**
   * Created once per DAO and reused for every row and every call.
   */
  private final PayDetailInfoListConverters __payDetailInfoListConverters = new PayDetailInfoListConverters();


  // Reads the offline sale orders not yet uploaded for a given flow code, and maps
  // each row of the cursor onto a BillsInfo object.
  @Override
  public List<BillsInfo> getOfflineSaleOrderNotUploadByFlowCode(final String flowCode) {
    // Only rows with uploadFinish 0 and orderPayType 2 or 3 match. Rows already marked uploaded,
    // or with any other pay type, are never returned whatever their flowCode.
    final String _sql = "SELECT * FROM bills WHERE uploadFinish = 0 AND orderPayType in (2,3) AND flowCode=?";
    // The argument count of 1 must match the number of "?" placeholders in the SQL. Adding a
    // placeholder without raising it leaves the new one unbound.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    // SQLite bind positions start at 1, not 0.
    int _argIndex = 1;
    // A null flowCode is bound as SQL NULL, and "flowCode = NULL" is never true in SQL, so a null
    // argument always yields an empty list rather than the rows whose flowCode is NULL.
    if (flowCode == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, flowCode);
    }
    // Fails fast when called from inside a suspending (coroutine) transaction, where this blocking
    // read is not allowed.
    __db.assertNotSuspendingTransaction();
    // The false flag asks for the cursor as is, without copying it first, and null means the query
    // cannot be cancelled.
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Columns are looked up by name once, before the loop, because "SELECT *" gives no fixed
      // order. Each lookup throws if the bills table lacks that column, so every name listed here
      // must exist in the table.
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
      // Sized to the row count up front, so the list does not grow while rows are added. An empty
      // result gives an empty list, never null.
      final List<BillsInfo> _result = new ArrayList<BillsInfo>(_cursor.getCount());
      // moveToNext starts before the first row, so every row, including the first, is visited
      // exactly once.
      while(_cursor.moveToNext()) {
        final BillsInfo _item;
        _item = new BillsInfo();
        // _ID is read with no null check, so the loop treats it as always present.
        final long _tmp;
        _tmp = _cursor.getLong(_cursorIndexOfID);
        _item.set_ID(_tmp);
        final String _tmpFlowCode;
        // Text columns map SQL NULL to Java null explicitly, so an absent value stays null and
        // never becomes an empty string.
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
        // The structured columns hold serialized text that a converter turns back into objects.
        // Each converter can receive null here and must cope with it.
        final String _tmp_1;
        if (_cursor.isNull(_cursorIndexOfMemberBean)) {
          _tmp_1 = null;
        } else {
          _tmp_1 = _cursor.getString(_cursorIndexOfMemberBean);
        }
        _item.setMemberBean(MemberBeanConverters.fromString(_tmp_1));
        // Money amounts are kept as the stored text and are not parsed here. A value such as
        // "12.50" reaches the bean exactly as written, including any formatting.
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
        // The int columns (orderState, orderPayType, isMan, uploadFinish, roundMethod, tag,
        // haveTicketCoupon) skip the null check. A NULL in them is not told apart from a stored
        // number.
        final int _tmpOrderState;
        _tmpOrderState = _cursor.getInt(_cursorIndexOfOrderState);
        _item.setOrderState(_tmpOrderState);
        final int _tmpOrderPayType;
        _tmpOrderPayType = _cursor.getInt(_cursorIndexOfOrderPayType);
        _item.setOrderPayType(_tmpOrderPayType);
        final int _tmpIsMan;
        _tmpIsMan = _cursor.getInt(_cursorIndexOfIsMan);
        _item.setIsMan(_tmpIsMan);
        final int _tmpUploadFinish;
        _tmpUploadFinish = _cursor.getInt(_cursorIndexOfUploadFinish);
        _item.setUploadFinish(_tmpUploadFinish);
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
        final int _tmpRoundMethod;
        _tmpRoundMethod = _cursor.getInt(_cursorIndexOfRoundMethod);
        _item.setRoundMethod(_tmpRoundMethod);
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
        // This is the only converter used through an instance, the shared field, while the others
        // are called statically.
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
        final int _tmpTag;
        _tmpTag = _cursor.getInt(_cursorIndexOfTag);
        _item.setTag(_tmpTag);
        final int _tmpHaveTicketCoupon;
        _tmpHaveTicketCoupon = _cursor.getInt(_cursorIndexOfHaveTicketCoupon);
        _item.setHaveTicketCoupon(_tmpHaveTicketCoupon);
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
        // Rows are added in the order the cursor returns them. The query has no ORDER BY, so that
        // order is not guaranteed.
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }
}
