/*
 * Persists BillsInfo beans in the SQLite table bills through Room and reads them back. Whole-bean
 * writes go through two adapters built in the constructor: an INSERT OR REPLACE keyed on _ID and
 * an UPDATE OR ABORT matched by _ID. Narrower writes use shared prepared statements that change
 * one or a few columns of the rows with a given flowCode, plus two deletes. Each write binds its
 * arguments, runs inside its own transaction and hands the statement back in a finally block. Each
 * read binds a pooled query, copies cursor columns onto new beans with nested values decoded by
 * converter classes, then closes the cursor and releases the query. Nested values are stored as
 * converter text, so the writes and reads of one column must use the same converter.
 */
package com.braberia.hdplus.mpos.mobile.dao;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.SharedSQLiteStatement;
import com.braberia.hdplus.mpos.mobile.bean.res.BillsInfo;
import com.braberia.hdplus.mpos.mobile.dao.converter.PayDetailInfoListConverters;
import androidx.sqlite.db.SupportSQLiteStatement;
import com.braberia.hdplus.mpos.mobile.dao.converter.CouponBeanConverters;
import com.braberia.hdplus.mpos.mobile.dao.converter.ListStringConverters;
import com.braberia.hdplus.mpos.mobile.dao.converter.MapStringConverters;
import com.braberia.hdplus.mpos.mobile.dao.converter.MemberBeanConverters;
import com.braberia.hdplus.mpos.mobile.dao.converter.ShoppingCartItemBeanConverters;
import com.braberia.hdplus.mpos.mobile.dao.converter.StaffVOConverters;
import com.braberia.hdplus.mpos.mobile.dao.converter.TicketFundBeanConverters;
import com.braberia.hdplus.mpos.mobile.bean.PayDetailInfo;
import com.braberia.hdplus.mpos.mobile.bean.TicketFundBean;
import com.braberia.hdplus.mpos.mobile.bean.res.CouponBean;
import java.util.List;
import java.util.Map;
import android.database.Cursor;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import com.braberia.hdplus.mpos.mobile.bean.res.StaffVO;
import java.util.ArrayList;
import com.braberia.hdplus.mpos.mobile.bean.BillsInfoSimple;
import java.util.Collections;

/**
 * Implements BillsInfoDao against one RoomDatabase. The object holds no bill data of its own. Its
 * state is the database handle, the two entity adapters, one converter instance and one shared
 * statement per single-purpose write. All of them are final and created in the constructor, so one
 * instance can serve repeated calls. The SuppressWarnings annotation covers unchecked and
 * deprecated calls anywhere in the class.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class BillsInfoDao_Impl implements BillsInfoDao {
  /**
   * Every query in this class runs against this database.
   *
   * Database this DAO runs its queries against; every query goes through it.
   */
  private final RoomDatabase __db;

  // Writes a whole BillsInfo with INSERT OR REPLACE; addBill is the method here that uses it. Its
  // bind method fills 42 placeholders in the same order as the column list in its query.
  private final EntityInsertionAdapter<BillsInfo> __insertionAdapterOfBillsInfo;

  /**
   * A single converter instance serves this whole object rather than a new one per call.
   *
   * Only this converter is held as an instance. The coupon, map and ticket-fund converters are
   * called through static methods.
   *
   * One converter instance is kept for the life of the DAO and reused by every lookup.
   *
   * This converter is used through an instance, while the other converters are called statically.
   * The DAO creates one instance and reuses it for every row.
   *
   * One converter instance is held for the life of this DAO and reused on every read. The other
   * converters are called through static methods instead.
   *
   * This converter is called through an instance, while the others are called through static
   * methods, so its fromString is not static.
   *
   * One converter object is kept for the life of this DAO and reused on every call, unlike the
   * other converters, which are called statically.
   *
   * This converter is held as an instance because its fromString is called on an object. The other
   * converters are called statically and need no field.
   *
   * Created once per DAO and reused for every row and every call.
   *
   * Holds the converter instance used for the payDetailInfoList column. It is created once per DAO
   * and reused for every row.
   *
   * Single instance reused for every row and every call.
   */
  private final PayDetailInfoListConverters __payDetailInfoListConverters = new PayDetailInfoListConverters();

  // Rewrites every column of the row whose _ID equals the bean's _ID; updateBill is the method
  // here that uses it. A bean whose _ID matches no row changes nothing, and no error is raised for
  // that.
  private final EntityDeletionOrUpdateAdapter<BillsInfo> __updateAdapterOfBillsInfo;

  // Deletes by flowCode, but only rows whose orderState is also 0; deleteBill uses it.
  private final SharedSQLiteStatement __preparedStmtOfDeleteBill;

  // Statement with no placeholders that clears the whole bills table; deleteAll uses it.
  private final SharedSQLiteStatement __preparedStmtOfDeleteAll;

  // Sets paymentId for a flowCode. The new value is placeholder 1 and flowCode is placeholder 2,
  // because the SET value comes before the WHERE key in the SQL.
  private final SharedSQLiteStatement __preparedStmtOfUpdatePaymentId;

  // Sets paidAmount for a flowCode, with the same value-then-key placeholder order.
  private final SharedSQLiteStatement __preparedStmtOfUpdatePaidAmount;

  // Sets changeAmount for a flowCode, with the same value-then-key placeholder order.
  private final SharedSQLiteStatement __preparedStmtOfUpdateChangeAmount;

  // Sets discountAmount, payableAmount, couponAmount and usedCouponList in one statement, so the
  // four columns change together on the matched rows; flowCode is the fifth placeholder.
  private final SharedSQLiteStatement __preparedStmtOfUpdateUsedCouponList;

  // Sets payableAmount, roundAmount and roundMethod together; roundMethod is the one integer
  // placeholder, and flowCode is the fourth.
  private final SharedSQLiteStatement __preparedStmtOfUpdateRoundAmount;

  // Sets shopTradeCode alone; shopTradeCodeSnapshot has its own statement below.
  private final SharedSQLiteStatement __preparedStmtOfUpdateShopTradeCode;

  // Sets shopTradeCodeSnapshot alone, leaving shopTradeCode as it was.
  private final SharedSQLiteStatement __preparedStmtOfUpdateShopTradeCodeSnapshot;

  // Sets payableAmount alone. The same column is also written by the coupon and round statements
  // above.
  private final SharedSQLiteStatement __preparedStmtOfUpdatePayableAmount;

  // Sets orderState, cashierTime, orderPayType and isMan together. These are the columns that
  // several read queries filter or sort on.
  private final SharedSQLiteStatement __preparedStmtOfUpdateOrderState;

  // Sets uploadFinish, the column that the not-uploaded read queries test for 0.
  private final SharedSQLiteStatement __preparedStmtOfUpdateOrderUpload;

  // Sets payDetailInfoList from text produced by the instance converter held in this class.
  private final SharedSQLiteStatement __preparedStmtOfUpdatePayDetailInfoList;

  // Sets cardRemainAmountMap from text produced by MapStringConverters.
  private final SharedSQLiteStatement __preparedStmtOfUpdateCardRemainAmountMap;

  // Sets ticketFund from text produced by TicketFundBeanConverters.
  private final SharedSQLiteStatement __preparedStmtOfUpdateTicketFund;

  // Sets manualAmount for a flowCode.
  private final SharedSQLiteStatement __preparedStmtOfUpdateManualAmount;

  // Sets couponAmount alone, outside the four-column coupon statement.
  private final SharedSQLiteStatement __preparedStmtOfUpdateCouponAmount;

  // Sets couponAmountMap from a string the caller has already built; no converter runs for this
  // statement.
  private final SharedSQLiteStatement __preparedStmtOfUpdateCouponAmountMap;

  // Sets shoppingCartItemList from a string the caller passes in as is.
  private final SharedSQLiteStatement __preparedStmtOfUpdateShoppingCartItemList;

  // Sets memberBean from a string the caller passes in as is.
  private final SharedSQLiteStatement __preparedStmtOfUpdateMemberBean;

  // Sets discountAmount alone, outside the four-column coupon statement.
  private final SharedSQLiteStatement __preparedStmtOfUpdateDiscountAmount;

  // Sets staffVO from text produced by StaffVOConverters.
  private final SharedSQLiteStatement __preparedStmtOfUpdateStaff;

