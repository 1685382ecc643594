/*
 * Persists and queries authorization records through Room's SQLite layer. The constructor prepares
 * an insert-or-replace adapter and two reusable update and delete statements against the shared
 * database. Each write method binds its arguments, runs inside its own transaction, and then
 * releases any shared statement. Records with upload status 0 are fetched in batches of at most
 * 50. updateUploadStatus sets a record's status to 1 by id, and deleteOvertimeRecord removes
 * status-1 rows more than seven days old.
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

import com.braberia.hdplus.mpos.mobile.bean.AuthRecord;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

@SuppressWarnings({"unchecked", "deprecation"})
public final class AuthRecordDao_Impl implements AuthRecordDao {
  private final RoomDatabase __db;

  private final EntityInsertionAdapter<AuthRecord> __insertionAdapterOfAuthRecord;

  private final SharedSQLiteStatement __preparedStmtOfUpdateUploadStatus;

  private final SharedSQLiteStatement __preparedStmtOfDeleteOvertimeRecord;

  public AuthRecordDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfAuthRecord = new EntityInsertionAdapter<AuthRecord>(__db) {
      @Override
      public String createQuery() {
        // INSERT OR REPLACE overwrites any row that conflicts on a unique key. nullif turns a
        // record id of 0 into NULL, so an object with id 0 is inserted with a NULL id rather than
        // 0.
        return "INSERT OR REPLACE INTO `authRecord` (`recordId`,`posId`,`menuCode`,`menuName`,`authType`,`authResult`,`operatorId`,`operateTime`,`uploadStatus`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, AuthRecord value) {
        // Placeholder indexes 1 to 9 follow the column list order. Nullable strings bind NULL
        // explicitly because bindString does not accept null.
        stmt.bindLong(1, value.getRecordId());
        if (value.getPosId() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getPosId());
        }
        if (value.getMenuCode() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getMenuCode());
        }
        if (value.getMenuName() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getMenuName());
        }
        stmt.bindLong(5, value.getAuthType());
        stmt.bindLong(6, value.getAuthResult());
        if (value.getOperatorId() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getOperatorId());
        }
        if (value.getOperateTime() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.getOperateTime());
        }
        stmt.bindLong(9, value.getUploadStatus());
      }
    };
    this.__preparedStmtOfUpdateUploadStatus = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Sets one record's status to 1; a recordId with no matching row changes nothing.
        final String _query = "UPDATE authRecord SET uploadStatus=1 WHERE recordId=?";
        return _query;
      }
    };
    this.__preparedStmtOfDeleteOvertimeRecord = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // The bound value is the current time in milliseconds, and the operateTime text is
        // converted to a number for the subtraction. 7 * 24 * 60 * 60 * 1000 = 604,800,000 ms,
        // which is seven days. With now = 1,000,000,000,000 and operateTime 999,000,000,000, the
        // gap is 1,000,000,000, so that row is deleted if its status is 1. Rows with status 0 are
        // kept regardless of age.
        final String _query = "DELETE FROM authRecord WHERE uploadStatus=1 AND (? - operateTime > 7 * 24* 60 * 60 * 1000)";
        return _query;
      }
    };
  }

  @Override
  public void insert(final AuthRecord authRecord) {
    // Room throws here if a suspending transaction is active on this thread. The insert then runs
    // in its own transaction, which is committed only if nothing throws before
    // setTransactionSuccessful.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfAuthRecord.insert(authRecord);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void updateUploadStatus(final int recordId) {
    __db.assertNotSuspendingTransaction();
    // The statement is shared across calls, so it is acquired, bound, and released in the finally
    // block even when the update throws.
    final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateUploadStatus.acquire();
    int _argIndex = 1;
    _stmt.bindLong(_argIndex, recordId);
    __db.beginTransaction();
    try {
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
    // The only parameter is the reference time; no rows change when none match.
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
  public List<AuthRecord> getRecordNotUpload() {
    // LIMIT 0,50 means offset 0 and at most 50 rows, so each call returns one batch of pending
    // records.
    final String _sql = "SELECT * FROM authRecord WHERE uploadStatus = 0 LIMIT 0,50";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Column indexes are resolved once before the loop; a missing column throws
      // IllegalArgumentException.
      final int _cursorIndexOfRecordId = CursorUtil.getColumnIndexOrThrow(_cursor, "recordId");
      final int _cursorIndexOfPosId = CursorUtil.getColumnIndexOrThrow(_cursor, "posId");
      final int _cursorIndexOfMenuCode = CursorUtil.getColumnIndexOrThrow(_cursor, "menuCode");
      final int _cursorIndexOfMenuName = CursorUtil.getColumnIndexOrThrow(_cursor, "menuName");
      final int _cursorIndexOfAuthType = CursorUtil.getColumnIndexOrThrow(_cursor, "authType");
      final int _cursorIndexOfAuthResult = CursorUtil.getColumnIndexOrThrow(_cursor, "authResult");
      final int _cursorIndexOfOperatorId = CursorUtil.getColumnIndexOrThrow(_cursor, "operatorId");
      final int _cursorIndexOfOperateTime = CursorUtil.getColumnIndexOrThrow(_cursor, "operateTime");
      final int _cursorIndexOfUploadStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "uploadStatus");
      final List<AuthRecord> _result = new ArrayList<AuthRecord>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final AuthRecord _item;
        _item = new AuthRecord();
        final int _tmpRecordId;
        _tmpRecordId = _cursor.getInt(_cursorIndexOfRecordId);
        _item.setRecordId(_tmpRecordId);
        final String _tmpPosId;
        // Text columns are null-checked first, so a stored NULL becomes a null field rather than
        // going through getString.
        if (_cursor.isNull(_cursorIndexOfPosId)) {
          _tmpPosId = null;
        } else {
          _tmpPosId = _cursor.getString(_cursorIndexOfPosId);
        }
        _item.setPosId(_tmpPosId);
        final String _tmpMenuCode;
        if (_cursor.isNull(_cursorIndexOfMenuCode)) {
          _tmpMenuCode = null;
        } else {
          _tmpMenuCode = _cursor.getString(_cursorIndexOfMenuCode);
        }
        _item.setMenuCode(_tmpMenuCode);
        final String _tmpMenuName;
        if (_cursor.isNull(_cursorIndexOfMenuName)) {
          _tmpMenuName = null;
        } else {
          _tmpMenuName = _cursor.getString(_cursorIndexOfMenuName);
        }
        _item.setMenuName(_tmpMenuName);
        final int _tmpAuthType;
        _tmpAuthType = _cursor.getInt(_cursorIndexOfAuthType);
        _item.setAuthType(_tmpAuthType);
        final int _tmpAuthResult;
        _tmpAuthResult = _cursor.getInt(_cursorIndexOfAuthResult);
        _item.setAuthResult(_tmpAuthResult);
        final String _tmpOperatorId;
        if (_cursor.isNull(_cursorIndexOfOperatorId)) {
          _tmpOperatorId = null;
        } else {
          _tmpOperatorId = _cursor.getString(_cursorIndexOfOperatorId);
        }
        _item.setOperatorId(_tmpOperatorId);
        final String _tmpOperateTime;
        if (_cursor.isNull(_cursorIndexOfOperateTime)) {
          _tmpOperateTime = null;
        } else {
          _tmpOperateTime = _cursor.getString(_cursorIndexOfOperateTime);
        }
        _item.setOperateTime(_tmpOperateTime);
        final int _tmpUploadStatus;
        _tmpUploadStatus = _cursor.getInt(_cursorIndexOfUploadStatus);
        _item.setUploadStatus(_tmpUploadStatus);
        _result.add(_item);
      }
      return _result;
    } finally {
      // The cursor is closed and the query released even if mapping a row throws.
      _cursor.close();
      _statement.release();
    }
  }

  // No type converters are needed, because every mapped column is an int or a String.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
