/*
 * Stores and reads refund bill records in the SQLite table refundBills through Room, turning each
 * RefundBillsInfo into one row of 24 columns and back. Writes go through two entity adapters
 * (insert-or-replace, and update matched by _ID) and three reusable prepared statements. Each
 * write runs in its own transaction, which commits only if the statement finishes without
 * throwing. Reads bind their arguments into a pooled RoomSQLiteQuery, look up every column index
 * once, then copy each row field by field into a new bean. Four columns are kept as strings and
 * decoded through the converter classes. Each method hands its statement or query back in a
 * finally block.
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

import com.braberia.hdplus.mpos.mobile.bean.RefundBillsInfo;
import com.braberia.hdplus.mpos.mobile.bean.TicketFundBean;
import com.braberia.hdplus.mpos.mobile.dao.converter.ShoppingCartItemBeanConverters;
import com.braberia.hdplus.mpos.mobile.dao.converter.StaffVOConverters;
import com.braberia.hdplus.mpos.mobile.dao.converter.TicketFundBeanConverters;
import com.braberia.hdplus.mpos.mobile.dao.converter.TradePayDetailInfoConverters;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Implements the DAO interface against one RoomDatabase. Its only state is that database handle
 * plus adapters and shared statements built once in the constructor and reused by every call, so
 * an instance stays tied to the database it was created with.
 */
public final class RefundBillsInfoDao_Impl implements RefundBillsInfoDao {
  /**
   * The database every method runs against. It opens the transactions around each write and runs
   * each query, so all methods here share its connection and threading rules.
   */
  private final RoomDatabase __db;

  /**
   * Writes a whole RefundBillsInfo with INSERT OR REPLACE. It is built once and reused by
   * addRefundBill for every insert.
   */
  private final EntityInsertionAdapter<RefundBillsInfo> __insertionAdapterOfRefundBillsInfo;

  /**
   * Rewrites every column of the row whose _ID equals the bean's own _ID. It is used by
   * updateRefundOrder and never inserts a missing row.
   */
  private final EntityDeletionOrUpdateAdapter<RefundBillsInfo> __updateAdapterOfRefundBillsInfo;

  /**
   * Shared statement that empties the table. deleteAll acquires it and releases it around each
   * call so the compiled SQL can be reused.
   */
  private final SharedSQLiteStatement __preparedStmtOfDeleteAll;

  /**
   * Shared statement that changes only uploadFinish, selecting rows by flowCode. updateOrderUpload
   * acquires and releases it around each call.
   */
  private final SharedSQLiteStatement __preparedStmtOfUpdateOrderUpload;

  /**
   * Shared statement that replaces only the serialized ticketFund column, selecting rows by
   * flowCode. It is used by updateTicketFund.
   */
  private final SharedSQLiteStatement __preparedStmtOfUpdateTicketFund;

