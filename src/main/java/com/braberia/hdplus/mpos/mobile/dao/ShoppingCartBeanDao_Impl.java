/*
 * Persists shopping cart records in the `ShoppingCart` table of a Room database and loads them
 * back, through an insert adapter, an update adapter, three shared delete statements and two
 * per-call queries. Every write method runs its statement inside a database transaction, so a
 * multi-row insert or update either commits fully or rolls back. Object fields such as coupon
 * lists, member data and cart items are flattened to strings by static converter methods on write
 * and rebuilt by the matching `fromString` methods on read. Column order in the INSERT and UPDATE
 * SQL must match the bind indices 1 to 32 (33 for UPDATE), and the read path must find every
 * column name, or the mapping breaks.
 */
package com.braberia.hdplus.mpos.mobile.dao;

import android.database.Cursor;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.braberia.hdplus.mpos.mobile.bean.ShoppingCartBean;
import com.braberia.hdplus.mpos.mobile.dao.converter.CouponBeanConverters;
import com.braberia.hdplus.mpos.mobile.dao.converter.ListStringConverters;
import com.braberia.hdplus.mpos.mobile.dao.converter.MapStringConverters;
import com.braberia.hdplus.mpos.mobile.dao.converter.MemberBeanConverters;
import com.braberia.hdplus.mpos.mobile.dao.converter.ShoppingCartItemBeanConverters;
import com.braberia.hdplus.mpos.mobile.dao.converter.StaffVOConverters;
import com.braberia.hdplus.mpos.mobile.dao.converter.ZengActivityVOListConverters;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public final class ShoppingCartBeanDao_Impl implements ShoppingCartBeanDao {
  /**
   * Database that owns the transactions and compiled statements; every adapter and shared
   * statement below is created against it.
   */
  private final RoomDatabase __db;

  /**
   * Writes whole beans with INSERT OR REPLACE, so a row whose key collides with an existing one
   * replaces that row instead of failing.
   */
  private final EntityInsertionAdapter<ShoppingCartBean> __insertionAdapterOfShoppingCartBean;

  /**
   * Rewrites every column of the row matched by the bean's `_ID`; a bean whose `_ID` matches no
   * row changes nothing.
   */
  private final EntityDeletionOrUpdateAdapter<ShoppingCartBean> __updateAdapterOfShoppingCartBean;

  /**
   * Compiled once and reused by `deleteAll`; acquire and release must be paired so the statement
   * can be handed out again.
   */
  private final SharedSQLiteStatement __preparedStmtOfDeleteAll;

  /**
   * Reusable statement deleting one row by `_ID`, with a single bind slot at index 1.
   */
  private final SharedSQLiteStatement __preparedStmtOfDeleteShoppingCart;

  /**
   * Reusable statement deleting rows by `flowCode`; the `_1` suffix only separates it from the
   * `_ID` overload's statement.
   */
  private final SharedSQLiteStatement __preparedStmtOfDeleteShoppingCart_1;

  /**
   * Builds all adapters and statements up front; their SQL is only compiled when first used, so
   * construction touches no data.
   */
  public ShoppingCartBeanDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfShoppingCartBean = new EntityInsertionAdapter<ShoppingCartBean>(__db) {
      @Override
      public String createQuery() {
        // `nullif(?, 0)` turns an `_ID` of 0 into NULL, so a fresh bean with id 0 does not store
        // the key 0; e.g. `_ID`=0 binds NULL, `_ID`=5 binds 5 and, on a key clash, replaces the
        // stored row 5.
        return "INSERT OR REPLACE INTO `ShoppingCart` (`_ID`,`tenantId`,`flowCode`,`itemAmount`,`payableAmount`,`paidAmount`,`changeAmount`,`discountAmount`,`totalDiscountAmount`,`activityAmount`,`memberAmount`,`activityIdList`,`usedCouponList`,`couponList`,`couponAmount`,`manualAmount`,`neglectAmount`,`roundAmount`,`roundMethod`,`goodsDetailInfoList`,`hangOrderTime`,`hangOrderPosition`,`memberBean`,`couponAmountMap`,`thirdCouponSelectList`,`zengActivityVOList`,`staffVO`,`tag`,`haveTicketCoupon`,`shopTradeCode`,`shopTradeCodeSnapshot`,`caterNo`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, ShoppingCartBean value) {
        // Slot 1 is the `nullif` argument, so 0 here becomes NULL in the stored row.
        stmt.bindLong(1, value.get_ID());
        if (value.getTenantId() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getTenantId());
        }
        if (value.getFlowCode() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getFlowCode());
        }
        if (value.getItemAmount() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getItemAmount());
        }
        if (value.getPayableAmount() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getPayableAmount());
        }
        if (value.getPaidAmount() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getPaidAmount());
        }
        if (value.getChangeAmount() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getChangeAmount());
        }
        if (value.getDiscountAmount() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.getDiscountAmount());
        }
        if (value.getTotalDiscountAmount() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.getTotalDiscountAmount());
        }
        if (value.getActivityAmount() == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, value.getActivityAmount());
        }
        if (value.getMemberAmount() == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindString(11, value.getMemberAmount());
        }
        // Converter output goes through the same null check as plain strings, so a converter
        // returning null leaves the column NULL rather than storing text.
        final String _tmp = ListStringConverters.fromArrayList(value.getActivityIdList());
        if (_tmp == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindString(12, _tmp);
        }
        // Three list columns (`usedCouponList`, `couponList`, `thirdCouponSelectList`) share
        // `CouponBeanConverters`, so a change to that converter's format affects all three columns
        // at once.
        final String _tmp_1 = CouponBeanConverters.fromArrayList(value.getUsedCouponList());
        if (_tmp_1 == null) {
          stmt.bindNull(13);
        } else {
          stmt.bindString(13, _tmp_1);
        }
        final String _tmp_2 = CouponBeanConverters.fromArrayList(value.getCouponList());
        if (_tmp_2 == null) {
          stmt.bindNull(14);
        } else {
          stmt.bindString(14, _tmp_2);
        }
        if (value.getCouponAmount() == null) {
          stmt.bindNull(15);
        } else {
          stmt.bindString(15, value.getCouponAmount());
        }
        if (value.getManualAmount() == null) {
          stmt.bindNull(16);
        } else {
          stmt.bindString(16, value.getManualAmount());
        }
        if (value.getNeglectAmount() == null) {
          stmt.bindNull(17);
        } else {
          stmt.bindString(17, value.getNeglectAmount());
        }
        if (value.getRoundAmount() == null) {
          stmt.bindNull(18);
        } else {
          stmt.bindString(18, value.getRoundAmount());
        }
        // `roundMethod` is a primitive and has no null branch; it is always written as a number.
        stmt.bindLong(19, value.getRoundMethod());
        final String _tmp_3 = ShoppingCartItemBeanConverters.fromArrayList(value.getGoodsDetailInfoList());
        if (_tmp_3 == null) {
          stmt.bindNull(20);
        } else {
          stmt.bindString(20, _tmp_3);
        }
        if (value.getHangOrderTime() == null) {
          stmt.bindNull(21);
        } else {
          stmt.bindString(21, value.getHangOrderTime());
        }
        stmt.bindLong(22, value.getHangOrderPosition());
        // `memberBean` is stored through the same `fromArrayList` form as the list columns and
        // read back with `MemberBeanConverters.fromString`, so the two must stay inverse to each
        // other.
        final String _tmp_4 = MemberBeanConverters.fromArrayList(value.getMemberBean());
        if (_tmp_4 == null) {
          stmt.bindNull(23);
        } else {
          stmt.bindString(23, _tmp_4);
        }
        // `couponAmountMap` is flattened to a single string column; its key and value format is
        // defined by `MapStringConverters`.
        final String _tmp_5 = MapStringConverters.fromArrayList(value.getCouponAmountMap());
        if (_tmp_5 == null) {
          stmt.bindNull(24);
        } else {
          stmt.bindString(24, _tmp_5);
        }
        final String _tmp_6 = CouponBeanConverters.fromArrayList(value.getThirdCouponSelectList());
        if (_tmp_6 == null) {
          stmt.bindNull(25);
        } else {
          stmt.bindString(25, _tmp_6);
        }
        final String _tmp_7 = ZengActivityVOListConverters.fromArrayList(value.getZengActivityVOList());
        if (_tmp_7 == null) {
          stmt.bindNull(26);
        } else {
          stmt.bindString(26, _tmp_7);
        }
        final String _tmp_8 = StaffVOConverters.fromArrayList(value.getStaffVO());
        if (_tmp_8 == null) {
          stmt.bindNull(27);
        } else {
          stmt.bindString(27, _tmp_8);
        }
        // `tag` and `haveTicketCoupon` are primitives and are always bound, so they can never be
        // NULL in rows written here.
        stmt.bindLong(28, value.getTag());
        stmt.bindLong(29, value.getHaveTicketCoupon());
        if (value.getShopTradeCode() == null) {
          stmt.bindNull(30);
        } else {
          stmt.bindString(30, value.getShopTradeCode());
        }
        if (value.getShopTradeCodeSnapshot() == null) {
          stmt.bindNull(31);
        } else {
          stmt.bindString(31, value.getShopTradeCodeSnapshot());
        }
        // Slot 32 is the last column; adding a column means adding it to the SQL text and a bind
        // here at the next index, in both adapters.
        if (value.getCaterNo() == null) {
          stmt.bindNull(32);
        } else {
          stmt.bindString(32, value.getCaterNo());
        }
      }
    };
    this.__updateAdapterOfShoppingCartBean = new EntityDeletionOrUpdateAdapter<ShoppingCartBean>(__db) {
      @Override
      public String createQuery() {
        // UPDATE OR ABORT makes a constraint clash fail the statement; `_ID` appears both in SET
        // and in WHERE, so the key is rewritten to the same value it is matched on.
        return "UPDATE OR ABORT `ShoppingCart` SET `_ID` = ?,`tenantId` = ?,`flowCode` = ?,`itemAmount` = ?,`payableAmount` = ?,`paidAmount` = ?,`changeAmount` = ?,`discountAmount` = ?,`totalDiscountAmount` = ?,`activityAmount` = ?,`memberAmount` = ?,`activityIdList` = ?,`usedCouponList` = ?,`couponList` = ?,`couponAmount` = ?,`manualAmount` = ?,`neglectAmount` = ?,`roundAmount` = ?,`roundMethod` = ?,`goodsDetailInfoList` = ?,`hangOrderTime` = ?,`hangOrderPosition` = ?,`memberBean` = ?,`couponAmountMap` = ?,`thirdCouponSelectList` = ?,`zengActivityVOList` = ?,`staffVO` = ?,`tag` = ?,`haveTicketCoupon` = ?,`shopTradeCode` = ?,`shopTradeCodeSnapshot` = ?,`caterNo` = ? WHERE `_ID` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, ShoppingCartBean value) {
        // Unlike the insert path there is no `nullif`, so a bean with `_ID` 0 updates only a row
        // stored with key 0.
        stmt.bindLong(1, value.get_ID());
        if (value.getTenantId() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getTenantId());
        }
        if (value.getFlowCode() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getFlowCode());
        }
        if (value.getItemAmount() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getItemAmount());
        }
        if (value.getPayableAmount() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getPayableAmount());
        }
        if (value.getPaidAmount() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getPaidAmount());
        }
        if (value.getChangeAmount() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getChangeAmount());
        }
        if (value.getDiscountAmount() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.getDiscountAmount());
        }
        if (value.getTotalDiscountAmount() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.getTotalDiscountAmount());
        }
        if (value.getActivityAmount() == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, value.getActivityAmount());
        }
        if (value.getMemberAmount() == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindString(11, value.getMemberAmount());
        }
        final String _tmp = ListStringConverters.fromArrayList(value.getActivityIdList());
        if (_tmp == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindString(12, _tmp);
        }
        final String _tmp_1 = CouponBeanConverters.fromArrayList(value.getUsedCouponList());
        if (_tmp_1 == null) {
          stmt.bindNull(13);
        } else {
          stmt.bindString(13, _tmp_1);
        }
        final String _tmp_2 = CouponBeanConverters.fromArrayList(value.getCouponList());
        if (_tmp_2 == null) {
          stmt.bindNull(14);
        } else {
          stmt.bindString(14, _tmp_2);
        }
        if (value.getCouponAmount() == null) {
          stmt.bindNull(15);
        } else {
          stmt.bindString(15, value.getCouponAmount());
        }
        if (value.getManualAmount() == null) {
          stmt.bindNull(16);
        } else {
          stmt.bindString(16, value.getManualAmount());
        }
        if (value.getNeglectAmount() == null) {
          stmt.bindNull(17);
        } else {
          stmt.bindString(17, value.getNeglectAmount());
        }
        if (value.getRoundAmount() == null) {
          stmt.bindNull(18);
        } else {
          stmt.bindString(18, value.getRoundAmount());
        }
        stmt.bindLong(19, value.getRoundMethod());
        final String _tmp_3 = ShoppingCartItemBeanConverters.fromArrayList(value.getGoodsDetailInfoList());
        if (_tmp_3 == null) {
          stmt.bindNull(20);
        } else {
          stmt.bindString(20, _tmp_3);
        }
        if (value.getHangOrderTime() == null) {
          stmt.bindNull(21);
        } else {
          stmt.bindString(21, value.getHangOrderTime());
        }
        stmt.bindLong(22, value.getHangOrderPosition());
        final String _tmp_4 = MemberBeanConverters.fromArrayList(value.getMemberBean());
        if (_tmp_4 == null) {
          stmt.bindNull(23);
        } else {
          stmt.bindString(23, _tmp_4);
        }
        final String _tmp_5 = MapStringConverters.fromArrayList(value.getCouponAmountMap());
        if (_tmp_5 == null) {
          stmt.bindNull(24);
        } else {
          stmt.bindString(24, _tmp_5);
        }
        final String _tmp_6 = CouponBeanConverters.fromArrayList(value.getThirdCouponSelectList());
        if (_tmp_6 == null) {
          stmt.bindNull(25);
        } else {
          stmt.bindString(25, _tmp_6);
        }
        final String _tmp_7 = ZengActivityVOListConverters.fromArrayList(value.getZengActivityVOList());
        if (_tmp_7 == null) {
          stmt.bindNull(26);
        } else {
          stmt.bindString(26, _tmp_7);
        }
        final String _tmp_8 = StaffVOConverters.fromArrayList(value.getStaffVO());
        if (_tmp_8 == null) {
          stmt.bindNull(27);
        } else {
          stmt.bindString(27, _tmp_8);
        }
        stmt.bindLong(28, value.getTag());
        stmt.bindLong(29, value.getHaveTicketCoupon());
        if (value.getShopTradeCode() == null) {
          stmt.bindNull(30);
        } else {
          stmt.bindString(30, value.getShopTradeCode());
        }
        if (value.getShopTradeCodeSnapshot() == null) {
          stmt.bindNull(31);
        } else {
          stmt.bindString(31, value.getShopTradeCodeSnapshot());
        }
        if (value.getCaterNo() == null) {
          stmt.bindNull(32);
        } else {
          stmt.bindString(32, value.getCaterNo());
        }
        // Slot 33 feeds `WHERE _ID = ?`; with 32 SET slots before it, the bind count is 33 in
        // total.
        stmt.bindLong(33, value.get_ID());
      }
    };
    this.__preparedStmtOfDeleteAll = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // No WHERE clause: every cart row for every tenant is removed.
        final String _query = "DELETE FROM ShoppingCart";
        return _query;
      }
    };
    this.__preparedStmtOfDeleteShoppingCart = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Matches at most one row when `_ID` is the table's key; an unknown id deletes nothing.
        final String _query = "DELETE FROM ShoppingCart WHERE _ID=?";
        return _query;
      }
    };
    this.__preparedStmtOfDeleteShoppingCart_1 = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Removes every row sharing the given `flowCode`, which may be several.
        final String _query = "DELETE FROM ShoppingCart WHERE flowCode=?";
        return _query;
      }
    };
  }

  @Override
  public void insertShoppingCart(final ShoppingCartBean bean) {
    // Room check that throws if this blocking call is made while a suspending transaction is open
    // on this database.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfShoppingCartBean.insert(bean);
      // Marks the work for commit; if `insert` throws, this line is skipped and `endTransaction`
      // rolls back.
      __db.setTransactionSuccessful();
    } finally {
      // Always runs, committing or rolling back and releasing the transaction on this thread.
      __db.endTransaction();
    }
  }

  @Override
  public void insertShoppingCarts(final List<ShoppingCartBean> beans) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfShoppingCartBean.insert(beans);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void updateShoppingCart(final ShoppingCartBean shoppingCartBean) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __updateAdapterOfShoppingCartBean.handle(shoppingCartBean);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void updateShoppingCart(final List<ShoppingCartBean> beans) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __updateAdapterOfShoppingCartBean.handleMultiple(beans);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void deleteAll() {
    __db.assertNotSuspendingTransaction();
    // Acquired before the transaction starts and released only in `finally`, so the shared
    // statement is returned even when the delete throws.
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAll.acquire();
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      // Release comes after `endTransaction` so the statement is not handed to another caller
      // while this transaction still uses it.
      __preparedStmtOfDeleteAll.release(_stmt);
    }
  }

  @Override
  public void deleteShoppingCart(final long id) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteShoppingCart.acquire();
    int _argIndex = 1;
    _stmt.bindLong(_argIndex, id);
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteShoppingCart.release(_stmt);
    }
  }

  @Override
  public void deleteShoppingCart(final String flowCode) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteShoppingCart_1.acquire();
    int _argIndex = 1;
    // A null `flowCode` binds NULL, and `flowCode=NULL` is never true in SQL, so passing null
    // deletes nothing.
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
      __preparedStmtOfDeleteShoppingCart_1.release(_stmt);
    }
  }

  @Override
  public List<ShoppingCartBean> getShoppingCartList(final String tenantId) {
    final String _sql = "SELECT * FROM ShoppingCart WHERE tenantId = ?";
    // Takes a pooled query object with one argument slot; it must be given back with `release` in
    // the `finally` block.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // As with the deletes, binding NULL makes `tenantId = NULL` match no row, so a null tenant
    // yields an empty list.
    if (tenantId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, tenantId);
    }
    __db.assertNotSuspendingTransaction();
    // Runs the query without a cancellation signal and without copying the cursor.
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Indices are looked up by name instead of assumed from `SELECT *` order; a missing column
      // throws `IllegalArgumentException` before any row is read.
      final int _cursorIndexOfID = CursorUtil.getColumnIndexOrThrow(_cursor, "_ID");
      final int _cursorIndexOfTenantId = CursorUtil.getColumnIndexOrThrow(_cursor, "tenantId");
      final int _cursorIndexOfFlowCode = CursorUtil.getColumnIndexOrThrow(_cursor, "flowCode");
      final int _cursorIndexOfItemAmount = CursorUtil.getColumnIndexOrThrow(_cursor, "itemAmount");
      final int _cursorIndexOfPayableAmount = CursorUtil.getColumnIndexOrThrow(_cursor, "payableAmount");
      final int _cursorIndexOfPaidAmount = CursorUtil.getColumnIndexOrThrow(_cursor, "paidAmount");
      final int _cursorIndexOfChangeAmount = CursorUtil.getColumnIndexOrThrow(_cursor, "changeAmount");
      final int _cursorIndexOfDiscountAmount = CursorUtil.getColumnIndexOrThrow(_cursor, "discountAmount");
      final int _cursorIndexOfTotalDiscountAmount = CursorUtil.getColumnIndexOrThrow(_cursor, "totalDiscountAmount");
      final int _cursorIndexOfActivityAmount = CursorUtil.getColumnIndexOrThrow(_cursor, "activityAmount");
      final int _cursorIndexOfMemberAmount = CursorUtil.getColumnIndexOrThrow(_cursor, "memberAmount");
      final int _cursorIndexOfActivityIdList = CursorUtil.getColumnIndexOrThrow(_cursor, "activityIdList");
      final int _cursorIndexOfUsedCouponList = CursorUtil.getColumnIndexOrThrow(_cursor, "usedCouponList");
      final int _cursorIndexOfCouponList = CursorUtil.getColumnIndexOrThrow(_cursor, "couponList");
      final int _cursorIndexOfCouponAmount = CursorUtil.getColumnIndexOrThrow(_cursor, "couponAmount");
      final int _cursorIndexOfManualAmount = CursorUtil.getColumnIndexOrThrow(_cursor, "manualAmount");
      final int _cursorIndexOfNeglectAmount = CursorUtil.getColumnIndexOrThrow(_cursor, "neglectAmount");
      final int _cursorIndexOfRoundAmount = CursorUtil.getColumnIndexOrThrow(_cursor, "roundAmount");
      final int _cursorIndexOfRoundMethod = CursorUtil.getColumnIndexOrThrow(_cursor, "roundMethod");
      final int _cursorIndexOfGoodsDetailInfoList = CursorUtil.getColumnIndexOrThrow(_cursor, "goodsDetailInfoList");
      final int _cursorIndexOfHangOrderTime = CursorUtil.getColumnIndexOrThrow(_cursor, "hangOrderTime");
      final int _cursorIndexOfHangOrderPosition = CursorUtil.getColumnIndexOrThrow(_cursor, "hangOrderPosition");
      final int _cursorIndexOfMemberBean = CursorUtil.getColumnIndexOrThrow(_cursor, "memberBean");
      final int _cursorIndexOfCouponAmountMap = CursorUtil.getColumnIndexOrThrow(_cursor, "couponAmountMap");
      final int _cursorIndexOfThirdCouponSelectList = CursorUtil.getColumnIndexOrThrow(_cursor, "thirdCouponSelectList");
      final int _cursorIndexOfZengActivityVOList = CursorUtil.getColumnIndexOrThrow(_cursor, "zengActivityVOList");
      final int _cursorIndexOfStaffVO = CursorUtil.getColumnIndexOrThrow(_cursor, "staffVO");
      final int _cursorIndexOfTag = CursorUtil.getColumnIndexOrThrow(_cursor, "tag");
      final int _cursorIndexOfHaveTicketCoupon = CursorUtil.getColumnIndexOrThrow(_cursor, "haveTicketCoupon");
      final int _cursorIndexOfShopTradeCode = CursorUtil.getColumnIndexOrThrow(_cursor, "shopTradeCode");
      final int _cursorIndexOfShopTradeCodeSnapshot = CursorUtil.getColumnIndexOrThrow(_cursor, "shopTradeCodeSnapshot");
      final int _cursorIndexOfCaterNo = CursorUtil.getColumnIndexOrThrow(_cursor, "caterNo");
      // Pre-sized to the row count; zero rows return an empty list, never null.
      final List<ShoppingCartBean> _result = new ArrayList<ShoppingCartBean>(_cursor.getCount());
      // Each row becomes a fresh bean; the loop ends when the cursor passes the last row.
      while (_cursor.moveToNext()) {
        final ShoppingCartBean _item;
        _item = new ShoppingCartBean();
        // `getLong` on a NULL key would yield 0, so a bean read back with `_ID` 0 would look
        // unsaved to the insert path.
        _item.set_ID(_cursor.getLong(_cursorIndexOfID));
        if (_cursor.isNull(_cursorIndexOfTenantId)) {
          _item.setTenantId(null);
        } else {
          _item.setTenantId(_cursor.getString(_cursorIndexOfTenantId));
        }
        if (_cursor.isNull(_cursorIndexOfFlowCode)) {
          _item.setFlowCode(null);
        } else {
          _item.setFlowCode(_cursor.getString(_cursorIndexOfFlowCode));
        }
        if (_cursor.isNull(_cursorIndexOfItemAmount)) {
          _item.setItemAmount(null);
        } else {
          _item.setItemAmount(_cursor.getString(_cursorIndexOfItemAmount));
        }
        if (_cursor.isNull(_cursorIndexOfPayableAmount)) {
          _item.setPayableAmount(null);
        } else {
          _item.setPayableAmount(_cursor.getString(_cursorIndexOfPayableAmount));
        }
        if (_cursor.isNull(_cursorIndexOfPaidAmount)) {
          _item.setPaidAmount(null);
        } else {
          _item.setPaidAmount(_cursor.getString(_cursorIndexOfPaidAmount));
        }
        if (_cursor.isNull(_cursorIndexOfChangeAmount)) {
          _item.setChangeAmount(null);
        } else {
          _item.setChangeAmount(_cursor.getString(_cursorIndexOfChangeAmount));
        }
        if (_cursor.isNull(_cursorIndexOfDiscountAmount)) {
          _item.setDiscountAmount(null);
        } else {
          _item.setDiscountAmount(_cursor.getString(_cursorIndexOfDiscountAmount));
        }
        if (_cursor.isNull(_cursorIndexOfTotalDiscountAmount)) {
          _item.setTotalDiscountAmount(null);
        } else {
          _item.setTotalDiscountAmount(_cursor.getString(_cursorIndexOfTotalDiscountAmount));
        }
        if (_cursor.isNull(_cursorIndexOfActivityAmount)) {
          _item.setActivityAmount(null);
        } else {
          _item.setActivityAmount(_cursor.getString(_cursorIndexOfActivityAmount));
        }
        if (_cursor.isNull(_cursorIndexOfMemberAmount)) {
          _item.setMemberAmount(null);
        } else {
          _item.setMemberAmount(_cursor.getString(_cursorIndexOfMemberAmount));
        }
        // Converter columns are read into a temporary that is null for a NULL cell, so
        // `fromString` receives null and decides what the field becomes.
        final String _tmp;
        if (_cursor.isNull(_cursorIndexOfActivityIdList)) {
          _tmp = null;
        } else {
          _tmp = _cursor.getString(_cursorIndexOfActivityIdList);
        }
        // `ListStringConverters.fromString` must accept the exact text `fromArrayList` wrote, or
        // the list reads back wrong.
        _item.setActivityIdList(ListStringConverters.fromString(_tmp));
        final String _tmp_1;
        if (_cursor.isNull(_cursorIndexOfUsedCouponList)) {
          _tmp_1 = null;
        } else {
          _tmp_1 = _cursor.getString(_cursorIndexOfUsedCouponList);
        }
        _item.setUsedCouponList(CouponBeanConverters.fromString(_tmp_1));
        final String _tmp_2;
        if (_cursor.isNull(_cursorIndexOfCouponList)) {
          _tmp_2 = null;
        } else {
          _tmp_2 = _cursor.getString(_cursorIndexOfCouponList);
        }
        _item.setCouponList(CouponBeanConverters.fromString(_tmp_2));
        if (_cursor.isNull(_cursorIndexOfCouponAmount)) {
          _item.setCouponAmount(null);
        } else {
          _item.setCouponAmount(_cursor.getString(_cursorIndexOfCouponAmount));
        }
        if (_cursor.isNull(_cursorIndexOfManualAmount)) {
          _item.setManualAmount(null);
        } else {
          _item.setManualAmount(_cursor.getString(_cursorIndexOfManualAmount));
        }
        if (_cursor.isNull(_cursorIndexOfNeglectAmount)) {
          _item.setNeglectAmount(null);
        } else {
          _item.setNeglectAmount(_cursor.getString(_cursorIndexOfNeglectAmount));
        }
        if (_cursor.isNull(_cursorIndexOfRoundAmount)) {
          _item.setRoundAmount(null);
        } else {
          _item.setRoundAmount(_cursor.getString(_cursorIndexOfRoundAmount));
        }
        // Primitive columns use `getInt` with no null check; a NULL cell reads as 0.
        _item.setRoundMethod(_cursor.getInt(_cursorIndexOfRoundMethod));
        final String _tmp_3;
        if (_cursor.isNull(_cursorIndexOfGoodsDetailInfoList)) {
          _tmp_3 = null;
        } else {
          _tmp_3 = _cursor.getString(_cursorIndexOfGoodsDetailInfoList);
        }
        _item.setGoodsDetailInfoList(ShoppingCartItemBeanConverters.fromString(_tmp_3));
        if (_cursor.isNull(_cursorIndexOfHangOrderTime)) {
          _item.setHangOrderTime(null);
        } else {
          _item.setHangOrderTime(_cursor.getString(_cursorIndexOfHangOrderTime));
        }
        _item.setHangOrderPosition(_cursor.getInt(_cursorIndexOfHangOrderPosition));
        final String _tmp_4;
        if (_cursor.isNull(_cursorIndexOfMemberBean)) {
          _tmp_4 = null;
        } else {
          _tmp_4 = _cursor.getString(_cursorIndexOfMemberBean);
        }
        _item.setMemberBean(MemberBeanConverters.fromString(_tmp_4));
        final String _tmp_5;
        if (_cursor.isNull(_cursorIndexOfCouponAmountMap)) {
          _tmp_5 = null;
        } else {
          _tmp_5 = _cursor.getString(_cursorIndexOfCouponAmountMap);
        }
        _item.setCouponAmountMap(MapStringConverters.fromString(_tmp_5));
        final String _tmp_6;
        if (_cursor.isNull(_cursorIndexOfThirdCouponSelectList)) {
          _tmp_6 = null;
        } else {
          _tmp_6 = _cursor.getString(_cursorIndexOfThirdCouponSelectList);
        }
        _item.setThirdCouponSelectList(CouponBeanConverters.fromString(_tmp_6));
        final String _tmp_7;
        if (_cursor.isNull(_cursorIndexOfZengActivityVOList)) {
          _tmp_7 = null;
        } else {
          _tmp_7 = _cursor.getString(_cursorIndexOfZengActivityVOList);
        }
        _item.setZengActivityVOList(ZengActivityVOListConverters.fromString(_tmp_7));
        final String _tmp_8;
        if (_cursor.isNull(_cursorIndexOfStaffVO)) {
          _tmp_8 = null;
        } else {
          _tmp_8 = _cursor.getString(_cursorIndexOfStaffVO);
        }
        _item.setStaffVO(StaffVOConverters.fromString(_tmp_8));
        // `tag` and `haveTicketCoupon` are read as ints although written with `bindLong`; values
        // beyond int range would be truncated on read.
        _item.setTag(_cursor.getInt(_cursorIndexOfTag));
        _item.setHaveTicketCoupon(_cursor.getInt(_cursorIndexOfHaveTicketCoupon));
        if (_cursor.isNull(_cursorIndexOfShopTradeCode)) {
          _item.setShopTradeCode(null);
        } else {
          _item.setShopTradeCode(_cursor.getString(_cursorIndexOfShopTradeCode));
        }
        if (_cursor.isNull(_cursorIndexOfShopTradeCodeSnapshot)) {
          _item.setShopTradeCodeSnapshot(null);
        } else {
          _item.setShopTradeCodeSnapshot(_cursor.getString(_cursorIndexOfShopTradeCodeSnapshot));
        }
        if (_cursor.isNull(_cursorIndexOfCaterNo)) {
          _item.setCaterNo(null);
        } else {
          _item.setCaterNo(_cursor.getString(_cursorIndexOfCaterNo));
        }
        _result.add(_item);
      }
      // Returned before `finally` runs, so the cursor and query are released only after the list
      // is fully built.
      return _result;
    } finally {
      // Closing the cursor first, then releasing the statement back to the pool, frees both even
      // if mapping a row threw.
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public int getShoppingCartListSize(final String tenantId) {
    final String _sql = "SELECT COUNT(*) FROM ShoppingCart WHERE tenantId = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (tenantId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, tenantId);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _result;
      // `COUNT(*)` yields one row, so this branch normally runs; column 0 holds the count, e.g.
      // three matching rows give 3.
      if (_cursor.moveToFirst()) {
        final int _tmp;
        _tmp = _cursor.getInt(0);
        _result = _tmp;
      } else {
        // Fallback when the cursor has no row at all; the result is then 0 rather than an
        // exception.
        _result = 0;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Returns an empty list because the converters here are called through static methods, so Room
   * needs no converter instances supplied for this class.
   */
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
