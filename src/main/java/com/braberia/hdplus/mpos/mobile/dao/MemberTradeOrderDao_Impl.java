/*
 * Stores and reads member trade order beans in the memberTradeOrder table of an SQLite database
 * through Room, turning each bean into 31 bound columns on the way in and rebuilding a bean from
 * the same 31 columns on the way out. Writes go through two entity adapters, a whole-row
 * insert-or-replace and a whole-row update keyed by orderCode, and through seven single-purpose
 * statements. Each write runs inside its own transaction, and each statement is released when the
 * write ends. Reads bind their arguments into a pooled query, walk the cursor and fill one fresh
 * bean per row, decoding the two list columns with the same converters that encode them on write.
 * Every database method runs synchronously on the calling thread against the one database handle
 * given to the constructor.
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

import com.braberia.hdplus.mpos.mobile.bean.MemberTradeOrderBean;
import com.braberia.hdplus.mpos.mobile.bean.PayDetailInfo;
import com.braberia.hdplus.mpos.mobile.dao.converter.CouponMetaFullInfoVOConverters;
import com.braberia.hdplus.mpos.mobile.dao.converter.PayDetailInfoListConverters;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Implements the DAO interface. It keeps one instance of each write helper for the whole life of
 * the object, so each SQL string is compiled on first use and then reused by later calls rather
 * than rebuilt every time.
 */
public final class MemberTradeOrderDao_Impl implements MemberTradeOrderDao {
  /**
   * The single database handle shared by every adapter, statement and query below. Transactions
   * are opened on it, and cursors are obtained from it, so all methods of one instance work
   * against the same database.
   */
  private final RoomDatabase __db;

  /**
   * Writes a whole bean as one row. Its SQL lists 31 columns, and bind fills placeholders 1 to 31
   * in the same order, so the column list and the bind indices must change together whenever a
   * column is added, removed or reordered.
   */
  private final EntityInsertionAdapter<MemberTradeOrderBean> __insertionAdapterOfMemberTradeOrderBean;

  /**
   * Rewrites every column of an existing row. The row is found by the bean's orderCode, which is
   * bound a second time at index 32 for the WHERE clause.
   */
  private final EntityDeletionOrUpdateAdapter<MemberTradeOrderBean> __updateAdapterOfMemberTradeOrderBean;

  /**
   * Deletes one row by orderCode. Like the other shared statements below it, it is taken with
   * acquire and must be handed back with release so that the next call can reuse the compiled
   * statement.
   */
  private final SharedSQLiteStatement __preparedStmtOfDeleteMemberTradeOrder;

  /**
   * Empties the whole table with a DELETE that has no WHERE clause and binds no arguments.
   */
  private final SharedSQLiteStatement __preparedStmtOfDeleteAll;

  /**
   * Rewrites only paidAmount for one orderCode and leaves every other column as stored.
   */
  private final SharedSQLiteStatement __preparedStmtOfUpdatePaidAmount;

  /**
   * Rewrites only payDetailList for one orderCode. The value is the converter's text form of the
   * list, not the list itself.
   */
  private final SharedSQLiteStatement __preparedStmtOfUpdatePayDetailInfoList;

  /**
   * Rewrites only uploadFinish for one orderCode. The flag is bound as a number taken from a
   * primitive int, so this statement cannot store NULL in that column.
   */
  private final SharedSQLiteStatement __preparedStmtOfUpdateOrderUpload;

  /**
   * Rewrites orderState, tradeTime, orderPayType and manualConfirm together for one orderCode, so
   * the four columns change in a single statement and cannot drift apart.
   */
  private final SharedSQLiteStatement __preparedStmtOfUpdateOrderState;

  /**
   * Rewrites only payChannelName for one orderCode.
   */
  private final SharedSQLiteStatement __preparedStmtOfUpdatePayChannelName;

  /**
   * Held as one instance and used both to encode payDetailList on insert, update and
   * updatePayDetailInfoList and to decode it in every reader. Because one object does both
   * directions, the stored text always matches what the readers expect to parse.
   */
  private final PayDetailInfoListConverters __payDetailInfoListConverters = new PayDetailInfoListConverters();

