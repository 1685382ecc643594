/*
 * Stores and reads RechargeRefundOrder rows in the SQLite table rechargeRefundOrder through Room.
 * The constructor prepares three write statements on the shared RoomDatabase: an INSERT OR
 * REPLACE, an UPDATE keyed by flowCode, and a DELETE of the whole table. insert, update and
 * deleteAll each run one of these inside a transaction that the method opens and closes itself.
 * The five query methods bind their arguments into a pooled RoomSQLiteQuery, turn each cursor row
 * into a new RechargeRefundOrder, and close the cursor and release the query in a finally block.
 * memberBean and staffVO are stored as text: MemberBeanConverters and StaffVOConverters turn them
 * into strings on write and back into objects on read.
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

import com.braberia.hdplus.mpos.mobile.bean.RechargeRefundOrder;
import com.braberia.hdplus.mpos.mobile.dao.converter.MemberBeanConverters;
import com.braberia.hdplus.mpos.mobile.dao.converter.StaffVOConverters;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Holds no state besides the four final fields set once in the constructor. One instance therefore
 * serves every call made against the database it was built with, and the adapters and the delete
 * statement are reused from call to call.
 */
public final class RechargeRefundOrderDao_Impl implements RechargeRefundOrderDao {
    /**
     * The database that every method runs against, for transactions, statement compiling and the
     * DBUtil query helper. The caller supplies it and it is never replaced.
     */
    private final RoomDatabase __db;

    /**
     * Writes one entity per call with the INSERT OR REPLACE defined below. Its bind method fills
     * all fourteen placeholders in the order of the column list.
     */
    private final EntityInsertionAdapter<RechargeRefundOrder> __insertionAdapterOfRechargeRefundOrder;

    /**
     * Runs the UPDATE that matches rows by flowCode. Only the update half of this adapter type's
     * role is used in this class; nothing here deletes through it.
     */
    private final EntityDeletionOrUpdateAdapter<RechargeRefundOrder> __updateAdapterOfRechargeRefundOrder;

    /**
     * Holds the DELETE with no parameters that deleteAll runs. Its statement must be acquired
     * before use and released afterwards, and deleteAll does the release in its finally block.
     */
    private final SharedSQLiteStatement __preparedStmtOfDeleteAll;

