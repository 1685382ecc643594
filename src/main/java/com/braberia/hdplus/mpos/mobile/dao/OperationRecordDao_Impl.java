/*
 * Persists operation records in the operationRecord table and tracks their upload state through
 * the uploadStatus column. Records enter through insert or insertList with whatever status they
 * carry. getOperationNotUpload reads up to 50 rows whose status is 0, and updateUploadStatus sets
 * one row's status to 1 by logCode. deleteOvertimeRecord then removes rows at status 1 that are
 * older than seven days. Every write runs in its own transaction on the shared database, and the
 * fixed statements are compiled once in the constructor and reused through acquire and release.
 */
package com.braberia.hdplus.mpos.mobile.dao;

import android.database.Cursor;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.braberia.hdplus.mpos.mobile.bean.OperationRecord;
import com.braberia.hdplus.mpos.mobile.dao.converter.ListStringConverters;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

@SuppressWarnings({"unchecked", "deprecation"})
public final class OperationRecordDao_Impl implements OperationRecordDao {
  // Database that owns every transaction and query below; each method begins and ends its own
  // transaction on it.
  private final RoomDatabase __db;

  private final EntityInsertionAdapter<OperationRecord> __insertionAdapterOfOperationRecord;

  // Reusable compiled statements; each is acquired per call and released in a finally block, so
  // the next caller can acquire it again even after a failure.
  private final SharedSQLiteStatement __preparedStmtOfDeleteAll;

  private final SharedSQLiteStatement __preparedStmtOfUpdateUploadStatus;

  private final SharedSQLiteStatement __preparedStmtOfDeleteOvertimeRecord;

