/*
 * Stores card sale orders in the SQLite table cardSaleOrder through Room and reads them back as
 * CardSaleOrderReq objects. Whole orders go in through two adapters built in the constructor. One
 * is an insert that replaces any row with the same flowCode, the other an update matched on
 * flowCode, and both flatten the three converted fields to strings. Narrow changes and deletes go
 * through shared statements, each acquired, bound, run in a transaction and released. Every read
 * binds its arguments, runs one SELECT * and copies each cursor row, column by column, into a new
 * CardSaleOrderReq, turning stored strings back into objects with the same converters. All methods
 * block and share the one RoomDatabase given to the constructor.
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

import com.braberia.hdplus.mpos.mobile.bean.CardSaleOrderReq;
import com.braberia.hdplus.mpos.mobile.bean.PayDetailInfo;
import com.braberia.hdplus.mpos.mobile.dao.converter.CardSaleOrderDetailListConverters;
import com.braberia.hdplus.mpos.mobile.dao.converter.PayDetailInfoListConverters;
import com.braberia.hdplus.mpos.mobile.dao.converter.StaffVOConverters;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Every adapter and statement held here is tied to the database passed in, so one instance only
 * ever works against that single database and reuses its compiled statements across calls.
 */
public final class CardSaleOrderDao_Impl implements CardSaleOrderDao {
  /**
   * Database behind every transaction, query and statement in this class; the adapters and shared
   * statements below are built against this same instance.
   */
  private final RoomDatabase __db;

  /**
   * Writes a whole order with INSERT OR REPLACE for addCardSaleOrder; its compiled statement is
   * reused from one insert to the next.
   */
  private final EntityInsertionAdapter<CardSaleOrderReq> __insertionAdapterOfCardSaleOrderReq;

  /**
   * Instance converter for the payDetailList column, used in both directions: fromArrayList when
   * binding (both adapters and updatePayDetailInfoList) and fromString when each row is read back.
   */
  private final PayDetailInfoListConverters __payDetailInfoListConverters = new PayDetailInfoListConverters();

  /**
   * Converter for the detailList column; only the two adapters write that column and every row
   * reader decodes it, since no narrow update touches detailList.
   */
  private final CardSaleOrderDetailListConverters __cardSaleOrderDetailListConverters = new CardSaleOrderDetailListConverters();

  /**
   * Backs updateCardSaleOrder; it rewrites all 21 columns of the row whose flowCode equals the
   * object's own flowCode.
   */
  private final EntityDeletionOrUpdateAdapter<CardSaleOrderReq> __updateAdapterOfCardSaleOrderReq;

  /**
   * Each SharedSQLiteStatement compiles its SQL once and hands that statement out through
   * acquire(). Callers must release() it afterwards; otherwise every later acquire compiles a
   * fresh copy instead of reusing the shared one.
   */
  private final SharedSQLiteStatement __preparedStmtOfDeleteCardSaleOrder;

  /**
   * Has no parameters and no WHERE clause, so running it clears the whole table.
   */
  private final SharedSQLiteStatement __preparedStmtOfDeleteAll;

  /**
   * Changes only paidAmount; every other column of the matched row keeps its stored value.
   */
  private final SharedSQLiteStatement __preparedStmtOfUpdatePaidAmount;

  /**
   * Overwrites payDetailList with a newly converted string, so the stored list is replaced whole
   * rather than merged with what was there.
   */
  private final SharedSQLiteStatement __preparedStmtOfUpdatePayDetailInfoList;

  /**
   * Sets only the uploadFinish flag, which all four not-uploaded queries test against 0.
   */
  private final SharedSQLiteStatement __preparedStmtOfUpdateOrderUpload;

  /**
   * Changes four columns in one statement: orderState, cashierTime, orderPayType and
   * manualConfirm. These are the columns the online not-uploaded queries filter on.
   */
  private final SharedSQLiteStatement __preparedStmtOfUpdateOrderState;