    /**
     * Wraps the given database in three write adapters, each of which supplies its SQL through
     * createQuery. The two entity adapters also bind values taken from a RechargeRefundOrder. No
     * SQL runs while the object is being built.
     */
    public RechargeRefundOrderDao_Impl(RoomDatabase __db) {
        this.__db = __db;
        this.__insertionAdapterOfRechargeRefundOrder = new EntityInsertionAdapter<RechargeRefundOrder>(__db) {
            // Supplies the insert SQL. The column list fixes the placeholder numbers 1 to 14, and
            // the bind method below must fill them in exactly that order.
            @Override
            public String createQuery() {
                // With OR REPLACE, a new row that clashes with an existing row on a unique or
                // primary key column causes the old row to be deleted and the new one stored in
                // its place. Inserting an order whose key is already stored therefore overwrites
                // it rather than failing.
                return "INSERT OR REPLACE INTO `rechargeRefundOrder` (`flowCode`,`rechargeFlowCode`,`tenantId`,`tenantName`,`cashierId`,`cashierName`,`actualFee`,`rechargeRefundTime`,`memberBean`,`fundNo`,`phone`,`payChannelName`,`staffVO`,`fundType`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
            }

            // Copies the entity into the statement field by field. Each String getter that returns
            // null is bound with bindNull, so the column holds SQL NULL, because bindString is not
            // meant to take null. The numbers, not the names, decide where a value lands, so
            // swapping two blocks would quietly store values in the wrong columns.
            @Override
            public void bind(SupportSQLiteStatement stmt, RechargeRefundOrder value) {
                if (value.getFlowCode() == null) {
                    stmt.bindNull(1);
                } else {
                    stmt.bindString(1, value.getFlowCode());
                }
                if (value.getRechargeFlowCode() == null) {
                    stmt.bindNull(2);
                } else {
                    stmt.bindString(2, value.getRechargeFlowCode());
                }
                if (value.getTenantId() == null) {
                    stmt.bindNull(3);
                } else {
                    stmt.bindString(3, value.getTenantId());
                }
                if (value.getTenantName() == null) {
                    stmt.bindNull(4);
                } else {
                    stmt.bindString(4, value.getTenantName());
                }
                if (value.getCashierId() == null) {
                    stmt.bindNull(5);
                } else {
                    stmt.bindString(5, value.getCashierId());
                }
                if (value.getCashierName() == null) {
                    stmt.bindNull(6);
                } else {
                    stmt.bindString(6, value.getCashierName());
                }
                if (value.getActualFee() == null) {
                    stmt.bindNull(7);
                } else {
                    stmt.bindString(7, value.getActualFee());
                }
                if (value.getRechargeRefundTime() == null) {
                    stmt.bindNull(8);
                } else {
                    stmt.bindString(8, value.getRechargeRefundTime());
                }
                final String _tmp;
                // The converter flattens memberBean into a single string. Whatever text it
                // produces is also what the memberBean LIKE search in
                // getRefundOrderByTimeAndFlowCodeOrPhone later matches against.
                _tmp = MemberBeanConverters.fromArrayList(value.getMemberBean());
                // If the converter returns null, for whatever reason, the memberBean column is
                // stored as NULL.
                if (_tmp == null) {
                    stmt.bindNull(9);
                } else {
                    stmt.bindString(9, _tmp);
                }
                if (value.getFundNo() == null) {
                    stmt.bindNull(10);
                } else {
                    stmt.bindString(10, value.getFundNo());
                }
                if (value.getPhone() == null) {
                    stmt.bindNull(11);
                } else {
                    stmt.bindString(11, value.getPhone());
                }
                if (value.getPayChannelName() == null) {
                    stmt.bindNull(12);
                } else {
                    stmt.bindString(12, value.getPayChannelName());
                }
                final String _tmp_1;
                // staffVO goes through its own converter in the same way and lands in column 13,
                // and a null result again becomes NULL.
                _tmp_1 = StaffVOConverters.fromArrayList(value.getStaffVO());
                if (_tmp_1 == null) {
                    stmt.bindNull(13);
                } else {
                    stmt.bindString(13, _tmp_1);
                }
                // fundType is a boxed Integer, so null is a real case and is stored as NULL. Any
                // other value is widened to long for bindLong and later read back with getInt.
                if (value.getFundType() == null) {
                    stmt.bindNull(14);
                } else {
                    stmt.bindLong(14, value.getFundType());
                }
            }
        };
        // Rewrites the stored row whose flowCode equals the entity's flowCode. If no row matches,
        // the statement changes nothing and raises no error.
        this.__updateAdapterOfRechargeRefundOrder = new EntityDeletionOrUpdateAdapter<RechargeRefundOrder>(__db) {
            @Override
            public String createQuery() {
                // OR ABORT makes a constraint violation stop this statement and undo its own
                // changes. The resulting exception then propagates out of update before the
                // transaction is marked successful. There are fifteen placeholders: fourteen for
                // the SET list and one for the WHERE clause.
                return "UPDATE OR ABORT `rechargeRefundOrder` SET `flowCode` = ?,`rechargeFlowCode` = ?,`tenantId` = ?,`tenantName` = ?,`cashierId` = ?,`cashierName` = ?,`actualFee` = ?,`rechargeRefundTime` = ?,`memberBean` = ?,`fundNo` = ?,`phone` = ?,`payChannelName` = ?,`staffVO` = ?,`fundType` = ? WHERE `flowCode` = ?";
            }

            // Positions 1 to 14 repeat the insert binding exactly. The SET list, the insert column
            // list and these numbers must therefore change together.
            @Override
            public void bind(SupportSQLiteStatement stmt, RechargeRefundOrder value) {
                if (value.getFlowCode() == null) {
                    stmt.bindNull(1);
                } else {
                    stmt.bindString(1, value.getFlowCode());
                }
                if (value.getRechargeFlowCode() == null) {
                    stmt.bindNull(2);
                } else {
                    stmt.bindString(2, value.getRechargeFlowCode());
                }
                if (value.getTenantId() == null) {
                    stmt.bindNull(3);
                } else {
                    stmt.bindString(3, value.getTenantId());
                }
                if (value.getTenantName() == null) {
                    stmt.bindNull(4);
                } else {
                    stmt.bindString(4, value.getTenantName());
                }
                if (value.getCashierId() == null) {
                    stmt.bindNull(5);
                } else {
                    stmt.bindString(5, value.getCashierId());
                }
                if (value.getCashierName() == null) {
                    stmt.bindNull(6);
                } else {
                    stmt.bindString(6, value.getCashierName());
                }
                if (value.getActualFee() == null) {
                    stmt.bindNull(7);
                } else {
                    stmt.bindString(7, value.getActualFee());
                }
                if (value.getRechargeRefundTime() == null) {
                    stmt.bindNull(8);
                } else {
                    stmt.bindString(8, value.getRechargeRefundTime());
                }
                final String _tmp;
                _tmp = MemberBeanConverters.fromArrayList(value.getMemberBean());
                if (_tmp == null) {
                    stmt.bindNull(9);
                } else {
                    stmt.bindString(9, _tmp);
                }
                if (value.getFundNo() == null) {
                    stmt.bindNull(10);
                } else {
                    stmt.bindString(10, value.getFundNo());
                }
                if (value.getPhone() == null) {
                    stmt.bindNull(11);
                } else {
                    stmt.bindString(11, value.getPhone());
                }
                if (value.getPayChannelName() == null) {
                    stmt.bindNull(12);
                } else {
                    stmt.bindString(12, value.getPayChannelName());
                }
                final String _tmp_1;
                _tmp_1 = StaffVOConverters.fromArrayList(value.getStaffVO());
                if (_tmp_1 == null) {
                    stmt.bindNull(13);
                } else {
                    stmt.bindString(13, _tmp_1);
                }
                if (value.getFundType() == null) {
                    stmt.bindNull(14);
                } else {
                    stmt.bindLong(14, value.getFundType());
                }
                // Position 15 fills the WHERE clause with the same flowCode that position 1
                // writes, so update never changes the key itself. A null flowCode binds NULL, and
                // since flowCode = NULL is never true in SQL, such an update touches no row.
                if (value.getFlowCode() == null) {
                    stmt.bindNull(15);
                } else {
                    stmt.bindString(15, value.getFlowCode());
                }
            }
        };
        // Built once and shared across calls. It has no placeholders, so running it needs no
        // binding.
        this.__preparedStmtOfDeleteAll = new SharedSQLiteStatement(__db) {
            @Override
            public String createQuery() {
                // There is no WHERE clause, so this clears the table for every tenant, not only
                // the one a caller is working with.
                final String _query = "DELETE FROM rechargeRefundOrder";
                return _query;
            }
        };
    }

    /**
     * Opens a transaction, inserts the entity, marks the transaction successful and ends it in
     * finally. If the insert throws, setTransactionSuccessful is skipped, endTransaction rolls the
     * write back, and the exception reaches the caller.
     */
    @Override
    public void insert(final RechargeRefundOrder rechargeRefundOrder) {
        // Throws if the calling thread is inside a suspending Room transaction, before any
        // statement runs or any transaction is opened here.
        __db.assertNotSuspendingTransaction();
        __db.beginTransaction();
        try {
            __insertionAdapterOfRechargeRefundOrder.insert(rechargeRefundOrder);
            __db.setTransactionSuccessful();
        } finally {
            __db.endTransaction();
        }
    }

    /**
     * Uses the same transaction pattern as insert. handle binds the entity and runs the UPDATE.
     * The count of changed rows it returns is dropped, so a caller cannot tell a flowCode that
     * matched from one that did not.
     */
    @Override
    public void update(final RechargeRefundOrder rechargeRefundOrder) {
        __db.assertNotSuspendingTransaction();
        __db.beginTransaction();
        try {
            // Binding goes through the update adapter, so flowCode is both written to the row and
            // used to select it.
            __updateAdapterOfRechargeRefundOrder.handle(rechargeRefundOrder);
            __db.setTransactionSuccessful();
        } finally {
            __db.endTransaction();
        }
    }

    /**
     * Acquires the shared statement before the transaction and releases it after endTransaction,
     * inside finally. The statement is therefore returned for reuse whether or not the delete
     * succeeded.
     */
    @Override
    public void deleteAll() {
        __db.assertNotSuspendingTransaction();
        // Acquiring outside the try means that if acquiring fails, the finally block never tries
        // to release a statement it does not hold.
        final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAll.acquire();
        __db.beginTransaction();
        try {
            // executeUpdateDelete returns the number of rows removed, but the value is not kept,
            // so the method cannot report how many orders were cleared.
            _stmt.executeUpdateDelete();
            __db.setTransactionSuccessful();
        } finally {
            __db.endTransaction();
            __preparedStmtOfDeleteAll.release(_stmt);
        }
    }

