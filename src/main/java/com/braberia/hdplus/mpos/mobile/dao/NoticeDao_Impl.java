/*
 * Implements NoticeDao over Room for the Notice table. Writes go through a cached insert adapter
 * or one of three shared statements, and each runs in its own transaction that commits only if
 * setTransactionSuccessful was reached. Reads build a RoomSQLiteQuery, bind its arguments and hand
 * it to __queryList, __queryOne or __queryCount, which run it, close the cursor and release the
 * query. The content and noticeObjIds columns hold text made by NoticeContentConverters and
 * ListStringConverters on write, and the same converters parse that text back on read.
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

import com.braberia.hdplus.mpos.mobile.bean.Notice;
import com.braberia.hdplus.mpos.mobile.dao.converter.ListStringConverters;
import com.braberia.hdplus.mpos.mobile.dao.converter.NoticeContentConverters;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Notice table access, written in the form of the other Room DAO implementations. Every SELECT *
 * maps its rows through one cursor converter, so all reads see the same columns.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class NoticeDao_Impl implements NoticeDao {
  // The database every method runs on; it opens and ends the transactions and runs the queries.
  private final RoomDatabase __db;

  // Built once in the constructor and reused for each insert; it binds a Notice through the bind
  // method below.
  private final EntityInsertionAdapter<Notice> __insertionAdapterOfNotice;

  // Shared statements are compiled once; each use acquires one, binds it and releases it in a
  // finally block so the next call can reuse it.
  private final SharedSQLiteStatement __preparedStmtOfUpdateNoticeRead;

  private final SharedSQLiteStatement __preparedStmtOfDeleteAll;

  private final SharedSQLiteStatement __preparedStmtOfDeleteOverTimeNotice;

  public NoticeDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfNotice = new EntityInsertionAdapter<Notice>(__db) {
      @Override
      public String createQuery() {
        // OR REPLACE means a notice that conflicts with an existing row on a key or unique column
        // overwrites that row instead of failing.
        return "INSERT OR REPLACE INTO `Notice` (`content`,`create_time`,`notice_id`,`notice_obj_ids`,`notice_sub_type`,`notice_type`,`platform_tenant_id`,`is_read`,`status`,`tenant_id`,`title`) VALUES (?,?,?,?,?,?,?,?,?,?,?)";
      }

      // Placeholder numbers follow the column list in createQuery, so content is 1 and title is
      // 11; adding or moving a column means changing both the list and these indexes.
      @Override
      public void bind(SupportSQLiteStatement stmt, Notice value) {
        // A null content becomes the JSON text null, which fromString later reads back as null.
        final String _tmp = NoticeContentConverters.fromArrayList(value.getContent());
        if (_tmp == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, _tmp);
        }
        if (value.getCreateTime() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getCreateTime());
        }
        if (value.getNoticeId() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getNoticeId());
        }
        // The id list is stored as one JSON array string, for example ["a","b"].
        final String _tmp_1 = ListStringConverters.fromArrayList(value.getNoticeObjIds());
        if (_tmp_1 == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, _tmp_1);
        }
        // Type, subtype, read flag and status are primitive ints, so they are bound without a null
        // check.
        stmt.bindLong(5, value.getNoticeSubType());
        stmt.bindLong(6, value.getNoticeType());
        if (value.getPlatformTenantId() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getPlatformTenantId());
        }
        stmt.bindLong(8, value.getRead());
        stmt.bindLong(9, value.getStatus());
        if (value.getTenantId() == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, value.getTenantId());
        }
        if (value.getTitle() == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindString(11, value.getTitle());
        }
      }
    };
    this.__preparedStmtOfUpdateNoticeRead = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "update Notice set is_read = ? where notice_id = ?";
        return _query;
      }
    };
    this.__preparedStmtOfDeleteAll = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "delete from Notice";
        return _query;
      }
    };
    this.__preparedStmtOfDeleteOverTimeNotice = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // The age in milliseconds is divided by 86400000, the milliseconds in a day. With integer
        // values SQLite truncates, so a notice 47 hours old gives 1 and is kept, while one 48
        // hours old gives 2 and is deleted. A notice is removed only once it is at least two whole
        // days old.
        final String _query = "delete from Notice where ((? - create_time) / (1000 * 60 * 60 * 24)) > 1";
        return _query;
      }
    };
  }

  @Override
  public void insert(final Notice notice) {
    // Room check that this blocking call is not made inside a suspending transaction.
    __db.assertNotSuspendingTransaction();
    // If insert throws, setTransactionSuccessful is skipped and endTransaction rolls the write
    // back.
    __db.beginTransaction();
    try {
      __insertionAdapterOfNotice.insert(notice);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void insertList(final List<Notice> noticeList) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // All notices in the list commit in one transaction, so either every row is written or, on
      // an exception, none is.
      __insertionAdapterOfNotice.insert(noticeList);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void updateNoticeRead(final String noticeId, final int read) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateNoticeRead.acquire();
    int _argIndex = 1;
    _stmt.bindLong(_argIndex, read);
    _argIndex = 2;
    // A null id binds NULL, and notice_id = NULL is true for no row, so the update changes
    // nothing.
    if (noticeId == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, noticeId);
    }
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      // The statement is released after the transaction ends, also when the update throws, so it
      // is never held past this call.
      __preparedStmtOfUpdateNoticeRead.release(_stmt);
    }
  }

  @Override
  public void deleteAll() {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAll.acquire();
    __db.beginTransaction();
    try {
      // Removes every notice row; the table itself stays.
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteAll.release(_stmt);
    }
  }

  @Override
  public void deleteOverTimeNotice(final long currentTimeMillis) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteOverTimeNotice.acquire();
    int _argIndex = 1;
    // The caller's clock value fills the only placeholder, the current time in the age formula.
    _stmt.bindLong(_argIndex, currentTimeMillis);
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteOverTimeNotice.release(_stmt);
    }
  }

  @Override
  public Notice getLatestNotReadItemNoticeBySubType(final int noticeSubType) {
    // Unread notices of one subtype, highest notice_id first, one row at most. If notice_id holds
    // text, the order is by characters, so "9" sorts above "10".
    final String _sql = "select * from Notice where is_read = 0 and notice_sub_type = ? order by notice_id desc limit 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    _statement.bindLong(1, noticeSubType);
    return __queryOne(_statement);
  }

  @Override
  public List<Notice> getNotReadActivityNotice() {
    // Filters only on is_read, so unread notices of all types and subtypes come back, lowest
    // notice_id first.
    final String _sql = "select * from Notice where is_read = 0 order by notice_id asc";
    return __queryList(RoomSQLiteQuery.acquire(_sql, 0));
  }

  @Override
  public List<Notice> getNotReadItemNoticeBySubType(final int noticeSubType) {
    final String _sql = "select * from Notice where is_read = 0 and notice_sub_type = ? order by notice_id asc";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    _statement.bindLong(1, noticeSubType);
    return __queryList(_statement);
  }

  @Override
  public Notice getLatestNotice() {
    // The row with the largest rowid, which in an ordinary rowid table is normally the most
    // recently inserted one; an empty table gives null.
    final String _sql = "select * from Notice order by rowid desc limit 1";
    return __queryOne(RoomSQLiteQuery.acquire(_sql, 0));
  }

  @Override
  public Notice getLatestNotReadNotice() {
    final String _sql = "select * from Notice where is_read = 0 order by rowid desc limit 1";
    return __queryOne(RoomSQLiteQuery.acquire(_sql, 0));
  }

  @Override
  public Notice getLatestNotReadActivityNotice() {
    // Runs the same SQL as getLatestNotReadNotice, so the two return the same row.
    final String _sql = "select * from Notice where is_read = 0 order by rowid desc limit 1";
    return __queryOne(RoomSQLiteQuery.acquire(_sql, 0));
  }

  @Override
  public List<Notice> getNoticeByType(final int type, final long time, final int limit,
      final int offset) {
    // Pages backwards from time: rows created exactly at time are left out and the newest come
    // first. Offset skips earlier pages, so limit 20 with offset 40 returns the third page.
    final String _sql = "select * from Notice where notice_type = ? and create_time < ? order by create_time desc limit ? offset ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 4);
    _statement.bindLong(1, type);
    _statement.bindLong(2, time);
    // In SQLite a negative limit means no limit.
    _statement.bindLong(3, limit);
    _statement.bindLong(4, offset);
    return __queryList(_statement);
  }

  @Override
  public List<Notice> getNoticeByTypeAndSubType(final int type, final int subType, final long time,
      final int limit, final int offset) {
    final String _sql = "select * from Notice where notice_type = ? and notice_sub_type = ? and create_time < ? order by create_time desc limit ? offset ?";
    // Same paging as getNoticeByType, narrowed to one subtype; the five placeholders are bound in
    // order.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 5);
    _statement.bindLong(1, type);
    _statement.bindLong(2, subType);
    _statement.bindLong(3, time);
    _statement.bindLong(4, limit);
    _statement.bindLong(5, offset);
    return __queryList(_statement);
  }

  @Override
  public Notice getNoticeById(final String id) {
    final String _sql = "select * from Notice where notice_id = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    // A null id binds NULL, which matches no row, so the result is null.
    if (id == null) {
      _statement.bindNull(1);
    } else {
      _statement.bindString(1, id);
    }
    return __queryOne(_statement);
  }

  @Override
  public int countNoticeByType(final int type, final long time) {
    // count(*) without GROUP BY returns exactly one row even when nothing matches, and in that
    // case the row holds 0.
    final String _sql = "select count (*) from Notice where notice_type = ? and create_time < ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    _statement.bindLong(1, type);
    _statement.bindLong(2, time);
    return __queryCount(_statement);
  }

  @Override
  public int countNotReadNoticeByType(final int type, final long time) {
    // Counts like countNoticeByType, restricted to unread rows.
    final String _sql = "select count (*) from Notice where notice_type = ? and create_time < ? and is_read = 0";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    _statement.bindLong(1, type);
    _statement.bindLong(2, time);
    return __queryCount(_statement);
  }

  @Override
  public int countNoticeByTypeAndSubType(final int type, final int subType, final long time) {
    final String _sql = "select count (*) from Notice where notice_type = ? and notice_sub_type = ? and create_time < ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 3);
    _statement.bindLong(1, type);
    _statement.bindLong(2, subType);
    _statement.bindLong(3, time);
    return __queryCount(_statement);
  }

  @Override
  public int countNotReadNoticeByTypeAndSubType(final int type, final int subType,
      final long time) {
    final String _sql = "select count (*) from Notice where notice_type = ? and notice_sub_type = ? and create_time < ? and is_read = 0";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 3);
    _statement.bindLong(1, type);
    _statement.bindLong(2, subType);
    _statement.bindLong(3, time);
    return __queryCount(_statement);
  }

  @Override
  public int countNoticeByTypeBeforeCreateTime(final int type, final String createTime) {
    // Same SQL as countNoticeByType, but the bound value is text. A null createTime makes
    // create_time < NULL unknown for every row, so the result is 0.
    final String _sql = "select count (*) from Notice where notice_type = ? and create_time < ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    _statement.bindLong(1, type);
    if (createTime == null) {
      _statement.bindNull(2);
    } else {
      _statement.bindString(2, createTime);
    }
    return __queryCount(_statement);
  }

  // Runs a SELECT * and maps every row; the cursor is closed and the query released either way.
  private List<Notice> __queryList(final RoomSQLiteQuery _statement) {
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // The list is sized to the cursor's row count before the rows are read; no rows give an
      // empty list, never null.
      final List<Notice> _result = new ArrayList<Notice>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        _result.add(__entityCursorConverter_comBraberiaHdplusMposMobileBeanNotice(_cursor));
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  // The first row of a SELECT *, or null when there is none.
  private Notice __queryOne(final RoomSQLiteQuery _statement) {
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final Notice _result;
      // Only the first row is mapped; for getNoticeById, any further rows with the same id are
      // ignored.
      if(_cursor.moveToFirst()) {
        _result = __entityCursorConverter_comBraberiaHdplusMposMobileBeanNotice(_cursor);
      } else {
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  // Reads column 0 of the first row as an int, or returns 0 if the cursor has no row; all five
  // count methods use it.
  private int __queryCount(final RoomSQLiteQuery _statement) {
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _result;
      if(_cursor.moveToFirst()) {
        _result = _cursor.getInt(0);
      } else {
        _result = 0;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  // Looks up each column by name, so it fits SELECT * whatever the column order, and throws if a
  // column is missing; it is called once per row.
  private Notice __entityCursorConverter_comBraberiaHdplusMposMobileBeanNotice(Cursor cursor) {
    final Notice _entity;
    final int _cursorIndexOfContent = CursorUtil.getColumnIndexOrThrow(cursor, "content");
    final int _cursorIndexOfCreateTime = CursorUtil.getColumnIndexOrThrow(cursor, "create_time");
    final int _cursorIndexOfNoticeId = CursorUtil.getColumnIndexOrThrow(cursor, "notice_id");
    final int _cursorIndexOfNoticeObjIds = CursorUtil.getColumnIndexOrThrow(cursor, "notice_obj_ids");
    final int _cursorIndexOfNoticeSubType = CursorUtil.getColumnIndexOrThrow(cursor, "notice_sub_type");
    final int _cursorIndexOfNoticeType = CursorUtil.getColumnIndexOrThrow(cursor, "notice_type");
    final int _cursorIndexOfPlatformTenantId = CursorUtil.getColumnIndexOrThrow(cursor, "platform_tenant_id");
    final int _cursorIndexOfRead = CursorUtil.getColumnIndexOrThrow(cursor, "is_read");
    final int _cursorIndexOfStatus = CursorUtil.getColumnIndexOrThrow(cursor, "status");
    final int _cursorIndexOfTenantId = CursorUtil.getColumnIndexOrThrow(cursor, "tenant_id");
    final int _cursorIndexOfTitle = CursorUtil.getColumnIndexOrThrow(cursor, "title");
    _entity = new Notice();
    // A NULL content column is passed as null to fromString, which yields null content.
    _entity.setContent(NoticeContentConverters.fromString(cursor.isNull(_cursorIndexOfContent) ? null : cursor.getString(_cursorIndexOfContent)));
    _entity.setCreateTime(cursor.isNull(_cursorIndexOfCreateTime) ? null : cursor.getString(_cursorIndexOfCreateTime));
    _entity.setNoticeId(cursor.getString(_cursorIndexOfNoticeId));
    _entity.setNoticeObjIds(ListStringConverters.fromString(cursor.isNull(_cursorIndexOfNoticeObjIds) ? null : cursor.getString(_cursorIndexOfNoticeObjIds)));
    _entity.setNoticeSubType(cursor.getInt(_cursorIndexOfNoticeSubType));
    _entity.setNoticeType(cursor.getInt(_cursorIndexOfNoticeType));
    _entity.setPlatformTenantId(cursor.isNull(_cursorIndexOfPlatformTenantId) ? null : cursor.getString(_cursorIndexOfPlatformTenantId));
    _entity.setRead(cursor.getInt(_cursorIndexOfRead));
    _entity.setStatus(cursor.getInt(_cursorIndexOfStatus));
    _entity.setTenantId(cursor.isNull(_cursorIndexOfTenantId) ? null : cursor.getString(_cursorIndexOfTenantId));
    _entity.setTitle(cursor.isNull(_cursorIndexOfTitle) ? null : cursor.getString(_cursorIndexOfTitle));
    return _entity;
  }

  // Names no converter instances for Room to supply; the converters used here are called as static
  // methods.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