/**
 * Generated DAO implementation for bills. The constructor sets up the
 * insert and update adapters and the prepared statements that write to the bills table.
 */
  // Every query below is only compiled on first use, and each SharedSQLiteStatement reuses one
  // compiled statement between calls. All of the single-purpose updates match on flowCode, not
  // _ID, so every row sharing that flowCode is changed and a flowCode with no row changes nothing.
  public BillsInfoDao_Impl(RoomDatabase __db) {
    // The same database is handed to each adapter and statement below. This is what lets the
    // transactions that the methods open on __db cover the statements they run.
    this.__db = __db;
    // The adapter asks createQuery for its SQL and calls bind once per bean. Both methods must
    // agree on the 42 columns and their order.
    this.__insertionAdapterOfBillsInfo = new EntityInsertionAdapter<BillsInfo>(__db) {
      @Override
      public String createQuery() {
        // nullif(?, 0) turns a bound _ID of 0 into NULL, so a bean that has not been given a key
        // does not insert the literal key 0. A nonzero _ID is kept as it is. OR REPLACE then
        // removes any existing row that conflicts with the new one on a uniqueness constraint
        // before inserting. For example, _ID 0 goes in as NULL, while _ID 17 goes in as 17 and
        // takes the place of a row already keyed 17.
        return "INSERT OR REPLACE INTO `bills` (`_ID`,`flowCode`,`paymentId`,`platformTenantId`,`tenantId`,`stallName`,`posCode`,`sellerId`,`equipmentId`,`cashierId`,`cashierCode`,`cashierName`,`memberBean`,`payableAmount`,`paidAmount`,`changeAmount`,`tradeTime`,`cashierTime`,`orderState`,`orderPayType`,`isMan`,`uploadFinish`,`itemAmount`,`discountAmount`,`manualAmount`,`neglectAmount`,`roundAmount`,`roundMethod`,`couponAmount`,`activityIdList`,`usedCouponList`,`shoppingCartItemList`,`payDetailInfoList`,`ticketFund`,`couponAmountMap`,`cardRemainAmountMap`,`staffVO`,`tag`,`haveTicketCoupon`,`shopTradeCode`,`shopTradeCodeSnapshot`,`caterNo`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      // Placeholder k receives the k-th name in the column list above. For example,
      // payDetailInfoList is the 33rd name and is bound at index 33. Inserting or removing a
      // column means renumbering everything after it, both here and in the update adapter's bind.
      @Override
      public void bind(SupportSQLiteStatement stmt, BillsInfo value) {
        // _ID is bound as a plain long. The 0 case is handled by nullif in the SQL rather than
        // here.
        stmt.bindLong(1, value.get_ID());
        // Nullable strings take an explicit bindNull branch, because Android's bindString rejects
        // a null value with an exception instead of storing NULL.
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
        // Nested values are first turned into a String by their converter. A null result from the
        // converter is stored as SQL NULL; otherwise the converter's text is stored.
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
        // The numeric fields are bound with bindLong and have no null branch, so they are always
        // stored as integers.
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
        // roundMethod is the one numeric value among the amount columns, which are otherwise text.
        stmt.bindLong(28, value.getRoundMethod());
        if (value.getCouponAmount() == null) {
          stmt.bindNull(29);
        } else {
          stmt.bindString(29, value.getCouponAmount());
        }
        // activityIdList is written by ListStringConverters.fromArrayList. The read methods decode
        // it with ListStringConverters.fromString, so the two calls must stay paired.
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
        // updatePayDetailInfoList writes this column through the same converter instance. As a
        // result, a partial update stores text in the same form the whole-bean insert does.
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
        // couponAmountMap and cardRemainAmountMap both go through MapStringConverters.
        // updateCouponAmountMap takes a ready string for the first column, while
        // updateCardRemainAmountMap converts a map for the second.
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
        // staffVO holds a single StaffVO, serialised by StaffVOConverters; updateStaff writes this
        // column the same way.
        final String _tmp_8 = StaffVOConverters.fromArrayList(value.getStaffVO());
        if (_tmp_8 == null) {
          stmt.bindNull(37);
        } else {
          stmt.bindString(37, _tmp_8);
        }
        // tag and haveTicketCoupon are bound as integers with no null branch, like the other
        // numeric fields.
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
        // caterNo is the 42nd and last value placeholder. The update adapter binds the same 42 and
        // then one more for its WHERE key.
        if (value.getCaterNo() == null) {
          stmt.bindNull(42);
        } else {
          stmt.bindString(42, value.getCaterNo());
        }
      }
    };
    // handle binds one bean and runs this UPDATE. The target row is found by _ID, and the bean's
    // _ID is bound both as the new value and as the key.
    this.__updateAdapterOfBillsInfo = new EntityDeletionOrUpdateAdapter<BillsInfo>(__db) {
      @Override
      public String createQuery() {
        // OR ABORT makes a constraint violation undo this statement and throw an exception.
        // Because updateBill runs it inside a transaction, the exception skips
        // setTransactionSuccessful and the transaction is rolled back. _ID is set to the same
        // value it is matched on, so the key of the row stays the same.
        return "UPDATE OR ABORT `bills` SET `_ID` = ?,`flowCode` = ?,`paymentId` = ?,`platformTenantId` = ?,`tenantId` = ?,`stallName` = ?,`posCode` = ?,`sellerId` = ?,`equipmentId` = ?,`cashierId` = ?,`cashierCode` = ?,`cashierName` = ?,`memberBean` = ?,`payableAmount` = ?,`paidAmount` = ?,`changeAmount` = ?,`tradeTime` = ?,`cashierTime` = ?,`orderState` = ?,`orderPayType` = ?,`isMan` = ?,`uploadFinish` = ?,`itemAmount` = ?,`discountAmount` = ?,`manualAmount` = ?,`neglectAmount` = ?,`roundAmount` = ?,`roundMethod` = ?,`couponAmount` = ?,`activityIdList` = ?,`usedCouponList` = ?,`shoppingCartItemList` = ?,`payDetailInfoList` = ?,`ticketFund` = ?,`couponAmountMap` = ?,`cardRemainAmountMap` = ?,`staffVO` = ?,`tag` = ?,`haveTicketCoupon` = ?,`shopTradeCode` = ?,`shopTradeCodeSnapshot` = ?,`caterNo` = ? WHERE `_ID` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, BillsInfo value) {
        // Indices 1 to 42 follow the SET list, in the same order as the insert adapter's bind;
        // only index 43, the WHERE key, is extra.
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
        // _ID is bound again for the WHERE clause. No nullif is applied here, so a bean with _ID 0
        // matches only a row whose key is 0.
        stmt.bindLong(43, value.get_ID());
      }
    };
    // The delete needs both a matching flowCode and orderState = 0, so rows with any other
    // orderState survive a deleteBill call.
    this.__preparedStmtOfDeleteBill = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM bills WHERE flowCode=? AND orderState = 0";
        return _query;
      }
    };
    // This statement has no placeholders, so deleteAll acquires and runs it without binding
    // anything.
    this.__preparedStmtOfDeleteAll = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM bills";
        return _query;
      }
    };
    this.__preparedStmtOfUpdatePaymentId = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Each single-column update below follows this shape: one SET placeholder, then the
        // flowCode placeholder.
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
        // The bind order in updateUsedCouponList must follow this SQL: discountAmount 1,
        // payableAmount 2, couponAmount 3, usedCouponList 4, flowCode 5.
        final String _query = "UPDATE bills SET discountAmount=?, payableAmount=?, couponAmount=?, usedCouponList=? WHERE flowCode=?";
        return _query;
      }
    };
    this.__preparedStmtOfUpdateRoundAmount = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // The bind order in updateRoundAmount must follow this SQL: payableAmount 1, roundAmount
        // 2, roundMethod 3, flowCode 4.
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
        final String _query = "UPDATE bills SET payableAmount=? WHERE flowCode=?";
        return _query;
      }
    };
    this.__preparedStmtOfUpdateOrderState = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // The bind order in updateOrderState must follow this SQL: orderState 1, cashierTime 2,
        // orderPayType 3, isMan 4, flowCode 5.
        final String _query = "UPDATE bills SET orderState=?, cashierTime=?, orderPayType=?, isMan=? WHERE flowCode=?";
        return _query;
      }
    };
    this.__preparedStmtOfUpdateOrderUpload = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // uploadFinish is the flag that the upload queries test against 0.
        final String _query = "UPDATE bills SET uploadFinish=? WHERE flowCode=?";
        return _query;
      }
    };
    this.__preparedStmtOfUpdatePayDetailInfoList = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "UPDATE bills SET payDetailInfoList=? WHERE flowCode=?";
        return _query;
      }
    };
    this.__preparedStmtOfUpdateCardRemainAmountMap = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "UPDATE bills SET cardRemainAmountMap=? WHERE flowCode=?";
        return _query;
      }
    };
    this.__preparedStmtOfUpdateTicketFund = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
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
        final String _query = "UPDATE bills SET shoppingCartItemList=? WHERE flowCode=?";
        return _query;
      }
    };
    this.__preparedStmtOfUpdateMemberBean = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "UPDATE bills SET memberBean=? WHERE flowCode=?";
        return _query;
      }
    };
    this.__preparedStmtOfUpdateDiscountAmount = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "UPDATE bills SET discountAmount=? WHERE flowCode=?";
        return _query;
      }
    };
    this.__preparedStmtOfUpdateStaff = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "UPDATE bills SET staffVO=? WHERE flowCode=?";
        return _query;
      }
    };
  }

  // Inserts or replaces one bean in its own transaction. The new row id is not read back, so a
  // bean inserted with _ID 0 still holds 0 after this call.
  @Override
  public void addBill(final BillsInfo bean) {
    // Room throws an IllegalStateException here if this blocking call is reached from a coroutine
    // context inherited from a suspending Room transaction but is not inside that transaction.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // If insert throws, setTransactionSuccessful is skipped and endTransaction in the finally
      // block rolls the insert back; the exception still reaches the caller.
      __insertionAdapterOfBillsInfo.insert(bean);
      __db.setTransactionSuccessful();
    } finally {
      // endTransaction has to run on every path. Otherwise the connection would stay inside an
      // open transaction and block later writers.
      __db.endTransaction();
    }
  }

  // Replaces the stored row matched by the bean's _ID. handle returns the count of affected rows,
  // but this method ignores it, so a caller cannot tell from this method whether any row matched.
  @Override
  public void updateBill(final BillsInfo bean) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // The update is one statement; if it aborts, the exception skips the next line and the
      // transaction is rolled back.
      __updateAdapterOfBillsInfo.handle(bean);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // Removes rows with this flowCode only while their orderState is 0. A null flowCode is bound as
  // NULL, and flowCode = NULL is never true in SQL, so nothing is deleted in that case.
  @Override
  public void deleteBill(final String flowCode) {
    __db.assertNotSuspendingTransaction();
    // acquire hands back the shared compiled statement, or a fresh one if another caller is
    // holding it. Each call rebinds the statement's one placeholder, so the value from a previous
    // call cannot carry over.
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteBill.acquire();
    int _argIndex = 1;
    if (flowCode == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, flowCode);
    }
    // The transaction begins only after binding, because binding touches the statement object and
    // not the database.
    __db.beginTransaction();
    try {
      // executeUpdateDelete returns the number of deleted rows, which is discarded here, so
      // deleting zero rows is not reported.
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      // release runs in the finally block after endTransaction, so the shared statement is handed
      // back even when the delete throws. Leaving it unreleased would keep the shared copy marked
      // as in use and push later calls onto freshly compiled statements.
      __preparedStmtOfDeleteBill.release(_stmt);
    }
  }

  // Empties the bills table in one statement, whatever the rows' orderState or uploadFinish values
  // are. Like the other writes, it runs in its own transaction.
  @Override
  public void deleteAll() {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAll.acquire();
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteAll.release(_stmt);
    }
  }

  // Sets paymentId on the rows with this flowCode. The Java parameters run flowCode first, but the
  // bind order is reversed to follow the SQL. For example, updatePaymentId("F1", "P9") binds "P9"
  // at 1 and "F1" at 2.
  @Override
  public void updatePaymentId(final String flowCode, final String paymentId) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfUpdatePaymentId.acquire();
    int _argIndex = 1;
    // A null paymentId is stored as SQL NULL, which the readers turn back into a null paymentId on
    // the bean.
    if (paymentId == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, paymentId);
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
      __preparedStmtOfUpdatePaymentId.release(_stmt);
    }
  }

  // Same shape as updatePaymentId, for paidAmount: the value is placeholder 1, flowCode is
  // placeholder 2, and each call has its own transaction. The amount is bound as text, so the
  // caller's string is stored unchanged.
  @Override
  public void updatePaidAmount(final String flowCode, final String paidAmount) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfUpdatePaidAmount.acquire();
    int _argIndex = 1;
    if (paidAmount == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, paidAmount);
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
      __preparedStmtOfUpdatePaidAmount.release(_stmt);
    }
  }

  // Sets changeAmount for a flowCode. Like the other amounts, the value is stored as the text
  // passed in, and null becomes SQL NULL.
  @Override
  public void updateChangeAmount(final String flowCode, final String changeAmount) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateChangeAmount.acquire();
    int _argIndex = 1;
    if (changeAmount == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, changeAmount);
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
      __preparedStmtOfUpdateChangeAmount.release(_stmt);
    }
  }

  // Writes the coupon totals and the coupon list together for a flowCode. Because they share one
  // UPDATE inside one transaction, the four columns of a matched row change in a single step.
  @Override
  public void updateUsedCouponList(final String flowCode, final String discountAmount,
      final String payableAmount, final String couponAmount,
      final List<CouponBean> usedCouponList) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateUsedCouponList.acquire();
    int _argIndex = 1;
    if (discountAmount == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, discountAmount);
    }
    _argIndex = 2;
    if (payableAmount == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, payableAmount);
    }
    _argIndex = 3;
    if (couponAmount == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, couponAmount);
    }
    _argIndex = 4;
    final String _tmp;
    // The list goes through CouponBeanConverters.fromArrayList, the same converter the adapters
    // use for this column, so the readers' CouponBeanConverters.fromString can decode it. A null
    // result from the converter is stored as SQL NULL.
    _tmp = CouponBeanConverters.fromArrayList(usedCouponList);
    if (_tmp == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, _tmp);
    }
    // flowCode is bound last, at index 5, matching the WHERE placeholder that follows the four SET
    // placeholders.
    _argIndex = 5;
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
      __preparedStmtOfUpdateUsedCouponList.release(_stmt);
    }
  }

  // Writes payableAmount, roundAmount and roundMethod together. roundMethod is a Java int bound as
  // a long with no null case, while the two amounts are nullable strings.
  @Override
  public void updateRoundAmount(final String flowCode, final String payableAmount,
      final String roundAmount, final int roundMethod) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateRoundAmount.acquire();
    int _argIndex = 1;
    if (payableAmount == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, payableAmount);
    }
    _argIndex = 2;
    if (roundAmount == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, roundAmount);
    }
    _argIndex = 3;
    // bindLong widens the int, so negative and positive values alike are stored as given.
    _stmt.bindLong(_argIndex, roundMethod);
    _argIndex = 4;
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
      __preparedStmtOfUpdateRoundAmount.release(_stmt);
    }
  }

  // Sets shopTradeCode alone for a flowCode; shopTradeCodeSnapshot is left as it was.
  @Override
  public void updateShopTradeCode(final String flowCode, final String shopTradeCode) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateShopTradeCode.acquire();
    int _argIndex = 1;
    if (shopTradeCode == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, shopTradeCode);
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
      __preparedStmtOfUpdateShopTradeCode.release(_stmt);
    }
  }

  // Sets only shopTradeCodeSnapshot. Keeping it in step with shopTradeCode needs a separate call
  // to updateShopTradeCode.
  @Override
  public void updateShopTradeCodeSnapshot(final String flowCode,
      final String shopTradeCodeSnapshot) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateShopTradeCodeSnapshot.acquire();
    int _argIndex = 1;
    if (shopTradeCodeSnapshot == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, shopTradeCodeSnapshot);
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
      __preparedStmtOfUpdateShopTradeCodeSnapshot.release(_stmt);
    }
  }

  // payableAmount is also written by updateUsedCouponList and updateRoundAmount. Whichever of the
  // three runs last for a flowCode decides the stored value.
  @Override
  public void updatePayableAmount(final String flowCode, final String payableAmount) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfUpdatePayableAmount.acquire();
    int _argIndex = 1;
    if (payableAmount == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, payableAmount);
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
      __preparedStmtOfUpdatePayableAmount.release(_stmt);
    }
  }

  // Sets orderState, cashierTime, orderPayType and isMan together. orderState and orderPayType
  // decide which rows the read queries return, so this call can move a bill into or out of those
  // results. For example, writing orderState 1 and orderPayType 1 with uploadFinish still 0 lets
  // getSaleOrderNotUploadByFlowCode find the row.
  @Override
  public void updateOrderState(final String flowCode, final int orderState, final String cashierTime,
      final int orderPayType, final int isMan) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateOrderState.acquire();
    int _argIndex = 1;
    // orderState is a Java int bound as a long, with no null branch.
    _stmt.bindLong(_argIndex, orderState);
    _argIndex = 2;
    if (cashierTime == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, cashierTime);
    }
    _argIndex = 3;
    _stmt.bindLong(_argIndex, orderPayType);
    _argIndex = 4;
    _stmt.bindLong(_argIndex, isMan);
    _argIndex = 5;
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
      __preparedStmtOfUpdateOrderState.release(_stmt);
    }
  }

  // Sets uploadFinish for a flowCode. The not-uploaded queries require uploadFinish = 0, so
  // storing any other value takes the rows out of their results, and storing 0 brings them back.
  @Override
  public void updateOrderUpload(final String flowCode, final int uploadFinish) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateOrderUpload.acquire();
    int _argIndex = 1;
    _stmt.bindLong(_argIndex, uploadFinish);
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
      __preparedStmtOfUpdateOrderUpload.release(_stmt);
    }
  }

  // Serialises the list with the converter instance that the adapters and readers also use, then
  // stores the text for the given flowCode.
  @Override
  public void updatePayDetailInfoList(final String flowCode,
      final List<PayDetailInfo> payDetailInfoList) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfUpdatePayDetailInfoList.acquire();
    int _argIndex = 1;
    final String _tmp;
    // A null result from the converter is stored as SQL NULL; otherwise the converter's text
    // replaces the old value.
    _tmp = __payDetailInfoListConverters.fromArrayList(payDetailInfoList);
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
      __preparedStmtOfUpdatePayDetailInfoList.release(_stmt);
    }
  }

  // MapStringConverters.fromArrayList serialises the map, and the query methods read it back with
  // MapStringConverters.fromString.
  @Override
  public void updateCardRemainAmountMap(final String flowCode,
      final Map<String, String> cardRemainAmountMap) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateCardRemainAmountMap.acquire();
    int _argIndex = 1;
    final String _tmp;
    _tmp = MapStringConverters.fromArrayList(cardRemainAmountMap);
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
      __preparedStmtOfUpdateCardRemainAmountMap.release(_stmt);
    }
  }

  // Serialises the bean with TicketFundBeanConverters.fromArrayList, the same call the adapters
  // use for this column, so the stored text matches what the readers decode.
  @Override
  public void updateTicketFund(final String flowCode, final TicketFundBean ticketFundBean) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateTicketFund.acquire();
    int _argIndex = 1;
    final String _tmp;
    _tmp = TicketFundBeanConverters.fromArrayList(ticketFundBean);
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
      __preparedStmtOfUpdateTicketFund.release(_stmt);
    }
  }

  // Sets manualAmount for a flowCode; the value is stored as the string given.
  @Override
  public void updateManualAmount(final String flowCode, final String manualAmount) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateManualAmount.acquire();
    int _argIndex = 1;
    if (manualAmount == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, manualAmount);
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
      __preparedStmtOfUpdateManualAmount.release(_stmt);
    }
  }

  // Sets couponAmount by itself. updateUsedCouponList also writes this column together with the
  // other coupon fields.
  @Override
  public void updateCouponAmount(final String flowCode, final String couponAmount) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateCouponAmount.acquire();
    int _argIndex = 1;
    if (couponAmount == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, couponAmount);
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
      __preparedStmtOfUpdateCouponAmount.release(_stmt);
    }
  }