    /**
     * Returns one tenant's orders whose rechargeRefundTime lies between startTime and endTime,
     * both ends included, and whose flowCode matches the LIKE pattern, newest first. No wildcard
     * is added here, so a caller who wants a partial match must put % or _ into flowCode. Without
     * wildcards, LIKE acts as an equality test that ignores ASCII letter case.
     */
    @Override
    public List<RechargeRefundOrder> getRefundOrderByTimeAndFlowCode(final String tenantId,
            final String startTime, final String endTime, final String flowCode) {
        // Times are bound and stored as text, so BETWEEN and ORDER BY compare them character by
        // character. For example, "9:30" sorts after "10:00" because '9' is greater than '1'. The
        // range follows real time order only when every stored value and both bounds share one
        // fixed-width format.
        final String _sql = "SELECT * FROM rechargeRefundOrder WHERE tenantId = ? AND rechargeRefundTime BETWEEN ? AND ? AND flowCode LIKE ? ORDER BY rechargeRefundTime DESC";
        // Takes a query object from Room's pool, sized for four arguments. It must be handed back
        // through release, which the finally block below does even when mapping fails.
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 4);
        // Placeholder numbers start at 1, as SQLite's bind indexes do, and follow the order of the
        // question marks in the SQL.
        int _argIndex = 1;
        // A null tenantId binds NULL. Since tenantId = NULL is never true, the result is then an
        // empty list, not every tenant's rows.
        if (tenantId == null) {
            _statement.bindNull(_argIndex);
        } else {
            _statement.bindString(_argIndex, tenantId);
        }
        _argIndex = 2;
        // If either end of the time range is null, BETWEEN yields NULL for every row, so the query
        // returns nothing.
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
        // A null pattern makes the LIKE test NULL for every row, so again no row matches.
        if (flowCode == null) {
            _statement.bindNull(_argIndex);
        } else {
            _statement.bindString(_argIndex, flowCode);
        }
        // Checked after binding but before the query reaches the database, so a misplaced call
        // fails without opening a cursor.
        __db.assertNotSuspendingTransaction();
        // Runs the query without first copying the cursor into memory and without a cancellation
        // signal. The cursor stays tied to the database until it is closed in finally.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
            // Looks up each column position once by name, before the loop, so the loop reads by
            // index. A missing column throws here, before any row is read or any entity built.
            final int _cursorIndexOfFlowCode = CursorUtil.getColumnIndexOrThrow(_cursor, "flowCode");
            final int _cursorIndexOfRechargeFlowCode = CursorUtil.getColumnIndexOrThrow(_cursor, "rechargeFlowCode");
            final int _cursorIndexOfTenantId = CursorUtil.getColumnIndexOrThrow(_cursor, "tenantId");
            final int _cursorIndexOfTenantName = CursorUtil.getColumnIndexOrThrow(_cursor, "tenantName");
            final int _cursorIndexOfCashierId = CursorUtil.getColumnIndexOrThrow(_cursor, "cashierId");
            final int _cursorIndexOfCashierName = CursorUtil.getColumnIndexOrThrow(_cursor, "cashierName");
            final int _cursorIndexOfActualFee = CursorUtil.getColumnIndexOrThrow(_cursor, "actualFee");
            final int _cursorIndexOfRechargeRefundTime = CursorUtil.getColumnIndexOrThrow(_cursor, "rechargeRefundTime");
            final int _cursorIndexOfMemberBean = CursorUtil.getColumnIndexOrThrow(_cursor, "memberBean");
            final int _cursorIndexOfFundNo = CursorUtil.getColumnIndexOrThrow(_cursor, "fundNo");
            final int _cursorIndexOfPhone = CursorUtil.getColumnIndexOrThrow(_cursor, "phone");
            final int _cursorIndexOfPayChannelName = CursorUtil.getColumnIndexOrThrow(_cursor, "payChannelName");
            final int _cursorIndexOfStaffVO = CursorUtil.getColumnIndexOrThrow(_cursor, "staffVO");
            final int _cursorIndexOfFundType = CursorUtil.getColumnIndexOrThrow(_cursor, "fundType");
            // Presizing the list to the row count avoids regrowing it while it fills. Zero rows
            // give an empty list, never null.
            final List<RechargeRefundOrder> _result = new ArrayList<RechargeRefundOrder>(_cursor.getCount());
            // Each row gets a new entity filled through its setters. Every String column is
            // checked with isNull first, so SQL NULL arrives as Java null.
            while(_cursor.moveToNext()) {
                final RechargeRefundOrder _item;
                _item = new RechargeRefundOrder();
                final String _tmpFlowCode;
                if (_cursor.isNull(_cursorIndexOfFlowCode)) {
                    _tmpFlowCode = null;
                } else {
                    _tmpFlowCode = _cursor.getString(_cursorIndexOfFlowCode);
                }
                _item.setFlowCode(_tmpFlowCode);
                final String _tmpRechargeFlowCode;
                if (_cursor.isNull(_cursorIndexOfRechargeFlowCode)) {
                    _tmpRechargeFlowCode = null;
                } else {
                    _tmpRechargeFlowCode = _cursor.getString(_cursorIndexOfRechargeFlowCode);
                }
                _item.setRechargeFlowCode(_tmpRechargeFlowCode);
                final String _tmpTenantId;
                if (_cursor.isNull(_cursorIndexOfTenantId)) {
                    _tmpTenantId = null;
                } else {
                    _tmpTenantId = _cursor.getString(_cursorIndexOfTenantId);
                }
                _item.setTenantId(_tmpTenantId);
                final String _tmpTenantName;
                if (_cursor.isNull(_cursorIndexOfTenantName)) {
                    _tmpTenantName = null;
                } else {
                    _tmpTenantName = _cursor.getString(_cursorIndexOfTenantName);
                }
                _item.setTenantName(_tmpTenantName);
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
                final String _tmpActualFee;
                if (_cursor.isNull(_cursorIndexOfActualFee)) {
                    _tmpActualFee = null;
                } else {
                    _tmpActualFee = _cursor.getString(_cursorIndexOfActualFee);
                }
                _item.setActualFee(_tmpActualFee);
                final String _tmpRechargeRefundTime;
                if (_cursor.isNull(_cursorIndexOfRechargeRefundTime)) {
                    _tmpRechargeRefundTime = null;
                } else {
                    _tmpRechargeRefundTime = _cursor.getString(_cursorIndexOfRechargeRefundTime);
                }
                _item.setRechargeRefundTime(_tmpRechargeRefundTime);
                // memberBean is read back as raw text and passed, even when null, to
                // MemberBeanConverters.fromString, which rebuilds the object. What a NULL column
                // turns into is decided by that converter.
                final String _tmp;
                if (_cursor.isNull(_cursorIndexOfMemberBean)) {
                    _tmp = null;
                } else {
                    _tmp = _cursor.getString(_cursorIndexOfMemberBean);
                }
                _item.setMemberBean(MemberBeanConverters.fromString(_tmp));
                final String _tmpFundNo;
                if (_cursor.isNull(_cursorIndexOfFundNo)) {
                    _tmpFundNo = null;
                } else {
                    _tmpFundNo = _cursor.getString(_cursorIndexOfFundNo);
                }
                _item.setFundNo(_tmpFundNo);
                final String _tmpPhone;
                if (_cursor.isNull(_cursorIndexOfPhone)) {
                    _tmpPhone = null;
                } else {
                    _tmpPhone = _cursor.getString(_cursorIndexOfPhone);
                }
                _item.setPhone(_tmpPhone);
                final String _tmpPayChannelName;
                if (_cursor.isNull(_cursorIndexOfPayChannelName)) {
                    _tmpPayChannelName = null;
                } else {
                    _tmpPayChannelName = _cursor.getString(_cursorIndexOfPayChannelName);
                }
                _item.setPayChannelName(_tmpPayChannelName);
                final String _tmp_1;
                if (_cursor.isNull(_cursorIndexOfStaffVO)) {
                    _tmp_1 = null;
                } else {
                    _tmp_1 = _cursor.getString(_cursorIndexOfStaffVO);
                }
                _item.setStaffVO(StaffVOConverters.fromString(_tmp_1));
                // Checking isNull keeps a missing fundType as null. getInt returns a primitive, so
                // without this check a NULL could not be told apart from a stored number.
                final Integer _tmpFundType;
                if (_cursor.isNull(_cursorIndexOfFundType)) {
                    _tmpFundType = null;
                } else {
                    _tmpFundType = _cursor.getInt(_cursorIndexOfFundType);
                }
                _item.setFundType(_tmpFundType);
                _result.add(_item);
            }
            // The list is created fresh on each call and holds plain entities with no link to the
            // cursor, so it stays valid after the cursor is closed below.
            return _result;
        } finally {
            _cursor.close();
            _statement.release();
        }
    }

    /**
     * Works like the flowCode search, except that a row also qualifies when its memberBean text
     * matches the phone pattern. That text is the converter's string for the member, so a phone
     * number wrapped in % finds orders whose stored member text contains it. The tenant and time
     * filters still apply to both kinds of match.
     */
    @Override
    public List<RechargeRefundOrder> getRefundOrderByTimeAndFlowCodeOrPhone(final String tenantId,
            final String startTime, final String endTime, final String flowCode,
            final String phone) {
        // The parentheses keep the OR inside the filter. AND binds tighter than OR, so without
        // them any row whose memberBean matched would be returned whatever its tenant or time.
        final String _sql = "SELECT * FROM rechargeRefundOrder WHERE tenantId = ? AND rechargeRefundTime BETWEEN ? AND ? AND (flowCode LIKE ? OR memberBean LIKE ?) ORDER BY rechargeRefundTime DESC";
        // Five placeholders: the tenant, the two time bounds, the flowCode pattern and the phone
        // pattern, in that order.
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
        // A null flowCode makes only its half of the OR unknown. Rows can still qualify through
        // the phone match, because NULL OR TRUE is TRUE in SQL.
        if (flowCode == null) {
            _statement.bindNull(_argIndex);
        } else {
            _statement.bindString(_argIndex, flowCode);
        }
        _argIndex = 5;
        // In the same way, a null phone leaves the flowCode half to decide. With both patterns
        // null, no row qualifies.
        if (phone == null) {
            _statement.bindNull(_argIndex);
        } else {
            _statement.bindString(_argIndex, phone);
        }
        __db.assertNotSuspendingTransaction();
        // Reads the result in the same way as the other queries: without copying the cursor and
        // without a cancellation signal.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
            // Column positions are resolved once per call. The mapping below depends on every one
            // of the fourteen names being present in the result.
            final int _cursorIndexOfFlowCode = CursorUtil.getColumnIndexOrThrow(_cursor, "flowCode");
            final int _cursorIndexOfRechargeFlowCode = CursorUtil.getColumnIndexOrThrow(_cursor, "rechargeFlowCode");
            final int _cursorIndexOfTenantId = CursorUtil.getColumnIndexOrThrow(_cursor, "tenantId");
            final int _cursorIndexOfTenantName = CursorUtil.getColumnIndexOrThrow(_cursor, "tenantName");
            final int _cursorIndexOfCashierId = CursorUtil.getColumnIndexOrThrow(_cursor, "cashierId");
            final int _cursorIndexOfCashierName = CursorUtil.getColumnIndexOrThrow(_cursor, "cashierName");
            final int _cursorIndexOfActualFee = CursorUtil.getColumnIndexOrThrow(_cursor, "actualFee");
            final int _cursorIndexOfRechargeRefundTime = CursorUtil.getColumnIndexOrThrow(_cursor, "rechargeRefundTime");
            final int _cursorIndexOfMemberBean = CursorUtil.getColumnIndexOrThrow(_cursor, "memberBean");
            final int _cursorIndexOfFundNo = CursorUtil.getColumnIndexOrThrow(_cursor, "fundNo");
            final int _cursorIndexOfPhone = CursorUtil.getColumnIndexOrThrow(_cursor, "phone");
            final int _cursorIndexOfPayChannelName = CursorUtil.getColumnIndexOrThrow(_cursor, "payChannelName");
            final int _cursorIndexOfStaffVO = CursorUtil.getColumnIndexOrThrow(_cursor, "staffVO");
            final int _cursorIndexOfFundType = CursorUtil.getColumnIndexOrThrow(_cursor, "fundType");
            final List<RechargeRefundOrder> _result = new ArrayList<RechargeRefundOrder>(_cursor.getCount());
            while(_cursor.moveToNext()) {
                final RechargeRefundOrder _item;
                _item = new RechargeRefundOrder();
                final String _tmpFlowCode;
                if (_cursor.isNull(_cursorIndexOfFlowCode)) {
                    _tmpFlowCode = null;
                } else {
                    _tmpFlowCode = _cursor.getString(_cursorIndexOfFlowCode);
                }
                _item.setFlowCode(_tmpFlowCode);
                final String _tmpRechargeFlowCode;
                if (_cursor.isNull(_cursorIndexOfRechargeFlowCode)) {
                    _tmpRechargeFlowCode = null;
                } else {
                    _tmpRechargeFlowCode = _cursor.getString(_cursorIndexOfRechargeFlowCode);
                }
                _item.setRechargeFlowCode(_tmpRechargeFlowCode);
                final String _tmpTenantId;
                if (_cursor.isNull(_cursorIndexOfTenantId)) {
                    _tmpTenantId = null;
                } else {
                    _tmpTenantId = _cursor.getString(_cursorIndexOfTenantId);
                }
                _item.setTenantId(_tmpTenantId);
                final String _tmpTenantName;
                if (_cursor.isNull(_cursorIndexOfTenantName)) {
                    _tmpTenantName = null;
                } else {
                    _tmpTenantName = _cursor.getString(_cursorIndexOfTenantName);
                }
                _item.setTenantName(_tmpTenantName);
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
                final String _tmpActualFee;
                if (_cursor.isNull(_cursorIndexOfActualFee)) {
                    _tmpActualFee = null;
                } else {
                    _tmpActualFee = _cursor.getString(_cursorIndexOfActualFee);
                }
                _item.setActualFee(_tmpActualFee);
                final String _tmpRechargeRefundTime;
                if (_cursor.isNull(_cursorIndexOfRechargeRefundTime)) {
                    _tmpRechargeRefundTime = null;
                } else {
                    _tmpRechargeRefundTime = _cursor.getString(_cursorIndexOfRechargeRefundTime);
                }
                _item.setRechargeRefundTime(_tmpRechargeRefundTime);
                final String _tmp;
                if (_cursor.isNull(_cursorIndexOfMemberBean)) {
                    _tmp = null;
                } else {
                    _tmp = _cursor.getString(_cursorIndexOfMemberBean);
                }
                // Rebuilds the member object with the same converter whose output text the phone
                // pattern was matched against.
                _item.setMemberBean(MemberBeanConverters.fromString(_tmp));
                final String _tmpFundNo;
                if (_cursor.isNull(_cursorIndexOfFundNo)) {
                    _tmpFundNo = null;
                } else {
                    _tmpFundNo = _cursor.getString(_cursorIndexOfFundNo);
                }
                _item.setFundNo(_tmpFundNo);
                final String _tmpPhone;
                if (_cursor.isNull(_cursorIndexOfPhone)) {
                    _tmpPhone = null;
                } else {
                    _tmpPhone = _cursor.getString(_cursorIndexOfPhone);
                }
                _item.setPhone(_tmpPhone);
                final String _tmpPayChannelName;
                if (_cursor.isNull(_cursorIndexOfPayChannelName)) {
                    _tmpPayChannelName = null;
                } else {
                    _tmpPayChannelName = _cursor.getString(_cursorIndexOfPayChannelName);
                }
                _item.setPayChannelName(_tmpPayChannelName);
                final String _tmp_1;
                if (_cursor.isNull(_cursorIndexOfStaffVO)) {
                    _tmp_1 = null;
                } else {
                    _tmp_1 = _cursor.getString(_cursorIndexOfStaffVO);
                }
                _item.setStaffVO(StaffVOConverters.fromString(_tmp_1));
                final Integer _tmpFundType;
                if (_cursor.isNull(_cursorIndexOfFundType)) {
                    _tmpFundType = null;
                } else {
                    _tmpFundType = _cursor.getInt(_cursorIndexOfFundType);
                }
                // fundType stays null when the column is NULL, just as in the other read paths.
                _item.setFundType(_tmpFundType);
                _result.add(_item);
            }
            // Rows come back in time-descending order. Rows with equal times have no defined order
            // among themselves.
            return _result;
        } finally {
            _cursor.close();
            _statement.release();
        }
    }

    /**
     * Returns all of one tenant's orders in the inclusive time range, newest first, with no text
     * filter. Null arguments yield an empty list, as in the other tenant queries.
     */
    @Override
    public List<RechargeRefundOrder> getRefundOrderByTime(final String tenantId,
            final String startTime, final String endTime) {
        // Times are compared as text in the same way as above. Both ends are included, so an order
        // whose time string equals endTime is returned.
        final String _sql = "SELECT * FROM rechargeRefundOrder WHERE tenantId = ? AND rechargeRefundTime BETWEEN ? AND ? ORDER BY rechargeRefundTime DESC";
        // Three arguments, so the pooled query is sized for three.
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
        // The thread check runs just before the query is executed, after all three values are
        // bound.
        __db.assertNotSuspendingTransaction();
        // The whole matching range is read into memory at once. getRefundOrderByTimeWithLimit
        // reads the same range one page at a time instead.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
            final int _cursorIndexOfFlowCode = CursorUtil.getColumnIndexOrThrow(_cursor, "flowCode");
            final int _cursorIndexOfRechargeFlowCode = CursorUtil.getColumnIndexOrThrow(_cursor, "rechargeFlowCode");
            final int _cursorIndexOfTenantId = CursorUtil.getColumnIndexOrThrow(_cursor, "tenantId");
            final int _cursorIndexOfTenantName = CursorUtil.getColumnIndexOrThrow(_cursor, "tenantName");
            final int _cursorIndexOfCashierId = CursorUtil.getColumnIndexOrThrow(_cursor, "cashierId");
            final int _cursorIndexOfCashierName = CursorUtil.getColumnIndexOrThrow(_cursor, "cashierName");
            final int _cursorIndexOfActualFee = CursorUtil.getColumnIndexOrThrow(_cursor, "actualFee");
            final int _cursorIndexOfRechargeRefundTime = CursorUtil.getColumnIndexOrThrow(_cursor, "rechargeRefundTime");
            final int _cursorIndexOfMemberBean = CursorUtil.getColumnIndexOrThrow(_cursor, "memberBean");
            final int _cursorIndexOfFundNo = CursorUtil.getColumnIndexOrThrow(_cursor, "fundNo");
            final int _cursorIndexOfPhone = CursorUtil.getColumnIndexOrThrow(_cursor, "phone");
            final int _cursorIndexOfPayChannelName = CursorUtil.getColumnIndexOrThrow(_cursor, "payChannelName");
            final int _cursorIndexOfStaffVO = CursorUtil.getColumnIndexOrThrow(_cursor, "staffVO");
            final int _cursorIndexOfFundType = CursorUtil.getColumnIndexOrThrow(_cursor, "fundType");
            // The list is sized to the number of rows in the range; an empty range gives an empty
            // list.
            final List<RechargeRefundOrder> _result = new ArrayList<RechargeRefundOrder>(_cursor.getCount());
            while(_cursor.moveToNext()) {
                final RechargeRefundOrder _item;
                _item = new RechargeRefundOrder();
                final String _tmpFlowCode;
                if (_cursor.isNull(_cursorIndexOfFlowCode)) {
                    _tmpFlowCode = null;
                } else {
                    _tmpFlowCode = _cursor.getString(_cursorIndexOfFlowCode);
                }
                _item.setFlowCode(_tmpFlowCode);
                final String _tmpRechargeFlowCode;
                if (_cursor.isNull(_cursorIndexOfRechargeFlowCode)) {
                    _tmpRechargeFlowCode = null;
                } else {
                    _tmpRechargeFlowCode = _cursor.getString(_cursorIndexOfRechargeFlowCode);
                }
                _item.setRechargeFlowCode(_tmpRechargeFlowCode);
                final String _tmpTenantId;
                if (_cursor.isNull(_cursorIndexOfTenantId)) {
                    _tmpTenantId = null;
                } else {
                    _tmpTenantId = _cursor.getString(_cursorIndexOfTenantId);
                }
                _item.setTenantId(_tmpTenantId);
                final String _tmpTenantName;
                if (_cursor.isNull(_cursorIndexOfTenantName)) {
                    _tmpTenantName = null;
                } else {
                    _tmpTenantName = _cursor.getString(_cursorIndexOfTenantName);
                }
                _item.setTenantName(_tmpTenantName);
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
                final String _tmpActualFee;
                if (_cursor.isNull(_cursorIndexOfActualFee)) {
                    _tmpActualFee = null;
                } else {
                    _tmpActualFee = _cursor.getString(_cursorIndexOfActualFee);
                }
                _item.setActualFee(_tmpActualFee);
                final String _tmpRechargeRefundTime;
                if (_cursor.isNull(_cursorIndexOfRechargeRefundTime)) {
                    _tmpRechargeRefundTime = null;
                } else {
                    _tmpRechargeRefundTime = _cursor.getString(_cursorIndexOfRechargeRefundTime);
                }
                _item.setRechargeRefundTime(_tmpRechargeRefundTime);
                final String _tmp;
                if (_cursor.isNull(_cursorIndexOfMemberBean)) {
                    _tmp = null;
                } else {
                    _tmp = _cursor.getString(_cursorIndexOfMemberBean);
                }
                _item.setMemberBean(MemberBeanConverters.fromString(_tmp));
                final String _tmpFundNo;
                if (_cursor.isNull(_cursorIndexOfFundNo)) {
                    _tmpFundNo = null;
                } else {
                    _tmpFundNo = _cursor.getString(_cursorIndexOfFundNo);
                }
                _item.setFundNo(_tmpFundNo);
                final String _tmpPhone;
                if (_cursor.isNull(_cursorIndexOfPhone)) {
                    _tmpPhone = null;
                } else {
                    _tmpPhone = _cursor.getString(_cursorIndexOfPhone);
                }
                _item.setPhone(_tmpPhone);
                final String _tmpPayChannelName;
                if (_cursor.isNull(_cursorIndexOfPayChannelName)) {
                    _tmpPayChannelName = null;
                } else {
                    _tmpPayChannelName = _cursor.getString(_cursorIndexOfPayChannelName);
                }
                _item.setPayChannelName(_tmpPayChannelName);
                final String _tmp_1;
                if (_cursor.isNull(_cursorIndexOfStaffVO)) {
                    _tmp_1 = null;
                } else {
                    _tmp_1 = _cursor.getString(_cursorIndexOfStaffVO);
                }
                // staffVO is rebuilt from its text in the same way as memberBean, and its
                // converter decides what a NULL column becomes.
                _item.setStaffVO(StaffVOConverters.fromString(_tmp_1));
                final Integer _tmpFundType;
                if (_cursor.isNull(_cursorIndexOfFundType)) {
                    _tmpFundType = null;
                } else {
                    _tmpFundType = _cursor.getInt(_cursorIndexOfFundType);
                }
                _item.setFundType(_tmpFundType);
                _result.add(_item);
            }
            // The caller receives rows ordered by time string, newest first.
            return _result;
        } finally {
            _cursor.close();
            _statement.release();
        }
    }

    /**
     * Searches one tenant's orders by flowCode pattern across all times, newest first. The same
     * LIKE rules apply, so an exact code without wildcards returns that order, ignoring ASCII
     * letter case.
     */
    @Override
    public List<RechargeRefundOrder> getRefundOrderByFlowCode(final String tenantId,
            final String flowCode) {
        // There is no time clause here, so rows whose rechargeRefundTime is NULL can also be
        // returned. SQLite treats NULL as smaller than any value, so in DESC order such rows come
        // last.
        final String _sql = "SELECT * FROM rechargeRefundOrder WHERE tenantId = ? AND flowCode LIKE ? ORDER BY rechargeRefundTime DESC";
        // Two arguments: the tenant and the flowCode pattern.
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
        int _argIndex = 1;
        if (tenantId == null) {
            _statement.bindNull(_argIndex);
        } else {
            _statement.bindString(_argIndex, tenantId);
        }
        _argIndex = 2;
        if (flowCode == null) {
            _statement.bindNull(_argIndex);
        } else {
            _statement.bindString(_argIndex, flowCode);
        }
        // As in the other reads, the thread check comes after binding and before the cursor is
        // opened.
        __db.assertNotSuspendingTransaction();
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
            final int _cursorIndexOfFlowCode = CursorUtil.getColumnIndexOrThrow(_cursor, "flowCode");
            final int _cursorIndexOfRechargeFlowCode = CursorUtil.getColumnIndexOrThrow(_cursor, "rechargeFlowCode");
            final int _cursorIndexOfTenantId = CursorUtil.getColumnIndexOrThrow(_cursor, "tenantId");
            final int _cursorIndexOfTenantName = CursorUtil.getColumnIndexOrThrow(_cursor, "tenantName");
            final int _cursorIndexOfCashierId = CursorUtil.getColumnIndexOrThrow(_cursor, "cashierId");
            final int _cursorIndexOfCashierName = CursorUtil.getColumnIndexOrThrow(_cursor, "cashierName");
            final int _cursorIndexOfActualFee = CursorUtil.getColumnIndexOrThrow(_cursor, "actualFee");
            final int _cursorIndexOfRechargeRefundTime = CursorUtil.getColumnIndexOrThrow(_cursor, "rechargeRefundTime");
            final int _cursorIndexOfMemberBean = CursorUtil.getColumnIndexOrThrow(_cursor, "memberBean");
            final int _cursorIndexOfFundNo = CursorUtil.getColumnIndexOrThrow(_cursor, "fundNo");
            final int _cursorIndexOfPhone = CursorUtil.getColumnIndexOrThrow(_cursor, "phone");
            final int _cursorIndexOfPayChannelName = CursorUtil.getColumnIndexOrThrow(_cursor, "payChannelName");
            final int _cursorIndexOfStaffVO = CursorUtil.getColumnIndexOrThrow(_cursor, "staffVO");
            final int _cursorIndexOfFundType = CursorUtil.getColumnIndexOrThrow(_cursor, "fundType");
            // The row count can include every order the tenant has whose code matches, since no
            // time range narrows it.
            final List<RechargeRefundOrder> _result = new ArrayList<RechargeRefundOrder>(_cursor.getCount());
            while(_cursor.moveToNext()) {
                final RechargeRefundOrder _item;
                _item = new RechargeRefundOrder();
                final String _tmpFlowCode;
                if (_cursor.isNull(_cursorIndexOfFlowCode)) {
                    _tmpFlowCode = null;
                } else {
                    _tmpFlowCode = _cursor.getString(_cursorIndexOfFlowCode);
                }
                _item.setFlowCode(_tmpFlowCode);
                final String _tmpRechargeFlowCode;
                if (_cursor.isNull(_cursorIndexOfRechargeFlowCode)) {
                    _tmpRechargeFlowCode = null;
                } else {
                    _tmpRechargeFlowCode = _cursor.getString(_cursorIndexOfRechargeFlowCode);
                }
                _item.setRechargeFlowCode(_tmpRechargeFlowCode);
                final String _tmpTenantId;
                if (_cursor.isNull(_cursorIndexOfTenantId)) {
                    _tmpTenantId = null;
                } else {
                    _tmpTenantId = _cursor.getString(_cursorIndexOfTenantId);
                }
                _item.setTenantId(_tmpTenantId);
                final String _tmpTenantName;
                if (_cursor.isNull(_cursorIndexOfTenantName)) {
                    _tmpTenantName = null;
                } else {
                    _tmpTenantName = _cursor.getString(_cursorIndexOfTenantName);
                }
                _item.setTenantName(_tmpTenantName);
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
                final String _tmpActualFee;
                if (_cursor.isNull(_cursorIndexOfActualFee)) {
                    _tmpActualFee = null;
                } else {
                    _tmpActualFee = _cursor.getString(_cursorIndexOfActualFee);
                }
                _item.setActualFee(_tmpActualFee);
                final String _tmpRechargeRefundTime;
                if (_cursor.isNull(_cursorIndexOfRechargeRefundTime)) {
                    _tmpRechargeRefundTime = null;
                } else {
                    _tmpRechargeRefundTime = _cursor.getString(_cursorIndexOfRechargeRefundTime);
                }
                _item.setRechargeRefundTime(_tmpRechargeRefundTime);
                final String _tmp;
                if (_cursor.isNull(_cursorIndexOfMemberBean)) {
                    _tmp = null;
                } else {
                    _tmp = _cursor.getString(_cursorIndexOfMemberBean);
                }
                // The memberBean text is turned back into an object with the same converter used
                // on insert and update.
                _item.setMemberBean(MemberBeanConverters.fromString(_tmp));
                final String _tmpFundNo;
                if (_cursor.isNull(_cursorIndexOfFundNo)) {
                    _tmpFundNo = null;
                } else {
                    _tmpFundNo = _cursor.getString(_cursorIndexOfFundNo);
                }
                _item.setFundNo(_tmpFundNo);
                final String _tmpPhone;
                if (_cursor.isNull(_cursorIndexOfPhone)) {
                    _tmpPhone = null;
                } else {
                    _tmpPhone = _cursor.getString(_cursorIndexOfPhone);
                }
                _item.setPhone(_tmpPhone);
                final String _tmpPayChannelName;
                if (_cursor.isNull(_cursorIndexOfPayChannelName)) {
                    _tmpPayChannelName = null;
                } else {
                    _tmpPayChannelName = _cursor.getString(_cursorIndexOfPayChannelName);
                }
                _item.setPayChannelName(_tmpPayChannelName);
                final String _tmp_1;
                if (_cursor.isNull(_cursorIndexOfStaffVO)) {
                    _tmp_1 = null;
                } else {
                    _tmp_1 = _cursor.getString(_cursorIndexOfStaffVO);
                }
                _item.setStaffVO(StaffVOConverters.fromString(_tmp_1));
                final Integer _tmpFundType;
                if (_cursor.isNull(_cursorIndexOfFundType)) {
                    _tmpFundType = null;
                } else {
                    _tmpFundType = _cursor.getInt(_cursorIndexOfFundType);
                }
                _item.setFundType(_tmpFundType);
                _result.add(_item);
            }
            // The list holds every match, because this query has no LIMIT.
            return _result;
        } finally {
            _cursor.close();
            _statement.release();
        }
    }

    /**
     * Pages through one tenant's orders in the inclusive time range, newest first. For example,
     * offset 20 with count 10 skips the twenty newest matches and returns the next ten, the 21st
     * to the 30th. An offset past the last match gives an empty list.
     */
    @Override
    public List<RechargeRefundOrder> getRefundOrderByTimeWithLimit(final String tenantId,
            final String startTime, final String endTime, final int offset, final int count) {
        // In SQLite's "LIMIT a, b" form the first number is the offset and the second is the
        // count, the reverse of "LIMIT b OFFSET a". That is why offset binds to position 4 and
        // count to position 5. A negative count removes the upper bound.
        final String _sql = "SELECT * FROM rechargeRefundOrder WHERE tenantId = ? AND rechargeRefundTime BETWEEN ? AND ? ORDER BY rechargeRefundTime DESC LIMIT ?, ?";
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
        // The int values are widened to long for bindLong without any loss. Unlike the string
        // arguments they cannot be null, so there is no NULL branch.
        _statement.bindLong(_argIndex, offset);
        _argIndex = 5;
        _statement.bindLong(_argIndex, count);
        __db.assertNotSuspendingTransaction();
        // Follows the same read path as getRefundOrderByTime; only the LIMIT clause differs.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
            final int _cursorIndexOfFlowCode = CursorUtil.getColumnIndexOrThrow(_cursor, "flowCode");
            final int _cursorIndexOfRechargeFlowCode = CursorUtil.getColumnIndexOrThrow(_cursor, "rechargeFlowCode");
            final int _cursorIndexOfTenantId = CursorUtil.getColumnIndexOrThrow(_cursor, "tenantId");
            final int _cursorIndexOfTenantName = CursorUtil.getColumnIndexOrThrow(_cursor, "tenantName");
            final int _cursorIndexOfCashierId = CursorUtil.getColumnIndexOrThrow(_cursor, "cashierId");
            final int _cursorIndexOfCashierName = CursorUtil.getColumnIndexOrThrow(_cursor, "cashierName");
            final int _cursorIndexOfActualFee = CursorUtil.getColumnIndexOrThrow(_cursor, "actualFee");
            final int _cursorIndexOfRechargeRefundTime = CursorUtil.getColumnIndexOrThrow(_cursor, "rechargeRefundTime");
            final int _cursorIndexOfMemberBean = CursorUtil.getColumnIndexOrThrow(_cursor, "memberBean");
            final int _cursorIndexOfFundNo = CursorUtil.getColumnIndexOrThrow(_cursor, "fundNo");
            final int _cursorIndexOfPhone = CursorUtil.getColumnIndexOrThrow(_cursor, "phone");
            final int _cursorIndexOfPayChannelName = CursorUtil.getColumnIndexOrThrow(_cursor, "payChannelName");
            final int _cursorIndexOfStaffVO = CursorUtil.getColumnIndexOrThrow(_cursor, "staffVO");
            final int _cursorIndexOfFundType = CursorUtil.getColumnIndexOrThrow(_cursor, "fundType");
            // The list is presized to the page's row count, which is at most count when count is
            // positive.
            final List<RechargeRefundOrder> _result = new ArrayList<RechargeRefundOrder>(_cursor.getCount());
            while(_cursor.moveToNext()) {
                final RechargeRefundOrder _item;
                _item = new RechargeRefundOrder();
                final String _tmpFlowCode;
                if (_cursor.isNull(_cursorIndexOfFlowCode)) {
                    _tmpFlowCode = null;
                } else {
                    _tmpFlowCode = _cursor.getString(_cursorIndexOfFlowCode);
                }
                _item.setFlowCode(_tmpFlowCode);
                final String _tmpRechargeFlowCode;
                if (_cursor.isNull(_cursorIndexOfRechargeFlowCode)) {
                    _tmpRechargeFlowCode = null;
                } else {
                    _tmpRechargeFlowCode = _cursor.getString(_cursorIndexOfRechargeFlowCode);
                }
                _item.setRechargeFlowCode(_tmpRechargeFlowCode);
                final String _tmpTenantId;
                if (_cursor.isNull(_cursorIndexOfTenantId)) {
                    _tmpTenantId = null;
                } else {
                    _tmpTenantId = _cursor.getString(_cursorIndexOfTenantId);
                }
                _item.setTenantId(_tmpTenantId);
                final String _tmpTenantName;
                if (_cursor.isNull(_cursorIndexOfTenantName)) {
                    _tmpTenantName = null;
                } else {
                    _tmpTenantName = _cursor.getString(_cursorIndexOfTenantName);
                }
                _item.setTenantName(_tmpTenantName);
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
                final String _tmpActualFee;
                if (_cursor.isNull(_cursorIndexOfActualFee)) {
                    _tmpActualFee = null;
                } else {
                    _tmpActualFee = _cursor.getString(_cursorIndexOfActualFee);
                }
                _item.setActualFee(_tmpActualFee);
                final String _tmpRechargeRefundTime;
                if (_cursor.isNull(_cursorIndexOfRechargeRefundTime)) {
                    _tmpRechargeRefundTime = null;
                } else {
                    _tmpRechargeRefundTime = _cursor.getString(_cursorIndexOfRechargeRefundTime);
                }
                _item.setRechargeRefundTime(_tmpRechargeRefundTime);
                final String _tmp;
                if (_cursor.isNull(_cursorIndexOfMemberBean)) {
                    _tmp = null;
                } else {
                    _tmp = _cursor.getString(_cursorIndexOfMemberBean);
                }
                _item.setMemberBean(MemberBeanConverters.fromString(_tmp));
                final String _tmpFundNo;
                if (_cursor.isNull(_cursorIndexOfFundNo)) {
                    _tmpFundNo = null;
                } else {
                    _tmpFundNo = _cursor.getString(_cursorIndexOfFundNo);
                }
                _item.setFundNo(_tmpFundNo);
                final String _tmpPhone;
                if (_cursor.isNull(_cursorIndexOfPhone)) {
                    _tmpPhone = null;
                } else {
                    _tmpPhone = _cursor.getString(_cursorIndexOfPhone);
                }
                _item.setPhone(_tmpPhone);
                final String _tmpPayChannelName;
                if (_cursor.isNull(_cursorIndexOfPayChannelName)) {
                    _tmpPayChannelName = null;
                } else {
                    _tmpPayChannelName = _cursor.getString(_cursorIndexOfPayChannelName);
                }
                _item.setPayChannelName(_tmpPayChannelName);
                final String _tmp_1;
                if (_cursor.isNull(_cursorIndexOfStaffVO)) {
                    _tmp_1 = null;
                } else {
                    _tmp_1 = _cursor.getString(_cursorIndexOfStaffVO);
                }
                _item.setStaffVO(StaffVOConverters.fromString(_tmp_1));
                final Integer _tmpFundType;
                if (_cursor.isNull(_cursorIndexOfFundType)) {
                    _tmpFundType = null;
                } else {
                    _tmpFundType = _cursor.getInt(_cursorIndexOfFundType);
                }
                _item.setFundType(_tmpFundType);
                _result.add(_item);
            }
            // Successive calls with a growing offset walk the same newest-first order, but rows
            // inserted in between can shift which rows fall on each page.
            return _result;
        } finally {
            _cursor.close();
            _statement.release();
        }
    }

    /**
     * Returns an empty list because this class needs no converter instances supplied from outside.
     * It calls MemberBeanConverters and StaffVOConverters only through their static methods.
     */
    public static List<Class<?>> getRequiredConverters() {
        return Collections.<Class<?>>emptyList();
    }
}
