package com.braberia.hdplus.mpos.mobile.dao;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.SharedSQLiteStatement;
import androidx.sqlite.db.SupportSQLiteStatement;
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
 * Generated DAO implementation for bills. The constructor sets up the
 * insert and update adapters and the prepared statements that write to the bills table.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class BillsInfoDao_Impl implements BillsInfoDao {
  private final RoomDatabase __db;

  private final EntityInsertionAdapter<BillsInfo> __insertionAdapterOfBillsInfo;

  // Kept as one instance because the insert and update adapters both call fromArrayList on it for
  // every bill they bind.
  private final PayDetailInfoListConverters __payDetailInfoListConverters = new PayDetailInfoListConverters();

  private final EntityDeletionOrUpdateAdapter<BillsInfo> __updateAdapterOfBillsInfo;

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

  // Every query below is only compiled on first use, and each SharedSQLiteStatement reuses one
  // compiled statement between calls. All of the single-purpose updates match on flowCode, not
  // _ID, so every row sharing that flowCode is changed and a flowCode with no row changes nothing.
  public BillsInfoDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfBillsInfo = new EntityInsertionAdapter<BillsInfo>(__db) {
      @Override
      public String createQuery() {
        // An _ID of 0 is turned into NULL by nullif, so a bill that has not been given a key yet
        // is not stored under key 0 and the database assigns one. Any other _ID is written as
        // given, and OR REPLACE then removes the row already holding that key (or any other unique
        // value that conflicts) before inserting, so the old row's columns are lost, not merged.
        return "INSERT OR REPLACE INTO `bills` (`_ID`,`flowCode`,`paymentId`,`platformTenantId`,`tenantId`,`stallName`,`posCode`,`sellerId`,`equipmentId`,`cashierId`,`cashierCode`,`cashierName`,`memberBean`,`payableAmount`,`paidAmount`,`changeAmount`,`tradeTime`,`cashierTime`,`orderState`,`orderPayType`,`isMan`,`uploadFinish`,`itemAmount`,`discountAmount`,`manualAmount`,`neglectAmount`,`roundAmount`,`roundMethod`,`couponAmount`,`activityIdList`,`usedCouponList`,`shoppingCartItemList`,`payDetailInfoList`,`ticketFund`,`couponAmountMap`,`cardRemainAmountMap`,`staffVO`,`tag`,`haveTicketCoupon`,`shopTradeCode`,`shopTradeCodeSnapshot`,`caterNo`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, BillsInfo value) {
        // Binding positions must follow the column order in createQuery exactly; moving a column
        // in one place without the other writes values into the wrong columns without any error.
        stmt.bindLong(1, value.get_ID());
        if (value.getFlowCode() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getFlowCode());
        }
        if (value.getPaymentId() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getPaymentId());
        }
        if (value.getPlatformTenantId() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getPlatformTenantId());
        }
        if (value.getTenantId() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getTenantId());
        }
        if (value.getStallName() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getStallName());
        }
        if (value.getPosCode() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getPosCode());
        }
        if (value.getSellerId() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.getSellerId());
        }
        if (value.getEquipmentId() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.getEquipmentId());
        }
        if (value.getCashierId() == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, value.getCashierId());
        }
        if (value.getCashierCode() == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindString(11, value.getCashierCode());
        }
        if (value.getCashierName() == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindString(12, value.getCashierName());
        }
        // Each converter turns its field into one string column; when the converter returns null
        // the column is stored as NULL, so a read back must accept a missing list or map as well
        // as an empty one.
        final String _tmp = MemberBeanConverters.fromArrayList(value.getMemberBean());
        if (_tmp == null) {
          stmt.bindNull(13);
        } else {
          stmt.bindString(13, _tmp);
        }
        // Money amounts here are bound as strings, not numbers, so any SQL ordering or comparison
        // on these columns works on text.
        if (value.getPayableAmount() == null) {
          stmt.bindNull(14);
        } else {
          stmt.bindString(14, value.getPayableAmount());
        }
        if (value.getPaidAmount() == null) {
          stmt.bindNull(15);
        } else {
          stmt.bindString(15, value.getPaidAmount());
        }
        if (value.getChangeAmount() == null) {
          stmt.bindNull(16);
        } else {
          stmt.bindString(16, value.getChangeAmount());
        }
        if (value.getTradeTime() == null) {
          stmt.bindNull(17);
        } else {
          stmt.bindString(17, value.getTradeTime());
        }
        if (value.getCashierTime() == null) {
          stmt.bindNull(18);
        } else {
          stmt.bindString(18, value.getCashierTime());
        }
        // These seven fields are bound with bindLong and no null check, so their getters must
        // always yield a number; they can never be stored as NULL through this adapter.
        stmt.bindLong(19, value.getOrderState());
        stmt.bindLong(20, value.getOrderPayType());
        stmt.bindLong(21, value.isMan());
        stmt.bindLong(22, value.getUploadFinish());
        if (value.getItemAmount() == null) {
          stmt.bindNull(23);
        } else {
          stmt.bindString(23, value.getItemAmount());
        }
        if (value.getDiscountAmount() == null) {
          stmt.bindNull(24);
        } else {
          stmt.bindString(24, value.getDiscountAmount());
        }
        if (value.getManualAmount() == null) {
          stmt.bindNull(25);
        } else {
          stmt.bindString(25, value.getManualAmount());
        }
        if (value.getNeglectAmount() == null) {
          stmt.bindNull(26);
        } else {
          stmt.bindString(26, value.getNeglectAmount());
        }
        if (value.getRoundAmount() == null) {
          stmt.bindNull(27);
        } else {
          stmt.bindString(27, value.getRoundAmount());
        }
        stmt.bindLong(28, value.getRoundMethod());
        if (value.getCouponAmount() == null) {
          stmt.bindNull(29);
        } else {
          stmt.bindString(29, value.getCouponAmount());
        }
        final String _tmp_1 = ListStringConverters.fromArrayList(value.getActivityIdList());
        if (_tmp_1 == null) {
          stmt.bindNull(30);
        } else {
          stmt.bindString(30, _tmp_1);
        }
        final String _tmp_2 = CouponBeanConverters.fromArrayList(value.getUsedCouponList());
        if (_tmp_2 == null) {
          stmt.bindNull(31);
        } else {
          stmt.bindString(31, _tmp_2);
        }
        final String _tmp_3 = ShoppingCartItemBeanConverters.fromArrayList(value.getShoppingCartItemList());
        if (_tmp_3 == null) {
          stmt.bindNull(32);
        } else {
          stmt.bindString(32, _tmp_3);
        }
        // Unlike the other converters this one is called on the instance field, which is set in
        // its field initializer and so exists before either adapter is built.
        final String _tmp_4 = __payDetailInfoListConverters.fromArrayList(value.getPayDetailInfoList());
        if (_tmp_4 == null) {
          stmt.bindNull(33);
        } else {
          stmt.bindString(33, _tmp_4);
        }
        final String _tmp_5 = TicketFundBeanConverters.fromArrayList(value.getTicketFund());
        if (_tmp_5 == null) {
          stmt.bindNull(34);
        } else {
          stmt.bindString(34, _tmp_5);
        }
        final String _tmp_6 = MapStringConverters.fromArrayList(value.getCouponAmountMap());
        if (_tmp_6 == null) {
          stmt.bindNull(35);
        } else {
          stmt.bindString(35, _tmp_6);
        }
        final String _tmp_7 = MapStringConverters.fromArrayList(value.getCardRemainAmountMap());
        if (_tmp_7 == null) {
          stmt.bindNull(36);
        } else {
          stmt.bindString(36, _tmp_7);
        }
        final String _tmp_8 = StaffVOConverters.fromArrayList(value.getStaffVO());
        if (_tmp_8 == null) {
          stmt.bindNull(37);
        } else {
          stmt.bindString(37, _tmp_8);
        }
        stmt.bindLong(38, value.getTag());
        stmt.bindLong(39, value.getHaveTicketCoupon());
        if (value.getShopTradeCode() == null) {
          stmt.bindNull(40);
        } else {
          stmt.bindString(40, value.getShopTradeCode());
        }
        if (value.getShopTradeCodeSnapshot() == null) {
          stmt.bindNull(41);
        } else {
          stmt.bindString(41, value.getShopTradeCodeSnapshot());
        }
        if (value.getCaterNo() == null) {
          stmt.bindNull(42);
        } else {
          stmt.bindString(42, value.getCaterNo());
        }
      }
    };
    this.__updateAdapterOfBillsInfo = new EntityDeletionOrUpdateAdapter<BillsInfo>(__db) {
      @Override
      public String createQuery() {
        // Positions 1 to 42 set the same columns in the same order as the insert, and position 43
        // is the key for the WHERE clause. OR ABORT makes a constraint conflict fail this
        // statement and undo its changes instead of replacing another row; a bill whose _ID
        // matches no row changes nothing.
        return "UPDATE OR ABORT `bills` SET `_ID` = ?,`flowCode` = ?,`paymentId` = ?,`platformTenantId` = ?,`tenantId` = ?,`stallName` = ?,`posCode` = ?,`sellerId` = ?,`equipmentId` = ?,`cashierId` = ?,`cashierCode` = ?,`cashierName` = ?,`memberBean` = ?,`payableAmount` = ?,`paidAmount` = ?,`changeAmount` = ?,`tradeTime` = ?,`cashierTime` = ?,`orderState` = ?,`orderPayType` = ?,`isMan` = ?,`uploadFinish` = ?,`itemAmount` = ?,`discountAmount` = ?,`manualAmount` = ?,`neglectAmount` = ?,`roundAmount` = ?,`roundMethod` = ?,`couponAmount` = ?,`activityIdList` = ?,`usedCouponList` = ?,`shoppingCartItemList` = ?,`payDetailInfoList` = ?,`ticketFund` = ?,`couponAmountMap` = ?,`cardRemainAmountMap` = ?,`staffVO` = ?,`tag` = ?,`haveTicketCoupon` = ?,`shopTradeCode` = ?,`shopTradeCodeSnapshot` = ?,`caterNo` = ? WHERE `_ID` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, BillsInfo value) {
        stmt.bindLong(1, value.get_ID());
        if (value.getFlowCode() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getFlowCode());
        }
        if (value.getPaymentId() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getPaymentId());
        }
        if (value.getPlatformTenantId() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getPlatformTenantId());
        }
        if (value.getTenantId() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getTenantId());
        }
        if (value.getStallName() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getStallName());
        }
        if (value.getPosCode() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getPosCode());
        }
        if (value.getSellerId() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.getSellerId());
        }
        if (value.getEquipmentId() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.getEquipmentId());
        }
        if (value.getCashierId() == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, value.getCashierId());
        }
        if (value.getCashierCode() == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindString(11, value.getCashierCode());
        }
        if (value.getCashierName() == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindString(12, value.getCashierName());
        }
        final String _tmp = MemberBeanConverters.fromArrayList(value.getMemberBean());
        if (_tmp == null) {
          stmt.bindNull(13);
        } else {
          stmt.bindString(13, _tmp);
        }
        if (value.getPayableAmount() == null) {
          stmt.bindNull(14);
        } else {
          stmt.bindString(14, value.getPayableAmount());
        }
        if (value.getPaidAmount() == null) {
          stmt.bindNull(15);
        } else {
          stmt.bindString(15, value.getPaidAmount());
        }
        if (value.getChangeAmount() == null) {
          stmt.bindNull(16);
        } else {
          stmt.bindString(16, value.getChangeAmount());
        }
        if (value.getTradeTime() == null) {
          stmt.bindNull(17);
        } else {
          stmt.bindString(17, value.getTradeTime());
        }
        if (value.getCashierTime() == null) {
          stmt.bindNull(18);
        } else {
          stmt.bindString(18, value.getCashierTime());
        }
        stmt.bindLong(19, value.getOrderState());
        stmt.bindLong(20, value.getOrderPayType());
        stmt.bindLong(21, value.isMan());
        stmt.bindLong(22, value.getUploadFinish());
        if (value.getItemAmount() == null) {
          stmt.bindNull(23);
        } else {
          stmt.bindString(23, value.getItemAmount());
        }
        if (value.getDiscountAmount() == null) {
          stmt.bindNull(24);
        } else {
          stmt.bindString(24, value.getDiscountAmount());
        }
        if (value.getManualAmount() == null) {
          stmt.bindNull(25);
        } else {
          stmt.bindString(25, value.getManualAmount());
        }
        if (value.getNeglectAmount() == null) {
          stmt.bindNull(26);
        } else {
          stmt.bindString(26, value.getNeglectAmount());
        }
        if (value.getRoundAmount() == null) {
          stmt.bindNull(27);
        } else {
          stmt.bindString(27, value.getRoundAmount());
        }
        stmt.bindLong(28, value.getRoundMethod());
        if (value.getCouponAmount() == null) {
          stmt.bindNull(29);
        } else {
          stmt.bindString(29, value.getCouponAmount());
        }
        final String _tmp_1 = ListStringConverters.fromArrayList(value.getActivityIdList());
        if (_tmp_1 == null) {
          stmt.bindNull(30);
        } else {
          stmt.bindString(30, _tmp_1);
        }
        final String _tmp_2 = CouponBeanConverters.fromArrayList(value.getUsedCouponList());
        if (_tmp_2 == null) {
          stmt.bindNull(31);
        } else {
          stmt.bindString(31, _tmp_2);
        }
        final String _tmp_3 = ShoppingCartItemBeanConverters.fromArrayList(value.getShoppingCartItemList());
        if (_tmp_3 == null) {
          stmt.bindNull(32);
        } else {
          stmt.bindString(32, _tmp_3);
        }
        final String _tmp_4 = __payDetailInfoListConverters.fromArrayList(value.getPayDetailInfoList());
        if (_tmp_4 == null) {
          stmt.bindNull(33);
        } else {
          stmt.bindString(33, _tmp_4);
        }
        final String _tmp_5 = TicketFundBeanConverters.fromArrayList(value.getTicketFund());
        if (_tmp_5 == null) {
          stmt.bindNull(34);
        } else {
          stmt.bindString(34, _tmp_5);
        }
        final String _tmp_6 = MapStringConverters.fromArrayList(value.getCouponAmountMap());
        if (_tmp_6 == null) {
          stmt.bindNull(35);
        } else {
          stmt.bindString(35, _tmp_6);
        }
        final String _tmp_7 = MapStringConverters.fromArrayList(value.getCardRemainAmountMap());
        if (_tmp_7 == null) {
          stmt.bindNull(36);
        } else {
          stmt.bindString(36, _tmp_7);
        }
        final String _tmp_8 = StaffVOConverters.fromArrayList(value.getStaffVO());
        if (_tmp_8 == null) {
          stmt.bindNull(37);
        } else {
          stmt.bindString(37, _tmp_8);
        }
        stmt.bindLong(38, value.getTag());
        stmt.bindLong(39, value.getHaveTicketCoupon());
        if (value.getShopTradeCode() == null) {
          stmt.bindNull(40);
        } else {
          stmt.bindString(40, value.getShopTradeCode());
        }
        if (value.getShopTradeCodeSnapshot() == null) {
          stmt.bindNull(41);
        } else {
          stmt.bindString(41, value.getShopTradeCodeSnapshot());
        }
        if (value.getCaterNo() == null) {
          stmt.bindNull(42);
        } else {
          stmt.bindString(42, value.getCaterNo());
        }
        // The same _ID is bound a second time here to select the row; it also goes to position 1,
        // so the update writes the key back unchanged.
        stmt.bindLong(43, value.get_ID());
      }
    };
    this.__preparedStmtOfDeleteBill = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Only rows still in orderState 0 are removed; a bill with the same flowCode in any other
        // state is kept.
        final String _query = "DELETE FROM bills WHERE flowCode=? AND orderState = 0";
        return _query;
      }
    };
    this.__preparedStmtOfDeleteAll = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // No WHERE clause: this removes every bill, whatever its state or upload flag.
        final String _query = "DELETE FROM bills";
        return _query;
      }
    };
    this.__preparedStmtOfUpdatePaymentId = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "UPDATE bills SET paymentId=? WHERE flowCode=?";
        return _query;
      }
    };
    this.__preparedStmtOfUpdatePaidAmount = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "UPDATE bills SET paidAmount=? WHERE flowCode=?";
        return _query;
      }
    };
    this.__preparedStmtOfUpdateChangeAmount = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "UPDATE bills SET changeAmount=? WHERE flowCode=?";
        return _query;
      }
    };
    this.__preparedStmtOfUpdateUsedCouponList = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Discount, payable and coupon amounts are written together with the coupon list in one
        // statement, so these four columns are never left out of step by a partial update.
        // Arguments bind in this order: discountAmount, payableAmount, couponAmount,
        // usedCouponList, then flowCode.
        final String _query = "UPDATE bills SET discountAmount=?, payableAmount=?, couponAmount=?, usedCouponList=? WHERE flowCode=?";
        return _query;
      }
    };
    this.__preparedStmtOfUpdateRoundAmount = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // payableAmount is written in the same statement as the rounding figures it depends on.
        // Arguments bind as payableAmount, roundAmount, roundMethod, then flowCode.
        final String _query = "UPDATE bills SET payableAmount=?, roundAmount=?, roundMethod=? WHERE flowCode=?";
        return _query;
      }
    };
    this.__preparedStmtOfUpdateShopTradeCode = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "UPDATE bills SET shopTradeCode=? WHERE flowCode=?";
        return _query;
      }
    };
    this.__preparedStmtOfUpdateShopTradeCodeSnapshot = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "UPDATE bills SET shopTradeCodeSnapshot=? WHERE flowCode=?";
        return _query;
      }
    };
    this.__preparedStmtOfUpdatePayableAmount = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Sets payableAmount alone; roundAmount, couponAmount and discountAmount are not touched,
        // so keeping them in step is left to the caller.
        final String _query = "UPDATE bills SET payableAmount=? WHERE flowCode=?";
        return _query;
      }
    };
    this.__preparedStmtOfUpdateOrderState = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Four columns change together here; arguments bind as orderState, cashierTime,
        // orderPayType, isMan, then flowCode. The same statement can move a bill out of orderState
        // 0, after which the delete by flowCode no longer removes it.
        final String _query = "UPDATE bills SET orderState=?, cashierTime=?, orderPayType=?, isMan=? WHERE flowCode=?";
        return _query;
      }
    };
    this.__preparedStmtOfUpdateOrderUpload = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Only uploadFinish changes; no other column is reset or recalculated when the upload flag
        // moves.
        final String _query = "UPDATE bills SET uploadFinish=? WHERE flowCode=?";
        return _query;
      }
    };
    this.__preparedStmtOfUpdatePayDetailInfoList = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // The caller binds the already converted string; this statement does not run the list
        // converter, so the text must match what __payDetailInfoListConverters produces for the
        // insert path.
        final String _query = "UPDATE bills SET payDetailInfoList=? WHERE flowCode=?";
        return _query;
      }
    };
    this.__preparedStmtOfUpdateCardRemainAmountMap = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Expects the same string form MapStringConverters gives on insert, since reads go through
        // one converter for both paths.
        final String _query = "UPDATE bills SET cardRemainAmountMap=? WHERE flowCode=?";
        return _query;
      }
    };
    this.__preparedStmtOfUpdateTicketFund = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // The bound value replaces the whole ticketFund column; nothing is appended to what is
        // stored.
        final String _query = "UPDATE bills SET ticketFund=? WHERE flowCode=?";
        return _query;
      }
    };
    this.__preparedStmtOfUpdateManualAmount = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "UPDATE bills SET manualAmount=? WHERE flowCode=?";
        return _query;
      }
    };
    this.__preparedStmtOfUpdateCouponAmount = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Sets couponAmount without touching usedCouponList, discountAmount or payableAmount,
        // unlike the combined coupon update above.
        final String _query = "UPDATE bills SET couponAmount=? WHERE flowCode=?";
        return _query;
      }
    };
    this.__preparedStmtOfUpdateCouponAmountMap = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "UPDATE bills SET couponAmountMap=? WHERE flowCode=?";
        return _query;
      }
    };
    this.__preparedStmtOfUpdateShoppingCartItemList = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // The whole cart list is replaced in one string; a change to one item still needs the full
        // list to be bound.
        final String _query = "UPDATE bills SET shoppingCartItemList=? WHERE flowCode=?";
        return _query;
      }
    };
    this.__preparedStmtOfUpdateMemberBean = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Replaces the stored member text as a whole, in the form MemberBeanConverters produces.
        final String _query = "UPDATE bills SET memberBean=? WHERE flowCode=?";
        return _query;
      }
    };
    this.__preparedStmtOfUpdateDiscountAmount = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Sets discountAmount alone; payableAmount is not recalculated here.
        final String _query = "UPDATE bills SET discountAmount=? WHERE flowCode=?";
        return _query;
      }
    };
    this.__preparedStmtOfUpdateStaff = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Replaces the stored staff text as a whole, in the form StaffVOConverters produces.
        final String _query = "UPDATE bills SET staffVO=? WHERE flowCode=?";
        return _query;
      }
    };
  }

}
