/*
 * Creates, checks, resets and empties the on-device SQLite store behind AppDatabase, which holds
 * nine tables. createOpenHelper builds an anonymous RoomOpenHelper.Delegate and gives it to the
 * open helper made by the configured factory. Room then calls the delegate's hooks while opening:
 * createAllTables on a new file, the migration hooks and onValidateSchema when the version
 * changes, and onOpen last. The nine table names are written out separately in createAllTables,
 * dropAllTables, onValidateSchema, createInvalidationTracker and clearAllTables, so adding,
 * renaming or removing a table means editing every one of those lists. Each DAO getter passes this
 * same instance to its implementation and builds that DAO only once.
 */
package com.braberia.hdplus.mpos.mobile.db;

import androidx.annotation.NonNull;
import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomOpenHelper;
import androidx.room.RoomOpenHelper.Delegate;
import androidx.room.migration.AutoMigrationSpec;
import androidx.room.migration.Migration;
import androidx.room.util.DBUtil;
import androidx.room.util.TableInfo;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

import com.braberia.hdplus.mpos.mobile.dao.AuthRecordDao;
import com.braberia.hdplus.mpos.mobile.dao.AuthRecordDao_Impl;
import com.braberia.hdplus.mpos.mobile.dao.BillsInfoDao;
import com.braberia.hdplus.mpos.mobile.dao.BillsInfoDao_Impl;
import com.braberia.hdplus.mpos.mobile.dao.GoodsBeanDao;
import com.braberia.hdplus.mpos.mobile.dao.GoodsBeanDao_Impl;
import com.braberia.hdplus.mpos.mobile.dao.MemberTradeOrderDao;
import com.braberia.hdplus.mpos.mobile.dao.MemberTradeOrderDao_Impl;
import com.braberia.hdplus.mpos.mobile.dao.NoticeDao;
import com.braberia.hdplus.mpos.mobile.dao.NoticeDao_Impl;
import com.braberia.hdplus.mpos.mobile.dao.OperationRecordDao;
import com.braberia.hdplus.mpos.mobile.dao.OperationRecordDao_Impl;
import com.braberia.hdplus.mpos.mobile.dao.RechargeOrderDao;
import com.braberia.hdplus.mpos.mobile.dao.RechargeOrderDao_Impl;
import com.braberia.hdplus.mpos.mobile.dao.RechargeRefundOrderDao;
import com.braberia.hdplus.mpos.mobile.dao.RechargeRefundOrderDao_Impl;
import com.braberia.hdplus.mpos.mobile.dao.RefundBillsInfoDao;
import com.braberia.hdplus.mpos.mobile.dao.RefundBillsInfoDao_Impl;

