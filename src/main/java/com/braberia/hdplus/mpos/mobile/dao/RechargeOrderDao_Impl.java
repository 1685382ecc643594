/*
 * Stores and reads recharge order records in the `rechargeOrder` table of the Room database passed
 * to the constructor. The constructor builds three reusable write statements: one for
 * insert-or-replace, one for an update matched on `flowCode`, and one that empties the table.
 * `insert`, `update` and `deleteAll` each run one of these inside a transaction of its own. Four
 * read methods each bind their filters into a pooled query, walk the resulting cursor and rebuild
 * every row as a `RechargeOrder`, newest `rechargeTime` first. The write and read paths must agree
 * on column order and on the four converter classes that turn list-valued fields into text and
 * back, so a change on one side needs the matching change on the other.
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

import com.braberia.hdplus.mpos.mobile.bean.RechargeOrder;
import com.braberia.hdplus.mpos.mobile.dao.converter.CouponMetaFullInfoVOConverters;
import com.braberia.hdplus.mpos.mobile.dao.converter.FundInfoConverters;
import com.braberia.hdplus.mpos.mobile.dao.converter.MemberBeanConverters;
import com.braberia.hdplus.mpos.mobile.dao.converter.StaffVOConverters;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public final class RechargeOrderDao_Impl implements RechargeOrderDao {
  /**
   * Database that every statement and query in this class runs against; each write method opens
   * and closes its transaction on it, and each read method queries it directly.
   */
  private final RoomDatabase __db;

  /**
   * Holds the compiled INSERT OR REPLACE statement used by `insert`; its `bind` callback copies
   * one `RechargeOrder` into the 22 placeholders.
   */
  private final EntityInsertionAdapter<RechargeOrder> __insertionAdapterOfRechargeOrder;

  /**
   * Holds the compiled UPDATE statement used by `update`; its `bind` callback fills the 22 SET
   * values plus the `flowCode` used by the WHERE clause.
   */
  private final EntityDeletionOrUpdateAdapter<RechargeOrder> __updateAdapterOfRechargeOrder;

  /**
   * Parameterless DELETE statement shared across `deleteAll` calls; it is borrowed with `acquire`
   * and handed back with `release` so the compiled statement can be reused.
   */
  private final SharedSQLiteStatement __preparedStmtOfDeleteAll;

  /**
   * Builds the three write holders once, against the same database. Each holder's `createQuery`
   * supplies the SQL text it compiles. No database work happens here; the statements only run when
   * the DAO methods below are called.
   */
  public RechargeOrderDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfRechargeOrder = new EntityInsertionAdapter<RechargeOrder>(__db) {
      @Override
      public String createQuery() {
        // OR REPLACE means a new row that clashes with an existing row on a unique or primary key
        // constraint deletes that row and writes the new one. Inserting the same order twice
        // therefore leaves one row holding the later values instead of throwing. The 22
        // placeholders follow the column list in order, and `bind` below must fill them index by
        // index in exactly that order.
        return "INSERT OR REPLACE INTO `rechargeOrder` (`flowCode`,`rechargeOrderId`,`rechargeTenantId`,`rechargeTenantName`,`rechargeTime`,`cashierName`,`mobile`,`rechargeAmount`,`rechargeGiftAmount`,`actualFee`,`payChannelCode`,`payChannelName`,`activityAmount`,`activityPoint`,`activityGrowPoint`,`activityCoupon`,`memberBean`,`hasRechargeGiftActivity`,`fundNo`,`selectStoreCard`,`rechargeFundType`,`staffVO`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, RechargeOrder value) {
        if (value.getFlowCode() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getFlowCode());
        }
        if (value.getRechargeOrderId() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getRechargeOrderId());
        }
        if (value.getRechargeTenantId() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getRechargeTenantId());
        }
        if (value.getRechargeTenantName() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getRechargeTenantName());
        }
        // `rechargeTime` is stored as text. The range queries below compare it with BETWEEN and
        // sort it as text, so only values with fixed-width fields, most significant first, filter
        // and order chronologically.
        if (value.getRechargeTime() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getRechargeTime());
        }
        if (value.getCashierName() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getCashierName());
        }
        if (value.getMobile() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getMobile());
        }
        // Money amounts are bound as strings exactly as the getters return them. SQLite does no
        // arithmetic on them, and any comparison on these columns would be textual, where "10"
        // sorts before "9".
        if (value.getRechargeAmount() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.getRechargeAmount());
        }
        if (value.getRechargeGiftAmount() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.getRechargeGiftAmount());
        }
        if (value.getActualFee() == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, value.getActualFee());
        }
        if (value.getPayChannelCode() == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindString(11, value.getPayChannelCode());
        }
        if (value.getPayChannelName() == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindString(12, value.getPayChannelName());
        }
        // Activity amount, points and grow points are also bound as plain text, one placeholder
        // each (13, 14, 15), with the same null-to-NULL rule.
        if (value.getActivityAmount() == null) {
          stmt.bindNull(13);
        } else {
          stmt.bindString(13, value.getActivityAmount());
        }
        if (value.getActivityPoint() == null) {
          stmt.bindNull(14);
        } else {
          stmt.bindString(14, value.getActivityPoint());
        }
        if (value.getActivityGrowPoint() == null) {
          stmt.bindNull(15);
        } else {
          stmt.bindString(15, value.getActivityGrowPoint());
        }
        // The coupon list is serialized to one string by `CouponMetaFullInfoVOConverters` and
        // written to the `activityCoupon` column. The column name differs from the property name;
        // the readers map `activityCoupon` back through `setCouponList`. If the converter returns
        // null, the column gets NULL.
        final String _tmp = CouponMetaFullInfoVOConverters.fromArrayList(value.getCouponList());
        if (_tmp == null) {
          stmt.bindNull(16);
        } else {
          stmt.bindString(16, _tmp);
        }
        // `memberBean` is serialized by `MemberBeanConverters.fromArrayList` and lands in
        // placeholder 17. The readers must decode it with `MemberBeanConverters.fromString` for
        // the round trip to hold.
        final String _tmp_1 = MemberBeanConverters.fromArrayList(value.getMemberBean());
        if (_tmp_1 == null) {
          stmt.bindNull(17);
        } else {
          stmt.bindString(17, _tmp_1);
        }
        // The getter returns a boxed `Integer`, so null is possible and maps to NULL. Otherwise
        // the value is unboxed and widened to long for `bindLong`; for example, 1 is stored as the
        // integer 1.
        if (value.getHasRechargeGiftActivity() == null) {
          stmt.bindNull(18);
        } else {
          stmt.bindLong(18, value.getHasRechargeGiftActivity());
        }
        if (value.getFundNo() == null) {
          stmt.bindNull(19);
        } else {
          stmt.bindString(19, value.getFundNo());
        }
        // The selected store card list goes through `FundInfoConverters` into the
        // `selectStoreCard` column at placeholder 20, paired with `FundInfoConverters.fromString`
        // on the read side.
        final String _tmp_2 = FundInfoConverters.fromArrayList(value.getSelectStoreCard());
        if (_tmp_2 == null) {
          stmt.bindNull(20);
        } else {
          stmt.bindString(20, _tmp_2);
        }
        // `getRechargeFundType` returns a primitive int, so there is no null branch and
        // placeholder 21 always receives a number.
        stmt.bindLong(21, value.getRechargeFundType());
        // The staff list is the last column (placeholder 22). It is serialized by
        // `StaffVOConverters` and decoded by the same class when rows are read.
        final String _tmp_3 = StaffVOConverters.fromArrayList(value.getStaffVO());
        if (_tmp_3 == null) {
          stmt.bindNull(22);
        } else {
          stmt.bindString(22, _tmp_3);
        }
      }
    };
    // Update adapter. Its statement targets rows whose `flowCode` equals the entity's `flowCode`,
    // so that value acts as the row key for `update`.
    this.__updateAdapterOfRechargeOrder = new EntityDeletionOrUpdateAdapter<RechargeOrder>(__db) {
      @Override
      public String createQuery() {
        // 23 placeholders: 22 SET values in the same order as the insert, then the WHERE key. OR
        // ABORT makes a constraint failure abort this statement and undo its own changes, and the
        // exception reaches the caller. If no row has the given `flowCode`, nothing changes and no
        // error is raised.
        return "UPDATE OR ABORT `rechargeOrder` SET `flowCode` = ?,`rechargeOrderId` = ?,`rechargeTenantId` = ?,`rechargeTenantName` = ?,`rechargeTime` = ?,`cashierName` = ?,`mobile` = ?,`rechargeAmount` = ?,`rechargeGiftAmount` = ?,`actualFee` = ?,`payChannelCode` = ?,`payChannelName` = ?,`activityAmount` = ?,`activityPoint` = ?,`activityGrowPoint` = ?,`activityCoupon` = ?,`memberBean` = ?,`hasRechargeGiftActivity` = ?,`fundNo` = ?,`selectStoreCard` = ?,`rechargeFundType` = ?,`staffVO` = ? WHERE `flowCode` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, RechargeOrder value) {
        if (value.getFlowCode() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getFlowCode());
        }
        if (value.getRechargeOrderId() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getRechargeOrderId());
        }
        if (value.getRechargeTenantId() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getRechargeTenantId());
        }
        if (value.getRechargeTenantName() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getRechargeTenantName());
        }
        if (value.getRechargeTime() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getRechargeTime());
        }
        if (value.getCashierName() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getCashierName());
        }
        if (value.getMobile() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getMobile());
        }
        if (value.getRechargeAmount() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.getRechargeAmount());
        }
        if (value.getRechargeGiftAmount() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.getRechargeGiftAmount());
        }
        if (value.getActualFee() == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, value.getActualFee());
        }
        if (value.getPayChannelCode() == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindString(11, value.getPayChannelCode());
        }
        if (value.getPayChannelName() == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindString(12, value.getPayChannelName());
        }
        if (value.getActivityAmount() == null) {
          stmt.bindNull(13);
        } else {
          stmt.bindString(13, value.getActivityAmount());
        }
        if (value.getActivityPoint() == null) {
          stmt.bindNull(14);
        } else {
          stmt.bindString(14, value.getActivityPoint());
        }
        if (value.getActivityGrowPoint() == null) {
          stmt.bindNull(15);
        } else {
          stmt.bindString(15, value.getActivityGrowPoint());
        }
        // The coupon list again goes to `activityCoupon` (placeholder 16) through the same
        // converter the insert uses, so an updated row decodes the same way as an inserted one.
        final String _tmp = CouponMetaFullInfoVOConverters.fromArrayList(value.getCouponList());
        if (_tmp == null) {
          stmt.bindNull(16);
        } else {
          stmt.bindString(16, _tmp);
        }
        final String _tmp_1 = MemberBeanConverters.fromArrayList(value.getMemberBean());
        if (_tmp_1 == null) {
          stmt.bindNull(17);
        } else {
          stmt.bindString(17, _tmp_1);
        }
        if (value.getHasRechargeGiftActivity() == null) {
          stmt.bindNull(18);
        } else {
          stmt.bindLong(18, value.getHasRechargeGiftActivity());
        }
        if (value.getFundNo() == null) {
          stmt.bindNull(19);
        } else {
          stmt.bindString(19, value.getFundNo());
        }
        final String _tmp_2 = FundInfoConverters.fromArrayList(value.getSelectStoreCard());
        if (_tmp_2 == null) {
          stmt.bindNull(20);
        } else {
          stmt.bindString(20, _tmp_2);
        }
        // Same unconditional int bind as on insert; this update always overwrites
        // `rechargeFundType`.
        stmt.bindLong(21, value.getRechargeFundType());
        final String _tmp_3 = StaffVOConverters.fromArrayList(value.getStaffVO());
        if (_tmp_3 == null) {
          stmt.bindNull(22);
        } else {
          stmt.bindString(22, _tmp_3);
        }
        // Placeholder 23 binds `flowCode` a second time, for the WHERE clause. Because placeholder
        // 1 receives the same value, this update never changes a row's `flowCode`. A null
        // `flowCode` binds NULL here, and `flowCode = NULL` is never true in SQL, so no row is
        // updated.
        if (value.getFlowCode() == null) {
          stmt.bindNull(23);
        } else {
          stmt.bindString(23, value.getFlowCode());
        }
      }
    };
    // The DELETE has no WHERE clause or placeholders. It removes every row for every tenant, not
    // just the rows of one tenant.
    this.__preparedStmtOfDeleteAll = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM rechargeOrder";
        return _query;
      }
    };
  }

  /**
   * Writes one order in its own transaction. `setTransactionSuccessful` is reached only if the
   * adapter insert returns normally. `endTransaction` in `finally` then commits; if an exception
   * skipped that mark, it rolls back.
   */
  @Override
  public void insert(final RechargeOrder rechargeOrder) {
    // Room check that rejects this blocking write while a suspending (coroutine) transaction is
    // active on the calling thread. It runs before `beginTransaction` so a misuse fails before any
    // transaction is opened.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // The adapter acquires its cached statement, runs `bind` for this entity, executes the
      // insert and releases the statement.
      __insertionAdapterOfRechargeOrder.insert(rechargeOrder);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * Runs the flowCode-keyed update in its own transaction. `handle` returns the number of rows
   * changed, and this method discards it, so a caller cannot tell from here whether any row
   * matched.
   */
  @Override
  public void update(final RechargeOrder rechargeOrder) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // For a missing row this changes zero rows and still commits normally. For a constraint
      // violation, OR ABORT throws, the success mark below is skipped and `endTransaction` rolls
      // back.
      __updateAdapterOfRechargeOrder.handle(rechargeOrder);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * Empties the whole table in one transaction. On an already empty table the DELETE removes zero
   * rows and commits without error.
   */
  @Override
  public void deleteAll() {
    __db.assertNotSuspendingTransaction();
    // The statement is acquired before the transaction begins and released only after
    // `endTransaction` in `finally`. This keeps it out of the shared holder while it runs, and
    // hands it back even when the delete throws.
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAll.acquire();
    __db.beginTransaction();
    try {
      // The affected-row count returned here is ignored; only success or an exception matters to
      // the caller.
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      // Release comes after `endTransaction`, so the statement is not handed back while its
      // transaction is still open.
      __preparedStmtOfDeleteAll.release(_stmt);
    }
  }

  /**
   * Returns one tenant's orders inside an inclusive time window whose `flowCode` matches a LIKE
   * pattern or whose mobile equals the phone, newest first. The result is never null; it is empty
   * when nothing matches.
   */
  @Override
  public List<RechargeOrder> getRechargeOrderByTimeAndFlowCodeOrPhone(final String tenantId,
      final String startTime, final String endTime, final String flowCode, final String phone) {
    // The parentheses keep the OR inside the tenant and time filters. Without them, AND binds
    // tighter, and a mobile match alone would return rows from any tenant and any time. BETWEEN is
    // inclusive at both ends and compares text; for example, with bounds "10:00" and "12:00",
    // "10:00" and "12:00" both match but "9:00" does not, since "9" sorts after "1".
    final String _sql = "SELECT * FROM rechargeOrder WHERE rechargeTenantId = ? AND rechargeTime BETWEEN ? AND ? AND (flowCode LIKE ? OR mobile = ?) ORDER BY rechargeTime DESC";
    // Takes a pooled query object sized for the 5 placeholders. The count must equal the number of
    // ?s in the SQL, and the object is returned to the pool by `release` in `finally` below.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 5);
    // A null `tenantId` binds NULL, and `rechargeTenantId = NULL` is never true, so the result is
    // an empty list rather than all tenants. A null `startTime` or `endTime` likewise makes
    // BETWEEN never true and empties the result.
    if (tenantId == null) {
      _statement.bindNull(1);
    } else {
      _statement.bindString(1, tenantId);
    }
    if (startTime == null) {
      _statement.bindNull(2);
    } else {
      _statement.bindString(2, startTime);
    }
    if (endTime == null) {
      _statement.bindNull(3);
    } else {
      _statement.bindString(3, endTime);
    }
    // `flowCode` is used verbatim as the LIKE pattern, with no wildcards added. The caller
    // supplies them: "%12%" matches any code containing "12", while "12" alone matches only a code
    // equal to "12" (case-insensitive for ASCII in SQLite). An underscore in the input matches any
    // single character.
    if (flowCode == null) {
      _statement.bindNull(4);
    } else {
      _statement.bindString(4, flowCode);
    }
    // `phone` is an exact match on `mobile`. A null phone makes that branch never true, leaving
    // only the `flowCode` pattern to select rows.
    if (phone == null) {
      _statement.bindNull(5);
    } else {
      _statement.bindString(5, phone);
    }
    // Same suspending-transaction guard as the writes; it runs after binding but before the query
    // touches the database.
    __db.assertNotSuspendingTransaction();
    // Runs the query without a transaction. `false` asks Room not to copy the cursor into memory
    // first, and `null` passes no cancellation signal, so the query runs to completion.
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Column positions are looked up by name once, before the loop, and each throws if the
      // column is absent. Row reads below therefore use fixed indexes and do not depend on the
      // order SELECT * returns columns in.
      final int _cursorIndexOfFlowCode = CursorUtil.getColumnIndexOrThrow(_cursor, "flowCode");
      final int _cursorIndexOfRechargeOrderId = CursorUtil.getColumnIndexOrThrow(_cursor, "rechargeOrderId");
      final int _cursorIndexOfRechargeTenantId = CursorUtil.getColumnIndexOrThrow(_cursor, "rechargeTenantId");
      final int _cursorIndexOfRechargeTenantName = CursorUtil.getColumnIndexOrThrow(_cursor, "rechargeTenantName");
      final int _cursorIndexOfRechargeTime = CursorUtil.getColumnIndexOrThrow(_cursor, "rechargeTime");
      final int _cursorIndexOfCashierName = CursorUtil.getColumnIndexOrThrow(_cursor, "cashierName");
      final int _cursorIndexOfMobile = CursorUtil.getColumnIndexOrThrow(_cursor, "mobile");
      final int _cursorIndexOfRechargeAmount = CursorUtil.getColumnIndexOrThrow(_cursor, "rechargeAmount");
      final int _cursorIndexOfRechargeGiftAmount = CursorUtil.getColumnIndexOrThrow(_cursor, "rechargeGiftAmount");
      final int _cursorIndexOfActualFee = CursorUtil.getColumnIndexOrThrow(_cursor, "actualFee");
      final int _cursorIndexOfPayChannelCode = CursorUtil.getColumnIndexOrThrow(_cursor, "payChannelCode");
      final int _cursorIndexOfPayChannelName = CursorUtil.getColumnIndexOrThrow(_cursor, "payChannelName");
      final int _cursorIndexOfActivityAmount = CursorUtil.getColumnIndexOrThrow(_cursor, "activityAmount");
      final int _cursorIndexOfActivityPoint = CursorUtil.getColumnIndexOrThrow(_cursor, "activityPoint");
      final int _cursorIndexOfActivityGrowPoint = CursorUtil.getColumnIndexOrThrow(_cursor, "activityGrowPoint");
      // The `activityCoupon` column feeds the coupon list property, mirroring the write side.
      final int _cursorIndexOfCouponList = CursorUtil.getColumnIndexOrThrow(_cursor, "activityCoupon");
      final int _cursorIndexOfMemberBean = CursorUtil.getColumnIndexOrThrow(_cursor, "memberBean");
      final int _cursorIndexOfHasRechargeGiftActivity = CursorUtil.getColumnIndexOrThrow(_cursor, "hasRechargeGiftActivity");
      final int _cursorIndexOfFundNo = CursorUtil.getColumnIndexOrThrow(_cursor, "fundNo");
      final int _cursorIndexOfSelectStoreCard = CursorUtil.getColumnIndexOrThrow(_cursor, "selectStoreCard");
      final int _cursorIndexOfRechargeFundType = CursorUtil.getColumnIndexOrThrow(_cursor, "rechargeFundType");
      final int _cursorIndexOfStaffVO = CursorUtil.getColumnIndexOrThrow(_cursor, "staffVO");
      // The list is presized to the cursor's row count; with zero rows the loop never runs and an
      // empty list is returned, never null.
      final List<RechargeOrder> _result = new ArrayList<RechargeOrder>(_cursor.getCount());
      // `moveToNext` starts before the first row, so the first call lands on row one and the loop
      // ends after the last row.
      while(_cursor.moveToNext()) {
        final RechargeOrder _item;
        // Each row builds a fresh entity through its no-argument constructor. Fields are then set
        // one by one, each NULL column becoming null and each value copied as a string.
        _item = new RechargeOrder();
        final String _tmpFlowCode;
        if (_cursor.isNull(_cursorIndexOfFlowCode)) {
          _tmpFlowCode = null;
        } else {
          _tmpFlowCode = _cursor.getString(_cursorIndexOfFlowCode);
        }
        _item.setFlowCode(_tmpFlowCode);
        final String _tmpRechargeOrderId;
        if (_cursor.isNull(_cursorIndexOfRechargeOrderId)) {
          _tmpRechargeOrderId = null;
        } else {
          _tmpRechargeOrderId = _cursor.getString(_cursorIndexOfRechargeOrderId);
        }
        _item.setRechargeOrderId(_tmpRechargeOrderId);
        final String _tmpRechargeTenantId;
        if (_cursor.isNull(_cursorIndexOfRechargeTenantId)) {
          _tmpRechargeTenantId = null;
        } else {
          _tmpRechargeTenantId = _cursor.getString(_cursorIndexOfRechargeTenantId);
        }
        _item.setRechargeTenantId(_tmpRechargeTenantId);
        final String _tmpRechargeTenantName;
        if (_cursor.isNull(_cursorIndexOfRechargeTenantName)) {
          _tmpRechargeTenantName = null;
        } else {
          _tmpRechargeTenantName = _cursor.getString(_cursorIndexOfRechargeTenantName);
        }
        _item.setRechargeTenantName(_tmpRechargeTenantName);
        final String _tmpRechargeTime;
        if (_cursor.isNull(_cursorIndexOfRechargeTime)) {
          _tmpRechargeTime = null;
        } else {
          _tmpRechargeTime = _cursor.getString(_cursorIndexOfRechargeTime);
        }
        _item.setRechargeTime(_tmpRechargeTime);
        final String _tmpCashierName;
        if (_cursor.isNull(_cursorIndexOfCashierName)) {
          _tmpCashierName = null;
        } else {
          _tmpCashierName = _cursor.getString(_cursorIndexOfCashierName);
        }
        _item.setCashierName(_tmpCashierName);
        final String _tmpMobile;
        if (_cursor.isNull(_cursorIndexOfMobile)) {
          _tmpMobile = null;
        } else {
          _tmpMobile = _cursor.getString(_cursorIndexOfMobile);
        }
        _item.setMobile(_tmpMobile);
        final String _tmpRechargeAmount;
        if (_cursor.isNull(_cursorIndexOfRechargeAmount)) {
          _tmpRechargeAmount = null;
        } else {
          _tmpRechargeAmount = _cursor.getString(_cursorIndexOfRechargeAmount);
        }
        _item.setRechargeAmount(_tmpRechargeAmount);
        final String _tmpRechargeGiftAmount;
        if (_cursor.isNull(_cursorIndexOfRechargeGiftAmount)) {
          _tmpRechargeGiftAmount = null;
        } else {
          _tmpRechargeGiftAmount = _cursor.getString(_cursorIndexOfRechargeGiftAmount);
        }
        _item.setRechargeGiftAmount(_tmpRechargeGiftAmount);
        final String _tmpActualFee;
        if (_cursor.isNull(_cursorIndexOfActualFee)) {
          _tmpActualFee = null;
        } else {
          _tmpActualFee = _cursor.getString(_cursorIndexOfActualFee);
        }
        _item.setActualFee(_tmpActualFee);
        final String _tmpPayChannelCode;
        if (_cursor.isNull(_cursorIndexOfPayChannelCode)) {
          _tmpPayChannelCode = null;
        } else {
          _tmpPayChannelCode = _cursor.getString(_cursorIndexOfPayChannelCode);
        }
        _item.setPayChannelCode(_tmpPayChannelCode);
        final String _tmpPayChannelName;
        if (_cursor.isNull(_cursorIndexOfPayChannelName)) {
          _tmpPayChannelName = null;
        } else {
          _tmpPayChannelName = _cursor.getString(_cursorIndexOfPayChannelName);
        }
        _item.setPayChannelName(_tmpPayChannelName);
        final String _tmpActivityAmount;
        if (_cursor.isNull(_cursorIndexOfActivityAmount)) {
          _tmpActivityAmount = null;
        } else {
          _tmpActivityAmount = _cursor.getString(_cursorIndexOfActivityAmount);
        }
        _item.setActivityAmount(_tmpActivityAmount);
        final String _tmpActivityPoint;
        if (_cursor.isNull(_cursorIndexOfActivityPoint)) {
          _tmpActivityPoint = null;
        } else {
          _tmpActivityPoint = _cursor.getString(_cursorIndexOfActivityPoint);
        }
        _item.setActivityPoint(_tmpActivityPoint);
        final String _tmpActivityGrowPoint;
        if (_cursor.isNull(_cursorIndexOfActivityGrowPoint)) {
          _tmpActivityGrowPoint = null;
        } else {
          _tmpActivityGrowPoint = _cursor.getString(_cursorIndexOfActivityGrowPoint);
        }
        _item.setActivityGrowPoint(_tmpActivityGrowPoint);
        final String _tmp;
        if (_cursor.isNull(_cursorIndexOfCouponList)) {
          _tmp = null;
        } else {
          _tmp = _cursor.getString(_cursorIndexOfCouponList);
        }
        // The coupon text, or null for a NULL column, is handed to
        // `CouponMetaFullInfoVOConverters.fromString`; what that returns for null is decided by
        // the converter, not here.
        _item.setCouponList(CouponMetaFullInfoVOConverters.fromString(_tmp));
        final String _tmp_1;
        if (_cursor.isNull(_cursorIndexOfMemberBean)) {
          _tmp_1 = null;
        } else {
          _tmp_1 = _cursor.getString(_cursorIndexOfMemberBean);
        }
        // `memberBean` text is decoded by the same converter class that encoded it on insert or
        // update.
        _item.setMemberBean(MemberBeanConverters.fromString(_tmp_1));
        // Read into a boxed `Integer` so that a NULL column stays null instead of becoming a
        // number; for example, a stored 1 comes back as `Integer` 1.
        final Integer _tmpHasRechargeGiftActivity;
        if (_cursor.isNull(_cursorIndexOfHasRechargeGiftActivity)) {
          _tmpHasRechargeGiftActivity = null;
        } else {
          _tmpHasRechargeGiftActivity = _cursor.getInt(_cursorIndexOfHasRechargeGiftActivity);
        }
        _item.setHasRechargeGiftActivity(_tmpHasRechargeGiftActivity);
        final String _tmpFundNo;
        if (_cursor.isNull(_cursorIndexOfFundNo)) {
          _tmpFundNo = null;
        } else {
          _tmpFundNo = _cursor.getString(_cursorIndexOfFundNo);
        }
        _item.setFundNo(_tmpFundNo);
        final String _tmp_2;
        if (_cursor.isNull(_cursorIndexOfSelectStoreCard)) {
          _tmp_2 = null;
        } else {
          _tmp_2 = _cursor.getString(_cursorIndexOfSelectStoreCard);
        }
        // `selectStoreCard` is decoded with `FundInfoConverters`, the counterpart of the encoder
        // used for placeholder 20.
        _item.setSelectStoreCard(FundInfoConverters.fromString(_tmp_2));
        // `rechargeFundType` is read with `getInt` and no NULL check, matching the primitive int
        // property, which has no null form.
        final int _tmpRechargeFundType;
        _tmpRechargeFundType = _cursor.getInt(_cursorIndexOfRechargeFundType);
        _item.setRechargeFundType(_tmpRechargeFundType);
        final String _tmp_3;
        if (_cursor.isNull(_cursorIndexOfStaffVO)) {
          _tmp_3 = null;
        } else {
          _tmp_3 = _cursor.getString(_cursorIndexOfStaffVO);
        }
        // `staffVO` text is decoded by `StaffVOConverters` before the entity is added to the
        // result.
        _item.setStaffVO(StaffVOConverters.fromString(_tmp_3));
        _result.add(_item);
      }
      // Returned in the SQL order, newest `rechargeTime` first; no further sorting or filtering
      // happens in Java.
      return _result;
    } finally {
      // Runs on both normal return and exception, including an exception thrown by a converter.
      // The cursor is closed first, then the query object goes back to the pool for reuse by later
      // queries.
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Returns all of one tenant's orders whose `rechargeTime` falls inside the inclusive text range,
   * newest first, with no flow code or phone filter.
   */
  @Override
  public List<RechargeOrder> getRechargeOrderByTime(final String tenantId, final String startTime,
      final String endTime) {
    // Three placeholders: tenant, then lower and upper bound. Reversed bounds select nothing; for
    // example, BETWEEN "12:00" AND "10:00" matches no value, because BETWEEN tests lower <= x <=
    // upper.
    final String _sql = "SELECT * FROM rechargeOrder WHERE rechargeTenantId = ? AND rechargeTime BETWEEN ? AND ? ORDER BY rechargeTime DESC";
    // Pooled query sized for three placeholders, matching the three ?s above.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 3);
    // As in the other readers, a null for any of these three arguments binds NULL and yields an
    // empty list.
    if (tenantId == null) {
      _statement.bindNull(1);
    } else {
      _statement.bindString(1, tenantId);
    }
    if (startTime == null) {
      _statement.bindNull(2);
    } else {
      _statement.bindString(2, startTime);
    }
    if (endTime == null) {
      _statement.bindNull(3);
    } else {
      _statement.bindString(3, endTime);
    }
    // Guard against blocking inside a suspending transaction, checked before the query runs.
    __db.assertNotSuspendingTransaction();
    // Same direct, uncopied, non-cancellable query as the combined filter method.
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // The column lookups repeat per method because each query gets its own cursor; all four
      // readers select every column, so they resolve the same 22 names.
      final int _cursorIndexOfFlowCode = CursorUtil.getColumnIndexOrThrow(_cursor, "flowCode");
      final int _cursorIndexOfRechargeOrderId = CursorUtil.getColumnIndexOrThrow(_cursor, "rechargeOrderId");
      final int _cursorIndexOfRechargeTenantId = CursorUtil.getColumnIndexOrThrow(_cursor, "rechargeTenantId");
      final int _cursorIndexOfRechargeTenantName = CursorUtil.getColumnIndexOrThrow(_cursor, "rechargeTenantName");
      final int _cursorIndexOfRechargeTime = CursorUtil.getColumnIndexOrThrow(_cursor, "rechargeTime");
      final int _cursorIndexOfCashierName = CursorUtil.getColumnIndexOrThrow(_cursor, "cashierName");
      final int _cursorIndexOfMobile = CursorUtil.getColumnIndexOrThrow(_cursor, "mobile");
      final int _cursorIndexOfRechargeAmount = CursorUtil.getColumnIndexOrThrow(_cursor, "rechargeAmount");
      final int _cursorIndexOfRechargeGiftAmount = CursorUtil.getColumnIndexOrThrow(_cursor, "rechargeGiftAmount");
      final int _cursorIndexOfActualFee = CursorUtil.getColumnIndexOrThrow(_cursor, "actualFee");
      final int _cursorIndexOfPayChannelCode = CursorUtil.getColumnIndexOrThrow(_cursor, "payChannelCode");
      final int _cursorIndexOfPayChannelName = CursorUtil.getColumnIndexOrThrow(_cursor, "payChannelName");
      final int _cursorIndexOfActivityAmount = CursorUtil.getColumnIndexOrThrow(_cursor, "activityAmount");
      final int _cursorIndexOfActivityPoint = CursorUtil.getColumnIndexOrThrow(_cursor, "activityPoint");
      final int _cursorIndexOfActivityGrowPoint = CursorUtil.getColumnIndexOrThrow(_cursor, "activityGrowPoint");
      final int _cursorIndexOfCouponList = CursorUtil.getColumnIndexOrThrow(_cursor, "activityCoupon");
      final int _cursorIndexOfMemberBean = CursorUtil.getColumnIndexOrThrow(_cursor, "memberBean");
      final int _cursorIndexOfHasRechargeGiftActivity = CursorUtil.getColumnIndexOrThrow(_cursor, "hasRechargeGiftActivity");
      final int _cursorIndexOfFundNo = CursorUtil.getColumnIndexOrThrow(_cursor, "fundNo");
      final int _cursorIndexOfSelectStoreCard = CursorUtil.getColumnIndexOrThrow(_cursor, "selectStoreCard");
      final int _cursorIndexOfRechargeFundType = CursorUtil.getColumnIndexOrThrow(_cursor, "rechargeFundType");
      final int _cursorIndexOfStaffVO = CursorUtil.getColumnIndexOrThrow(_cursor, "staffVO");
      // Empty input gives an empty list rather than null, as in the other readers.
      final List<RechargeOrder> _result = new ArrayList<RechargeOrder>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final RechargeOrder _item;
        _item = new RechargeOrder();
        final String _tmpFlowCode;
        if (_cursor.isNull(_cursorIndexOfFlowCode)) {
          _tmpFlowCode = null;
        } else {
          _tmpFlowCode = _cursor.getString(_cursorIndexOfFlowCode);
        }
        _item.setFlowCode(_tmpFlowCode);
        final String _tmpRechargeOrderId;
        if (_cursor.isNull(_cursorIndexOfRechargeOrderId)) {
          _tmpRechargeOrderId = null;
        } else {
          _tmpRechargeOrderId = _cursor.getString(_cursorIndexOfRechargeOrderId);
        }
        _item.setRechargeOrderId(_tmpRechargeOrderId);
        final String _tmpRechargeTenantId;
        if (_cursor.isNull(_cursorIndexOfRechargeTenantId)) {
          _tmpRechargeTenantId = null;
        } else {
          _tmpRechargeTenantId = _cursor.getString(_cursorIndexOfRechargeTenantId);
        }
        _item.setRechargeTenantId(_tmpRechargeTenantId);
        final String _tmpRechargeTenantName;
        if (_cursor.isNull(_cursorIndexOfRechargeTenantName)) {
          _tmpRechargeTenantName = null;
        } else {
          _tmpRechargeTenantName = _cursor.getString(_cursorIndexOfRechargeTenantName);
        }
        _item.setRechargeTenantName(_tmpRechargeTenantName);
        final String _tmpRechargeTime;
        if (_cursor.isNull(_cursorIndexOfRechargeTime)) {
          _tmpRechargeTime = null;
        } else {
          _tmpRechargeTime = _cursor.getString(_cursorIndexOfRechargeTime);
        }
        _item.setRechargeTime(_tmpRechargeTime);
        final String _tmpCashierName;
        if (_cursor.isNull(_cursorIndexOfCashierName)) {
          _tmpCashierName = null;
        } else {
          _tmpCashierName = _cursor.getString(_cursorIndexOfCashierName);
        }
        _item.setCashierName(_tmpCashierName);
        final String _tmpMobile;
        if (_cursor.isNull(_cursorIndexOfMobile)) {
          _tmpMobile = null;
        } else {
          _tmpMobile = _cursor.getString(_cursorIndexOfMobile);
        }
        _item.setMobile(_tmpMobile);
        final String _tmpRechargeAmount;
        if (_cursor.isNull(_cursorIndexOfRechargeAmount)) {
          _tmpRechargeAmount = null;
        } else {
          _tmpRechargeAmount = _cursor.getString(_cursorIndexOfRechargeAmount);
        }
        _item.setRechargeAmount(_tmpRechargeAmount);
        final String _tmpRechargeGiftAmount;
        if (_cursor.isNull(_cursorIndexOfRechargeGiftAmount)) {
          _tmpRechargeGiftAmount = null;
        } else {
          _tmpRechargeGiftAmount = _cursor.getString(_cursorIndexOfRechargeGiftAmount);
        }
        _item.setRechargeGiftAmount(_tmpRechargeGiftAmount);
        final String _tmpActualFee;
        if (_cursor.isNull(_cursorIndexOfActualFee)) {
          _tmpActualFee = null;
        } else {
          _tmpActualFee = _cursor.getString(_cursorIndexOfActualFee);
        }
        _item.setActualFee(_tmpActualFee);
        final String _tmpPayChannelCode;
        if (_cursor.isNull(_cursorIndexOfPayChannelCode)) {
          _tmpPayChannelCode = null;
        } else {
          _tmpPayChannelCode = _cursor.getString(_cursorIndexOfPayChannelCode);
        }
        _item.setPayChannelCode(_tmpPayChannelCode);
        final String _tmpPayChannelName;
        if (_cursor.isNull(_cursorIndexOfPayChannelName)) {
          _tmpPayChannelName = null;
        } else {
          _tmpPayChannelName = _cursor.getString(_cursorIndexOfPayChannelName);
        }
        _item.setPayChannelName(_tmpPayChannelName);
        final String _tmpActivityAmount;
        if (_cursor.isNull(_cursorIndexOfActivityAmount)) {
          _tmpActivityAmount = null;
        } else {
          _tmpActivityAmount = _cursor.getString(_cursorIndexOfActivityAmount);
        }
        _item.setActivityAmount(_tmpActivityAmount);
        final String _tmpActivityPoint;
        if (_cursor.isNull(_cursorIndexOfActivityPoint)) {
          _tmpActivityPoint = null;
        } else {
          _tmpActivityPoint = _cursor.getString(_cursorIndexOfActivityPoint);
        }
        _item.setActivityPoint(_tmpActivityPoint);
        final String _tmpActivityGrowPoint;
        if (_cursor.isNull(_cursorIndexOfActivityGrowPoint)) {
          _tmpActivityGrowPoint = null;
        } else {
          _tmpActivityGrowPoint = _cursor.getString(_cursorIndexOfActivityGrowPoint);
        }
        _item.setActivityGrowPoint(_tmpActivityGrowPoint);
        final String _tmp;
        if (_cursor.isNull(_cursorIndexOfCouponList)) {
          _tmp = null;
        } else {
          _tmp = _cursor.getString(_cursorIndexOfCouponList);
        }
        _item.setCouponList(CouponMetaFullInfoVOConverters.fromString(_tmp));
        final String _tmp_1;
        if (_cursor.isNull(_cursorIndexOfMemberBean)) {
          _tmp_1 = null;
        } else {
          _tmp_1 = _cursor.getString(_cursorIndexOfMemberBean);
        }
        // Each list-valued column is decoded independently, so a converter failure on one row
        // throws out of the whole call and the partly built list is dropped.
        _item.setMemberBean(MemberBeanConverters.fromString(_tmp_1));
        final Integer _tmpHasRechargeGiftActivity;
        if (_cursor.isNull(_cursorIndexOfHasRechargeGiftActivity)) {
          _tmpHasRechargeGiftActivity = null;
        } else {
          _tmpHasRechargeGiftActivity = _cursor.getInt(_cursorIndexOfHasRechargeGiftActivity);
        }
        _item.setHasRechargeGiftActivity(_tmpHasRechargeGiftActivity);
        final String _tmpFundNo;
        if (_cursor.isNull(_cursorIndexOfFundNo)) {
          _tmpFundNo = null;
        } else {
          _tmpFundNo = _cursor.getString(_cursorIndexOfFundNo);
        }
        _item.setFundNo(_tmpFundNo);
        final String _tmp_2;
        if (_cursor.isNull(_cursorIndexOfSelectStoreCard)) {
          _tmp_2 = null;
        } else {
          _tmp_2 = _cursor.getString(_cursorIndexOfSelectStoreCard);
        }
        _item.setSelectStoreCard(FundInfoConverters.fromString(_tmp_2));
        // Primitive read with no NULL branch, as in the other readers.
        final int _tmpRechargeFundType;
        _tmpRechargeFundType = _cursor.getInt(_cursorIndexOfRechargeFundType);
        _item.setRechargeFundType(_tmpRechargeFundType);
        final String _tmp_3;
        if (_cursor.isNull(_cursorIndexOfStaffVO)) {
          _tmp_3 = null;
        } else {
          _tmp_3 = _cursor.getString(_cursorIndexOfStaffVO);
        }
        _item.setStaffVO(StaffVOConverters.fromString(_tmp_3));
        _result.add(_item);
      }
      // Rows come back in descending `rechargeTime` text order.
      return _result;
    } finally {
      // The cursor is closed and the query released even if row mapping throws midway.
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Finds one tenant's orders whose `flowCode` matches a LIKE pattern, at any time, newest first.
   */
  @Override
  public List<RechargeOrder> getRechargeOrderByFlowCode(final String tenantId,
      final String flowCode) {
    // There is no time filter here, so rows with a NULL `rechargeTime` can be returned; SQLite
    // sorts NULL lowest, so under DESC they come last. The pattern follows the same LIKE rules as
    // the combined filter: "%" and "_" are wildcards the caller must supply.
    final String _sql = "SELECT * FROM rechargeOrder WHERE rechargeTenantId = ? AND flowCode LIKE ? ORDER BY rechargeTime DESC";
    // Two placeholders: tenant and pattern.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    if (tenantId == null) {
      _statement.bindNull(1);
    } else {
      _statement.bindString(1, tenantId);
    }
    // A null pattern binds NULL; `flowCode LIKE NULL` is never true, so the result is empty.
    if (flowCode == null) {
      _statement.bindNull(2);
    } else {
      _statement.bindString(2, flowCode);
    }
    __db.assertNotSuspendingTransaction();
    // Read-only query run outside any transaction, like the other readers.
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Name-based column lookups, resolved once before iterating.
      final int _cursorIndexOfFlowCode = CursorUtil.getColumnIndexOrThrow(_cursor, "flowCode");
      final int _cursorIndexOfRechargeOrderId = CursorUtil.getColumnIndexOrThrow(_cursor, "rechargeOrderId");
      final int _cursorIndexOfRechargeTenantId = CursorUtil.getColumnIndexOrThrow(_cursor, "rechargeTenantId");
      final int _cursorIndexOfRechargeTenantName = CursorUtil.getColumnIndexOrThrow(_cursor, "rechargeTenantName");
      final int _cursorIndexOfRechargeTime = CursorUtil.getColumnIndexOrThrow(_cursor, "rechargeTime");
      final int _cursorIndexOfCashierName = CursorUtil.getColumnIndexOrThrow(_cursor, "cashierName");
      final int _cursorIndexOfMobile = CursorUtil.getColumnIndexOrThrow(_cursor, "mobile");
      final int _cursorIndexOfRechargeAmount = CursorUtil.getColumnIndexOrThrow(_cursor, "rechargeAmount");
      final int _cursorIndexOfRechargeGiftAmount = CursorUtil.getColumnIndexOrThrow(_cursor, "rechargeGiftAmount");
      final int _cursorIndexOfActualFee = CursorUtil.getColumnIndexOrThrow(_cursor, "actualFee");
      final int _cursorIndexOfPayChannelCode = CursorUtil.getColumnIndexOrThrow(_cursor, "payChannelCode");
      final int _cursorIndexOfPayChannelName = CursorUtil.getColumnIndexOrThrow(_cursor, "payChannelName");
      final int _cursorIndexOfActivityAmount = CursorUtil.getColumnIndexOrThrow(_cursor, "activityAmount");
      final int _cursorIndexOfActivityPoint = CursorUtil.getColumnIndexOrThrow(_cursor, "activityPoint");
      final int _cursorIndexOfActivityGrowPoint = CursorUtil.getColumnIndexOrThrow(_cursor, "activityGrowPoint");
      final int _cursorIndexOfCouponList = CursorUtil.getColumnIndexOrThrow(_cursor, "activityCoupon");
      final int _cursorIndexOfMemberBean = CursorUtil.getColumnIndexOrThrow(_cursor, "memberBean");
      final int _cursorIndexOfHasRechargeGiftActivity = CursorUtil.getColumnIndexOrThrow(_cursor, "hasRechargeGiftActivity");
      final int _cursorIndexOfFundNo = CursorUtil.getColumnIndexOrThrow(_cursor, "fundNo");
      final int _cursorIndexOfSelectStoreCard = CursorUtil.getColumnIndexOrThrow(_cursor, "selectStoreCard");
      final int _cursorIndexOfRechargeFundType = CursorUtil.getColumnIndexOrThrow(_cursor, "rechargeFundType");
      final int _cursorIndexOfStaffVO = CursorUtil.getColumnIndexOrThrow(_cursor, "staffVO");
      // Presized to the matching row count; empty when the pattern matches nothing.
      final List<RechargeOrder> _result = new ArrayList<RechargeOrder>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final RechargeOrder _item;
        _item = new RechargeOrder();
        final String _tmpFlowCode;
        if (_cursor.isNull(_cursorIndexOfFlowCode)) {
          _tmpFlowCode = null;
        } else {
          _tmpFlowCode = _cursor.getString(_cursorIndexOfFlowCode);
        }
        _item.setFlowCode(_tmpFlowCode);
        final String _tmpRechargeOrderId;
        if (_cursor.isNull(_cursorIndexOfRechargeOrderId)) {
          _tmpRechargeOrderId = null;
        } else {
          _tmpRechargeOrderId = _cursor.getString(_cursorIndexOfRechargeOrderId);
        }
        _item.setRechargeOrderId(_tmpRechargeOrderId);
        final String _tmpRechargeTenantId;
        if (_cursor.isNull(_cursorIndexOfRechargeTenantId)) {
          _tmpRechargeTenantId = null;
        } else {
          _tmpRechargeTenantId = _cursor.getString(_cursorIndexOfRechargeTenantId);
        }
        _item.setRechargeTenantId(_tmpRechargeTenantId);
        final String _tmpRechargeTenantName;
        if (_cursor.isNull(_cursorIndexOfRechargeTenantName)) {
          _tmpRechargeTenantName = null;
        } else {
          _tmpRechargeTenantName = _cursor.getString(_cursorIndexOfRechargeTenantName);
        }
        _item.setRechargeTenantName(_tmpRechargeTenantName);
        final String _tmpRechargeTime;
        if (_cursor.isNull(_cursorIndexOfRechargeTime)) {
          _tmpRechargeTime = null;
        } else {
          _tmpRechargeTime = _cursor.getString(_cursorIndexOfRechargeTime);
        }
        _item.setRechargeTime(_tmpRechargeTime);
        final String _tmpCashierName;
        if (_cursor.isNull(_cursorIndexOfCashierName)) {
          _tmpCashierName = null;
        } else {
          _tmpCashierName = _cursor.getString(_cursorIndexOfCashierName);
        }
        _item.setCashierName(_tmpCashierName);
        final String _tmpMobile;
        if (_cursor.isNull(_cursorIndexOfMobile)) {
          _tmpMobile = null;
        } else {
          _tmpMobile = _cursor.getString(_cursorIndexOfMobile);
        }
        _item.setMobile(_tmpMobile);
        final String _tmpRechargeAmount;
        if (_cursor.isNull(_cursorIndexOfRechargeAmount)) {
          _tmpRechargeAmount = null;
        } else {
          _tmpRechargeAmount = _cursor.getString(_cursorIndexOfRechargeAmount);
        }
        _item.setRechargeAmount(_tmpRechargeAmount);
        final String _tmpRechargeGiftAmount;
        if (_cursor.isNull(_cursorIndexOfRechargeGiftAmount)) {
          _tmpRechargeGiftAmount = null;
        } else {
          _tmpRechargeGiftAmount = _cursor.getString(_cursorIndexOfRechargeGiftAmount);
        }
        _item.setRechargeGiftAmount(_tmpRechargeGiftAmount);
        final String _tmpActualFee;
        if (_cursor.isNull(_cursorIndexOfActualFee)) {
          _tmpActualFee = null;
        } else {
          _tmpActualFee = _cursor.getString(_cursorIndexOfActualFee);
        }
        _item.setActualFee(_tmpActualFee);
        final String _tmpPayChannelCode;
        if (_cursor.isNull(_cursorIndexOfPayChannelCode)) {
          _tmpPayChannelCode = null;
        } else {
          _tmpPayChannelCode = _cursor.getString(_cursorIndexOfPayChannelCode);
        }
        _item.setPayChannelCode(_tmpPayChannelCode);
        final String _tmpPayChannelName;
        if (_cursor.isNull(_cursorIndexOfPayChannelName)) {
          _tmpPayChannelName = null;
        } else {
          _tmpPayChannelName = _cursor.getString(_cursorIndexOfPayChannelName);
        }
        _item.setPayChannelName(_tmpPayChannelName);
        final String _tmpActivityAmount;
        if (_cursor.isNull(_cursorIndexOfActivityAmount)) {
          _tmpActivityAmount = null;
        } else {
          _tmpActivityAmount = _cursor.getString(_cursorIndexOfActivityAmount);
        }
        _item.setActivityAmount(_tmpActivityAmount);
        final String _tmpActivityPoint;
        if (_cursor.isNull(_cursorIndexOfActivityPoint)) {
          _tmpActivityPoint = null;
        } else {
          _tmpActivityPoint = _cursor.getString(_cursorIndexOfActivityPoint);
        }
        _item.setActivityPoint(_tmpActivityPoint);
        final String _tmpActivityGrowPoint;
        if (_cursor.isNull(_cursorIndexOfActivityGrowPoint)) {
          _tmpActivityGrowPoint = null;
        } else {
          _tmpActivityGrowPoint = _cursor.getString(_cursorIndexOfActivityGrowPoint);
        }
        _item.setActivityGrowPoint(_tmpActivityGrowPoint);
        final String _tmp;
        if (_cursor.isNull(_cursorIndexOfCouponList)) {
          _tmp = null;
        } else {
          _tmp = _cursor.getString(_cursorIndexOfCouponList);
        }
        // Coupons come from the `activityCoupon` column, as in every reader.
        _item.setCouponList(CouponMetaFullInfoVOConverters.fromString(_tmp));
        final String _tmp_1;
        if (_cursor.isNull(_cursorIndexOfMemberBean)) {
          _tmp_1 = null;
        } else {
          _tmp_1 = _cursor.getString(_cursorIndexOfMemberBean);
        }
        _item.setMemberBean(MemberBeanConverters.fromString(_tmp_1));
        final Integer _tmpHasRechargeGiftActivity;
        if (_cursor.isNull(_cursorIndexOfHasRechargeGiftActivity)) {
          _tmpHasRechargeGiftActivity = null;
        } else {
          _tmpHasRechargeGiftActivity = _cursor.getInt(_cursorIndexOfHasRechargeGiftActivity);
        }
        _item.setHasRechargeGiftActivity(_tmpHasRechargeGiftActivity);
        final String _tmpFundNo;
        if (_cursor.isNull(_cursorIndexOfFundNo)) {
          _tmpFundNo = null;
        } else {
          _tmpFundNo = _cursor.getString(_cursorIndexOfFundNo);
        }
        _item.setFundNo(_tmpFundNo);
        final String _tmp_2;
        if (_cursor.isNull(_cursorIndexOfSelectStoreCard)) {
          _tmp_2 = null;
        } else {
          _tmp_2 = _cursor.getString(_cursorIndexOfSelectStoreCard);
        }
        _item.setSelectStoreCard(FundInfoConverters.fromString(_tmp_2));
        final int _tmpRechargeFundType;
        _tmpRechargeFundType = _cursor.getInt(_cursorIndexOfRechargeFundType);
        _item.setRechargeFundType(_tmpRechargeFundType);
        final String _tmp_3;
        if (_cursor.isNull(_cursorIndexOfStaffVO)) {
          _tmp_3 = null;
        } else {
          _tmp_3 = _cursor.getString(_cursorIndexOfStaffVO);
        }
        _item.setStaffVO(StaffVOConverters.fromString(_tmp_3));
        _result.add(_item);
      }
      // Returned newest first by `rechargeTime` text.
      return _result;
    } finally {
      // Cleanup order matches the other readers: close the cursor, then release the pooled query.
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * One page of a tenant's orders within an inclusive time range, newest first. `offset` rows are
   * skipped and at most `count` are returned.
   */
  @Override
  public List<RechargeOrder> getRechargeOrderByTimeWithLimit(final String tenantId,
      final String startTime, final String endTime, final int offset, final int count) {
    // In SQLite's "LIMIT a, b" form, the first value is the offset and the second the row count.
    // For example, offset 20 and count 10 returns the 21st through 30th rows of the descending
    // order, and fewer if the range holds fewer than 30.
    final String _sql = "SELECT * FROM rechargeOrder WHERE rechargeTenantId = ? AND rechargeTime BETWEEN ? AND ? ORDER BY rechargeTime DESC LIMIT ?, ?";
    // Five placeholders: tenant, two bounds, offset, count, in that order.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 5);
    // Null tenant or bounds bind NULL and yield an empty page.
    if (tenantId == null) {
      _statement.bindNull(1);
    } else {
      _statement.bindString(1, tenantId);
    }
    if (startTime == null) {
      _statement.bindNull(2);
    } else {
      _statement.bindString(2, startTime);
    }
    if (endTime == null) {
      _statement.bindNull(3);
    } else {
      _statement.bindString(3, endTime);
    }
    // Offset and count are ints widened to long. In SQLite a negative LIMIT count means no upper
    // bound, so count -1 returns every remaining row after the offset.
    _statement.bindLong(4, offset);
    // A count of 0 returns an empty list without error.
    _statement.bindLong(5, count);
    // Blocking-call guard, checked after binding and before querying.
    __db.assertNotSuspendingTransaction();
    // Direct query with no copy and no cancellation, like the other readers.
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Column indexes are resolved by name before the loop; a missing column throws here before
      // any row is read.
      final int _cursorIndexOfFlowCode = CursorUtil.getColumnIndexOrThrow(_cursor, "flowCode");
      final int _cursorIndexOfRechargeOrderId = CursorUtil.getColumnIndexOrThrow(_cursor, "rechargeOrderId");
      final int _cursorIndexOfRechargeTenantId = CursorUtil.getColumnIndexOrThrow(_cursor, "rechargeTenantId");
      final int _cursorIndexOfRechargeTenantName = CursorUtil.getColumnIndexOrThrow(_cursor, "rechargeTenantName");
      final int _cursorIndexOfRechargeTime = CursorUtil.getColumnIndexOrThrow(_cursor, "rechargeTime");
      final int _cursorIndexOfCashierName = CursorUtil.getColumnIndexOrThrow(_cursor, "cashierName");
      final int _cursorIndexOfMobile = CursorUtil.getColumnIndexOrThrow(_cursor, "mobile");
      final int _cursorIndexOfRechargeAmount = CursorUtil.getColumnIndexOrThrow(_cursor, "rechargeAmount");
      final int _cursorIndexOfRechargeGiftAmount = CursorUtil.getColumnIndexOrThrow(_cursor, "rechargeGiftAmount");
      final int _cursorIndexOfActualFee = CursorUtil.getColumnIndexOrThrow(_cursor, "actualFee");
      final int _cursorIndexOfPayChannelCode = CursorUtil.getColumnIndexOrThrow(_cursor, "payChannelCode");
      final int _cursorIndexOfPayChannelName = CursorUtil.getColumnIndexOrThrow(_cursor, "payChannelName");
      final int _cursorIndexOfActivityAmount = CursorUtil.getColumnIndexOrThrow(_cursor, "activityAmount");
      final int _cursorIndexOfActivityPoint = CursorUtil.getColumnIndexOrThrow(_cursor, "activityPoint");
      final int _cursorIndexOfActivityGrowPoint = CursorUtil.getColumnIndexOrThrow(_cursor, "activityGrowPoint");
      final int _cursorIndexOfCouponList = CursorUtil.getColumnIndexOrThrow(_cursor, "activityCoupon");
      final int _cursorIndexOfMemberBean = CursorUtil.getColumnIndexOrThrow(_cursor, "memberBean");
      final int _cursorIndexOfHasRechargeGiftActivity = CursorUtil.getColumnIndexOrThrow(_cursor, "hasRechargeGiftActivity");
      final int _cursorIndexOfFundNo = CursorUtil.getColumnIndexOrThrow(_cursor, "fundNo");
      final int _cursorIndexOfSelectStoreCard = CursorUtil.getColumnIndexOrThrow(_cursor, "selectStoreCard");
      final int _cursorIndexOfRechargeFundType = CursorUtil.getColumnIndexOrThrow(_cursor, "rechargeFundType");
      final int _cursorIndexOfStaffVO = CursorUtil.getColumnIndexOrThrow(_cursor, "staffVO");
      // Capacity is the page size actually returned, at most `count`.
      final List<RechargeOrder> _result = new ArrayList<RechargeOrder>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final RechargeOrder _item;
        _item = new RechargeOrder();
        final String _tmpFlowCode;
        if (_cursor.isNull(_cursorIndexOfFlowCode)) {
          _tmpFlowCode = null;
        } else {
          _tmpFlowCode = _cursor.getString(_cursorIndexOfFlowCode);
        }
        _item.setFlowCode(_tmpFlowCode);
        final String _tmpRechargeOrderId;
        if (_cursor.isNull(_cursorIndexOfRechargeOrderId)) {
          _tmpRechargeOrderId = null;
        } else {
          _tmpRechargeOrderId = _cursor.getString(_cursorIndexOfRechargeOrderId);
        }
        _item.setRechargeOrderId(_tmpRechargeOrderId);
        final String _tmpRechargeTenantId;
        if (_cursor.isNull(_cursorIndexOfRechargeTenantId)) {
          _tmpRechargeTenantId = null;
        } else {
          _tmpRechargeTenantId = _cursor.getString(_cursorIndexOfRechargeTenantId);
        }
        _item.setRechargeTenantId(_tmpRechargeTenantId);
        final String _tmpRechargeTenantName;
        if (_cursor.isNull(_cursorIndexOfRechargeTenantName)) {
          _tmpRechargeTenantName = null;
        } else {
          _tmpRechargeTenantName = _cursor.getString(_cursorIndexOfRechargeTenantName);
        }
        _item.setRechargeTenantName(_tmpRechargeTenantName);
        final String _tmpRechargeTime;
        if (_cursor.isNull(_cursorIndexOfRechargeTime)) {
          _tmpRechargeTime = null;
        } else {
          _tmpRechargeTime = _cursor.getString(_cursorIndexOfRechargeTime);
        }
        _item.setRechargeTime(_tmpRechargeTime);
        final String _tmpCashierName;
        if (_cursor.isNull(_cursorIndexOfCashierName)) {
          _tmpCashierName = null;
        } else {
          _tmpCashierName = _cursor.getString(_cursorIndexOfCashierName);
        }
        _item.setCashierName(_tmpCashierName);
        final String _tmpMobile;
        if (_cursor.isNull(_cursorIndexOfMobile)) {
          _tmpMobile = null;
        } else {
          _tmpMobile = _cursor.getString(_cursorIndexOfMobile);
        }
        _item.setMobile(_tmpMobile);
        final String _tmpRechargeAmount;
        if (_cursor.isNull(_cursorIndexOfRechargeAmount)) {
          _tmpRechargeAmount = null;
        } else {
          _tmpRechargeAmount = _cursor.getString(_cursorIndexOfRechargeAmount);
        }
        _item.setRechargeAmount(_tmpRechargeAmount);
        final String _tmpRechargeGiftAmount;
        if (_cursor.isNull(_cursorIndexOfRechargeGiftAmount)) {
          _tmpRechargeGiftAmount = null;
        } else {
          _tmpRechargeGiftAmount = _cursor.getString(_cursorIndexOfRechargeGiftAmount);
        }
        _item.setRechargeGiftAmount(_tmpRechargeGiftAmount);
        final String _tmpActualFee;
        if (_cursor.isNull(_cursorIndexOfActualFee)) {
          _tmpActualFee = null;
        } else {
          _tmpActualFee = _cursor.getString(_cursorIndexOfActualFee);
        }
        _item.setActualFee(_tmpActualFee);
        final String _tmpPayChannelCode;
        if (_cursor.isNull(_cursorIndexOfPayChannelCode)) {
          _tmpPayChannelCode = null;
        } else {
          _tmpPayChannelCode = _cursor.getString(_cursorIndexOfPayChannelCode);
        }
        _item.setPayChannelCode(_tmpPayChannelCode);
        final String _tmpPayChannelName;
        if (_cursor.isNull(_cursorIndexOfPayChannelName)) {
          _tmpPayChannelName = null;
        } else {
          _tmpPayChannelName = _cursor.getString(_cursorIndexOfPayChannelName);
        }
        _item.setPayChannelName(_tmpPayChannelName);
        final String _tmpActivityAmount;
        if (_cursor.isNull(_cursorIndexOfActivityAmount)) {
          _tmpActivityAmount = null;
        } else {
          _tmpActivityAmount = _cursor.getString(_cursorIndexOfActivityAmount);
        }
        _item.setActivityAmount(_tmpActivityAmount);
        final String _tmpActivityPoint;
        if (_cursor.isNull(_cursorIndexOfActivityPoint)) {
          _tmpActivityPoint = null;
        } else {
          _tmpActivityPoint = _cursor.getString(_cursorIndexOfActivityPoint);
        }
        _item.setActivityPoint(_tmpActivityPoint);
        final String _tmpActivityGrowPoint;
        if (_cursor.isNull(_cursorIndexOfActivityGrowPoint)) {
          _tmpActivityGrowPoint = null;
        } else {
          _tmpActivityGrowPoint = _cursor.getString(_cursorIndexOfActivityGrowPoint);
        }
        _item.setActivityGrowPoint(_tmpActivityGrowPoint);
        final String _tmp;
        if (_cursor.isNull(_cursorIndexOfCouponList)) {
          _tmp = null;
        } else {
          _tmp = _cursor.getString(_cursorIndexOfCouponList);
        }
        // Coupon text is decoded the same way as in the unpaged readers.
        _item.setCouponList(CouponMetaFullInfoVOConverters.fromString(_tmp));
        final String _tmp_1;
        if (_cursor.isNull(_cursorIndexOfMemberBean)) {
          _tmp_1 = null;
        } else {
          _tmp_1 = _cursor.getString(_cursorIndexOfMemberBean);
        }
        _item.setMemberBean(MemberBeanConverters.fromString(_tmp_1));
        final Integer _tmpHasRechargeGiftActivity;
        if (_cursor.isNull(_cursorIndexOfHasRechargeGiftActivity)) {
          _tmpHasRechargeGiftActivity = null;
        } else {
          _tmpHasRechargeGiftActivity = _cursor.getInt(_cursorIndexOfHasRechargeGiftActivity);
        }
        _item.setHasRechargeGiftActivity(_tmpHasRechargeGiftActivity);
        final String _tmpFundNo;
        if (_cursor.isNull(_cursorIndexOfFundNo)) {
          _tmpFundNo = null;
        } else {
          _tmpFundNo = _cursor.getString(_cursorIndexOfFundNo);
        }
        _item.setFundNo(_tmpFundNo);
        final String _tmp_2;
        if (_cursor.isNull(_cursorIndexOfSelectStoreCard)) {
          _tmp_2 = null;
        } else {
          _tmp_2 = _cursor.getString(_cursorIndexOfSelectStoreCard);
        }
        _item.setSelectStoreCard(FundInfoConverters.fromString(_tmp_2));
        // Read as a plain int, matching the primitive property.
        final int _tmpRechargeFundType;
        _tmpRechargeFundType = _cursor.getInt(_cursorIndexOfRechargeFundType);
        _item.setRechargeFundType(_tmpRechargeFundType);
        final String _tmp_3;
        if (_cursor.isNull(_cursorIndexOfStaffVO)) {
          _tmp_3 = null;
        } else {
          _tmp_3 = _cursor.getString(_cursorIndexOfStaffVO);
        }
        _item.setStaffVO(StaffVOConverters.fromString(_tmp_3));
        _result.add(_item);
      }
      // The page keeps the SQL order, so consecutive offsets walk the range from newest to oldest.
      return _result;
    } finally {
      // Releases the cursor and the pooled five-argument query on every exit path.
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Returns an empty list. The converter classes are reached through static calls in this class,
   * so no converter instances need to be registered with the database for this DAO.
   */
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