// Room DAO implementation for the bills table. The update methods write a single column
// for a flow code, and the lookup reads one bill row and maps its columns onto a BillsInfo object.
  @Override
  public void updateCouponAmountMap(final String flowCode, final String couponAmountMap) {
    // couponAmountMap arrives as a ready string and is stored as given. The adapters write this
    // column through MapStringConverters.fromArrayList, and the readers decode it with
    // MapStringConverters.fromString, so the text passed here has to be in the form that converter
    // reads.
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateCouponAmountMap.acquire();
    int _argIndex = 1;
    if (couponAmountMap == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, couponAmountMap);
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
      __preparedStmtOfUpdateCouponAmountMap.release(_stmt);
    }
  }

  // The string is stored as given. The readers decode this column with
  // ShoppingCartItemBeanConverters.fromString, so it has to be in the form that the converter's
  // fromArrayList produces.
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

  // The string is stored as given. The readers decode this column with
  // MemberBeanConverters.fromString, so it has to be in the form
  // MemberBeanConverters.fromArrayList writes.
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

  // Sets discountAmount by itself. updateUsedCouponList also writes it together with the other
  // coupon fields, and the later call decides the stored value.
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

  // Serialises the StaffVO with StaffVOConverters.fromArrayList, matching how the adapters write
  // this column. A null converter result is stored as SQL NULL.
  @Override
  public void updateStaff(final String flowCode, final StaffVO staffVO) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateStaff.acquire();
    int _argIndex = 1;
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

  // Returns the first row with this flowCode, whatever its orderState, or null when none matches.
  // The query has no ORDER BY, so if several rows share the flowCode, which one comes first is
  // left to SQLite.
  @Override
  public BillsInfo getOrderByFlowCode(final String flowCode) {
    // flowCode goes through a placeholder rather than being spliced into the SQL, so its
    // characters are matched literally. A null flowCode matches no row.
    final String _sql = "SELECT * FROM bills WHERE flowCode=?";
    // RoomSQLiteQuery.acquire takes a pooled query object sized for one argument. The release in
    // the finally block returns it to the pool, so it must not be used once this method returns.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (flowCode == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, flowCode);
    }
    __db.assertNotSuspendingTransaction();
    // DBUtil.query runs the query with no cancellation signal. The false argument asks for the
    // cursor as the database returns it, not a copy held in memory.
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Column positions are looked up by name once, before any row is read. The mapping below
      // therefore does not depend on the order in which SELECT * returns the columns.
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
      // moveToFirst returns false on an empty result, and that is how the method comes to return
      // null; rows after the first are not read.
      if(_cursor.moveToFirst()) {
        _result = new BillsInfo();
        final long _tmp;
        // _ID is read with getLong with no null check and is set on the new bean as read.
        _tmp = _cursor.getLong(_cursorIndexOfId);
        _result.set_ID(_tmp);
        final String _tmpFlowCode;
        // String columns are checked with isNull first, so an SQL NULL becomes a Java null on the
        // bean instead of going through getString.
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
        // memberBean is stored as text and decoded by MemberBeanConverters.fromString. A NULL
        // column passes null to the converter, and the setter receives whatever the converter
        // returns for it.
        _result.setMemberBean(MemberBeanConverters.fromString(_tmp_1));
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
        final int _tmpOrderState;
        // Integer columns are read with getInt and no isNull branch, so the bean always gets a
        // plain int for orderState, orderPayType, isMan and uploadFinish.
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
        // The instance converter decodes payDetailInfoList, the same object that serialised it in
        // the adapters and in updatePayDetailInfoList.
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
        // StaffVO is decoded into a local first and then set; the result matches the inline form
        // used by the other readers.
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
      // The cursor is closed and the pooled query released in the finally block, so both happen
      // even when a column lookup or a converter throws.
      _cursor.close();
      _statement.release();
    }
  }