  /**
   * Builds the adapters and statements but runs no SQL itself. Each createQuery below only
   * supplies SQL text, which Room compiles when the adapter or statement is first acquired.
   */
  public RefundBillsInfoDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    // The anonymous adapter supplies the SQL and the binding rule. Room's insert on it acquires
    // the compiled statement, calls bind with the bean, executes it and releases the statement.
    this.__insertionAdapterOfRefundBillsInfo = new EntityInsertionAdapter<RefundBillsInfo>(__db) {
      @Override
      public String createQuery() {
        // The column list fixes the meaning of each placeholder, so bind must put the Nth column's
        // value at index N; adding or reordering a column means changing both together. nullif(?,
        // 0) turns an _ID of 0 into NULL, so a bean without an id is not stored with key 0; if _ID
        // is an integer primary key, SQLite then assigns the next rowid. OR REPLACE makes a row
        // that clashes on a unique key be deleted and replaced instead of failing the insert.
        return "INSERT OR REPLACE INTO `refundBills` (`_ID`,`flowCode`,`platformTenantId`,`tenantId`,`stallName`,`posCode`,`sellerId`,`equipmentId`,`cashierId`,`cashierCode`,`cashierName`,`operatorId`,`refundAmount`,`applyRefundAmount`,`refundTime`,`uploadFinish`,`ShoppingCartItem`,`payOrderDetailVOList`,`ticketFund`,`rejectReasonId`,`phone`,`status`,`staffVO`,`refundItemSaleType`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      // Copies the bean's 24 properties into placeholders 1 to 24 in column order. Every index is
      // bound on every call, in one branch or the other, so nothing from a previous bean can
      // linger when the compiled statement is reused.
      @Override
      public void bind(SupportSQLiteStatement stmt, RefundBillsInfo value) {
        // _ID fills the nullif placeholder. An _ID of 5 is inserted as 5, but an _ID of 0 becomes
        // NULL before it reaches the column.
        stmt.bindLong(1, value.get_ID());
        // Each nullable String field uses the same pattern, because SQLiteStatement.bindString
        // rejects null. A null field therefore binds SQL NULL, and a non-null field binds its text
        // unchanged.
        if (value.getFlowCode() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getFlowCode());
        }
        if (value.getPlatformTenantId() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getPlatformTenantId());
        }
        if (value.getTenantId() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getTenantId());
        }
        if (value.getStallName() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getStallName());
        }
        if (value.getPosCode() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getPosCode());
        }
        if (value.getSellerId() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getSellerId());
        }
        if (value.getEquipmentId() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.getEquipmentId());
        }
        if (value.getCashierId() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.getCashierId());
        }
        if (value.getCashierCode() == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, value.getCashierCode());
        }
        if (value.getCashierName() == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindString(11, value.getCashierName());
        }
        if (value.getOperatorId() == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindString(12, value.getOperatorId());
        }
        // Both amounts are bound as text exactly as the bean holds them. No number parsing,
        // rounding or validation happens on the way into the table.
        if (value.getRefundAmount() == null) {
          stmt.bindNull(13);
        } else {
          stmt.bindString(13, value.getRefundAmount());
        }
        if (value.getApplyRefundAmount() == null) {
          stmt.bindNull(14);
        } else {
          stmt.bindString(14, value.getApplyRefundAmount());
        }
        // refundTime is also bound as text. The read methods compare it with BETWEEN and subtract
        // it from a millisecond count, so the form it is stored in decides how those filters
        // behave.
        if (value.getRefundTime() == null) {
          stmt.bindNull(15);
        } else {
          stmt.bindString(15, value.getRefundTime());
        }
        // uploadFinish is a primitive, so it is always bound as a number and never as NULL. The
        // pending-upload reads select rows where it is 0, and updateOrderUpload changes it later
        // by flowCode.
        stmt.bindLong(16, value.getUploadFinish());
        // The cart item list is turned into one string by the converter, and a null result stores
        // NULL. The read methods decode this column with the same class's fromString, so both
        // directions must agree on the string format.
        final String _tmp = ShoppingCartItemBeanConverters.fromArrayList(value.getShoppingCartItemList());
        if (_tmp == null) {
          stmt.bindNull(17);
        } else {
          stmt.bindString(17, _tmp);
        }
        // Payment details are encoded the same way, through TradePayDetailInfoConverters. A null
        // encoding leaves the column NULL instead of storing an empty value.
        final String _tmp_1 = TradePayDetailInfoConverters.fromArrayList(value.getPayOrderDetailVOList());
        if (_tmp_1 == null) {
          stmt.bindNull(18);
        } else {
          stmt.bindString(18, _tmp_1);
        }
        // ticketFund goes through the same converter that updateTicketFund uses. A row written
        // here and a row patched later by flowCode therefore hold the same string format.
        final String _tmp_2 = TicketFundBeanConverters.fromArrayList(value.getTicketFund());
        if (_tmp_2 == null) {
          stmt.bindNull(19);
        } else {
          stmt.bindString(19, _tmp_2);
        }
        if (value.getRejectReasonId() == null) {
          stmt.bindNull(20);
        } else {
          stmt.bindString(20, value.getRejectReasonId());
        }
        // phone is stored as given. getRefundOrderByTimeAndFlowCodeOrPhone matches it with exact
        // equality, so a search finds it only if written in the same format.
        if (value.getPhone() == null) {
          stmt.bindNull(21);
        } else {
          stmt.bindString(21, value.getPhone());
        }
        // status is a primitive int and is always bound. getNotRefundedOrder later filters on this
        // number.
        stmt.bindLong(22, value.getStatus());
        // The staffVO value is encoded by StaffVOConverters into one string column, staffVO, and
        // decoded from it on every read.
        final String _tmp_3 = StaffVOConverters.fromArrayList(value.getStaffVO());
        if (_tmp_3 == null) {
          stmt.bindNull(23);
        } else {
          stmt.bindString(23, _tmp_3);
        }
        // refundItemSaleType fills the last placeholder, index 24, matching the last name in the
        // column list.
        stmt.bindLong(24, value.getRefundItemSaleType());
      }
    };
    // handle on this adapter binds one bean and runs the UPDATE. It reports how many rows changed.
    this.__updateAdapterOfRefundBillsInfo = new EntityDeletionOrUpdateAdapter<RefundBillsInfo>(__db) {
      @Override
      public String createQuery() {
        // SET assigns all 24 columns, _ID included, and the 25th placeholder selects the row by
        // the bean's _ID. A bean whose _ID matches no row changes nothing and raises no error. OR
        // ABORT makes a constraint violation undo this one statement and throw, unlike the
        // insert's OR REPLACE.
        return "UPDATE OR ABORT `refundBills` SET `_ID` = ?,`flowCode` = ?,`platformTenantId` = ?,`tenantId` = ?,`stallName` = ?,`posCode` = ?,`sellerId` = ?,`equipmentId` = ?,`cashierId` = ?,`cashierCode` = ?,`cashierName` = ?,`operatorId` = ?,`refundAmount` = ?,`applyRefundAmount` = ?,`refundTime` = ?,`uploadFinish` = ?,`ShoppingCartItem` = ?,`payOrderDetailVOList` = ?,`ticketFund` = ?,`rejectReasonId` = ?,`phone` = ?,`status` = ?,`staffVO` = ?,`refundItemSaleType` = ? WHERE `_ID` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, RefundBillsInfo value) {
        // Indexes 1 to 24 mirror the insert binding, except that no nullif applies here. An _ID of
        // 0 is written as 0 and also matched as 0 in the WHERE clause.
        stmt.bindLong(1, value.get_ID());
        if (value.getFlowCode() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getFlowCode());
        }
        if (value.getPlatformTenantId() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getPlatformTenantId());
        }
        if (value.getTenantId() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getTenantId());
        }
        if (value.getStallName() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getStallName());
        }
        if (value.getPosCode() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getPosCode());
        }
        if (value.getSellerId() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getSellerId());
        }
        if (value.getEquipmentId() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.getEquipmentId());
        }
        if (value.getCashierId() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.getCashierId());
        }
        if (value.getCashierCode() == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, value.getCashierCode());
        }
        if (value.getCashierName() == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindString(11, value.getCashierName());
        }
        if (value.getOperatorId() == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindString(12, value.getOperatorId());
        }
        if (value.getRefundAmount() == null) {
          stmt.bindNull(13);
        } else {
          stmt.bindString(13, value.getRefundAmount());
        }
        if (value.getApplyRefundAmount() == null) {
          stmt.bindNull(14);
        } else {
          stmt.bindString(14, value.getApplyRefundAmount());
        }
        if (value.getRefundTime() == null) {
          stmt.bindNull(15);
        } else {
          stmt.bindString(15, value.getRefundTime());
        }
        // uploadFinish is rewritten from the bean, so the row ends up with the bean's value even
        // if updateOrderUpload changed the stored flag after this bean was read.
        stmt.bindLong(16, value.getUploadFinish());
        final String _tmp = ShoppingCartItemBeanConverters.fromArrayList(value.getShoppingCartItemList());
        if (_tmp == null) {
          stmt.bindNull(17);
        } else {
          stmt.bindString(17, _tmp);
        }
        final String _tmp_1 = TradePayDetailInfoConverters.fromArrayList(value.getPayOrderDetailVOList());
        if (_tmp_1 == null) {
          stmt.bindNull(18);
        } else {
          stmt.bindString(18, _tmp_1);
        }
        // ticketFund is likewise taken whole from the bean, so it replaces whatever
        // updateTicketFund stored earlier for this row.
        final String _tmp_2 = TicketFundBeanConverters.fromArrayList(value.getTicketFund());
        if (_tmp_2 == null) {
          stmt.bindNull(19);
        } else {
          stmt.bindString(19, _tmp_2);
        }
        if (value.getRejectReasonId() == null) {
          stmt.bindNull(20);
        } else {
          stmt.bindString(20, value.getRejectReasonId());
        }
        if (value.getPhone() == null) {
          stmt.bindNull(21);
        } else {
          stmt.bindString(21, value.getPhone());
        }
        stmt.bindLong(22, value.getStatus());
        final String _tmp_3 = StaffVOConverters.fromArrayList(value.getStaffVO());
        if (_tmp_3 == null) {
          stmt.bindNull(23);
        } else {
          stmt.bindString(23, _tmp_3);
        }
        stmt.bindLong(24, value.getRefundItemSaleType());
        // Index 25 is the WHERE key and repeats get_ID(). SET _ID therefore writes back the value
        // it matched on, and this update never moves a row to a new key.
        stmt.bindLong(25, value.get_ID());
      }
    };
    // Built once; the SQL inside is compiled when deleteAll first acquires the statement.
    this.__preparedStmtOfDeleteAll = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // There is no WHERE clause, so every refund bill row is removed, whether uploaded or not.
        final String _query = "DELETE FROM refundBills";
        return _query;
      }
    };
    this.__preparedStmtOfUpdateOrderUpload = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // The first placeholder is the new flag and the second is flowCode. Every row sharing that
        // flowCode is updated, not only one.
        final String _query = "UPDATE refundBills SET uploadFinish=? where flowCode=?";
        return _query;
      }
    };
    this.__preparedStmtOfUpdateTicketFund = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Only the ticketFund column changes. All other columns of each row with the given
        // flowCode stay as stored.
        final String _query = "UPDATE refundBills SET ticketFund=? WHERE flowCode=?";
        return _query;
      }
    };
  }

  /**
   * Inserts or replaces one bill inside its own transaction. If the insert throws,
   * setTransactionSuccessful is skipped and endTransaction rolls back. If a transaction is already
   * open on this thread, this one nests inside it and commits only with the outer one.
   */
  @Override
  public void addRefundBill(final RefundBillsInfo bean) {
    // Room's guard that throws if a coroutine transaction is active, where this blocking call
    // could otherwise deadlock waiting for the connection.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Binds through the adapter's bind and executes the statement. The row id SQLite assigns is
      // not returned to the caller.
      __insertionAdapterOfRefundBillsInfo.insert(bean);
      // Marking success is the last step inside try. Any exception before it leaves the
      // transaction unmarked, so the finally block rolls it back.
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * Rewrites one stored bill, matched by _ID, inside its own transaction. Nothing is inserted when
   * no row carries that _ID.
   */
  @Override
  public void updateRefundOrder(final RefundBillsInfo bean) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // handle returns the number of changed rows (0 or 1 when _ID is unique), but the value is
      // dropped. Callers cannot tell a missed _ID from a success.
      __updateAdapterOfRefundBillsInfo.handle(bean);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * Removes all rows in one transaction, so either the whole table is emptied or, on failure,
   * nothing is.
   */
  @Override
  public void deleteAll() {
    __db.assertNotSuspendingTransaction();
    // The statement is taken before the transaction opens and handed back only after
    // endTransaction, in finally, so the next call can reuse the compiled form.
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAll.acquire();
    __db.beginTransaction();
    try {
      // Runs the DELETE. The affected row count it returns is ignored.
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteAll.release(_stmt);
    }
  }

  /**
   * Sets the upload flag on every row with the given flowCode, in its own transaction. Once a
   * row's flag is nonzero, the pending-upload queries stop returning it.
   */
  @Override
  public void updateOrderUpload(final String flowCode, final int uploadFinish) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateOrderUpload.acquire();
    int _argIndex = 1;
    // Arguments bind in SQL order: uploadFinish at 1 and flowCode at 2, the reverse of the Java
    // parameter order. The indexes must follow the SQL, not the parameter list.
    _stmt.bindLong(_argIndex, uploadFinish);
    _argIndex = 2;
    // A null flowCode binds NULL, and flowCode=NULL is never true in SQL, so the call then changes
    // no rows.
    if (flowCode == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, flowCode);
    }
    __db.beginTransaction();
    try {
      // executeUpdateDelete returns the changed row count, which is ignored. An unknown flowCode
      // causes no error.
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      // Released in finally, so the shared statement goes back even when the update throws.
      __preparedStmtOfUpdateOrderUpload.release(_stmt);
    }
  }

  /**
   * Replaces only the serialized ticketFund of the rows with the given flowCode, leaving every
   * other column unchanged.
   */
  @Override
  public void updateTicketFund(final String flowCode, final TicketFundBean ticketFundBean) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateTicketFund.acquire();
    int _argIndex = 1;
    // The single bean becomes the column's stored string through the same converter the insert and
    // update use, so readers decode it the same way. A null result stores NULL.
    final String _tmp = TicketFundBeanConverters.fromArrayList(ticketFundBean);
    if (_tmp == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, _tmp);
    }
    _argIndex = 2;
    // A null flowCode again matches nothing, so no ticketFund is written.
    if (flowCode == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, flowCode);
    }
    __db.beginTransaction();
    try {
      // All matching rows change in one statement under one transaction; with three rows sharing
      // the flowCode, all three get the new value or none does.
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfUpdateTicketFund.release(_stmt);
    }
  }

  /**
   * Returns the first row whose flowCode equals the argument, or null when none match. With no
   * ORDER BY, if several rows share the flowCode, which one comes first is left to SQLite.
   */
  @Override
  public RefundBillsInfo getRefundOrderByFlowCode(final String flowCode) {
    final String _sql = "SELECT * FROM refundBills WHERE flowCode=?";
    // acquire takes a pooled query object sized for one argument. It goes back to the pool in the
    // finally block after the cursor closes.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // A null flowCode binds NULL, and flowCode=NULL matches no row, so the method returns null for
    // it.
    if (flowCode == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, flowCode);
    }
    __db.assertNotSuspendingTransaction();
    // false tells Room not to copy the cursor first, and null passes no cancellation signal. The
    // cursor stays open until the finally block.
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Each column is looked up by name once, before rows are read. getColumnIndexOrThrow throws
      // IllegalArgumentException if the result lacks the column, so a table missing any of the 24
      // fails here before any bean is built.
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "_ID");
      final int _cursorIndexOfFlowCode = CursorUtil.getColumnIndexOrThrow(_cursor, "flowCode");
      final int _cursorIndexOfPlatformTenantId = CursorUtil.getColumnIndexOrThrow(_cursor, "platformTenantId");
      final int _cursorIndexOfTenantId = CursorUtil.getColumnIndexOrThrow(_cursor, "tenantId");
      final int _cursorIndexOfStallName = CursorUtil.getColumnIndexOrThrow(_cursor, "stallName");
      final int _cursorIndexOfPosCode = CursorUtil.getColumnIndexOrThrow(_cursor, "posCode");
      final int _cursorIndexOfSellerId = CursorUtil.getColumnIndexOrThrow(_cursor, "sellerId");
      final int _cursorIndexOfEquipmentId = CursorUtil.getColumnIndexOrThrow(_cursor, "equipmentId");
      final int _cursorIndexOfCashierId = CursorUtil.getColumnIndexOrThrow(_cursor, "cashierId");
      final int _cursorIndexOfCashierCode = CursorUtil.getColumnIndexOrThrow(_cursor, "cashierCode");
      final int _cursorIndexOfCashierName = CursorUtil.getColumnIndexOrThrow(_cursor, "cashierName");
      final int _cursorIndexOfOperatorId = CursorUtil.getColumnIndexOrThrow(_cursor, "operatorId");
      final int _cursorIndexOfRefundAmount = CursorUtil.getColumnIndexOrThrow(_cursor, "refundAmount");
      final int _cursorIndexOfApplyRefundAmount = CursorUtil.getColumnIndexOrThrow(_cursor, "applyRefundAmount");
      final int _cursorIndexOfRefundTime = CursorUtil.getColumnIndexOrThrow(_cursor, "refundTime");
      final int _cursorIndexOfUploadFinish = CursorUtil.getColumnIndexOrThrow(_cursor, "uploadFinish");
      // The setter is setShoppingCartItemList but the column is ShoppingCartItem. The lookup uses
      // the column name, so this string must match the table, not the property.
      final int _cursorIndexOfShoppingCartItemList = CursorUtil.getColumnIndexOrThrow(_cursor, "ShoppingCartItem");
      final int _cursorIndexOfPayOrderDetailVOList = CursorUtil.getColumnIndexOrThrow(_cursor, "payOrderDetailVOList");
      final int _cursorIndexOfTicketFund = CursorUtil.getColumnIndexOrThrow(_cursor, "ticketFund");
      final int _cursorIndexOfRejectReasonId = CursorUtil.getColumnIndexOrThrow(_cursor, "rejectReasonId");
      final int _cursorIndexOfPhone = CursorUtil.getColumnIndexOrThrow(_cursor, "phone");
      final int _cursorIndexOfStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "status");
      final int _cursorIndexOfStaffVO = CursorUtil.getColumnIndexOrThrow(_cursor, "staffVO");
      final int _cursorIndexOfRefundItemSaleType = CursorUtil.getColumnIndexOrThrow(_cursor, "refundItemSaleType");
      final RefundBillsInfo _result;
      // moveToFirst is false on an empty result, which sends control to the null branch. Rows
      // after the first are never read.
      if(_cursor.moveToFirst()) {
        _result = new RefundBillsInfo();
        // _ID is read directly as a long. A NULL stored there would read as 0.
        _result.set_ID(_cursor.getLong(_cursorIndexOfId));
        final String _tmpFlowCode;
        if (_cursor.isNull(_cursorIndexOfFlowCode)) {
          _tmpFlowCode = null;
        } else {
          _tmpFlowCode = _cursor.getString(_cursorIndexOfFlowCode);
        }
        _result.setFlowCode(_tmpFlowCode);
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
        final String _tmpOperatorId;
        if (_cursor.isNull(_cursorIndexOfOperatorId)) {
          _tmpOperatorId = null;
        } else {
          _tmpOperatorId = _cursor.getString(_cursorIndexOfOperatorId);
        }
        _result.setOperatorId(_tmpOperatorId);
        final String _tmpRefundAmount;
        if (_cursor.isNull(_cursorIndexOfRefundAmount)) {
          _tmpRefundAmount = null;
        } else {
          _tmpRefundAmount = _cursor.getString(_cursorIndexOfRefundAmount);
        }
        _result.setRefundAmount(_tmpRefundAmount);
        final String _tmpApplyRefundAmount;
        if (_cursor.isNull(_cursorIndexOfApplyRefundAmount)) {
          _tmpApplyRefundAmount = null;
        } else {
          _tmpApplyRefundAmount = _cursor.getString(_cursorIndexOfApplyRefundAmount);
        }
        _result.setApplyRefundAmount(_tmpApplyRefundAmount);
        final String _tmpRefundTime;
        if (_cursor.isNull(_cursorIndexOfRefundTime)) {
          _tmpRefundTime = null;
        } else {
          _tmpRefundTime = _cursor.getString(_cursorIndexOfRefundTime);
        }
        _result.setRefundTime(_tmpRefundTime);
        final int _tmpUploadFinish;
        // Primitive columns skip the isNull test, so a NULL uploadFinish reaches the bean as 0.
        _tmpUploadFinish = _cursor.getInt(_cursorIndexOfUploadFinish);
        _result.setUploadFinish(_tmpUploadFinish);
        final String _tmpShoppingCartItemList;
        if (_cursor.isNull(_cursorIndexOfShoppingCartItemList)) {
          _tmpShoppingCartItemList = null;
        } else {
          _tmpShoppingCartItemList = _cursor.getString(_cursorIndexOfShoppingCartItemList);
        }
        // The stored string, or null, is handed to the converter's fromString. Whatever it returns
        // for null becomes the bean's list.
        _result.setShoppingCartItemList(ShoppingCartItemBeanConverters.fromString(_tmpShoppingCartItemList));
        final String _tmpPayOrderDetailVOList;
        if (_cursor.isNull(_cursorIndexOfPayOrderDetailVOList)) {
          _tmpPayOrderDetailVOList = null;
        } else {
          _tmpPayOrderDetailVOList = _cursor.getString(_cursorIndexOfPayOrderDetailVOList);
        }
        _result.setPayOrderDetailVOList(TradePayDetailInfoConverters.fromString(_tmpPayOrderDetailVOList));
        final String _tmpTicketFund;
        if (_cursor.isNull(_cursorIndexOfTicketFund)) {
          _tmpTicketFund = null;
        } else {
          _tmpTicketFund = _cursor.getString(_cursorIndexOfTicketFund);
        }
        // ticketFund is decoded by the same class that encoded it, so the insert, the update and
        // updateTicketFund all share one string format.
        _result.setTicketFund(TicketFundBeanConverters.fromString(_tmpTicketFund));
        final String _tmpRejectReasonId;
        if (_cursor.isNull(_cursorIndexOfRejectReasonId)) {
          _tmpRejectReasonId = null;
        } else {
          _tmpRejectReasonId = _cursor.getString(_cursorIndexOfRejectReasonId);
        }
        _result.setRejectReasonId(_tmpRejectReasonId);
        final String _tmpPhone;
        if (_cursor.isNull(_cursorIndexOfPhone)) {
          _tmpPhone = null;
        } else {
          _tmpPhone = _cursor.getString(_cursorIndexOfPhone);
        }
        _result.setPhone(_tmpPhone);
        final int _tmpStatus;
        // status is read as an int with no null check, matching how it is always bound as a number
        // on write.
        _tmpStatus = _cursor.getInt(_cursorIndexOfStatus);
        _result.setStatus(_tmpStatus);
        final String _tmpStaffVO;
        if (_cursor.isNull(_cursorIndexOfStaffVO)) {
          _tmpStaffVO = null;
        } else {
          _tmpStaffVO = _cursor.getString(_cursorIndexOfStaffVO);
        }
        // staffVO is rebuilt through StaffVOConverters.fromString, the inverse of the
        // fromArrayList call used when writing.
        _result.setStaffVO(StaffVOConverters.fromString(_tmpStaffVO));
        final int _tmpRefundItemSaleType;
        _tmpRefundItemSaleType = _cursor.getInt(_cursorIndexOfRefundItemSaleType);
        _result.setRefundItemSaleType(_tmpRefundItemSaleType);
      } else {
        // No matching row gives null rather than an empty bean, so callers must check for null.
        _result = null;
      }
      return _result;
    } finally {
      // The cursor closes before the query returns to the pool, and both steps run even when
      // reading a row throws.
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Returns every row with the given flowCode whose uploadFinish is still 0. Unlike the single
   * lookup it keeps all matches, and it returns an empty list, never null, when none exist.
   */
  @Override
  public List<RefundBillsInfo> getRefundOrderNotUploadByFlowCode(final String flowCode) {
    // Both conditions must hold; a row with the right flowCode but uploadFinish 1 is left out.
    final String _sql = "SELECT * FROM refundBills WHERE uploadFinish = 0 AND flowCode=?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (flowCode == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, flowCode);
    }
    __db.assertNotSuspendingTransaction();
    // Runs the query once; every row is read from this one cursor.
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "_ID");
      final int _cursorIndexOfFlowCode = CursorUtil.getColumnIndexOrThrow(_cursor, "flowCode");
      final int _cursorIndexOfPlatformTenantId = CursorUtil.getColumnIndexOrThrow(_cursor, "platformTenantId");
      final int _cursorIndexOfTenantId = CursorUtil.getColumnIndexOrThrow(_cursor, "tenantId");
      final int _cursorIndexOfStallName = CursorUtil.getColumnIndexOrThrow(_cursor, "stallName");
      final int _cursorIndexOfPosCode = CursorUtil.getColumnIndexOrThrow(_cursor, "posCode");
      final int _cursorIndexOfSellerId = CursorUtil.getColumnIndexOrThrow(_cursor, "sellerId");
      final int _cursorIndexOfEquipmentId = CursorUtil.getColumnIndexOrThrow(_cursor, "equipmentId");
      final int _cursorIndexOfCashierId = CursorUtil.getColumnIndexOrThrow(_cursor, "cashierId");
      final int _cursorIndexOfCashierCode = CursorUtil.getColumnIndexOrThrow(_cursor, "cashierCode");
      final int _cursorIndexOfCashierName = CursorUtil.getColumnIndexOrThrow(_cursor, "cashierName");
      final int _cursorIndexOfOperatorId = CursorUtil.getColumnIndexOrThrow(_cursor, "operatorId");
      final int _cursorIndexOfRefundAmount = CursorUtil.getColumnIndexOrThrow(_cursor, "refundAmount");
      final int _cursorIndexOfApplyRefundAmount = CursorUtil.getColumnIndexOrThrow(_cursor, "applyRefundAmount");
      final int _cursorIndexOfRefundTime = CursorUtil.getColumnIndexOrThrow(_cursor, "refundTime");
      final int _cursorIndexOfUploadFinish = CursorUtil.getColumnIndexOrThrow(_cursor, "uploadFinish");
      final int _cursorIndexOfShoppingCartItemList = CursorUtil.getColumnIndexOrThrow(_cursor, "ShoppingCartItem");
      final int _cursorIndexOfPayOrderDetailVOList = CursorUtil.getColumnIndexOrThrow(_cursor, "payOrderDetailVOList");
      final int _cursorIndexOfTicketFund = CursorUtil.getColumnIndexOrThrow(_cursor, "ticketFund");
      final int _cursorIndexOfRejectReasonId = CursorUtil.getColumnIndexOrThrow(_cursor, "rejectReasonId");
      final int _cursorIndexOfPhone = CursorUtil.getColumnIndexOrThrow(_cursor, "phone");
      final int _cursorIndexOfStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "status");
      final int _cursorIndexOfStaffVO = CursorUtil.getColumnIndexOrThrow(_cursor, "staffVO");
      final int _cursorIndexOfRefundItemSaleType = CursorUtil.getColumnIndexOrThrow(_cursor, "refundItemSaleType");
      // The list is sized from the cursor's row count. A result with no rows gives an empty list.
      final List<RefundBillsInfo> _result = new ArrayList<RefundBillsInfo>(_cursor.getCount());
      // The cursor starts before the first row, so moveToNext visits each row once and returns
      // false after the last.
      while(_cursor.moveToNext()) {
        final RefundBillsInfo _item;
        _item = new RefundBillsInfo();
        final long _tmp_id;
        _tmp_id = _cursor.getLong(_cursorIndexOfId);
        _item.set_ID(_tmp_id);
        final String _tmpFlowCode;
        if (_cursor.isNull(_cursorIndexOfFlowCode)) {
          _tmpFlowCode = null;
        } else {
          _tmpFlowCode = _cursor.getString(_cursorIndexOfFlowCode);
        }
        _item.setFlowCode(_tmpFlowCode);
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
        final String _tmpOperatorId;
        if (_cursor.isNull(_cursorIndexOfOperatorId)) {
          _tmpOperatorId = null;
        } else {
          _tmpOperatorId = _cursor.getString(_cursorIndexOfOperatorId);
        }
        _item.setOperatorId(_tmpOperatorId);
        final String _tmpRefundAmount;
        if (_cursor.isNull(_cursorIndexOfRefundAmount)) {
          _tmpRefundAmount = null;
        } else {
          _tmpRefundAmount = _cursor.getString(_cursorIndexOfRefundAmount);
        }
        _item.setRefundAmount(_tmpRefundAmount);
        final String _tmpApplyRefundAmount;
        if (_cursor.isNull(_cursorIndexOfApplyRefundAmount)) {
          _tmpApplyRefundAmount = null;
        } else {
          _tmpApplyRefundAmount = _cursor.getString(_cursorIndexOfApplyRefundAmount);
        }
        _item.setApplyRefundAmount(_tmpApplyRefundAmount);
        final String _tmpRefundTime;
        if (_cursor.isNull(_cursorIndexOfRefundTime)) {
          _tmpRefundTime = null;
        } else {
          _tmpRefundTime = _cursor.getString(_cursorIndexOfRefundTime);
        }
        _item.setRefundTime(_tmpRefundTime);
        final int _tmpUploadFinish;
        _tmpUploadFinish = _cursor.getInt(_cursorIndexOfUploadFinish);
        // Every bean returned here has uploadFinish 0, because the WHERE clause filters on it.
        _item.setUploadFinish(_tmpUploadFinish);
        final String _tmpShoppingCartItemList;
        if (_cursor.isNull(_cursorIndexOfShoppingCartItemList)) {
          _tmpShoppingCartItemList = null;
        } else {
          _tmpShoppingCartItemList = _cursor.getString(_cursorIndexOfShoppingCartItemList);
        }
        _item.setShoppingCartItemList(ShoppingCartItemBeanConverters.fromString(_tmpShoppingCartItemList));
        final String _tmpPayOrderDetailVOList;
        if (_cursor.isNull(_cursorIndexOfPayOrderDetailVOList)) {
          _tmpPayOrderDetailVOList = null;
        } else {
          _tmpPayOrderDetailVOList = _cursor.getString(_cursorIndexOfPayOrderDetailVOList);
        }
        _item.setPayOrderDetailVOList(TradePayDetailInfoConverters.fromString(_tmpPayOrderDetailVOList));
        final String _tmpTicketFund;
        if (_cursor.isNull(_cursorIndexOfTicketFund)) {
          _tmpTicketFund = null;
        } else {
          _tmpTicketFund = _cursor.getString(_cursorIndexOfTicketFund);
        }
        _item.setTicketFund(TicketFundBeanConverters.fromString(_tmpTicketFund));
        final String _tmpRejectReasonId;
        if (_cursor.isNull(_cursorIndexOfRejectReasonId)) {
          _tmpRejectReasonId = null;
        } else {
          _tmpRejectReasonId = _cursor.getString(_cursorIndexOfRejectReasonId);
        }
        _item.setRejectReasonId(_tmpRejectReasonId);
        final String _tmpPhone;
        if (_cursor.isNull(_cursorIndexOfPhone)) {
          _tmpPhone = null;
        } else {
          _tmpPhone = _cursor.getString(_cursorIndexOfPhone);
        }
        _item.setPhone(_tmpPhone);
        final int _tmpStatus;
        _tmpStatus = _cursor.getInt(_cursorIndexOfStatus);
        _item.setStatus(_tmpStatus);
        final String _tmpStaffVO;
        if (_cursor.isNull(_cursorIndexOfStaffVO)) {
          _tmpStaffVO = null;
        } else {
          _tmpStaffVO = _cursor.getString(_cursorIndexOfStaffVO);
        }
        _item.setStaffVO(StaffVOConverters.fromString(_tmpStaffVO));
        final int _tmpRefundItemSaleType;
        _tmpRefundItemSaleType = _cursor.getInt(_cursorIndexOfRefundItemSaleType);
        _item.setRefundItemSaleType(_tmpRefundItemSaleType);
        // Each row becomes a new bean, so no object is shared between list entries.
        _result.add(_item);
      }
      return _result;
    } finally {
      // Closing the cursor here also covers the case where a converter throws partway through the
      // list.
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Returns up to 50 rows still waiting for upload, across every flowCode and tenant.
   */
  @Override
  public List<RefundBillsInfo> getAllRefundOrderNotUpload() {
    // LIMIT 0,50 means offset 0 and at most 50 rows. With no ORDER BY, which 50 of, say, 120
    // pending rows come back is up to SQLite. A caller that marks the returned rows with
    // updateOrderUpload before calling again gets rows not yet returned.
    final String _sql = "SELECT * FROM refundBills WHERE uploadFinish = 0 LIMIT 0,50";
    // The second argument of acquire is 0 because this SQL has no placeholders to bind.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "_ID");
      final int _cursorIndexOfFlowCode = CursorUtil.getColumnIndexOrThrow(_cursor, "flowCode");
      final int _cursorIndexOfPlatformTenantId = CursorUtil.getColumnIndexOrThrow(_cursor, "platformTenantId");
      final int _cursorIndexOfTenantId = CursorUtil.getColumnIndexOrThrow(_cursor, "tenantId");
      final int _cursorIndexOfStallName = CursorUtil.getColumnIndexOrThrow(_cursor, "stallName");
      final int _cursorIndexOfPosCode = CursorUtil.getColumnIndexOrThrow(_cursor, "posCode");
      final int _cursorIndexOfSellerId = CursorUtil.getColumnIndexOrThrow(_cursor, "sellerId");
      final int _cursorIndexOfEquipmentId = CursorUtil.getColumnIndexOrThrow(_cursor, "equipmentId");
      final int _cursorIndexOfCashierId = CursorUtil.getColumnIndexOrThrow(_cursor, "cashierId");
      final int _cursorIndexOfCashierCode = CursorUtil.getColumnIndexOrThrow(_cursor, "cashierCode");
      final int _cursorIndexOfCashierName = CursorUtil.getColumnIndexOrThrow(_cursor, "cashierName");
      final int _cursorIndexOfOperatorId = CursorUtil.getColumnIndexOrThrow(_cursor, "operatorId");
      final int _cursorIndexOfRefundAmount = CursorUtil.getColumnIndexOrThrow(_cursor, "refundAmount");
      final int _cursorIndexOfApplyRefundAmount = CursorUtil.getColumnIndexOrThrow(_cursor, "applyRefundAmount");
      final int _cursorIndexOfRefundTime = CursorUtil.getColumnIndexOrThrow(_cursor, "refundTime");
      final int _cursorIndexOfUploadFinish = CursorUtil.getColumnIndexOrThrow(_cursor, "uploadFinish");
      final int _cursorIndexOfShoppingCartItemList = CursorUtil.getColumnIndexOrThrow(_cursor, "ShoppingCartItem");
      final int _cursorIndexOfPayOrderDetailVOList = CursorUtil.getColumnIndexOrThrow(_cursor, "payOrderDetailVOList");
      final int _cursorIndexOfTicketFund = CursorUtil.getColumnIndexOrThrow(_cursor, "ticketFund");
      final int _cursorIndexOfRejectReasonId = CursorUtil.getColumnIndexOrThrow(_cursor, "rejectReasonId");
      final int _cursorIndexOfPhone = CursorUtil.getColumnIndexOrThrow(_cursor, "phone");
      final int _cursorIndexOfStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "status");
      final int _cursorIndexOfStaffVO = CursorUtil.getColumnIndexOrThrow(_cursor, "staffVO");
      final int _cursorIndexOfRefundItemSaleType = CursorUtil.getColumnIndexOrThrow(_cursor, "refundItemSaleType");
      final List<RefundBillsInfo> _result = new ArrayList<RefundBillsInfo>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final RefundBillsInfo _item;
        _item = new RefundBillsInfo();
        final long _tmp_id;
        _tmp_id = _cursor.getLong(_cursorIndexOfId);
        _item.set_ID(_tmp_id);
        final String _tmpFlowCode;
        if (_cursor.isNull(_cursorIndexOfFlowCode)) {
          _tmpFlowCode = null;
        } else {
          _tmpFlowCode = _cursor.getString(_cursorIndexOfFlowCode);
        }
        _item.setFlowCode(_tmpFlowCode);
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
        final String _tmpOperatorId;
        if (_cursor.isNull(_cursorIndexOfOperatorId)) {
          _tmpOperatorId = null;
        } else {
          _tmpOperatorId = _cursor.getString(_cursorIndexOfOperatorId);
        }
        _item.setOperatorId(_tmpOperatorId);
        final String _tmpRefundAmount;
        if (_cursor.isNull(_cursorIndexOfRefundAmount)) {
          _tmpRefundAmount = null;
        } else {
          _tmpRefundAmount = _cursor.getString(_cursorIndexOfRefundAmount);
        }
        _item.setRefundAmount(_tmpRefundAmount);
        final String _tmpApplyRefundAmount;
        if (_cursor.isNull(_cursorIndexOfApplyRefundAmount)) {
          _tmpApplyRefundAmount = null;
        } else {
          _tmpApplyRefundAmount = _cursor.getString(_cursorIndexOfApplyRefundAmount);
        }
        _item.setApplyRefundAmount(_tmpApplyRefundAmount);
        final String _tmpRefundTime;
        if (_cursor.isNull(_cursorIndexOfRefundTime)) {
          _tmpRefundTime = null;
        } else {
          _tmpRefundTime = _cursor.getString(_cursorIndexOfRefundTime);
        }
        _item.setRefundTime(_tmpRefundTime);
        final int _tmpUploadFinish;
        _tmpUploadFinish = _cursor.getInt(_cursorIndexOfUploadFinish);
        _item.setUploadFinish(_tmpUploadFinish);
        final String _tmpShoppingCartItemList;
        if (_cursor.isNull(_cursorIndexOfShoppingCartItemList)) {
          _tmpShoppingCartItemList = null;
        } else {
          _tmpShoppingCartItemList = _cursor.getString(_cursorIndexOfShoppingCartItemList);
        }
        _item.setShoppingCartItemList(ShoppingCartItemBeanConverters.fromString(_tmpShoppingCartItemList));
        final String _tmpPayOrderDetailVOList;
        if (_cursor.isNull(_cursorIndexOfPayOrderDetailVOList)) {
          _tmpPayOrderDetailVOList = null;
        } else {
          _tmpPayOrderDetailVOList = _cursor.getString(_cursorIndexOfPayOrderDetailVOList);
        }
        _item.setPayOrderDetailVOList(TradePayDetailInfoConverters.fromString(_tmpPayOrderDetailVOList));
        final String _tmpTicketFund;
        if (_cursor.isNull(_cursorIndexOfTicketFund)) {
          _tmpTicketFund = null;
        } else {
          _tmpTicketFund = _cursor.getString(_cursorIndexOfTicketFund);
        }
        _item.setTicketFund(TicketFundBeanConverters.fromString(_tmpTicketFund));
        final String _tmpRejectReasonId;
        if (_cursor.isNull(_cursorIndexOfRejectReasonId)) {
          _tmpRejectReasonId = null;
        } else {
          _tmpRejectReasonId = _cursor.getString(_cursorIndexOfRejectReasonId);
        }
        _item.setRejectReasonId(_tmpRejectReasonId);
        final String _tmpPhone;
        if (_cursor.isNull(_cursorIndexOfPhone)) {
          _tmpPhone = null;
        } else {
          _tmpPhone = _cursor.getString(_cursorIndexOfPhone);
        }
        _item.setPhone(_tmpPhone);
        final int _tmpStatus;
        _tmpStatus = _cursor.getInt(_cursorIndexOfStatus);
        _item.setStatus(_tmpStatus);
        final String _tmpStaffVO;
        if (_cursor.isNull(_cursorIndexOfStaffVO)) {
          _tmpStaffVO = null;
        } else {
          _tmpStaffVO = _cursor.getString(_cursorIndexOfStaffVO);
        }
        _item.setStaffVO(StaffVOConverters.fromString(_tmpStaffVO));
        final int _tmpRefundItemSaleType;
        _tmpRefundItemSaleType = _cursor.getInt(_cursorIndexOfRefundItemSaleType);
        _item.setRefundItemSaleType(_tmpRefundItemSaleType);
        _result.add(_item);
      }
      // With no pending rows this returns an empty list.
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Returns up to 50 pending rows whose refundTime lies more than one minute before the given
   * time, leaving very recent refunds out.
   */
  @Override
  public List<RefundBillsInfo> getRefundOrderNotUpload(final long currentTimeMillis) {
    // The placeholder is the caller's clock in milliseconds, and SQLite subtracts refundTime
    // numerically, so a row qualifies only once more than 60*1000 = 60000 ms have passed. With
    // 1000000 bound, a refundTime of 930000 gives 70000 and is returned, while 950000 gives 50000
    // and waits for a later call. A refundTime stored as text is converted to a number for the
    // subtraction.
    final String _sql = "SELECT * FROM refundBills WHERE uploadFinish = 0 AND (? - refundTime > 60 *1000) LIMIT 0,50";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // Bound as a long because the SQL does arithmetic with it; it is not compared as text.
    _statement.bindLong(_argIndex, currentTimeMillis);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "_ID");
      final int _cursorIndexOfFlowCode = CursorUtil.getColumnIndexOrThrow(_cursor, "flowCode");
      final int _cursorIndexOfPlatformTenantId = CursorUtil.getColumnIndexOrThrow(_cursor, "platformTenantId");
      final int _cursorIndexOfTenantId = CursorUtil.getColumnIndexOrThrow(_cursor, "tenantId");
      final int _cursorIndexOfStallName = CursorUtil.getColumnIndexOrThrow(_cursor, "stallName");
      final int _cursorIndexOfPosCode = CursorUtil.getColumnIndexOrThrow(_cursor, "posCode");
      final int _cursorIndexOfSellerId = CursorUtil.getColumnIndexOrThrow(_cursor, "sellerId");
      final int _cursorIndexOfEquipmentId = CursorUtil.getColumnIndexOrThrow(_cursor, "equipmentId");
      final int _cursorIndexOfCashierId = CursorUtil.getColumnIndexOrThrow(_cursor, "cashierId");
      final int _cursorIndexOfCashierCode = CursorUtil.getColumnIndexOrThrow(_cursor, "cashierCode");
      final int _cursorIndexOfCashierName = CursorUtil.getColumnIndexOrThrow(_cursor, "cashierName");
      final int _cursorIndexOfOperatorId = CursorUtil.getColumnIndexOrThrow(_cursor, "operatorId");
      final int _cursorIndexOfRefundAmount = CursorUtil.getColumnIndexOrThrow(_cursor, "refundAmount");
      final int _cursorIndexOfApplyRefundAmount = CursorUtil.getColumnIndexOrThrow(_cursor, "applyRefundAmount");
      final int _cursorIndexOfRefundTime = CursorUtil.getColumnIndexOrThrow(_cursor, "refundTime");
      final int _cursorIndexOfUploadFinish = CursorUtil.getColumnIndexOrThrow(_cursor, "uploadFinish");
      final int _cursorIndexOfShoppingCartItemList = CursorUtil.getColumnIndexOrThrow(_cursor, "ShoppingCartItem");
      final int _cursorIndexOfPayOrderDetailVOList = CursorUtil.getColumnIndexOrThrow(_cursor, "payOrderDetailVOList");
      final int _cursorIndexOfTicketFund = CursorUtil.getColumnIndexOrThrow(_cursor, "ticketFund");
      final int _cursorIndexOfRejectReasonId = CursorUtil.getColumnIndexOrThrow(_cursor, "rejectReasonId");
      final int _cursorIndexOfPhone = CursorUtil.getColumnIndexOrThrow(_cursor, "phone");
      final int _cursorIndexOfStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "status");
      final int _cursorIndexOfStaffVO = CursorUtil.getColumnIndexOrThrow(_cursor, "staffVO");
      final int _cursorIndexOfRefundItemSaleType = CursorUtil.getColumnIndexOrThrow(_cursor, "refundItemSaleType");
      final List<RefundBillsInfo> _result = new ArrayList<RefundBillsInfo>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final RefundBillsInfo _item;
        _item = new RefundBillsInfo();
        final long _tmp_id;
        _tmp_id = _cursor.getLong(_cursorIndexOfId);
        _item.set_ID(_tmp_id);
        final String _tmpFlowCode;
        if (_cursor.isNull(_cursorIndexOfFlowCode)) {
          _tmpFlowCode = null;
        } else {
          _tmpFlowCode = _cursor.getString(_cursorIndexOfFlowCode);
        }
        _item.setFlowCode(_tmpFlowCode);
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
        final String _tmpOperatorId;
        if (_cursor.isNull(_cursorIndexOfOperatorId)) {
          _tmpOperatorId = null;
        } else {
          _tmpOperatorId = _cursor.getString(_cursorIndexOfOperatorId);
        }
        _item.setOperatorId(_tmpOperatorId);
        final String _tmpRefundAmount;
        if (_cursor.isNull(_cursorIndexOfRefundAmount)) {
          _tmpRefundAmount = null;
        } else {
          _tmpRefundAmount = _cursor.getString(_cursorIndexOfRefundAmount);
        }
        _item.setRefundAmount(_tmpRefundAmount);
        final String _tmpApplyRefundAmount;
        if (_cursor.isNull(_cursorIndexOfApplyRefundAmount)) {
          _tmpApplyRefundAmount = null;
        } else {
          _tmpApplyRefundAmount = _cursor.getString(_cursorIndexOfApplyRefundAmount);
        }
        _item.setApplyRefundAmount(_tmpApplyRefundAmount);
        final String _tmpRefundTime;
        if (_cursor.isNull(_cursorIndexOfRefundTime)) {
          _tmpRefundTime = null;
        } else {
          // Although the filter above treats refundTime as a number, it comes back into the bean
          // as a String.
          _tmpRefundTime = _cursor.getString(_cursorIndexOfRefundTime);
        }
        _item.setRefundTime(_tmpRefundTime);
        final int _tmpUploadFinish;
        _tmpUploadFinish = _cursor.getInt(_cursorIndexOfUploadFinish);
        _item.setUploadFinish(_tmpUploadFinish);
        final String _tmpShoppingCartItemList;
        if (_cursor.isNull(_cursorIndexOfShoppingCartItemList)) {
          _tmpShoppingCartItemList = null;
        } else {
          _tmpShoppingCartItemList = _cursor.getString(_cursorIndexOfShoppingCartItemList);
        }
        _item.setShoppingCartItemList(ShoppingCartItemBeanConverters.fromString(_tmpShoppingCartItemList));
        final String _tmpPayOrderDetailVOList;
        if (_cursor.isNull(_cursorIndexOfPayOrderDetailVOList)) {
          _tmpPayOrderDetailVOList = null;
        } else {
          _tmpPayOrderDetailVOList = _cursor.getString(_cursorIndexOfPayOrderDetailVOList);
        }
        _item.setPayOrderDetailVOList(TradePayDetailInfoConverters.fromString(_tmpPayOrderDetailVOList));
        final String _tmpTicketFund;
        if (_cursor.isNull(_cursorIndexOfTicketFund)) {
          _tmpTicketFund = null;
        } else {
          _tmpTicketFund = _cursor.getString(_cursorIndexOfTicketFund);
        }
        _item.setTicketFund(TicketFundBeanConverters.fromString(_tmpTicketFund));
        final String _tmpRejectReasonId;
        if (_cursor.isNull(_cursorIndexOfRejectReasonId)) {
          _tmpRejectReasonId = null;
        } else {
          _tmpRejectReasonId = _cursor.getString(_cursorIndexOfRejectReasonId);
        }
        _item.setRejectReasonId(_tmpRejectReasonId);
        final String _tmpPhone;
        if (_cursor.isNull(_cursorIndexOfPhone)) {
          _tmpPhone = null;
        } else {
          _tmpPhone = _cursor.getString(_cursorIndexOfPhone);
        }
        _item.setPhone(_tmpPhone);
        final int _tmpStatus;
        _tmpStatus = _cursor.getInt(_cursorIndexOfStatus);
        _item.setStatus(_tmpStatus);
        final String _tmpStaffVO;
        if (_cursor.isNull(_cursorIndexOfStaffVO)) {
          _tmpStaffVO = null;
        } else {
          _tmpStaffVO = _cursor.getString(_cursorIndexOfStaffVO);
        }
        _item.setStaffVO(StaffVOConverters.fromString(_tmpStaffVO));
        final int _tmpRefundItemSaleType;
        _tmpRefundItemSaleType = _cursor.getInt(_cursorIndexOfRefundItemSaleType);
        _item.setRefundItemSaleType(_tmpRefundItemSaleType);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Lists one tenant's refunds in a refundTime range whose flowCode matches a LIKE pattern, newest
   * first, with no row limit.
   */
  @Override
  public List<RefundBillsInfo> getRefundOrderByTimeAndFlowCode(final String tenantId,
      final String startTime, final String endTime, final String flowCode) {
    // BETWEEN includes both ends. flowCode LIKE ? treats the argument as a pattern: the caller
    // supplies % or _ wildcards for a partial match, while plain text matches whole values,
    // ignoring case for ASCII letters. ORDER BY refundTime DESC puts the largest refundTime first.
    final String _sql = "SELECT * FROM refundBills WHERE tenantId = ? AND refundTime BETWEEN ? AND ? AND flowCode LIKE ? ORDER BY refundTime DESC";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 4);
    int _argIndex = 1;
    // A null tenantId binds NULL, and tenantId = NULL is never true, so the result is empty.
    if (tenantId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, tenantId);
    }
    _argIndex = 2;
    // startTime and endTime are bound as text. If refundTime is stored as text, BETWEEN compares
    // characters, so "100" sorts before "99"; the bounds must use the same width and format as the
    // stored values.
    if (startTime == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, startTime);
    }
    _argIndex = 3;
    if (endTime == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, endTime);
    }
    _argIndex = 4;
    // A null pattern makes LIKE yield NULL, which filters out every row.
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
      final int _cursorIndexOfPlatformTenantId = CursorUtil.getColumnIndexOrThrow(_cursor, "platformTenantId");
      final int _cursorIndexOfTenantId = CursorUtil.getColumnIndexOrThrow(_cursor, "tenantId");
      final int _cursorIndexOfStallName = CursorUtil.getColumnIndexOrThrow(_cursor, "stallName");
      final int _cursorIndexOfPosCode = CursorUtil.getColumnIndexOrThrow(_cursor, "posCode");
      final int _cursorIndexOfSellerId = CursorUtil.getColumnIndexOrThrow(_cursor, "sellerId");
      final int _cursorIndexOfEquipmentId = CursorUtil.getColumnIndexOrThrow(_cursor, "equipmentId");
      final int _cursorIndexOfCashierId = CursorUtil.getColumnIndexOrThrow(_cursor, "cashierId");
      final int _cursorIndexOfCashierCode = CursorUtil.getColumnIndexOrThrow(_cursor, "cashierCode");
      final int _cursorIndexOfCashierName = CursorUtil.getColumnIndexOrThrow(_cursor, "cashierName");
      final int _cursorIndexOfOperatorId = CursorUtil.getColumnIndexOrThrow(_cursor, "operatorId");
      final int _cursorIndexOfRefundAmount = CursorUtil.getColumnIndexOrThrow(_cursor, "refundAmount");
      final int _cursorIndexOfApplyRefundAmount = CursorUtil.getColumnIndexOrThrow(_cursor, "applyRefundAmount");
      final int _cursorIndexOfRefundTime = CursorUtil.getColumnIndexOrThrow(_cursor, "refundTime");
      final int _cursorIndexOfUploadFinish = CursorUtil.getColumnIndexOrThrow(_cursor, "uploadFinish");
      final int _cursorIndexOfShoppingCartItemList = CursorUtil.getColumnIndexOrThrow(_cursor, "ShoppingCartItem");
      final int _cursorIndexOfPayOrderDetailVOList = CursorUtil.getColumnIndexOrThrow(_cursor, "payOrderDetailVOList");
      final int _cursorIndexOfTicketFund = CursorUtil.getColumnIndexOrThrow(_cursor, "ticketFund");
      final int _cursorIndexOfRejectReasonId = CursorUtil.getColumnIndexOrThrow(_cursor, "rejectReasonId");
      final int _cursorIndexOfPhone = CursorUtil.getColumnIndexOrThrow(_cursor, "phone");
      final int _cursorIndexOfStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "status");
      final int _cursorIndexOfStaffVO = CursorUtil.getColumnIndexOrThrow(_cursor, "staffVO");
      final int _cursorIndexOfRefundItemSaleType = CursorUtil.getColumnIndexOrThrow(_cursor, "refundItemSaleType");
      final List<RefundBillsInfo> _result = new ArrayList<RefundBillsInfo>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final RefundBillsInfo _item;
        _item = new RefundBillsInfo();
        final long _tmp_id;
        _tmp_id = _cursor.getLong(_cursorIndexOfId);
        _item.set_ID(_tmp_id);
        final String _tmpFlowCode;
        if (_cursor.isNull(_cursorIndexOfFlowCode)) {
          _tmpFlowCode = null;
        } else {
          _tmpFlowCode = _cursor.getString(_cursorIndexOfFlowCode);
        }
        _item.setFlowCode(_tmpFlowCode);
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
        final String _tmpOperatorId;
        if (_cursor.isNull(_cursorIndexOfOperatorId)) {
          _tmpOperatorId = null;
        } else {
          _tmpOperatorId = _cursor.getString(_cursorIndexOfOperatorId);
        }
        _item.setOperatorId(_tmpOperatorId);
        final String _tmpRefundAmount;
        if (_cursor.isNull(_cursorIndexOfRefundAmount)) {
          _tmpRefundAmount = null;
        } else {
          _tmpRefundAmount = _cursor.getString(_cursorIndexOfRefundAmount);
        }
        _item.setRefundAmount(_tmpRefundAmount);
        final String _tmpApplyRefundAmount;
        if (_cursor.isNull(_cursorIndexOfApplyRefundAmount)) {
          _tmpApplyRefundAmount = null;
        } else {
          _tmpApplyRefundAmount = _cursor.getString(_cursorIndexOfApplyRefundAmount);
        }
        _item.setApplyRefundAmount(_tmpApplyRefundAmount);
        final String _tmpRefundTime;
        if (_cursor.isNull(_cursorIndexOfRefundTime)) {
          _tmpRefundTime = null;
        } else {
          _tmpRefundTime = _cursor.getString(_cursorIndexOfRefundTime);
        }
        _item.setRefundTime(_tmpRefundTime);
        final int _tmpUploadFinish;
        _tmpUploadFinish = _cursor.getInt(_cursorIndexOfUploadFinish);
        _item.setUploadFinish(_tmpUploadFinish);
        final String _tmpShoppingCartItemList;
        if (_cursor.isNull(_cursorIndexOfShoppingCartItemList)) {
          _tmpShoppingCartItemList = null;
        } else {
          _tmpShoppingCartItemList = _cursor.getString(_cursorIndexOfShoppingCartItemList);
        }
        _item.setShoppingCartItemList(ShoppingCartItemBeanConverters.fromString(_tmpShoppingCartItemList));
        final String _tmpPayOrderDetailVOList;
        if (_cursor.isNull(_cursorIndexOfPayOrderDetailVOList)) {
          _tmpPayOrderDetailVOList = null;
        } else {
          _tmpPayOrderDetailVOList = _cursor.getString(_cursorIndexOfPayOrderDetailVOList);
        }
        _item.setPayOrderDetailVOList(TradePayDetailInfoConverters.fromString(_tmpPayOrderDetailVOList));
        final String _tmpTicketFund;
        if (_cursor.isNull(_cursorIndexOfTicketFund)) {
          _tmpTicketFund = null;
        } else {
          _tmpTicketFund = _cursor.getString(_cursorIndexOfTicketFund);
        }
        _item.setTicketFund(TicketFundBeanConverters.fromString(_tmpTicketFund));
        final String _tmpRejectReasonId;
        if (_cursor.isNull(_cursorIndexOfRejectReasonId)) {
          _tmpRejectReasonId = null;
        } else {
          _tmpRejectReasonId = _cursor.getString(_cursorIndexOfRejectReasonId);
        }
        _item.setRejectReasonId(_tmpRejectReasonId);
        final String _tmpPhone;
        if (_cursor.isNull(_cursorIndexOfPhone)) {
          _tmpPhone = null;
        } else {
          _tmpPhone = _cursor.getString(_cursorIndexOfPhone);
        }
        _item.setPhone(_tmpPhone);
        final int _tmpStatus;
        _tmpStatus = _cursor.getInt(_cursorIndexOfStatus);
        _item.setStatus(_tmpStatus);
        final String _tmpStaffVO;
        if (_cursor.isNull(_cursorIndexOfStaffVO)) {
          _tmpStaffVO = null;
        } else {
          _tmpStaffVO = _cursor.getString(_cursorIndexOfStaffVO);
        }
        _item.setStaffVO(StaffVOConverters.fromString(_tmpStaffVO));
        final int _tmpRefundItemSaleType;
        _tmpRefundItemSaleType = _cursor.getInt(_cursorIndexOfRefundItemSaleType);
        _item.setRefundItemSaleType(_tmpRefundItemSaleType);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Like the flowCode search, but a row also matches when its phone equals the given phone
   * exactly, within the same tenant and time range.
   */
  @Override
  public List<RefundBillsInfo> getRefundOrderByTimeAndFlowCodeOrPhone(final String tenantId,
      final String startTime, final String endTime, final String flowCode, final String phone) {
    // The parentheses matter: AND binds tighter than OR, so without them a phone match would
    // bypass the tenant and time filters. phone uses exact equality while flowCode uses LIKE.
    final String _sql = "SELECT * FROM refundBills WHERE tenantId = ? AND refundTime BETWEEN ? AND ? AND (flowCode LIKE ? OR phone = ?) ORDER BY refundTime DESC";
    // Five placeholders, bound in the order the SQL names them: tenantId, startTime, endTime,
    // flowCode, phone.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 5);
    int _argIndex = 1;
    if (tenantId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, tenantId);
    }
    _argIndex = 2;
    if (startTime == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, startTime);
    }
    _argIndex = 3;
    if (endTime == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, endTime);
    }
    _argIndex = 4;
    if (flowCode == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, flowCode);
    }
    _argIndex = 5;
    // With phone null, phone = NULL is never true, so rows match on flowCode alone. Likewise a
    // null flowCode leaves phone equality as the only test.
    if (phone == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, phone);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "_ID");
      final int _cursorIndexOfFlowCode = CursorUtil.getColumnIndexOrThrow(_cursor, "flowCode");
      final int _cursorIndexOfPlatformTenantId = CursorUtil.getColumnIndexOrThrow(_cursor, "platformTenantId");
      final int _cursorIndexOfTenantId = CursorUtil.getColumnIndexOrThrow(_cursor, "tenantId");
      final int _cursorIndexOfStallName = CursorUtil.getColumnIndexOrThrow(_cursor, "stallName");
      final int _cursorIndexOfPosCode = CursorUtil.getColumnIndexOrThrow(_cursor, "posCode");
      final int _cursorIndexOfSellerId = CursorUtil.getColumnIndexOrThrow(_cursor, "sellerId");
      final int _cursorIndexOfEquipmentId = CursorUtil.getColumnIndexOrThrow(_cursor, "equipmentId");
      final int _cursorIndexOfCashierId = CursorUtil.getColumnIndexOrThrow(_cursor, "cashierId");
      final int _cursorIndexOfCashierCode = CursorUtil.getColumnIndexOrThrow(_cursor, "cashierCode");
      final int _cursorIndexOfCashierName = CursorUtil.getColumnIndexOrThrow(_cursor, "cashierName");
      final int _cursorIndexOfOperatorId = CursorUtil.getColumnIndexOrThrow(_cursor, "operatorId");
      final int _cursorIndexOfRefundAmount = CursorUtil.getColumnIndexOrThrow(_cursor, "refundAmount");
      final int _cursorIndexOfApplyRefundAmount = CursorUtil.getColumnIndexOrThrow(_cursor, "applyRefundAmount");
      final int _cursorIndexOfRefundTime = CursorUtil.getColumnIndexOrThrow(_cursor, "refundTime");
      final int _cursorIndexOfUploadFinish = CursorUtil.getColumnIndexOrThrow(_cursor, "uploadFinish");
      final int _cursorIndexOfShoppingCartItemList = CursorUtil.getColumnIndexOrThrow(_cursor, "ShoppingCartItem");
      final int _cursorIndexOfPayOrderDetailVOList = CursorUtil.getColumnIndexOrThrow(_cursor, "payOrderDetailVOList");
      final int _cursorIndexOfTicketFund = CursorUtil.getColumnIndexOrThrow(_cursor, "ticketFund");
      final int _cursorIndexOfRejectReasonId = CursorUtil.getColumnIndexOrThrow(_cursor, "rejectReasonId");
      final int _cursorIndexOfPhone = CursorUtil.getColumnIndexOrThrow(_cursor, "phone");
      final int _cursorIndexOfStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "status");
      final int _cursorIndexOfStaffVO = CursorUtil.getColumnIndexOrThrow(_cursor, "staffVO");
      final int _cursorIndexOfRefundItemSaleType = CursorUtil.getColumnIndexOrThrow(_cursor, "refundItemSaleType");
      final List<RefundBillsInfo> _result = new ArrayList<RefundBillsInfo>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final RefundBillsInfo _item;
        _item = new RefundBillsInfo();
        final long _tmp_id;
        _tmp_id = _cursor.getLong(_cursorIndexOfId);
        _item.set_ID(_tmp_id);
        final String _tmpFlowCode;
        if (_cursor.isNull(_cursorIndexOfFlowCode)) {
          _tmpFlowCode = null;
        } else {
          _tmpFlowCode = _cursor.getString(_cursorIndexOfFlowCode);
        }
        _item.setFlowCode(_tmpFlowCode);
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
        final String _tmpOperatorId;
        if (_cursor.isNull(_cursorIndexOfOperatorId)) {
          _tmpOperatorId = null;
        } else {
          _tmpOperatorId = _cursor.getString(_cursorIndexOfOperatorId);
        }
        _item.setOperatorId(_tmpOperatorId);
        final String _tmpRefundAmount;
        if (_cursor.isNull(_cursorIndexOfRefundAmount)) {
          _tmpRefundAmount = null;
        } else {
          _tmpRefundAmount = _cursor.getString(_cursorIndexOfRefundAmount);
        }
        _item.setRefundAmount(_tmpRefundAmount);
        final String _tmpApplyRefundAmount;
        if (_cursor.isNull(_cursorIndexOfApplyRefundAmount)) {
          _tmpApplyRefundAmount = null;
        } else {
          _tmpApplyRefundAmount = _cursor.getString(_cursorIndexOfApplyRefundAmount);
        }
        _item.setApplyRefundAmount(_tmpApplyRefundAmount);
        final String _tmpRefundTime;
        if (_cursor.isNull(_cursorIndexOfRefundTime)) {
          _tmpRefundTime = null;
        } else {
          _tmpRefundTime = _cursor.getString(_cursorIndexOfRefundTime);
        }
        _item.setRefundTime(_tmpRefundTime);
        final int _tmpUploadFinish;
        _tmpUploadFinish = _cursor.getInt(_cursorIndexOfUploadFinish);
        _item.setUploadFinish(_tmpUploadFinish);
        final String _tmpShoppingCartItemList;
        if (_cursor.isNull(_cursorIndexOfShoppingCartItemList)) {
          _tmpShoppingCartItemList = null;
        } else {
          _tmpShoppingCartItemList = _cursor.getString(_cursorIndexOfShoppingCartItemList);
        }
        _item.setShoppingCartItemList(ShoppingCartItemBeanConverters.fromString(_tmpShoppingCartItemList));
        final String _tmpPayOrderDetailVOList;
        if (_cursor.isNull(_cursorIndexOfPayOrderDetailVOList)) {
          _tmpPayOrderDetailVOList = null;
        } else {
          _tmpPayOrderDetailVOList = _cursor.getString(_cursorIndexOfPayOrderDetailVOList);
        }
        _item.setPayOrderDetailVOList(TradePayDetailInfoConverters.fromString(_tmpPayOrderDetailVOList));
        final String _tmpTicketFund;
        if (_cursor.isNull(_cursorIndexOfTicketFund)) {
          _tmpTicketFund = null;
        } else {
          _tmpTicketFund = _cursor.getString(_cursorIndexOfTicketFund);
        }
        _item.setTicketFund(TicketFundBeanConverters.fromString(_tmpTicketFund));
        final String _tmpRejectReasonId;
        if (_cursor.isNull(_cursorIndexOfRejectReasonId)) {
          _tmpRejectReasonId = null;
        } else {
          _tmpRejectReasonId = _cursor.getString(_cursorIndexOfRejectReasonId);
        }
        _item.setRejectReasonId(_tmpRejectReasonId);
        final String _tmpPhone;
        if (_cursor.isNull(_cursorIndexOfPhone)) {
          _tmpPhone = null;
        } else {
          _tmpPhone = _cursor.getString(_cursorIndexOfPhone);
        }
        _item.setPhone(_tmpPhone);
        final int _tmpStatus;
        _tmpStatus = _cursor.getInt(_cursorIndexOfStatus);
        _item.setStatus(_tmpStatus);
        final String _tmpStaffVO;
        if (_cursor.isNull(_cursorIndexOfStaffVO)) {
          _tmpStaffVO = null;
        } else {
          _tmpStaffVO = _cursor.getString(_cursorIndexOfStaffVO);
        }
        _item.setStaffVO(StaffVOConverters.fromString(_tmpStaffVO));
        final int _tmpRefundItemSaleType;
        _tmpRefundItemSaleType = _cursor.getInt(_cursorIndexOfRefundItemSaleType);
        _item.setRefundItemSaleType(_tmpRefundItemSaleType);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Returns all of one tenant's refunds whose refundTime lies in the inclusive range, newest
   * first. There is no row limit, so a wide range loads every matching row into memory.
   */
  @Override
  public List<RefundBillsInfo> getRefundOrderByTime(final String tenantId, final String startTime,
      final String endTime) {
    final String _sql = "SELECT * FROM refundBills WHERE tenantId = ? AND refundTime BETWEEN ? AND ? ORDER BY refundTime DESC";
    // Three arguments: tenantId, startTime and endTime, bound as text in that order.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 3);
    int _argIndex = 1;
    if (tenantId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, tenantId);
    }
    _argIndex = 2;
    if (startTime == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, startTime);
    }
    _argIndex = 3;
    if (endTime == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, endTime);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "_ID");
      final int _cursorIndexOfFlowCode = CursorUtil.getColumnIndexOrThrow(_cursor, "flowCode");
      final int _cursorIndexOfPlatformTenantId = CursorUtil.getColumnIndexOrThrow(_cursor, "platformTenantId");
      final int _cursorIndexOfTenantId = CursorUtil.getColumnIndexOrThrow(_cursor, "tenantId");
      final int _cursorIndexOfStallName = CursorUtil.getColumnIndexOrThrow(_cursor, "stallName");
      final int _cursorIndexOfPosCode = CursorUtil.getColumnIndexOrThrow(_cursor, "posCode");
      final int _cursorIndexOfSellerId = CursorUtil.getColumnIndexOrThrow(_cursor, "sellerId");
      final int _cursorIndexOfEquipmentId = CursorUtil.getColumnIndexOrThrow(_cursor, "equipmentId");
      final int _cursorIndexOfCashierId = CursorUtil.getColumnIndexOrThrow(_cursor, "cashierId");
      final int _cursorIndexOfCashierCode = CursorUtil.getColumnIndexOrThrow(_cursor, "cashierCode");
      final int _cursorIndexOfCashierName = CursorUtil.getColumnIndexOrThrow(_cursor, "cashierName");
      final int _cursorIndexOfOperatorId = CursorUtil.getColumnIndexOrThrow(_cursor, "operatorId");
      final int _cursorIndexOfRefundAmount = CursorUtil.getColumnIndexOrThrow(_cursor, "refundAmount");
      final int _cursorIndexOfApplyRefundAmount = CursorUtil.getColumnIndexOrThrow(_cursor, "applyRefundAmount");
      final int _cursorIndexOfRefundTime = CursorUtil.getColumnIndexOrThrow(_cursor, "refundTime");
      final int _cursorIndexOfUploadFinish = CursorUtil.getColumnIndexOrThrow(_cursor, "uploadFinish");
      final int _cursorIndexOfShoppingCartItemList = CursorUtil.getColumnIndexOrThrow(_cursor, "ShoppingCartItem");
      final int _cursorIndexOfPayOrderDetailVOList = CursorUtil.getColumnIndexOrThrow(_cursor, "payOrderDetailVOList");
      final int _cursorIndexOfTicketFund = CursorUtil.getColumnIndexOrThrow(_cursor, "ticketFund");
      final int _cursorIndexOfRejectReasonId = CursorUtil.getColumnIndexOrThrow(_cursor, "rejectReasonId");
      final int _cursorIndexOfPhone = CursorUtil.getColumnIndexOrThrow(_cursor, "phone");
      final int _cursorIndexOfStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "status");
      final int _cursorIndexOfStaffVO = CursorUtil.getColumnIndexOrThrow(_cursor, "staffVO");
      final int _cursorIndexOfRefundItemSaleType = CursorUtil.getColumnIndexOrThrow(_cursor, "refundItemSaleType");
      final List<RefundBillsInfo> _result = new ArrayList<RefundBillsInfo>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final RefundBillsInfo _item;
        _item = new RefundBillsInfo();
        final long _tmp_id;
        _tmp_id = _cursor.getLong(_cursorIndexOfId);
        _item.set_ID(_tmp_id);
        final String _tmpFlowCode;
        if (_cursor.isNull(_cursorIndexOfFlowCode)) {
          _tmpFlowCode = null;
        } else {
          _tmpFlowCode = _cursor.getString(_cursorIndexOfFlowCode);
        }
        _item.setFlowCode(_tmpFlowCode);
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
        final String _tmpOperatorId;
        if (_cursor.isNull(_cursorIndexOfOperatorId)) {
          _tmpOperatorId = null;
        } else {
          _tmpOperatorId = _cursor.getString(_cursorIndexOfOperatorId);
        }
        _item.setOperatorId(_tmpOperatorId);
        final String _tmpRefundAmount;
        if (_cursor.isNull(_cursorIndexOfRefundAmount)) {
          _tmpRefundAmount = null;
        } else {
          _tmpRefundAmount = _cursor.getString(_cursorIndexOfRefundAmount);
        }
        _item.setRefundAmount(_tmpRefundAmount);
        final String _tmpApplyRefundAmount;
        if (_cursor.isNull(_cursorIndexOfApplyRefundAmount)) {
          _tmpApplyRefundAmount = null;
        } else {
          _tmpApplyRefundAmount = _cursor.getString(_cursorIndexOfApplyRefundAmount);
        }
        _item.setApplyRefundAmount(_tmpApplyRefundAmount);
        final String _tmpRefundTime;
        if (_cursor.isNull(_cursorIndexOfRefundTime)) {
          _tmpRefundTime = null;
        } else {
          _tmpRefundTime = _cursor.getString(_cursorIndexOfRefundTime);
        }
        _item.setRefundTime(_tmpRefundTime);
        final int _tmpUploadFinish;
        _tmpUploadFinish = _cursor.getInt(_cursorIndexOfUploadFinish);
        _item.setUploadFinish(_tmpUploadFinish);
        final String _tmpShoppingCartItemList;
        if (_cursor.isNull(_cursorIndexOfShoppingCartItemList)) {
          _tmpShoppingCartItemList = null;
        } else {
          _tmpShoppingCartItemList = _cursor.getString(_cursorIndexOfShoppingCartItemList);
        }
        _item.setShoppingCartItemList(ShoppingCartItemBeanConverters.fromString(_tmpShoppingCartItemList));
        final String _tmpPayOrderDetailVOList;
        if (_cursor.isNull(_cursorIndexOfPayOrderDetailVOList)) {
          _tmpPayOrderDetailVOList = null;
        } else {
          _tmpPayOrderDetailVOList = _cursor.getString(_cursorIndexOfPayOrderDetailVOList);
        }
        _item.setPayOrderDetailVOList(TradePayDetailInfoConverters.fromString(_tmpPayOrderDetailVOList));
        final String _tmpTicketFund;
        if (_cursor.isNull(_cursorIndexOfTicketFund)) {
          _tmpTicketFund = null;
        } else {
          _tmpTicketFund = _cursor.getString(_cursorIndexOfTicketFund);
        }
        _item.setTicketFund(TicketFundBeanConverters.fromString(_tmpTicketFund));
        final String _tmpRejectReasonId;
        if (_cursor.isNull(_cursorIndexOfRejectReasonId)) {
          _tmpRejectReasonId = null;
        } else {
          _tmpRejectReasonId = _cursor.getString(_cursorIndexOfRejectReasonId);
        }
        _item.setRejectReasonId(_tmpRejectReasonId);
        final String _tmpPhone;
        if (_cursor.isNull(_cursorIndexOfPhone)) {
          _tmpPhone = null;
        } else {
          _tmpPhone = _cursor.getString(_cursorIndexOfPhone);
        }
        _item.setPhone(_tmpPhone);
        final int _tmpStatus;
        _tmpStatus = _cursor.getInt(_cursorIndexOfStatus);
        _item.setStatus(_tmpStatus);
        final String _tmpStaffVO;
        if (_cursor.isNull(_cursorIndexOfStaffVO)) {
          _tmpStaffVO = null;
        } else {
          _tmpStaffVO = _cursor.getString(_cursorIndexOfStaffVO);
        }
        _item.setStaffVO(StaffVOConverters.fromString(_tmpStaffVO));
        final int _tmpRefundItemSaleType;
        _tmpRefundItemSaleType = _cursor.getInt(_cursorIndexOfRefundItemSaleType);
        _item.setRefundItemSaleType(_tmpRefundItemSaleType);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Returns up to 50 rows whose status is positive and not 14, in no set order.
   */
  @Override
  public List<RefundBillsInfo> getNotRefundedOrder() {
    // Both tests must pass. Statuses 0, 3 and 14 give only the row with 3, and a negative status
    // is also left out. uploadFinish is not checked here.
    final String _sql = "SELECT * FROM refundBills WHERE status > 0 AND status != 14 LIMIT 0,50";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "_ID");
      final int _cursorIndexOfFlowCode = CursorUtil.getColumnIndexOrThrow(_cursor, "flowCode");
      final int _cursorIndexOfPlatformTenantId = CursorUtil.getColumnIndexOrThrow(_cursor, "platformTenantId");
      final int _cursorIndexOfTenantId = CursorUtil.getColumnIndexOrThrow(_cursor, "tenantId");
      final int _cursorIndexOfStallName = CursorUtil.getColumnIndexOrThrow(_cursor, "stallName");
      final int _cursorIndexOfPosCode = CursorUtil.getColumnIndexOrThrow(_cursor, "posCode");
      final int _cursorIndexOfSellerId = CursorUtil.getColumnIndexOrThrow(_cursor, "sellerId");
      final int _cursorIndexOfEquipmentId = CursorUtil.getColumnIndexOrThrow(_cursor, "equipmentId");
      final int _cursorIndexOfCashierId = CursorUtil.getColumnIndexOrThrow(_cursor, "cashierId");
      final int _cursorIndexOfCashierCode = CursorUtil.getColumnIndexOrThrow(_cursor, "cashierCode");
      final int _cursorIndexOfCashierName = CursorUtil.getColumnIndexOrThrow(_cursor, "cashierName");
      final int _cursorIndexOfOperatorId = CursorUtil.getColumnIndexOrThrow(_cursor, "operatorId");
      final int _cursorIndexOfRefundAmount = CursorUtil.getColumnIndexOrThrow(_cursor, "refundAmount");
      final int _cursorIndexOfApplyRefundAmount = CursorUtil.getColumnIndexOrThrow(_cursor, "applyRefundAmount");
      final int _cursorIndexOfRefundTime = CursorUtil.getColumnIndexOrThrow(_cursor, "refundTime");
      final int _cursorIndexOfUploadFinish = CursorUtil.getColumnIndexOrThrow(_cursor, "uploadFinish");
      final int _cursorIndexOfShoppingCartItemList = CursorUtil.getColumnIndexOrThrow(_cursor, "ShoppingCartItem");
      final int _cursorIndexOfPayOrderDetailVOList = CursorUtil.getColumnIndexOrThrow(_cursor, "payOrderDetailVOList");
      final int _cursorIndexOfTicketFund = CursorUtil.getColumnIndexOrThrow(_cursor, "ticketFund");
      final int _cursorIndexOfRejectReasonId = CursorUtil.getColumnIndexOrThrow(_cursor, "rejectReasonId");
      final int _cursorIndexOfPhone = CursorUtil.getColumnIndexOrThrow(_cursor, "phone");
      final int _cursorIndexOfStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "status");
      final int _cursorIndexOfStaffVO = CursorUtil.getColumnIndexOrThrow(_cursor, "staffVO");
      final int _cursorIndexOfRefundItemSaleType = CursorUtil.getColumnIndexOrThrow(_cursor, "refundItemSaleType");
      final List<RefundBillsInfo> _result = new ArrayList<RefundBillsInfo>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final RefundBillsInfo _item;
        _item = new RefundBillsInfo();
        final long _tmp_id;
        _tmp_id = _cursor.getLong(_cursorIndexOfId);
        _item.set_ID(_tmp_id);
        final String _tmpFlowCode;
        if (_cursor.isNull(_cursorIndexOfFlowCode)) {
          _tmpFlowCode = null;
        } else {
          _tmpFlowCode = _cursor.getString(_cursorIndexOfFlowCode);
        }
        _item.setFlowCode(_tmpFlowCode);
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
        final String _tmpOperatorId;
        if (_cursor.isNull(_cursorIndexOfOperatorId)) {
          _tmpOperatorId = null;
        } else {
          _tmpOperatorId = _cursor.getString(_cursorIndexOfOperatorId);
        }
        _item.setOperatorId(_tmpOperatorId);
        final String _tmpRefundAmount;
        if (_cursor.isNull(_cursorIndexOfRefundAmount)) {
          _tmpRefundAmount = null;
        } else {
          _tmpRefundAmount = _cursor.getString(_cursorIndexOfRefundAmount);
        }
        _item.setRefundAmount(_tmpRefundAmount);
        final String _tmpApplyRefundAmount;
        if (_cursor.isNull(_cursorIndexOfApplyRefundAmount)) {
          _tmpApplyRefundAmount = null;
        } else {
          _tmpApplyRefundAmount = _cursor.getString(_cursorIndexOfApplyRefundAmount);
        }
        _item.setApplyRefundAmount(_tmpApplyRefundAmount);
        final String _tmpRefundTime;
        if (_cursor.isNull(_cursorIndexOfRefundTime)) {
          _tmpRefundTime = null;
        } else {
          _tmpRefundTime = _cursor.getString(_cursorIndexOfRefundTime);
        }
        _item.setRefundTime(_tmpRefundTime);
        final int _tmpUploadFinish;
        _tmpUploadFinish = _cursor.getInt(_cursorIndexOfUploadFinish);
        _item.setUploadFinish(_tmpUploadFinish);
        final String _tmpShoppingCartItemList;
        if (_cursor.isNull(_cursorIndexOfShoppingCartItemList)) {
          _tmpShoppingCartItemList = null;
        } else {
          _tmpShoppingCartItemList = _cursor.getString(_cursorIndexOfShoppingCartItemList);
        }
        _item.setShoppingCartItemList(ShoppingCartItemBeanConverters.fromString(_tmpShoppingCartItemList));
        final String _tmpPayOrderDetailVOList;
        if (_cursor.isNull(_cursorIndexOfPayOrderDetailVOList)) {
          _tmpPayOrderDetailVOList = null;
        } else {
          _tmpPayOrderDetailVOList = _cursor.getString(_cursorIndexOfPayOrderDetailVOList);
        }
        _item.setPayOrderDetailVOList(TradePayDetailInfoConverters.fromString(_tmpPayOrderDetailVOList));
        final String _tmpTicketFund;
        if (_cursor.isNull(_cursorIndexOfTicketFund)) {
          _tmpTicketFund = null;
        } else {
          _tmpTicketFund = _cursor.getString(_cursorIndexOfTicketFund);
        }
        _item.setTicketFund(TicketFundBeanConverters.fromString(_tmpTicketFund));
        final String _tmpRejectReasonId;
        if (_cursor.isNull(_cursorIndexOfRejectReasonId)) {
          _tmpRejectReasonId = null;
        } else {
          _tmpRejectReasonId = _cursor.getString(_cursorIndexOfRejectReasonId);
        }
        _item.setRejectReasonId(_tmpRejectReasonId);
        final String _tmpPhone;
        if (_cursor.isNull(_cursorIndexOfPhone)) {
          _tmpPhone = null;
        } else {
          _tmpPhone = _cursor.getString(_cursorIndexOfPhone);
        }
        _item.setPhone(_tmpPhone);
        final int _tmpStatus;
        _tmpStatus = _cursor.getInt(_cursorIndexOfStatus);
        // The returned beans all carry a status above 0 other than 14, as the WHERE clause
        // requires.
        _item.setStatus(_tmpStatus);
        final String _tmpStaffVO;
        if (_cursor.isNull(_cursorIndexOfStaffVO)) {
          _tmpStaffVO = null;
        } else {
          _tmpStaffVO = _cursor.getString(_cursorIndexOfStaffVO);
        }
        _item.setStaffVO(StaffVOConverters.fromString(_tmpStaffVO));
        final int _tmpRefundItemSaleType;
        _tmpRefundItemSaleType = _cursor.getInt(_cursorIndexOfRefundItemSaleType);
        _item.setRefundItemSaleType(_tmpRefundItemSaleType);
        _result.add(_item);
      }
      // Holds at most 50 beans and may be empty.
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Pages through one tenant's refunds in an inclusive refundTime range, newest first, returning
   * at most count rows after skipping offset rows.
   */
  @Override
  public List<RefundBillsInfo> getRefundOrderByTimeWithLimit(final String tenantId,
      final String startTime, final String endTime, final int offset, final int count) {
    // LIMIT ?, ? takes the offset then the count. Offset 20 with count 10 skips the 20 newest rows
    // in range and returns the next 10. A negative count removes the upper bound in SQLite. Rows
    // with equal refundTime have no further sort key, so their relative order can differ between
    // page queries.
    final String _sql = "SELECT * FROM refundBills WHERE tenantId = ? AND refundTime BETWEEN ? AND ? ORDER BY refundTime DESC LIMIT ?, ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 5);
    int _argIndex = 1;
    if (tenantId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, tenantId);
    }
    _argIndex = 2;
    if (startTime == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, startTime);
    }
    _argIndex = 3;
    if (endTime == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, endTime);
    }
    _argIndex = 4;
    // The int offset is bound as a long at index 4, right after the three text arguments.
    _statement.bindLong(_argIndex, offset);
    _argIndex = 5;
    // count goes to index 5, the second LIMIT value; a count of 0 returns an empty list.
    _statement.bindLong(_argIndex, count);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "_ID");
      final int _cursorIndexOfFlowCode = CursorUtil.getColumnIndexOrThrow(_cursor, "flowCode");
      final int _cursorIndexOfPlatformTenantId = CursorUtil.getColumnIndexOrThrow(_cursor, "platformTenantId");
      final int _cursorIndexOfTenantId = CursorUtil.getColumnIndexOrThrow(_cursor, "tenantId");
      final int _cursorIndexOfStallName = CursorUtil.getColumnIndexOrThrow(_cursor, "stallName");
      final int _cursorIndexOfPosCode = CursorUtil.getColumnIndexOrThrow(_cursor, "posCode");
      final int _cursorIndexOfSellerId = CursorUtil.getColumnIndexOrThrow(_cursor, "sellerId");
      final int _cursorIndexOfEquipmentId = CursorUtil.getColumnIndexOrThrow(_cursor, "equipmentId");
      final int _cursorIndexOfCashierId = CursorUtil.getColumnIndexOrThrow(_cursor, "cashierId");
      final int _cursorIndexOfCashierCode = CursorUtil.getColumnIndexOrThrow(_cursor, "cashierCode");
      final int _cursorIndexOfCashierName = CursorUtil.getColumnIndexOrThrow(_cursor, "cashierName");
      final int _cursorIndexOfOperatorId = CursorUtil.getColumnIndexOrThrow(_cursor, "operatorId");
      final int _cursorIndexOfRefundAmount = CursorUtil.getColumnIndexOrThrow(_cursor, "refundAmount");
      final int _cursorIndexOfApplyRefundAmount = CursorUtil.getColumnIndexOrThrow(_cursor, "applyRefundAmount");
      final int _cursorIndexOfRefundTime = CursorUtil.getColumnIndexOrThrow(_cursor, "refundTime");
      final int _cursorIndexOfUploadFinish = CursorUtil.getColumnIndexOrThrow(_cursor, "uploadFinish");
      final int _cursorIndexOfShoppingCartItemList = CursorUtil.getColumnIndexOrThrow(_cursor, "ShoppingCartItem");
      final int _cursorIndexOfPayOrderDetailVOList = CursorUtil.getColumnIndexOrThrow(_cursor, "payOrderDetailVOList");
      final int _cursorIndexOfTicketFund = CursorUtil.getColumnIndexOrThrow(_cursor, "ticketFund");
      final int _cursorIndexOfRejectReasonId = CursorUtil.getColumnIndexOrThrow(_cursor, "rejectReasonId");
      final int _cursorIndexOfPhone = CursorUtil.getColumnIndexOrThrow(_cursor, "phone");
      final int _cursorIndexOfStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "status");
      final int _cursorIndexOfStaffVO = CursorUtil.getColumnIndexOrThrow(_cursor, "staffVO");
      final int _cursorIndexOfRefundItemSaleType = CursorUtil.getColumnIndexOrThrow(_cursor, "refundItemSaleType");
      final List<RefundBillsInfo> _result = new ArrayList<RefundBillsInfo>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final RefundBillsInfo _item;
        _item = new RefundBillsInfo();
        final long _tmp_id;
        _tmp_id = _cursor.getLong(_cursorIndexOfId);
        _item.set_ID(_tmp_id);
        final String _tmpFlowCode;
        if (_cursor.isNull(_cursorIndexOfFlowCode)) {
          _tmpFlowCode = null;
        } else {
          _tmpFlowCode = _cursor.getString(_cursorIndexOfFlowCode);
        }
        _item.setFlowCode(_tmpFlowCode);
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
        final String _tmpOperatorId;
        if (_cursor.isNull(_cursorIndexOfOperatorId)) {
          _tmpOperatorId = null;
        } else {
          _tmpOperatorId = _cursor.getString(_cursorIndexOfOperatorId);
        }
        _item.setOperatorId(_tmpOperatorId);
        final String _tmpRefundAmount;
        if (_cursor.isNull(_cursorIndexOfRefundAmount)) {
          _tmpRefundAmount = null;
        } else {
          _tmpRefundAmount = _cursor.getString(_cursorIndexOfRefundAmount);
        }
        _item.setRefundAmount(_tmpRefundAmount);
        final String _tmpApplyRefundAmount;
        if (_cursor.isNull(_cursorIndexOfApplyRefundAmount)) {
          _tmpApplyRefundAmount = null;
        } else {
          _tmpApplyRefundAmount = _cursor.getString(_cursorIndexOfApplyRefundAmount);
        }
        _item.setApplyRefundAmount(_tmpApplyRefundAmount);
        final String _tmpRefundTime;
        if (_cursor.isNull(_cursorIndexOfRefundTime)) {
          _tmpRefundTime = null;
        } else {
          _tmpRefundTime = _cursor.getString(_cursorIndexOfRefundTime);
        }
        _item.setRefundTime(_tmpRefundTime);
        final int _tmpUploadFinish;
        _tmpUploadFinish = _cursor.getInt(_cursorIndexOfUploadFinish);
        _item.setUploadFinish(_tmpUploadFinish);
        final String _tmpShoppingCartItemList;
        if (_cursor.isNull(_cursorIndexOfShoppingCartItemList)) {
          _tmpShoppingCartItemList = null;
        } else {
          _tmpShoppingCartItemList = _cursor.getString(_cursorIndexOfShoppingCartItemList);
        }
        _item.setShoppingCartItemList(ShoppingCartItemBeanConverters.fromString(_tmpShoppingCartItemList));
        final String _tmpPayOrderDetailVOList;
        if (_cursor.isNull(_cursorIndexOfPayOrderDetailVOList)) {
          _tmpPayOrderDetailVOList = null;
        } else {
          _tmpPayOrderDetailVOList = _cursor.getString(_cursorIndexOfPayOrderDetailVOList);
        }
        _item.setPayOrderDetailVOList(TradePayDetailInfoConverters.fromString(_tmpPayOrderDetailVOList));
        final String _tmpTicketFund;
        if (_cursor.isNull(_cursorIndexOfTicketFund)) {
          _tmpTicketFund = null;
        } else {
          _tmpTicketFund = _cursor.getString(_cursorIndexOfTicketFund);
        }
        _item.setTicketFund(TicketFundBeanConverters.fromString(_tmpTicketFund));
        final String _tmpRejectReasonId;
        if (_cursor.isNull(_cursorIndexOfRejectReasonId)) {
          _tmpRejectReasonId = null;
        } else {
          _tmpRejectReasonId = _cursor.getString(_cursorIndexOfRejectReasonId);
        }
        _item.setRejectReasonId(_tmpRejectReasonId);
        final String _tmpPhone;
        if (_cursor.isNull(_cursorIndexOfPhone)) {
          _tmpPhone = null;
        } else {
          _tmpPhone = _cursor.getString(_cursorIndexOfPhone);
        }
        _item.setPhone(_tmpPhone);
        final int _tmpStatus;
        _tmpStatus = _cursor.getInt(_cursorIndexOfStatus);
        _item.setStatus(_tmpStatus);
        final String _tmpStaffVO;
        if (_cursor.isNull(_cursorIndexOfStaffVO)) {
          _tmpStaffVO = null;
        } else {
          _tmpStaffVO = _cursor.getString(_cursorIndexOfStaffVO);
        }
        _item.setStaffVO(StaffVOConverters.fromString(_tmpStaffVO));
        final int _tmpRefundItemSaleType;
        _tmpRefundItemSaleType = _cursor.getInt(_cursorIndexOfRefundItemSaleType);
        _item.setRefundItemSaleType(_tmpRefundItemSaleType);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Reports no type-converter instances for the database to supply. The four converter classes
   * above are called through static methods instead.
   */
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