  public OperationRecordDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    // Fills and runs the cached insert statement once per record, taking the SQL from createQuery
    // and the values from bind.
    this.__insertionAdapterOfOperationRecord = new EntityInsertionAdapter<OperationRecord>(__db) {
      @Override
      public String createQuery() {
        // OR REPLACE makes a row that clashes with an existing unique or primary key replace that
        // row instead of failing the insert. The seventeen placeholders follow the column order
        // listed here, and bind must fill them in that same order.
        return "INSERT OR REPLACE INTO `operationRecord` (`logCode`,`operationType`,`skuNameList`,`actualAmount`,`operationAmount`,`operationTime`,`tradeTime`,`cashierId`,`cashierName`,`flowCode`,`num`,`prePrice`,`currentPrice`,`skuIdList`,`tenantId`,`equipmentId`,`uploadStatus`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, OperationRecord value) {
        // Each nullable field binds NULL when absent rather than passing a null string to
        // bindString.
        if (value.getLogCode() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getLogCode());
        }
        if (value.getOperationType() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getOperationType());
        }
        final String _tmp;
        // List fields are stored as one string made by ListStringConverters; getOperationNotUpload
        // reverses this with fromString, so both sides must use the same converter.
        _tmp = ListStringConverters.fromArrayList(value.getSkuNameList());
        if (_tmp == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, _tmp);
        }
        if (value.getActualAmount() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getActualAmount());
        }
        if (value.getOperationAmount() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getOperationAmount());
        }
        if (value.getOperationTime() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getOperationTime());
        }
        if (value.getTradeTime() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getTradeTime());
        }
        if (value.getCashierId() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.getCashierId());
        }
        if (value.getCashierName() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.getCashierName());
        }
        if (value.getFlowCode() == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, value.getFlowCode());
        }
        if (value.getNum() == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindString(11, value.getNum());
        }
        if (value.getPrePrice() == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindString(12, value.getPrePrice());
        }
        if (value.getCurrentPrice() == null) {
          stmt.bindNull(13);
        } else {
          stmt.bindString(13, value.getCurrentPrice());
        }
        final String _tmp_1;
        _tmp_1 = ListStringConverters.fromArrayList(value.getSkuIdList());
        if (_tmp_1 == null) {
          stmt.bindNull(14);
        } else {
          stmt.bindString(14, _tmp_1);
        }
        if (value.getTenantId() == null) {
          stmt.bindNull(15);
        } else {
          stmt.bindString(15, value.getTenantId());
        }
        if (value.getEquipmentId() == null) {
          stmt.bindNull(16);
        } else {
          stmt.bindString(16, value.getEquipmentId());
        }
        // uploadStatus is bound with no null check; the value 0 is what getOperationNotUpload
        // selects and 1 is what updateUploadStatus writes.
        stmt.bindLong(17, value.getUploadStatus());
      }
    };
    this.__preparedStmtOfDeleteAll = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Removes every row regardless of upload status, including rows getOperationNotUpload has
        // not yet returned.
        final String _query = "DELETE FROM operationRecord";
        return _query;
      }
    };
    this.__preparedStmtOfUpdateUploadStatus = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Once set, the row no longer matches getOperationNotUpload and becomes eligible for
        // deleteOvertimeRecord after seven days.
        final String _query = "UPDATE operationRecord SET uploadStatus=1 WHERE logCode=?";
        return _query;
      }
    };
    this.__preparedStmtOfDeleteOvertimeRecord = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // The cutoff is 7 * 24 * 60 * 60 * 1000 = 604,800,000, seven days in milliseconds. With a
        // bound time of 1,000,000,000,000, a row at status 1 is deleted when its operationTime is
        // below 999,395,200,000. Rows still at status 0 are kept however old. operationTime is
        // text, so SQLite converts it to a number for the subtraction.
        final String _query = "DELETE FROM operationRecord WHERE uploadStatus=1 AND (? - operationTime > 7 * 24* 60 * 60 * 1000)";
        return _query;
      }
    };
  }

  @Override
  public void insert(final OperationRecord operationRecord) {
    // Refuses to run inside a suspending transaction before any work starts.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // If the insert throws, setTransactionSuccessful is skipped and endTransaction rolls the
      // write back.
      __insertionAdapterOfOperationRecord.insert(operationRecord);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void insertList(final List<OperationRecord> operationRecordList) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // All records go in within the single transaction, so one failing record undoes the whole
      // batch; an empty list commits nothing.
      __insertionAdapterOfOperationRecord.insert(operationRecordList);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void deleteAll() {
    __db.assertNotSuspendingTransaction();
    // The shared statement is acquired before the transaction and released in finally, after
    // endTransaction, so it is returned even when the delete throws.
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAll.acquire();
    __db.beginTransaction();
    try {
      // The row count returned by executeUpdateDelete is dropped; deleteAll gives callers no
      // count.
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteAll.release(_stmt);
    }
  }

  @Override
  public void updateUploadStatus(final String logCode) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateUploadStatus.acquire();
    int _argIndex = 1;
    // A null logCode binds NULL, and logCode=NULL is never true in SQL, so no row is updated.
    if (logCode == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, logCode);
    }
    __db.beginTransaction();
    try {
      // Updating a logCode that no row has is not an error; nothing changes and the transaction
      // still commits.
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfUpdateUploadStatus.release(_stmt);
    }
  }

  @Override
  public void deleteOvertimeRecord(final long currentTimeMillis) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteOvertimeRecord.acquire();
    int _argIndex = 1;
    // The caller's clock supplies the current time; it must use the same unit and origin as the
    // stored operationTime values for the seven-day test to hold.
    _stmt.bindLong(_argIndex, currentTimeMillis);
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteOvertimeRecord.release(_stmt);
    }
  }

  @Override
  public List<OperationRecord> getOperationNotUpload() {
    // LIMIT 0,50 skips no rows and returns at most 50. With no ORDER BY, SQLite decides which
    // pending rows come back, so draining more than 50 pending rows takes repeated calls, each
    // after updateUploadStatus has marked the earlier rows.
    final String _sql = "SELECT * FROM operationRecord WHERE uploadStatus = 0 LIMIT 0,50";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Column positions are looked up once by name before the loop; a missing column throws
      // instead of reading the wrong field.
      final int _cursorIndexOfLogCode = CursorUtil.getColumnIndexOrThrow(_cursor, "logCode");
      final int _cursorIndexOfOperationType = CursorUtil.getColumnIndexOrThrow(_cursor, "operationType");
      final int _cursorIndexOfSkuNameList = CursorUtil.getColumnIndexOrThrow(_cursor, "skuNameList");
      final int _cursorIndexOfActualAmount = CursorUtil.getColumnIndexOrThrow(_cursor, "actualAmount");
      final int _cursorIndexOfOperationAmount = CursorUtil.getColumnIndexOrThrow(_cursor, "operationAmount");
      final int _cursorIndexOfOperationTime = CursorUtil.getColumnIndexOrThrow(_cursor, "operationTime");
      final int _cursorIndexOfTradeTime = CursorUtil.getColumnIndexOrThrow(_cursor, "tradeTime");
      final int _cursorIndexOfCashierId = CursorUtil.getColumnIndexOrThrow(_cursor, "cashierId");
      final int _cursorIndexOfCashierName = CursorUtil.getColumnIndexOrThrow(_cursor, "cashierName");
      final int _cursorIndexOfFlowCode = CursorUtil.getColumnIndexOrThrow(_cursor, "flowCode");
      final int _cursorIndexOfNum = CursorUtil.getColumnIndexOrThrow(_cursor, "num");
      final int _cursorIndexOfPrePrice = CursorUtil.getColumnIndexOrThrow(_cursor, "prePrice");
      final int _cursorIndexOfCurrentPrice = CursorUtil.getColumnIndexOrThrow(_cursor, "currentPrice");
      final int _cursorIndexOfSkuIdList = CursorUtil.getColumnIndexOrThrow(_cursor, "skuIdList");
      final int _cursorIndexOfTenantId = CursorUtil.getColumnIndexOrThrow(_cursor, "tenantId");
      final int _cursorIndexOfEquipmentId = CursorUtil.getColumnIndexOrThrow(_cursor, "equipmentId");
      final int _cursorIndexOfUploadStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "uploadStatus");
      // Sized from the cursor's row count, which the LIMIT caps at 50.
      final List<OperationRecord> _result = new ArrayList<OperationRecord>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final OperationRecord _item;
        _item = new OperationRecord();
        final String _tmpLogCode;
        // A NULL column yields a null field, mirroring how bind stores absent values.
        if (_cursor.isNull(_cursorIndexOfLogCode)) {
          _tmpLogCode = null;
        } else {
          _tmpLogCode = _cursor.getString(_cursorIndexOfLogCode);
        }
        _item.setLogCode(_tmpLogCode);
        final String _tmpOperationType;
        if (_cursor.isNull(_cursorIndexOfOperationType)) {
          _tmpOperationType = null;
        } else {
          _tmpOperationType = _cursor.getString(_cursorIndexOfOperationType);
        }
        _item.setOperationType(_tmpOperationType);
        final List<String> _tmpSkuNameList;
        final String _tmp;
        if (_cursor.isNull(_cursorIndexOfSkuNameList)) {
          _tmp = null;
        } else {
          _tmp = _cursor.getString(_cursorIndexOfSkuNameList);
        }
        // fromString receives null when the column is NULL; otherwise it turns the stored text
        // back into a list.
        _tmpSkuNameList = ListStringConverters.fromString(_tmp);
        _item.setSkuNameList(_tmpSkuNameList);
        final String _tmpActualAmount;
        if (_cursor.isNull(_cursorIndexOfActualAmount)) {
          _tmpActualAmount = null;
        } else {
          _tmpActualAmount = _cursor.getString(_cursorIndexOfActualAmount);
        }
        _item.setActualAmount(_tmpActualAmount);
        final String _tmpOperationAmount;
        if (_cursor.isNull(_cursorIndexOfOperationAmount)) {
          _tmpOperationAmount = null;
        } else {
          _tmpOperationAmount = _cursor.getString(_cursorIndexOfOperationAmount);
        }
        _item.setOperationAmount(_tmpOperationAmount);
        final String _tmpOperationTime;
        if (_cursor.isNull(_cursorIndexOfOperationTime)) {
          _tmpOperationTime = null;
        } else {
          _tmpOperationTime = _cursor.getString(_cursorIndexOfOperationTime);
        }
        _item.setOperationTime(_tmpOperationTime);
        final String _tmpTradeTime;
        if (_cursor.isNull(_cursorIndexOfTradeTime)) {
          _tmpTradeTime = null;
        } else {
          _tmpTradeTime = _cursor.getString(_cursorIndexOfTradeTime);
        }
        _item.setTradeTime(_tmpTradeTime);
        final String _tmpCashierId;
        if (_cursor.isNull(_cursorIndexOfCashierId)) {
          _tmpCashierId = null;
        } else {
          _tmpCashierId = _cursor.getString(_cursorIndexOfCashierId);
        }
        _item.setCashierId(_tmpCashierId);
        final String _tmpCashierName;
        if (_cursor.isNull(_cursorIndexOfCashierName)) {
          _tmpCashierName = null;
        } else {
          _tmpCashierName = _cursor.getString(_cursorIndexOfCashierName);
        }
        _item.setCashierName(_tmpCashierName);
        final String _tmpFlowCode;
        if (_cursor.isNull(_cursorIndexOfFlowCode)) {
          _tmpFlowCode = null;
        } else {
          _tmpFlowCode = _cursor.getString(_cursorIndexOfFlowCode);
        }
        _item.setFlowCode(_tmpFlowCode);
        final String _tmpNum;
        if (_cursor.isNull(_cursorIndexOfNum)) {
          _tmpNum = null;
        } else {
          _tmpNum = _cursor.getString(_cursorIndexOfNum);
        }
        _item.setNum(_tmpNum);
        final String _tmpPrePrice;
        if (_cursor.isNull(_cursorIndexOfPrePrice)) {
          _tmpPrePrice = null;
        } else {
          _tmpPrePrice = _cursor.getString(_cursorIndexOfPrePrice);
        }
        _item.setPrePrice(_tmpPrePrice);
        final String _tmpCurrentPrice;
        if (_cursor.isNull(_cursorIndexOfCurrentPrice)) {
          _tmpCurrentPrice = null;
        } else {
          _tmpCurrentPrice = _cursor.getString(_cursorIndexOfCurrentPrice);
        }
        _item.setCurrentPrice(_tmpCurrentPrice);
        final List<String> _tmpSkuIdList;
        final String _tmp_1;
        if (_cursor.isNull(_cursorIndexOfSkuIdList)) {
          _tmp_1 = null;
        } else {
          _tmp_1 = _cursor.getString(_cursorIndexOfSkuIdList);
        }
        _tmpSkuIdList = ListStringConverters.fromString(_tmp_1);
        _item.setSkuIdList(_tmpSkuIdList);
        final String _tmpTenantId;
        if (_cursor.isNull(_cursorIndexOfTenantId)) {
          _tmpTenantId = null;
        } else {
          _tmpTenantId = _cursor.getString(_cursorIndexOfTenantId);
        }
        _item.setTenantId(_tmpTenantId);
        final String _tmpEquipmentId;
        if (_cursor.isNull(_cursorIndexOfEquipmentId)) {
          _tmpEquipmentId = null;
        } else {
          _tmpEquipmentId = _cursor.getString(_cursorIndexOfEquipmentId);
        }
        _item.setEquipmentId(_tmpEquipmentId);
        // uploadStatus is read with no null check; the WHERE clause means every row here has 0.
        _item.setUploadStatus(_cursor.getInt(_cursorIndexOfUploadStatus));
        _result.add(_item);
      }
      return _result;
    } finally {
      // Closing the cursor and releasing the pooled query both run even when mapping throws.
      _cursor.close();
      _statement.release();
    }
  }

  // Returns an empty list: no converter instances need supplying to the database, because
  // ListStringConverters is called only through static methods here.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