/**
 * Maps rows of the bills table onto BillsInfo objects. Every column read below must exist in that
 * table, or the lookup that resolves it throws before any row is read.
 */
  // Loads at most 50 completed sale orders that have not been uploaded yet.
  @Override
  public List<BillsInfo> getAllSaleOrderNotUpload() {
    // The filter is orderState = 1 and uploadFinish = 0, with LIMIT 0,50 meaning offset 0 and a
    // cap of 50. There is no ORDER BY, so which rows fill the cap is up to SQLite. Rows drop out
    // once updateOrderUpload stores a nonzero uploadFinish, so later calls reach the rest. Unlike
    // getSaleOrderNotUpload, this query checks neither orderPayType nor cashierTime.
    final String _sql = "SELECT * FROM bills WHERE orderState = 1 AND uploadFinish = 0 LIMIT 0,50";
    // The argument count is zero because the SQL has no placeholders, so nothing is bound before
    // the query runs.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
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
      // The list is presized from getCount. An empty result gives an empty list, never null.
      final List<BillsInfo> _result = new ArrayList<BillsInfo>(_cursor.getCount());
      // moveToNext starts from before the first row, so the loop visits each row once in cursor
      // order and stops after the last one.
      while(_cursor.moveToNext()) {
        final BillsInfo _item;
        _item = new BillsInfo();
        final long _tmp;
        _tmp = _cursor.getLong(_cursorIndexOfId);
        _item.set_ID(_tmp);
        final String _tmpFlowCode;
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
        _item.setMemberBean(MemberBeanConverters.fromString(_tmp_1));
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
        // Each row gets its own new BillsInfo; no bean is shared between rows of the result.
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

/**
 * Reads a BillsInfo back from the "bills" table through Room. Each column is mapped to its setter,
 * and the JSON-like columns are decoded by the converters.
 */
  // Loads the paid sale order (orderState = 1) with the given flow code, or null if none exists.
  @Override
  public BillsInfo getSaleOrderByFlowCode(final String flowCode) {
    // Both conditions must hold. A row with this flowCode whose orderState is not 1 gives null
    // here, although getOrderByFlowCode would still return it.
    final String _sql = "SELECT * FROM bills WHERE orderState = 1 AND flowCode=?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (flowCode == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, flowCode);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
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
      // Same mapping as getOrderByFlowCode, with the setters fed straight from the cursor instead
      // of through locals; the bean produced for a given row is the same.
      if (_cursor.moveToFirst()) {
        _result = new BillsInfo();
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
        // The ternary passes null to the converter for a NULL column and the stored text
        // otherwise, like the two-step form in the other readers.
        _result.setMemberBean(MemberBeanConverters.fromString(_cursor.isNull(_cursorIndexOfMemberBean) ? null : _cursor.getString(_cursorIndexOfMemberBean)));
        if (_cursor.isNull(_cursorIndexOfPayableAmount)) {
          _result.setPayableAmount(null);
        } else {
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
        final String _tmp;
        if (_cursor.isNull(_cursorIndexOfPayDetailInfoList)) {
          _tmp = null;
        } else {
          _tmp = _cursor.getString(_cursorIndexOfPayDetailInfoList);
        }
        // payDetailInfoList is decoded through the instance converter, as in the other readers.
        _result.setPayDetailInfoList(__payDetailInfoListConverters.fromString(_tmp));
        _result.setTicketFund(TicketFundBeanConverters.fromString(_cursor.isNull(_cursorIndexOfTicketFund) ? null : _cursor.getString(_cursorIndexOfTicketFund)));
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
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  // Among rows with orderState = 1, sorts by cashierTime descending and takes the first; returns
  // null when no row has orderState 1. For example, rows at cashierTime 1000, 3000 and 2000 give
  // the 3000 row. SQLite sorts NULL as the smallest value, so a row with no cashierTime comes last
  // here.
  @Override
  public BillsInfo getLastSaleOrder() {
    final String _sql = "SELECT * FROM bills WHERE orderState = 1 ORDER BY cashierTime DESC LIMIT 1";
    // No placeholders, so the pooled query is acquired with an argument count of zero.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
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
      if(_cursor.moveToFirst()) {
        _result = new BillsInfo();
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
        final String _tmp;
        if (_cursor.isNull(_cursorIndexOfMemberBean)) {
          _tmp = null;
        } else {
          _tmp = _cursor.getString(_cursorIndexOfMemberBean);
        }
        _result.setMemberBean(MemberBeanConverters.fromString(_tmp));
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

/**
 * Maps a bills row onto a BillsInfo. Every column is looked up by name, so renaming a column in
 * the table without renaming it here makes getColumnIndexOrThrow fail.
 */
  // Reads the latest completed sale order whose cashier time is after the given time.
  @Override
  public BillsInfo getLastSaleOrderAfterTime(long afterCashierTime) {
    // ? < cashierTime keeps only rows strictly later than afterCashierTime, so a row exactly equal
    // to it is left out. For example, afterCashierTime 5000 with rows at 5000, 6000 and 7000 gives
    // the 7000 row. If only the 5000 row exists, the result is null.
    final String _sql = "SELECT * FROM bills WHERE (orderState = 1) AND (? < cashierTime) ORDER BY cashierTime DESC LIMIT 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // afterCashierTime is bound as a long, so SQLite compares each row's cashierTime against an
    // integer value.
    _statement.bindLong(_argIndex, afterCashierTime);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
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
      if(_cursor.moveToFirst()) {
        _result = new BillsInfo();
        final long _tmp_id;
        _tmp_id = _cursor.getLong(_cursorId);
        _result.set_ID(_tmp_id);
        final String _tmpFlowCode;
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
        final String _tmp_1;
        if (_cursor.isNull(_cursorMemberBean)) {
          _tmp_1 = null;
        } else {
          _tmp_1 = _cursor.getString(_cursorMemberBean);
        }
        _result.setMemberBean(MemberBeanConverters.fromString(_tmp_1));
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
        final String _tmpCashierTime;
        if (_cursor.isNull(_cursorCashierTime)) {
          _tmpCashierTime = null;
        } else {
          _tmpCashierTime = _cursor.getString(_cursorCashierTime);
        }
        _result.setCashierTime(_tmpCashierTime);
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
      _cursor.close();
      _statement.release();
    }
  }

  // Filters on orderState = 1, uploadFinish = 0, orderPayType = 1 and the flowCode. It returns a
  // list because nothing in this class stops rows from sharing a flowCode. An empty list means no
  // row passes all four filters, and there is no LIMIT.
  @Override
  public List<BillsInfo> getSaleOrderNotUploadByFlowCode(final String flowCode) {
    // A null flowCode binds NULL, so the flowCode test is never true and the list comes back
    // empty.
    final String _sql = "SELECT * FROM bills WHERE orderState = 1 AND uploadFinish = 0 AND orderPayType = 1 AND flowCode=?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (flowCode == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, flowCode);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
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
      final List<BillsInfo> _result = new ArrayList<BillsInfo>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final BillsInfo _item;
        _item = new BillsInfo();
        final long _tmp;
        _tmp = _cursor.getLong(_cursorIndexOfId);
        _item.set_ID(_tmp);
        final String _tmpFlowCode;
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
        _item.setMemberBean(MemberBeanConverters.fromString(_tmp_1));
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
        // The field is the same converter instance the other readers use; the this qualifier
        // changes nothing.
        _item.setPayDetailInfoList(this.__payDetailInfoListConverters.fromString(_tmp_5));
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
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  // Returns up to 50 rows with orderState = 1, uploadFinish = 0 and orderPayType = 1 whose
  // cashierTime lies more than 60 * 1000 below currentTimeMillis. For example, 1,000,000 keeps a
  // row at 930,000, because 70,000 is more than 60,000. It skips a row at 950,000, where the
  // difference is 50,000. A difference of exactly 60,000 is also skipped, because the test is
  // strict.
  @Override
  public List<BillsInfo> getSaleOrderNotUpload(final long currentTimeMillis) {
    final String _sql = "SELECT * FROM bills WHERE orderState = 1 AND uploadFinish = 0 AND orderPayType = 1 AND (? - cashierTime > 60 *1000) LIMIT 0,50";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // The one placeholder sits on the left of the subtraction, so the caller's time minus each
    // row's cashierTime is what is compared with 60 * 1000.
    _statement.bindLong(_argIndex, currentTimeMillis);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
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
      // The result list is presized from getCount and stays empty when no row qualifies.
      final List<BillsInfo> _result = new ArrayList<BillsInfo>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final BillsInfo _item;
        _item = new BillsInfo();
        final long _tmp;
        _tmp = _cursor.getLong(_cursor_indexOfId);
        _item.set_ID(_tmp);
        final String _tmpFlowCode;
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
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

/**
 * Reads BillsInfo rows back from the bills table, turning each column into the matching bean
 * property.
 */
  // Reads the offline sale orders not yet uploaded for a given flow code, and maps
  // each row of the cursor onto a BillsInfo object.
  @Override
  public List<BillsInfo> getOfflineSaleOrderNotUploadByFlowCode(final String flowCode) {
    // Unlike the sale-order lookups, orderState is not checked; a row passes with uploadFinish = 0
    // and an orderPayType of 2 or 3. Rows with orderPayType 1 come from
    // getSaleOrderNotUploadByFlowCode instead, so for one flowCode the two queries never return
    // the same row.
    final String _sql = "SELECT * FROM bills WHERE uploadFinish = 0 AND orderPayType in (2,3) AND flowCode=?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    // A null flowCode binds NULL, which matches no row and gives an empty list.
    int _argIndex = 1;
    if (flowCode == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, flowCode);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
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
      final List<BillsInfo> _result = new ArrayList<BillsInfo>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final BillsInfo _item;
        _item = new BillsInfo();
        final long _tmp;
        _tmp = _cursor.getLong(_cursorIndexOfID);
        _item.set_ID(_tmp);
        final String _tmpFlowCode;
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
        _item.setMemberBean(MemberBeanConverters.fromString(_tmp_1));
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
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Reads the bills with the given flow code that are not uploaded yet, whatever their order type.
   */
  @Override
  public List<BillsInfo> getOfflineSaleOrderNotUploadByFlowCodeIgnoreOrderType(final String flowCode) {
    // Only uploadFinish = 0 and flowCode decide. The result therefore contains what
    // getOfflineSaleOrderNotUploadByFlowCode and getSaleOrderNotUploadByFlowCode return for that
    // flowCode, plus rows that both of them exclude by orderState or orderPayType.
    final String _sql = "SELECT * FROM bills WHERE uploadFinish = 0 AND flowCode=?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (flowCode == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, flowCode);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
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
      // Presized from getCount; an empty result gives an empty list.
      final List<BillsInfo> _result = new ArrayList<BillsInfo>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final BillsInfo _item;
        _item = new BillsInfo();
        _item.set_ID(_cursor.getLong(_cursorIndexOfID));
        final String _tmpFlowCode;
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
        _item.setMemberBean(MemberBeanConverters.fromString(_tmp_1));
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
        _item.setOrderState(_cursor.getInt(_cursorIndexOfOrderState));
        _item.setOrderPayType(_cursor.getInt(_cursorIndexOfOrderPayType));
        _item.setIsMan(_cursor.getInt(_cursorIndexOfIsMan));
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
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

/**
 * Reads bill records from the database and maps each row into bill objects,
 * including the converter-backed fields.
 */
  @Override
  public List<BillsInfo> getOfflineSaleOrderNotUpload(long time) {
    // Batch form of the offline lookup. It returns up to 50 rows with uploadFinish = 0 and
    // orderPayType 2 or 3, whatever their orderState, whose cashierTime is more than 60 * 1000
    // below time. For example, time 200,000 takes a row at 120,000 (80,000 apart) and leaves one
    // at 150,000 (50,000 apart). There is no ORDER BY, so which rows fill the 50 is up to SQLite.
    final String _sql = "SELECT * FROM bills WHERE uploadFinish = 0 AND orderPayType in (2,3) AND (? - cashierTime > 60 *1000) LIMIT 0,50";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // time is bound as a long on the left of the subtraction, the same way as in
    // getSaleOrderNotUpload.
    _statement.bindLong(_argIndex, time);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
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
      // Presized from getCount; an empty result gives an empty list, not null.
      final List<BillsInfo> _result = new ArrayList<BillsInfo>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final BillsInfo _item;
        _item = new BillsInfo();
        final long _tmp;
        _tmp = _cursor.getLong(_cursorIndexOfId);
        _item.set_ID(_tmp);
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
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  // Returns one BillsInfoSimple per row with orderState = 1 for a single tenantId whose
  // cashierTime lies between start and end, newest cashierTime first. BETWEEN includes both ends.
  // A null tenantId, start or end binds NULL, and the WHERE clause is then never true, so the list
  // comes back empty.
  @Override
  public List<BillsInfoSimple> getSaleOrderByTimeSimple(final String tenantId, final String start,
      final String end) {
    // start and end are bound as strings, so SQLite compares them with the stored cashierTime
    // values under its own type rules.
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
    if (end == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, end);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Columns are read by position 0 to 3, which follow the SELECT list: flowCode, cashierTime,
      // payableAmount, memberBean. Reordering that list means changing these indices too.
      final List<BillsInfoSimple> _result = new ArrayList<BillsInfoSimple>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final BillsInfoSimple _item;
        _item = new BillsInfoSimple();
        final String _tmp;
        // No getColumnIndexOrThrow here: positions are fixed by the explicit SELECT list rather
        // than looked up by name.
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
        // memberBean text is decoded with MemberBeanConverters.fromString, the same decoder the
        // full-row readers use.
        _item.setMemberBean(MemberBeanConverters.fromString(_tmp_4));
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  // Returns Collections.emptyList(), the shared immutable empty list, so this method names no
  // converter classes for this DAO.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }

}