  /**
   * Only builds the helper objects here and runs no SQL. Each helper receives the same database
   * handle, and its createQuery is called when the statement is first needed.
   */
  public MemberTradeOrderDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfMemberTradeOrderBean = new EntityInsertionAdapter<MemberTradeOrderBean>(__db) {
      @Override
      public String createQuery() {
        // INSERT OR REPLACE makes SQLite delete any existing row that clashes on a unique or
        // primary key and insert this one in its place. Adding a bean whose key is already stored
        // therefore overwrites the stored row instead of failing.
        return "INSERT OR REPLACE INTO `memberTradeOrder` (`trial`,`limitedDay`,`levelId`,`buyerId`,`actualAmount`,`cashierId`,`equipmentId`,`orderType`,`cardId`,`orderCode`,`tradeTime`,`payDetailList`,`paidAmount`,`uploadFinish`,`orderState`,`orderPayType`,`manualConfirm`,`cashierFullName`,`cashierUserName`,`shopName`,`giftPoint`,`giftAmount`,`giftCouponList`,`payChannelName`,`paidMemberLevelName`,`phone`,`tradeTypeDesc`,`validTime`,`fundNo`,`customerName`,`posCode`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      // Binds the bean's getters into placeholders 1 to 31. Nullable wrapper and String values
      // become SQL NULL when absent. Integer values are widened to long with bindLong, and text
      // values go through bindString.
      @Override
      public void bind(SupportSQLiteStatement stmt, MemberTradeOrderBean value) {
        // trial is a boxed Integer. A null value is written as NULL rather than unboxed, because
        // unboxing null here would throw a NullPointerException.
        if (value.getTrial() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindLong(1, value.getTrial());
        }
        if (value.getLimitedDay() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindLong(2, value.getLimitedDay());
        }
        if (value.getLevelId() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getLevelId());
        }
        if (value.getBuyerId() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getBuyerId());
        }
        // actualAmount is bound with bindString, so the amount is stored as text rather than as a
        // number. The same holds for paidAmount, giftPoint and giftAmount further down.
        if (value.getActualAmount() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getActualAmount());
        }
        if (value.getCashierId() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getCashierId());
        }
        if (value.getEquipmentId() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getEquipmentId());
        }
        if (value.getOrderType() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindLong(8, value.getOrderType());
        }
        if (value.getCardId() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.getCardId());
        }
        // orderCode is the column that every single-row update and delete in this class uses in
        // its WHERE clause, so it is also the value that callers look rows up by.
        if (value.getOrderCode() == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, value.getOrderCode());
        }
        if (value.getTradeTime() == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindString(11, value.getTradeTime());
        }
        // The pay-detail list is stored as one text column. The converter turns the list into a
        // String, and a null result from it is written as NULL.
        final String _tmp;
        _tmp = __payDetailInfoListConverters.fromArrayList(value.getPayDetailList());
        if (_tmp == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindString(12, _tmp);
        }
        if (value.getPaidAmount() == null) {
          stmt.bindNull(13);
        } else {
          stmt.bindString(13, value.getPaidAmount());
        }
        // uploadFinish comes from a primitive getter, so it has no null branch and is always
        // written as a number. The readers below rely on this by reading it with getInt and no
        // null check.
        stmt.bindLong(14, value.getUploadFinish());
        if (value.getOrderState() == null) {
          stmt.bindNull(15);
        } else {
          stmt.bindLong(15, value.getOrderState());
        }
        if (value.getOrderPayType() == null) {
          stmt.bindNull(16);
        } else {
          stmt.bindLong(16, value.getOrderPayType());
        }
        if (value.getManualConfirm() == null) {
          stmt.bindNull(17);
        } else {
          stmt.bindLong(17, value.getManualConfirm());
        }
        if (value.getCashierFullName() == null) {
          stmt.bindNull(18);
        } else {
          stmt.bindString(18, value.getCashierFullName());
        }
        if (value.getCashierUserName() == null) {
          stmt.bindNull(19);
        } else {
          stmt.bindString(19, value.getCashierUserName());
        }
        if (value.getShopName() == null) {
          stmt.bindNull(20);
        } else {
          stmt.bindString(20, value.getShopName());
        }
        if (value.getGiftPoint() == null) {
          stmt.bindNull(21);
        } else {
          stmt.bindString(21, value.getGiftPoint());
        }
        if (value.getGiftAmount() == null) {
          stmt.bindNull(22);
        } else {
          stmt.bindString(22, value.getGiftAmount());
        }
        // The coupon list is encoded by a static method on its converter class, unlike the
        // pay-detail list, which uses the instance field. No converter object is therefore kept
        // for it.
        final String _tmp_1;
        _tmp_1 = CouponMetaFullInfoVOConverters.fromArrayList(value.getGiftCouponList());
        if (_tmp_1 == null) {
          stmt.bindNull(23);
        } else {
          stmt.bindString(23, _tmp_1);
        }
        if (value.getPayChannelName() == null) {
          stmt.bindNull(24);
        } else {
          stmt.bindString(24, value.getPayChannelName());
        }
        if (value.getPaidMemberLevelName() == null) {
          stmt.bindNull(25);
        } else {
          stmt.bindString(25, value.getPaidMemberLevelName());
        }
        if (value.getPhone() == null) {
          stmt.bindNull(26);
        } else {
          stmt.bindString(26, value.getPhone());
        }
        if (value.getTradeTypeDesc() == null) {
          stmt.bindNull(27);
        } else {
          stmt.bindString(27, value.getTradeTypeDesc());
        }
        if (value.getValidTime() == null) {
          stmt.bindNull(28);
        } else {
          stmt.bindString(28, value.getValidTime());
        }
        if (value.getFundNo() == null) {
          stmt.bindNull(29);
        } else {
          stmt.bindString(29, value.getFundNo());
        }
        if (value.getCustomerName() == null) {
          stmt.bindNull(30);
        } else {
          stmt.bindString(30, value.getCustomerName());
        }
        // posCode is the last column, at placeholder 31, which matches the 31 question marks in
        // the VALUES clause of the insert SQL.
        if (value.getPosCode() == null) {
          stmt.bindNull(31);
        } else {
          stmt.bindString(31, value.getPosCode());
        }
      }
    };
    // Drives updateMemberTradeOrder. handle binds a bean, runs this UPDATE and reports how many
    // rows changed. A bean whose orderCode matches no stored row changes nothing and raises no
    // error.
    this.__updateAdapterOfMemberTradeOrderBean = new EntityDeletionOrUpdateAdapter<MemberTradeOrderBean>(__db) {
      @Override
      public String createQuery() {
        // UPDATE OR ABORT stops this statement on a constraint clash and undoes what it changed.
        // The WHERE uses orderCode, so the statement edits the row matched by the code the bean
        // holds when it is passed in.
        return "UPDATE OR ABORT `memberTradeOrder` SET `trial` = ?,`limitedDay` = ?,`levelId` = ?,`buyerId` = ?,`actualAmount` = ?,`cashierId` = ?,`equipmentId` = ?,`orderType` = ?,`cardId` = ?,`orderCode` = ?,`tradeTime` = ?,`payDetailList` = ?,`paidAmount` = ?,`uploadFinish` = ?,`orderState` = ?,`orderPayType` = ?,`manualConfirm` = ?,`cashierFullName` = ?,`cashierUserName` = ?,`shopName` = ?,`giftPoint` = ?,`giftAmount` = ?,`giftCouponList` = ?,`payChannelName` = ?,`paidMemberLevelName` = ?,`phone` = ?,`tradeTypeDesc` = ?,`validTime` = ?,`fundNo` = ?,`customerName` = ?,`posCode` = ? WHERE `orderCode` = ?";
      }

      // Placeholders 1 to 31 repeat the insert's order exactly, and placeholder 32 is the WHERE
      // key. Keeping both adapters in the same order lets the two SQL strings be checked side by
      // side.
      @Override
      public void bind(SupportSQLiteStatement stmt, MemberTradeOrderBean value) {
        if (value.getTrial() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindLong(1, value.getTrial());
        }
        if (value.getLimitedDay() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindLong(2, value.getLimitedDay());
        }
        if (value.getLevelId() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getLevelId());
        }
        if (value.getBuyerId() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getBuyerId());
        }
        if (value.getActualAmount() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getActualAmount());
        }
        if (value.getCashierId() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getCashierId());
        }
        if (value.getEquipmentId() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getEquipmentId());
        }
        if (value.getOrderType() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindLong(8, value.getOrderType());
        }
        if (value.getCardId() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.getCardId());
        }
        // orderCode is written into the SET list at 10 and matched again at 32 from the same
        // getter. Because both values are always equal, this update never moves a row to a new
        // code. A bean whose code was changed in memory simply finds no matching row.
        if (value.getOrderCode() == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, value.getOrderCode());
        }
        if (value.getTradeTime() == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindString(11, value.getTradeTime());
        }
        // The payDetailList column is encoded here with the same converter instance as in the
        // insert, so an update keeps the text format identical to a fresh insert.
        final String _tmp;
        _tmp = __payDetailInfoListConverters.fromArrayList(value.getPayDetailList());
        if (_tmp == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindString(12, _tmp);
        }
        if (value.getPaidAmount() == null) {
          stmt.bindNull(13);
        } else {
          stmt.bindString(13, value.getPaidAmount());
        }
        stmt.bindLong(14, value.getUploadFinish());
        if (value.getOrderState() == null) {
          stmt.bindNull(15);
        } else {
          stmt.bindLong(15, value.getOrderState());
        }
        if (value.getOrderPayType() == null) {
          stmt.bindNull(16);
        } else {
          stmt.bindLong(16, value.getOrderPayType());
        }
        if (value.getManualConfirm() == null) {
          stmt.bindNull(17);
        } else {
          stmt.bindLong(17, value.getManualConfirm());
        }
        if (value.getCashierFullName() == null) {
          stmt.bindNull(18);
        } else {
          stmt.bindString(18, value.getCashierFullName());
        }
        if (value.getCashierUserName() == null) {
          stmt.bindNull(19);
        } else {
          stmt.bindString(19, value.getCashierUserName());
        }
        if (value.getShopName() == null) {
          stmt.bindNull(20);
        } else {
          stmt.bindString(20, value.getShopName());
        }
        if (value.getGiftPoint() == null) {
          stmt.bindNull(21);
        } else {
          stmt.bindString(21, value.getGiftPoint());
        }
        if (value.getGiftAmount() == null) {
          stmt.bindNull(22);
        } else {
          stmt.bindString(22, value.getGiftAmount());
        }
        final String _tmp_1;
        _tmp_1 = CouponMetaFullInfoVOConverters.fromArrayList(value.getGiftCouponList());
        if (_tmp_1 == null) {
          stmt.bindNull(23);
        } else {
          stmt.bindString(23, _tmp_1);
        }
        if (value.getPayChannelName() == null) {
          stmt.bindNull(24);
        } else {
          stmt.bindString(24, value.getPayChannelName());
        }
        if (value.getPaidMemberLevelName() == null) {
          stmt.bindNull(25);
        } else {
          stmt.bindString(25, value.getPaidMemberLevelName());
        }
        if (value.getPhone() == null) {
          stmt.bindNull(26);
        } else {
          stmt.bindString(26, value.getPhone());
        }
        if (value.getTradeTypeDesc() == null) {
          stmt.bindNull(27);
        } else {
          stmt.bindString(27, value.getTradeTypeDesc());
        }
        if (value.getValidTime() == null) {
          stmt.bindNull(28);
        } else {
          stmt.bindString(28, value.getValidTime());
        }
        if (value.getFundNo() == null) {
          stmt.bindNull(29);
        } else {
          stmt.bindString(29, value.getFundNo());
        }
        if (value.getCustomerName() == null) {
          stmt.bindNull(30);
        } else {
          stmt.bindString(30, value.getCustomerName());
        }
        if (value.getPosCode() == null) {
          stmt.bindNull(31);
        } else {
          stmt.bindString(31, value.getPosCode());
        }
        // The WHERE argument. When orderCode is null it is bound as NULL, and because orderCode =
        // NULL is never true in SQL, the update then affects no row.
        if (value.getOrderCode() == null) {
          stmt.bindNull(32);
        } else {
          stmt.bindString(32, value.getOrderCode());
        }
      }
    };
    // Deletes by exact orderCode. Binding a null code matches nothing, for the same SQL NULL rule
    // as the update adapter, so nothing is deleted.
    this.__preparedStmtOfDeleteMemberTradeOrder = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM memberTradeOrder WHERE orderCode=?";
        return _query;
      }
    };
    // Has no placeholders, so acquire returns a statement that needs no binding before it runs.
    this.__preparedStmtOfDeleteAll = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM memberTradeOrder";
        return _query;
      }
    };
    // Placeholder 1 is the new paidAmount and placeholder 2 is the orderCode. updatePaidAmount
    // binds them in that order even though its parameters list orderCode first.
    this.__preparedStmtOfUpdatePaidAmount = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "UPDATE memberTradeOrder SET paidAmount=? WHERE orderCode=?";
        return _query;
      }
    };
    // Placeholder 1 takes the converter's text for the list, and placeholder 2 takes the
    // orderCode.
    this.__preparedStmtOfUpdatePayDetailInfoList = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "UPDATE memberTradeOrder SET payDetailList=? WHERE orderCode=?";
        return _query;
      }
    };
    // Placeholder 1 is the uploadFinish value and placeholder 2 the orderCode. The other updaters
    // can set this column too: any of the whole-row writes also overwrites uploadFinish.
    this.__preparedStmtOfUpdateOrderUpload = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "UPDATE memberTradeOrder SET uploadFinish=? WHERE orderCode=?";
        return _query;
      }
    };
    // Five placeholders in the order orderState, tradeTime, orderPayType, manualConfirm,
    // orderCode. updateOrderState binds them in that order, which differs from its own parameter
    // order.
    this.__preparedStmtOfUpdateOrderState = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "UPDATE memberTradeOrder SET orderState=?, tradeTime=?, orderPayType=?, manualConfirm=? WHERE orderCode=?";
        return _query;
      }
    };
    // Placeholder 1 is the channel name and placeholder 2 the orderCode.
    this.__preparedStmtOfUpdatePayChannelName = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "UPDATE memberTradeOrder SET payChannelName=? WHERE orderCode=?";
        return _query;
      }
    };
  }

  /**
   * Inserts or overwrites one bean as a full row inside its own transaction. If the insert throws,
   * the transaction is ended without being marked successful, so nothing is committed.
   */
  @Override
  public void addMemberTradeOrder(final MemberTradeOrderBean memberTradeOrder) {
    // Room's guard against running this blocking write inside a suspending transaction, which this
    // call could not join.
    __db.assertNotSuspendingTransaction();
    // A transaction is opened even for a single statement. The commit then happens only through
    // the success mark that follows a completed insert.
    __db.beginTransaction();
    try {
      __insertionAdapterOfMemberTradeOrderBean.insert(memberTradeOrder);
      // Marks the work as done. endTransaction commits only when this line has run, and otherwise
      // rolls back.
      __db.setTransactionSuccessful();
    } finally {
      // Placed in finally so the transaction is closed on both the normal and the exceptional
      // path. Leaving it open would hold the database lock for later callers.
      __db.endTransaction();
    }
  }

  /**
   * Rewrites every column of the row whose orderCode equals the bean's orderCode. If no such row
   * exists, the call finishes quietly without inserting one, unlike addMemberTradeOrder.
   */
  @Override
  public void updateMemberTradeOrder(final MemberTradeOrderBean memberTradeOrder) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // The count of changed rows returned by handle is not used, so callers cannot tell from this
      // method whether a row was found.
      __updateAdapterOfMemberTradeOrderBean.handle(memberTradeOrder);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * Removes the row with this orderCode, if one exists. With a null or unknown code the DELETE
   * matches zero rows and returns normally.
   */
  @Override
  public void deleteMemberTradeOrder(final String orderCode) {
    __db.assertNotSuspendingTransaction();
    // acquire hands out the shared compiled statement. It is bound before the transaction begins,
    // and it is returned in the finally block whatever happens.
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteMemberTradeOrder.acquire();
    int _argIndex = 1;
    // A null code becomes SQL NULL. Since no stored orderCode compares equal to NULL, the delete
    // then removes nothing.
    if (orderCode == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, orderCode);
    }
    // The transaction begins after binding, so a failure while binding would leave no transaction
    // to close.
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      // release comes after endTransaction and in the same finally block, so the statement goes
      // back for reuse even when executeUpdateDelete throws.
      __preparedStmtOfDeleteMemberTradeOrder.release(_stmt);
    }
  }

  /**
   * Deletes every row of the table in one transaction. Because the work sits in a transaction, a
   * failure part way through leaves the table as it was.
   */
  @Override
  public void deleteAll() {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAll.acquire();
    __db.beginTransaction();
    try {
      // executeUpdateDelete returns the number of deleted rows, but this method discards it and
      // returns nothing.
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteAll.release(_stmt);
    }
  }

  /**
   * Changes only paidAmount for one order and leaves the rest of the row untouched. A null
   * paidAmount is stored as NULL. A null orderCode matches no row, so nothing changes.
   */
  @Override
  public void updatePaidAmount(final String orderCode, final String paidAmount) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfUpdatePaidAmount.acquire();
    int _argIndex = 1;
    if (paidAmount == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, paidAmount);
    }
    // The index is reset to 2 for the WHERE argument. The method takes orderCode first, but the
    // SQL needs it last, which is why the binding order reverses the parameters.
    _argIndex = 2;
    if (orderCode == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, orderCode);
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
   * Replaces the stored pay-detail list of one order. The list is converted to text by the same
   * converter the readers use to decode it, so a later read returns it in the same form.
   */
  @Override
  public void updatePayDetailInfoList(final String orderCode,
      final List<PayDetailInfo> payDetailInfoList) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfUpdatePayDetailInfoList.acquire();
    int _argIndex = 1;
    final String _tmp;
    // If the converter returns null for the given list, NULL is stored. What it returns for an
    // empty list is decided by the converter, not by this method.
    _tmp = __payDetailInfoListConverters.fromArrayList(payDetailInfoList);
    if (_tmp == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, _tmp);
    }
    _argIndex = 2;
    if (orderCode == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, orderCode);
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
   * Sets the uploadFinish flag of one order. The readers below select rows where uploadFinish is
   * 0, so writing any other value here removes the order from the pending lists they return.
   */
  @Override
  public void updateOrderUpload(final String orderCode, final int uploadFinish) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateOrderUpload.acquire();
    int _argIndex = 1;
    // The int is bound as a long with no null branch, because a primitive cannot be null.
    _stmt.bindLong(_argIndex, uploadFinish);
    _argIndex = 2;
    if (orderCode == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, orderCode);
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
   * Updates four related columns of one order in a single statement, so a reader can never see
   * only some of them changed. tradeTime may be null and is then stored as NULL. The three int
   * values are always stored as numbers.
   */
  @Override
  public void updateOrderState(final String orderCode, final int orderState,
      final String tradeTime, final int orderPayType, final int manualConfirm) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateOrderState.acquire();
    int _argIndex = 1;
    // orderState goes to placeholder 1, ahead of tradeTime, following the SET order of the SQL
    // rather than the parameter order.
    _stmt.bindLong(_argIndex, orderState);
    _argIndex = 2;
    if (tradeTime == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, tradeTime);
    }
    _argIndex = 3;
    // orderPayType and manualConfirm fill placeholders 3 and 4, and orderCode comes last as the
    // WHERE argument at 5. Example: updateOrderState with code A, state 1, a time string, pay type
    // 1 and confirm 0 binds 1, the time, 1, 0, A in that order.
    _stmt.bindLong(_argIndex, orderPayType);
    _argIndex = 4;
    _stmt.bindLong(_argIndex, manualConfirm);
    _argIndex = 5;
    if (orderCode == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, orderCode);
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
   * Sets payChannelName for one order. A null name clears the column to NULL, and a null orderCode
   * updates no row.
   */
  @Override
  public void updatePayChannelName(final String orderCode, final String payChannelName) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfUpdatePayChannelName.acquire();
    int _argIndex = 1;
    if (payChannelName == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, payChannelName);
    }
    _argIndex = 2;
    if (orderCode == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, orderCode);
    }
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfUpdatePayChannelName.release(_stmt);
    }
  }

  /**
   * Returns the first row whose orderCode equals the argument, rebuilt as a new bean, or null when
   * no row matches. Only the first row is read, so if several rows shared a code, the rest would
   * be ignored.
   */
  @Override
  public MemberTradeOrderBean getMemberTradeOrderByOrderCode(final String orderCode) {
    final String _sql = "SELECT * FROM memberTradeOrder WHERE orderCode=?";
    // Takes a pooled query object sized for one argument. It is returned to the pool by release in
    // the finally block, after the cursor is closed.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (orderCode == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, orderCode);
    }
    __db.assertNotSuspendingTransaction();
    // false means the cursor is not copied into memory first, and null means no cancellation
    // signal is used. The cursor must therefore be closed, which the finally block does.
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Each column index is looked up by name once, before any row is read. A missing column
      // throws IllegalArgumentException here, before any bean is built.
      final int _cursorIndexOfTrial = CursorUtil.getColumnIndexOrThrow(_cursor, "trial");
      final int _cursorIndexOfLimitedDay = CursorUtil.getColumnIndexOrThrow(_cursor, "limitedDay");
      final int _cursorIndexOfLevelId = CursorUtil.getColumnIndexOrThrow(_cursor, "levelId");
      final int _cursorIndexOfBuyerId = CursorUtil.getColumnIndexOrThrow(_cursor, "buyerId");
      final int _cursorIndexOfActualAmount = CursorUtil.getColumnIndexOrThrow(_cursor, "actualAmount");
      final int _cursorIndexOfCashierId = CursorUtil.getColumnIndexOrThrow(_cursor, "cashierId");
      final int _cursorIndexOfEquipmentId = CursorUtil.getColumnIndexOrThrow(_cursor, "equipmentId");
      final int _cursorIndexOfOrderType = CursorUtil.getColumnIndexOrThrow(_cursor, "orderType");
      final int _cursorIndexOfCardId = CursorUtil.getColumnIndexOrThrow(_cursor, "cardId");
      final int _cursorIndexOfOrderCode = CursorUtil.getColumnIndexOrThrow(_cursor, "orderCode");
      final int _cursorIndexOfTradeTime = CursorUtil.getColumnIndexOrThrow(_cursor, "tradeTime");
      final int _cursorIndexOfPayDetailList = CursorUtil.getColumnIndexOrThrow(_cursor, "payDetailList");
      final int _cursorIndexOfPaidAmount = CursorUtil.getColumnIndexOrThrow(_cursor, "paidAmount");
      final int _cursorIndexOfUploadFinish = CursorUtil.getColumnIndexOrThrow(_cursor, "uploadFinish");
      final int _cursorIndexOfOrderState = CursorUtil.getColumnIndexOrThrow(_cursor, "orderState");
      final int _cursorIndexOfOrderPayType = CursorUtil.getColumnIndexOrThrow(_cursor, "orderPayType");
      final int _cursorIndexOfManualConfirm = CursorUtil.getColumnIndexOrThrow(_cursor, "manualConfirm");
      final int _cursorIndexOfCashierFullName = CursorUtil.getColumnIndexOrThrow(_cursor, "cashierFullName");
      final int _cursorIndexOfCashierUserName = CursorUtil.getColumnIndexOrThrow(_cursor, "cashierUserName");
      final int _cursorIndexOfShopName = CursorUtil.getColumnIndexOrThrow(_cursor, "shopName");
      final int _cursorIndexOfGiftPoint = CursorUtil.getColumnIndexOrThrow(_cursor, "giftPoint");
      final int _cursorIndexOfGiftAmount = CursorUtil.getColumnIndexOrThrow(_cursor, "giftAmount");
      final int _cursorIndexOfGiftCouponList = CursorUtil.getColumnIndexOrThrow(_cursor, "giftCouponList");
      final int _cursorIndexOfPayChannelName = CursorUtil.getColumnIndexOrThrow(_cursor, "payChannelName");
      final int _cursorIndexOfPaidMemberLevelName = CursorUtil.getColumnIndexOrThrow(_cursor, "paidMemberLevelName");
      final int _cursorIndexOfPhone = CursorUtil.getColumnIndexOrThrow(_cursor, "phone");
      final int _cursorIndexOfTradeTypeDesc = CursorUtil.getColumnIndexOrThrow(_cursor, "tradeTypeDesc");
      final int _cursorIndexOfValidTime = CursorUtil.getColumnIndexOrThrow(_cursor, "validTime");
      final int _cursorIndexOfFundNo = CursorUtil.getColumnIndexOrThrow(_cursor, "fundNo");
      final int _cursorIndexOfCustomerName = CursorUtil.getColumnIndexOrThrow(_cursor, "customerName");
      final int _cursorIndexOfPosCode = CursorUtil.getColumnIndexOrThrow(_cursor, "posCode");
      final MemberTradeOrderBean _result;
      // moveToFirst is false on an empty result, which leads to the null return. When it is true,
      // exactly one bean is filled from the first row.
      if(_cursor.moveToFirst()) {
        _result = new MemberTradeOrderBean();
        // For each boxed Integer field, an SQL NULL stays null. Otherwise getInt reads the number,
        // so a round trip preserves the difference between absent and zero.
        final Integer _tmpTrial;
        if (_cursor.isNull(_cursorIndexOfTrial)) {
          _tmpTrial = null;
        } else {
          _tmpTrial = _cursor.getInt(_cursorIndexOfTrial);
        }
        _result.setTrial(_tmpTrial);
        final Integer _tmpLimitedDay;
        if (_cursor.isNull(_cursorIndexOfLimitedDay)) {
          _tmpLimitedDay = null;
        } else {
          _tmpLimitedDay = _cursor.getInt(_cursorIndexOfLimitedDay);
        }
        _result.setLimitedDay(_tmpLimitedDay);
        final String _tmpLevelId;
        if (_cursor.isNull(_cursorIndexOfLevelId)) {
          _tmpLevelId = null;
        } else {
          _tmpLevelId = _cursor.getString(_cursorIndexOfLevelId);
        }
        _result.setLevelId(_tmpLevelId);
        final String _tmpBuyerId;
        if (_cursor.isNull(_cursorIndexOfBuyerId)) {
          _tmpBuyerId = null;
        } else {
          _tmpBuyerId = _cursor.getString(_cursorIndexOfBuyerId);
        }
        _result.setBuyerId(_tmpBuyerId);
        final String _tmpActualAmount;
        if (_cursor.isNull(_cursorIndexOfActualAmount)) {
          _tmpActualAmount = null;
        } else {
          _tmpActualAmount = _cursor.getString(_cursorIndexOfActualAmount);
        }
        _result.setActualAmount(_tmpActualAmount);
        final String _tmpCashierId;
        if (_cursor.isNull(_cursorIndexOfCashierId)) {
          _tmpCashierId = null;
        } else {
          _tmpCashierId = _cursor.getString(_cursorIndexOfCashierId);
        }
        _result.setCashierId(_tmpCashierId);
        final String _tmpEquipmentId;
        if (_cursor.isNull(_cursorIndexOfEquipmentId)) {
          _tmpEquipmentId = null;
        } else {
          _tmpEquipmentId = _cursor.getString(_cursorIndexOfEquipmentId);
        }
        _result.setEquipmentId(_tmpEquipmentId);
        final Integer _tmpOrderType;
        if (_cursor.isNull(_cursorIndexOfOrderType)) {
          _tmpOrderType = null;
        } else {
          _tmpOrderType = _cursor.getInt(_cursorIndexOfOrderType);
        }
        _result.setOrderType(_tmpOrderType);
        final String _tmpCardId;
        if (_cursor.isNull(_cursorIndexOfCardId)) {
          _tmpCardId = null;
        } else {
          _tmpCardId = _cursor.getString(_cursorIndexOfCardId);
        }
        _result.setCardId(_tmpCardId);
        final String _tmpOrderCode;
        if (_cursor.isNull(_cursorIndexOfOrderCode)) {
          _tmpOrderCode = null;
        } else {
          _tmpOrderCode = _cursor.getString(_cursorIndexOfOrderCode);
        }
        _result.setOrderCode(_tmpOrderCode);
        final String _tmpTradeTime;
        if (_cursor.isNull(_cursorIndexOfTradeTime)) {
          _tmpTradeTime = null;
        } else {
          _tmpTradeTime = _cursor.getString(_cursorIndexOfTradeTime);
        }
        _result.setTradeTime(_tmpTradeTime);
        // payDetailList is read as raw text, with NULL kept as null, and then decoded by the
        // shared converter. What a null input decodes to is decided by the converter.
        final String _tmp;
        if (_cursor.isNull(_cursorIndexOfPayDetailList)) {
          _tmp = null;
        } else {
          _tmp = _cursor.getString(_cursorIndexOfPayDetailList);
        }
        final List<PayDetailInfo> _tmpPayDetailList;
        _tmpPayDetailList = __payDetailInfoListConverters.fromString(_tmp);
        _result.setPayDetailList(_tmpPayDetailList);
        final String _tmpPaidAmount;
        if (_cursor.isNull(_cursorIndexOfPaidAmount)) {
          _tmpPaidAmount = null;
        } else {
          _tmpPaidAmount = _cursor.getString(_cursorIndexOfPaidAmount);
        }
        _result.setPaidAmount(_tmpPaidAmount);
        final int _tmpUploadFinish;
        // Read with getInt and no isNull check, because the bean field is a primitive int. All
        // writes in this class bind a number for this column.
        _tmpUploadFinish = _cursor.getInt(_cursorIndexOfUploadFinish);
        _result.setUploadFinish(_tmpUploadFinish);
        final Integer _tmpOrderState;
        if (_cursor.isNull(_cursorIndexOfOrderState)) {
          _tmpOrderState = null;
        } else {
          _tmpOrderState = _cursor.getInt(_cursorIndexOfOrderState);
        }
        _result.setOrderState(_tmpOrderState);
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
        final String _tmpShopName;
        if (_cursor.isNull(_cursorIndexOfShopName)) {
          _tmpShopName = null;
        } else {
          _tmpShopName = _cursor.getString(_cursorIndexOfShopName);
        }
        _result.setShopName(_tmpShopName);
        final String _tmpGiftPoint;
        if (_cursor.isNull(_cursorIndexOfGiftPoint)) {
          _tmpGiftPoint = null;
        } else {
          _tmpGiftPoint = _cursor.getString(_cursorIndexOfGiftPoint);
        }
        _result.setGiftPoint(_tmpGiftPoint);
        final String _tmpGiftAmount;
        if (_cursor.isNull(_cursorIndexOfGiftAmount)) {
          _tmpGiftAmount = null;
        } else {
          _tmpGiftAmount = _cursor.getString(_cursorIndexOfGiftAmount);
        }
        _result.setGiftAmount(_tmpGiftAmount);
        final String _tmp_1;
        if (_cursor.isNull(_cursorIndexOfGiftCouponList)) {
          _tmp_1 = null;
        } else {
          _tmp_1 = _cursor.getString(_cursorIndexOfGiftCouponList);
        }
        // The coupon text is decoded by the converter class's static fromString, the counterpart
        // of the static fromArrayList used when writing.
        _result.setGiftCouponList(CouponMetaFullInfoVOConverters.fromString(_tmp_1));
        final String _tmpPayChannelName;
        if (_cursor.isNull(_cursorIndexOfPayChannelName)) {
          _tmpPayChannelName = null;
        } else {
          _tmpPayChannelName = _cursor.getString(_cursorIndexOfPayChannelName);
        }
        _result.setPayChannelName(_tmpPayChannelName);
        final String _tmpPaidMemberLevelName;
        if (_cursor.isNull(_cursorIndexOfPaidMemberLevelName)) {
          _tmpPaidMemberLevelName = null;
        } else {
          _tmpPaidMemberLevelName = _cursor.getString(_cursorIndexOfPaidMemberLevelName);
        }
        _result.setPaidMemberLevelName(_tmpPaidMemberLevelName);
        final String _tmpPhone;
        if (_cursor.isNull(_cursorIndexOfPhone)) {
          _tmpPhone = null;
        } else {
          _tmpPhone = _cursor.getString(_cursorIndexOfPhone);
        }
        _result.setPhone(_tmpPhone);
        final String _tmpTradeTypeDesc;
        if (_cursor.isNull(_cursorIndexOfTradeTypeDesc)) {
          _tmpTradeTypeDesc = null;
        } else {
          _tmpTradeTypeDesc = _cursor.getString(_cursorIndexOfTradeTypeDesc);
        }
        _result.setTradeTypeDesc(_tmpTradeTypeDesc);
        final String _tmpValidTime;
        if (_cursor.isNull(_cursorIndexOfValidTime)) {
          _tmpValidTime = null;
        } else {
          _tmpValidTime = _cursor.getString(_cursorIndexOfValidTime);
        }
        _result.setValidTime(_tmpValidTime);
        final String _tmpFundNo;
        if (_cursor.isNull(_cursorIndexOfFundNo)) {
          _tmpFundNo = null;
        } else {
          _tmpFundNo = _cursor.getString(_cursorIndexOfFundNo);
        }
        _result.setFundNo(_tmpFundNo);
        final String _tmpCustomerName;
        if (_cursor.isNull(_cursorIndexOfCustomerName)) {
          _tmpCustomerName = null;
        } else {
          _tmpCustomerName = _cursor.getString(_cursorIndexOfCustomerName);
        }
        _result.setCustomerName(_tmpCustomerName);
        final String _tmpPosCode;
        if (_cursor.isNull(_cursorIndexOfPosCode)) {
          _tmpPosCode = null;
        } else {
          _tmpPosCode = _cursor.getString(_cursorIndexOfPosCode);
        }
        _result.setPosCode(_tmpPosCode);
      } else {
        // No matching row gives null rather than an empty bean, so callers must check for null
        // before using the result.
        _result = null;
      }
      return _result;
    } finally {
      // The cursor is closed before the pooled query is released, on both the return and the
      // exception path, so neither resource is left open.
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Returns the rows with the given orderCode that also have orderState 1, uploadFinish 0 and
   * orderPayType 1. The result is a list, which is empty when any filter fails, for example after
   * updateOrderUpload has set the flag to a non-zero value.
   */
  @Override
  public List<MemberTradeOrderBean> getMemberTradeOrderNotUploadByOrderCode(
      final String orderCode) {
    // All four conditions must hold. A row whose orderState, orderPayType or uploadFinish is NULL
    // fails the equality test and is left out.
    final String _sql = "SELECT * FROM memberTradeOrder WHERE orderState = 1 AND uploadFinish = 0 AND orderPayType = 1 AND orderCode=?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (orderCode == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, orderCode);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfTrial = CursorUtil.getColumnIndexOrThrow(_cursor, "trial");
      final int _cursorIndexOfLimitedDay = CursorUtil.getColumnIndexOrThrow(_cursor, "limitedDay");
      final int _cursorIndexOfLevelId = CursorUtil.getColumnIndexOrThrow(_cursor, "levelId");
      final int _cursorIndexOfBuyerId = CursorUtil.getColumnIndexOrThrow(_cursor, "buyerId");
      final int _cursorIndexOfActualAmount = CursorUtil.getColumnIndexOrThrow(_cursor, "actualAmount");
      final int _cursorIndexOfCashierId = CursorUtil.getColumnIndexOrThrow(_cursor, "cashierId");
      final int _cursorIndexOfEquipmentId = CursorUtil.getColumnIndexOrThrow(_cursor, "equipmentId");
      final int _cursorIndexOfOrderType = CursorUtil.getColumnIndexOrThrow(_cursor, "orderType");
      final int _cursorIndexOfCardId = CursorUtil.getColumnIndexOrThrow(_cursor, "cardId");
      final int _cursorIndexOfOrderCode = CursorUtil.getColumnIndexOrThrow(_cursor, "orderCode");
      final int _cursorIndexOfTradeTime = CursorUtil.getColumnIndexOrThrow(_cursor, "tradeTime");
      final int _cursorIndexOfPayDetailList = CursorUtil.getColumnIndexOrThrow(_cursor, "payDetailList");
      final int _cursorIndexOfPaidAmount = CursorUtil.getColumnIndexOrThrow(_cursor, "paidAmount");
      final int _cursorIndexOfUploadFinish = CursorUtil.getColumnIndexOrThrow(_cursor, "uploadFinish");
      final int _cursorIndexOfOrderState = CursorUtil.getColumnIndexOrThrow(_cursor, "orderState");
      final int _cursorIndexOfOrderPayType = CursorUtil.getColumnIndexOrThrow(_cursor, "orderPayType");
      final int _cursorIndexOfManualConfirm = CursorUtil.getColumnIndexOrThrow(_cursor, "manualConfirm");
      final int _cursorIndexOfCashierFullName = CursorUtil.getColumnIndexOrThrow(_cursor, "cashierFullName");
      final int _cursorIndexOfCashierUserName = CursorUtil.getColumnIndexOrThrow(_cursor, "cashierUserName");
      final int _cursorIndexOfShopName = CursorUtil.getColumnIndexOrThrow(_cursor, "shopName");
      final int _cursorIndexOfGiftPoint = CursorUtil.getColumnIndexOrThrow(_cursor, "giftPoint");
      final int _cursorIndexOfGiftAmount = CursorUtil.getColumnIndexOrThrow(_cursor, "giftAmount");
      final int _cursorIndexOfGiftCouponList = CursorUtil.getColumnIndexOrThrow(_cursor, "giftCouponList");
      final int _cursorIndexOfPayChannelName = CursorUtil.getColumnIndexOrThrow(_cursor, "payChannelName");
      final int _cursorIndexOfPaidMemberLevelName = CursorUtil.getColumnIndexOrThrow(_cursor, "paidMemberLevelName");
      final int _cursorIndexOfPhone = CursorUtil.getColumnIndexOrThrow(_cursor, "phone");
      final int _cursorIndexOfTradeTypeDesc = CursorUtil.getColumnIndexOrThrow(_cursor, "tradeTypeDesc");
      final int _cursorIndexOfValidTime = CursorUtil.getColumnIndexOrThrow(_cursor, "validTime");
      final int _cursorIndexOfFundNo = CursorUtil.getColumnIndexOrThrow(_cursor, "fundNo");
      final int _cursorIndexOfCustomerName = CursorUtil.getColumnIndexOrThrow(_cursor, "customerName");
      final int _cursorIndexOfPosCode = CursorUtil.getColumnIndexOrThrow(_cursor, "posCode");
      // The list is presized with getCount, which makes the cursor count its rows before the loop
      // starts. An empty result returns an empty list, never null.
      final List<MemberTradeOrderBean> _result = new ArrayList<MemberTradeOrderBean>(_cursor.getCount());
      // moveToNext starts before the first row, so the loop visits every row once, in the order
      // SQLite returns them, and adds one new bean per row.
      while(_cursor.moveToNext()) {
        final MemberTradeOrderBean _item;
        _item = new MemberTradeOrderBean();
        final Integer _tmpTrial;
        if (_cursor.isNull(_cursorIndexOfTrial)) {
          _tmpTrial = null;
        } else {
          _tmpTrial = _cursor.getInt(_cursorIndexOfTrial);
        }
        _item.setTrial(_tmpTrial);
        final Integer _tmpLimitedDay;
        if (_cursor.isNull(_cursorIndexOfLimitedDay)) {
          _tmpLimitedDay = null;
        } else {
          _tmpLimitedDay = _cursor.getInt(_cursorIndexOfLimitedDay);
        }
        _item.setLimitedDay(_tmpLimitedDay);
        final String _tmpLevelId;
        if (_cursor.isNull(_cursorIndexOfLevelId)) {
          _tmpLevelId = null;
        } else {
          _tmpLevelId = _cursor.getString(_cursorIndexOfLevelId);
        }
        _item.setLevelId(_tmpLevelId);
        final String _tmpBuyerId;
        if (_cursor.isNull(_cursorIndexOfBuyerId)) {
          _tmpBuyerId = null;
        } else {
          _tmpBuyerId = _cursor.getString(_cursorIndexOfBuyerId);
        }
        _item.setBuyerId(_tmpBuyerId);
        final String _tmpActualAmount;
        if (_cursor.isNull(_cursorIndexOfActualAmount)) {
          _tmpActualAmount = null;
        } else {
          _tmpActualAmount = _cursor.getString(_cursorIndexOfActualAmount);
        }
        _item.setActualAmount(_tmpActualAmount);
        final String _tmpCashierId;
        if (_cursor.isNull(_cursorIndexOfCashierId)) {
          _tmpCashierId = null;
        } else {
          _tmpCashierId = _cursor.getString(_cursorIndexOfCashierId);
        }
        _item.setCashierId(_tmpCashierId);
        final String _tmpEquipmentId;
        if (_cursor.isNull(_cursorIndexOfEquipmentId)) {
          _tmpEquipmentId = null;
        } else {
          _tmpEquipmentId = _cursor.getString(_cursorIndexOfEquipmentId);
        }
        _item.setEquipmentId(_tmpEquipmentId);
        final Integer _tmpOrderType;
        if (_cursor.isNull(_cursorIndexOfOrderType)) {
          _tmpOrderType = null;
        } else {
          _tmpOrderType = _cursor.getInt(_cursorIndexOfOrderType);
        }
        _item.setOrderType(_tmpOrderType);
        final String _tmpCardId;
        if (_cursor.isNull(_cursorIndexOfCardId)) {
          _tmpCardId = null;
        } else {
          _tmpCardId = _cursor.getString(_cursorIndexOfCardId);
        }
        _item.setCardId(_tmpCardId);
        final String _tmpOrderCode;
        if (_cursor.isNull(_cursorIndexOfOrderCode)) {
          _tmpOrderCode = null;
        } else {
          _tmpOrderCode = _cursor.getString(_cursorIndexOfOrderCode);
        }
        _item.setOrderCode(_tmpOrderCode);
        final String _tmpTradeTime;
        if (_cursor.isNull(_cursorIndexOfTradeTime)) {
          _tmpTradeTime = null;
        } else {
          _tmpTradeTime = _cursor.getString(_cursorIndexOfTradeTime);
        }
        _item.setTradeTime(_tmpTradeTime);
        // The same two-step decode as in the single-row reader: raw text first, then the shared
        // converter, so list columns read the same way in every query.
        final String _tmp;
        if (_cursor.isNull(_cursorIndexOfPayDetailList)) {
          _tmp = null;
        } else {
          _tmp = _cursor.getString(_cursorIndexOfPayDetailList);
        }
        final List<PayDetailInfo> _tmpPayDetailList;
        _tmpPayDetailList = __payDetailInfoListConverters.fromString(_tmp);
        _item.setPayDetailList(_tmpPayDetailList);
        final String _tmpPaidAmount;
        if (_cursor.isNull(_cursorIndexOfPaidAmount)) {
          _tmpPaidAmount = null;
        } else {
          _tmpPaidAmount = _cursor.getString(_cursorIndexOfPaidAmount);
        }
        _item.setPaidAmount(_tmpPaidAmount);
        final int _tmpUploadFinish;
        _tmpUploadFinish = _cursor.getInt(_cursorIndexOfUploadFinish);
        _item.setUploadFinish(_tmpUploadFinish);
        final Integer _tmpOrderState;
        if (_cursor.isNull(_cursorIndexOfOrderState)) {
          _tmpOrderState = null;
        } else {
          _tmpOrderState = _cursor.getInt(_cursorIndexOfOrderState);
        }
        _item.setOrderState(_tmpOrderState);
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
        final String _tmpShopName;
        if (_cursor.isNull(_cursorIndexOfShopName)) {
          _tmpShopName = null;
        } else {
          _tmpShopName = _cursor.getString(_cursorIndexOfShopName);
        }
        _item.setShopName(_tmpShopName);
        final String _tmpGiftPoint;
        if (_cursor.isNull(_cursorIndexOfGiftPoint)) {
          _tmpGiftPoint = null;
        } else {
          _tmpGiftPoint = _cursor.getString(_cursorIndexOfGiftPoint);
        }
        _item.setGiftPoint(_tmpGiftPoint);
        final String _tmpGiftAmount;
        if (_cursor.isNull(_cursorIndexOfGiftAmount)) {
          _tmpGiftAmount = null;
        } else {
          _tmpGiftAmount = _cursor.getString(_cursorIndexOfGiftAmount);
        }
        _item.setGiftAmount(_tmpGiftAmount);
        final String _tmp_1;
        if (_cursor.isNull(_cursorIndexOfGiftCouponList)) {
          _tmp_1 = null;
        } else {
          _tmp_1 = _cursor.getString(_cursorIndexOfGiftCouponList);
        }
        _item.setGiftCouponList(CouponMetaFullInfoVOConverters.fromString(_tmp_1));
        final String _tmpPayChannelName;
        if (_cursor.isNull(_cursorIndexOfPayChannelName)) {
          _tmpPayChannelName = null;
        } else {
          _tmpPayChannelName = _cursor.getString(_cursorIndexOfPayChannelName);
        }
        _item.setPayChannelName(_tmpPayChannelName);
        final String _tmpPaidMemberLevelName;
        if (_cursor.isNull(_cursorIndexOfPaidMemberLevelName)) {
          _tmpPaidMemberLevelName = null;
        } else {
          _tmpPaidMemberLevelName = _cursor.getString(_cursorIndexOfPaidMemberLevelName);
        }
        _item.setPaidMemberLevelName(_tmpPaidMemberLevelName);
        final String _tmpPhone;
        if (_cursor.isNull(_cursorIndexOfPhone)) {
          _tmpPhone = null;
        } else {
          _tmpPhone = _cursor.getString(_cursorIndexOfPhone);
        }
        _item.setPhone(_tmpPhone);
        final String _tmpTradeTypeDesc;
        if (_cursor.isNull(_cursorIndexOfTradeTypeDesc)) {
          _tmpTradeTypeDesc = null;
        } else {
          _tmpTradeTypeDesc = _cursor.getString(_cursorIndexOfTradeTypeDesc);
        }
        _item.setTradeTypeDesc(_tmpTradeTypeDesc);
        final String _tmpValidTime;
        if (_cursor.isNull(_cursorIndexOfValidTime)) {
          _tmpValidTime = null;
        } else {
          _tmpValidTime = _cursor.getString(_cursorIndexOfValidTime);
        }
        _item.setValidTime(_tmpValidTime);
        final String _tmpFundNo;
        if (_cursor.isNull(_cursorIndexOfFundNo)) {
          _tmpFundNo = null;
        } else {
          _tmpFundNo = _cursor.getString(_cursorIndexOfFundNo);
        }
        _item.setFundNo(_tmpFundNo);
        final String _tmpCustomerName;
        if (_cursor.isNull(_cursorIndexOfCustomerName)) {
          _tmpCustomerName = null;
        } else {
          _tmpCustomerName = _cursor.getString(_cursorIndexOfCustomerName);
        }
        _item.setCustomerName(_tmpCustomerName);
        final String _tmpPosCode;
        if (_cursor.isNull(_cursorIndexOfPosCode)) {
          _tmpPosCode = null;
        } else {
          _tmpPosCode = _cursor.getString(_cursorIndexOfPosCode);
        }
        _item.setPosCode(_tmpPosCode);
        // Each bean is added only after all 31 fields are set, so the list never holds a
        // half-filled item.
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Returns at most 50 rows with orderState 1, uploadFinish 0 and orderPayType 1 whose tradeTime
   * is more than 60000 below the given value. The given value is the only bound argument.
   */
  @Override
  public List<MemberTradeOrderBean> getMemberTradeOrderNotUpload(final long currentTimeMillis) {
    // 60 *1000 evaluates to 60000, and the comparison is strict, so a difference of exactly 60000
    // does not qualify. Example: with currentTimeMillis 500000, a tradeTime of 439999 gives 60001
    // and is selected, while 440000 gives 60000 and is not. LIMIT 0,50 means offset 0 and at most
    // 50 rows. With no ORDER BY, which 50 are returned follows SQLite's scan order.
    final String _sql = "SELECT * FROM memberTradeOrder WHERE orderState = 1 AND uploadFinish = 0 AND orderPayType = 1 AND (? - tradeTime > 60 *1000) LIMIT 0,50";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // The time is bound with bindLong as a number, so the subtraction in the WHERE clause is done
    // numerically on the SQLite side.
    _statement.bindLong(_argIndex, currentTimeMillis);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfTrial = CursorUtil.getColumnIndexOrThrow(_cursor, "trial");
      final int _cursorIndexOfLimitedDay = CursorUtil.getColumnIndexOrThrow(_cursor, "limitedDay");
      final int _cursorIndexOfLevelId = CursorUtil.getColumnIndexOrThrow(_cursor, "levelId");
      final int _cursorIndexOfBuyerId = CursorUtil.getColumnIndexOrThrow(_cursor, "buyerId");
      final int _cursorIndexOfActualAmount = CursorUtil.getColumnIndexOrThrow(_cursor, "actualAmount");
      final int _cursorIndexOfCashierId = CursorUtil.getColumnIndexOrThrow(_cursor, "cashierId");
      final int _cursorIndexOfEquipmentId = CursorUtil.getColumnIndexOrThrow(_cursor, "equipmentId");
      final int _cursorIndexOfOrderType = CursorUtil.getColumnIndexOrThrow(_cursor, "orderType");
      final int _cursorIndexOfCardId = CursorUtil.getColumnIndexOrThrow(_cursor, "cardId");
      final int _cursorIndexOfOrderCode = CursorUtil.getColumnIndexOrThrow(_cursor, "orderCode");
      final int _cursorIndexOfTradeTime = CursorUtil.getColumnIndexOrThrow(_cursor, "tradeTime");
      final int _cursorIndexOfPayDetailList = CursorUtil.getColumnIndexOrThrow(_cursor, "payDetailList");
      final int _cursorIndexOfPaidAmount = CursorUtil.getColumnIndexOrThrow(_cursor, "paidAmount");
      final int _cursorIndexOfUploadFinish = CursorUtil.getColumnIndexOrThrow(_cursor, "uploadFinish");
      final int _cursorIndexOfOrderState = CursorUtil.getColumnIndexOrThrow(_cursor, "orderState");
      final int _cursorIndexOfOrderPayType = CursorUtil.getColumnIndexOrThrow(_cursor, "orderPayType");
      final int _cursorIndexOfManualConfirm = CursorUtil.getColumnIndexOrThrow(_cursor, "manualConfirm");
      final int _cursorIndexOfCashierFullName = CursorUtil.getColumnIndexOrThrow(_cursor, "cashierFullName");
      final int _cursorIndexOfCashierUserName = CursorUtil.getColumnIndexOrThrow(_cursor, "cashierUserName");
      final int _cursorIndexOfShopName = CursorUtil.getColumnIndexOrThrow(_cursor, "shopName");
      final int _cursorIndexOfGiftPoint = CursorUtil.getColumnIndexOrThrow(_cursor, "giftPoint");
      final int _cursorIndexOfGiftAmount = CursorUtil.getColumnIndexOrThrow(_cursor, "giftAmount");
      final int _cursorIndexOfGiftCouponList = CursorUtil.getColumnIndexOrThrow(_cursor, "giftCouponList");
      final int _cursorIndexOfPayChannelName = CursorUtil.getColumnIndexOrThrow(_cursor, "payChannelName");
      final int _cursorIndexOfPaidMemberLevelName = CursorUtil.getColumnIndexOrThrow(_cursor, "paidMemberLevelName");
      final int _cursorIndexOfPhone = CursorUtil.getColumnIndexOrThrow(_cursor, "phone");
      final int _cursorIndexOfTradeTypeDesc = CursorUtil.getColumnIndexOrThrow(_cursor, "tradeTypeDesc");
      final int _cursorIndexOfValidTime = CursorUtil.getColumnIndexOrThrow(_cursor, "validTime");
      final int _cursorIndexOfFundNo = CursorUtil.getColumnIndexOrThrow(_cursor, "fundNo");
      final int _cursorIndexOfCustomerName = CursorUtil.getColumnIndexOrThrow(_cursor, "customerName");
      final int _cursorIndexOfPosCode = CursorUtil.getColumnIndexOrThrow(_cursor, "posCode");
      // The result holds from 0 to 50 beans. Repeated calls return the same rows until their
      // uploadFinish or the other filtered columns change.
      final List<MemberTradeOrderBean> _result = new ArrayList<MemberTradeOrderBean>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final MemberTradeOrderBean _item;
        _item = new MemberTradeOrderBean();
        final Integer _tmpTrial;
        if (_cursor.isNull(_cursorIndexOfTrial)) {
          _tmpTrial = null;
        } else {
          _tmpTrial = _cursor.getInt(_cursorIndexOfTrial);
        }
        _item.setTrial(_tmpTrial);
        final Integer _tmpLimitedDay;
        if (_cursor.isNull(_cursorIndexOfLimitedDay)) {
          _tmpLimitedDay = null;
        } else {
          _tmpLimitedDay = _cursor.getInt(_cursorIndexOfLimitedDay);
        }
        _item.setLimitedDay(_tmpLimitedDay);
        final String _tmpLevelId;
        if (_cursor.isNull(_cursorIndexOfLevelId)) {
          _tmpLevelId = null;
        } else {
          _tmpLevelId = _cursor.getString(_cursorIndexOfLevelId);
        }
        _item.setLevelId(_tmpLevelId);
        final String _tmpBuyerId;
        if (_cursor.isNull(_cursorIndexOfBuyerId)) {
          _tmpBuyerId = null;
        } else {
          _tmpBuyerId = _cursor.getString(_cursorIndexOfBuyerId);
        }
        _item.setBuyerId(_tmpBuyerId);
        final String _tmpActualAmount;
        if (_cursor.isNull(_cursorIndexOfActualAmount)) {
          _tmpActualAmount = null;
        } else {
          _tmpActualAmount = _cursor.getString(_cursorIndexOfActualAmount);
        }
        _item.setActualAmount(_tmpActualAmount);
        final String _tmpCashierId;
        if (_cursor.isNull(_cursorIndexOfCashierId)) {
          _tmpCashierId = null;
        } else {
          _tmpCashierId = _cursor.getString(_cursorIndexOfCashierId);
        }
        _item.setCashierId(_tmpCashierId);
        final String _tmpEquipmentId;
        if (_cursor.isNull(_cursorIndexOfEquipmentId)) {
          _tmpEquipmentId = null;
        } else {
          _tmpEquipmentId = _cursor.getString(_cursorIndexOfEquipmentId);
        }
        _item.setEquipmentId(_tmpEquipmentId);
        final Integer _tmpOrderType;
        if (_cursor.isNull(_cursorIndexOfOrderType)) {
          _tmpOrderType = null;
        } else {
          _tmpOrderType = _cursor.getInt(_cursorIndexOfOrderType);
        }
        _item.setOrderType(_tmpOrderType);
        final String _tmpCardId;
        if (_cursor.isNull(_cursorIndexOfCardId)) {
          _tmpCardId = null;
        } else {
          _tmpCardId = _cursor.getString(_cursorIndexOfCardId);
        }
        _item.setCardId(_tmpCardId);
        final String _tmpOrderCode;
        if (_cursor.isNull(_cursorIndexOfOrderCode)) {
          _tmpOrderCode = null;
        } else {
          _tmpOrderCode = _cursor.getString(_cursorIndexOfOrderCode);
        }
        _item.setOrderCode(_tmpOrderCode);
        final String _tmpTradeTime;
        if (_cursor.isNull(_cursorIndexOfTradeTime)) {
          _tmpTradeTime = null;
        } else {
          _tmpTradeTime = _cursor.getString(_cursorIndexOfTradeTime);
        }
        _item.setTradeTime(_tmpTradeTime);
        final String _tmp;
        if (_cursor.isNull(_cursorIndexOfPayDetailList)) {
          _tmp = null;
        } else {
          _tmp = _cursor.getString(_cursorIndexOfPayDetailList);
        }
        final List<PayDetailInfo> _tmpPayDetailList;
        _tmpPayDetailList = __payDetailInfoListConverters.fromString(_tmp);
        _item.setPayDetailList(_tmpPayDetailList);
        final String _tmpPaidAmount;
        if (_cursor.isNull(_cursorIndexOfPaidAmount)) {
          _tmpPaidAmount = null;
        } else {
          _tmpPaidAmount = _cursor.getString(_cursorIndexOfPaidAmount);
        }
        _item.setPaidAmount(_tmpPaidAmount);
        final int _tmpUploadFinish;
        _tmpUploadFinish = _cursor.getInt(_cursorIndexOfUploadFinish);
        _item.setUploadFinish(_tmpUploadFinish);
        final Integer _tmpOrderState;
        if (_cursor.isNull(_cursorIndexOfOrderState)) {
          _tmpOrderState = null;
        } else {
          _tmpOrderState = _cursor.getInt(_cursorIndexOfOrderState);
        }
        _item.setOrderState(_tmpOrderState);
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
        final String _tmpShopName;
        if (_cursor.isNull(_cursorIndexOfShopName)) {
          _tmpShopName = null;
        } else {
          _tmpShopName = _cursor.getString(_cursorIndexOfShopName);
        }
        _item.setShopName(_tmpShopName);
        final String _tmpGiftPoint;
        if (_cursor.isNull(_cursorIndexOfGiftPoint)) {
          _tmpGiftPoint = null;
        } else {
          _tmpGiftPoint = _cursor.getString(_cursorIndexOfGiftPoint);
        }
        _item.setGiftPoint(_tmpGiftPoint);
        final String _tmpGiftAmount;
        if (_cursor.isNull(_cursorIndexOfGiftAmount)) {
          _tmpGiftAmount = null;
        } else {
          _tmpGiftAmount = _cursor.getString(_cursorIndexOfGiftAmount);
        }
        _item.setGiftAmount(_tmpGiftAmount);
        final String _tmp_1;
        if (_cursor.isNull(_cursorIndexOfGiftCouponList)) {
          _tmp_1 = null;
        } else {
          _tmp_1 = _cursor.getString(_cursorIndexOfGiftCouponList);
        }
        _item.setGiftCouponList(CouponMetaFullInfoVOConverters.fromString(_tmp_1));
        final String _tmpPayChannelName;
        if (_cursor.isNull(_cursorIndexOfPayChannelName)) {
          _tmpPayChannelName = null;
        } else {
          _tmpPayChannelName = _cursor.getString(_cursorIndexOfPayChannelName);
        }
        _item.setPayChannelName(_tmpPayChannelName);
        final String _tmpPaidMemberLevelName;
        if (_cursor.isNull(_cursorIndexOfPaidMemberLevelName)) {
          _tmpPaidMemberLevelName = null;
        } else {
          _tmpPaidMemberLevelName = _cursor.getString(_cursorIndexOfPaidMemberLevelName);
        }
        _item.setPaidMemberLevelName(_tmpPaidMemberLevelName);
        final String _tmpPhone;
        if (_cursor.isNull(_cursorIndexOfPhone)) {
          _tmpPhone = null;
        } else {
          _tmpPhone = _cursor.getString(_cursorIndexOfPhone);
        }
        _item.setPhone(_tmpPhone);
        final String _tmpTradeTypeDesc;
        if (_cursor.isNull(_cursorIndexOfTradeTypeDesc)) {
          _tmpTradeTypeDesc = null;
        } else {
          _tmpTradeTypeDesc = _cursor.getString(_cursorIndexOfTradeTypeDesc);
        }
        _item.setTradeTypeDesc(_tmpTradeTypeDesc);
        final String _tmpValidTime;
        if (_cursor.isNull(_cursorIndexOfValidTime)) {
          _tmpValidTime = null;
        } else {
          _tmpValidTime = _cursor.getString(_cursorIndexOfValidTime);
        }
        _item.setValidTime(_tmpValidTime);
        final String _tmpFundNo;
        if (_cursor.isNull(_cursorIndexOfFundNo)) {
          _tmpFundNo = null;
        } else {
          _tmpFundNo = _cursor.getString(_cursorIndexOfFundNo);
        }
        _item.setFundNo(_tmpFundNo);
        final String _tmpCustomerName;
        if (_cursor.isNull(_cursorIndexOfCustomerName)) {
          _tmpCustomerName = null;
        } else {
          _tmpCustomerName = _cursor.getString(_cursorIndexOfCustomerName);
        }
        _item.setCustomerName(_tmpCustomerName);
        final String _tmpPosCode;
        if (_cursor.isNull(_cursorIndexOfPosCode)) {
          _tmpPosCode = null;
        } else {
          _tmpPosCode = _cursor.getString(_cursorIndexOfPosCode);
        }
        _item.setPosCode(_tmpPosCode);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Returns the rows with the given orderCode that have uploadFinish 0 and an orderPayType of 2 or
   * 3. Unlike the orderPayType 1 lookup, this one does not test orderState, so rows in any order
   * state qualify.
   */
  @Override
  public List<MemberTradeOrderBean> getOfflineMemberTradeOrderNotUploadByOrderCode(
      final String orderCode) {
    // in (2,3) matches either value, and a NULL orderPayType matches neither. A null orderCode is
    // bound as NULL and yields an empty list.
    final String _sql = "SELECT * FROM memberTradeOrder WHERE uploadFinish = 0 AND orderPayType in (2,3) AND orderCode=?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (orderCode == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, orderCode);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfTrial = CursorUtil.getColumnIndexOrThrow(_cursor, "trial");
      final int _cursorIndexOfLimitedDay = CursorUtil.getColumnIndexOrThrow(_cursor, "limitedDay");
      final int _cursorIndexOfLevelId = CursorUtil.getColumnIndexOrThrow(_cursor, "levelId");
      final int _cursorIndexOfBuyerId = CursorUtil.getColumnIndexOrThrow(_cursor, "buyerId");
      final int _cursorIndexOfActualAmount = CursorUtil.getColumnIndexOrThrow(_cursor, "actualAmount");
      final int _cursorIndexOfCashierId = CursorUtil.getColumnIndexOrThrow(_cursor, "cashierId");
      final int _cursorIndexOfEquipmentId = CursorUtil.getColumnIndexOrThrow(_cursor, "equipmentId");
      final int _cursorIndexOfOrderType = CursorUtil.getColumnIndexOrThrow(_cursor, "orderType");
      final int _cursorIndexOfCardId = CursorUtil.getColumnIndexOrThrow(_cursor, "cardId");
      final int _cursorIndexOfOrderCode = CursorUtil.getColumnIndexOrThrow(_cursor, "orderCode");
      final int _cursorIndexOfTradeTime = CursorUtil.getColumnIndexOrThrow(_cursor, "tradeTime");
      final int _cursorIndexOfPayDetailList = CursorUtil.getColumnIndexOrThrow(_cursor, "payDetailList");
      final int _cursorIndexOfPaidAmount = CursorUtil.getColumnIndexOrThrow(_cursor, "paidAmount");
      final int _cursorIndexOfUploadFinish = CursorUtil.getColumnIndexOrThrow(_cursor, "uploadFinish");
      final int _cursorIndexOfOrderState = CursorUtil.getColumnIndexOrThrow(_cursor, "orderState");
      final int _cursorIndexOfOrderPayType = CursorUtil.getColumnIndexOrThrow(_cursor, "orderPayType");
      final int _cursorIndexOfManualConfirm = CursorUtil.getColumnIndexOrThrow(_cursor, "manualConfirm");
      final int _cursorIndexOfCashierFullName = CursorUtil.getColumnIndexOrThrow(_cursor, "cashierFullName");
      final int _cursorIndexOfCashierUserName = CursorUtil.getColumnIndexOrThrow(_cursor, "cashierUserName");
      final int _cursorIndexOfShopName = CursorUtil.getColumnIndexOrThrow(_cursor, "shopName");
      final int _cursorIndexOfGiftPoint = CursorUtil.getColumnIndexOrThrow(_cursor, "giftPoint");
      final int _cursorIndexOfGiftAmount = CursorUtil.getColumnIndexOrThrow(_cursor, "giftAmount");
      final int _cursorIndexOfGiftCouponList = CursorUtil.getColumnIndexOrThrow(_cursor, "giftCouponList");
      final int _cursorIndexOfPayChannelName = CursorUtil.getColumnIndexOrThrow(_cursor, "payChannelName");
      final int _cursorIndexOfPaidMemberLevelName = CursorUtil.getColumnIndexOrThrow(_cursor, "paidMemberLevelName");
      final int _cursorIndexOfPhone = CursorUtil.getColumnIndexOrThrow(_cursor, "phone");
      final int _cursorIndexOfTradeTypeDesc = CursorUtil.getColumnIndexOrThrow(_cursor, "tradeTypeDesc");
      final int _cursorIndexOfValidTime = CursorUtil.getColumnIndexOrThrow(_cursor, "validTime");
      final int _cursorIndexOfFundNo = CursorUtil.getColumnIndexOrThrow(_cursor, "fundNo");
      final int _cursorIndexOfCustomerName = CursorUtil.getColumnIndexOrThrow(_cursor, "customerName");
      final int _cursorIndexOfPosCode = CursorUtil.getColumnIndexOrThrow(_cursor, "posCode");
      final List<MemberTradeOrderBean> _result = new ArrayList<MemberTradeOrderBean>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final MemberTradeOrderBean _item;
        _item = new MemberTradeOrderBean();
        final Integer _tmpTrial;
        if (_cursor.isNull(_cursorIndexOfTrial)) {
          _tmpTrial = null;
        } else {
          _tmpTrial = _cursor.getInt(_cursorIndexOfTrial);
        }
        _item.setTrial(_tmpTrial);
        final Integer _tmpLimitedDay;
        if (_cursor.isNull(_cursorIndexOfLimitedDay)) {
          _tmpLimitedDay = null;
        } else {
          _tmpLimitedDay = _cursor.getInt(_cursorIndexOfLimitedDay);
        }
        _item.setLimitedDay(_tmpLimitedDay);
        final String _tmpLevelId;
        if (_cursor.isNull(_cursorIndexOfLevelId)) {
          _tmpLevelId = null;
        } else {
          _tmpLevelId = _cursor.getString(_cursorIndexOfLevelId);
        }
        _item.setLevelId(_tmpLevelId);
        final String _tmpBuyerId;
        if (_cursor.isNull(_cursorIndexOfBuyerId)) {
          _tmpBuyerId = null;
        } else {
          _tmpBuyerId = _cursor.getString(_cursorIndexOfBuyerId);
        }
        _item.setBuyerId(_tmpBuyerId);
        final String _tmpActualAmount;
        if (_cursor.isNull(_cursorIndexOfActualAmount)) {
          _tmpActualAmount = null;
        } else {
          _tmpActualAmount = _cursor.getString(_cursorIndexOfActualAmount);
        }
        _item.setActualAmount(_tmpActualAmount);
        final String _tmpCashierId;
        if (_cursor.isNull(_cursorIndexOfCashierId)) {
          _tmpCashierId = null;
        } else {
          _tmpCashierId = _cursor.getString(_cursorIndexOfCashierId);
        }
        _item.setCashierId(_tmpCashierId);
        final String _tmpEquipmentId;
        if (_cursor.isNull(_cursorIndexOfEquipmentId)) {
          _tmpEquipmentId = null;
        } else {
          _tmpEquipmentId = _cursor.getString(_cursorIndexOfEquipmentId);
        }
        _item.setEquipmentId(_tmpEquipmentId);
        final Integer _tmpOrderType;
        if (_cursor.isNull(_cursorIndexOfOrderType)) {
          _tmpOrderType = null;
        } else {
          _tmpOrderType = _cursor.getInt(_cursorIndexOfOrderType);
        }
        _item.setOrderType(_tmpOrderType);
        final String _tmpCardId;
        if (_cursor.isNull(_cursorIndexOfCardId)) {
          _tmpCardId = null;
        } else {
          _tmpCardId = _cursor.getString(_cursorIndexOfCardId);
        }
        _item.setCardId(_tmpCardId);
        final String _tmpOrderCode;
        if (_cursor.isNull(_cursorIndexOfOrderCode)) {
          _tmpOrderCode = null;
        } else {
          _tmpOrderCode = _cursor.getString(_cursorIndexOfOrderCode);
        }
        _item.setOrderCode(_tmpOrderCode);
        final String _tmpTradeTime;
        if (_cursor.isNull(_cursorIndexOfTradeTime)) {
          _tmpTradeTime = null;
        } else {
          _tmpTradeTime = _cursor.getString(_cursorIndexOfTradeTime);
        }
        _item.setTradeTime(_tmpTradeTime);
        final String _tmp;
        if (_cursor.isNull(_cursorIndexOfPayDetailList)) {
          _tmp = null;
        } else {
          _tmp = _cursor.getString(_cursorIndexOfPayDetailList);
        }
        // pay-detail text is decoded with the same shared converter instance as in every other
        // reader.
        final List<PayDetailInfo> _tmpPayDetailList;
        _tmpPayDetailList = __payDetailInfoListConverters.fromString(_tmp);
        _item.setPayDetailList(_tmpPayDetailList);
        final String _tmpPaidAmount;
        if (_cursor.isNull(_cursorIndexOfPaidAmount)) {
          _tmpPaidAmount = null;
        } else {
          _tmpPaidAmount = _cursor.getString(_cursorIndexOfPaidAmount);
        }
        _item.setPaidAmount(_tmpPaidAmount);
        final int _tmpUploadFinish;
        _tmpUploadFinish = _cursor.getInt(_cursorIndexOfUploadFinish);
        _item.setUploadFinish(_tmpUploadFinish);
        final Integer _tmpOrderState;
        if (_cursor.isNull(_cursorIndexOfOrderState)) {
          _tmpOrderState = null;
        } else {
          _tmpOrderState = _cursor.getInt(_cursorIndexOfOrderState);
        }
        _item.setOrderState(_tmpOrderState);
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
        final String _tmpShopName;
        if (_cursor.isNull(_cursorIndexOfShopName)) {
          _tmpShopName = null;
        } else {
          _tmpShopName = _cursor.getString(_cursorIndexOfShopName);
        }
        _item.setShopName(_tmpShopName);
        final String _tmpGiftPoint;
        if (_cursor.isNull(_cursorIndexOfGiftPoint)) {
          _tmpGiftPoint = null;
        } else {
          _tmpGiftPoint = _cursor.getString(_cursorIndexOfGiftPoint);
        }
        _item.setGiftPoint(_tmpGiftPoint);
        final String _tmpGiftAmount;
        if (_cursor.isNull(_cursorIndexOfGiftAmount)) {
          _tmpGiftAmount = null;
        } else {
          _tmpGiftAmount = _cursor.getString(_cursorIndexOfGiftAmount);
        }
        _item.setGiftAmount(_tmpGiftAmount);
        final String _tmp_1;
        if (_cursor.isNull(_cursorIndexOfGiftCouponList)) {
          _tmp_1 = null;
        } else {
          _tmp_1 = _cursor.getString(_cursorIndexOfGiftCouponList);
        }
        _item.setGiftCouponList(CouponMetaFullInfoVOConverters.fromString(_tmp_1));
        final String _tmpPayChannelName;
        if (_cursor.isNull(_cursorIndexOfPayChannelName)) {
          _tmpPayChannelName = null;
        } else {
          _tmpPayChannelName = _cursor.getString(_cursorIndexOfPayChannelName);
        }
        _item.setPayChannelName(_tmpPayChannelName);
        final String _tmpPaidMemberLevelName;
        if (_cursor.isNull(_cursorIndexOfPaidMemberLevelName)) {
          _tmpPaidMemberLevelName = null;
        } else {
          _tmpPaidMemberLevelName = _cursor.getString(_cursorIndexOfPaidMemberLevelName);
        }
        _item.setPaidMemberLevelName(_tmpPaidMemberLevelName);
        final String _tmpPhone;
        if (_cursor.isNull(_cursorIndexOfPhone)) {
          _tmpPhone = null;
        } else {
          _tmpPhone = _cursor.getString(_cursorIndexOfPhone);
        }
        _item.setPhone(_tmpPhone);
        final String _tmpTradeTypeDesc;
        if (_cursor.isNull(_cursorIndexOfTradeTypeDesc)) {
          _tmpTradeTypeDesc = null;
        } else {
          _tmpTradeTypeDesc = _cursor.getString(_cursorIndexOfTradeTypeDesc);
        }
        _item.setTradeTypeDesc(_tmpTradeTypeDesc);
        final String _tmpValidTime;
        if (_cursor.isNull(_cursorIndexOfValidTime)) {
          _tmpValidTime = null;
        } else {
          _tmpValidTime = _cursor.getString(_cursorIndexOfValidTime);
        }
        _item.setValidTime(_tmpValidTime);
        final String _tmpFundNo;
        if (_cursor.isNull(_cursorIndexOfFundNo)) {
          _tmpFundNo = null;
        } else {
          _tmpFundNo = _cursor.getString(_cursorIndexOfFundNo);
        }
        _item.setFundNo(_tmpFundNo);
        final String _tmpCustomerName;
        if (_cursor.isNull(_cursorIndexOfCustomerName)) {
          _tmpCustomerName = null;
        } else {
          _tmpCustomerName = _cursor.getString(_cursorIndexOfCustomerName);
        }
        _item.setCustomerName(_tmpCustomerName);
        final String _tmpPosCode;
        if (_cursor.isNull(_cursorIndexOfPosCode)) {
          _tmpPosCode = null;
        } else {
          _tmpPosCode = _cursor.getString(_cursorIndexOfPosCode);
        }
        _item.setPosCode(_tmpPosCode);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Returns at most 50 rows with uploadFinish 0 and an orderPayType of 2 or 3 whose tradeTime is
   * more than 60000 below the bound value. There is no orderState filter.
   */
  @Override
  public List<MemberTradeOrderBean> getOfflineMemberTradeOrderNotUpload(final long currentTimeMillis) {
    // Uses the same strict 60000 gap and the same offset 0, limit 50 window as the orderPayType 1
    // version. Example: with a bound value of 200000, a tradeTime of 100000 gives 100000, which
    // exceeds 60000, so that row is returned if its other columns match.
    final String _sql = "SELECT * FROM memberTradeOrder WHERE uploadFinish = 0 AND orderPayType in (2,3) AND (? - tradeTime > 60 *1000) LIMIT 0,50";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, currentTimeMillis);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfTrial = CursorUtil.getColumnIndexOrThrow(_cursor, "trial");
      final int _cursorIndexOfLimitedDay = CursorUtil.getColumnIndexOrThrow(_cursor, "limitedDay");
      final int _cursorIndexOfLevelId = CursorUtil.getColumnIndexOrThrow(_cursor, "levelId");
      final int _cursorIndexOfBuyerId = CursorUtil.getColumnIndexOrThrow(_cursor, "buyerId");
      final int _cursorIndexOfActualAmount = CursorUtil.getColumnIndexOrThrow(_cursor, "actualAmount");
      final int _cursorIndexOfCashierId = CursorUtil.getColumnIndexOrThrow(_cursor, "cashierId");
      final int _cursorIndexOfEquipmentId = CursorUtil.getColumnIndexOrThrow(_cursor, "equipmentId");
      final int _cursorIndexOfOrderType = CursorUtil.getColumnIndexOrThrow(_cursor, "orderType");
      final int _cursorIndexOfCardId = CursorUtil.getColumnIndexOrThrow(_cursor, "cardId");
      final int _cursorIndexOfOrderCode = CursorUtil.getColumnIndexOrThrow(_cursor, "orderCode");
      final int _cursorIndexOfTradeTime = CursorUtil.getColumnIndexOrThrow(_cursor, "tradeTime");
      final int _cursorIndexOfPayDetailList = CursorUtil.getColumnIndexOrThrow(_cursor, "payDetailList");
      final int _cursorIndexOfPaidAmount = CursorUtil.getColumnIndexOrThrow(_cursor, "paidAmount");
      final int _cursorIndexOfUploadFinish = CursorUtil.getColumnIndexOrThrow(_cursor, "uploadFinish");
      final int _cursorIndexOfOrderState = CursorUtil.getColumnIndexOrThrow(_cursor, "orderState");
      final int _cursorIndexOfOrderPayType = CursorUtil.getColumnIndexOrThrow(_cursor, "orderPayType");
      final int _cursorIndexOfManualConfirm = CursorUtil.getColumnIndexOrThrow(_cursor, "manualConfirm");
      final int _cursorIndexOfCashierFullName = CursorUtil.getColumnIndexOrThrow(_cursor, "cashierFullName");
      final int _cursorIndexOfCashierUserName = CursorUtil.getColumnIndexOrThrow(_cursor, "cashierUserName");
      final int _cursorIndexOfShopName = CursorUtil.getColumnIndexOrThrow(_cursor, "shopName");
      final int _cursorIndexOfGiftPoint = CursorUtil.getColumnIndexOrThrow(_cursor, "giftPoint");
      final int _cursorIndexOfGiftAmount = CursorUtil.getColumnIndexOrThrow(_cursor, "giftAmount");
      final int _cursorIndexOfGiftCouponList = CursorUtil.getColumnIndexOrThrow(_cursor, "giftCouponList");
      final int _cursorIndexOfPayChannelName = CursorUtil.getColumnIndexOrThrow(_cursor, "payChannelName");
      final int _cursorIndexOfPaidMemberLevelName = CursorUtil.getColumnIndexOrThrow(_cursor, "paidMemberLevelName");
      final int _cursorIndexOfPhone = CursorUtil.getColumnIndexOrThrow(_cursor, "phone");
      final int _cursorIndexOfTradeTypeDesc = CursorUtil.getColumnIndexOrThrow(_cursor, "tradeTypeDesc");
      final int _cursorIndexOfValidTime = CursorUtil.getColumnIndexOrThrow(_cursor, "validTime");
      final int _cursorIndexOfFundNo = CursorUtil.getColumnIndexOrThrow(_cursor, "fundNo");
      final int _cursorIndexOfCustomerName = CursorUtil.getColumnIndexOrThrow(_cursor, "customerName");
      final int _cursorIndexOfPosCode = CursorUtil.getColumnIndexOrThrow(_cursor, "posCode");
      // As in the other list readers, a result with no rows gives an empty list rather than null.
      final List<MemberTradeOrderBean> _result = new ArrayList<MemberTradeOrderBean>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final MemberTradeOrderBean _item;
        _item = new MemberTradeOrderBean();
        final Integer _tmpTrial;
        if (_cursor.isNull(_cursorIndexOfTrial)) {
          _tmpTrial = null;
        } else {
          _tmpTrial = _cursor.getInt(_cursorIndexOfTrial);
        }
        _item.setTrial(_tmpTrial);
        final Integer _tmpLimitedDay;
        if (_cursor.isNull(_cursorIndexOfLimitedDay)) {
          _tmpLimitedDay = null;
        } else {
          _tmpLimitedDay = _cursor.getInt(_cursorIndexOfLimitedDay);
        }
        _item.setLimitedDay(_tmpLimitedDay);
        final String _tmpLevelId;
        if (_cursor.isNull(_cursorIndexOfLevelId)) {
          _tmpLevelId = null;
        } else {
          _tmpLevelId = _cursor.getString(_cursorIndexOfLevelId);
        }
        _item.setLevelId(_tmpLevelId);
        final String _tmpBuyerId;
        if (_cursor.isNull(_cursorIndexOfBuyerId)) {
          _tmpBuyerId = null;
        } else {
          _tmpBuyerId = _cursor.getString(_cursorIndexOfBuyerId);
        }
        _item.setBuyerId(_tmpBuyerId);
        final String _tmpActualAmount;
        if (_cursor.isNull(_cursorIndexOfActualAmount)) {
          _tmpActualAmount = null;
        } else {
          _tmpActualAmount = _cursor.getString(_cursorIndexOfActualAmount);
        }
        _item.setActualAmount(_tmpActualAmount);
        final String _tmpCashierId;
        if (_cursor.isNull(_cursorIndexOfCashierId)) {
          _tmpCashierId = null;
        } else {
          _tmpCashierId = _cursor.getString(_cursorIndexOfCashierId);
        }
        _item.setCashierId(_tmpCashierId);
        final String _tmpEquipmentId;
        if (_cursor.isNull(_cursorIndexOfEquipmentId)) {
          _tmpEquipmentId = null;
        } else {
          _tmpEquipmentId = _cursor.getString(_cursorIndexOfEquipmentId);
        }
        _item.setEquipmentId(_tmpEquipmentId);
        final Integer _tmpOrderType;
        if (_cursor.isNull(_cursorIndexOfOrderType)) {
          _tmpOrderType = null;
        } else {
          _tmpOrderType = _cursor.getInt(_cursorIndexOfOrderType);
        }
        _item.setOrderType(_tmpOrderType);
        final String _tmpCardId;
        if (_cursor.isNull(_cursorIndexOfCardId)) {
          _tmpCardId = null;
        } else {
          _tmpCardId = _cursor.getString(_cursorIndexOfCardId);
        }
        _item.setCardId(_tmpCardId);
        final String _tmpOrderCode;
        if (_cursor.isNull(_cursorIndexOfOrderCode)) {
          _tmpOrderCode = null;
        } else {
          _tmpOrderCode = _cursor.getString(_cursorIndexOfOrderCode);
        }
        _item.setOrderCode(_tmpOrderCode);
        final String _tmpTradeTime;
        if (_cursor.isNull(_cursorIndexOfTradeTime)) {
          _tmpTradeTime = null;
        } else {
          _tmpTradeTime = _cursor.getString(_cursorIndexOfTradeTime);
        }
        _item.setTradeTime(_tmpTradeTime);
        final String _tmp;
        if (_cursor.isNull(_cursorIndexOfPayDetailList)) {
          _tmp = null;
        } else {
          _tmp = _cursor.getString(_cursorIndexOfPayDetailList);
        }
        final List<PayDetailInfo> _tmpPayDetailList;
        _tmpPayDetailList = __payDetailInfoListConverters.fromString(_tmp);
        _item.setPayDetailList(_tmpPayDetailList);
        final String _tmpPaidAmount;
        if (_cursor.isNull(_cursorIndexOfPaidAmount)) {
          _tmpPaidAmount = null;
        } else {
          _tmpPaidAmount = _cursor.getString(_cursorIndexOfPaidAmount);
        }
        _item.setPaidAmount(_tmpPaidAmount);
        final int _tmpUploadFinish;
        _tmpUploadFinish = _cursor.getInt(_cursorIndexOfUploadFinish);
        _item.setUploadFinish(_tmpUploadFinish);
        final Integer _tmpOrderState;
        if (_cursor.isNull(_cursorIndexOfOrderState)) {
          _tmpOrderState = null;
        } else {
          _tmpOrderState = _cursor.getInt(_cursorIndexOfOrderState);
        }
        _item.setOrderState(_tmpOrderState);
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
        final String _tmpShopName;
        if (_cursor.isNull(_cursorIndexOfShopName)) {
          _tmpShopName = null;
        } else {
          _tmpShopName = _cursor.getString(_cursorIndexOfShopName);
        }
        _item.setShopName(_tmpShopName);
        final String _tmpGiftPoint;
        if (_cursor.isNull(_cursorIndexOfGiftPoint)) {
          _tmpGiftPoint = null;
        } else {
          _tmpGiftPoint = _cursor.getString(_cursorIndexOfGiftPoint);
        }
        _item.setGiftPoint(_tmpGiftPoint);
        final String _tmpGiftAmount;
        if (_cursor.isNull(_cursorIndexOfGiftAmount)) {
          _tmpGiftAmount = null;
        } else {
          _tmpGiftAmount = _cursor.getString(_cursorIndexOfGiftAmount);
        }
        _item.setGiftAmount(_tmpGiftAmount);
        final String _tmp_1;
        if (_cursor.isNull(_cursorIndexOfGiftCouponList)) {
          _tmp_1 = null;
        } else {
          _tmp_1 = _cursor.getString(_cursorIndexOfGiftCouponList);
        }
        _item.setGiftCouponList(CouponMetaFullInfoVOConverters.fromString(_tmp_1));
        final String _tmpPayChannelName;
        if (_cursor.isNull(_cursorIndexOfPayChannelName)) {
          _tmpPayChannelName = null;
        } else {
          _tmpPayChannelName = _cursor.getString(_cursorIndexOfPayChannelName);
        }
        _item.setPayChannelName(_tmpPayChannelName);
        final String _tmpPaidMemberLevelName;
        if (_cursor.isNull(_cursorIndexOfPaidMemberLevelName)) {
          _tmpPaidMemberLevelName = null;
        } else {
          _tmpPaidMemberLevelName = _cursor.getString(_cursorIndexOfPaidMemberLevelName);
        }
        _item.setPaidMemberLevelName(_tmpPaidMemberLevelName);
        final String _tmpPhone;
        if (_cursor.isNull(_cursorIndexOfPhone)) {
          _tmpPhone = null;
        } else {
          _tmpPhone = _cursor.getString(_cursorIndexOfPhone);
        }
        _item.setPhone(_tmpPhone);
        final String _tmpTradeTypeDesc;
        if (_cursor.isNull(_cursorIndexOfTradeTypeDesc)) {
          _tmpTradeTypeDesc = null;
        } else {
          _tmpTradeTypeDesc = _cursor.getString(_cursorIndexOfTradeTypeDesc);
        }
        _item.setTradeTypeDesc(_tmpTradeTypeDesc);
        final String _tmpValidTime;
        if (_cursor.isNull(_cursorIndexOfValidTime)) {
          _tmpValidTime = null;
        } else {
          _tmpValidTime = _cursor.getString(_cursorIndexOfValidTime);
        }
        _item.setValidTime(_tmpValidTime);
        final String _tmpFundNo;
        if (_cursor.isNull(_cursorIndexOfFundNo)) {
          _tmpFundNo = null;
        } else {
          _tmpFundNo = _cursor.getString(_cursorIndexOfFundNo);
        }
        _item.setFundNo(_tmpFundNo);
        final String _tmpCustomerName;
        if (_cursor.isNull(_cursorIndexOfCustomerName)) {
          _tmpCustomerName = null;
        } else {
          _tmpCustomerName = _cursor.getString(_cursorIndexOfCustomerName);
        }
        _item.setCustomerName(_tmpCustomerName);
        final String _tmpPosCode;
        if (_cursor.isNull(_cursorIndexOfPosCode)) {
          _tmpPosCode = null;
        } else {
          _tmpPosCode = _cursor.getString(_cursorIndexOfPosCode);
        }
        _item.setPosCode(_tmpPosCode);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Returns every row with orderState 1 whose tradeTime lies between startTime and endTime, with
   * both ends inclusive. There is no row limit and no upload filter here, so uploaded and pending
   * orders both appear.
   */
  @Override
  public List<MemberTradeOrderBean> getMemberTradeOrderByTime(final String startTime,
      final String endTime) {
    // BETWEEN ? AND ? is the same as tradeTime >= start AND tradeTime <= end. If start is greater
    // than end, no row can satisfy both tests and the list is empty.
    final String _sql = "SELECT * FROM memberTradeOrder WHERE orderState = 1 AND tradeTime BETWEEN ? AND ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    // Both bounds are bound as strings. A null bound becomes NULL, which makes the BETWEEN test
    // unknown for every row, so the result is empty.
    if (startTime == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, startTime);
    }
    _argIndex = 2;
    if (endTime == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, endTime);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfTrial = CursorUtil.getColumnIndexOrThrow(_cursor, "trial");
      final int _cursorIndexOfLimitedDay = CursorUtil.getColumnIndexOrThrow(_cursor, "limitedDay");
      final int _cursorIndexOfLevelId = CursorUtil.getColumnIndexOrThrow(_cursor, "levelId");
      final int _cursorIndexOfBuyerId = CursorUtil.getColumnIndexOrThrow(_cursor, "buyerId");
      final int _cursorIndexOfActualAmount = CursorUtil.getColumnIndexOrThrow(_cursor, "actualAmount");
      final int _cursorIndexOfCashierId = CursorUtil.getColumnIndexOrThrow(_cursor, "cashierId");
      final int _cursorIndexOfEquipmentId = CursorUtil.getColumnIndexOrThrow(_cursor, "equipmentId");
      final int _cursorIndexOfOrderType = CursorUtil.getColumnIndexOrThrow(_cursor, "orderType");
      final int _cursorIndexOfCardId = CursorUtil.getColumnIndexOrThrow(_cursor, "cardId");
      final int _cursorIndexOfOrderCode = CursorUtil.getColumnIndexOrThrow(_cursor, "orderCode");
      final int _cursorIndexOfTradeTime = CursorUtil.getColumnIndexOrThrow(_cursor, "tradeTime");
      final int _cursorIndexOfPayDetailList = CursorUtil.getColumnIndexOrThrow(_cursor, "payDetailList");
      final int _cursorIndexOfPaidAmount = CursorUtil.getColumnIndexOrThrow(_cursor, "paidAmount");
      final int _cursorIndexOfUploadFinish = CursorUtil.getColumnIndexOrThrow(_cursor, "uploadFinish");
      final int _cursorIndexOfOrderState = CursorUtil.getColumnIndexOrThrow(_cursor, "orderState");
      final int _cursorIndexOfOrderPayType = CursorUtil.getColumnIndexOrThrow(_cursor, "orderPayType");
      final int _cursorIndexOfManualConfirm = CursorUtil.getColumnIndexOrThrow(_cursor, "manualConfirm");
      final int _cursorIndexOfCashierFullName = CursorUtil.getColumnIndexOrThrow(_cursor, "cashierFullName");
      final int _cursorIndexOfCashierUserName = CursorUtil.getColumnIndexOrThrow(_cursor, "cashierUserName");
      final int _cursorIndexOfShopName = CursorUtil.getColumnIndexOrThrow(_cursor, "shopName");
      final int _cursorIndexOfGiftPoint = CursorUtil.getColumnIndexOrThrow(_cursor, "giftPoint");
      final int _cursorIndexOfGiftAmount = CursorUtil.getColumnIndexOrThrow(_cursor, "giftAmount");
      final int _cursorIndexOfGiftCouponList = CursorUtil.getColumnIndexOrThrow(_cursor, "giftCouponList");
      final int _cursorIndexOfPayChannelName = CursorUtil.getColumnIndexOrThrow(_cursor, "payChannelName");
      final int _cursorIndexOfPaidMemberLevelName = CursorUtil.getColumnIndexOrThrow(_cursor, "paidMemberLevelName");
      final int _cursorIndexOfPhone = CursorUtil.getColumnIndexOrThrow(_cursor, "phone");
      final int _cursorIndexOfTradeTypeDesc = CursorUtil.getColumnIndexOrThrow(_cursor, "tradeTypeDesc");
      final int _cursorIndexOfValidTime = CursorUtil.getColumnIndexOrThrow(_cursor, "validTime");
      final int _cursorIndexOfFundNo = CursorUtil.getColumnIndexOrThrow(_cursor, "fundNo");
      final int _cursorIndexOfCustomerName = CursorUtil.getColumnIndexOrThrow(_cursor, "customerName");
      final int _cursorIndexOfPosCode = CursorUtil.getColumnIndexOrThrow(_cursor, "posCode");
      // Presized from getCount like the other list readers. Because this query has no LIMIT, its
      // size depends only on how many rows fall in the range.
      final List<MemberTradeOrderBean> _result = new ArrayList<MemberTradeOrderBean>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final MemberTradeOrderBean _item;
        _item = new MemberTradeOrderBean();
        final Integer _tmpTrial;
        if (_cursor.isNull(_cursorIndexOfTrial)) {
          _tmpTrial = null;
        } else {
          _tmpTrial = _cursor.getInt(_cursorIndexOfTrial);
        }
        _item.setTrial(_tmpTrial);
        final Integer _tmpLimitedDay;
        if (_cursor.isNull(_cursorIndexOfLimitedDay)) {
          _tmpLimitedDay = null;
        } else {
          _tmpLimitedDay = _cursor.getInt(_cursorIndexOfLimitedDay);
        }
        _item.setLimitedDay(_tmpLimitedDay);
        final String _tmpLevelId;
        if (_cursor.isNull(_cursorIndexOfLevelId)) {
          _tmpLevelId = null;
        } else {
          _tmpLevelId = _cursor.getString(_cursorIndexOfLevelId);
        }
        _item.setLevelId(_tmpLevelId);
        final String _tmpBuyerId;
        if (_cursor.isNull(_cursorIndexOfBuyerId)) {
          _tmpBuyerId = null;
        } else {
          _tmpBuyerId = _cursor.getString(_cursorIndexOfBuyerId);
        }
        _item.setBuyerId(_tmpBuyerId);
        final String _tmpActualAmount;
        if (_cursor.isNull(_cursorIndexOfActualAmount)) {
          _tmpActualAmount = null;
        } else {
          _tmpActualAmount = _cursor.getString(_cursorIndexOfActualAmount);
        }
        _item.setActualAmount(_tmpActualAmount);
        final String _tmpCashierId;
        if (_cursor.isNull(_cursorIndexOfCashierId)) {
          _tmpCashierId = null;
        } else {
          _tmpCashierId = _cursor.getString(_cursorIndexOfCashierId);
        }
        _item.setCashierId(_tmpCashierId);
        final String _tmpEquipmentId;
        if (_cursor.isNull(_cursorIndexOfEquipmentId)) {
          _tmpEquipmentId = null;
        } else {
          _tmpEquipmentId = _cursor.getString(_cursorIndexOfEquipmentId);
        }
        _item.setEquipmentId(_tmpEquipmentId);
        final Integer _tmpOrderType;
        if (_cursor.isNull(_cursorIndexOfOrderType)) {
          _tmpOrderType = null;
        } else {
          _tmpOrderType = _cursor.getInt(_cursorIndexOfOrderType);
        }
        _item.setOrderType(_tmpOrderType);
        final String _tmpCardId;
        if (_cursor.isNull(_cursorIndexOfCardId)) {
          _tmpCardId = null;
        } else {
          _tmpCardId = _cursor.getString(_cursorIndexOfCardId);
        }
        _item.setCardId(_tmpCardId);
        final String _tmpOrderCode;
        if (_cursor.isNull(_cursorIndexOfOrderCode)) {
          _tmpOrderCode = null;
        } else {
          _tmpOrderCode = _cursor.getString(_cursorIndexOfOrderCode);
        }
        _item.setOrderCode(_tmpOrderCode);
        final String _tmpTradeTime;
        if (_cursor.isNull(_cursorIndexOfTradeTime)) {
          _tmpTradeTime = null;
        } else {
          _tmpTradeTime = _cursor.getString(_cursorIndexOfTradeTime);
        }
        _item.setTradeTime(_tmpTradeTime);
        final String _tmp;
        if (_cursor.isNull(_cursorIndexOfPayDetailList)) {
          _tmp = null;
        } else {
          _tmp = _cursor.getString(_cursorIndexOfPayDetailList);
        }
        final List<PayDetailInfo> _tmpPayDetailList;
        _tmpPayDetailList = __payDetailInfoListConverters.fromString(_tmp);
        _item.setPayDetailList(_tmpPayDetailList);
        final String _tmpPaidAmount;
        if (_cursor.isNull(_cursorIndexOfPaidAmount)) {
          _tmpPaidAmount = null;
        } else {
          _tmpPaidAmount = _cursor.getString(_cursorIndexOfPaidAmount);
        }
        _item.setPaidAmount(_tmpPaidAmount);
        final int _tmpUploadFinish;
        _tmpUploadFinish = _cursor.getInt(_cursorIndexOfUploadFinish);
        _item.setUploadFinish(_tmpUploadFinish);
        final Integer _tmpOrderState;
        if (_cursor.isNull(_cursorIndexOfOrderState)) {
          _tmpOrderState = null;
        } else {
          _tmpOrderState = _cursor.getInt(_cursorIndexOfOrderState);
        }
        _item.setOrderState(_tmpOrderState);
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
        final String _tmpShopName;
        if (_cursor.isNull(_cursorIndexOfShopName)) {
          _tmpShopName = null;
        } else {
          _tmpShopName = _cursor.getString(_cursorIndexOfShopName);
        }
        _item.setShopName(_tmpShopName);
        final String _tmpGiftPoint;
        if (_cursor.isNull(_cursorIndexOfGiftPoint)) {
          _tmpGiftPoint = null;
        } else {
          _tmpGiftPoint = _cursor.getString(_cursorIndexOfGiftPoint);
        }
        _item.setGiftPoint(_tmpGiftPoint);
        final String _tmpGiftAmount;
        if (_cursor.isNull(_cursorIndexOfGiftAmount)) {
          _tmpGiftAmount = null;
        } else {
          _tmpGiftAmount = _cursor.getString(_cursorIndexOfGiftAmount);
        }
        _item.setGiftAmount(_tmpGiftAmount);
        final String _tmp_1;
        if (_cursor.isNull(_cursorIndexOfGiftCouponList)) {
          _tmp_1 = null;
        } else {
          _tmp_1 = _cursor.getString(_cursorIndexOfGiftCouponList);
        }
        _item.setGiftCouponList(CouponMetaFullInfoVOConverters.fromString(_tmp_1));
        final String _tmpPayChannelName;
        if (_cursor.isNull(_cursorIndexOfPayChannelName)) {
          _tmpPayChannelName = null;
        } else {
          _tmpPayChannelName = _cursor.getString(_cursorIndexOfPayChannelName);
        }
        _item.setPayChannelName(_tmpPayChannelName);
        final String _tmpPaidMemberLevelName;
        if (_cursor.isNull(_cursorIndexOfPaidMemberLevelName)) {
          _tmpPaidMemberLevelName = null;
        } else {
          _tmpPaidMemberLevelName = _cursor.getString(_cursorIndexOfPaidMemberLevelName);
        }
        _item.setPaidMemberLevelName(_tmpPaidMemberLevelName);
        final String _tmpPhone;
        if (_cursor.isNull(_cursorIndexOfPhone)) {
          _tmpPhone = null;
        } else {
          _tmpPhone = _cursor.getString(_cursorIndexOfPhone);
        }
        _item.setPhone(_tmpPhone);
        final String _tmpTradeTypeDesc;
        if (_cursor.isNull(_cursorIndexOfTradeTypeDesc)) {
          _tmpTradeTypeDesc = null;
        } else {
          _tmpTradeTypeDesc = _cursor.getString(_cursorIndexOfTradeTypeDesc);
        }
        _item.setTradeTypeDesc(_tmpTradeTypeDesc);
        final String _tmpValidTime;
        if (_cursor.isNull(_cursorIndexOfValidTime)) {
          _tmpValidTime = null;
        } else {
          _tmpValidTime = _cursor.getString(_cursorIndexOfValidTime);
        }
        _item.setValidTime(_tmpValidTime);
        final String _tmpFundNo;
        if (_cursor.isNull(_cursorIndexOfFundNo)) {
          _tmpFundNo = null;
        } else {
          _tmpFundNo = _cursor.getString(_cursorIndexOfFundNo);
        }
        _item.setFundNo(_tmpFundNo);
        final String _tmpCustomerName;
        if (_cursor.isNull(_cursorIndexOfCustomerName)) {
          _tmpCustomerName = null;
        } else {
          _tmpCustomerName = _cursor.getString(_cursorIndexOfCustomerName);
        }
        _item.setCustomerName(_tmpCustomerName);
        final String _tmpPosCode;
        if (_cursor.isNull(_cursorIndexOfPosCode)) {
          _tmpPosCode = null;
        } else {
          _tmpPosCode = _cursor.getString(_cursorIndexOfPosCode);
        }
        _item.setPosCode(_tmpPosCode);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Returns an empty list, meaning this DAO needs no converter objects supplied from outside. The
   * pay-detail converter is created as a field, and the coupon converter is used through static
   * methods.
   */
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