import java.lang.Class;
import java.lang.Override;
import java.lang.String;
import java.lang.SuppressWarnings;
import java.util.Arrays;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * The database that Room's builder loads by name for AppDatabase. It creates one table per entity
 * with the columns that the checked-in DAO implementations bind and read, and hands out one DAO
 * instance each, made on first use.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class AppDatabase_Impl extends AppDatabase {
  // Set by authRecordDao() on first call and returned from then on. This field and the eight below
  // follow the same rule. Each is volatile so that a thread reading a non-null value outside the
  // lock also sees a fully built DAO, not a half-initialised one.
  private volatile AuthRecordDao _authRecordDao;

  private volatile BillsInfoDao _billsInfoDao;

  private volatile GoodsBeanDao _goodsBeanDao;

  private volatile MemberTradeOrderDao _memberTradeOrderDao;

  private volatile NoticeDao _noticeDao;

  private volatile OperationRecordDao _operationRecordDao;

  private volatile RechargeOrderDao _rechargeOrderDao;

  private volatile RechargeRefundOrderDao _rechargeRefundOrderDao;

  private volatile RefundBillsInfoDao _refundBillsInfoDao;

  // Room calls this once while the database object is set up. The helper it returns is where every
  // connection comes from, so the delegate below decides what a new, migrated or opened file goes
  // through.
  @Override
  protected SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration configuration) {
    // The 1 passed to Delegate is the schema version. The two strings after the delegate are what
    // Room checks against the value stored in room_master_table when it opens the file. The first
    // of them must stay identical to the one inserted by createAllTables. If they differ, Room
    // refuses to open the database instead of reading tables it cannot vouch for.
    final SupportSQLiteOpenHelper.Callback _openCallback = new RoomOpenHelper(configuration, new RoomOpenHelper.Delegate(1) {
      // Runs only when SQLite reports a new, empty file. IF NOT EXISTS keeps each statement
      // harmless if a table is already there.
      @Override
      public void createAllTables(SupportSQLiteDatabase _db) {
        // An INTEGER PRIMARY KEY is an alias for the rowid. AUTOINCREMENT adds the rule that an id
        // is never handed out twice, even after its row is deleted. With ids 1 to 5 written and
        // all deleted, the next insert still gets 6. The column names and types here must match
        // the authRecord map in onValidateSchema, or opening fails after a migration.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `authRecord` (`recordId` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `posId` TEXT, `menuCode` TEXT, `menuName` TEXT, `authType` INTEGER NOT NULL, `authResult` INTEGER NOT NULL, `operatorId` TEXT, `operateTime` TEXT, `uploadStatus` INTEGER NOT NULL)");
        // Columns declared NOT NULL, such as orderState, tag and haveTicketCoupon, reject NULL on
        // insert. Every TEXT column here accepts NULL. These flags, as well as the names, are what
        // onValidateSchema compares against its bills map.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `bills` (`_ID` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `flowCode` TEXT, `paymentId` TEXT, `platformTenantId` TEXT, `tenantId` TEXT, `stallName` TEXT, `posCode` TEXT, `sellerId` TEXT, `equipmentId` TEXT, `cashierId` TEXT, `cashierCode` TEXT, `cashierName` TEXT, `memberBean` TEXT, `payableAmount` TEXT, `paidAmount` TEXT, `changeAmount` TEXT, `tradeTime` TEXT, `cashierTime` TEXT, `orderState` INTEGER NOT NULL, `orderPayType` INTEGER NOT NULL, `isMan` INTEGER NOT NULL, `uploadFinish` INTEGER NOT NULL, `itemAmount` TEXT, `discountAmount` TEXT, `manualAmount` TEXT, `neglectAmount` TEXT, `roundAmount` TEXT, `roundMethod` INTEGER NOT NULL, `couponAmount` TEXT, `activityIdList` TEXT, `usedCouponList` TEXT, `shoppingCartItemList` TEXT, `payDetailInfoList` TEXT, `ticketFund` TEXT, `couponAmountMap` TEXT, `cardRemainAmountMap` TEXT, `staffVO` TEXT, `tag` INTEGER NOT NULL, `haveTicketCoupon` INTEGER NOT NULL, `shopTradeCode` TEXT, `shopTradeCodeSnapshot` TEXT, `caterNo` TEXT)");
        // The column named order is a SQL keyword, which is why every name is quoted with
        // backticks. Any hand-written query against goodslist has to quote it the same way.
        // matchRate is the only REAL column in the schema, and it is NOT NULL.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `goodslist` (`_id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `itemId` TEXT, `code` TEXT, `itemName` TEXT, `subTitle` TEXT, `spec` TEXT, `barCode` TEXT, `pluCode` TEXT, `keyword` TEXT, `manageType` INTEGER NOT NULL, `saleType` INTEGER NOT NULL, `measureUnitId` TEXT, `unitName` TEXT, `unitTransformVal` TEXT, `brandId` TEXT, `brandName` TEXT, `categoryId` TEXT, `categoryName` TEXT, `refPurchasePrice` TEXT, `referenceSellPrice` TEXT, `tradePrice` TEXT, `distributionPrice` TEXT, `memberPrice` TEXT, `supplierId` TEXT, `supplierName` TEXT, `operatorName` TEXT, `createTime` TEXT, `itemUrls` TEXT, `skuList` TEXT, `firstCategoryId` TEXT, `secondCategoryId` TEXT, `thirdCategoryId` TEXT, `fourthCategoryId` TEXT, `saleUnitId` TEXT, `sellTag` INTEGER NOT NULL, `supplyTag` INTEGER NOT NULL, `saleCheck` INTEGER NOT NULL, `origin` TEXT, `matchRate` REAL NOT NULL, `order` INTEGER NOT NULL, `floatSellPrice` INTEGER NOT NULL, `itemTasteVOList` TEXT, `includeJiaLiao` INTEGER NOT NULL, `includeKouWei` INTEGER NOT NULL, `itemComboGroupVOList` TEXT, `validDay` INTEGER NOT NULL, `maxPrice` TEXT, `minPrice` TEXT)");
        // orderCode is a TEXT primary key with no AUTOINCREMENT. The NOT NULL is needed because
        // SQLite otherwise lets a non-integer primary key hold NULL. Writing a second row with the
        // same orderCode breaks the key unless the insert statement carries a conflict clause.
        // Several INTEGER columns here, such as trial and orderType, may hold NULL.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `memberTradeOrder` (`trial` INTEGER, `limitedDay` INTEGER, `levelId` TEXT, `buyerId` TEXT, `actualAmount` TEXT, `cashierId` TEXT, `equipmentId` TEXT, `orderType` INTEGER, `cardId` TEXT, `orderCode` TEXT NOT NULL, `tradeTime` TEXT, `payDetailList` TEXT, `paidAmount` TEXT, `uploadFinish` INTEGER NOT NULL, `orderState` INTEGER, `orderPayType` INTEGER, `manualConfirm` INTEGER, `cashierFullName` TEXT, `cashierUserName` TEXT, `shopName` TEXT, `giftPoint` TEXT, `giftAmount` TEXT, `giftCouponList` TEXT, `payChannelName` TEXT, `paidMemberLevelName` TEXT, `phone` TEXT, `tradeTypeDesc` TEXT, `validTime` TEXT, `fundNo` TEXT, `customerName` TEXT, `posCode` TEXT, PRIMARY KEY(`orderCode`))");
        // The table name starts with a capital letter and its columns use snake_case, unlike the
        // others. Quoted names here must match what TableInfo reads back, which is why the same
        // spellings appear in onValidateSchema.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `Notice` (`content` TEXT, `create_time` TEXT, `notice_id` TEXT NOT NULL, `notice_obj_ids` TEXT, `notice_sub_type` INTEGER NOT NULL, `notice_type` INTEGER NOT NULL, `platform_tenant_id` TEXT, `is_read` INTEGER NOT NULL, `status` INTEGER NOT NULL, `tenant_id` TEXT, `title` TEXT, PRIMARY KEY(`notice_id`))");
        // Keyed by logCode, a TEXT primary key that must be non-null. Only uploadStatus is a
        // required integer; every other column, including the amounts and prices, is stored as
        // nullable TEXT.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `operationRecord` (`logCode` TEXT NOT NULL, `operationType` TEXT, `skuNameList` TEXT, `actualAmount` TEXT, `operationAmount` TEXT, `operationTime` TEXT, `tradeTime` TEXT, `cashierId` TEXT, `cashierName` TEXT, `flowCode` TEXT, `num` TEXT, `prePrice` TEXT, `currentPrice` TEXT, `skuIdList` TEXT, `tenantId` TEXT, `equipmentId` TEXT, `uploadStatus` INTEGER NOT NULL, PRIMARY KEY(`logCode`))");
        // Keyed by flowCode. hasRechargeGiftActivity is a nullable INTEGER while rechargeFundType
        // is NOT NULL. Swapping either flag in the declaration would fail validation against the
        // rechargeOrder map.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `rechargeOrder` (`flowCode` TEXT NOT NULL, `rechargeOrderId` TEXT, `rechargeTenantId` TEXT, `rechargeTenantName` TEXT, `rechargeTime` TEXT, `cashierName` TEXT, `mobile` TEXT, `rechargeAmount` TEXT, `rechargeGiftAmount` TEXT, `actualFee` TEXT, `payChannelCode` TEXT, `payChannelName` TEXT, `activityAmount` TEXT, `activityPoint` TEXT, `activityGrowPoint` TEXT, `activityCoupon` TEXT, `memberBean` TEXT, `hasRechargeGiftActivity` INTEGER, `fundNo` TEXT, `selectStoreCard` TEXT, `rechargeFundType` INTEGER NOT NULL, `staffVO` TEXT, PRIMARY KEY(`flowCode`))");
        // Keyed by flowCode, like rechargeOrder. The table has no reference to rechargeOrder:
        // rechargeFlowCode is a plain TEXT column, and no foreign key is declared.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `rechargeRefundOrder` (`flowCode` TEXT NOT NULL, `rechargeFlowCode` TEXT, `tenantId` TEXT, `tenantName` TEXT, `cashierId` TEXT, `cashierName` TEXT, `actualFee` TEXT, `rechargeRefundTime` TEXT, `memberBean` TEXT, `fundNo` TEXT, `phone` TEXT, `payChannelName` TEXT, `staffVO` TEXT, `fundType` INTEGER, PRIMARY KEY(`flowCode`))");
        // Uses the same AUTOINCREMENT _ID key as bills. Its ShoppingCartItem column starts with a
        // capital letter, and the validation map uses that exact spelling.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `refundBills` (`_ID` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `flowCode` TEXT, `platformTenantId` TEXT, `tenantId` TEXT, `stallName` TEXT, `posCode` TEXT, `sellerId` TEXT, `equipmentId` TEXT, `cashierId` TEXT, `cashierCode` TEXT, `cashierName` TEXT, `operatorId` TEXT, `refundAmount` TEXT, `applyRefundAmount` TEXT, `refundTime` TEXT, `uploadFinish` INTEGER NOT NULL, `ShoppingCartItem` TEXT, `payOrderDetailVOList` TEXT, `ticketFund` TEXT, `rejectReasonId` TEXT, `phone` TEXT, `status` INTEGER NOT NULL, `staffVO` TEXT, `refundItemSaleType` INTEGER NOT NULL)");
        // room_master_table has a single row, id 42, which stores the string Room compares with
        // the first hash passed to RoomOpenHelper on every open.
        _db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        // INSERT OR REPLACE overwrites row 42 instead of failing if it already exists, so running
        // this again leaves exactly one stored value.
        _db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, 'b2c7cd1c06025898caa361cf037ae003')");
      }

      // Room calls this when it resets the database destructively instead of migrating it. After
      // these drops the file is rebuilt through createAllTables.
      @Override
      public void dropAllTables(SupportSQLiteDatabase _db) {
        // IF EXISTS lets a reset succeed on a file where some tables were never created or were
        // already removed.
        _db.execSQL("DROP TABLE IF EXISTS `authRecord`");
        _db.execSQL("DROP TABLE IF EXISTS `bills`");
        _db.execSQL("DROP TABLE IF EXISTS `goodslist`");
        _db.execSQL("DROP TABLE IF EXISTS `memberTradeOrder`");
        _db.execSQL("DROP TABLE IF EXISTS `Notice`");
        _db.execSQL("DROP TABLE IF EXISTS `operationRecord`");
        _db.execSQL("DROP TABLE IF EXISTS `rechargeOrder`");
        _db.execSQL("DROP TABLE IF EXISTS `rechargeRefundOrder`");
        _db.execSQL("DROP TABLE IF EXISTS `refundBills`");
        // mCallbacks is the list of callbacks given to the builder and may be null when none were
        // added. The drops above finish before any callback is told, so callbacks see the emptied
        // schema.
        if (mCallbacks != null) {
          // Loops by index, reading the size once, and calls the callbacks in the order they were
          // registered.
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onDestructiveMigration(_db);
          }
        }
      }

      // Runs after createAllTables on a new file and only forwards to the builder's callbacks, in
      // registration order. No table work is done here.
      @Override
      protected void onCreate(SupportSQLiteDatabase _db) {
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onCreate(_db);
          }
        }
      }

      // Runs each time a connection is opened, after any create or migrate step has finished.
      @Override
      public void onOpen(SupportSQLiteDatabase _db) {
        // Stores the connection on the RoomDatabase base class. Base-class methods that need the
        // open database use this reference, so it must be set before they run.
        mDatabase = _db;
        // Sets up change tracking on this connection for the tables listed in
        // createInvalidationTracker. This happens before the builder's callbacks run, so tracking
        // is ready if a callback writes.
        internalInitInvalidationTracker(_db);
        // Same null check and index loop as onCreate, this time forwarding onOpen.
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onOpen(_db);
          }
        }
      }

      // Room calls this just before running migrations.
      @Override
      public void onPreMigrate(SupportSQLiteDatabase _db) {
        // Removes the FTS content-sync triggers Room creates. None of the tables in
        // createAllTables are FTS tables, so there are none to drop, but the call does no harm.
        DBUtil.dropFtsSyncTriggers(_db);
      }

      // Left empty: nothing needs to run after migrations. Schema checking happens in
      // onValidateSchema.
      @Override
      public void onPostMigrate(SupportSQLiteDatabase _db) {
      }

      // Compares each table as it exists in the file with the expected layout, in a fixed order,
      // and returns the first mismatch. A failure for authRecord means the later tables are never
      // read. The result is valid only if all nine match.
      @Override
      protected RoomOpenHelper.ValidationResult onValidateSchema(SupportSQLiteDatabase _db) {
        // The number passed to HashMap is only an initial size hint. If it were smaller than the
        // number of columns, the map would simply grow.
        final HashMap<String, TableInfo.Column> _columnsAuthRecord = new HashMap<String, TableInfo.Column>(9);
        // The Column arguments are name, declared type, NOT NULL flag, position in the primary key
        // (0 if not in it), default value, and source. For recordId, "INTEGER", true, 1 means a
        // required integer and the first and only key column, which matches recordId INTEGER
        // PRIMARY KEY AUTOINCREMENT NOT NULL.
        _columnsAuthRecord.put("recordId", new TableInfo.Column("recordId", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        // false with position 0 describes a nullable column outside the key, matching posId TEXT
        // with no NOT NULL in createAllTables.
        _columnsAuthRecord.put("posId", new TableInfo.Column("posId", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAuthRecord.put("menuCode", new TableInfo.Column("menuCode", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAuthRecord.put("menuName", new TableInfo.Column("menuName", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        // authType is NOT NULL in the CREATE statement, so its flag here is true. If the flag were
        // false, this expected layout would stop matching the real table.
        _columnsAuthRecord.put("authType", new TableInfo.Column("authType", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAuthRecord.put("authResult", new TableInfo.Column("authResult", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAuthRecord.put("operatorId", new TableInfo.Column("operatorId", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAuthRecord.put("operateTime", new TableInfo.Column("operateTime", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAuthRecord.put("uploadStatus", new TableInfo.Column("uploadStatus", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        // An empty set means no foreign keys are expected for this table.
        final HashSet<TableInfo.ForeignKey> _foreignKeysAuthRecord = new HashSet<TableInfo.ForeignKey>(0);
        // An empty set means no indices are expected. Every table in this schema is built the same
        // way.
        final HashSet<TableInfo.Index> _indicesAuthRecord = new HashSet<TableInfo.Index>(0);
        // The expected layout is built in memory from the column map and the two empty sets.
        final TableInfo _infoAuthRecord = new TableInfo("authRecord", _columnsAuthRecord, _foreignKeysAuthRecord, _indicesAuthRecord);
        // Reads the table as it really is in the open file, using SQLite's own schema information.
        // A missing table produces a description with no columns, which never equals the expected
        // one.
        final TableInfo _existingAuthRecord = TableInfo.read(_db, "authRecord");
        // TableInfo equality compares the column descriptions, foreign keys and indices, so a
        // column with a different type, nullability or key position counts as a mismatch.
        if (! _infoAuthRecord.equals(_existingAuthRecord)) {
          // The message names the table and its entity class and prints both layouts. Room puts
          // this text in the error it raises, which shows exactly which column differs.
          return new RoomOpenHelper.ValidationResult(false, "authRecord(com.braberia.hdplus.mpos.mobile.bean.AuthRecord).\n"
                  + " Expected:\n" + _infoAuthRecord + "\n"
                  + " Found:\n" + _existingAuthRecord);
        }
        // The same check for bills. Its map has entries for every column declared in the bills
        // CREATE statement, in the same spellings.
        final HashMap<String, TableInfo.Column> _columnsBills = new HashMap<String, TableInfo.Column>(42);
        // _ID is the key column at position 1. Key positions start at 1, so a table with a
        // two-column key would list 1 and 2.
        _columnsBills.put("_ID", new TableInfo.Column("_ID", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBills.put("flowCode", new TableInfo.Column("flowCode", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBills.put("paymentId", new TableInfo.Column("paymentId", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBills.put("platformTenantId", new TableInfo.Column("platformTenantId", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBills.put("tenantId", new TableInfo.Column("tenantId", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBills.put("stallName", new TableInfo.Column("stallName", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBills.put("posCode", new TableInfo.Column("posCode", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBills.put("sellerId", new TableInfo.Column("sellerId", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBills.put("equipmentId", new TableInfo.Column("equipmentId", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBills.put("cashierId", new TableInfo.Column("cashierId", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBills.put("cashierCode", new TableInfo.Column("cashierCode", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBills.put("cashierName", new TableInfo.Column("cashierName", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBills.put("memberBean", new TableInfo.Column("memberBean", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBills.put("payableAmount", new TableInfo.Column("payableAmount", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBills.put("paidAmount", new TableInfo.Column("paidAmount", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBills.put("changeAmount", new TableInfo.Column("changeAmount", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBills.put("tradeTime", new TableInfo.Column("tradeTime", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBills.put("cashierTime", new TableInfo.Column("cashierTime", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        // orderState is INTEGER with the NOT NULL flag set, matching the CREATE statement.
        _columnsBills.put("orderState", new TableInfo.Column("orderState", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBills.put("orderPayType", new TableInfo.Column("orderPayType", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBills.put("isMan", new TableInfo.Column("isMan", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBills.put("uploadFinish", new TableInfo.Column("uploadFinish", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBills.put("itemAmount", new TableInfo.Column("itemAmount", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBills.put("discountAmount", new TableInfo.Column("discountAmount", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBills.put("manualAmount", new TableInfo.Column("manualAmount", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBills.put("neglectAmount", new TableInfo.Column("neglectAmount", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBills.put("roundAmount", new TableInfo.Column("roundAmount", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBills.put("roundMethod", new TableInfo.Column("roundMethod", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBills.put("couponAmount", new TableInfo.Column("couponAmount", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBills.put("activityIdList", new TableInfo.Column("activityIdList", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBills.put("usedCouponList", new TableInfo.Column("usedCouponList", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBills.put("shoppingCartItemList", new TableInfo.Column("shoppingCartItemList", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBills.put("payDetailInfoList", new TableInfo.Column("payDetailInfoList", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBills.put("ticketFund", new TableInfo.Column("ticketFund", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBills.put("couponAmountMap", new TableInfo.Column("couponAmountMap", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBills.put("cardRemainAmountMap", new TableInfo.Column("cardRemainAmountMap", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBills.put("staffVO", new TableInfo.Column("staffVO", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBills.put("tag", new TableInfo.Column("tag", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBills.put("haveTicketCoupon", new TableInfo.Column("haveTicketCoupon", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBills.put("shopTradeCode", new TableInfo.Column("shopTradeCode", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBills.put("shopTradeCodeSnapshot", new TableInfo.Column("shopTradeCodeSnapshot", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBills.put("caterNo", new TableInfo.Column("caterNo", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysBills = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesBills = new HashSet<TableInfo.Index>(0);
        // The same three-part expected layout as for authRecord, now for bills.
        final TableInfo _infoBills = new TableInfo("bills", _columnsBills, _foreignKeysBills, _indicesBills);
        // Reads the bills table from the file, just as authRecord was read above.
        final TableInfo _existingBills = TableInfo.read(_db, "bills");
        // A mismatch here returns before goodslist and the later tables are looked at.
        if (! _infoBills.equals(_existingBills)) {
          return new RoomOpenHelper.ValidationResult(false, "bills(com.braberia.hdplus.mpos.mobile.bean.res.BillsInfo).\n"
                  + " Expected:\n" + _infoBills + "\n"
                  + " Found:\n" + _existingBills);
        }
        // The goodslist check. Its column names have to match the backtick-quoted names in its
        // CREATE statement exactly, including order.
        final HashMap<String, TableInfo.Column> _columnsGoodslist = new HashMap<String, TableInfo.Column>(48);
        // _id here is lower-case, unlike _ID in bills and refundBills. Each map uses the spelling
        // of its own table.
        _columnsGoodslist.put("_id", new TableInfo.Column("_id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsGoodslist.put("itemId", new TableInfo.Column("itemId", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsGoodslist.put("code", new TableInfo.Column("code", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsGoodslist.put("itemName", new TableInfo.Column("itemName", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsGoodslist.put("subTitle", new TableInfo.Column("subTitle", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsGoodslist.put("spec", new TableInfo.Column("spec", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsGoodslist.put("barCode", new TableInfo.Column("barCode", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsGoodslist.put("pluCode", new TableInfo.Column("pluCode", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsGoodslist.put("keyword", new TableInfo.Column("keyword", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsGoodslist.put("manageType", new TableInfo.Column("manageType", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsGoodslist.put("saleType", new TableInfo.Column("saleType", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsGoodslist.put("measureUnitId", new TableInfo.Column("measureUnitId", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsGoodslist.put("unitName", new TableInfo.Column("unitName", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsGoodslist.put("unitTransformVal", new TableInfo.Column("unitTransformVal", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsGoodslist.put("brandId", new TableInfo.Column("brandId", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsGoodslist.put("brandName", new TableInfo.Column("brandName", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsGoodslist.put("categoryId", new TableInfo.Column("categoryId", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsGoodslist.put("categoryName", new TableInfo.Column("categoryName", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsGoodslist.put("refPurchasePrice", new TableInfo.Column("refPurchasePrice", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsGoodslist.put("referenceSellPrice", new TableInfo.Column("referenceSellPrice", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsGoodslist.put("tradePrice", new TableInfo.Column("tradePrice", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsGoodslist.put("distributionPrice", new TableInfo.Column("distributionPrice", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsGoodslist.put("memberPrice", new TableInfo.Column("memberPrice", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsGoodslist.put("supplierId", new TableInfo.Column("supplierId", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsGoodslist.put("supplierName", new TableInfo.Column("supplierName", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsGoodslist.put("operatorName", new TableInfo.Column("operatorName", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsGoodslist.put("createTime", new TableInfo.Column("createTime", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsGoodslist.put("itemUrls", new TableInfo.Column("itemUrls", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsGoodslist.put("skuList", new TableInfo.Column("skuList", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsGoodslist.put("firstCategoryId", new TableInfo.Column("firstCategoryId", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsGoodslist.put("secondCategoryId", new TableInfo.Column("secondCategoryId", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsGoodslist.put("thirdCategoryId", new TableInfo.Column("thirdCategoryId", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsGoodslist.put("fourthCategoryId", new TableInfo.Column("fourthCategoryId", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsGoodslist.put("saleUnitId", new TableInfo.Column("saleUnitId", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsGoodslist.put("sellTag", new TableInfo.Column("sellTag", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsGoodslist.put("supplyTag", new TableInfo.Column("supplyTag", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsGoodslist.put("saleCheck", new TableInfo.Column("saleCheck", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsGoodslist.put("origin", new TableInfo.Column("origin", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        // The declared type REAL gives this column real affinity. It is compared against what the
        // file holds just like TEXT and INTEGER columns.
        _columnsGoodslist.put("matchRate", new TableInfo.Column("matchRate", "REAL", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        // The map key and column name are the plain word order. Quoting is needed only in SQL
        // text, not in these descriptions.
        _columnsGoodslist.put("order", new TableInfo.Column("order", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsGoodslist.put("floatSellPrice", new TableInfo.Column("floatSellPrice", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsGoodslist.put("itemTasteVOList", new TableInfo.Column("itemTasteVOList", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsGoodslist.put("includeJiaLiao", new TableInfo.Column("includeJiaLiao", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsGoodslist.put("includeKouWei", new TableInfo.Column("includeKouWei", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsGoodslist.put("itemComboGroupVOList", new TableInfo.Column("itemComboGroupVOList", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsGoodslist.put("validDay", new TableInfo.Column("validDay", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsGoodslist.put("maxPrice", new TableInfo.Column("maxPrice", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsGoodslist.put("minPrice", new TableInfo.Column("minPrice", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysGoodslist = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesGoodslist = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoGoodslist = new TableInfo("goodslist", _columnsGoodslist, _foreignKeysGoodslist, _indicesGoodslist);
        final TableInfo _existingGoodslist = TableInfo.read(_db, "goodslist");
        if (! _infoGoodslist.equals(_existingGoodslist)) {
          return new RoomOpenHelper.ValidationResult(false, "goodslist(com.braberia.hdplus.mpos.mobile.bean.GoodsBean).\n"
                  + " Expected:\n" + _infoGoodslist + "\n"
                  + " Found:\n" + _existingGoodslist);
        }
        // The memberTradeOrder check. Unlike the tables above, many of its INTEGER columns are
        // described as nullable.
        final HashMap<String, TableInfo.Column> _columnsMemberTradeOrder = new HashMap<String, TableInfo.Column>(31);
        // trial is INTEGER with false for NOT NULL, matching its CREATE entry, so stored rows may
        // hold NULL here.
        _columnsMemberTradeOrder.put("trial", new TableInfo.Column("trial", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMemberTradeOrder.put("limitedDay", new TableInfo.Column("limitedDay", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMemberTradeOrder.put("levelId", new TableInfo.Column("levelId", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMemberTradeOrder.put("buyerId", new TableInfo.Column("buyerId", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMemberTradeOrder.put("actualAmount", new TableInfo.Column("actualAmount", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMemberTradeOrder.put("cashierId", new TableInfo.Column("cashierId", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMemberTradeOrder.put("equipmentId", new TableInfo.Column("equipmentId", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMemberTradeOrder.put("orderType", new TableInfo.Column("orderType", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMemberTradeOrder.put("cardId", new TableInfo.Column("cardId", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        // The key column is listed in the middle of the map. Only the position value 1 makes
        // orderCode the primary key; its place in the map or the CREATE statement does not matter.
        _columnsMemberTradeOrder.put("orderCode", new TableInfo.Column("orderCode", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMemberTradeOrder.put("tradeTime", new TableInfo.Column("tradeTime", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMemberTradeOrder.put("payDetailList", new TableInfo.Column("payDetailList", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMemberTradeOrder.put("paidAmount", new TableInfo.Column("paidAmount", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        // uploadFinish is the only required INTEGER in this table. Every other integer column in
        // it is nullable.
        _columnsMemberTradeOrder.put("uploadFinish", new TableInfo.Column("uploadFinish", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMemberTradeOrder.put("orderState", new TableInfo.Column("orderState", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMemberTradeOrder.put("orderPayType", new TableInfo.Column("orderPayType", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMemberTradeOrder.put("manualConfirm", new TableInfo.Column("manualConfirm", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMemberTradeOrder.put("cashierFullName", new TableInfo.Column("cashierFullName", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMemberTradeOrder.put("cashierUserName", new TableInfo.Column("cashierUserName", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMemberTradeOrder.put("shopName", new TableInfo.Column("shopName", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMemberTradeOrder.put("giftPoint", new TableInfo.Column("giftPoint", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMemberTradeOrder.put("giftAmount", new TableInfo.Column("giftAmount", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMemberTradeOrder.put("giftCouponList", new TableInfo.Column("giftCouponList", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMemberTradeOrder.put("payChannelName", new TableInfo.Column("payChannelName", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMemberTradeOrder.put("paidMemberLevelName", new TableInfo.Column("paidMemberLevelName", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMemberTradeOrder.put("phone", new TableInfo.Column("phone", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMemberTradeOrder.put("tradeTypeDesc", new TableInfo.Column("tradeTypeDesc", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMemberTradeOrder.put("validTime", new TableInfo.Column("validTime", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMemberTradeOrder.put("fundNo", new TableInfo.Column("fundNo", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMemberTradeOrder.put("customerName", new TableInfo.Column("customerName", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMemberTradeOrder.put("posCode", new TableInfo.Column("posCode", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysMemberTradeOrder = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesMemberTradeOrder = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoMemberTradeOrder = new TableInfo("memberTradeOrder", _columnsMemberTradeOrder, _foreignKeysMemberTradeOrder, _indicesMemberTradeOrder);
        final TableInfo _existingMemberTradeOrder = TableInfo.read(_db, "memberTradeOrder");
        if (! _infoMemberTradeOrder.equals(_existingMemberTradeOrder)) {
          return new RoomOpenHelper.ValidationResult(false, "memberTradeOrder(com.braberia.hdplus.mpos.mobile.bean.MemberTradeOrderBean).\n"
                  + " Expected:\n" + _infoMemberTradeOrder + "\n"
                  + " Found:\n" + _existingMemberTradeOrder);
        }
        // The Notice check, using the snake_case column names of that table.
        final HashMap<String, TableInfo.Column> _columnsNotice = new HashMap<String, TableInfo.Column>(11);
        _columnsNotice.put("content", new TableInfo.Column("content", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsNotice.put("create_time", new TableInfo.Column("create_time", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        // notice_id is a required TEXT primary key, matching notice_id TEXT NOT NULL with PRIMARY
        // KEY(notice_id).
        _columnsNotice.put("notice_id", new TableInfo.Column("notice_id", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsNotice.put("notice_obj_ids", new TableInfo.Column("notice_obj_ids", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsNotice.put("notice_sub_type", new TableInfo.Column("notice_sub_type", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsNotice.put("notice_type", new TableInfo.Column("notice_type", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsNotice.put("platform_tenant_id", new TableInfo.Column("platform_tenant_id", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        // is_read is a required INTEGER.
        _columnsNotice.put("is_read", new TableInfo.Column("is_read", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsNotice.put("status", new TableInfo.Column("status", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsNotice.put("tenant_id", new TableInfo.Column("tenant_id", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsNotice.put("title", new TableInfo.Column("title", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysNotice = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesNotice = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoNotice = new TableInfo("Notice", _columnsNotice, _foreignKeysNotice, _indicesNotice);
        final TableInfo _existingNotice = TableInfo.read(_db, "Notice");
        if (! _infoNotice.equals(_existingNotice)) {
          return new RoomOpenHelper.ValidationResult(false, "Notice(com.braberia.hdplus.mpos.mobile.bean.Notice).\n"
                  + " Expected:\n" + _infoNotice + "\n"
                  + " Found:\n" + _existingNotice);
        }
        // The operationRecord check.
        final HashMap<String, TableInfo.Column> _columnsOperationRecord = new HashMap<String, TableInfo.Column>(17);
        // logCode is the required TEXT key at position 1.
        _columnsOperationRecord.put("logCode", new TableInfo.Column("logCode", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsOperationRecord.put("operationType", new TableInfo.Column("operationType", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsOperationRecord.put("skuNameList", new TableInfo.Column("skuNameList", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsOperationRecord.put("actualAmount", new TableInfo.Column("actualAmount", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsOperationRecord.put("operationAmount", new TableInfo.Column("operationAmount", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsOperationRecord.put("operationTime", new TableInfo.Column("operationTime", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsOperationRecord.put("tradeTime", new TableInfo.Column("tradeTime", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsOperationRecord.put("cashierId", new TableInfo.Column("cashierId", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsOperationRecord.put("cashierName", new TableInfo.Column("cashierName", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsOperationRecord.put("flowCode", new TableInfo.Column("flowCode", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsOperationRecord.put("num", new TableInfo.Column("num", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsOperationRecord.put("prePrice", new TableInfo.Column("prePrice", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsOperationRecord.put("currentPrice", new TableInfo.Column("currentPrice", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsOperationRecord.put("skuIdList", new TableInfo.Column("skuIdList", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsOperationRecord.put("tenantId", new TableInfo.Column("tenantId", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsOperationRecord.put("equipmentId", new TableInfo.Column("equipmentId", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        // uploadStatus is the only required column apart from the key.
        _columnsOperationRecord.put("uploadStatus", new TableInfo.Column("uploadStatus", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysOperationRecord = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesOperationRecord = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoOperationRecord = new TableInfo("operationRecord", _columnsOperationRecord, _foreignKeysOperationRecord, _indicesOperationRecord);
        final TableInfo _existingOperationRecord = TableInfo.read(_db, "operationRecord");
        if (! _infoOperationRecord.equals(_existingOperationRecord)) {
          return new RoomOpenHelper.ValidationResult(false, "operationRecord(com.braberia.hdplus.mpos.mobile.bean.OperationRecord).\n"
                  + " Expected:\n" + _infoOperationRecord + "\n"
                  + " Found:\n" + _existingOperationRecord);
        }
        // The rechargeOrder check.
        final HashMap<String, TableInfo.Column> _columnsRechargeOrder = new HashMap<String, TableInfo.Column>(22);
        // flowCode is the required TEXT key at position 1.
        _columnsRechargeOrder.put("flowCode", new TableInfo.Column("flowCode", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRechargeOrder.put("rechargeOrderId", new TableInfo.Column("rechargeOrderId", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRechargeOrder.put("rechargeTenantId", new TableInfo.Column("rechargeTenantId", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRechargeOrder.put("rechargeTenantName", new TableInfo.Column("rechargeTenantName", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRechargeOrder.put("rechargeTime", new TableInfo.Column("rechargeTime", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRechargeOrder.put("cashierName", new TableInfo.Column("cashierName", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRechargeOrder.put("mobile", new TableInfo.Column("mobile", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRechargeOrder.put("rechargeAmount", new TableInfo.Column("rechargeAmount", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRechargeOrder.put("rechargeGiftAmount", new TableInfo.Column("rechargeGiftAmount", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRechargeOrder.put("actualFee", new TableInfo.Column("actualFee", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRechargeOrder.put("payChannelCode", new TableInfo.Column("payChannelCode", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRechargeOrder.put("payChannelName", new TableInfo.Column("payChannelName", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRechargeOrder.put("activityAmount", new TableInfo.Column("activityAmount", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRechargeOrder.put("activityPoint", new TableInfo.Column("activityPoint", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRechargeOrder.put("activityGrowPoint", new TableInfo.Column("activityGrowPoint", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRechargeOrder.put("activityCoupon", new TableInfo.Column("activityCoupon", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRechargeOrder.put("memberBean", new TableInfo.Column("memberBean", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        // Nullable INTEGER, while rechargeFundType below is required. The two flags must stay in
        // step with the CREATE statement.
        _columnsRechargeOrder.put("hasRechargeGiftActivity", new TableInfo.Column("hasRechargeGiftActivity", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRechargeOrder.put("fundNo", new TableInfo.Column("fundNo", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRechargeOrder.put("selectStoreCard", new TableInfo.Column("selectStoreCard", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        // rechargeFundType is NOT NULL in the CREATE statement, so true here.
        _columnsRechargeOrder.put("rechargeFundType", new TableInfo.Column("rechargeFundType", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRechargeOrder.put("staffVO", new TableInfo.Column("staffVO", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysRechargeOrder = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesRechargeOrder = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoRechargeOrder = new TableInfo("rechargeOrder", _columnsRechargeOrder, _foreignKeysRechargeOrder, _indicesRechargeOrder);
        final TableInfo _existingRechargeOrder = TableInfo.read(_db, "rechargeOrder");
        if (! _infoRechargeOrder.equals(_existingRechargeOrder)) {
          return new RoomOpenHelper.ValidationResult(false, "rechargeOrder(com.braberia.hdplus.mpos.mobile.bean.RechargeOrder).\n"
                  + " Expected:\n" + _infoRechargeOrder + "\n"
                  + " Found:\n" + _existingRechargeOrder);
        }
        // The rechargeRefundOrder check.
        final HashMap<String, TableInfo.Column> _columnsRechargeRefundOrder = new HashMap<String, TableInfo.Column>(14);
        // flowCode is the required TEXT key of this table, separate from the flowCode key of
        // rechargeOrder.
        _columnsRechargeRefundOrder.put("flowCode", new TableInfo.Column("flowCode", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRechargeRefundOrder.put("rechargeFlowCode", new TableInfo.Column("rechargeFlowCode", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRechargeRefundOrder.put("tenantId", new TableInfo.Column("tenantId", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRechargeRefundOrder.put("tenantName", new TableInfo.Column("tenantName", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRechargeRefundOrder.put("cashierId", new TableInfo.Column("cashierId", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRechargeRefundOrder.put("cashierName", new TableInfo.Column("cashierName", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRechargeRefundOrder.put("actualFee", new TableInfo.Column("actualFee", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRechargeRefundOrder.put("rechargeRefundTime", new TableInfo.Column("rechargeRefundTime", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRechargeRefundOrder.put("memberBean", new TableInfo.Column("memberBean", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRechargeRefundOrder.put("fundNo", new TableInfo.Column("fundNo", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRechargeRefundOrder.put("phone", new TableInfo.Column("phone", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRechargeRefundOrder.put("payChannelName", new TableInfo.Column("payChannelName", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRechargeRefundOrder.put("staffVO", new TableInfo.Column("staffVO", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        // fundType is a nullable INTEGER, unlike rechargeFundType in rechargeOrder.
        _columnsRechargeRefundOrder.put("fundType", new TableInfo.Column("fundType", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysRechargeRefundOrder = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesRechargeRefundOrder = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoRechargeRefundOrder = new TableInfo("rechargeRefundOrder", _columnsRechargeRefundOrder, _foreignKeysRechargeRefundOrder, _indicesRechargeRefundOrder);
        final TableInfo _existingRechargeRefundOrder = TableInfo.read(_db, "rechargeRefundOrder");
        if (! _infoRechargeRefundOrder.equals(_existingRechargeRefundOrder)) {
          return new RoomOpenHelper.ValidationResult(false, "rechargeRefundOrder(com.braberia.hdplus.mpos.mobile.bean.RechargeRefundOrder).\n"
                  + " Expected:\n" + _infoRechargeRefundOrder + "\n"
                  + " Found:\n" + _existingRechargeRefundOrder);
        }
        // The refundBills check, the last table in the order.
        final HashMap<String, TableInfo.Column> _columnsRefundBills = new HashMap<String, TableInfo.Column>(24);
        // _ID is the AUTOINCREMENT key, described exactly like the one in bills.
        _columnsRefundBills.put("_ID", new TableInfo.Column("_ID", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRefundBills.put("flowCode", new TableInfo.Column("flowCode", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRefundBills.put("platformTenantId", new TableInfo.Column("platformTenantId", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRefundBills.put("tenantId", new TableInfo.Column("tenantId", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRefundBills.put("stallName", new TableInfo.Column("stallName", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRefundBills.put("posCode", new TableInfo.Column("posCode", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRefundBills.put("sellerId", new TableInfo.Column("sellerId", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRefundBills.put("equipmentId", new TableInfo.Column("equipmentId", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRefundBills.put("cashierId", new TableInfo.Column("cashierId", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRefundBills.put("cashierCode", new TableInfo.Column("cashierCode", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRefundBills.put("cashierName", new TableInfo.Column("cashierName", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRefundBills.put("operatorId", new TableInfo.Column("operatorId", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRefundBills.put("refundAmount", new TableInfo.Column("refundAmount", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRefundBills.put("applyRefundAmount", new TableInfo.Column("applyRefundAmount", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRefundBills.put("refundTime", new TableInfo.Column("refundTime", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRefundBills.put("uploadFinish", new TableInfo.Column("uploadFinish", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        // The key uses the capitalised spelling, matching the quoted column name in the CREATE
        // statement.
        _columnsRefundBills.put("ShoppingCartItem", new TableInfo.Column("ShoppingCartItem", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRefundBills.put("payOrderDetailVOList", new TableInfo.Column("payOrderDetailVOList", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRefundBills.put("ticketFund", new TableInfo.Column("ticketFund", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRefundBills.put("rejectReasonId", new TableInfo.Column("rejectReasonId", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRefundBills.put("phone", new TableInfo.Column("phone", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRefundBills.put("status", new TableInfo.Column("status", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRefundBills.put("staffVO", new TableInfo.Column("staffVO", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        // refundItemSaleType is a required INTEGER and the last column of the table.
        _columnsRefundBills.put("refundItemSaleType", new TableInfo.Column("refundItemSaleType", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysRefundBills = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesRefundBills = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoRefundBills = new TableInfo("refundBills", _columnsRefundBills, _foreignKeysRefundBills, _indicesRefundBills);
        final TableInfo _existingRefundBills = TableInfo.read(_db, "refundBills");
        if (! _infoRefundBills.equals(_existingRefundBills)) {
          return new RoomOpenHelper.ValidationResult(false, "refundBills(com.braberia.hdplus.mpos.mobile.bean.RefundBillsInfo).\n"
                  + " Expected:\n" + _infoRefundBills + "\n"
                  + " Found:\n" + _existingRefundBills);
        }
        // Reached only when all nine tables matched. The message is null because there is nothing
        // to report.
        return new RoomOpenHelper.ValidationResult(true, null);
      }
    }, "b2c7cd1c06025898caa361cf037ae003", "aaebbc57a951367def6f9306b0941200");
    // configuration.context and configuration.name come from the database builder. The callback is
    // the RoomOpenHelper above, so SQLite's create, upgrade and open events go through the
    // delegate.
    final SupportSQLiteOpenHelper.Configuration _sqliteConfig = SupportSQLiteOpenHelper.Configuration.builder(configuration.context)
        .name(configuration.name)
        .callback(_openCallback)
        .build();
    // The factory is the one on the builder's configuration. The returned helper opens connections
    // lazily, when a readable or writable database is first requested.
    final SupportSQLiteOpenHelper _helper = configuration.sqliteOpenHelperFactory.create(_sqliteConfig);
    return _helper;
  }

  // Tells Room which tables to watch so that observers learn when rows change.
  @Override
  protected InvalidationTracker createInvalidationTracker() {
    // Empty because none of the tables are FTS tables with shadow tables.
    final HashMap<String, String> _shadowTablesMap = new HashMap<String, String>(0);
    // Empty because the schema defines no views.
    HashMap<String, Set<String>> _viewTables = new HashMap<String, Set<String>>(0);
    // Lists the same nine names as createAllTables. A table left out here would still work, but
    // changes to it would not reach observers.
    return new InvalidationTracker(this, _shadowTablesMap, _viewTables, "authRecord","bills","goodslist","memberTradeOrder","Notice","operationRecord","rechargeOrder","rechargeRefundOrder","refundBills");
  }

  // Deletes every row from all nine tables while keeping the tables themselves.
  @Override
  public void clearAllTables() {
    // Throws when called on the main thread unless the builder allowed main-thread queries,
    // because the deletes and the VACUUM below can take a long time.
    super.assertNotMainThread();
    // Opens the writable connection, or reuses it if already open.
    final SupportSQLiteDatabase _db = super.getOpenHelper().getWritableDatabase();
    // The try/finally makes sure the transaction is closed and the file compacted even when a
    // DELETE throws.
    try {
      // Uses the base-class transaction methods rather than the connection's, so Room's own
      // bookkeeping, such as change tracking, runs with them.
      super.beginTransaction();
      // A DELETE like this does not reset AUTOINCREMENT counters. After clearing, new authRecord,
      // bills, goodslist and refundBills rows keep counting from the highest id ever used.
      _db.execSQL("DELETE FROM `authRecord`");
      _db.execSQL("DELETE FROM `bills`");
      _db.execSQL("DELETE FROM `goodslist`");
      _db.execSQL("DELETE FROM `memberTradeOrder`");
      _db.execSQL("DELETE FROM `Notice`");
      _db.execSQL("DELETE FROM `operationRecord`");
      _db.execSQL("DELETE FROM `rechargeOrder`");
      _db.execSQL("DELETE FROM `rechargeRefundOrder`");
      _db.execSQL("DELETE FROM `refundBills`");
      // Reached only if every DELETE succeeded. If any one throws, this is skipped, and
      // endTransaction rolls back all nine deletes together.
      super.setTransactionSuccessful();
    } finally {
      // Commits or rolls back depending on whether the line above ran.
      super.endTransaction();
      // A full checkpoint copies write-ahead log pages into the main file. The returned cursor is
      // closed right away because only the side effect is needed.
      _db.query("PRAGMA wal_checkpoint(FULL)").close();
      // SQLite refuses to VACUUM inside a transaction. If the caller had already opened an outer
      // transaction, it is still active here, so compaction is skipped.
      if (!_db.inTransaction()) {
        // Rebuilds the file so the space freed by the deletes is returned.
        _db.execSQL("VACUUM");
      }
    }
  }

  // Maps each DAO interface to the converter classes its implementation needs, so Room can check
  // them against the converters given to the builder.
  @Override
  protected Map<Class<?>, List<Class<?>>> getRequiredTypeConverters() {
    // Built fresh on each call; nothing is cached.
    final HashMap<Class<?>, List<Class<?>>> _typeConvertersMap = new HashMap<Class<?>, List<Class<?>>>();
    // The list for each DAO comes from its implementation's static getRequiredConverters.
    _typeConvertersMap.put(AuthRecordDao.class, AuthRecordDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(BillsInfoDao.class, BillsInfoDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(GoodsBeanDao.class, GoodsBeanDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(MemberTradeOrderDao.class, MemberTradeOrderDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(NoticeDao.class, NoticeDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(OperationRecordDao.class, OperationRecordDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(RechargeOrderDao.class, RechargeOrderDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(RechargeRefundOrderDao.class, RechargeRefundOrderDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(RefundBillsInfoDao.class, RefundBillsInfoDao_Impl.getRequiredConverters());
    // Holds one entry for each of the nine DAO interfaces.
    return _typeConvertersMap;
  }

  // Empty: this database declares no auto-migration specs.
  @Override
  public Set<Class<? extends AutoMigrationSpec>> getRequiredAutoMigrationSpecs() {
    final HashSet<Class<? extends AutoMigrationSpec>> _autoMigrationSpecsSet = new HashSet<Class<? extends AutoMigrationSpec>>();
    return _autoMigrationSpecsSet;
  }

  // Empty: no automatic migrations exist, so the map passed in is ignored.
  @Override
  public List<Migration> getAutoMigrations(
      @NonNull Map<Class<? extends AutoMigrationSpec>, AutoMigrationSpec> autoMigrationSpecsMap) {
    // Arrays.asList with no arguments returns an empty fixed-size list.
    return Arrays.asList();
  }

  // Returns the one AuthRecordDao for this database, building it on first use. The pattern is
  // double-checked locking: a quick unlocked read, then a second check under a lock.
  @Override
  public AuthRecordDao authRecordDao() {
    // The fast path. Once the field is set, callers return without locking.
    if (_authRecordDao != null) {
      return _authRecordDao;
    } else {
      // Locks on this database object, which all nine getters share. Two threads building
      // different DAOs at the same moment therefore wait for each other briefly.
      synchronized(this) {
        // Checks again under the lock. Another thread may have built the DAO between the unlocked
        // read and this point, and only one instance must be made.
        if(_authRecordDao == null) {
          // The implementation gets this database, so its queries run on the connection and
          // transactions managed here.
          _authRecordDao = new AuthRecordDao_Impl(this);
        }
        // Returns the field and not a local variable, so every caller gets the same instance.
        return _authRecordDao;
      }
    }
  }

  // The same single-instance rule as authRecordDao, for BillsInfoDao.
  @Override
  public BillsInfoDao billsInfoDao() {
    if (_billsInfoDao != null) {
      return _billsInfoDao;
    } else {
      synchronized(this) {
        if(_billsInfoDao == null) {
          _billsInfoDao = new BillsInfoDao_Impl(this);
        }
        return _billsInfoDao;
      }
    }
  }

  // The same single-instance rule, for GoodsBeanDao.
  @Override
  public GoodsBeanDao goodsBeanDao() {
    if (_goodsBeanDao != null) {
      return _goodsBeanDao;
    } else {
      synchronized(this) {
        if(_goodsBeanDao == null) {
          _goodsBeanDao = new GoodsBeanDao_Impl(this);
        }
        return _goodsBeanDao;
      }
    }
  }

  // The same single-instance rule, for MemberTradeOrderDao.
  @Override
  public MemberTradeOrderDao memberTradeOrderDao() {
    if (_memberTradeOrderDao != null) {
      return _memberTradeOrderDao;
    } else {
      synchronized(this) {
        if(_memberTradeOrderDao == null) {
          _memberTradeOrderDao = new MemberTradeOrderDao_Impl(this);
        }
        return _memberTradeOrderDao;
      }
    }
  }

  // The same single-instance rule, for NoticeDao.
  @Override
  public NoticeDao noticeDao() {
    if (_noticeDao != null) {
      return _noticeDao;
    } else {
      synchronized(this) {
        if(_noticeDao == null) {
          _noticeDao = new NoticeDao_Impl(this);
        }
        return _noticeDao;
      }
    }
  }

  // The same single-instance rule, for OperationRecordDao.
  @Override
  public OperationRecordDao operationRecordDao() {
    if (_operationRecordDao != null) {
      return _operationRecordDao;
    } else {
      synchronized(this) {
        if(_operationRecordDao == null) {
          _operationRecordDao = new OperationRecordDao_Impl(this);
        }
        return _operationRecordDao;
      }
    }
  }

  // The same single-instance rule, for RechargeOrderDao.
  @Override
  public RechargeOrderDao rechargeOrderDao() {
    if (_rechargeOrderDao != null) {
      return _rechargeOrderDao;
    } else {
      synchronized(this) {
        if(_rechargeOrderDao == null) {
          _rechargeOrderDao = new RechargeOrderDao_Impl(this);
        }
        return _rechargeOrderDao;
      }
    }
  }

  // The same single-instance rule, for RechargeRefundOrderDao.
  @Override
  public RechargeRefundOrderDao rechargeRefundOrderDao() {
    if (_rechargeRefundOrderDao != null) {
      return _rechargeRefundOrderDao;
    } else {
      synchronized(this) {
        if(_rechargeRefundOrderDao == null) {
          _rechargeRefundOrderDao = new RechargeRefundOrderDao_Impl(this);
        }
        return _rechargeRefundOrderDao;
      }
    }
  }

  // The same single-instance rule, for RefundBillsInfoDao, the last of the nine getters.
  @Override
  public RefundBillsInfoDao refundBillsInfoDao() {
    if (_refundBillsInfoDao != null) {
      return _refundBillsInfoDao;
    } else {
      synchronized(this) {
        if(_refundBillsInfoDao == null) {
          _refundBillsInfoDao = new RefundBillsInfoDao_Impl(this);
        }
        return _refundBillsInfoDao;
      }
    }
  }
}