  /**
   * Only creates the adapter and statement objects; their SQL is compiled lazily when each one is
   * first acquired, so building this class runs nothing against the table.
   */
  public CardSaleOrderDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfCardSaleOrderReq = new EntityInsertionAdapter<CardSaleOrderReq>(__db) {
      @Override
      public String createQuery() {
        // The column order here fixes the parameter positions, so bind() below must put flowCode
        // at 1 through cashierUserName at 21, and adding or moving a column means changing both.
        // flowCode is the column the update adapter matches rows on. With OR REPLACE, inserting an
        // order whose flowCode already exists removes the old row and writes the new one instead
        // of failing.
        return "INSERT OR REPLACE INTO `cardSaleOrder` (`flowCode`,`tenantId`,`equipmentId`,`cashierId`,`cashierTime`,`totalAmount`,`payDetailList`,`detailList`,`payChannelCode`,`salesId`,`payChannelName`,`originTotalAmount`,`staffVO`,`uploadFinish`,`paidAmount`,`orderState`,`orderPayType`,`manualConfirm`,`shopName`,`cashierFullName`,`cashierUserName`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      // Called for each insert with the compiled statement; each number is the position of a ? in
      // createQuery, counted from 1.
      @Override
      public void bind(SupportSQLiteStatement stmt, CardSaleOrderReq value) {
        // bindString does not take null, so each nullable field is tested first and a missing
        // value is stored as SQL NULL.
        if (value.getFlowCode() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getFlowCode());
        }
        if (value.getTenantId() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getTenantId());
        }
        if (value.getEquipmentId() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getEquipmentId());
        }
        if (value.getCashierId() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getCashierId());
        }
        if (value.getCashierTime() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getCashierTime());
        }
        if (value.getTotalAmount() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getTotalAmount());
        }
        // Column 7 holds the pay detail list flattened to one string by the converter. When the
        // converter returns null the column is set to NULL, and the readers later hand that NULL
        // back to fromString.
        final String _tmp = __payDetailInfoListConverters.fromArrayList(value.getPayDetailList());
        if (_tmp == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, _tmp);
        }
        // Column 8 follows the same pattern for the order detail list, using its own converter
        // instance.
        final String _tmp_1 = __cardSaleOrderDetailListConverters.fromArrayList(value.getDetailList());
        if (_tmp_1 == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, _tmp_1);
        }
        if (value.getPayChannelCode() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.getPayChannelCode());
        }
        if (value.getSalesId() == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, value.getSalesId());
        }
        if (value.getPayChannelName() == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindString(11, value.getPayChannelName());
        }
        if (value.getOriginTotalAmount() == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindString(12, value.getOriginTotalAmount());
        }
        // Column 13 goes through StaffVOConverters by static call, unlike the two list converters,
        // which are held in fields.
        final String _tmp_2 = StaffVOConverters.fromArrayList(value.getStaffVO());
        if (_tmp_2 == null) {
          stmt.bindNull(13);
        } else {
          stmt.bindString(13, _tmp_2);
        }
        // uploadFinish is bound with no null test because its getter returns a primitive; it is
        // the only column written that way. A value of 0 keeps the order visible to the
        // not-uploaded queries.
        stmt.bindLong(14, value.getUploadFinish());
        if (value.getPaidAmount() == null) {
          stmt.bindNull(15);
        } else {
          stmt.bindString(15, value.getPaidAmount());
        }
        // orderState, orderPayType and manualConfirm are nullable Integers stored as integers. A
        // NULL orderPayType matches none of the pay type tests, and a NULL orderState fails every
        // orderState = 1 test.
        if (value.getOrderState() == null) {
          stmt.bindNull(16);
        } else {
          stmt.bindLong(16, value.getOrderState());
        }
        if (value.getOrderPayType() == null) {
          stmt.bindNull(17);
        } else {
          stmt.bindLong(17, value.getOrderPayType());
        }
        if (value.getManualConfirm() == null) {
          stmt.bindNull(18);
        } else {
          stmt.bindLong(18, value.getManualConfirm());
        }
        if (value.getShopName() == null) {
          stmt.bindNull(19);
        } else {
          stmt.bindString(19, value.getShopName());
        }
        if (value.getCashierFullName() == null) {
          stmt.bindNull(20);
        } else {
          stmt.bindString(20, value.getCashierFullName());
        }
        if (value.getCashierUserName() == null) {
          stmt.bindNull(21);
        } else {
          stmt.bindString(21, value.getCashierUserName());
        }
      }
    };
    this.__updateAdapterOfCardSaleOrderReq = new EntityDeletionOrUpdateAdapter<CardSaleOrderReq>(__db) {
      @Override
      public String createQuery() {
        // Every column, flowCode included, is set from the object, and the WHERE clause takes the
        // same object's flowCode. The update can therefore only rewrite the row that already
        // carries that flowCode; it cannot move an order to a new one. If no row matches, nothing
        // changes and no error is raised. OR ABORT makes a constraint failure undo just this
        // statement and throw.
        return "UPDATE OR ABORT `cardSaleOrder` SET `flowCode` = ?,`tenantId` = ?,`equipmentId` = ?,`cashierId` = ?,`cashierTime` = ?,`totalAmount` = ?,`payDetailList` = ?,`detailList` = ?,`payChannelCode` = ?,`salesId` = ?,`payChannelName` = ?,`originTotalAmount` = ?,`staffVO` = ?,`uploadFinish` = ?,`paidAmount` = ?,`orderState` = ?,`orderPayType` = ?,`manualConfirm` = ?,`shopName` = ?,`cashierFullName` = ?,`cashierUserName` = ? WHERE `flowCode` = ?";
      }

      // Positions 1 to 21 mirror the insertion adapter's bind exactly, so the two must change
      // together whenever a column is added, removed or reordered.
      @Override
      public void bind(SupportSQLiteStatement stmt, CardSaleOrderReq value) {
        if (value.getFlowCode() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getFlowCode());
        }
        if (value.getTenantId() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getTenantId());
        }
        if (value.getEquipmentId() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getEquipmentId());
        }
        if (value.getCashierId() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getCashierId());
        }
        if (value.getCashierTime() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getCashierTime());
        }
        if (value.getTotalAmount() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getTotalAmount());
        }
        final String _tmp = __payDetailInfoListConverters.fromArrayList(value.getPayDetailList());
        if (_tmp == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, _tmp);
        }
        final String _tmp_1 = __cardSaleOrderDetailListConverters.fromArrayList(value.getDetailList());
        if (_tmp_1 == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, _tmp_1);
        }
        if (value.getPayChannelCode() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.getPayChannelCode());
        }
        if (value.getSalesId() == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, value.getSalesId());
        }
        if (value.getPayChannelName() == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindString(11, value.getPayChannelName());
        }
        if (value.getOriginTotalAmount() == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindString(12, value.getOriginTotalAmount());
        }
        final String _tmp_2 = StaffVOConverters.fromArrayList(value.getStaffVO());
        if (_tmp_2 == null) {
          stmt.bindNull(13);
        } else {
          stmt.bindString(13, _tmp_2);
        }
        stmt.bindLong(14, value.getUploadFinish());
        if (value.getPaidAmount() == null) {
          stmt.bindNull(15);
        } else {
          stmt.bindString(15, value.getPaidAmount());
        }
        if (value.getOrderState() == null) {
          stmt.bindNull(16);
        } else {
          stmt.bindLong(16, value.getOrderState());
        }
        if (value.getOrderPayType() == null) {
          stmt.bindNull(17);
        } else {
          stmt.bindLong(17, value.getOrderPayType());
        }
        if (value.getManualConfirm() == null) {
          stmt.bindNull(18);
        } else {
          stmt.bindLong(18, value.getManualConfirm());
        }
        if (value.getShopName() == null) {
          stmt.bindNull(19);
        } else {
          stmt.bindString(19, value.getShopName());
        }
        if (value.getCashierFullName() == null) {
          stmt.bindNull(20);
        } else {
          stmt.bindString(20, value.getCashierFullName());
        }
        if (value.getCashierUserName() == null) {
          stmt.bindNull(21);
        } else {
          stmt.bindString(21, value.getCashierUserName());
        }
        // Parameter 22 feeds the WHERE clause. A null flowCode binds NULL, and flowCode = NULL is
        // never true in SQL, so the update then touches no row.
        if (value.getFlowCode() == null) {
          stmt.bindNull(22);
        } else {
          stmt.bindString(22, value.getFlowCode());
        }
      }
    };
    // Used by deleteCardSaleOrder; the single parameter is the flowCode of the row to remove.
    this.__preparedStmtOfDeleteCardSaleOrder = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM cardSaleOrder WHERE flowCode=?";
        return _query;
      }
    };
    // Used by deleteAll; with no WHERE clause it removes every stored order of every tenant.
    this.__preparedStmtOfDeleteAll = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM cardSaleOrder";
        return _query;
      }
    };
    // The new amount is bound as a string at position 1 and the flowCode at position 2, so the
    // column keeps whatever text the caller passes, unchanged.
    this.__preparedStmtOfUpdatePaidAmount = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "UPDATE cardSaleOrder SET paidAmount=? WHERE flowCode=?";
        return _query;
      }
    };
    // Position 1 takes the converted list string and position 2 the flowCode; every other column,
    // paidAmount included, keeps its stored value.
    this.__preparedStmtOfUpdatePayDetailInfoList = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "UPDATE cardSaleOrder SET payDetailList=? WHERE flowCode=?";
        return _query;
      }
    };
    // Any uploadFinish other than 0 drops the order from all four not-uploaded queries, and 0
    // makes it eligible again.
    this.__preparedStmtOfUpdateOrderUpload = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "UPDATE cardSaleOrder SET uploadFinish=? WHERE flowCode=?";
        return _query;
      }
    };
    this.__preparedStmtOfUpdateOrderState = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // The table name is written in lower case here; SQLite matches table names regardless of
        // case, so this is the same cardSaleOrder table.
        final String _query = "UPDATE cardsaleorder SET orderState=?, cashierTime=?, orderPayType=?, manualConfirm=? WHERE flowCode=?";
        return _query;
      }
    };
  }

  /**
   * Inserts or replaces a whole order in its own transaction. When called inside an outer
   * transaction, the transaction nests and the row only commits along with the outer one.
   */
  @Override
  public void addCardSaleOrder(final CardSaleOrderReq cardSaleOrder) {
    // Room check that fails this blocking call when it would run inside a suspending (coroutine)
    // transaction that it cannot join.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfCardSaleOrderReq.insert(cardSaleOrder);
      // Marking success before endTransaction is what commits. If insert throws, this line is
      // skipped and the endTransaction in finally rolls the insert back.
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * Rewrites every column of the stored order matched by flowCode, so null fields on the object
   * overwrite stored values with NULL. To change one field, a caller needs a fully loaded object,
   * for example from getCardSaleOrderByFlowCode, or one of the narrow update methods.
   */
  @Override
  public void updateCardSaleOrder(final CardSaleOrderReq cardSaleOrder) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // handle returns the number of rows changed, but it is discarded here, so the caller cannot
      // tell a missing order from a successful update.
      __updateAdapterOfCardSaleOrderReq.handle(cardSaleOrder);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * Removes the row with this flowCode, if one exists. An unknown flowCode deletes nothing and
   * raises no error, and null also deletes nothing because flowCode = NULL matches no row.
   */
  @Override
  public void deleteCardSaleOrder(final String flowCode) {
    __db.assertNotSuspendingTransaction();
    // Takes the shared compiled statement, or a newly compiled one if another caller still holds
    // it; its parameter is bound before the transaction begins.
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteCardSaleOrder.acquire();
    int _argIndex = 1;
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
      // Released in finally, after the transaction ends, so the shared statement is handed back
      // even when executeUpdateDelete throws.
      __preparedStmtOfDeleteCardSaleOrder.release(_stmt);
    }
  }

  /**
   * Empties the table in one statement inside a transaction; the deleted row count from
   * executeUpdateDelete is ignored.
   */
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

  /**
   * The method takes flowCode first, but the SQL needs paidAmount at position 1 and flowCode at
   * position 2, and the binding below follows the SQL. A null paidAmount clears the stored amount
   * to NULL; a null or unknown flowCode changes no row.
   */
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

  /**
   * Replaces the stored payment details of one order with the converted list. The text written is
   * whatever fromArrayList makes of the list; a null result stores NULL, which readers later pass
   * to fromString.
   */
  @Override
  public void updatePayDetailInfoList(final String flowCode,
      final List<PayDetailInfo> payDetailInfoList) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfUpdatePayDetailInfoList.acquire();
    int _argIndex = 1;
    // Uses the same converter instance as the two adapters, so the column holds the same format
    // whichever path wrote it.
    final String _tmp = __payDetailInfoListConverters.fromArrayList(payDetailInfoList);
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

  /**
   * Sets uploadFinish for one order. Writing 0 makes it eligible again for the not-uploaded
   * queries, and any other value removes it from them.
   */
  @Override
  public void updateOrderUpload(final String flowCode, final int uploadFinish) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateOrderUpload.acquire();
    int _argIndex = 1;
    // uploadFinish is a primitive int, so position 1 never needs a null branch; position 2 carries
    // the flowCode for the WHERE clause.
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

  /**
   * Updates four columns of one order in a single statement, so they change together or not at
   * all. State 1 with orderPayType 1 and uploadFinish still 0 makes the order a candidate for
   * getCardSaleOrderNotUpload once its cashierTime is old enough. orderPayType 2 or 3 puts it in
   * the offline queries whatever its state.
   */
  @Override
  public void updateOrderState(final String flowCode, final int state, final String cashierTime,
      final int orderPayType, final int manualConfirm) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateOrderState.acquire();
    int _argIndex = 1;
    // Positions follow the SQL: 1 state, 2 cashierTime, 3 orderPayType, 4 manualConfirm, 5
    // flowCode. Only cashierTime and flowCode can be null; the other three always bind integers.
    _stmt.bindLong(_argIndex, state);
    _argIndex = 2;
    if (cashierTime == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, cashierTime);
    }
    _argIndex = 3;
    _stmt.bindLong(_argIndex, orderPayType);
    _argIndex = 4;
    _stmt.bindLong(_argIndex, manualConfirm);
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

  /**
   * Returns the order with this flowCode, or null when no row matches, which includes a null
   * flowCode since flowCode = NULL matches nothing. Only the first row of the cursor is read.
   */
  @Override
  public CardSaleOrderReq getCardSaleOrderByFlowCode(final String flowCode) {
    final String _sql = "SELECT * FROM cardSaleOrder WHERE flowCode=?";
    // Takes a pooled query object sized for one argument; the release in finally returns it to the
    // pool for later queries.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (flowCode == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, flowCode);
    }
    __db.assertNotSuspendingTransaction();
    // false tells DBUtil not to copy the cursor into memory first, and null passes no cancellation
    // signal; the cursor is closed in finally.
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Columns are looked up by name, not position, so SELECT * still maps correctly if the
      // table's column order differs; a missing column throws before any row is read.
      final int _cursorIndexOfFlowCode = CursorUtil.getColumnIndexOrThrow(_cursor, "flowCode");
      final int _cursorIndexOfTenantId = CursorUtil.getColumnIndexOrThrow(_cursor, "tenantId");
      final int _cursorIndexOfEquipmentId = CursorUtil.getColumnIndexOrThrow(_cursor, "equipmentId");
      final int _cursorIndexOfCashierId = CursorUtil.getColumnIndexOrThrow(_cursor, "cashierId");
      final int _cursorIndexOfCashierTime = CursorUtil.getColumnIndexOrThrow(_cursor, "cashierTime");
      final int _cursorIndexOfTotalAmount = CursorUtil.getColumnIndexOrThrow(_cursor, "totalAmount");
      final int _cursorIndexOfPayDetailList = CursorUtil.getColumnIndexOrThrow(_cursor, "payDetailList");
      final int _cursorIndexOfDetailList = CursorUtil.getColumnIndexOrThrow(_cursor, "detailList");
      final int _cursorIndexOfPayChannelCode = CursorUtil.getColumnIndexOrThrow(_cursor, "payChannelCode");
      final int _cursorIndexOfSalesId = CursorUtil.getColumnIndexOrThrow(_cursor, "salesId");
      final int _cursorIndexOfPayChannelName = CursorUtil.getColumnIndexOrThrow(_cursor, "payChannelName");
      final int _cursorIndexOfOriginTotalAmount = CursorUtil.getColumnIndexOrThrow(_cursor, "originTotalAmount");
      final int _cursorIndexOfStaffVO = CursorUtil.getColumnIndexOrThrow(_cursor, "staffVO");
      final int _cursorIndexOfUploadFinish = CursorUtil.getColumnIndexOrThrow(_cursor, "uploadFinish");
      final int _cursorIndexOfPaidAmount = CursorUtil.getColumnIndexOrThrow(_cursor, "paidAmount");
      final int _cursorIndexOfState = CursorUtil.getColumnIndexOrThrow(_cursor, "orderState");
      final int _cursorIndexOfOrderPayType = CursorUtil.getColumnIndexOrThrow(_cursor, "orderPayType");
      final int _cursorIndexOfManualConfirm = CursorUtil.getColumnIndexOrThrow(_cursor, "manualConfirm");
      final int _cursorIndexOfShopName = CursorUtil.getColumnIndexOrThrow(_cursor, "shopName");
      final int _cursorIndexOfCashierFullName = CursorUtil.getColumnIndexOrThrow(_cursor, "cashierFullName");
      final int _cursorIndexOfCashierUserName = CursorUtil.getColumnIndexOrThrow(_cursor, "cashierUserName");
      final CardSaleOrderReq _result;
      // moveToFirst is false on an empty result, which is how the method returns null rather than
      // an empty order object.
      if(_cursor.moveToFirst()) {
        _result = new CardSaleOrderReq();
        final String _tmpFlowCode;
        if (_cursor.isNull(_cursorIndexOfFlowCode)) {
          _tmpFlowCode = null;
        } else {
          _tmpFlowCode = _cursor.getString(_cursorIndexOfFlowCode);
        }
        _result.setFlowCode(_tmpFlowCode);
        final String _tmpTenantId;
        if (_cursor.isNull(_cursorIndexOfTenantId)) {
          _tmpTenantId = null;
        } else {
          _tmpTenantId = _cursor.getString(_cursorIndexOfTenantId);
        }
        _result.setTenantId(_tmpTenantId);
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
        final String _tmpCashierTime;
        if (_cursor.isNull(_cursorIndexOfCashierTime)) {
          _tmpCashierTime = null;
        } else {
          _tmpCashierTime = _cursor.getString(_cursorIndexOfCashierTime);
        }
        _result.setCashierTime(_tmpCashierTime);
        final String _tmpTotalAmount;
        if (_cursor.isNull(_cursorIndexOfTotalAmount)) {
          _tmpTotalAmount = null;
        } else {
          _tmpTotalAmount = _cursor.getString(_cursorIndexOfTotalAmount);
        }
        _result.setTotalAmount(_tmpTotalAmount);
        final String _tmp;
        if (_cursor.isNull(_cursorIndexOfPayDetailList)) {
          _tmp = null;
        } else {
          _tmp = _cursor.getString(_cursorIndexOfPayDetailList);
        }
        // The stored string goes back through the same converter that wrote it. A NULL column
        // reaches fromString as null, and what that yields is up to the converter.
        _result.setPayDetailList(__payDetailInfoListConverters.fromString(_tmp));
        final String _tmp_1;
        if (_cursor.isNull(_cursorIndexOfDetailList)) {
          _tmp_1 = null;
        } else {
          _tmp_1 = _cursor.getString(_cursorIndexOfDetailList);
        }
        _result.setDetailList(__cardSaleOrderDetailListConverters.fromString(_tmp_1));
        final String _tmpPayChannelCode;
        if (_cursor.isNull(_cursorIndexOfPayChannelCode)) {
          _tmpPayChannelCode = null;
        } else {
          _tmpPayChannelCode = _cursor.getString(_cursorIndexOfPayChannelCode);
        }
        _result.setPayChannelCode(_tmpPayChannelCode);
        final String _tmpSalesId;
        if (_cursor.isNull(_cursorIndexOfSalesId)) {
          _tmpSalesId = null;
        } else {
          _tmpSalesId = _cursor.getString(_cursorIndexOfSalesId);
        }
        _result.setSalesId(_tmpSalesId);
        final String _tmpPayChannelName;
        if (_cursor.isNull(_cursorIndexOfPayChannelName)) {
          _tmpPayChannelName = null;
        } else {
          _tmpPayChannelName = _cursor.getString(_cursorIndexOfPayChannelName);
        }
        _result.setPayChannelName(_tmpPayChannelName);
        final String _tmpOriginTotalAmount;
        if (_cursor.isNull(_cursorIndexOfOriginTotalAmount)) {
          _tmpOriginTotalAmount = null;
        } else {
          _tmpOriginTotalAmount = _cursor.getString(_cursorIndexOfOriginTotalAmount);
        }
        _result.setOriginTotalAmount(_tmpOriginTotalAmount);
        final String _tmp_2;
        if (_cursor.isNull(_cursorIndexOfStaffVO)) {
          _tmp_2 = null;
        } else {
          _tmp_2 = _cursor.getString(_cursorIndexOfStaffVO);
        }
        // staffVO is rebuilt through the static StaffVOConverters, matching how the adapters wrote
        // it.
        _result.setStaffVO(StaffVOConverters.fromString(_tmp_2));
        final int _tmpUploadFinish;
        // Read with getInt and no null test, mirroring the primitive field it is stored from.
        _tmpUploadFinish = _cursor.getInt(_cursorIndexOfUploadFinish);
        _result.setUploadFinish(_tmpUploadFinish);
        final String _tmpPaidAmount;
        if (_cursor.isNull(_cursorIndexOfPaidAmount)) {
          _tmpPaidAmount = null;
        } else {
          _tmpPaidAmount = _cursor.getString(_cursorIndexOfPaidAmount);
        }
        _result.setPaidAmount(_tmpPaidAmount);
        // The three flag columns are read into Integer, so a NULL in the table stays null on the
        // object rather than becoming a number.
        final Integer _tmpState;
        if (_cursor.isNull(_cursorIndexOfState)) {
          _tmpState = null;
        } else {
          _tmpState = _cursor.getInt(_cursorIndexOfState);
        }
        _result.setOrderState(_tmpState);
        final Integer _tmpOrderPayType;
        if (_cursor.isNull(_cursorIndexOfOrderPayType)) {
          _tmpOrderPayType = null;
        } else {
          _tmpOrderPayType = _cursor.getInt(_cursorIndexOfOrderPayType);
        }
        _result.setOrderPayType(_tmpOrderPayType);
        final Integer _tmpManualConfirm;
        if (_cursor.isNull(_cursorIndexOfManualConfirm)) {
          _tmpManualConfirm = null;
        } else {
          _tmpManualConfirm = _cursor.getInt(_cursorIndexOfManualConfirm);
        }
        _result.setManualConfirm(_tmpManualConfirm);
        final String _tmpShopName;
        if (_cursor.isNull(_cursorIndexOfShopName)) {
          _tmpShopName = null;
        } else {
          _tmpShopName = _cursor.getString(_cursorIndexOfShopName);
        }
        _result.setShopName(_tmpShopName);
        final String _tmpCashierFullName;
        if (_cursor.isNull(_cursorIndexOfCashierFullName)) {
          _tmpCashierFullName = null;
        } else {
          _tmpCashierFullName = _cursor.getString(_cursorIndexOfCashierFullName);
        }
        _result.setCashierFullName(_tmpCashierFullName);
        final String _tmpCashierUserName;
        if (_cursor.isNull(_cursorIndexOfCashierUserName)) {
          _tmpCashierUserName = null;
        } else {
          _tmpCashierUserName = _cursor.getString(_cursorIndexOfCashierUserName);
        }
        _result.setCashierUserName(_tmpCashierUserName);
      } else {
        _result = null;
      }
      return _result;
    } finally {
      // Closing the cursor and releasing the pooled query happen here, after the result is built,
      // so neither is left open when mapping throws.
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Returns the order with this flowCode only if it is a not-uploaded online order: orderState 1,
   * uploadFinish 0 and orderPayType 1. Any other order, an unknown flowCode or null gives an empty
   * list, never null.
   */
  @Override
  public List<CardSaleOrderReq> getCardSaleOrderNotUploadByFlowCode(final String flowCode) {
    final String _sql = "SELECT * FROM cardSaleOrder WHERE orderState = 1 AND uploadFinish = 0 AND orderPayType = 1 AND flowCode=?";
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
      final int _cursorIndexOfFlowCode = CursorUtil.getColumnIndexOrThrow(_cursor, "flowCode");
      final int _cursorIndexOfTenantId = CursorUtil.getColumnIndexOrThrow(_cursor, "tenantId");
      final int _cursorIndexOfEquipmentId = CursorUtil.getColumnIndexOrThrow(_cursor, "equipmentId");
      final int _cursorIndexOfCashierId = CursorUtil.getColumnIndexOrThrow(_cursor, "cashierId");
      final int _cursorIndexOfCashierTime = CursorUtil.getColumnIndexOrThrow(_cursor, "cashierTime");
      final int _cursorIndexOfTotalAmount = CursorUtil.getColumnIndexOrThrow(_cursor, "totalAmount");
      final int _cursorIndexOfPayDetailList = CursorUtil.getColumnIndexOrThrow(_cursor, "payDetailList");
      final int _cursorIndexOfDetailList = CursorUtil.getColumnIndexOrThrow(_cursor, "detailList");
      final int _cursorIndexOfPayChannelCode = CursorUtil.getColumnIndexOrThrow(_cursor, "payChannelCode");
      final int _cursorIndexOfSalesId = CursorUtil.getColumnIndexOrThrow(_cursor, "salesId");
      final int _cursorIndexOfPayChannelName = CursorUtil.getColumnIndexOrThrow(_cursor, "payChannelName");
      final int _cursorIndexOfOriginTotalAmount = CursorUtil.getColumnIndexOrThrow(_cursor, "originTotalAmount");
      final int _cursorIndexOfStaffVO = CursorUtil.getColumnIndexOrThrow(_cursor, "staffVO");
      final int _cursorIndexOfUploadFinish = CursorUtil.getColumnIndexOrThrow(_cursor, "uploadFinish");
      final int _cursorIndexOfPaidAmount = CursorUtil.getColumnIndexOrThrow(_cursor, "paidAmount");
      final int _cursorIndexOfState = CursorUtil.getColumnIndexOrThrow(_cursor, "orderState");
      final int _cursorIndexOfOrderPayType = CursorUtil.getColumnIndexOrThrow(_cursor, "orderPayType");
      final int _cursorIndexOfManualConfirm = CursorUtil.getColumnIndexOrThrow(_cursor, "manualConfirm");
      final int _cursorIndexOfShopName = CursorUtil.getColumnIndexOrThrow(_cursor, "shopName");
      final int _cursorIndexOfCashierFullName = CursorUtil.getColumnIndexOrThrow(_cursor, "cashierFullName");
      final int _cursorIndexOfCashierUserName = CursorUtil.getColumnIndexOrThrow(_cursor, "cashierUserName");
      // Capacity is the cursor's row count, so the list never has to grow while it is filled.
      final List<CardSaleOrderReq> _result = new ArrayList<CardSaleOrderReq>(_cursor.getCount());
      // moveToNext starts before the first row, so every row, the first included, is visited once;
      // an empty cursor leaves the list empty.
      while(_cursor.moveToNext()) {
        final CardSaleOrderReq _item;
        _item = new CardSaleOrderReq();
        final String _tmpFlowCode;
        if (_cursor.isNull(_cursorIndexOfFlowCode)) {
          _tmpFlowCode = null;
        } else {
          _tmpFlowCode = _cursor.getString(_cursorIndexOfFlowCode);
        }
        _item.setFlowCode(_tmpFlowCode);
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
        final String _tmpCashierId;
        if (_cursor.isNull(_cursorIndexOfCashierId)) {
          _tmpCashierId = null;
        } else {
          _tmpCashierId = _cursor.getString(_cursorIndexOfCashierId);
        }
        _item.setCashierId(_tmpCashierId);
        final String _tmpCashierTime;
        if (_cursor.isNull(_cursorIndexOfCashierTime)) {
          _tmpCashierTime = null;
        } else {
          _tmpCashierTime = _cursor.getString(_cursorIndexOfCashierTime);
        }
        _item.setCashierTime(_tmpCashierTime);
        final String _tmpTotalAmount;
        if (_cursor.isNull(_cursorIndexOfTotalAmount)) {
          _tmpTotalAmount = null;
        } else {
          _tmpTotalAmount = _cursor.getString(_cursorIndexOfTotalAmount);
        }
        _item.setTotalAmount(_tmpTotalAmount);
        final String _tmp;
        if (_cursor.isNull(_cursorIndexOfPayDetailList)) {
          _tmp = null;
        } else {
          _tmp = _cursor.getString(_cursorIndexOfPayDetailList);
        }
        _item.setPayDetailList(__payDetailInfoListConverters.fromString(_tmp));
        final String _tmp_1;
        if (_cursor.isNull(_cursorIndexOfDetailList)) {
          _tmp_1 = null;
        } else {
          _tmp_1 = _cursor.getString(_cursorIndexOfDetailList);
        }
        _item.setDetailList(__cardSaleOrderDetailListConverters.fromString(_tmp_1));
        final String _tmpPayChannelCode;
        if (_cursor.isNull(_cursorIndexOfPayChannelCode)) {
          _tmpPayChannelCode = null;
        } else {
          _tmpPayChannelCode = _cursor.getString(_cursorIndexOfPayChannelCode);
        }
        _item.setPayChannelCode(_tmpPayChannelCode);
        final String _tmpSalesId;
        if (_cursor.isNull(_cursorIndexOfSalesId)) {
          _tmpSalesId = null;
        } else {
          _tmpSalesId = _cursor.getString(_cursorIndexOfSalesId);
        }
        _item.setSalesId(_tmpSalesId);
        final String _tmpPayChannelName;
        if (_cursor.isNull(_cursorIndexOfPayChannelName)) {
          _tmpPayChannelName = null;
        } else {
          _tmpPayChannelName = _cursor.getString(_cursorIndexOfPayChannelName);
        }
        _item.setPayChannelName(_tmpPayChannelName);
        final String _tmpOriginTotalAmount;
        if (_cursor.isNull(_cursorIndexOfOriginTotalAmount)) {
          _tmpOriginTotalAmount = null;
        } else {
          _tmpOriginTotalAmount = _cursor.getString(_cursorIndexOfOriginTotalAmount);
        }
        _item.setOriginTotalAmount(_tmpOriginTotalAmount);
        final String _tmp_2;
        if (_cursor.isNull(_cursorIndexOfStaffVO)) {
          _tmp_2 = null;
        } else {
          _tmp_2 = _cursor.getString(_cursorIndexOfStaffVO);
        }
        _item.setStaffVO(StaffVOConverters.fromString(_tmp_2));
        final int _tmpUploadFinish;
        _tmpUploadFinish = _cursor.getInt(_cursorIndexOfUploadFinish);
        _item.setUploadFinish(_tmpUploadFinish);
        final String _tmpPaidAmount;
        if (_cursor.isNull(_cursorIndexOfPaidAmount)) {
          _tmpPaidAmount = null;
        } else {
          _tmpPaidAmount = _cursor.getString(_cursorIndexOfPaidAmount);
        }
        _item.setPaidAmount(_tmpPaidAmount);
        final Integer _tmpState;
        if (_cursor.isNull(_cursorIndexOfState)) {
          _tmpState = null;
        } else {
          _tmpState = _cursor.getInt(_cursorIndexOfState);
        }
        _item.setOrderState(_tmpState);
        final Integer _tmpOrderPayType;
        if (_cursor.isNull(_cursorIndexOfOrderPayType)) {
          _tmpOrderPayType = null;
        } else {
          _tmpOrderPayType = _cursor.getInt(_cursorIndexOfOrderPayType);
        }
        _item.setOrderPayType(_tmpOrderPayType);
        final Integer _tmpManualConfirm;
        if (_cursor.isNull(_cursorIndexOfManualConfirm)) {
          _tmpManualConfirm = null;
        } else {
          _tmpManualConfirm = _cursor.getInt(_cursorIndexOfManualConfirm);
        }
        _item.setManualConfirm(_tmpManualConfirm);
        final String _tmpShopName;
        if (_cursor.isNull(_cursorIndexOfShopName)) {
          _tmpShopName = null;
        } else {
          _tmpShopName = _cursor.getString(_cursorIndexOfShopName);
        }
        _item.setShopName(_tmpShopName);
        final String _tmpCashierFullName;
        if (_cursor.isNull(_cursorIndexOfCashierFullName)) {
          _tmpCashierFullName = null;
        } else {
          _tmpCashierFullName = _cursor.getString(_cursorIndexOfCashierFullName);
        }
        _item.setCashierFullName(_tmpCashierFullName);
        final String _tmpCashierUserName;
        if (_cursor.isNull(_cursorIndexOfCashierUserName)) {
          _tmpCashierUserName = null;
        } else {
          _tmpCashierUserName = _cursor.getString(_cursorIndexOfCashierUserName);
        }
        _item.setCashierUserName(_tmpCashierUserName);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Returns up to 50 online orders still waiting for upload: orderState 1, uploadFinish 0,
   * orderPayType 1, and a cashierTime more than 60 * 1000 below currentTimeMill.
   */
  @Override
  public List<CardSaleOrderReq> getCardSaleOrderNotUpload(final long currentTimeMill) {
    // cashierTime is stored as text, but subtracting it from the bound integer makes SQLite read
    // it as a number. With currentTimeMill 1000000, a cashierTime of "930000" gives 70000 > 60000,
    // so that row is returned, while "950000" gives 50000 and is skipped. A NULL cashierTime makes
    // the test NULL and excludes the row. LIMIT 0,50 skips nothing and caps the result at 50;
    // without ORDER BY, which 50 come back is not defined.
    final String _sql = "SELECT * FROM cardsaleorder WHERE orderState = 1 AND uploadFinish = 0 AND orderPayType = 1 AND (? - cashierTime > 60 *1000) LIMIT 0,50";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // currentTimeMill is a primitive long bound straight as an integer, so there is no null case
    // here.
    _statement.bindLong(_argIndex, currentTimeMill);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfFlowCode = CursorUtil.getColumnIndexOrThrow(_cursor, "flowCode");
      final int _cursorIndexOfTenantId = CursorUtil.getColumnIndexOrThrow(_cursor, "tenantId");
      final int _cursorIndexOfEquipmentId = CursorUtil.getColumnIndexOrThrow(_cursor, "equipmentId");
      final int _cursorIndexOfCashierId = CursorUtil.getColumnIndexOrThrow(_cursor, "cashierId");
      final int _cursorIndexOfCashierTime = CursorUtil.getColumnIndexOrThrow(_cursor, "cashierTime");
      final int _cursorIndexOfTotalAmount = CursorUtil.getColumnIndexOrThrow(_cursor, "totalAmount");
      final int _cursorIndexOfPayDetailList = CursorUtil.getColumnIndexOrThrow(_cursor, "payDetailList");
      final int _cursorIndexOfDetailList = CursorUtil.getColumnIndexOrThrow(_cursor, "detailList");
      final int _cursorIndexOfPayChannelCode = CursorUtil.getColumnIndexOrThrow(_cursor, "payChannelCode");
      final int _cursorIndexOfSalesId = CursorUtil.getColumnIndexOrThrow(_cursor, "salesId");
      final int _cursorIndexOfPayChannelName = CursorUtil.getColumnIndexOrThrow(_cursor, "payChannelName");
      final int _cursorIndexOfOriginTotalAmount = CursorUtil.getColumnIndexOrThrow(_cursor, "originTotalAmount");
      final int _cursorIndexOfStaffVO = CursorUtil.getColumnIndexOrThrow(_cursor, "staffVO");
      final int _cursorIndexOfUploadFinish = CursorUtil.getColumnIndexOrThrow(_cursor, "uploadFinish");
      final int _cursorIndexOfPaidAmount = CursorUtil.getColumnIndexOrThrow(_cursor, "paidAmount");
      final int _cursorIndexOfState = CursorUtil.getColumnIndexOrThrow(_cursor, "orderState");
      final int _cursorIndexOfOrderPayType = CursorUtil.getColumnIndexOrThrow(_cursor, "orderPayType");
      final int _cursorIndexOfManualConfirm = CursorUtil.getColumnIndexOrThrow(_cursor, "manualConfirm");
      final int _cursorIndexOfShopName = CursorUtil.getColumnIndexOrThrow(_cursor, "shopName");
      final int _cursorIndexOfCashierFullName = CursorUtil.getColumnIndexOrThrow(_cursor, "cashierFullName");
      final int _cursorIndexOfCashierUserName = CursorUtil.getColumnIndexOrThrow(_cursor, "cashierUserName");
      final List<CardSaleOrderReq> _result = new ArrayList<CardSaleOrderReq>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final CardSaleOrderReq _item;
        _item = new CardSaleOrderReq();
        final String _tmpFlowCode;
        if (_cursor.isNull(_cursorIndexOfFlowCode)) {
          _tmpFlowCode = null;
        } else {
          _tmpFlowCode = _cursor.getString(_cursorIndexOfFlowCode);
        }
        _item.setFlowCode(_tmpFlowCode);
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
        final String _tmpCashierId;
        if (_cursor.isNull(_cursorIndexOfCashierId)) {
          _tmpCashierId = null;
        } else {
          _tmpCashierId = _cursor.getString(_cursorIndexOfCashierId);
        }
        _item.setCashierId(_tmpCashierId);
        final String _tmpCashierTime;
        if (_cursor.isNull(_cursorIndexOfCashierTime)) {
          _tmpCashierTime = null;
        } else {
          // The cashierTime set on each item is the stored text, not the number the age test
          // computed from it.
          _tmpCashierTime = _cursor.getString(_cursorIndexOfCashierTime);
        }
        _item.setCashierTime(_tmpCashierTime);
        final String _tmpTotalAmount;
        if (_cursor.isNull(_cursorIndexOfTotalAmount)) {
          _tmpTotalAmount = null;
        } else {
          _tmpTotalAmount = _cursor.getString(_cursorIndexOfTotalAmount);
        }
        _item.setTotalAmount(_tmpTotalAmount);
        final String _tmp;
        if (_cursor.isNull(_cursorIndexOfPayDetailList)) {
          _tmp = null;
        } else {
          _tmp = _cursor.getString(_cursorIndexOfPayDetailList);
        }
        _item.setPayDetailList(__payDetailInfoListConverters.fromString(_tmp));
        final String _tmp_1;
        if (_cursor.isNull(_cursorIndexOfDetailList)) {
          _tmp_1 = null;
        } else {
          _tmp_1 = _cursor.getString(_cursorIndexOfDetailList);
        }
        _item.setDetailList(__cardSaleOrderDetailListConverters.fromString(_tmp_1));
        final String _tmpPayChannelCode;
        if (_cursor.isNull(_cursorIndexOfPayChannelCode)) {
          _tmpPayChannelCode = null;
        } else {
          _tmpPayChannelCode = _cursor.getString(_cursorIndexOfPayChannelCode);
        }
        _item.setPayChannelCode(_tmpPayChannelCode);
        final String _tmpSalesId;
        if (_cursor.isNull(_cursorIndexOfSalesId)) {
          _tmpSalesId = null;
        } else {
          _tmpSalesId = _cursor.getString(_cursorIndexOfSalesId);
        }
        _item.setSalesId(_tmpSalesId);
        final String _tmpPayChannelName;
        if (_cursor.isNull(_cursorIndexOfPayChannelName)) {
          _tmpPayChannelName = null;
        } else {
          _tmpPayChannelName = _cursor.getString(_cursorIndexOfPayChannelName);
        }
        _item.setPayChannelName(_tmpPayChannelName);
        final String _tmpOriginTotalAmount;
        if (_cursor.isNull(_cursorIndexOfOriginTotalAmount)) {
          _tmpOriginTotalAmount = null;
        } else {
          _tmpOriginTotalAmount = _cursor.getString(_cursorIndexOfOriginTotalAmount);
        }
        _item.setOriginTotalAmount(_tmpOriginTotalAmount);
        final String _tmp_2;
        if (_cursor.isNull(_cursorIndexOfStaffVO)) {
          _tmp_2 = null;
        } else {
          _tmp_2 = _cursor.getString(_cursorIndexOfStaffVO);
        }
        _item.setStaffVO(StaffVOConverters.fromString(_tmp_2));
        final int _tmpUploadFinish;
        _tmpUploadFinish = _cursor.getInt(_cursorIndexOfUploadFinish);
        _item.setUploadFinish(_tmpUploadFinish);
        final String _tmpPaidAmount;
        if (_cursor.isNull(_cursorIndexOfPaidAmount)) {
          _tmpPaidAmount = null;
        } else {
          _tmpPaidAmount = _cursor.getString(_cursorIndexOfPaidAmount);
        }
        _item.setPaidAmount(_tmpPaidAmount);
        final Integer _tmpState;
        if (_cursor.isNull(_cursorIndexOfState)) {
          _tmpState = null;
        } else {
          _tmpState = _cursor.getInt(_cursorIndexOfState);
        }
        _item.setOrderState(_tmpState);
        final Integer _tmpOrderPayType;
        if (_cursor.isNull(_cursorIndexOfOrderPayType)) {
          _tmpOrderPayType = null;
        } else {
          _tmpOrderPayType = _cursor.getInt(_cursorIndexOfOrderPayType);
        }
        _item.setOrderPayType(_tmpOrderPayType);
        final Integer _tmpManualConfirm;
        if (_cursor.isNull(_cursorIndexOfManualConfirm)) {
          _tmpManualConfirm = null;
        } else {
          _tmpManualConfirm = _cursor.getInt(_cursorIndexOfManualConfirm);
        }
        _item.setManualConfirm(_tmpManualConfirm);
        final String _tmpShopName;
        if (_cursor.isNull(_cursorIndexOfShopName)) {
          _tmpShopName = null;
        } else {
          _tmpShopName = _cursor.getString(_cursorIndexOfShopName);
        }
        _item.setShopName(_tmpShopName);
        final String _tmpCashierFullName;
        if (_cursor.isNull(_cursorIndexOfCashierFullName)) {
          _tmpCashierFullName = null;
        } else {
          _tmpCashierFullName = _cursor.getString(_cursorIndexOfCashierFullName);
        }
        _item.setCashierFullName(_tmpCashierFullName);
        final String _tmpCashierUserName;
        if (_cursor.isNull(_cursorIndexOfCashierUserName)) {
          _tmpCashierUserName = null;
        } else {
          _tmpCashierUserName = _cursor.getString(_cursorIndexOfCashierUserName);
        }
        _item.setCashierUserName(_tmpCashierUserName);
        _result.add(_item);
      }
      // Rows stay eligible until their uploadFinish changes, so repeated calls can return the same
      // orders again, and no more than 50 come back per call.
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Offline counterpart of getCardSaleOrderNotUploadByFlowCode: it matches uploadFinish 0 with
   * orderPayType 2 or 3. Unlike the online query it ignores orderState, so an order in any state,
   * even NULL, qualifies.
   */
  @Override
  public List<CardSaleOrderReq> getOfflineCardSaleOrderNotUploadByFlowCode(final String flowCode) {
    // IN (2,3) is never true for a NULL orderPayType, so orders with no pay type are left out
    // here, as in the online queries.
    final String _sql = "SELECT * FROM cardsaleorder WHERE uploadFinish = 0 AND orderPayType in (2,3) AND flowCode=?";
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
      final int _cursorIndexOfFlowCode = CursorUtil.getColumnIndexOrThrow(_cursor, "flowCode");
      final int _cursorIndexOfTenantId = CursorUtil.getColumnIndexOrThrow(_cursor, "tenantId");
      final int _cursorIndexOfEquipmentId = CursorUtil.getColumnIndexOrThrow(_cursor, "equipmentId");
      final int _cursorIndexOfCashierId = CursorUtil.getColumnIndexOrThrow(_cursor, "cashierId");
      final int _cursorIndexOfCashierTime = CursorUtil.getColumnIndexOrThrow(_cursor, "cashierTime");
      final int _cursorIndexOfTotalAmount = CursorUtil.getColumnIndexOrThrow(_cursor, "totalAmount");
      final int _cursorIndexOfPayDetailList = CursorUtil.getColumnIndexOrThrow(_cursor, "payDetailList");
      final int _cursorIndexOfDetailList = CursorUtil.getColumnIndexOrThrow(_cursor, "detailList");
      final int _cursorIndexOfPayChannelCode = CursorUtil.getColumnIndexOrThrow(_cursor, "payChannelCode");
      final int _cursorIndexOfSalesId = CursorUtil.getColumnIndexOrThrow(_cursor, "salesId");
      final int _cursorIndexOfPayChannelName = CursorUtil.getColumnIndexOrThrow(_cursor, "payChannelName");
      final int _cursorIndexOfOriginTotalAmount = CursorUtil.getColumnIndexOrThrow(_cursor, "originTotalAmount");
      final int _cursorIndexOfStaffVO = CursorUtil.getColumnIndexOrThrow(_cursor, "staffVO");
      final int _cursorIndexOfUploadFinish = CursorUtil.getColumnIndexOrThrow(_cursor, "uploadFinish");
      final int _cursorIndexOfPaidAmount = CursorUtil.getColumnIndexOrThrow(_cursor, "paidAmount");
      final int _cursorIndexOfState = CursorUtil.getColumnIndexOrThrow(_cursor, "orderState");
      final int _cursorIndexOfOrderPayType = CursorUtil.getColumnIndexOrThrow(_cursor, "orderPayType");
      final int _cursorIndexOfManualConfirm = CursorUtil.getColumnIndexOrThrow(_cursor, "manualConfirm");
      final int _cursorIndexOfShopName = CursorUtil.getColumnIndexOrThrow(_cursor, "shopName");
      final int _cursorIndexOfCashierFullName = CursorUtil.getColumnIndexOrThrow(_cursor, "cashierFullName");
      final int _cursorIndexOfCashierUserName = CursorUtil.getColumnIndexOrThrow(_cursor, "cashierUserName");
      final List<CardSaleOrderReq> _result = new ArrayList<CardSaleOrderReq>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final CardSaleOrderReq _item;
        _item = new CardSaleOrderReq();
        final String _tmpFlowCode;
        if (_cursor.isNull(_cursorIndexOfFlowCode)) {
          _tmpFlowCode = null;
        } else {
          _tmpFlowCode = _cursor.getString(_cursorIndexOfFlowCode);
        }
        _item.setFlowCode(_tmpFlowCode);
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
        final String _tmpCashierId;
        if (_cursor.isNull(_cursorIndexOfCashierId)) {
          _tmpCashierId = null;
        } else {
          _tmpCashierId = _cursor.getString(_cursorIndexOfCashierId);
        }
        _item.setCashierId(_tmpCashierId);
        final String _tmpCashierTime;
        if (_cursor.isNull(_cursorIndexOfCashierTime)) {
          _tmpCashierTime = null;
        } else {
          _tmpCashierTime = _cursor.getString(_cursorIndexOfCashierTime);
        }
        _item.setCashierTime(_tmpCashierTime);
        final String _tmpTotalAmount;
        if (_cursor.isNull(_cursorIndexOfTotalAmount)) {
          _tmpTotalAmount = null;
        } else {
          _tmpTotalAmount = _cursor.getString(_cursorIndexOfTotalAmount);
        }
        _item.setTotalAmount(_tmpTotalAmount);
        final String _tmp;
        if (_cursor.isNull(_cursorIndexOfPayDetailList)) {
          _tmp = null;
        } else {
          _tmp = _cursor.getString(_cursorIndexOfPayDetailList);
        }
        _item.setPayDetailList(__payDetailInfoListConverters.fromString(_tmp));
        final String _tmp_1;
        if (_cursor.isNull(_cursorIndexOfDetailList)) {
          _tmp_1 = null;
        } else {
          _tmp_1 = _cursor.getString(_cursorIndexOfDetailList);
        }
        _item.setDetailList(__cardSaleOrderDetailListConverters.fromString(_tmp_1));
        final String _tmpPayChannelCode;
        if (_cursor.isNull(_cursorIndexOfPayChannelCode)) {
          _tmpPayChannelCode = null;
        } else {
          _tmpPayChannelCode = _cursor.getString(_cursorIndexOfPayChannelCode);
        }
        _item.setPayChannelCode(_tmpPayChannelCode);
        final String _tmpSalesId;
        if (_cursor.isNull(_cursorIndexOfSalesId)) {
          _tmpSalesId = null;
        } else {
          _tmpSalesId = _cursor.getString(_cursorIndexOfSalesId);
        }
        _item.setSalesId(_tmpSalesId);
        final String _tmpPayChannelName;
        if (_cursor.isNull(_cursorIndexOfPayChannelName)) {
          _tmpPayChannelName = null;
        } else {
          _tmpPayChannelName = _cursor.getString(_cursorIndexOfPayChannelName);
        }
        _item.setPayChannelName(_tmpPayChannelName);
        final String _tmpOriginTotalAmount;
        if (_cursor.isNull(_cursorIndexOfOriginTotalAmount)) {
          _tmpOriginTotalAmount = null;
        } else {
          _tmpOriginTotalAmount = _cursor.getString(_cursorIndexOfOriginTotalAmount);
        }
        _item.setOriginTotalAmount(_tmpOriginTotalAmount);
        final String _tmp_2;
        if (_cursor.isNull(_cursorIndexOfStaffVO)) {
          _tmp_2 = null;
        } else {
          _tmp_2 = _cursor.getString(_cursorIndexOfStaffVO);
        }
        _item.setStaffVO(StaffVOConverters.fromString(_tmp_2));
        final int _tmpUploadFinish;
        _tmpUploadFinish = _cursor.getInt(_cursorIndexOfUploadFinish);
        _item.setUploadFinish(_tmpUploadFinish);
        final String _tmpPaidAmount;
        if (_cursor.isNull(_cursorIndexOfPaidAmount)) {
          _tmpPaidAmount = null;
        } else {
          _tmpPaidAmount = _cursor.getString(_cursorIndexOfPaidAmount);
        }
        _item.setPaidAmount(_tmpPaidAmount);
        final Integer _tmpState;
        if (_cursor.isNull(_cursorIndexOfState)) {
          _tmpState = null;
        } else {
          _tmpState = _cursor.getInt(_cursorIndexOfState);
        }
        _item.setOrderState(_tmpState);
        final Integer _tmpOrderPayType;
        if (_cursor.isNull(_cursorIndexOfOrderPayType)) {
          _tmpOrderPayType = null;
        } else {
          _tmpOrderPayType = _cursor.getInt(_cursorIndexOfOrderPayType);
        }
        _item.setOrderPayType(_tmpOrderPayType);
        final Integer _tmpManualConfirm;
        if (_cursor.isNull(_cursorIndexOfManualConfirm)) {
          _tmpManualConfirm = null;
        } else {
          _tmpManualConfirm = _cursor.getInt(_cursorIndexOfManualConfirm);
        }
        _item.setManualConfirm(_tmpManualConfirm);
        final String _tmpShopName;
        if (_cursor.isNull(_cursorIndexOfShopName)) {
          _tmpShopName = null;
        } else {
          _tmpShopName = _cursor.getString(_cursorIndexOfShopName);
        }
        _item.setShopName(_tmpShopName);
        final String _tmpCashierFullName;
        if (_cursor.isNull(_cursorIndexOfCashierFullName)) {
          _tmpCashierFullName = null;
        } else {
          _tmpCashierFullName = _cursor.getString(_cursorIndexOfCashierFullName);
        }
        _item.setCashierFullName(_tmpCashierFullName);
        final String _tmpCashierUserName;
        if (_cursor.isNull(_cursorIndexOfCashierUserName)) {
          _tmpCashierUserName = null;
        } else {
          _tmpCashierUserName = _cursor.getString(_cursorIndexOfCashierUserName);
        }
        _item.setCashierUserName(_tmpCashierUserName);
        _result.add(_item);
      }
      // The list is empty, never null, when nothing matches; at most one row can match when
      // flowCode is unique.
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Batch form of the offline query: up to 50 orders with uploadFinish 0, orderPayType 2 or 3, any
   * orderState, and a cashierTime more than 60 * 1000 below currentTimeMill.
   */
  @Override
  public List<CardSaleOrderReq> getOfflineCardSaleOrderNotUpload(final long currentTimeMill) {
    // The age test is the same as in the online batch query and is strictly greater. With
    // currentTimeMill 500000, a cashierTime of "439999" differs by 60001 and is returned, while
    // "440000" differs by exactly 60000 and is not.
    final String _sql = "SELECT * FROM cardsaleorder WHERE uploadFinish = 0 AND orderPayType in (2,3) AND (? - cashierTime > 60 *1000) LIMIT 0,50";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // Bound as an integer so the subtraction is numeric; the same value serves as the cut-off for
    // every row.
    _statement.bindLong(_argIndex, currentTimeMill);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfFlowCode = CursorUtil.getColumnIndexOrThrow(_cursor, "flowCode");
      final int _cursorIndexOfTenantId = CursorUtil.getColumnIndexOrThrow(_cursor, "tenantId");
      final int _cursorIndexOfEquipmentId = CursorUtil.getColumnIndexOrThrow(_cursor, "equipmentId");
      final int _cursorIndexOfCashierId = CursorUtil.getColumnIndexOrThrow(_cursor, "cashierId");
      final int _cursorIndexOfCashierTime = CursorUtil.getColumnIndexOrThrow(_cursor, "cashierTime");
      final int _cursorIndexOfTotalAmount = CursorUtil.getColumnIndexOrThrow(_cursor, "totalAmount");
      final int _cursorIndexOfPayDetailList = CursorUtil.getColumnIndexOrThrow(_cursor, "payDetailList");
      final int _cursorIndexOfDetailList = CursorUtil.getColumnIndexOrThrow(_cursor, "detailList");
      final int _cursorIndexOfPayChannelCode = CursorUtil.getColumnIndexOrThrow(_cursor, "payChannelCode");
      final int _cursorIndexOfSalesId = CursorUtil.getColumnIndexOrThrow(_cursor, "salesId");
      final int _cursorIndexOfPayChannelName = CursorUtil.getColumnIndexOrThrow(_cursor, "payChannelName");
      final int _cursorIndexOfOriginTotalAmount = CursorUtil.getColumnIndexOrThrow(_cursor, "originTotalAmount");
      final int _cursorIndexOfStaffVO = CursorUtil.getColumnIndexOrThrow(_cursor, "staffVO");
      final int _cursorIndexOfUploadFinish = CursorUtil.getColumnIndexOrThrow(_cursor, "uploadFinish");
      final int _cursorIndexOfPaidAmount = CursorUtil.getColumnIndexOrThrow(_cursor, "paidAmount");
      final int _cursorIndexOfState = CursorUtil.getColumnIndexOrThrow(_cursor, "orderState");
      final int _cursorIndexOfOrderPayType = CursorUtil.getColumnIndexOrThrow(_cursor, "orderPayType");
      final int _cursorIndexOfManualConfirm = CursorUtil.getColumnIndexOrThrow(_cursor, "manualConfirm");
      final int _cursorIndexOfShopName = CursorUtil.getColumnIndexOrThrow(_cursor, "shopName");
      final int _cursorIndexOfCashierFullName = CursorUtil.getColumnIndexOrThrow(_cursor, "cashierFullName");
      final int _cursorIndexOfCashierUserName = CursorUtil.getColumnIndexOrThrow(_cursor, "cashierUserName");
      final List<CardSaleOrderReq> _result = new ArrayList<CardSaleOrderReq>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final CardSaleOrderReq _item;
        _item = new CardSaleOrderReq();
        final String _tmpFlowCode;
        if (_cursor.isNull(_cursorIndexOfFlowCode)) {
          _tmpFlowCode = null;
        } else {
          _tmpFlowCode = _cursor.getString(_cursorIndexOfFlowCode);
        }
        _item.setFlowCode(_tmpFlowCode);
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
        final String _tmpCashierId;
        if (_cursor.isNull(_cursorIndexOfCashierId)) {
          _tmpCashierId = null;
        } else {
          _tmpCashierId = _cursor.getString(_cursorIndexOfCashierId);
        }
        _item.setCashierId(_tmpCashierId);
        final String _tmpCashierTime;
        if (_cursor.isNull(_cursorIndexOfCashierTime)) {
          _tmpCashierTime = null;
        } else {
          _tmpCashierTime = _cursor.getString(_cursorIndexOfCashierTime);
        }
        _item.setCashierTime(_tmpCashierTime);
        final String _tmpTotalAmount;
        if (_cursor.isNull(_cursorIndexOfTotalAmount)) {
          _tmpTotalAmount = null;
        } else {
          _tmpTotalAmount = _cursor.getString(_cursorIndexOfTotalAmount);
        }
        _item.setTotalAmount(_tmpTotalAmount);
        final String _tmp;
        if (_cursor.isNull(_cursorIndexOfPayDetailList)) {
          _tmp = null;
        } else {
          _tmp = _cursor.getString(_cursorIndexOfPayDetailList);
        }
        _item.setPayDetailList(__payDetailInfoListConverters.fromString(_tmp));
        final String _tmp_1;
        if (_cursor.isNull(_cursorIndexOfDetailList)) {
          _tmp_1 = null;
        } else {
          _tmp_1 = _cursor.getString(_cursorIndexOfDetailList);
        }
        _item.setDetailList(__cardSaleOrderDetailListConverters.fromString(_tmp_1));
        final String _tmpPayChannelCode;
        if (_cursor.isNull(_cursorIndexOfPayChannelCode)) {
          _tmpPayChannelCode = null;
        } else {
          _tmpPayChannelCode = _cursor.getString(_cursorIndexOfPayChannelCode);
        }
        _item.setPayChannelCode(_tmpPayChannelCode);
        final String _tmpSalesId;
        if (_cursor.isNull(_cursorIndexOfSalesId)) {
          _tmpSalesId = null;
        } else {
          _tmpSalesId = _cursor.getString(_cursorIndexOfSalesId);
        }
        _item.setSalesId(_tmpSalesId);
        final String _tmpPayChannelName;
        if (_cursor.isNull(_cursorIndexOfPayChannelName)) {
          _tmpPayChannelName = null;
        } else {
          _tmpPayChannelName = _cursor.getString(_cursorIndexOfPayChannelName);
        }
        _item.setPayChannelName(_tmpPayChannelName);
        final String _tmpOriginTotalAmount;
        if (_cursor.isNull(_cursorIndexOfOriginTotalAmount)) {
          _tmpOriginTotalAmount = null;
        } else {
          _tmpOriginTotalAmount = _cursor.getString(_cursorIndexOfOriginTotalAmount);
        }
        _item.setOriginTotalAmount(_tmpOriginTotalAmount);
        final String _tmp_2;
        if (_cursor.isNull(_cursorIndexOfStaffVO)) {
          _tmp_2 = null;
        } else {
          _tmp_2 = _cursor.getString(_cursorIndexOfStaffVO);
        }
        _item.setStaffVO(StaffVOConverters.fromString(_tmp_2));
        final int _tmpUploadFinish;
        _tmpUploadFinish = _cursor.getInt(_cursorIndexOfUploadFinish);
        _item.setUploadFinish(_tmpUploadFinish);
        final String _tmpPaidAmount;
        if (_cursor.isNull(_cursorIndexOfPaidAmount)) {
          _tmpPaidAmount = null;
        } else {
          _tmpPaidAmount = _cursor.getString(_cursorIndexOfPaidAmount);
        }
        _item.setPaidAmount(_tmpPaidAmount);
        final Integer _tmpState;
        if (_cursor.isNull(_cursorIndexOfState)) {
          _tmpState = null;
        } else {
          _tmpState = _cursor.getInt(_cursorIndexOfState);
        }
        _item.setOrderState(_tmpState);
        final Integer _tmpOrderPayType;
        if (_cursor.isNull(_cursorIndexOfOrderPayType)) {
          _tmpOrderPayType = null;
        } else {
          _tmpOrderPayType = _cursor.getInt(_cursorIndexOfOrderPayType);
        }
        _item.setOrderPayType(_tmpOrderPayType);
        final Integer _tmpManualConfirm;
        if (_cursor.isNull(_cursorIndexOfManualConfirm)) {
          _tmpManualConfirm = null;
        } else {
          _tmpManualConfirm = _cursor.getInt(_cursorIndexOfManualConfirm);
        }
        _item.setManualConfirm(_tmpManualConfirm);
        final String _tmpShopName;
        if (_cursor.isNull(_cursorIndexOfShopName)) {
          _tmpShopName = null;
        } else {
          _tmpShopName = _cursor.getString(_cursorIndexOfShopName);
        }
        _item.setShopName(_tmpShopName);
        final String _tmpCashierFullName;
        if (_cursor.isNull(_cursorIndexOfCashierFullName)) {
          _tmpCashierFullName = null;
        } else {
          _tmpCashierFullName = _cursor.getString(_cursorIndexOfCashierFullName);
        }
        _item.setCashierFullName(_tmpCashierFullName);
        final String _tmpCashierUserName;
        if (_cursor.isNull(_cursorIndexOfCashierUserName)) {
          _tmpCashierUserName = null;
        } else {
          _tmpCashierUserName = _cursor.getString(_cursorIndexOfCashierUserName);
        }
        _item.setCashierUserName(_tmpCashierUserName);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Returns every order of one tenant with orderState 1 whose cashierTime lies between start and
   * end, both ends included. The query applies no limit and no pay type or upload filter.
   */
  @Override
  public List<CardSaleOrderReq> getCardSaleOrderByTime(final String tenantId, final String start,
      final String end) {
    // Here cashierTime is compared directly with bound strings, with no arithmetic to force a
    // number. The comparison is therefore by characters: "999" sorts after "1000". Stored values
    // and bounds need the same length and format for the range to behave like a time range.
    final String _sql = "SELECT * FROM cardsaleorder WHERE orderState = 1 AND tenantId=? AND cashierTime BETWEEN ? AND ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 3);
    int _argIndex = 1;
    if (tenantId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, tenantId);
    }
    _argIndex = 2;
    // A null start or end binds NULL, which makes BETWEEN yield NULL for every row and the result
    // empty; a null tenantId likewise matches nothing.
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
      final int _cursorIndexOfFlowCode = CursorUtil.getColumnIndexOrThrow(_cursor, "flowCode");
      final int _cursorIndexOfTenantId = CursorUtil.getColumnIndexOrThrow(_cursor, "tenantId");
      final int _cursorIndexOfEquipmentId = CursorUtil.getColumnIndexOrThrow(_cursor, "equipmentId");
      final int _cursorIndexOfCashierId = CursorUtil.getColumnIndexOrThrow(_cursor, "cashierId");
      final int _cursorIndexOfCashierTime = CursorUtil.getColumnIndexOrThrow(_cursor, "cashierTime");
      final int _cursorIndexOfTotalAmount = CursorUtil.getColumnIndexOrThrow(_cursor, "totalAmount");
      final int _cursorIndexOfPayDetailList = CursorUtil.getColumnIndexOrThrow(_cursor, "payDetailList");
      final int _cursorIndexOfDetailList = CursorUtil.getColumnIndexOrThrow(_cursor, "detailList");
      final int _cursorIndexOfPayChannelCode = CursorUtil.getColumnIndexOrThrow(_cursor, "payChannelCode");
      final int _cursorIndexOfSalesId = CursorUtil.getColumnIndexOrThrow(_cursor, "salesId");
      final int _cursorIndexOfPayChannelName = CursorUtil.getColumnIndexOrThrow(_cursor, "payChannelName");
      final int _cursorIndexOfOriginTotalAmount = CursorUtil.getColumnIndexOrThrow(_cursor, "originTotalAmount");
      final int _cursorIndexOfStaffVO = CursorUtil.getColumnIndexOrThrow(_cursor, "staffVO");
      final int _cursorIndexOfUploadFinish = CursorUtil.getColumnIndexOrThrow(_cursor, "uploadFinish");
      final int _cursorIndexOfPaidAmount = CursorUtil.getColumnIndexOrThrow(_cursor, "paidAmount");
      final int _cursorIndexOfState = CursorUtil.getColumnIndexOrThrow(_cursor, "orderState");
      final int _cursorIndexOfOrderPayType = CursorUtil.getColumnIndexOrThrow(_cursor, "orderPayType");
      final int _cursorIndexOfManualConfirm = CursorUtil.getColumnIndexOrThrow(_cursor, "manualConfirm");
      final int _cursorIndexOfShopName = CursorUtil.getColumnIndexOrThrow(_cursor, "shopName");
      final int _cursorIndexOfCashierFullName = CursorUtil.getColumnIndexOrThrow(_cursor, "cashierFullName");
      final int _cursorIndexOfCashierUserName = CursorUtil.getColumnIndexOrThrow(_cursor, "cashierUserName");
      final List<CardSaleOrderReq> _result = new ArrayList<CardSaleOrderReq>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final CardSaleOrderReq _item;
        _item = new CardSaleOrderReq();
        final String _tmpFlowCode;
        if (_cursor.isNull(_cursorIndexOfFlowCode)) {
          _tmpFlowCode = null;
        } else {
          _tmpFlowCode = _cursor.getString(_cursorIndexOfFlowCode);
        }
        _item.setFlowCode(_tmpFlowCode);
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
        final String _tmpCashierId;
        if (_cursor.isNull(_cursorIndexOfCashierId)) {
          _tmpCashierId = null;
        } else {
          _tmpCashierId = _cursor.getString(_cursorIndexOfCashierId);
        }
        _item.setCashierId(_tmpCashierId);
        final String _tmpCashierTime;
        if (_cursor.isNull(_cursorIndexOfCashierTime)) {
          _tmpCashierTime = null;
        } else {
          // cashierTime is returned exactly as stored, with no parsing, so callers see the same
          // text format that the range bounds were compared against.
          _tmpCashierTime = _cursor.getString(_cursorIndexOfCashierTime);
        }
        _item.setCashierTime(_tmpCashierTime);
        final String _tmpTotalAmount;
        if (_cursor.isNull(_cursorIndexOfTotalAmount)) {
          _tmpTotalAmount = null;
        } else {
          _tmpTotalAmount = _cursor.getString(_cursorIndexOfTotalAmount);
        }
        _item.setTotalAmount(_tmpTotalAmount);
        final String _tmp;
        if (_cursor.isNull(_cursorIndexOfPayDetailList)) {
          _tmp = null;
        } else {
          _tmp = _cursor.getString(_cursorIndexOfPayDetailList);
        }
        _item.setPayDetailList(__payDetailInfoListConverters.fromString(_tmp));
        final String _tmp_1;
        if (_cursor.isNull(_cursorIndexOfDetailList)) {
          _tmp_1 = null;
        } else {
          _tmp_1 = _cursor.getString(_cursorIndexOfDetailList);
        }
        _item.setDetailList(__cardSaleOrderDetailListConverters.fromString(_tmp_1));
        final String _tmpPayChannelCode;
        if (_cursor.isNull(_cursorIndexOfPayChannelCode)) {
          _tmpPayChannelCode = null;
        } else {
          _tmpPayChannelCode = _cursor.getString(_cursorIndexOfPayChannelCode);
        }
        _item.setPayChannelCode(_tmpPayChannelCode);
        final String _tmpSalesId;
        if (_cursor.isNull(_cursorIndexOfSalesId)) {
          _tmpSalesId = null;
        } else {
          _tmpSalesId = _cursor.getString(_cursorIndexOfSalesId);
        }
        _item.setSalesId(_tmpSalesId);
        final String _tmpPayChannelName;
        if (_cursor.isNull(_cursorIndexOfPayChannelName)) {
          _tmpPayChannelName = null;
        } else {
          _tmpPayChannelName = _cursor.getString(_cursorIndexOfPayChannelName);
        }
        _item.setPayChannelName(_tmpPayChannelName);
        final String _tmpOriginTotalAmount;
        if (_cursor.isNull(_cursorIndexOfOriginTotalAmount)) {
          _tmpOriginTotalAmount = null;
        } else {
          _tmpOriginTotalAmount = _cursor.getString(_cursorIndexOfOriginTotalAmount);
        }
        _item.setOriginTotalAmount(_tmpOriginTotalAmount);
        final String _tmp_2;
        if (_cursor.isNull(_cursorIndexOfStaffVO)) {
          _tmp_2 = null;
        } else {
          _tmp_2 = _cursor.getString(_cursorIndexOfStaffVO);
        }
        _item.setStaffVO(StaffVOConverters.fromString(_tmp_2));
        final int _tmpUploadFinish;
        _tmpUploadFinish = _cursor.getInt(_cursorIndexOfUploadFinish);
        _item.setUploadFinish(_tmpUploadFinish);
        final String _tmpPaidAmount;
        if (_cursor.isNull(_cursorIndexOfPaidAmount)) {
          _tmpPaidAmount = null;
        } else {
          _tmpPaidAmount = _cursor.getString(_cursorIndexOfPaidAmount);
        }
        _item.setPaidAmount(_tmpPaidAmount);
        final Integer _tmpState;
        if (_cursor.isNull(_cursorIndexOfState)) {
          _tmpState = null;
        } else {
          _tmpState = _cursor.getInt(_cursorIndexOfState);
        }
        _item.setOrderState(_tmpState);
        final Integer _tmpOrderPayType;
        if (_cursor.isNull(_cursorIndexOfOrderPayType)) {
          _tmpOrderPayType = null;
        } else {
          _tmpOrderPayType = _cursor.getInt(_cursorIndexOfOrderPayType);
        }
        _item.setOrderPayType(_tmpOrderPayType);
        final Integer _tmpManualConfirm;
        if (_cursor.isNull(_cursorIndexOfManualConfirm)) {
          _tmpManualConfirm = null;
        } else {
          _tmpManualConfirm = _cursor.getInt(_cursorIndexOfManualConfirm);
        }
        _item.setManualConfirm(_tmpManualConfirm);
        final String _tmpShopName;
        if (_cursor.isNull(_cursorIndexOfShopName)) {
          _tmpShopName = null;
        } else {
          _tmpShopName = _cursor.getString(_cursorIndexOfShopName);
        }
        _item.setShopName(_tmpShopName);
        final String _tmpCashierFullName;
        if (_cursor.isNull(_cursorIndexOfCashierFullName)) {
          _tmpCashierFullName = null;
        } else {
          _tmpCashierFullName = _cursor.getString(_cursorIndexOfCashierFullName);
        }
        _item.setCashierFullName(_tmpCashierFullName);
        final String _tmpCashierUserName;
        if (_cursor.isNull(_cursorIndexOfCashierUserName)) {
          _tmpCashierUserName = null;
        } else {
          _tmpCashierUserName = _cursor.getString(_cursorIndexOfCashierUserName);
        }
        _item.setCashierUserName(_tmpCashierUserName);
        _result.add(_item);
      }
      // The list may be empty but is never null, and it holds every matching row, since this query
      // has no LIMIT.
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Lists converter classes whose instances the database builder would have to supply; it is empty
   * because both converter fields are created in this class and StaffVOConverters is used through
   * static methods.
   */
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
