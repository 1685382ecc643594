/*
 * Stores GoodsBean rows in the SQLite table goodslist through Room and reads them back as
 * filled-in beans. The constructor builds three reusable statements: an insert-or-replace, an
 * update matched on _id, and a delete with no WHERE clause. The four write methods run one of
 * these inside a transaction that commits only if no exception escapes. The eight read methods
 * each borrow a pooled query, bind at most one string argument, and copy every cursor row column
 * by column into a new bean. They close the cursor and return the query in a finally block. Four
 * fields pass through static converter calls to become single strings on the way in and are parsed
 * back on the way out, so the SQL column order and the bind positions must stay aligned.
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

import com.braberia.hdplus.mpos.mobile.bean.GoodsBean;
import com.braberia.hdplus.mpos.mobile.dao.converter.GoodsSkuBeanConverters;
import com.braberia.hdplus.mpos.mobile.dao.converter.ItemComboGroupVOConverters;
import com.braberia.hdplus.mpos.mobile.dao.converter.ItemTasteVOConverters;
import com.braberia.hdplus.mpos.mobile.dao.converter.ListStringConverters;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Every public method is synchronous and blocks the calling thread while SQLite runs. The only
 * fields are the database handle and three statement holders built once in the constructor, so
 * nothing specific to one call is kept between calls.
 */
@SuppressWarnings("unchecked")
public final class GoodsBeanDao_Impl implements GoodsBeanDao {
  /**
   * The source of connections and transactions for every method. Writes bracket their statement
   * with this handle's begin and end transaction calls, and reads run their cursor through it.
   */
  private final RoomDatabase __db;

  /**
   * Holds the INSERT OR REPLACE statement and the binder that copies all 48 bean fields into it.
   * Only insertGoods uses it.
   */
  private final EntityInsertionAdapter<GoodsBean> __insertionAdapterOfGoodsBean;

  /**
   * Holds the UPDATE statement matched on _id. updateGood and updateGoods both use it, so a single
   * bean and a list share exactly the same column mapping.
   */
  private final EntityDeletionOrUpdateAdapter<GoodsBean> __updateAdapterOfGoodsBean;

  /**
   * The compiled DELETE that deleteAll reuses across calls. It has to be acquired and released in
   * pairs, as deleteAll does; otherwise later calls keep compiling fresh statements instead of
   * reusing this one.
   */
  private final SharedSQLiteStatement __preparedStmtOfDeleteAll;

  /**
   * Builds the three statement holders against the given database without running any SQL yet.
   * Each holder calls its createQuery only when it first needs a compiled statement, so a wrong
   * table or column name shows up on first use, not here.
   */
  public GoodsBeanDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    // The anonymous subclass pairs SQL text with a bind method. The two must agree column for
    // column, because the bind indexes below are positional and nothing matches them by name.
    this.__insertionAdapterOfGoodsBean = new EntityInsertionAdapter<GoodsBean>(__db) {
      @Override
      public String createQuery() {
        // 48 columns and 48 placeholders. The first placeholder is wrapped in nullif(?, 0), so a
        // bean whose _id is 0 writes NULL there, and SQLite then picks the key when _id is an
        // integer primary key; any nonzero _id is written as given. OR REPLACE means that when a
        // new row collides on a unique constraint, for example inserting a bean with _id 7 while
        // row 7 exists, the old row is deleted and the new one takes its place, with no error.
        return "INSERT OR REPLACE INTO `goodslist` (`_id`,`itemId`,`code`,`itemName`,`subTitle`,`spec`,`barCode`,`pluCode`,`keyword`,`manageType`,`saleType`,`measureUnitId`,`unitName`,`unitTransformVal`,`brandId`,`brandName`,`categoryId`,`categoryName`,`refPurchasePrice`,`referenceSellPrice`,`tradePrice`,`distributionPrice`,`memberPrice`,`supplierId`,`supplierName`,`operatorName`,`createTime`,`itemUrls`,`skuList`,`firstCategoryId`,`secondCategoryId`,`thirdCategoryId`,`fourthCategoryId`,`saleUnitId`,`sellTag`,`supplyTag`,`saleCheck`,`origin`,`matchRate`,`order`,`floatSellPrice`,`itemTasteVOList`,`includeJiaLiao`,`includeKouWei`,`itemComboGroupVOList`,`validDay`,`maxPrice`,`minPrice`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      // Copies one bean into the insert statement. The adapter calls it once per bean, and
      // positions 1 to 48 follow the column list in createQuery exactly.
      @Override
      public void bind(SupportSQLiteStatement stmt, GoodsBean value) {
        // Bound as a plain long even when it is 0; the nullif in the SQL then turns 0 into NULL.
        // So a new bean with _id 0 gets a key chosen by the database, while a bean with _id 15
        // replaces row 15 if that row exists.
        stmt.bindLong(1, value.get_id());
        // Every nullable string takes this two-way branch because
        // SupportSQLiteStatement.bindString does not accept null. A null getter result is stored
        // as SQL NULL instead of throwing.
        if (value.getItemId() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getItemId());
        }
        if (value.getCode() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getCode());
        }
        if (value.getItemName() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getItemName());
        }
        if (value.getSubTitle() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getSubTitle());
        }
        if (value.getSpec() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getSpec());
        }
        if (value.getBarCode() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getBarCode());
        }
        if (value.getPluCode() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.getPluCode());
        }
        if (value.getKeyword() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.getKeyword());
        }
        // manageType and saleType come from primitive getters and are bound directly as longs.
        // They can never be stored as NULL; an unset field is written as whatever value the bean
        // holds.
        stmt.bindLong(10, value.getManageType());
        stmt.bindLong(11, value.getSaleType());
        if (value.getMeasureUnitId() == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindString(12, value.getMeasureUnitId());
        }
        if (value.getUnitName() == null) {
          stmt.bindNull(13);
        } else {
          stmt.bindString(13, value.getUnitName());
        }
        // unitTransformVal is bound as text, not as a number. Whatever string the bean holds is
        // sent unchanged, including one that is not numeric.
        if (value.getUnitTransformVal() == null) {
          stmt.bindNull(14);
        } else {
          stmt.bindString(14, value.getUnitTransformVal());
        }
        if (value.getBrandId() == null) {
          stmt.bindNull(15);
        } else {
          stmt.bindString(15, value.getBrandId());
        }
        if (value.getBrandName() == null) {
          stmt.bindNull(16);
        } else {
          stmt.bindString(16, value.getBrandName());
        }
        if (value.getCategoryId() == null) {
          stmt.bindNull(17);
        } else {
          stmt.bindString(17, value.getCategoryId());
        }
        if (value.getCategoryName() == null) {
          stmt.bindNull(18);
        } else {
          stmt.bindString(18, value.getCategoryName());
        }
        // The price fields from here through memberPrice are all bound as strings. Their exact
        // text, such as 12.50 rather than 12.5, is what is handed to SQLite, and any SQL
        // comparison on these columns works on those stored values.
        if (value.getRefPurchasePrice() == null) {
          stmt.bindNull(19);
        } else {
          stmt.bindString(19, value.getRefPurchasePrice());
        }
        if (value.getReferenceSellPrice() == null) {
          stmt.bindNull(20);
        } else {
          stmt.bindString(20, value.getReferenceSellPrice());
        }
        if (value.getTradePrice() == null) {
          stmt.bindNull(21);
        } else {
          stmt.bindString(21, value.getTradePrice());
        }
        if (value.getDistributionPrice() == null) {
          stmt.bindNull(22);
        } else {
          stmt.bindString(22, value.getDistributionPrice());
        }
        if (value.getMemberPrice() == null) {
          stmt.bindNull(23);
        } else {
          stmt.bindString(23, value.getMemberPrice());
        }
        if (value.getSupplierId() == null) {
          stmt.bindNull(24);
        } else {
          stmt.bindString(24, value.getSupplierId());
        }
        if (value.getSupplierName() == null) {
          stmt.bindNull(25);
        } else {
          stmt.bindString(25, value.getSupplierName());
        }
        if (value.getOperatorName() == null) {
          stmt.bindNull(26);
        } else {
          stmt.bindString(26, value.getOperatorName());
        }
        // createTime is bound as a string, and it is the sort key of the newest-first queries
        // below. Its format therefore decides their order: if it is stored as text, '9' ranks
        // above '10' in a descending sort, because text compares character by character.
        if (value.getCreateTime() == null) {
          stmt.bindNull(27);
        } else {
          stmt.bindString(27, value.getCreateTime());
        }
        // itemUrls cannot be bound directly, so the converter flattens it to one string first. A
        // null from the converter becomes SQL NULL. Reading runs the same class's fromString on
        // whatever text was stored.
        final String _tmp = ListStringConverters.fromArrayList(value.getItemUrls());
        if (_tmp == null) {
          stmt.bindNull(28);
        } else {
          stmt.bindString(28, _tmp);
        }
        // skuList makes the same round trip through GoodsSkuBeanConverters. Its fromArrayList and
        // fromString must stay compatible, because every read method feeds the stored text
        // straight back into fromString.
        final String _tmp_1 = GoodsSkuBeanConverters.fromArrayList(value.getSkuList());
        if (_tmp_1 == null) {
          stmt.bindNull(29);
        } else {
          stmt.bindString(29, _tmp_1);
        }
        // The four category ids fill positions 30 to 33. Each is the equality key of one of the
        // category queries further down, so storing NULL here keeps the row out of that level's
        // results entirely.
        if (value.getFirstCategoryId() == null) {
          stmt.bindNull(30);
        } else {
          stmt.bindString(30, value.getFirstCategoryId());
        }
        if (value.getSecondCategoryId() == null) {
          stmt.bindNull(31);
        } else {
          stmt.bindString(31, value.getSecondCategoryId());
        }
        if (value.getThirdCategoryId() == null) {
          stmt.bindNull(32);
        } else {
          stmt.bindString(32, value.getThirdCategoryId());
        }
        if (value.getFourthCategoryId() == null) {
          stmt.bindNull(33);
        } else {
          stmt.bindString(33, value.getFourthCategoryId());
        }
        if (value.getSaleUnitId() == null) {
          stmt.bindNull(34);
        } else {
          stmt.bindString(34, value.getSaleUnitId());
        }
        // sellTag, supplyTag and saleCheck are primitive and always bound as numbers, never NULL.
        // The read side fetches them with getInt and no null check.
        stmt.bindLong(35, value.getSellTag());
        stmt.bindLong(36, value.getSupplyTag());
        stmt.bindLong(37, value.getSaleCheck());
        if (value.getOrigin() == null) {
          stmt.bindNull(38);
        } else {
          stmt.bindString(38, value.getOrigin());
        }
        // matchRate is the only value bound with bindDouble, and the read side uses getDouble.
        // Fractional values such as 0.75 therefore survive the round trip.
        stmt.bindDouble(39, value.getMatchRate());
        // order is bound as an integer and is the sort key of getFirstCategoryGoodsListByOrder and
        // getSecondCategoryGoodsListByOrder, so its numeric value, not the insertion sequence,
        // decides their output order.
        stmt.bindLong(40, value.getOrder());
        // floatSellPrice goes through bindLong, so its getter returns an integral type and this
        // column never holds a fractional part.
        stmt.bindLong(41, value.getFloatSellPrice());
        // The taste list uses ItemTasteVOConverters with the same null-to-NULL branch as itemUrls,
        // so a converter that returns null leaves the column empty.
        final String _tmp_2 = ItemTasteVOConverters.fromArrayList(value.getItemTasteVOList());
        if (_tmp_2 == null) {
          stmt.bindNull(42);
        } else {
          stmt.bindString(42, _tmp_2);
        }
        // includeJiaLiao and includeKouWei are bound as longs with no null branch, like the other
        // primitive fields.
        stmt.bindLong(43, value.getIncludeJiaLiao());
        stmt.bindLong(44, value.getIncludeKouWei());
        // Combo groups use ItemComboGroupVOConverters. fromArrayList here and fromString on the
        // read side must remain inverses, or rows will not read back as they were written.
        final String _tmp_3 = ItemComboGroupVOConverters.fromArrayList(value.getItemComboGroupVOList());
        if (_tmp_3 == null) {
          stmt.bindNull(45);
        } else {
          stmt.bindString(45, _tmp_3);
        }
        // validDay is a primitive bound as a long; it is read back with getInt, so it must fit the
        // int range.
        stmt.bindLong(46, value.getValidDay());
        // maxPrice and minPrice close the list at positions 47 and 48. A new column has to be
        // added both to the SQL and to this method at matching positions, and also to the update
        // binder and every reader.
        if (value.getMaxPrice() == null) {
          stmt.bindNull(47);
        } else {
          stmt.bindString(47, value.getMaxPrice());
        }
        if (value.getMinPrice() == null) {
          stmt.bindNull(48);
        } else {
          stmt.bindString(48, value.getMinPrice());
        }
      }
    };
    // Binds one bean and executes an UPDATE matched on its _id. handle and handleMultiple return
    // the number of changed rows, but the callers below ignore it.
    this.__updateAdapterOfGoodsBean = new EntityDeletionOrUpdateAdapter<GoodsBean>(__db) {
      @Override
      public String createQuery() {
        // 49 placeholders: 48 in SET, in the same order as the insert, then one for the WHERE. OR
        // ABORT means a constraint violation cancels this statement and throws, and the caller's
        // transaction turns that into a rollback. A bean whose _id matches no row changes nothing
        // and raises no error.
        return "UPDATE OR ABORT `goodslist` SET `_id` = ?,`itemId` = ?,`code` = ?,`itemName` = ?,`subTitle` = ?,`spec` = ?,`barCode` = ?,`pluCode` = ?,`keyword` = ?,`manageType` = ?,`saleType` = ?,`measureUnitId` = ?,`unitName` = ?,`unitTransformVal` = ?,`brandId` = ?,`brandName` = ?,`categoryId` = ?,`categoryName` = ?,`refPurchasePrice` = ?,`referenceSellPrice` = ?,`tradePrice` = ?,`distributionPrice` = ?,`memberPrice` = ?,`supplierId` = ?,`supplierName` = ?,`operatorName` = ?,`createTime` = ?,`itemUrls` = ?,`skuList` = ?,`firstCategoryId` = ?,`secondCategoryId` = ?,`thirdCategoryId` = ?,`fourthCategoryId` = ?,`saleUnitId` = ?,`sellTag` = ?,`supplyTag` = ?,`saleCheck` = ?,`origin` = ?,`matchRate` = ?,`order` = ?,`floatSellPrice` = ?,`itemTasteVOList` = ?,`includeJiaLiao` = ?,`includeKouWei` = ?,`itemComboGroupVOList` = ?,`validDay` = ?,`maxPrice` = ?,`minPrice` = ? WHERE `_id` = ?";
      }

      // Uses the same field order as the insert binder for positions 1 to 48, then the key again
      // at position 49.
      @Override
      public void bind(SupportSQLiteStatement stmt, GoodsBean value) {
        // No nullif here, so _id is written exactly as held. Because position 49 carries the same
        // value, SET _id = ? leaves the key unchanged; for example, bean 12 updates row 12 and it
        // stays row 12.
        stmt.bindLong(1, value.get_id());
        // Null strings become NULL on update as well. A null field in the bean therefore clears
        // the stored value instead of leaving the old one in place, so callers must send fully
        // filled beans.
        if (value.getItemId() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getItemId());
        }
        if (value.getCode() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getCode());
        }
        if (value.getItemName() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getItemName());
        }
        if (value.getSubTitle() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getSubTitle());
        }
        if (value.getSpec() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getSpec());
        }
        if (value.getBarCode() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getBarCode());
        }
        if (value.getPluCode() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.getPluCode());
        }
        if (value.getKeyword() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.getKeyword());
        }
        // Primitive fields are overwritten unconditionally. This statement cannot update only some
        // of the columns.
        stmt.bindLong(10, value.getManageType());
        stmt.bindLong(11, value.getSaleType());
        if (value.getMeasureUnitId() == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindString(12, value.getMeasureUnitId());
        }
        if (value.getUnitName() == null) {
          stmt.bindNull(13);
        } else {
          stmt.bindString(13, value.getUnitName());
        }
        if (value.getUnitTransformVal() == null) {
          stmt.bindNull(14);
        } else {
          stmt.bindString(14, value.getUnitTransformVal());
        }
        if (value.getBrandId() == null) {
          stmt.bindNull(15);
        } else {
          stmt.bindString(15, value.getBrandId());
        }
        if (value.getBrandName() == null) {
          stmt.bindNull(16);
        } else {
          stmt.bindString(16, value.getBrandName());
        }
        if (value.getCategoryId() == null) {
          stmt.bindNull(17);
        } else {
          stmt.bindString(17, value.getCategoryId());
        }
        if (value.getCategoryName() == null) {
          stmt.bindNull(18);
        } else {
          stmt.bindString(18, value.getCategoryName());
        }
        if (value.getRefPurchasePrice() == null) {
          stmt.bindNull(19);
        } else {
          stmt.bindString(19, value.getRefPurchasePrice());
        }
        if (value.getReferenceSellPrice() == null) {
          stmt.bindNull(20);
        } else {
          stmt.bindString(20, value.getReferenceSellPrice());
        }
        if (value.getTradePrice() == null) {
          stmt.bindNull(21);
        } else {
          stmt.bindString(21, value.getTradePrice());
        }
        if (value.getDistributionPrice() == null) {
          stmt.bindNull(22);
        } else {
          stmt.bindString(22, value.getDistributionPrice());
        }
        if (value.getMemberPrice() == null) {
          stmt.bindNull(23);
        } else {
          stmt.bindString(23, value.getMemberPrice());
        }
        if (value.getSupplierId() == null) {
          stmt.bindNull(24);
        } else {
          stmt.bindString(24, value.getSupplierId());
        }
        if (value.getSupplierName() == null) {
          stmt.bindNull(25);
        } else {
          stmt.bindString(25, value.getSupplierName());
        }
        if (value.getOperatorName() == null) {
          stmt.bindNull(26);
        } else {
          stmt.bindString(26, value.getOperatorName());
        }
        if (value.getCreateTime() == null) {
          stmt.bindNull(27);
        } else {
          stmt.bindString(27, value.getCreateTime());
        }
        // The converter runs on every update even if the list did not change, and its output fully
        // replaces the stored text.
        final String _tmp = ListStringConverters.fromArrayList(value.getItemUrls());
        if (_tmp == null) {
          stmt.bindNull(28);
        } else {
          stmt.bindString(28, _tmp);
        }
        final String _tmp_1 = GoodsSkuBeanConverters.fromArrayList(value.getSkuList());
        if (_tmp_1 == null) {
          stmt.bindNull(29);
        } else {
          stmt.bindString(29, _tmp_1);
        }
        if (value.getFirstCategoryId() == null) {
          stmt.bindNull(30);
        } else {
          stmt.bindString(30, value.getFirstCategoryId());
        }
        if (value.getSecondCategoryId() == null) {
          stmt.bindNull(31);
        } else {
          stmt.bindString(31, value.getSecondCategoryId());
        }
        if (value.getThirdCategoryId() == null) {
          stmt.bindNull(32);
        } else {
          stmt.bindString(32, value.getThirdCategoryId());
        }
        if (value.getFourthCategoryId() == null) {
          stmt.bindNull(33);
        } else {
          stmt.bindString(33, value.getFourthCategoryId());
        }
        if (value.getSaleUnitId() == null) {
          stmt.bindNull(34);
        } else {
          stmt.bindString(34, value.getSaleUnitId());
        }
        stmt.bindLong(35, value.getSellTag());
        stmt.bindLong(36, value.getSupplyTag());
        stmt.bindLong(37, value.getSaleCheck());
        if (value.getOrigin() == null) {
          stmt.bindNull(38);
        } else {
          stmt.bindString(38, value.getOrigin());
        }
        // Bound as a double here too, so an update keeps the fractional part of matchRate, exactly
        // as the insert does.
        stmt.bindDouble(39, value.getMatchRate());
        stmt.bindLong(40, value.getOrder());
        stmt.bindLong(41, value.getFloatSellPrice());
        final String _tmp_2 = ItemTasteVOConverters.fromArrayList(value.getItemTasteVOList());
        if (_tmp_2 == null) {
          stmt.bindNull(42);
        } else {
          stmt.bindString(42, _tmp_2);
        }
        stmt.bindLong(43, value.getIncludeJiaLiao());
        stmt.bindLong(44, value.getIncludeKouWei());
        final String _tmp_3 = ItemComboGroupVOConverters.fromArrayList(value.getItemComboGroupVOList());
        if (_tmp_3 == null) {
          stmt.bindNull(45);
        } else {
          stmt.bindString(45, _tmp_3);
        }
        stmt.bindLong(46, value.getValidDay());
        if (value.getMaxPrice() == null) {
          stmt.bindNull(47);
        } else {
          stmt.bindString(47, value.getMaxPrice());
        }
        if (value.getMinPrice() == null) {
          stmt.bindNull(48);
        } else {
          stmt.bindString(48, value.getMinPrice());
        }
        // Position 49 is the WHERE key. It reads get_id again rather than reusing position 1, so
        // the two always agree. A bean with _id 0 matches only a row whose key is actually 0,
        // never a new row.
        stmt.bindLong(49, value.get_id());
      }
    };
    // The delete-all statement. As a SharedSQLiteStatement, one compiled DELETE is reused whenever
    // no other call is holding it.
    this.__preparedStmtOfDeleteAll = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // There is no WHERE clause, so every row in goodslist is removed. The table itself stays
        // and can be filled again by insertGoods.
        final String _query = "DELETE FROM goodslist";
        return _query;
      }
    };
  }

  /**
   * Writes every bean in one transaction through the INSERT OR REPLACE statement. If any bean
   * fails, say the third of three, the exception skips setTransactionSuccessful and endTransaction
   * rolls back the first two as well. An empty list just commits an empty transaction.
   */
  @Override
  public void insertGoods(final List<GoodsBean> beans) {
    // Runs before beginTransaction, so a call made from inside a suspending transaction fails at
    // once instead of starting a separate one.
    __db.assertNotSuspendingTransaction();
    // If the caller already has a transaction open on this thread, this one nests inside it, and
    // the outer transaction decides the final commit.
    __db.beginTransaction();
    try {
      // Binds and executes the insert once per bean in list order. If a later bean has the same
      // nonzero _id as an earlier one, it replaces that row within this same call, so the last one
      // wins.
      __insertionAdapterOfGoodsBean.insert(beans);
      // Reached only when every insert succeeded; it marks the work to be committed by
      // endTransaction.
      __db.setTransactionSuccessful();
    } finally {
      // Always runs. It commits if the transaction was marked successful and rolls back otherwise,
      // so no partly written list is ever left behind.
      __db.endTransaction();
    }
  }

  /**
   * Updates the one row whose _id equals the bean's, in its own transaction. A bean with no
   * matching row is a silent no-op. A null bean fails inside the binder when it calls get_id, and
   * the transaction is rolled back.
   */
  @Override
  public void updateGood(final GoodsBean goodsBean) {
    // Asserted before the transaction begins, as in every write here, so a misuse throws before
    // any database state changes.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // handle binds the bean, runs the UPDATE once and returns the number of changed rows, which
      // is 0 or 1 when _id is unique. The count is dropped here, so callers cannot tell a miss
      // from a hit.
      __updateAdapterOfGoodsBean.handle(goodsBean);
      __db.setTransactionSuccessful();
    } finally {
      // Commits the single update, or rolls it back if the UPDATE threw under OR ABORT.
      __db.endTransaction();
    }
  }

  /**
   * Updates each bean by its _id within one transaction. Beans without a matching row are skipped
   * silently, and a failure on any bean also undoes the updates already applied to earlier beans.
   */
  @Override
  public void updateGoods(final List<GoodsBean> beans) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // handleMultiple runs the same bound UPDATE for each bean in list order. If two beans carry
      // the same _id, the later bean's values are the ones that remain; an empty list updates
      // nothing.
      __updateAdapterOfGoodsBean.handleMultiple(beans);
      __db.setTransactionSuccessful();
    } finally {
      // The whole batch is committed or rolled back here, the same all-or-nothing rule as
      // insertGoods.
      __db.endTransaction();
    }
  }

  /**
   * Removes all rows in one transaction. Afterwards every list query returns an empty list and
   * getGoodsByItemId returns null until new goods are inserted.
   */
  @Override
  public void deleteAll() {
    // Checked before the shared statement is acquired, so a call that fails this check never holds
    // the statement.
    __db.assertNotSuspendingTransaction();
    // Borrows the shared DELETE. If another call is holding it at that moment, a separate
    // statement is compiled instead, so this call never waits on other callers.
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAll.acquire();
    __db.beginTransaction();
    try {
      // executeUpdateDelete returns the number of rows removed. The value is discarded, so callers
      // do not learn how many goods there were.
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      // The transaction ends before the statement is released. Both steps are in the finally
      // block, so they also run when the DELETE throws.
      __db.endTransaction();
      // Hands the shared statement back for the next deleteAll. If this call had to compile its
      // own statement because the shared one was busy, releasing it has no effect on the shared
      // one.
      __preparedStmtOfDeleteAll.release(_stmt);
    }
  }

  /**
   * Returns every row of goodslist as a new list of beans, largest createTime value first. An
   * empty table gives an empty list, never null. No transaction is opened, since a single SELECT
   * needs none.
   */
  @Override
  public List<GoodsBean> getGoodsList() {
    // No WHERE clause, so the full table comes back. SQLite treats NULL as smaller than any value,
    // so rows with a NULL createTime come last under DESC; rows with equal values have no defined
    // order among themselves.
    final String _sql = "SELECT * FROM goodslist ORDER BY createTime DESC";
    // Zero bind arguments. The query object is borrowed from Room's shared pool and goes back
    // through release in the finally block.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // Throws if this thread is inside a suspending transaction opened elsewhere, because a
    // blocking read from here would not run on that transaction's connection.
    __db.assertNotSuspendingTransaction();
    // maybeCopy false returns the live cursor rather than an in-memory copy, and the null
    // cancellation signal means the read cannot be cancelled partway through.
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Each column position is looked up by name once, before the loop, and reused for every row.
      // A name missing from the result set makes getColumnIndexOrThrow throw, which happens if the
      // table lacks a column this class expects.
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "_id");
      final int _cursorIndexOfItemId = CursorUtil.getColumnIndexOrThrow(_cursor, "itemId");
      final int _cursorIndexOfCode = CursorUtil.getColumnIndexOrThrow(_cursor, "code");
      final int _cursorIndexOfItemName = CursorUtil.getColumnIndexOrThrow(_cursor, "itemName");
      final int _cursorIndexOfSubTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "subTitle");
      final int _cursorIndexOfSpec = CursorUtil.getColumnIndexOrThrow(_cursor, "spec");
      final int _cursorIndexOfBarCode = CursorUtil.getColumnIndexOrThrow(_cursor, "barCode");
      final int _cursorIndexOfPluCode = CursorUtil.getColumnIndexOrThrow(_cursor, "pluCode");
      final int _cursorIndexOfKeyword = CursorUtil.getColumnIndexOrThrow(_cursor, "keyword");
      final int _cursorIndexOfManageType = CursorUtil.getColumnIndexOrThrow(_cursor, "manageType");
      final int _cursorIndexOfSaleType = CursorUtil.getColumnIndexOrThrow(_cursor, "saleType");
      final int _cursorIndexOfMeasureUnitId = CursorUtil.getColumnIndexOrThrow(_cursor, "measureUnitId");
      final int _cursorIndexOfUnitName = CursorUtil.getColumnIndexOrThrow(_cursor, "unitName");
      final int _cursorIndexOfUnitTransformVal = CursorUtil.getColumnIndexOrThrow(_cursor, "unitTransformVal");
      final int _cursorIndexOfBrandId = CursorUtil.getColumnIndexOrThrow(_cursor, "brandId");
      final int _cursorIndexOfBrandName = CursorUtil.getColumnIndexOrThrow(_cursor, "brandName");
      final int _cursorIndexOfCategoryId = CursorUtil.getColumnIndexOrThrow(_cursor, "categoryId");
      final int _cursorIndexOfCategoryName = CursorUtil.getColumnIndexOrThrow(_cursor, "categoryName");
      final int _cursorIndexOfRefPurchasePrice = CursorUtil.getColumnIndexOrThrow(_cursor, "refPurchasePrice");
      final int _cursorIndexOfReferenceSellPrice = CursorUtil.getColumnIndexOrThrow(_cursor, "referenceSellPrice");
      final int _cursorIndexOfTradePrice = CursorUtil.getColumnIndexOrThrow(_cursor, "tradePrice");
      final int _cursorIndexOfDistributionPrice = CursorUtil.getColumnIndexOrThrow(_cursor, "distributionPrice");
      final int _cursorIndexOfMemberPrice = CursorUtil.getColumnIndexOrThrow(_cursor, "memberPrice");
      final int _cursorIndexOfSupplierId = CursorUtil.getColumnIndexOrThrow(_cursor, "supplierId");
      final int _cursorIndexOfSupplierName = CursorUtil.getColumnIndexOrThrow(_cursor, "supplierName");
      final int _cursorIndexOfOperatorName = CursorUtil.getColumnIndexOrThrow(_cursor, "operatorName");
      // Position of the column this query sorts on; its value is read back below as an ordinary
      // nullable string.
      final int _cursorIndexOfCreateTime = CursorUtil.getColumnIndexOrThrow(_cursor, "createTime");
      final int _cursorIndexOfItemUrls = CursorUtil.getColumnIndexOrThrow(_cursor, "itemUrls");
      final int _cursorIndexOfSkuList = CursorUtil.getColumnIndexOrThrow(_cursor, "skuList");
      final int _cursorIndexOfFirstCategoryId = CursorUtil.getColumnIndexOrThrow(_cursor, "firstCategoryId");
      final int _cursorIndexOfSecondCategoryId = CursorUtil.getColumnIndexOrThrow(_cursor, "secondCategoryId");
      final int _cursorIndexOfThirdCategoryId = CursorUtil.getColumnIndexOrThrow(_cursor, "thirdCategoryId");
      final int _cursorIndexOfFourthCategoryId = CursorUtil.getColumnIndexOrThrow(_cursor, "fourthCategoryId");
      final int _cursorIndexOfSaleUnitId = CursorUtil.getColumnIndexOrThrow(_cursor, "saleUnitId");
      final int _cursorIndexOfSellTag = CursorUtil.getColumnIndexOrThrow(_cursor, "sellTag");
      final int _cursorIndexOfSupplyTag = CursorUtil.getColumnIndexOrThrow(_cursor, "supplyTag");
      final int _cursorIndexOfSaleCheck = CursorUtil.getColumnIndexOrThrow(_cursor, "saleCheck");
      final int _cursorIndexOfOrigin = CursorUtil.getColumnIndexOrThrow(_cursor, "origin");
      final int _cursorIndexOfMatchRate = CursorUtil.getColumnIndexOrThrow(_cursor, "matchRate");
      // Looked up by its plain name, because this is a result-set column name and not SQL text, so
      // the backquotes needed in a query are not used here.
      final int _cursorIndexOfOrder = CursorUtil.getColumnIndexOrThrow(_cursor, "order");
      final int _cursorIndexOfFloatSellPrice = CursorUtil.getColumnIndexOrThrow(_cursor, "floatSellPrice");
      final int _cursorIndexOfItemTasteVOList = CursorUtil.getColumnIndexOrThrow(_cursor, "itemTasteVOList");
      final int _cursorIndexOfIncludeJiaLiao = CursorUtil.getColumnIndexOrThrow(_cursor, "includeJiaLiao");
      final int _cursorIndexOfIncludeKouWei = CursorUtil.getColumnIndexOrThrow(_cursor, "includeKouWei");
      final int _cursorIndexOfItemComboGroupVOList = CursorUtil.getColumnIndexOrThrow(_cursor, "itemComboGroupVOList");
      final int _cursorIndexOfValidDay = CursorUtil.getColumnIndexOrThrow(_cursor, "validDay");
      final int _cursorIndexOfMaxPrice = CursorUtil.getColumnIndexOrThrow(_cursor, "maxPrice");
      final int _cursorIndexOfMinPrice = CursorUtil.getColumnIndexOrThrow(_cursor, "minPrice");
      // The list is sized from the row count up front, so adding N beans never grows the backing
      // array. For zero rows the loop below never runs and the empty list is returned.
      final List<GoodsBean> _result = new ArrayList<GoodsBean>(_cursor.getCount());
      // The cursor starts before the first row, so the first moveToNext lands on row one, and the
      // loop ends when moveToNext returns false after the last row.
      while(_cursor.moveToNext()) {
        final GoodsBean _item;
        // A fresh bean for every row, filled only through setters; no bean object is shared
        // between rows.
        _item = new GoodsBean();
        // The key read here is what updateGood and updateGoods later use in their WHERE clause, so
        // a bean sent back for updating must keep this value unchanged.
        _item.set_id(_cursor.getInt(_cursorIndexOfId));
        final String _tmpItemId;
        // Each nullable text column is checked with isNull first, so a SQL NULL arrives as a Java
        // null rather than relying on what getString returns for NULL.
        if (_cursor.isNull(_cursorIndexOfItemId)) {
          _tmpItemId = null;
        } else {
          _tmpItemId = _cursor.getString(_cursorIndexOfItemId);
        }
        _item.setItemId(_tmpItemId);
        final String _tmpCode;
        if (_cursor.isNull(_cursorIndexOfCode)) {
          _tmpCode = null;
        } else {
          _tmpCode = _cursor.getString(_cursorIndexOfCode);
        }
        _item.setCode(_tmpCode);
        final String _tmpItemName;
        if (_cursor.isNull(_cursorIndexOfItemName)) {
          _tmpItemName = null;
        } else {
          _tmpItemName = _cursor.getString(_cursorIndexOfItemName);
        }
        _item.setItemName(_tmpItemName);
        final String _tmpSubTitle;
        if (_cursor.isNull(_cursorIndexOfSubTitle)) {
          _tmpSubTitle = null;
        } else {
          _tmpSubTitle = _cursor.getString(_cursorIndexOfSubTitle);
        }
        _item.setSubTitle(_tmpSubTitle);
        final String _tmpSpec;
        if (_cursor.isNull(_cursorIndexOfSpec)) {
          _tmpSpec = null;
        } else {
          _tmpSpec = _cursor.getString(_cursorIndexOfSpec);
        }
        _item.setSpec(_tmpSpec);
        final String _tmpBarCode;
        if (_cursor.isNull(_cursorIndexOfBarCode)) {
          _tmpBarCode = null;
        } else {
          _tmpBarCode = _cursor.getString(_cursorIndexOfBarCode);
        }
        _item.setBarCode(_tmpBarCode);
        final String _tmpPluCode;
        if (_cursor.isNull(_cursorIndexOfPluCode)) {
          _tmpPluCode = null;
        } else {
          _tmpPluCode = _cursor.getString(_cursorIndexOfPluCode);
        }
        _item.setPluCode(_tmpPluCode);
        final String _tmpKeyword;
        if (_cursor.isNull(_cursorIndexOfKeyword)) {
          _tmpKeyword = null;
        } else {
          _tmpKeyword = _cursor.getString(_cursorIndexOfKeyword);
        }
        _item.setKeyword(_tmpKeyword);
        // manageType and saleType are read with getInt and no isNull check, matching the insert
        // side, which always binds them as numbers.
        _item.setManageType(_cursor.getInt(_cursorIndexOfManageType));
        _item.setSaleType(_cursor.getInt(_cursorIndexOfSaleType));
        final String _tmpMeasureUnitId;
        if (_cursor.isNull(_cursorIndexOfMeasureUnitId)) {
          _tmpMeasureUnitId = null;
        } else {
          _tmpMeasureUnitId = _cursor.getString(_cursorIndexOfMeasureUnitId);
        }
        _item.setMeasureUnitId(_tmpMeasureUnitId);
        final String _tmpUnitName;
        if (_cursor.isNull(_cursorIndexOfUnitName)) {
          _tmpUnitName = null;
        } else {
          _tmpUnitName = _cursor.getString(_cursorIndexOfUnitName);
        }
        _item.setUnitName(_tmpUnitName);
        final String _tmpUnitTransformVal;
        if (_cursor.isNull(_cursorIndexOfUnitTransformVal)) {
          _tmpUnitTransformVal = null;
        } else {
          _tmpUnitTransformVal = _cursor.getString(_cursorIndexOfUnitTransformVal);
        }
        _item.setUnitTransformVal(_tmpUnitTransformVal);
        final String _tmpBrandId;
        if (_cursor.isNull(_cursorIndexOfBrandId)) {
          _tmpBrandId = null;
        } else {
          _tmpBrandId = _cursor.getString(_cursorIndexOfBrandId);
        }
        _item.setBrandId(_tmpBrandId);
        final String _tmpBrandName;
        if (_cursor.isNull(_cursorIndexOfBrandName)) {
          _tmpBrandName = null;
        } else {
          _tmpBrandName = _cursor.getString(_cursorIndexOfBrandName);
        }
        _item.setBrandName(_tmpBrandName);
        final String _tmpCategoryId;
        if (_cursor.isNull(_cursorIndexOfCategoryId)) {
          _tmpCategoryId = null;
        } else {
          _tmpCategoryId = _cursor.getString(_cursorIndexOfCategoryId);
        }
        _item.setCategoryId(_tmpCategoryId);
        final String _tmpCategoryName;
        if (_cursor.isNull(_cursorIndexOfCategoryName)) {
          _tmpCategoryName = null;
        } else {
          _tmpCategoryName = _cursor.getString(_cursorIndexOfCategoryName);
        }
        _item.setCategoryName(_tmpCategoryName);
        final String _tmpRefPurchasePrice;
        if (_cursor.isNull(_cursorIndexOfRefPurchasePrice)) {
          _tmpRefPurchasePrice = null;
        } else {
          _tmpRefPurchasePrice = _cursor.getString(_cursorIndexOfRefPurchasePrice);
        }
        _item.setRefPurchasePrice(_tmpRefPurchasePrice);
        final String _tmpReferenceSellPrice;
        if (_cursor.isNull(_cursorIndexOfReferenceSellPrice)) {
          _tmpReferenceSellPrice = null;
        } else {
          _tmpReferenceSellPrice = _cursor.getString(_cursorIndexOfReferenceSellPrice);
        }
        _item.setReferenceSellPrice(_tmpReferenceSellPrice);
        final String _tmpTradePrice;
        if (_cursor.isNull(_cursorIndexOfTradePrice)) {
          _tmpTradePrice = null;
        } else {
          _tmpTradePrice = _cursor.getString(_cursorIndexOfTradePrice);
        }
        _item.setTradePrice(_tmpTradePrice);
        final String _tmpDistributionPrice;
        if (_cursor.isNull(_cursorIndexOfDistributionPrice)) {
          _tmpDistributionPrice = null;
        } else {
          _tmpDistributionPrice = _cursor.getString(_cursorIndexOfDistributionPrice);
        }
        _item.setDistributionPrice(_tmpDistributionPrice);
        final String _tmpMemberPrice;
        if (_cursor.isNull(_cursorIndexOfMemberPrice)) {
          _tmpMemberPrice = null;
        } else {
          _tmpMemberPrice = _cursor.getString(_cursorIndexOfMemberPrice);
        }
        _item.setMemberPrice(_tmpMemberPrice);
        final String _tmpSupplierId;
        if (_cursor.isNull(_cursorIndexOfSupplierId)) {
          _tmpSupplierId = null;
        } else {
          _tmpSupplierId = _cursor.getString(_cursorIndexOfSupplierId);
        }
        _item.setSupplierId(_tmpSupplierId);
        final String _tmpSupplierName;
        if (_cursor.isNull(_cursorIndexOfSupplierName)) {
          _tmpSupplierName = null;
        } else {
          _tmpSupplierName = _cursor.getString(_cursorIndexOfSupplierName);
        }
        _item.setSupplierName(_tmpSupplierName);
        final String _tmpOperatorName;
        if (_cursor.isNull(_cursorIndexOfOperatorName)) {
          _tmpOperatorName = null;
        } else {
          _tmpOperatorName = _cursor.getString(_cursorIndexOfOperatorName);
        }
        _item.setOperatorName(_tmpOperatorName);
        final String _tmpCreateTime;
        if (_cursor.isNull(_cursorIndexOfCreateTime)) {
          _tmpCreateTime = null;
        } else {
          _tmpCreateTime = _cursor.getString(_cursorIndexOfCreateTime);
        }
        // createTime comes back as the exact text that was stored; this class does no date
        // parsing.
        _item.setCreateTime(_tmpCreateTime);
        final String _tmp;
        if (_cursor.isNull(_cursorIndexOfItemUrls)) {
          _tmp = null;
        } else {
          _tmp = _cursor.getString(_cursorIndexOfItemUrls);
        }
        // The raw column text, possibly null, goes straight to the converter, which alone decides
        // how null or malformed text becomes the itemUrls value.
        _item.setItemUrls(ListStringConverters.fromString(_tmp));
        final String _tmp_1;
        if (_cursor.isNull(_cursorIndexOfSkuList)) {
          _tmp_1 = null;
        } else {
          _tmp_1 = _cursor.getString(_cursorIndexOfSkuList);
        }
        // skuList is rebuilt by GoodsSkuBeanConverters.fromString. Any exception it throws for one
        // row escapes this method, the finally block still closes the cursor, and no list is
        // returned.
        _item.setSkuList(GoodsSkuBeanConverters.fromString(_tmp_1));
        final String _tmpFirstCategoryId;
        if (_cursor.isNull(_cursorIndexOfFirstCategoryId)) {
          _tmpFirstCategoryId = null;
        } else {
          _tmpFirstCategoryId = _cursor.getString(_cursorIndexOfFirstCategoryId);
        }
        _item.setFirstCategoryId(_tmpFirstCategoryId);
        final String _tmpSecondCategoryId;
        if (_cursor.isNull(_cursorIndexOfSecondCategoryId)) {
          _tmpSecondCategoryId = null;
        } else {
          _tmpSecondCategoryId = _cursor.getString(_cursorIndexOfSecondCategoryId);
        }
        _item.setSecondCategoryId(_tmpSecondCategoryId);
        final String _tmpThirdCategoryId;
        if (_cursor.isNull(_cursorIndexOfThirdCategoryId)) {
          _tmpThirdCategoryId = null;
        } else {
          _tmpThirdCategoryId = _cursor.getString(_cursorIndexOfThirdCategoryId);
        }
        _item.setThirdCategoryId(_tmpThirdCategoryId);
        final String _tmpFourthCategoryId;
        if (_cursor.isNull(_cursorIndexOfFourthCategoryId)) {
          _tmpFourthCategoryId = null;
        } else {
          _tmpFourthCategoryId = _cursor.getString(_cursorIndexOfFourthCategoryId);
        }
        _item.setFourthCategoryId(_tmpFourthCategoryId);
        final String _tmpSaleUnitId;
        if (_cursor.isNull(_cursorIndexOfSaleUnitId)) {
          _tmpSaleUnitId = null;
        } else {
          _tmpSaleUnitId = _cursor.getString(_cursorIndexOfSaleUnitId);
        }
        _item.setSaleUnitId(_tmpSaleUnitId);
        // The three primitive flag columns are read in the same order in which they were bound at
        // positions 35 to 37.
        _item.setSellTag(_cursor.getInt(_cursorIndexOfSellTag));
        _item.setSupplyTag(_cursor.getInt(_cursorIndexOfSupplyTag));
        _item.setSaleCheck(_cursor.getInt(_cursorIndexOfSaleCheck));
        final String _tmpOrigin;
        if (_cursor.isNull(_cursorIndexOfOrigin)) {
          _tmpOrigin = null;
        } else {
          _tmpOrigin = _cursor.getString(_cursorIndexOfOrigin);
        }
        _item.setOrigin(_tmpOrigin);
        // getDouble mirrors the bindDouble on the write side, so a stored 0.75 comes back as 0.75.
        _item.setMatchRate(_cursor.getDouble(_cursorIndexOfMatchRate));
        _item.setOrder(_cursor.getInt(_cursorIndexOfOrder));
        // floatSellPrice is read with getInt, mirroring the integral bind on the write side.
        _item.setFloatSellPrice(_cursor.getInt(_cursorIndexOfFloatSellPrice));
        final String _tmp_2;
        if (_cursor.isNull(_cursorIndexOfItemTasteVOList)) {
          _tmp_2 = null;
        } else {
          _tmp_2 = _cursor.getString(_cursorIndexOfItemTasteVOList);
        }
        // The taste list is parsed from its column text with the same converter class that
        // produced it on insert or update.
        _item.setItemTasteVOList(ItemTasteVOConverters.fromString(_tmp_2));
        _item.setIncludeJiaLiao(_cursor.getInt(_cursorIndexOfIncludeJiaLiao));
        _item.setIncludeKouWei(_cursor.getInt(_cursorIndexOfIncludeKouWei));
        final String _tmp_3;
        if (_cursor.isNull(_cursorIndexOfItemComboGroupVOList)) {
          _tmp_3 = null;
        } else {
          _tmp_3 = _cursor.getString(_cursorIndexOfItemComboGroupVOList);
        }
        // Combo groups are rebuilt last among the four converted fields, just as they are bound
        // last among them.
        _item.setItemComboGroupVOList(ItemComboGroupVOConverters.fromString(_tmp_3));
        _item.setValidDay(_cursor.getInt(_cursorIndexOfValidDay));
        final String _tmpMaxPrice;
        if (_cursor.isNull(_cursorIndexOfMaxPrice)) {
          _tmpMaxPrice = null;
        } else {
          _tmpMaxPrice = _cursor.getString(_cursorIndexOfMaxPrice);
        }
        _item.setMaxPrice(_tmpMaxPrice);
        final String _tmpMinPrice;
        if (_cursor.isNull(_cursorIndexOfMinPrice)) {
          _tmpMinPrice = null;
        } else {
          _tmpMinPrice = _cursor.getString(_cursorIndexOfMinPrice);
        }
        _item.setMinPrice(_tmpMinPrice);
        // The bean is added only after every column has been copied, so the list never holds a
        // half-filled bean.
        _result.add(_item);
      }
      // The list belongs to the caller. Nothing in this class keeps a reference to it or to the
      // beans inside it.
      return _result;
    } finally {
      // Runs whether the loop finishes or throws, so the cursor is always closed and its memory
      // freed.
      _cursor.close();
      // Returns the query object to Room's pool, where later acquire calls can reuse it, so it
      // must not be touched after this point.
      _statement.release();
    }
  }

  /**
   * Returns the rows whose firstCategoryId equals the argument, largest createTime first. A null
   * argument binds SQL NULL, and because NULL = NULL is never true in SQL, it yields an empty list
   * rather than the rows that have no first-level id.
   */
  @Override
  public List<GoodsBean> getFirstCategoryGoodsList(final String firstCategoryId) {
    // The filter is an exact equality on a bound string. Under SQLite's default BINARY collation,
    // and unless the column was declared with another collation, 'A1' does not match 'a1'.
    final String _sql = "SELECT * FROM goodslist WHERE firstCategoryId=? ORDER BY createTime DESC";
    // One placeholder, so the pooled query is acquired for exactly one argument.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    // SQLite bind positions start at 1, so the only argument goes to position 1.
    int _argIndex = 1;
    // bindString rejects null, so the null case goes to bindNull, which produces the empty-result
    // behaviour described above.
    if (firstCategoryId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, firstCategoryId);
    }
    // Checked only after binding, but still before any cursor is opened, so a misuse leaves
    // nothing to close except the borrowed query.
    __db.assertNotSuspendingTransaction();
    // Executes with the single bound id. Only rows matching it are read, so the cost depends on
    // the size of the category, plus whatever lookup SQLite needs to find those rows.
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // The same column lookups as getGoodsList; since SELECT * returns every column, all 48 are
      // mapped even though only the filter column narrows the rows.
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "_id");
      final int _cursorIndexOfItemId = CursorUtil.getColumnIndexOrThrow(_cursor, "itemId");
      final int _cursorIndexOfCode = CursorUtil.getColumnIndexOrThrow(_cursor, "code");
      final int _cursorIndexOfItemName = CursorUtil.getColumnIndexOrThrow(_cursor, "itemName");
      final int _cursorIndexOfSubTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "subTitle");
      final int _cursorIndexOfSpec = CursorUtil.getColumnIndexOrThrow(_cursor, "spec");
      final int _cursorIndexOfBarCode = CursorUtil.getColumnIndexOrThrow(_cursor, "barCode");
      final int _cursorIndexOfPluCode = CursorUtil.getColumnIndexOrThrow(_cursor, "pluCode");
      final int _cursorIndexOfKeyword = CursorUtil.getColumnIndexOrThrow(_cursor, "keyword");
      final int _cursorIndexOfManageType = CursorUtil.getColumnIndexOrThrow(_cursor, "manageType");
      final int _cursorIndexOfSaleType = CursorUtil.getColumnIndexOrThrow(_cursor, "saleType");
      final int _cursorIndexOfMeasureUnitId = CursorUtil.getColumnIndexOrThrow(_cursor, "measureUnitId");
      final int _cursorIndexOfUnitName = CursorUtil.getColumnIndexOrThrow(_cursor, "unitName");
      final int _cursorIndexOfUnitTransformVal = CursorUtil.getColumnIndexOrThrow(_cursor, "unitTransformVal");
      final int _cursorIndexOfBrandId = CursorUtil.getColumnIndexOrThrow(_cursor, "brandId");
      final int _cursorIndexOfBrandName = CursorUtil.getColumnIndexOrThrow(_cursor, "brandName");
      final int _cursorIndexOfCategoryId = CursorUtil.getColumnIndexOrThrow(_cursor, "categoryId");
      final int _cursorIndexOfCategoryName = CursorUtil.getColumnIndexOrThrow(_cursor, "categoryName");
      final int _cursorIndexOfRefPurchasePrice = CursorUtil.getColumnIndexOrThrow(_cursor, "refPurchasePrice");
      final int _cursorIndexOfReferenceSellPrice = CursorUtil.getColumnIndexOrThrow(_cursor, "referenceSellPrice");
      final int _cursorIndexOfTradePrice = CursorUtil.getColumnIndexOrThrow(_cursor, "tradePrice");
      final int _cursorIndexOfDistributionPrice = CursorUtil.getColumnIndexOrThrow(_cursor, "distributionPrice");
      final int _cursorIndexOfMemberPrice = CursorUtil.getColumnIndexOrThrow(_cursor, "memberPrice");
      final int _cursorIndexOfSupplierId = CursorUtil.getColumnIndexOrThrow(_cursor, "supplierId");
      final int _cursorIndexOfSupplierName = CursorUtil.getColumnIndexOrThrow(_cursor, "supplierName");
      final int _cursorIndexOfOperatorName = CursorUtil.getColumnIndexOrThrow(_cursor, "operatorName");
      final int _cursorIndexOfCreateTime = CursorUtil.getColumnIndexOrThrow(_cursor, "createTime");
      final int _cursorIndexOfItemUrls = CursorUtil.getColumnIndexOrThrow(_cursor, "itemUrls");
      final int _cursorIndexOfSkuList = CursorUtil.getColumnIndexOrThrow(_cursor, "skuList");
      // The filter column is still read back for each row, even though every returned row holds
      // the same value as the argument.
      final int _cursorIndexOfFirstCategoryId = CursorUtil.getColumnIndexOrThrow(_cursor, "firstCategoryId");
      final int _cursorIndexOfSecondCategoryId = CursorUtil.getColumnIndexOrThrow(_cursor, "secondCategoryId");
      final int _cursorIndexOfThirdCategoryId = CursorUtil.getColumnIndexOrThrow(_cursor, "thirdCategoryId");
      final int _cursorIndexOfFourthCategoryId = CursorUtil.getColumnIndexOrThrow(_cursor, "fourthCategoryId");
      final int _cursorIndexOfSaleUnitId = CursorUtil.getColumnIndexOrThrow(_cursor, "saleUnitId");
      final int _cursorIndexOfSellTag = CursorUtil.getColumnIndexOrThrow(_cursor, "sellTag");
      final int _cursorIndexOfSupplyTag = CursorUtil.getColumnIndexOrThrow(_cursor, "supplyTag");
      final int _cursorIndexOfSaleCheck = CursorUtil.getColumnIndexOrThrow(_cursor, "saleCheck");
      final int _cursorIndexOfOrigin = CursorUtil.getColumnIndexOrThrow(_cursor, "origin");
      final int _cursorIndexOfMatchRate = CursorUtil.getColumnIndexOrThrow(_cursor, "matchRate");
      final int _cursorIndexOfOrder = CursorUtil.getColumnIndexOrThrow(_cursor, "order");
      final int _cursorIndexOfFloatSellPrice = CursorUtil.getColumnIndexOrThrow(_cursor, "floatSellPrice");
      final int _cursorIndexOfItemTasteVOList = CursorUtil.getColumnIndexOrThrow(_cursor, "itemTasteVOList");
      final int _cursorIndexOfIncludeJiaLiao = CursorUtil.getColumnIndexOrThrow(_cursor, "includeJiaLiao");
      final int _cursorIndexOfIncludeKouWei = CursorUtil.getColumnIndexOrThrow(_cursor, "includeKouWei");
      final int _cursorIndexOfItemComboGroupVOList = CursorUtil.getColumnIndexOrThrow(_cursor, "itemComboGroupVOList");
      final int _cursorIndexOfValidDay = CursorUtil.getColumnIndexOrThrow(_cursor, "validDay");
      final int _cursorIndexOfMaxPrice = CursorUtil.getColumnIndexOrThrow(_cursor, "maxPrice");
      final int _cursorIndexOfMinPrice = CursorUtil.getColumnIndexOrThrow(_cursor, "minPrice");
      // The list is presized to the number of rows in this category; an unknown id gives a count
      // of 0 and an empty list.
      final List<GoodsBean> _result = new ArrayList<GoodsBean>(_cursor.getCount());
      // Rows arrive already sorted by the query, and the loop keeps that order when adding them to
      // the list.
      while(_cursor.moveToNext()) {
        final GoodsBean _item;
        _item = new GoodsBean();
        // Each returned bean keeps its real key, so it can be passed to updateGood as it is.
        _item.set_id(_cursor.getInt(_cursorIndexOfId));
        final String _tmpItemId;
        if (_cursor.isNull(_cursorIndexOfItemId)) {
          _tmpItemId = null;
        } else {
          _tmpItemId = _cursor.getString(_cursorIndexOfItemId);
        }
        _item.setItemId(_tmpItemId);
        final String _tmpCode;
        if (_cursor.isNull(_cursorIndexOfCode)) {
          _tmpCode = null;
        } else {
          _tmpCode = _cursor.getString(_cursorIndexOfCode);
        }
        _item.setCode(_tmpCode);
        final String _tmpItemName;
        if (_cursor.isNull(_cursorIndexOfItemName)) {
          _tmpItemName = null;
        } else {
          _tmpItemName = _cursor.getString(_cursorIndexOfItemName);
        }
        _item.setItemName(_tmpItemName);
        final String _tmpSubTitle;
        if (_cursor.isNull(_cursorIndexOfSubTitle)) {
          _tmpSubTitle = null;
        } else {
          _tmpSubTitle = _cursor.getString(_cursorIndexOfSubTitle);
        }
        _item.setSubTitle(_tmpSubTitle);
        final String _tmpSpec;
        if (_cursor.isNull(_cursorIndexOfSpec)) {
          _tmpSpec = null;
        } else {
          _tmpSpec = _cursor.getString(_cursorIndexOfSpec);
        }
        _item.setSpec(_tmpSpec);
        final String _tmpBarCode;
        if (_cursor.isNull(_cursorIndexOfBarCode)) {
          _tmpBarCode = null;
        } else {
          _tmpBarCode = _cursor.getString(_cursorIndexOfBarCode);
        }
        _item.setBarCode(_tmpBarCode);
        final String _tmpPluCode;
        if (_cursor.isNull(_cursorIndexOfPluCode)) {
          _tmpPluCode = null;
        } else {
          _tmpPluCode = _cursor.getString(_cursorIndexOfPluCode);
        }
        _item.setPluCode(_tmpPluCode);
        final String _tmpKeyword;
        if (_cursor.isNull(_cursorIndexOfKeyword)) {
          _tmpKeyword = null;
        } else {
          _tmpKeyword = _cursor.getString(_cursorIndexOfKeyword);
        }
        _item.setKeyword(_tmpKeyword);
        _item.setManageType(_cursor.getInt(_cursorIndexOfManageType));
        _item.setSaleType(_cursor.getInt(_cursorIndexOfSaleType));
        final String _tmpMeasureUnitId;
        if (_cursor.isNull(_cursorIndexOfMeasureUnitId)) {
          _tmpMeasureUnitId = null;
        } else {
          _tmpMeasureUnitId = _cursor.getString(_cursorIndexOfMeasureUnitId);
        }
        _item.setMeasureUnitId(_tmpMeasureUnitId);
        final String _tmpUnitName;
        if (_cursor.isNull(_cursorIndexOfUnitName)) {
          _tmpUnitName = null;
        } else {
          _tmpUnitName = _cursor.getString(_cursorIndexOfUnitName);
        }
        _item.setUnitName(_tmpUnitName);
        final String _tmpUnitTransformVal;
        if (_cursor.isNull(_cursorIndexOfUnitTransformVal)) {
          _tmpUnitTransformVal = null;
        } else {
          _tmpUnitTransformVal = _cursor.getString(_cursorIndexOfUnitTransformVal);
        }
        _item.setUnitTransformVal(_tmpUnitTransformVal);
        final String _tmpBrandId;
        if (_cursor.isNull(_cursorIndexOfBrandId)) {
          _tmpBrandId = null;
        } else {
          _tmpBrandId = _cursor.getString(_cursorIndexOfBrandId);
        }
        _item.setBrandId(_tmpBrandId);
        final String _tmpBrandName;
        if (_cursor.isNull(_cursorIndexOfBrandName)) {
          _tmpBrandName = null;
        } else {
          _tmpBrandName = _cursor.getString(_cursorIndexOfBrandName);
        }
        _item.setBrandName(_tmpBrandName);
        final String _tmpCategoryId;
        if (_cursor.isNull(_cursorIndexOfCategoryId)) {
          _tmpCategoryId = null;
        } else {
          _tmpCategoryId = _cursor.getString(_cursorIndexOfCategoryId);
        }
        _item.setCategoryId(_tmpCategoryId);
        final String _tmpCategoryName;
        if (_cursor.isNull(_cursorIndexOfCategoryName)) {
          _tmpCategoryName = null;
        } else {
          _tmpCategoryName = _cursor.getString(_cursorIndexOfCategoryName);
        }
        _item.setCategoryName(_tmpCategoryName);
        final String _tmpRefPurchasePrice;
        if (_cursor.isNull(_cursorIndexOfRefPurchasePrice)) {
          _tmpRefPurchasePrice = null;
        } else {
          _tmpRefPurchasePrice = _cursor.getString(_cursorIndexOfRefPurchasePrice);
        }
        _item.setRefPurchasePrice(_tmpRefPurchasePrice);
        final String _tmpReferenceSellPrice;
        if (_cursor.isNull(_cursorIndexOfReferenceSellPrice)) {
          _tmpReferenceSellPrice = null;
        } else {
          _tmpReferenceSellPrice = _cursor.getString(_cursorIndexOfReferenceSellPrice);
        }
        _item.setReferenceSellPrice(_tmpReferenceSellPrice);
        final String _tmpTradePrice;
        if (_cursor.isNull(_cursorIndexOfTradePrice)) {
          _tmpTradePrice = null;
        } else {
          _tmpTradePrice = _cursor.getString(_cursorIndexOfTradePrice);
        }
        _item.setTradePrice(_tmpTradePrice);
        final String _tmpDistributionPrice;
        if (_cursor.isNull(_cursorIndexOfDistributionPrice)) {
          _tmpDistributionPrice = null;
        } else {
          _tmpDistributionPrice = _cursor.getString(_cursorIndexOfDistributionPrice);
        }
        _item.setDistributionPrice(_tmpDistributionPrice);
        final String _tmpMemberPrice;
        if (_cursor.isNull(_cursorIndexOfMemberPrice)) {
          _tmpMemberPrice = null;
        } else {
          _tmpMemberPrice = _cursor.getString(_cursorIndexOfMemberPrice);
        }
        _item.setMemberPrice(_tmpMemberPrice);
        final String _tmpSupplierId;
        if (_cursor.isNull(_cursorIndexOfSupplierId)) {
          _tmpSupplierId = null;
        } else {
          _tmpSupplierId = _cursor.getString(_cursorIndexOfSupplierId);
        }
        _item.setSupplierId(_tmpSupplierId);
        final String _tmpSupplierName;
        if (_cursor.isNull(_cursorIndexOfSupplierName)) {
          _tmpSupplierName = null;
        } else {
          _tmpSupplierName = _cursor.getString(_cursorIndexOfSupplierName);
        }
        _item.setSupplierName(_tmpSupplierName);
        final String _tmpOperatorName;
        if (_cursor.isNull(_cursorIndexOfOperatorName)) {
          _tmpOperatorName = null;
        } else {
          _tmpOperatorName = _cursor.getString(_cursorIndexOfOperatorName);
        }
        _item.setOperatorName(_tmpOperatorName);
        final String _tmpCreateTime;
        if (_cursor.isNull(_cursorIndexOfCreateTime)) {
          _tmpCreateTime = null;
        } else {
          _tmpCreateTime = _cursor.getString(_cursorIndexOfCreateTime);
        }
        _item.setCreateTime(_tmpCreateTime);
        final String _tmp;
        if (_cursor.isNull(_cursorIndexOfItemUrls)) {
          _tmp = null;
        } else {
          _tmp = _cursor.getString(_cursorIndexOfItemUrls);
        }
        // The converted fields are decoded row by row, so a large category runs the four
        // converters once per row.
        _item.setItemUrls(ListStringConverters.fromString(_tmp));
        final String _tmp_1;
        if (_cursor.isNull(_cursorIndexOfSkuList)) {
          _tmp_1 = null;
        } else {
          _tmp_1 = _cursor.getString(_cursorIndexOfSkuList);
        }
        _item.setSkuList(GoodsSkuBeanConverters.fromString(_tmp_1));
        final String _tmpFirstCategoryId;
        if (_cursor.isNull(_cursorIndexOfFirstCategoryId)) {
          _tmpFirstCategoryId = null;
        } else {
          _tmpFirstCategoryId = _cursor.getString(_cursorIndexOfFirstCategoryId);
        }
        // Always equals the argument for rows returned by this query, since the WHERE clause
        // matched on it.
        _item.setFirstCategoryId(_tmpFirstCategoryId);
        final String _tmpSecondCategoryId;
        if (_cursor.isNull(_cursorIndexOfSecondCategoryId)) {
          _tmpSecondCategoryId = null;
        } else {
          _tmpSecondCategoryId = _cursor.getString(_cursorIndexOfSecondCategoryId);
        }
        _item.setSecondCategoryId(_tmpSecondCategoryId);
        final String _tmpThirdCategoryId;
        if (_cursor.isNull(_cursorIndexOfThirdCategoryId)) {
          _tmpThirdCategoryId = null;
        } else {
          _tmpThirdCategoryId = _cursor.getString(_cursorIndexOfThirdCategoryId);
        }
        _item.setThirdCategoryId(_tmpThirdCategoryId);
        final String _tmpFourthCategoryId;
        if (_cursor.isNull(_cursorIndexOfFourthCategoryId)) {
          _tmpFourthCategoryId = null;
        } else {
          _tmpFourthCategoryId = _cursor.getString(_cursorIndexOfFourthCategoryId);
        }
        _item.setFourthCategoryId(_tmpFourthCategoryId);
        final String _tmpSaleUnitId;
        if (_cursor.isNull(_cursorIndexOfSaleUnitId)) {
          _tmpSaleUnitId = null;
        } else {
          _tmpSaleUnitId = _cursor.getString(_cursorIndexOfSaleUnitId);
        }
        _item.setSaleUnitId(_tmpSaleUnitId);
        _item.setSellTag(_cursor.getInt(_cursorIndexOfSellTag));
        _item.setSupplyTag(_cursor.getInt(_cursorIndexOfSupplyTag));
        _item.setSaleCheck(_cursor.getInt(_cursorIndexOfSaleCheck));
        final String _tmpOrigin;
        if (_cursor.isNull(_cursorIndexOfOrigin)) {
          _tmpOrigin = null;
        } else {
          _tmpOrigin = _cursor.getString(_cursorIndexOfOrigin);
        }
        _item.setOrigin(_tmpOrigin);
        // The double and integer columns are read without null checks, so the bean's numeric
        // fields are always set from the row.
        _item.setMatchRate(_cursor.getDouble(_cursorIndexOfMatchRate));
        _item.setOrder(_cursor.getInt(_cursorIndexOfOrder));
        _item.setFloatSellPrice(_cursor.getInt(_cursorIndexOfFloatSellPrice));
        final String _tmp_2;
        if (_cursor.isNull(_cursorIndexOfItemTasteVOList)) {
          _tmp_2 = null;
        } else {
          _tmp_2 = _cursor.getString(_cursorIndexOfItemTasteVOList);
        }
        _item.setItemTasteVOList(ItemTasteVOConverters.fromString(_tmp_2));
        _item.setIncludeJiaLiao(_cursor.getInt(_cursorIndexOfIncludeJiaLiao));
        _item.setIncludeKouWei(_cursor.getInt(_cursorIndexOfIncludeKouWei));
        final String _tmp_3;
        if (_cursor.isNull(_cursorIndexOfItemComboGroupVOList)) {
          _tmp_3 = null;
        } else {
          _tmp_3 = _cursor.getString(_cursorIndexOfItemComboGroupVOList);
        }
        // Combo groups are decoded for every returned row, even when the caller only needs the
        // list of items.
        _item.setItemComboGroupVOList(ItemComboGroupVOConverters.fromString(_tmp_3));
        _item.setValidDay(_cursor.getInt(_cursorIndexOfValidDay));
        final String _tmpMaxPrice;
        if (_cursor.isNull(_cursorIndexOfMaxPrice)) {
          _tmpMaxPrice = null;
        } else {
          _tmpMaxPrice = _cursor.getString(_cursorIndexOfMaxPrice);
        }
        _item.setMaxPrice(_tmpMaxPrice);
        final String _tmpMinPrice;
        if (_cursor.isNull(_cursorIndexOfMinPrice)) {
          _tmpMinPrice = null;
        } else {
          _tmpMinPrice = _cursor.getString(_cursorIndexOfMinPrice);
        }
        _item.setMinPrice(_tmpMinPrice);
        // Rows are appended in the order the query sorted them, so the caller sees the newest
        // createTime first.
        _result.add(_item);
      }
      // Returns a new list even when it is empty; callers do not need a null check.
      return _result;
    } finally {
      // The cursor is closed on every path, including a converter exception in the loop.
      _cursor.close();
      // The query goes back to the pool with its binding, and the next acquire rebinds it.
      _statement.release();
    }
  }

  /**
   * Same filter as getFirstCategoryGoodsList, but sorted by the integer order column, largest
   * first: stored orders 2, 9 and 5 come back as 9, 5, 2. Rows with equal order values have no
   * defined order relative to each other.
   */
  @Override
  public List<GoodsBean> getFirstCategoryGoodsListByOrder(final String firstCategoryId) {
    // order is wrapped in backquotes because ORDER is an SQL keyword. Without them, the parser
    // would read ORDER BY order as a syntax error.
    final String _sql = "SELECT * FROM goodslist WHERE firstCategoryId=? ORDER BY `order` DESC";
    // One argument slot for the first-level id; the sort column needs no binding, since it is
    // fixed in the SQL.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // A null id again matches nothing, so no ordering takes place and the result is empty.
    if (firstCategoryId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, firstCategoryId);
    }
    // Enforces the same rule as the unordered variant: no calls from inside a suspending
    // transaction.
    __db.assertNotSuspendingTransaction();
    // Executes the sorted query. Sorting is done entirely by SQLite before the rows reach this
    // method.
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // The column mapping is identical to every other reader here, so a schema change must be
      // applied to each method separately.
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "_id");
      final int _cursorIndexOfItemId = CursorUtil.getColumnIndexOrThrow(_cursor, "itemId");
      final int _cursorIndexOfCode = CursorUtil.getColumnIndexOrThrow(_cursor, "code");
      final int _cursorIndexOfItemName = CursorUtil.getColumnIndexOrThrow(_cursor, "itemName");
      final int _cursorIndexOfSubTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "subTitle");
      final int _cursorIndexOfSpec = CursorUtil.getColumnIndexOrThrow(_cursor, "spec");
      final int _cursorIndexOfBarCode = CursorUtil.getColumnIndexOrThrow(_cursor, "barCode");
      final int _cursorIndexOfPluCode = CursorUtil.getColumnIndexOrThrow(_cursor, "pluCode");
      final int _cursorIndexOfKeyword = CursorUtil.getColumnIndexOrThrow(_cursor, "keyword");
      final int _cursorIndexOfManageType = CursorUtil.getColumnIndexOrThrow(_cursor, "manageType");
      final int _cursorIndexOfSaleType = CursorUtil.getColumnIndexOrThrow(_cursor, "saleType");
      final int _cursorIndexOfMeasureUnitId = CursorUtil.getColumnIndexOrThrow(_cursor, "measureUnitId");
      final int _cursorIndexOfUnitName = CursorUtil.getColumnIndexOrThrow(_cursor, "unitName");
      final int _cursorIndexOfUnitTransformVal = CursorUtil.getColumnIndexOrThrow(_cursor, "unitTransformVal");
      final int _cursorIndexOfBrandId = CursorUtil.getColumnIndexOrThrow(_cursor, "brandId");
      final int _cursorIndexOfBrandName = CursorUtil.getColumnIndexOrThrow(_cursor, "brandName");
      final int _cursorIndexOfCategoryId = CursorUtil.getColumnIndexOrThrow(_cursor, "categoryId");
      final int _cursorIndexOfCategoryName = CursorUtil.getColumnIndexOrThrow(_cursor, "categoryName");
      final int _cursorIndexOfRefPurchasePrice = CursorUtil.getColumnIndexOrThrow(_cursor, "refPurchasePrice");
      final int _cursorIndexOfReferenceSellPrice = CursorUtil.getColumnIndexOrThrow(_cursor, "referenceSellPrice");
      final int _cursorIndexOfTradePrice = CursorUtil.getColumnIndexOrThrow(_cursor, "tradePrice");
      final int _cursorIndexOfDistributionPrice = CursorUtil.getColumnIndexOrThrow(_cursor, "distributionPrice");
      final int _cursorIndexOfMemberPrice = CursorUtil.getColumnIndexOrThrow(_cursor, "memberPrice");
      final int _cursorIndexOfSupplierId = CursorUtil.getColumnIndexOrThrow(_cursor, "supplierId");
      final int _cursorIndexOfSupplierName = CursorUtil.getColumnIndexOrThrow(_cursor, "supplierName");
      final int _cursorIndexOfOperatorName = CursorUtil.getColumnIndexOrThrow(_cursor, "operatorName");
      final int _cursorIndexOfCreateTime = CursorUtil.getColumnIndexOrThrow(_cursor, "createTime");
      final int _cursorIndexOfItemUrls = CursorUtil.getColumnIndexOrThrow(_cursor, "itemUrls");
      final int _cursorIndexOfSkuList = CursorUtil.getColumnIndexOrThrow(_cursor, "skuList");
      final int _cursorIndexOfFirstCategoryId = CursorUtil.getColumnIndexOrThrow(_cursor, "firstCategoryId");
      final int _cursorIndexOfSecondCategoryId = CursorUtil.getColumnIndexOrThrow(_cursor, "secondCategoryId");
      final int _cursorIndexOfThirdCategoryId = CursorUtil.getColumnIndexOrThrow(_cursor, "thirdCategoryId");
      final int _cursorIndexOfFourthCategoryId = CursorUtil.getColumnIndexOrThrow(_cursor, "fourthCategoryId");
      final int _cursorIndexOfSaleUnitId = CursorUtil.getColumnIndexOrThrow(_cursor, "saleUnitId");
      final int _cursorIndexOfSellTag = CursorUtil.getColumnIndexOrThrow(_cursor, "sellTag");
      final int _cursorIndexOfSupplyTag = CursorUtil.getColumnIndexOrThrow(_cursor, "supplyTag");
      final int _cursorIndexOfSaleCheck = CursorUtil.getColumnIndexOrThrow(_cursor, "saleCheck");
      final int _cursorIndexOfOrigin = CursorUtil.getColumnIndexOrThrow(_cursor, "origin");
      final int _cursorIndexOfMatchRate = CursorUtil.getColumnIndexOrThrow(_cursor, "matchRate");
      // The column that drives the sort in this variant; its value is copied into the bean as
      // well, so the caller can see why an item is placed where it is.
      final int _cursorIndexOfOrder = CursorUtil.getColumnIndexOrThrow(_cursor, "order");
      final int _cursorIndexOfFloatSellPrice = CursorUtil.getColumnIndexOrThrow(_cursor, "floatSellPrice");
      final int _cursorIndexOfItemTasteVOList = CursorUtil.getColumnIndexOrThrow(_cursor, "itemTasteVOList");
      final int _cursorIndexOfIncludeJiaLiao = CursorUtil.getColumnIndexOrThrow(_cursor, "includeJiaLiao");
      final int _cursorIndexOfIncludeKouWei = CursorUtil.getColumnIndexOrThrow(_cursor, "includeKouWei");
      final int _cursorIndexOfItemComboGroupVOList = CursorUtil.getColumnIndexOrThrow(_cursor, "itemComboGroupVOList");
      final int _cursorIndexOfValidDay = CursorUtil.getColumnIndexOrThrow(_cursor, "validDay");
      final int _cursorIndexOfMaxPrice = CursorUtil.getColumnIndexOrThrow(_cursor, "maxPrice");
      final int _cursorIndexOfMinPrice = CursorUtil.getColumnIndexOrThrow(_cursor, "minPrice");
      // The capacity comes from the cursor's row count. The result is a plain mutable list, so the
      // caller can reorder it freely.
      final List<GoodsBean> _result = new ArrayList<GoodsBean>(_cursor.getCount());
      // The loop preserves the order-column ranking delivered by SQLite.
      while(_cursor.moveToNext()) {
        final GoodsBean _item;
        _item = new GoodsBean();
        // The key is read as an int, consistent with every other reader in this class.
        _item.set_id(_cursor.getInt(_cursorIndexOfId));
        final String _tmpItemId;
        if (_cursor.isNull(_cursorIndexOfItemId)) {
          _tmpItemId = null;
        } else {
          _tmpItemId = _cursor.getString(_cursorIndexOfItemId);
        }
        _item.setItemId(_tmpItemId);
        final String _tmpCode;
        if (_cursor.isNull(_cursorIndexOfCode)) {
          _tmpCode = null;
        } else {
          _tmpCode = _cursor.getString(_cursorIndexOfCode);
        }
        _item.setCode(_tmpCode);
        final String _tmpItemName;
        if (_cursor.isNull(_cursorIndexOfItemName)) {
          _tmpItemName = null;
        } else {
          _tmpItemName = _cursor.getString(_cursorIndexOfItemName);
        }
        _item.setItemName(_tmpItemName);
        final String _tmpSubTitle;
        if (_cursor.isNull(_cursorIndexOfSubTitle)) {
          _tmpSubTitle = null;
        } else {
          _tmpSubTitle = _cursor.getString(_cursorIndexOfSubTitle);
        }
        _item.setSubTitle(_tmpSubTitle);
        final String _tmpSpec;
        if (_cursor.isNull(_cursorIndexOfSpec)) {
          _tmpSpec = null;
        } else {
          _tmpSpec = _cursor.getString(_cursorIndexOfSpec);
        }
        _item.setSpec(_tmpSpec);
        final String _tmpBarCode;
        if (_cursor.isNull(_cursorIndexOfBarCode)) {
          _tmpBarCode = null;
        } else {
          _tmpBarCode = _cursor.getString(_cursorIndexOfBarCode);
        }
        _item.setBarCode(_tmpBarCode);
        final String _tmpPluCode;
        if (_cursor.isNull(_cursorIndexOfPluCode)) {
          _tmpPluCode = null;
        } else {
          _tmpPluCode = _cursor.getString(_cursorIndexOfPluCode);
        }
        _item.setPluCode(_tmpPluCode);
        final String _tmpKeyword;
        if (_cursor.isNull(_cursorIndexOfKeyword)) {
          _tmpKeyword = null;
        } else {
          _tmpKeyword = _cursor.getString(_cursorIndexOfKeyword);
        }
        _item.setKeyword(_tmpKeyword);
        _item.setManageType(_cursor.getInt(_cursorIndexOfManageType));
        _item.setSaleType(_cursor.getInt(_cursorIndexOfSaleType));
        final String _tmpMeasureUnitId;
        if (_cursor.isNull(_cursorIndexOfMeasureUnitId)) {
          _tmpMeasureUnitId = null;
        } else {
          _tmpMeasureUnitId = _cursor.getString(_cursorIndexOfMeasureUnitId);
        }
        _item.setMeasureUnitId(_tmpMeasureUnitId);
        final String _tmpUnitName;
        if (_cursor.isNull(_cursorIndexOfUnitName)) {
          _tmpUnitName = null;
        } else {
          _tmpUnitName = _cursor.getString(_cursorIndexOfUnitName);
        }
        _item.setUnitName(_tmpUnitName);
        final String _tmpUnitTransformVal;
        if (_cursor.isNull(_cursorIndexOfUnitTransformVal)) {
          _tmpUnitTransformVal = null;
        } else {
          _tmpUnitTransformVal = _cursor.getString(_cursorIndexOfUnitTransformVal);
        }
        _item.setUnitTransformVal(_tmpUnitTransformVal);
        final String _tmpBrandId;
        if (_cursor.isNull(_cursorIndexOfBrandId)) {
          _tmpBrandId = null;
        } else {
          _tmpBrandId = _cursor.getString(_cursorIndexOfBrandId);
        }
        _item.setBrandId(_tmpBrandId);
        final String _tmpBrandName;
        if (_cursor.isNull(_cursorIndexOfBrandName)) {
          _tmpBrandName = null;
        } else {
          _tmpBrandName = _cursor.getString(_cursorIndexOfBrandName);
        }
        _item.setBrandName(_tmpBrandName);
        final String _tmpCategoryId;
        if (_cursor.isNull(_cursorIndexOfCategoryId)) {
          _tmpCategoryId = null;
        } else {
          _tmpCategoryId = _cursor.getString(_cursorIndexOfCategoryId);
        }
        _item.setCategoryId(_tmpCategoryId);
        final String _tmpCategoryName;
        if (_cursor.isNull(_cursorIndexOfCategoryName)) {
          _tmpCategoryName = null;
        } else {
          _tmpCategoryName = _cursor.getString(_cursorIndexOfCategoryName);
        }
        _item.setCategoryName(_tmpCategoryName);
        final String _tmpRefPurchasePrice;
        if (_cursor.isNull(_cursorIndexOfRefPurchasePrice)) {
          _tmpRefPurchasePrice = null;
        } else {
          _tmpRefPurchasePrice = _cursor.getString(_cursorIndexOfRefPurchasePrice);
        }
        _item.setRefPurchasePrice(_tmpRefPurchasePrice);
        final String _tmpReferenceSellPrice;
        if (_cursor.isNull(_cursorIndexOfReferenceSellPrice)) {
          _tmpReferenceSellPrice = null;
        } else {
          _tmpReferenceSellPrice = _cursor.getString(_cursorIndexOfReferenceSellPrice);
        }
        _item.setReferenceSellPrice(_tmpReferenceSellPrice);
        final String _tmpTradePrice;
        if (_cursor.isNull(_cursorIndexOfTradePrice)) {
          _tmpTradePrice = null;
        } else {
          _tmpTradePrice = _cursor.getString(_cursorIndexOfTradePrice);
        }
        _item.setTradePrice(_tmpTradePrice);
        final String _tmpDistributionPrice;
        if (_cursor.isNull(_cursorIndexOfDistributionPrice)) {
          _tmpDistributionPrice = null;
        } else {
          _tmpDistributionPrice = _cursor.getString(_cursorIndexOfDistributionPrice);
        }
        _item.setDistributionPrice(_tmpDistributionPrice);
        final String _tmpMemberPrice;
        if (_cursor.isNull(_cursorIndexOfMemberPrice)) {
          _tmpMemberPrice = null;
        } else {
          _tmpMemberPrice = _cursor.getString(_cursorIndexOfMemberPrice);
        }
        _item.setMemberPrice(_tmpMemberPrice);
        final String _tmpSupplierId;
        if (_cursor.isNull(_cursorIndexOfSupplierId)) {
          _tmpSupplierId = null;
        } else {
          _tmpSupplierId = _cursor.getString(_cursorIndexOfSupplierId);
        }
        _item.setSupplierId(_tmpSupplierId);
        final String _tmpSupplierName;
        if (_cursor.isNull(_cursorIndexOfSupplierName)) {
          _tmpSupplierName = null;
        } else {
          _tmpSupplierName = _cursor.getString(_cursorIndexOfSupplierName);
        }
        _item.setSupplierName(_tmpSupplierName);
        final String _tmpOperatorName;
        if (_cursor.isNull(_cursorIndexOfOperatorName)) {
          _tmpOperatorName = null;
        } else {
          _tmpOperatorName = _cursor.getString(_cursorIndexOfOperatorName);
        }
        _item.setOperatorName(_tmpOperatorName);
        final String _tmpCreateTime;
        if (_cursor.isNull(_cursorIndexOfCreateTime)) {
          _tmpCreateTime = null;
        } else {
          _tmpCreateTime = _cursor.getString(_cursorIndexOfCreateTime);
        }
        _item.setCreateTime(_tmpCreateTime);
        final String _tmp;
        if (_cursor.isNull(_cursorIndexOfItemUrls)) {
          _tmp = null;
        } else {
          _tmp = _cursor.getString(_cursorIndexOfItemUrls);
        }
        // itemUrls is decoded from the stored string by the same converter that wrote it.
        _item.setItemUrls(ListStringConverters.fromString(_tmp));
        final String _tmp_1;
        if (_cursor.isNull(_cursorIndexOfSkuList)) {
          _tmp_1 = null;
        } else {
          _tmp_1 = _cursor.getString(_cursorIndexOfSkuList);
        }
        _item.setSkuList(GoodsSkuBeanConverters.fromString(_tmp_1));
        final String _tmpFirstCategoryId;
        if (_cursor.isNull(_cursorIndexOfFirstCategoryId)) {
          _tmpFirstCategoryId = null;
        } else {
          _tmpFirstCategoryId = _cursor.getString(_cursorIndexOfFirstCategoryId);
        }
        _item.setFirstCategoryId(_tmpFirstCategoryId);
        final String _tmpSecondCategoryId;
        if (_cursor.isNull(_cursorIndexOfSecondCategoryId)) {
          _tmpSecondCategoryId = null;
        } else {
          _tmpSecondCategoryId = _cursor.getString(_cursorIndexOfSecondCategoryId);
        }
        _item.setSecondCategoryId(_tmpSecondCategoryId);
        final String _tmpThirdCategoryId;
        if (_cursor.isNull(_cursorIndexOfThirdCategoryId)) {
          _tmpThirdCategoryId = null;
        } else {
          _tmpThirdCategoryId = _cursor.getString(_cursorIndexOfThirdCategoryId);
        }
        _item.setThirdCategoryId(_tmpThirdCategoryId);
        final String _tmpFourthCategoryId;
        if (_cursor.isNull(_cursorIndexOfFourthCategoryId)) {
          _tmpFourthCategoryId = null;
        } else {
          _tmpFourthCategoryId = _cursor.getString(_cursorIndexOfFourthCategoryId);
        }
        _item.setFourthCategoryId(_tmpFourthCategoryId);
        final String _tmpSaleUnitId;
        if (_cursor.isNull(_cursorIndexOfSaleUnitId)) {
          _tmpSaleUnitId = null;
        } else {
          _tmpSaleUnitId = _cursor.getString(_cursorIndexOfSaleUnitId);
        }
        _item.setSaleUnitId(_tmpSaleUnitId);
        _item.setSellTag(_cursor.getInt(_cursorIndexOfSellTag));
        _item.setSupplyTag(_cursor.getInt(_cursorIndexOfSupplyTag));
        _item.setSaleCheck(_cursor.getInt(_cursorIndexOfSaleCheck));
        final String _tmpOrigin;
        if (_cursor.isNull(_cursorIndexOfOrigin)) {
          _tmpOrigin = null;
        } else {
          _tmpOrigin = _cursor.getString(_cursorIndexOfOrigin);
        }
        _item.setOrigin(_tmpOrigin);
        _item.setMatchRate(_cursor.getDouble(_cursorIndexOfMatchRate));
        // The order value read here is the one the rows were sorted by, so across the list it
        // never increases.
        _item.setOrder(_cursor.getInt(_cursorIndexOfOrder));
        _item.setFloatSellPrice(_cursor.getInt(_cursorIndexOfFloatSellPrice));
        final String _tmp_2;
        if (_cursor.isNull(_cursorIndexOfItemTasteVOList)) {
          _tmp_2 = null;
        } else {
          _tmp_2 = _cursor.getString(_cursorIndexOfItemTasteVOList);
        }
        _item.setItemTasteVOList(ItemTasteVOConverters.fromString(_tmp_2));
        _item.setIncludeJiaLiao(_cursor.getInt(_cursorIndexOfIncludeJiaLiao));
        _item.setIncludeKouWei(_cursor.getInt(_cursorIndexOfIncludeKouWei));
        final String _tmp_3;
        if (_cursor.isNull(_cursorIndexOfItemComboGroupVOList)) {
          _tmp_3 = null;
        } else {
          _tmp_3 = _cursor.getString(_cursorIndexOfItemComboGroupVOList);
        }
        _item.setItemComboGroupVOList(ItemComboGroupVOConverters.fromString(_tmp_3));
        _item.setValidDay(_cursor.getInt(_cursorIndexOfValidDay));
        final String _tmpMaxPrice;
        if (_cursor.isNull(_cursorIndexOfMaxPrice)) {
          _tmpMaxPrice = null;
        } else {
          _tmpMaxPrice = _cursor.getString(_cursorIndexOfMaxPrice);
        }
        _item.setMaxPrice(_tmpMaxPrice);
        final String _tmpMinPrice;
        if (_cursor.isNull(_cursorIndexOfMinPrice)) {
          _tmpMinPrice = null;
        } else {
          _tmpMinPrice = _cursor.getString(_cursorIndexOfMinPrice);
        }
        _item.setMinPrice(_tmpMinPrice);
        // Each bean is appended as soon as its row has been copied completely.
        _result.add(_item);
      }
      // Returns the sorted list, which may be empty.
      return _result;
    } finally {
      // Closes the cursor before the query is returned to the pool, on every path.
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Returns the rows whose secondCategoryId equals the argument, largest createTime first. Only
   * the second-level column is tested, so a row matches whatever its first-level id is. A null
   * argument returns an empty list.
   */
  @Override
  public List<GoodsBean> getSecondCategoryGoodsList(final String secondCategoryId) {
    // Exact string equality on secondCategoryId, with NULL values in the column never matching.
    final String _sql = "SELECT * FROM goodslist WHERE secondCategoryId=? ORDER BY createTime DESC";
    // Borrowed for one argument and returned in the finally block below.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // bindNull is chosen for a null id, since bindString does not accept null.
    if (secondCategoryId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, secondCategoryId);
    }
    __db.assertNotSuspendingTransaction();
    // Runs the filtered query on the live cursor, without copying the rows first.
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Every column is resolved by name first, so a missing column fails before any row is read.
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "_id");
      final int _cursorIndexOfItemId = CursorUtil.getColumnIndexOrThrow(_cursor, "itemId");
      final int _cursorIndexOfCode = CursorUtil.getColumnIndexOrThrow(_cursor, "code");
      final int _cursorIndexOfItemName = CursorUtil.getColumnIndexOrThrow(_cursor, "itemName");
      final int _cursorIndexOfSubTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "subTitle");
      final int _cursorIndexOfSpec = CursorUtil.getColumnIndexOrThrow(_cursor, "spec");
      final int _cursorIndexOfBarCode = CursorUtil.getColumnIndexOrThrow(_cursor, "barCode");
      final int _cursorIndexOfPluCode = CursorUtil.getColumnIndexOrThrow(_cursor, "pluCode");
      final int _cursorIndexOfKeyword = CursorUtil.getColumnIndexOrThrow(_cursor, "keyword");
      final int _cursorIndexOfManageType = CursorUtil.getColumnIndexOrThrow(_cursor, "manageType");
      final int _cursorIndexOfSaleType = CursorUtil.getColumnIndexOrThrow(_cursor, "saleType");
      final int _cursorIndexOfMeasureUnitId = CursorUtil.getColumnIndexOrThrow(_cursor, "measureUnitId");
      final int _cursorIndexOfUnitName = CursorUtil.getColumnIndexOrThrow(_cursor, "unitName");
      final int _cursorIndexOfUnitTransformVal = CursorUtil.getColumnIndexOrThrow(_cursor, "unitTransformVal");
      final int _cursorIndexOfBrandId = CursorUtil.getColumnIndexOrThrow(_cursor, "brandId");
      final int _cursorIndexOfBrandName = CursorUtil.getColumnIndexOrThrow(_cursor, "brandName");
      final int _cursorIndexOfCategoryId = CursorUtil.getColumnIndexOrThrow(_cursor, "categoryId");
      final int _cursorIndexOfCategoryName = CursorUtil.getColumnIndexOrThrow(_cursor, "categoryName");
      final int _cursorIndexOfRefPurchasePrice = CursorUtil.getColumnIndexOrThrow(_cursor, "refPurchasePrice");
      final int _cursorIndexOfReferenceSellPrice = CursorUtil.getColumnIndexOrThrow(_cursor, "referenceSellPrice");
      final int _cursorIndexOfTradePrice = CursorUtil.getColumnIndexOrThrow(_cursor, "tradePrice");
      final int _cursorIndexOfDistributionPrice = CursorUtil.getColumnIndexOrThrow(_cursor, "distributionPrice");
      final int _cursorIndexOfMemberPrice = CursorUtil.getColumnIndexOrThrow(_cursor, "memberPrice");
      final int _cursorIndexOfSupplierId = CursorUtil.getColumnIndexOrThrow(_cursor, "supplierId");
      final int _cursorIndexOfSupplierName = CursorUtil.getColumnIndexOrThrow(_cursor, "supplierName");
      final int _cursorIndexOfOperatorName = CursorUtil.getColumnIndexOrThrow(_cursor, "operatorName");
      final int _cursorIndexOfCreateTime = CursorUtil.getColumnIndexOrThrow(_cursor, "createTime");
      final int _cursorIndexOfItemUrls = CursorUtil.getColumnIndexOrThrow(_cursor, "itemUrls");
      final int _cursorIndexOfSkuList = CursorUtil.getColumnIndexOrThrow(_cursor, "skuList");
      final int _cursorIndexOfFirstCategoryId = CursorUtil.getColumnIndexOrThrow(_cursor, "firstCategoryId");
      // The filter column of this method; every returned bean carries the argument value here.
      final int _cursorIndexOfSecondCategoryId = CursorUtil.getColumnIndexOrThrow(_cursor, "secondCategoryId");
      final int _cursorIndexOfThirdCategoryId = CursorUtil.getColumnIndexOrThrow(_cursor, "thirdCategoryId");
      final int _cursorIndexOfFourthCategoryId = CursorUtil.getColumnIndexOrThrow(_cursor, "fourthCategoryId");
      final int _cursorIndexOfSaleUnitId = CursorUtil.getColumnIndexOrThrow(_cursor, "saleUnitId");
      final int _cursorIndexOfSellTag = CursorUtil.getColumnIndexOrThrow(_cursor, "sellTag");
      final int _cursorIndexOfSupplyTag = CursorUtil.getColumnIndexOrThrow(_cursor, "supplyTag");
      final int _cursorIndexOfSaleCheck = CursorUtil.getColumnIndexOrThrow(_cursor, "saleCheck");
      final int _cursorIndexOfOrigin = CursorUtil.getColumnIndexOrThrow(_cursor, "origin");
      final int _cursorIndexOfMatchRate = CursorUtil.getColumnIndexOrThrow(_cursor, "matchRate");
      final int _cursorIndexOfOrder = CursorUtil.getColumnIndexOrThrow(_cursor, "order");
      final int _cursorIndexOfFloatSellPrice = CursorUtil.getColumnIndexOrThrow(_cursor, "floatSellPrice");
      final int _cursorIndexOfItemTasteVOList = CursorUtil.getColumnIndexOrThrow(_cursor, "itemTasteVOList");
      final int _cursorIndexOfIncludeJiaLiao = CursorUtil.getColumnIndexOrThrow(_cursor, "includeJiaLiao");
      final int _cursorIndexOfIncludeKouWei = CursorUtil.getColumnIndexOrThrow(_cursor, "includeKouWei");
      final int _cursorIndexOfItemComboGroupVOList = CursorUtil.getColumnIndexOrThrow(_cursor, "itemComboGroupVOList");
      final int _cursorIndexOfValidDay = CursorUtil.getColumnIndexOrThrow(_cursor, "validDay");
      final int _cursorIndexOfMaxPrice = CursorUtil.getColumnIndexOrThrow(_cursor, "maxPrice");
      final int _cursorIndexOfMinPrice = CursorUtil.getColumnIndexOrThrow(_cursor, "minPrice");
      // For an id that matches nothing, the count is 0, the list is empty and the loop is skipped.
      final List<GoodsBean> _result = new ArrayList<GoodsBean>(_cursor.getCount());
      // Walks the rows in createTime order, newest first, one bean per row.
      while(_cursor.moveToNext()) {
        final GoodsBean _item;
        _item = new GoodsBean();
        // The key is copied into the bean, so an edit to the bean can be written back with
        // updateGood.
        _item.set_id(_cursor.getInt(_cursorIndexOfId));
        final String _tmpItemId;
        if (_cursor.isNull(_cursorIndexOfItemId)) {
          _tmpItemId = null;
        } else {
          _tmpItemId = _cursor.getString(_cursorIndexOfItemId);
        }
        _item.setItemId(_tmpItemId);
        final String _tmpCode;
        if (_cursor.isNull(_cursorIndexOfCode)) {
          _tmpCode = null;
        } else {
          _tmpCode = _cursor.getString(_cursorIndexOfCode);
        }
        _item.setCode(_tmpCode);
        final String _tmpItemName;
        if (_cursor.isNull(_cursorIndexOfItemName)) {
          _tmpItemName = null;
        } else {
          _tmpItemName = _cursor.getString(_cursorIndexOfItemName);
        }
        _item.setItemName(_tmpItemName);
        final String _tmpSubTitle;
        if (_cursor.isNull(_cursorIndexOfSubTitle)) {
          _tmpSubTitle = null;
        } else {
          _tmpSubTitle = _cursor.getString(_cursorIndexOfSubTitle);
        }
        _item.setSubTitle(_tmpSubTitle);
        final String _tmpSpec;
        if (_cursor.isNull(_cursorIndexOfSpec)) {
          _tmpSpec = null;
        } else {
          _tmpSpec = _cursor.getString(_cursorIndexOfSpec);
        }
        _item.setSpec(_tmpSpec);
        final String _tmpBarCode;
        if (_cursor.isNull(_cursorIndexOfBarCode)) {
          _tmpBarCode = null;
        } else {
          _tmpBarCode = _cursor.getString(_cursorIndexOfBarCode);
        }
        _item.setBarCode(_tmpBarCode);
        final String _tmpPluCode;
        if (_cursor.isNull(_cursorIndexOfPluCode)) {
          _tmpPluCode = null;
        } else {
          _tmpPluCode = _cursor.getString(_cursorIndexOfPluCode);
        }
        _item.setPluCode(_tmpPluCode);
        final String _tmpKeyword;
        if (_cursor.isNull(_cursorIndexOfKeyword)) {
          _tmpKeyword = null;
        } else {
          _tmpKeyword = _cursor.getString(_cursorIndexOfKeyword);
        }
        _item.setKeyword(_tmpKeyword);
        _item.setManageType(_cursor.getInt(_cursorIndexOfManageType));
        _item.setSaleType(_cursor.getInt(_cursorIndexOfSaleType));
        final String _tmpMeasureUnitId;
        if (_cursor.isNull(_cursorIndexOfMeasureUnitId)) {
          _tmpMeasureUnitId = null;
        } else {
          _tmpMeasureUnitId = _cursor.getString(_cursorIndexOfMeasureUnitId);
        }
        _item.setMeasureUnitId(_tmpMeasureUnitId);
        final String _tmpUnitName;
        if (_cursor.isNull(_cursorIndexOfUnitName)) {
          _tmpUnitName = null;
        } else {
          _tmpUnitName = _cursor.getString(_cursorIndexOfUnitName);
        }
        _item.setUnitName(_tmpUnitName);
        final String _tmpUnitTransformVal;
        if (_cursor.isNull(_cursorIndexOfUnitTransformVal)) {
          _tmpUnitTransformVal = null;
        } else {
          _tmpUnitTransformVal = _cursor.getString(_cursorIndexOfUnitTransformVal);
        }
        _item.setUnitTransformVal(_tmpUnitTransformVal);
        final String _tmpBrandId;
        if (_cursor.isNull(_cursorIndexOfBrandId)) {
          _tmpBrandId = null;
        } else {
          _tmpBrandId = _cursor.getString(_cursorIndexOfBrandId);
        }
        _item.setBrandId(_tmpBrandId);
        final String _tmpBrandName;
        if (_cursor.isNull(_cursorIndexOfBrandName)) {
          _tmpBrandName = null;
        } else {
          _tmpBrandName = _cursor.getString(_cursorIndexOfBrandName);
        }
        _item.setBrandName(_tmpBrandName);
        final String _tmpCategoryId;
        if (_cursor.isNull(_cursorIndexOfCategoryId)) {
          _tmpCategoryId = null;
        } else {
          _tmpCategoryId = _cursor.getString(_cursorIndexOfCategoryId);
        }
        _item.setCategoryId(_tmpCategoryId);
        final String _tmpCategoryName;
        if (_cursor.isNull(_cursorIndexOfCategoryName)) {
          _tmpCategoryName = null;
        } else {
          _tmpCategoryName = _cursor.getString(_cursorIndexOfCategoryName);
        }
        _item.setCategoryName(_tmpCategoryName);
        final String _tmpRefPurchasePrice;
        if (_cursor.isNull(_cursorIndexOfRefPurchasePrice)) {
          _tmpRefPurchasePrice = null;
        } else {
          _tmpRefPurchasePrice = _cursor.getString(_cursorIndexOfRefPurchasePrice);
        }
        _item.setRefPurchasePrice(_tmpRefPurchasePrice);
        final String _tmpReferenceSellPrice;
        if (_cursor.isNull(_cursorIndexOfReferenceSellPrice)) {
          _tmpReferenceSellPrice = null;
        } else {
          _tmpReferenceSellPrice = _cursor.getString(_cursorIndexOfReferenceSellPrice);
        }
        _item.setReferenceSellPrice(_tmpReferenceSellPrice);
        final String _tmpTradePrice;
        if (_cursor.isNull(_cursorIndexOfTradePrice)) {
          _tmpTradePrice = null;
        } else {
          _tmpTradePrice = _cursor.getString(_cursorIndexOfTradePrice);
        }
        _item.setTradePrice(_tmpTradePrice);
        final String _tmpDistributionPrice;
        if (_cursor.isNull(_cursorIndexOfDistributionPrice)) {
          _tmpDistributionPrice = null;
        } else {
          _tmpDistributionPrice = _cursor.getString(_cursorIndexOfDistributionPrice);
        }
        _item.setDistributionPrice(_tmpDistributionPrice);
        final String _tmpMemberPrice;
        if (_cursor.isNull(_cursorIndexOfMemberPrice)) {
          _tmpMemberPrice = null;
        } else {
          _tmpMemberPrice = _cursor.getString(_cursorIndexOfMemberPrice);
        }
        _item.setMemberPrice(_tmpMemberPrice);
        final String _tmpSupplierId;
        if (_cursor.isNull(_cursorIndexOfSupplierId)) {
          _tmpSupplierId = null;
        } else {
          _tmpSupplierId = _cursor.getString(_cursorIndexOfSupplierId);
        }
        _item.setSupplierId(_tmpSupplierId);
        final String _tmpSupplierName;
        if (_cursor.isNull(_cursorIndexOfSupplierName)) {
          _tmpSupplierName = null;
        } else {
          _tmpSupplierName = _cursor.getString(_cursorIndexOfSupplierName);
        }
        _item.setSupplierName(_tmpSupplierName);
        final String _tmpOperatorName;
        if (_cursor.isNull(_cursorIndexOfOperatorName)) {
          _tmpOperatorName = null;
        } else {
          _tmpOperatorName = _cursor.getString(_cursorIndexOfOperatorName);
        }
        _item.setOperatorName(_tmpOperatorName);
        final String _tmpCreateTime;
        if (_cursor.isNull(_cursorIndexOfCreateTime)) {
          _tmpCreateTime = null;
        } else {
          _tmpCreateTime = _cursor.getString(_cursorIndexOfCreateTime);
        }
        _item.setCreateTime(_tmpCreateTime);
        final String _tmp;
        if (_cursor.isNull(_cursorIndexOfItemUrls)) {
          _tmp = null;
        } else {
          _tmp = _cursor.getString(_cursorIndexOfItemUrls);
        }
        // The converter receives either the stored text or null, and its result becomes the bean's
        // itemUrls.
        _item.setItemUrls(ListStringConverters.fromString(_tmp));
        final String _tmp_1;
        if (_cursor.isNull(_cursorIndexOfSkuList)) {
          _tmp_1 = null;
        } else {
          _tmp_1 = _cursor.getString(_cursorIndexOfSkuList);
        }
        _item.setSkuList(GoodsSkuBeanConverters.fromString(_tmp_1));
        final String _tmpFirstCategoryId;
        if (_cursor.isNull(_cursorIndexOfFirstCategoryId)) {
          _tmpFirstCategoryId = null;
        } else {
          _tmpFirstCategoryId = _cursor.getString(_cursorIndexOfFirstCategoryId);
        }
        _item.setFirstCategoryId(_tmpFirstCategoryId);
        final String _tmpSecondCategoryId;
        if (_cursor.isNull(_cursorIndexOfSecondCategoryId)) {
          _tmpSecondCategoryId = null;
        } else {
          _tmpSecondCategoryId = _cursor.getString(_cursorIndexOfSecondCategoryId);
        }
        // Holds the queried id for each row of this result.
        _item.setSecondCategoryId(_tmpSecondCategoryId);
        final String _tmpThirdCategoryId;
        if (_cursor.isNull(_cursorIndexOfThirdCategoryId)) {
          _tmpThirdCategoryId = null;
        } else {
          _tmpThirdCategoryId = _cursor.getString(_cursorIndexOfThirdCategoryId);
        }
        _item.setThirdCategoryId(_tmpThirdCategoryId);
        final String _tmpFourthCategoryId;
        if (_cursor.isNull(_cursorIndexOfFourthCategoryId)) {
          _tmpFourthCategoryId = null;
        } else {
          _tmpFourthCategoryId = _cursor.getString(_cursorIndexOfFourthCategoryId);
        }
        _item.setFourthCategoryId(_tmpFourthCategoryId);
        final String _tmpSaleUnitId;
        if (_cursor.isNull(_cursorIndexOfSaleUnitId)) {
          _tmpSaleUnitId = null;
        } else {
          _tmpSaleUnitId = _cursor.getString(_cursorIndexOfSaleUnitId);
        }
        _item.setSaleUnitId(_tmpSaleUnitId);
        _item.setSellTag(_cursor.getInt(_cursorIndexOfSellTag));
        _item.setSupplyTag(_cursor.getInt(_cursorIndexOfSupplyTag));
        _item.setSaleCheck(_cursor.getInt(_cursorIndexOfSaleCheck));
        final String _tmpOrigin;
        if (_cursor.isNull(_cursorIndexOfOrigin)) {
          _tmpOrigin = null;
        } else {
          _tmpOrigin = _cursor.getString(_cursorIndexOfOrigin);
        }
        _item.setOrigin(_tmpOrigin);
        _item.setMatchRate(_cursor.getDouble(_cursorIndexOfMatchRate));
        // order is copied even though this query sorts by createTime, so a caller can re-sort by
        // it without another query.
        _item.setOrder(_cursor.getInt(_cursorIndexOfOrder));
        _item.setFloatSellPrice(_cursor.getInt(_cursorIndexOfFloatSellPrice));
        final String _tmp_2;
        if (_cursor.isNull(_cursorIndexOfItemTasteVOList)) {
          _tmp_2 = null;
        } else {
          _tmp_2 = _cursor.getString(_cursorIndexOfItemTasteVOList);
        }
        _item.setItemTasteVOList(ItemTasteVOConverters.fromString(_tmp_2));
        _item.setIncludeJiaLiao(_cursor.getInt(_cursorIndexOfIncludeJiaLiao));
        _item.setIncludeKouWei(_cursor.getInt(_cursorIndexOfIncludeKouWei));
        final String _tmp_3;
        if (_cursor.isNull(_cursorIndexOfItemComboGroupVOList)) {
          _tmp_3 = null;
        } else {
          _tmp_3 = _cursor.getString(_cursorIndexOfItemComboGroupVOList);
        }
        _item.setItemComboGroupVOList(ItemComboGroupVOConverters.fromString(_tmp_3));
        _item.setValidDay(_cursor.getInt(_cursorIndexOfValidDay));
        final String _tmpMaxPrice;
        if (_cursor.isNull(_cursorIndexOfMaxPrice)) {
          _tmpMaxPrice = null;
        } else {
          _tmpMaxPrice = _cursor.getString(_cursorIndexOfMaxPrice);
        }
        _item.setMaxPrice(_tmpMaxPrice);
        final String _tmpMinPrice;
        if (_cursor.isNull(_cursorIndexOfMinPrice)) {
          _tmpMinPrice = null;
        } else {
          _tmpMinPrice = _cursor.getString(_cursorIndexOfMinPrice);
        }
        _item.setMinPrice(_tmpMinPrice);
        // Appending keeps the newest-first order from SQL.
        _result.add(_item);
      }
      // Gives the caller a list that this class does not touch afterwards.
      return _result;
    } finally {
      // The same cleanup as every reader: close the cursor, then release the query.
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Second-level counterpart of getFirstCategoryGoodsListByOrder. It filters on secondCategoryId
   * and sorts by order, largest first, so orders 1, 3 and 3 come back with both 3s first, in no
   * fixed order between them, and then the 1.
   */
  @Override
  public List<GoodsBean> getSecondCategoryGoodsListByOrder(final String secondCategoryId) {
    // Backquotes around order are required because it is an SQL keyword.
    final String _sql = "SELECT * FROM goodslist WHERE secondCategoryId=? ORDER BY `order` DESC";
    // One argument: the second-level id.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // A null id becomes a NULL comparison, which matches no row.
    if (secondCategoryId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, secondCategoryId);
    }
    __db.assertNotSuspendingTransaction();
    // Executes with the single bound id.
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // The column positions are fixed before the loop; a renamed column makes this lookup throw.
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "_id");
      final int _cursorIndexOfItemId = CursorUtil.getColumnIndexOrThrow(_cursor, "itemId");
      final int _cursorIndexOfCode = CursorUtil.getColumnIndexOrThrow(_cursor, "code");
      final int _cursorIndexOfItemName = CursorUtil.getColumnIndexOrThrow(_cursor, "itemName");
      final int _cursorIndexOfSubTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "subTitle");
      final int _cursorIndexOfSpec = CursorUtil.getColumnIndexOrThrow(_cursor, "spec");
      final int _cursorIndexOfBarCode = CursorUtil.getColumnIndexOrThrow(_cursor, "barCode");
      final int _cursorIndexOfPluCode = CursorUtil.getColumnIndexOrThrow(_cursor, "pluCode");
      final int _cursorIndexOfKeyword = CursorUtil.getColumnIndexOrThrow(_cursor, "keyword");
      final int _cursorIndexOfManageType = CursorUtil.getColumnIndexOrThrow(_cursor, "manageType");
      final int _cursorIndexOfSaleType = CursorUtil.getColumnIndexOrThrow(_cursor, "saleType");
      final int _cursorIndexOfMeasureUnitId = CursorUtil.getColumnIndexOrThrow(_cursor, "measureUnitId");
      final int _cursorIndexOfUnitName = CursorUtil.getColumnIndexOrThrow(_cursor, "unitName");
      final int _cursorIndexOfUnitTransformVal = CursorUtil.getColumnIndexOrThrow(_cursor, "unitTransformVal");
      final int _cursorIndexOfBrandId = CursorUtil.getColumnIndexOrThrow(_cursor, "brandId");
      final int _cursorIndexOfBrandName = CursorUtil.getColumnIndexOrThrow(_cursor, "brandName");
      final int _cursorIndexOfCategoryId = CursorUtil.getColumnIndexOrThrow(_cursor, "categoryId");
      final int _cursorIndexOfCategoryName = CursorUtil.getColumnIndexOrThrow(_cursor, "categoryName");
      final int _cursorIndexOfRefPurchasePrice = CursorUtil.getColumnIndexOrThrow(_cursor, "refPurchasePrice");
      final int _cursorIndexOfReferenceSellPrice = CursorUtil.getColumnIndexOrThrow(_cursor, "referenceSellPrice");
      final int _cursorIndexOfTradePrice = CursorUtil.getColumnIndexOrThrow(_cursor, "tradePrice");
      final int _cursorIndexOfDistributionPrice = CursorUtil.getColumnIndexOrThrow(_cursor, "distributionPrice");
      final int _cursorIndexOfMemberPrice = CursorUtil.getColumnIndexOrThrow(_cursor, "memberPrice");
      final int _cursorIndexOfSupplierId = CursorUtil.getColumnIndexOrThrow(_cursor, "supplierId");
      final int _cursorIndexOfSupplierName = CursorUtil.getColumnIndexOrThrow(_cursor, "supplierName");
      final int _cursorIndexOfOperatorName = CursorUtil.getColumnIndexOrThrow(_cursor, "operatorName");
      final int _cursorIndexOfCreateTime = CursorUtil.getColumnIndexOrThrow(_cursor, "createTime");
      final int _cursorIndexOfItemUrls = CursorUtil.getColumnIndexOrThrow(_cursor, "itemUrls");
      final int _cursorIndexOfSkuList = CursorUtil.getColumnIndexOrThrow(_cursor, "skuList");
      final int _cursorIndexOfFirstCategoryId = CursorUtil.getColumnIndexOrThrow(_cursor, "firstCategoryId");
      final int _cursorIndexOfSecondCategoryId = CursorUtil.getColumnIndexOrThrow(_cursor, "secondCategoryId");
      final int _cursorIndexOfThirdCategoryId = CursorUtil.getColumnIndexOrThrow(_cursor, "thirdCategoryId");
      final int _cursorIndexOfFourthCategoryId = CursorUtil.getColumnIndexOrThrow(_cursor, "fourthCategoryId");
      final int _cursorIndexOfSaleUnitId = CursorUtil.getColumnIndexOrThrow(_cursor, "saleUnitId");
      final int _cursorIndexOfSellTag = CursorUtil.getColumnIndexOrThrow(_cursor, "sellTag");
      final int _cursorIndexOfSupplyTag = CursorUtil.getColumnIndexOrThrow(_cursor, "supplyTag");
      final int _cursorIndexOfSaleCheck = CursorUtil.getColumnIndexOrThrow(_cursor, "saleCheck");
      final int _cursorIndexOfOrigin = CursorUtil.getColumnIndexOrThrow(_cursor, "origin");
      final int _cursorIndexOfMatchRate = CursorUtil.getColumnIndexOrThrow(_cursor, "matchRate");
      // The position of the sort column, read into the bean below.
      final int _cursorIndexOfOrder = CursorUtil.getColumnIndexOrThrow(_cursor, "order");
      final int _cursorIndexOfFloatSellPrice = CursorUtil.getColumnIndexOrThrow(_cursor, "floatSellPrice");
      final int _cursorIndexOfItemTasteVOList = CursorUtil.getColumnIndexOrThrow(_cursor, "itemTasteVOList");
      final int _cursorIndexOfIncludeJiaLiao = CursorUtil.getColumnIndexOrThrow(_cursor, "includeJiaLiao");
      final int _cursorIndexOfIncludeKouWei = CursorUtil.getColumnIndexOrThrow(_cursor, "includeKouWei");
      final int _cursorIndexOfItemComboGroupVOList = CursorUtil.getColumnIndexOrThrow(_cursor, "itemComboGroupVOList");
      final int _cursorIndexOfValidDay = CursorUtil.getColumnIndexOrThrow(_cursor, "validDay");
      final int _cursorIndexOfMaxPrice = CursorUtil.getColumnIndexOrThrow(_cursor, "maxPrice");
      final int _cursorIndexOfMinPrice = CursorUtil.getColumnIndexOrThrow(_cursor, "minPrice");
      // Capacity equals the number of rows; an empty result yields an empty list.
      final List<GoodsBean> _result = new ArrayList<GoodsBean>(_cursor.getCount());
      // Rows arrive already ranked by order, highest first.
      while(_cursor.moveToNext()) {
        final GoodsBean _item;
        _item = new GoodsBean();
        // The key is kept with each bean for later updates.
        _item.set_id(_cursor.getInt(_cursorIndexOfId));
        final String _tmpItemId;
        if (_cursor.isNull(_cursorIndexOfItemId)) {
          _tmpItemId = null;
        } else {
          _tmpItemId = _cursor.getString(_cursorIndexOfItemId);
        }
        _item.setItemId(_tmpItemId);
        final String _tmpCode;
        if (_cursor.isNull(_cursorIndexOfCode)) {
          _tmpCode = null;
        } else {
          _tmpCode = _cursor.getString(_cursorIndexOfCode);
        }
        _item.setCode(_tmpCode);
        final String _tmpItemName;
        if (_cursor.isNull(_cursorIndexOfItemName)) {
          _tmpItemName = null;
        } else {
          _tmpItemName = _cursor.getString(_cursorIndexOfItemName);
        }
        _item.setItemName(_tmpItemName);
        final String _tmpSubTitle;
        if (_cursor.isNull(_cursorIndexOfSubTitle)) {
          _tmpSubTitle = null;
        } else {
          _tmpSubTitle = _cursor.getString(_cursorIndexOfSubTitle);
        }
        _item.setSubTitle(_tmpSubTitle);
        final String _tmpSpec;
        if (_cursor.isNull(_cursorIndexOfSpec)) {
          _tmpSpec = null;
        } else {
          _tmpSpec = _cursor.getString(_cursorIndexOfSpec);
        }
        _item.setSpec(_tmpSpec);
        final String _tmpBarCode;
        if (_cursor.isNull(_cursorIndexOfBarCode)) {
          _tmpBarCode = null;
        } else {
          _tmpBarCode = _cursor.getString(_cursorIndexOfBarCode);
        }
        _item.setBarCode(_tmpBarCode);
        final String _tmpPluCode;
        if (_cursor.isNull(_cursorIndexOfPluCode)) {
          _tmpPluCode = null;
        } else {
          _tmpPluCode = _cursor.getString(_cursorIndexOfPluCode);
        }
        _item.setPluCode(_tmpPluCode);
        final String _tmpKeyword;
        if (_cursor.isNull(_cursorIndexOfKeyword)) {
          _tmpKeyword = null;
        } else {
          _tmpKeyword = _cursor.getString(_cursorIndexOfKeyword);
        }
        _item.setKeyword(_tmpKeyword);
        _item.setManageType(_cursor.getInt(_cursorIndexOfManageType));
        _item.setSaleType(_cursor.getInt(_cursorIndexOfSaleType));
        final String _tmpMeasureUnitId;
        if (_cursor.isNull(_cursorIndexOfMeasureUnitId)) {
          _tmpMeasureUnitId = null;
        } else {
          _tmpMeasureUnitId = _cursor.getString(_cursorIndexOfMeasureUnitId);
        }
        _item.setMeasureUnitId(_tmpMeasureUnitId);
        final String _tmpUnitName;
        if (_cursor.isNull(_cursorIndexOfUnitName)) {
          _tmpUnitName = null;
        } else {
          _tmpUnitName = _cursor.getString(_cursorIndexOfUnitName);
        }
        _item.setUnitName(_tmpUnitName);
        final String _tmpUnitTransformVal;
        if (_cursor.isNull(_cursorIndexOfUnitTransformVal)) {
          _tmpUnitTransformVal = null;
        } else {
          _tmpUnitTransformVal = _cursor.getString(_cursorIndexOfUnitTransformVal);
        }
        _item.setUnitTransformVal(_tmpUnitTransformVal);
        final String _tmpBrandId;
        if (_cursor.isNull(_cursorIndexOfBrandId)) {
          _tmpBrandId = null;
        } else {
          _tmpBrandId = _cursor.getString(_cursorIndexOfBrandId);
        }
        _item.setBrandId(_tmpBrandId);
        final String _tmpBrandName;
        if (_cursor.isNull(_cursorIndexOfBrandName)) {
          _tmpBrandName = null;
        } else {
          _tmpBrandName = _cursor.getString(_cursorIndexOfBrandName);
        }
        _item.setBrandName(_tmpBrandName);
        final String _tmpCategoryId;
        if (_cursor.isNull(_cursorIndexOfCategoryId)) {
          _tmpCategoryId = null;
        } else {
          _tmpCategoryId = _cursor.getString(_cursorIndexOfCategoryId);
        }
        _item.setCategoryId(_tmpCategoryId);
        final String _tmpCategoryName;
        if (_cursor.isNull(_cursorIndexOfCategoryName)) {
          _tmpCategoryName = null;
        } else {
          _tmpCategoryName = _cursor.getString(_cursorIndexOfCategoryName);
        }
        _item.setCategoryName(_tmpCategoryName);
        final String _tmpRefPurchasePrice;
        if (_cursor.isNull(_cursorIndexOfRefPurchasePrice)) {
          _tmpRefPurchasePrice = null;
        } else {
          _tmpRefPurchasePrice = _cursor.getString(_cursorIndexOfRefPurchasePrice);
        }
        _item.setRefPurchasePrice(_tmpRefPurchasePrice);
        final String _tmpReferenceSellPrice;
        if (_cursor.isNull(_cursorIndexOfReferenceSellPrice)) {
          _tmpReferenceSellPrice = null;
        } else {
          _tmpReferenceSellPrice = _cursor.getString(_cursorIndexOfReferenceSellPrice);
        }
        _item.setReferenceSellPrice(_tmpReferenceSellPrice);
        final String _tmpTradePrice;
        if (_cursor.isNull(_cursorIndexOfTradePrice)) {
          _tmpTradePrice = null;
        } else {
          _tmpTradePrice = _cursor.getString(_cursorIndexOfTradePrice);
        }
        _item.setTradePrice(_tmpTradePrice);
        final String _tmpDistributionPrice;
        if (_cursor.isNull(_cursorIndexOfDistributionPrice)) {
          _tmpDistributionPrice = null;
        } else {
          _tmpDistributionPrice = _cursor.getString(_cursorIndexOfDistributionPrice);
        }
        _item.setDistributionPrice(_tmpDistributionPrice);
        final String _tmpMemberPrice;
        if (_cursor.isNull(_cursorIndexOfMemberPrice)) {
          _tmpMemberPrice = null;
        } else {
          _tmpMemberPrice = _cursor.getString(_cursorIndexOfMemberPrice);
        }
        _item.setMemberPrice(_tmpMemberPrice);
        final String _tmpSupplierId;
        if (_cursor.isNull(_cursorIndexOfSupplierId)) {
          _tmpSupplierId = null;
        } else {
          _tmpSupplierId = _cursor.getString(_cursorIndexOfSupplierId);
        }
        _item.setSupplierId(_tmpSupplierId);
        final String _tmpSupplierName;
        if (_cursor.isNull(_cursorIndexOfSupplierName)) {
          _tmpSupplierName = null;
        } else {
          _tmpSupplierName = _cursor.getString(_cursorIndexOfSupplierName);
        }
        _item.setSupplierName(_tmpSupplierName);
        final String _tmpOperatorName;
        if (_cursor.isNull(_cursorIndexOfOperatorName)) {
          _tmpOperatorName = null;
        } else {
          _tmpOperatorName = _cursor.getString(_cursorIndexOfOperatorName);
        }
        _item.setOperatorName(_tmpOperatorName);
        final String _tmpCreateTime;
        if (_cursor.isNull(_cursorIndexOfCreateTime)) {
          _tmpCreateTime = null;
        } else {
          _tmpCreateTime = _cursor.getString(_cursorIndexOfCreateTime);
        }
        _item.setCreateTime(_tmpCreateTime);
        final String _tmp;
        if (_cursor.isNull(_cursorIndexOfItemUrls)) {
          _tmp = null;
        } else {
          _tmp = _cursor.getString(_cursorIndexOfItemUrls);
        }
        // itemUrls is parsed back from text, with null handling left to the converter.
        _item.setItemUrls(ListStringConverters.fromString(_tmp));
        final String _tmp_1;
        if (_cursor.isNull(_cursorIndexOfSkuList)) {
          _tmp_1 = null;
        } else {
          _tmp_1 = _cursor.getString(_cursorIndexOfSkuList);
        }
        _item.setSkuList(GoodsSkuBeanConverters.fromString(_tmp_1));
        final String _tmpFirstCategoryId;
        if (_cursor.isNull(_cursorIndexOfFirstCategoryId)) {
          _tmpFirstCategoryId = null;
        } else {
          _tmpFirstCategoryId = _cursor.getString(_cursorIndexOfFirstCategoryId);
        }
        _item.setFirstCategoryId(_tmpFirstCategoryId);
        final String _tmpSecondCategoryId;
        if (_cursor.isNull(_cursorIndexOfSecondCategoryId)) {
          _tmpSecondCategoryId = null;
        } else {
          _tmpSecondCategoryId = _cursor.getString(_cursorIndexOfSecondCategoryId);
        }
        _item.setSecondCategoryId(_tmpSecondCategoryId);
        final String _tmpThirdCategoryId;
        if (_cursor.isNull(_cursorIndexOfThirdCategoryId)) {
          _tmpThirdCategoryId = null;
        } else {
          _tmpThirdCategoryId = _cursor.getString(_cursorIndexOfThirdCategoryId);
        }
        _item.setThirdCategoryId(_tmpThirdCategoryId);
        final String _tmpFourthCategoryId;
        if (_cursor.isNull(_cursorIndexOfFourthCategoryId)) {
          _tmpFourthCategoryId = null;
        } else {
          _tmpFourthCategoryId = _cursor.getString(_cursorIndexOfFourthCategoryId);
        }
        _item.setFourthCategoryId(_tmpFourthCategoryId);
        final String _tmpSaleUnitId;
        if (_cursor.isNull(_cursorIndexOfSaleUnitId)) {
          _tmpSaleUnitId = null;
        } else {
          _tmpSaleUnitId = _cursor.getString(_cursorIndexOfSaleUnitId);
        }
        _item.setSaleUnitId(_tmpSaleUnitId);
        _item.setSellTag(_cursor.getInt(_cursorIndexOfSellTag));
        _item.setSupplyTag(_cursor.getInt(_cursorIndexOfSupplyTag));
        _item.setSaleCheck(_cursor.getInt(_cursorIndexOfSaleCheck));
        final String _tmpOrigin;
        if (_cursor.isNull(_cursorIndexOfOrigin)) {
          _tmpOrigin = null;
        } else {
          _tmpOrigin = _cursor.getString(_cursorIndexOfOrigin);
        }
        _item.setOrigin(_tmpOrigin);
        _item.setMatchRate(_cursor.getDouble(_cursorIndexOfMatchRate));
        // In this result, order never increases from one bean to the next.
        _item.setOrder(_cursor.getInt(_cursorIndexOfOrder));
        _item.setFloatSellPrice(_cursor.getInt(_cursorIndexOfFloatSellPrice));
        final String _tmp_2;
        if (_cursor.isNull(_cursorIndexOfItemTasteVOList)) {
          _tmp_2 = null;
        } else {
          _tmp_2 = _cursor.getString(_cursorIndexOfItemTasteVOList);
        }
        _item.setItemTasteVOList(ItemTasteVOConverters.fromString(_tmp_2));
        _item.setIncludeJiaLiao(_cursor.getInt(_cursorIndexOfIncludeJiaLiao));
        _item.setIncludeKouWei(_cursor.getInt(_cursorIndexOfIncludeKouWei));
        final String _tmp_3;
        if (_cursor.isNull(_cursorIndexOfItemComboGroupVOList)) {
          _tmp_3 = null;
        } else {
          _tmp_3 = _cursor.getString(_cursorIndexOfItemComboGroupVOList);
        }
        _item.setItemComboGroupVOList(ItemComboGroupVOConverters.fromString(_tmp_3));
        _item.setValidDay(_cursor.getInt(_cursorIndexOfValidDay));
        final String _tmpMaxPrice;
        if (_cursor.isNull(_cursorIndexOfMaxPrice)) {
          _tmpMaxPrice = null;
        } else {
          _tmpMaxPrice = _cursor.getString(_cursorIndexOfMaxPrice);
        }
        _item.setMaxPrice(_tmpMaxPrice);
        final String _tmpMinPrice;
        if (_cursor.isNull(_cursorIndexOfMinPrice)) {
          _tmpMinPrice = null;
        } else {
          _tmpMinPrice = _cursor.getString(_cursorIndexOfMinPrice);
        }
        _item.setMinPrice(_tmpMinPrice);
        // The bean joins the list in ranked position.
        _result.add(_item);
      }
      // Returns the ranked list, never null.
      return _result;
    } finally {
      // Closed in finally, so an exception inside the loop does not leak the cursor.
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Returns the rows whose thirdCategoryId equals the argument, largest createTime first. It tests
   * the third level only, and a null id gives an empty list because = NULL never holds.
   */
  @Override
  public List<GoodsBean> getThirdCategoryGoodsList(final String thirdCategoryId) {
    // Equality on thirdCategoryId; rows whose third-level id is NULL are never returned.
    final String _sql = "SELECT * FROM goodslist WHERE thirdCategoryId=? ORDER BY createTime DESC";
    // The pooled query is sized for the single id argument.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // A null id goes through bindNull, which produces the empty-result case.
    if (thirdCategoryId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, thirdCategoryId);
    }
    __db.assertNotSuspendingTransaction();
    // Runs the third-level query and returns a live cursor.
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // The name-to-position lookups are repeated for this query, since each method opens its own
      // cursor.
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "_id");
      final int _cursorIndexOfItemId = CursorUtil.getColumnIndexOrThrow(_cursor, "itemId");
      final int _cursorIndexOfCode = CursorUtil.getColumnIndexOrThrow(_cursor, "code");
      final int _cursorIndexOfItemName = CursorUtil.getColumnIndexOrThrow(_cursor, "itemName");
      final int _cursorIndexOfSubTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "subTitle");
      final int _cursorIndexOfSpec = CursorUtil.getColumnIndexOrThrow(_cursor, "spec");
      final int _cursorIndexOfBarCode = CursorUtil.getColumnIndexOrThrow(_cursor, "barCode");
      final int _cursorIndexOfPluCode = CursorUtil.getColumnIndexOrThrow(_cursor, "pluCode");
      final int _cursorIndexOfKeyword = CursorUtil.getColumnIndexOrThrow(_cursor, "keyword");
      final int _cursorIndexOfManageType = CursorUtil.getColumnIndexOrThrow(_cursor, "manageType");
      final int _cursorIndexOfSaleType = CursorUtil.getColumnIndexOrThrow(_cursor, "saleType");
      final int _cursorIndexOfMeasureUnitId = CursorUtil.getColumnIndexOrThrow(_cursor, "measureUnitId");
      final int _cursorIndexOfUnitName = CursorUtil.getColumnIndexOrThrow(_cursor, "unitName");
      final int _cursorIndexOfUnitTransformVal = CursorUtil.getColumnIndexOrThrow(_cursor, "unitTransformVal");
      final int _cursorIndexOfBrandId = CursorUtil.getColumnIndexOrThrow(_cursor, "brandId");
      final int _cursorIndexOfBrandName = CursorUtil.getColumnIndexOrThrow(_cursor, "brandName");
      final int _cursorIndexOfCategoryId = CursorUtil.getColumnIndexOrThrow(_cursor, "categoryId");
      final int _cursorIndexOfCategoryName = CursorUtil.getColumnIndexOrThrow(_cursor, "categoryName");
      final int _cursorIndexOfRefPurchasePrice = CursorUtil.getColumnIndexOrThrow(_cursor, "refPurchasePrice");
      final int _cursorIndexOfReferenceSellPrice = CursorUtil.getColumnIndexOrThrow(_cursor, "referenceSellPrice");
      final int _cursorIndexOfTradePrice = CursorUtil.getColumnIndexOrThrow(_cursor, "tradePrice");
      final int _cursorIndexOfDistributionPrice = CursorUtil.getColumnIndexOrThrow(_cursor, "distributionPrice");
      final int _cursorIndexOfMemberPrice = CursorUtil.getColumnIndexOrThrow(_cursor, "memberPrice");
      final int _cursorIndexOfSupplierId = CursorUtil.getColumnIndexOrThrow(_cursor, "supplierId");
      final int _cursorIndexOfSupplierName = CursorUtil.getColumnIndexOrThrow(_cursor, "supplierName");
      final int _cursorIndexOfOperatorName = CursorUtil.getColumnIndexOrThrow(_cursor, "operatorName");
      final int _cursorIndexOfCreateTime = CursorUtil.getColumnIndexOrThrow(_cursor, "createTime");
      final int _cursorIndexOfItemUrls = CursorUtil.getColumnIndexOrThrow(_cursor, "itemUrls");
      final int _cursorIndexOfSkuList = CursorUtil.getColumnIndexOrThrow(_cursor, "skuList");
      final int _cursorIndexOfFirstCategoryId = CursorUtil.getColumnIndexOrThrow(_cursor, "firstCategoryId");
      final int _cursorIndexOfSecondCategoryId = CursorUtil.getColumnIndexOrThrow(_cursor, "secondCategoryId");
      // Matches the filter, so every bean returned here holds the argument as its third-level id.
      final int _cursorIndexOfThirdCategoryId = CursorUtil.getColumnIndexOrThrow(_cursor, "thirdCategoryId");
      final int _cursorIndexOfFourthCategoryId = CursorUtil.getColumnIndexOrThrow(_cursor, "fourthCategoryId");
      final int _cursorIndexOfSaleUnitId = CursorUtil.getColumnIndexOrThrow(_cursor, "saleUnitId");
      final int _cursorIndexOfSellTag = CursorUtil.getColumnIndexOrThrow(_cursor, "sellTag");
      final int _cursorIndexOfSupplyTag = CursorUtil.getColumnIndexOrThrow(_cursor, "supplyTag");
      final int _cursorIndexOfSaleCheck = CursorUtil.getColumnIndexOrThrow(_cursor, "saleCheck");
      final int _cursorIndexOfOrigin = CursorUtil.getColumnIndexOrThrow(_cursor, "origin");
      final int _cursorIndexOfMatchRate = CursorUtil.getColumnIndexOrThrow(_cursor, "matchRate");
      final int _cursorIndexOfOrder = CursorUtil.getColumnIndexOrThrow(_cursor, "order");
      final int _cursorIndexOfFloatSellPrice = CursorUtil.getColumnIndexOrThrow(_cursor, "floatSellPrice");
      final int _cursorIndexOfItemTasteVOList = CursorUtil.getColumnIndexOrThrow(_cursor, "itemTasteVOList");
      final int _cursorIndexOfIncludeJiaLiao = CursorUtil.getColumnIndexOrThrow(_cursor, "includeJiaLiao");
      final int _cursorIndexOfIncludeKouWei = CursorUtil.getColumnIndexOrThrow(_cursor, "includeKouWei");
      final int _cursorIndexOfItemComboGroupVOList = CursorUtil.getColumnIndexOrThrow(_cursor, "itemComboGroupVOList");
      final int _cursorIndexOfValidDay = CursorUtil.getColumnIndexOrThrow(_cursor, "validDay");
      final int _cursorIndexOfMaxPrice = CursorUtil.getColumnIndexOrThrow(_cursor, "maxPrice");
      final int _cursorIndexOfMinPrice = CursorUtil.getColumnIndexOrThrow(_cursor, "minPrice");
      // Sized to the match count, which is 0 for an unknown id.
      final List<GoodsBean> _result = new ArrayList<GoodsBean>(_cursor.getCount());
      // Iterates in createTime order, newest first.
      while(_cursor.moveToNext()) {
        final GoodsBean _item;
        _item = new GoodsBean();
        // The key is read first, just as it is bound first on insert.
        _item.set_id(_cursor.getInt(_cursorIndexOfId));
        final String _tmpItemId;
        if (_cursor.isNull(_cursorIndexOfItemId)) {
          _tmpItemId = null;
        } else {
          _tmpItemId = _cursor.getString(_cursorIndexOfItemId);
        }
        _item.setItemId(_tmpItemId);
        final String _tmpCode;
        if (_cursor.isNull(_cursorIndexOfCode)) {
          _tmpCode = null;
        } else {
          _tmpCode = _cursor.getString(_cursorIndexOfCode);
        }
        _item.setCode(_tmpCode);
        final String _tmpItemName;
        if (_cursor.isNull(_cursorIndexOfItemName)) {
          _tmpItemName = null;
        } else {
          _tmpItemName = _cursor.getString(_cursorIndexOfItemName);
        }
        _item.setItemName(_tmpItemName);
        final String _tmpSubTitle;
        if (_cursor.isNull(_cursorIndexOfSubTitle)) {
          _tmpSubTitle = null;
        } else {
          _tmpSubTitle = _cursor.getString(_cursorIndexOfSubTitle);
        }
        _item.setSubTitle(_tmpSubTitle);
        final String _tmpSpec;
        if (_cursor.isNull(_cursorIndexOfSpec)) {
          _tmpSpec = null;
        } else {
          _tmpSpec = _cursor.getString(_cursorIndexOfSpec);
        }
        _item.setSpec(_tmpSpec);
        final String _tmpBarCode;
        if (_cursor.isNull(_cursorIndexOfBarCode)) {
          _tmpBarCode = null;
        } else {
          _tmpBarCode = _cursor.getString(_cursorIndexOfBarCode);
        }
        _item.setBarCode(_tmpBarCode);
        final String _tmpPluCode;
        if (_cursor.isNull(_cursorIndexOfPluCode)) {
          _tmpPluCode = null;
        } else {
          _tmpPluCode = _cursor.getString(_cursorIndexOfPluCode);
        }
        _item.setPluCode(_tmpPluCode);
        final String _tmpKeyword;
        if (_cursor.isNull(_cursorIndexOfKeyword)) {
          _tmpKeyword = null;
        } else {
          _tmpKeyword = _cursor.getString(_cursorIndexOfKeyword);
        }
        _item.setKeyword(_tmpKeyword);
        _item.setManageType(_cursor.getInt(_cursorIndexOfManageType));
        _item.setSaleType(_cursor.getInt(_cursorIndexOfSaleType));
        final String _tmpMeasureUnitId;
        if (_cursor.isNull(_cursorIndexOfMeasureUnitId)) {
          _tmpMeasureUnitId = null;
        } else {
          _tmpMeasureUnitId = _cursor.getString(_cursorIndexOfMeasureUnitId);
        }
        _item.setMeasureUnitId(_tmpMeasureUnitId);
        final String _tmpUnitName;
        if (_cursor.isNull(_cursorIndexOfUnitName)) {
          _tmpUnitName = null;
        } else {
          _tmpUnitName = _cursor.getString(_cursorIndexOfUnitName);
        }
        _item.setUnitName(_tmpUnitName);
        final String _tmpUnitTransformVal;
        if (_cursor.isNull(_cursorIndexOfUnitTransformVal)) {
          _tmpUnitTransformVal = null;
        } else {
          _tmpUnitTransformVal = _cursor.getString(_cursorIndexOfUnitTransformVal);
        }
        _item.setUnitTransformVal(_tmpUnitTransformVal);
        final String _tmpBrandId;
        if (_cursor.isNull(_cursorIndexOfBrandId)) {
          _tmpBrandId = null;
        } else {
          _tmpBrandId = _cursor.getString(_cursorIndexOfBrandId);
        }
        _item.setBrandId(_tmpBrandId);
        final String _tmpBrandName;
        if (_cursor.isNull(_cursorIndexOfBrandName)) {
          _tmpBrandName = null;
        } else {
          _tmpBrandName = _cursor.getString(_cursorIndexOfBrandName);
        }
        _item.setBrandName(_tmpBrandName);
        final String _tmpCategoryId;
        if (_cursor.isNull(_cursorIndexOfCategoryId)) {
          _tmpCategoryId = null;
        } else {
          _tmpCategoryId = _cursor.getString(_cursorIndexOfCategoryId);
        }
        _item.setCategoryId(_tmpCategoryId);
        final String _tmpCategoryName;
        if (_cursor.isNull(_cursorIndexOfCategoryName)) {
          _tmpCategoryName = null;
        } else {
          _tmpCategoryName = _cursor.getString(_cursorIndexOfCategoryName);
        }
        _item.setCategoryName(_tmpCategoryName);
        final String _tmpRefPurchasePrice;
        if (_cursor.isNull(_cursorIndexOfRefPurchasePrice)) {
          _tmpRefPurchasePrice = null;
        } else {
          _tmpRefPurchasePrice = _cursor.getString(_cursorIndexOfRefPurchasePrice);
        }
        _item.setRefPurchasePrice(_tmpRefPurchasePrice);
        final String _tmpReferenceSellPrice;
        if (_cursor.isNull(_cursorIndexOfReferenceSellPrice)) {
          _tmpReferenceSellPrice = null;
        } else {
          _tmpReferenceSellPrice = _cursor.getString(_cursorIndexOfReferenceSellPrice);
        }
        _item.setReferenceSellPrice(_tmpReferenceSellPrice);
        final String _tmpTradePrice;
        if (_cursor.isNull(_cursorIndexOfTradePrice)) {
          _tmpTradePrice = null;
        } else {
          _tmpTradePrice = _cursor.getString(_cursorIndexOfTradePrice);
        }
        _item.setTradePrice(_tmpTradePrice);
        final String _tmpDistributionPrice;
        if (_cursor.isNull(_cursorIndexOfDistributionPrice)) {
          _tmpDistributionPrice = null;
        } else {
          _tmpDistributionPrice = _cursor.getString(_cursorIndexOfDistributionPrice);
        }
        _item.setDistributionPrice(_tmpDistributionPrice);
        final String _tmpMemberPrice;
        if (_cursor.isNull(_cursorIndexOfMemberPrice)) {
          _tmpMemberPrice = null;
        } else {
          _tmpMemberPrice = _cursor.getString(_cursorIndexOfMemberPrice);
        }
        _item.setMemberPrice(_tmpMemberPrice);
        final String _tmpSupplierId;
        if (_cursor.isNull(_cursorIndexOfSupplierId)) {
          _tmpSupplierId = null;
        } else {
          _tmpSupplierId = _cursor.getString(_cursorIndexOfSupplierId);
        }
        _item.setSupplierId(_tmpSupplierId);
        final String _tmpSupplierName;
        if (_cursor.isNull(_cursorIndexOfSupplierName)) {
          _tmpSupplierName = null;
        } else {
          _tmpSupplierName = _cursor.getString(_cursorIndexOfSupplierName);
        }
        _item.setSupplierName(_tmpSupplierName);
        final String _tmpOperatorName;
        if (_cursor.isNull(_cursorIndexOfOperatorName)) {
          _tmpOperatorName = null;
        } else {
          _tmpOperatorName = _cursor.getString(_cursorIndexOfOperatorName);
        }
        _item.setOperatorName(_tmpOperatorName);
        final String _tmpCreateTime;
        if (_cursor.isNull(_cursorIndexOfCreateTime)) {
          _tmpCreateTime = null;
        } else {
          _tmpCreateTime = _cursor.getString(_cursorIndexOfCreateTime);
        }
        _item.setCreateTime(_tmpCreateTime);
        final String _tmp;
        if (_cursor.isNull(_cursorIndexOfItemUrls)) {
          _tmp = null;
        } else {
          _tmp = _cursor.getString(_cursorIndexOfItemUrls);
        }
        // The same itemUrls decoding as the other readers.
        _item.setItemUrls(ListStringConverters.fromString(_tmp));
        final String _tmp_1;
        if (_cursor.isNull(_cursorIndexOfSkuList)) {
          _tmp_1 = null;
        } else {
          _tmp_1 = _cursor.getString(_cursorIndexOfSkuList);
        }
        _item.setSkuList(GoodsSkuBeanConverters.fromString(_tmp_1));
        final String _tmpFirstCategoryId;
        if (_cursor.isNull(_cursorIndexOfFirstCategoryId)) {
          _tmpFirstCategoryId = null;
        } else {
          _tmpFirstCategoryId = _cursor.getString(_cursorIndexOfFirstCategoryId);
        }
        _item.setFirstCategoryId(_tmpFirstCategoryId);
        final String _tmpSecondCategoryId;
        if (_cursor.isNull(_cursorIndexOfSecondCategoryId)) {
          _tmpSecondCategoryId = null;
        } else {
          _tmpSecondCategoryId = _cursor.getString(_cursorIndexOfSecondCategoryId);
        }
        _item.setSecondCategoryId(_tmpSecondCategoryId);
        final String _tmpThirdCategoryId;
        if (_cursor.isNull(_cursorIndexOfThirdCategoryId)) {
          _tmpThirdCategoryId = null;
        } else {
          _tmpThirdCategoryId = _cursor.getString(_cursorIndexOfThirdCategoryId);
        }
        // The value this query filtered on.
        _item.setThirdCategoryId(_tmpThirdCategoryId);
        final String _tmpFourthCategoryId;
        if (_cursor.isNull(_cursorIndexOfFourthCategoryId)) {
          _tmpFourthCategoryId = null;
        } else {
          _tmpFourthCategoryId = _cursor.getString(_cursorIndexOfFourthCategoryId);
        }
        _item.setFourthCategoryId(_tmpFourthCategoryId);
        final String _tmpSaleUnitId;
        if (_cursor.isNull(_cursorIndexOfSaleUnitId)) {
          _tmpSaleUnitId = null;
        } else {
          _tmpSaleUnitId = _cursor.getString(_cursorIndexOfSaleUnitId);
        }
        _item.setSaleUnitId(_tmpSaleUnitId);
        _item.setSellTag(_cursor.getInt(_cursorIndexOfSellTag));
        _item.setSupplyTag(_cursor.getInt(_cursorIndexOfSupplyTag));
        _item.setSaleCheck(_cursor.getInt(_cursorIndexOfSaleCheck));
        final String _tmpOrigin;
        if (_cursor.isNull(_cursorIndexOfOrigin)) {
          _tmpOrigin = null;
        } else {
          _tmpOrigin = _cursor.getString(_cursorIndexOfOrigin);
        }
        _item.setOrigin(_tmpOrigin);
        _item.setMatchRate(_cursor.getDouble(_cursorIndexOfMatchRate));
        _item.setOrder(_cursor.getInt(_cursorIndexOfOrder));
        _item.setFloatSellPrice(_cursor.getInt(_cursorIndexOfFloatSellPrice));
        final String _tmp_2;
        if (_cursor.isNull(_cursorIndexOfItemTasteVOList)) {
          _tmp_2 = null;
        } else {
          _tmp_2 = _cursor.getString(_cursorIndexOfItemTasteVOList);
        }
        _item.setItemTasteVOList(ItemTasteVOConverters.fromString(_tmp_2));
        _item.setIncludeJiaLiao(_cursor.getInt(_cursorIndexOfIncludeJiaLiao));
        _item.setIncludeKouWei(_cursor.getInt(_cursorIndexOfIncludeKouWei));
        final String _tmp_3;
        if (_cursor.isNull(_cursorIndexOfItemComboGroupVOList)) {
          _tmp_3 = null;
        } else {
          _tmp_3 = _cursor.getString(_cursorIndexOfItemComboGroupVOList);
        }
        _item.setItemComboGroupVOList(ItemComboGroupVOConverters.fromString(_tmp_3));
        _item.setValidDay(_cursor.getInt(_cursorIndexOfValidDay));
        final String _tmpMaxPrice;
        if (_cursor.isNull(_cursorIndexOfMaxPrice)) {
          _tmpMaxPrice = null;
        } else {
          _tmpMaxPrice = _cursor.getString(_cursorIndexOfMaxPrice);
        }
        _item.setMaxPrice(_tmpMaxPrice);
        final String _tmpMinPrice;
        if (_cursor.isNull(_cursorIndexOfMinPrice)) {
          _tmpMinPrice = null;
        } else {
          _tmpMinPrice = _cursor.getString(_cursorIndexOfMinPrice);
        }
        _item.setMinPrice(_tmpMinPrice);
        // Appended after all 48 fields are set.
        _result.add(_item);
      }
      // The caller receives the full list for this third-level id.
      return _result;
    } finally {
      // The cursor is closed on success and on failure alike.
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Returns the rows whose fourthCategoryId equals the argument, largest createTime first. As with
   * the other levels, only this column is compared, and a null id returns an empty list.
   */
  @Override
  public List<GoodsBean> getFourthCategoryGoodsList(final String fourthCategoryId) {
    // Exact equality on fourthCategoryId, newest createTime first.
    final String _sql = "SELECT * FROM goodslist WHERE fourthCategoryId=? ORDER BY createTime DESC";
    // One argument slot.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // Null is bound as SQL NULL and matches nothing.
    if (fourthCategoryId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, fourthCategoryId);
    }
    __db.assertNotSuspendingTransaction();
    // Executes the fourth-level query.
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Looks up the same 48 column names as the other readers before reading any row.
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "_id");
      final int _cursorIndexOfItemId = CursorUtil.getColumnIndexOrThrow(_cursor, "itemId");
      final int _cursorIndexOfCode = CursorUtil.getColumnIndexOrThrow(_cursor, "code");
      final int _cursorIndexOfItemName = CursorUtil.getColumnIndexOrThrow(_cursor, "itemName");
      final int _cursorIndexOfSubTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "subTitle");
      final int _cursorIndexOfSpec = CursorUtil.getColumnIndexOrThrow(_cursor, "spec");
      final int _cursorIndexOfBarCode = CursorUtil.getColumnIndexOrThrow(_cursor, "barCode");
      final int _cursorIndexOfPluCode = CursorUtil.getColumnIndexOrThrow(_cursor, "pluCode");
      final int _cursorIndexOfKeyword = CursorUtil.getColumnIndexOrThrow(_cursor, "keyword");
      final int _cursorIndexOfManageType = CursorUtil.getColumnIndexOrThrow(_cursor, "manageType");
      final int _cursorIndexOfSaleType = CursorUtil.getColumnIndexOrThrow(_cursor, "saleType");
      final int _cursorIndexOfMeasureUnitId = CursorUtil.getColumnIndexOrThrow(_cursor, "measureUnitId");
      final int _cursorIndexOfUnitName = CursorUtil.getColumnIndexOrThrow(_cursor, "unitName");
      final int _cursorIndexOfUnitTransformVal = CursorUtil.getColumnIndexOrThrow(_cursor, "unitTransformVal");
      final int _cursorIndexOfBrandId = CursorUtil.getColumnIndexOrThrow(_cursor, "brandId");
      final int _cursorIndexOfBrandName = CursorUtil.getColumnIndexOrThrow(_cursor, "brandName");
      final int _cursorIndexOfCategoryId = CursorUtil.getColumnIndexOrThrow(_cursor, "categoryId");
      final int _cursorIndexOfCategoryName = CursorUtil.getColumnIndexOrThrow(_cursor, "categoryName");
      final int _cursorIndexOfRefPurchasePrice = CursorUtil.getColumnIndexOrThrow(_cursor, "refPurchasePrice");
      final int _cursorIndexOfReferenceSellPrice = CursorUtil.getColumnIndexOrThrow(_cursor, "referenceSellPrice");
      final int _cursorIndexOfTradePrice = CursorUtil.getColumnIndexOrThrow(_cursor, "tradePrice");
      final int _cursorIndexOfDistributionPrice = CursorUtil.getColumnIndexOrThrow(_cursor, "distributionPrice");
      final int _cursorIndexOfMemberPrice = CursorUtil.getColumnIndexOrThrow(_cursor, "memberPrice");
      final int _cursorIndexOfSupplierId = CursorUtil.getColumnIndexOrThrow(_cursor, "supplierId");
      final int _cursorIndexOfSupplierName = CursorUtil.getColumnIndexOrThrow(_cursor, "supplierName");
      final int _cursorIndexOfOperatorName = CursorUtil.getColumnIndexOrThrow(_cursor, "operatorName");
      final int _cursorIndexOfCreateTime = CursorUtil.getColumnIndexOrThrow(_cursor, "createTime");
      final int _cursorIndexOfItemUrls = CursorUtil.getColumnIndexOrThrow(_cursor, "itemUrls");
      final int _cursorIndexOfSkuList = CursorUtil.getColumnIndexOrThrow(_cursor, "skuList");
      final int _cursorIndexOfFirstCategoryId = CursorUtil.getColumnIndexOrThrow(_cursor, "firstCategoryId");
      final int _cursorIndexOfSecondCategoryId = CursorUtil.getColumnIndexOrThrow(_cursor, "secondCategoryId");
      final int _cursorIndexOfThirdCategoryId = CursorUtil.getColumnIndexOrThrow(_cursor, "thirdCategoryId");
      // Holds the argument value for every row returned.
      final int _cursorIndexOfFourthCategoryId = CursorUtil.getColumnIndexOrThrow(_cursor, "fourthCategoryId");
      final int _cursorIndexOfSaleUnitId = CursorUtil.getColumnIndexOrThrow(_cursor, "saleUnitId");
      final int _cursorIndexOfSellTag = CursorUtil.getColumnIndexOrThrow(_cursor, "sellTag");
      final int _cursorIndexOfSupplyTag = CursorUtil.getColumnIndexOrThrow(_cursor, "supplyTag");
      final int _cursorIndexOfSaleCheck = CursorUtil.getColumnIndexOrThrow(_cursor, "saleCheck");
      final int _cursorIndexOfOrigin = CursorUtil.getColumnIndexOrThrow(_cursor, "origin");
      final int _cursorIndexOfMatchRate = CursorUtil.getColumnIndexOrThrow(_cursor, "matchRate");
      final int _cursorIndexOfOrder = CursorUtil.getColumnIndexOrThrow(_cursor, "order");
      final int _cursorIndexOfFloatSellPrice = CursorUtil.getColumnIndexOrThrow(_cursor, "floatSellPrice");
      final int _cursorIndexOfItemTasteVOList = CursorUtil.getColumnIndexOrThrow(_cursor, "itemTasteVOList");
      final int _cursorIndexOfIncludeJiaLiao = CursorUtil.getColumnIndexOrThrow(_cursor, "includeJiaLiao");
      final int _cursorIndexOfIncludeKouWei = CursorUtil.getColumnIndexOrThrow(_cursor, "includeKouWei");
      final int _cursorIndexOfItemComboGroupVOList = CursorUtil.getColumnIndexOrThrow(_cursor, "itemComboGroupVOList");
      final int _cursorIndexOfValidDay = CursorUtil.getColumnIndexOrThrow(_cursor, "validDay");
      final int _cursorIndexOfMaxPrice = CursorUtil.getColumnIndexOrThrow(_cursor, "maxPrice");
      final int _cursorIndexOfMinPrice = CursorUtil.getColumnIndexOrThrow(_cursor, "minPrice");
      // An empty match gives zero capacity and an empty list.
      final List<GoodsBean> _result = new ArrayList<GoodsBean>(_cursor.getCount());
      // One pass over the rows in createTime order.
      while(_cursor.moveToNext()) {
        final GoodsBean _item;
        _item = new GoodsBean();
        // The key carried into the bean lets the caller write changes back.
        _item.set_id(_cursor.getInt(_cursorIndexOfId));
        final String _tmpItemId;
        if (_cursor.isNull(_cursorIndexOfItemId)) {
          _tmpItemId = null;
        } else {
          _tmpItemId = _cursor.getString(_cursorIndexOfItemId);
        }
        _item.setItemId(_tmpItemId);
        final String _tmpCode;
        if (_cursor.isNull(_cursorIndexOfCode)) {
          _tmpCode = null;
        } else {
          _tmpCode = _cursor.getString(_cursorIndexOfCode);
        }
        _item.setCode(_tmpCode);
        final String _tmpItemName;
        if (_cursor.isNull(_cursorIndexOfItemName)) {
          _tmpItemName = null;
        } else {
          _tmpItemName = _cursor.getString(_cursorIndexOfItemName);
        }
        _item.setItemName(_tmpItemName);
        final String _tmpSubTitle;
        if (_cursor.isNull(_cursorIndexOfSubTitle)) {
          _tmpSubTitle = null;
        } else {
          _tmpSubTitle = _cursor.getString(_cursorIndexOfSubTitle);
        }
        _item.setSubTitle(_tmpSubTitle);
        final String _tmpSpec;
        if (_cursor.isNull(_cursorIndexOfSpec)) {
          _tmpSpec = null;
        } else {
          _tmpSpec = _cursor.getString(_cursorIndexOfSpec);
        }
        _item.setSpec(_tmpSpec);
        final String _tmpBarCode;
        if (_cursor.isNull(_cursorIndexOfBarCode)) {
          _tmpBarCode = null;
        } else {
          _tmpBarCode = _cursor.getString(_cursorIndexOfBarCode);
        }
        _item.setBarCode(_tmpBarCode);
        final String _tmpPluCode;
        if (_cursor.isNull(_cursorIndexOfPluCode)) {
          _tmpPluCode = null;
        } else {
          _tmpPluCode = _cursor.getString(_cursorIndexOfPluCode);
        }
        _item.setPluCode(_tmpPluCode);
        final String _tmpKeyword;
        if (_cursor.isNull(_cursorIndexOfKeyword)) {
          _tmpKeyword = null;
        } else {
          _tmpKeyword = _cursor.getString(_cursorIndexOfKeyword);
        }
        _item.setKeyword(_tmpKeyword);
        _item.setManageType(_cursor.getInt(_cursorIndexOfManageType));
        _item.setSaleType(_cursor.getInt(_cursorIndexOfSaleType));
        final String _tmpMeasureUnitId;
        if (_cursor.isNull(_cursorIndexOfMeasureUnitId)) {
          _tmpMeasureUnitId = null;
        } else {
          _tmpMeasureUnitId = _cursor.getString(_cursorIndexOfMeasureUnitId);
        }
        _item.setMeasureUnitId(_tmpMeasureUnitId);
        final String _tmpUnitName;
        if (_cursor.isNull(_cursorIndexOfUnitName)) {
          _tmpUnitName = null;
        } else {
          _tmpUnitName = _cursor.getString(_cursorIndexOfUnitName);
        }
        _item.setUnitName(_tmpUnitName);
        final String _tmpUnitTransformVal;
        if (_cursor.isNull(_cursorIndexOfUnitTransformVal)) {
          _tmpUnitTransformVal = null;
        } else {
          _tmpUnitTransformVal = _cursor.getString(_cursorIndexOfUnitTransformVal);
        }
        _item.setUnitTransformVal(_tmpUnitTransformVal);
        final String _tmpBrandId;
        if (_cursor.isNull(_cursorIndexOfBrandId)) {
          _tmpBrandId = null;
        } else {
          _tmpBrandId = _cursor.getString(_cursorIndexOfBrandId);
        }
        _item.setBrandId(_tmpBrandId);
        final String _tmpBrandName;
        if (_cursor.isNull(_cursorIndexOfBrandName)) {
          _tmpBrandName = null;
        } else {
          _tmpBrandName = _cursor.getString(_cursorIndexOfBrandName);
        }
        _item.setBrandName(_tmpBrandName);
        final String _tmpCategoryId;
        if (_cursor.isNull(_cursorIndexOfCategoryId)) {
          _tmpCategoryId = null;
        } else {
          _tmpCategoryId = _cursor.getString(_cursorIndexOfCategoryId);
        }
        _item.setCategoryId(_tmpCategoryId);
        final String _tmpCategoryName;
        if (_cursor.isNull(_cursorIndexOfCategoryName)) {
          _tmpCategoryName = null;
        } else {
          _tmpCategoryName = _cursor.getString(_cursorIndexOfCategoryName);
        }
        _item.setCategoryName(_tmpCategoryName);
        final String _tmpRefPurchasePrice;
        if (_cursor.isNull(_cursorIndexOfRefPurchasePrice)) {
          _tmpRefPurchasePrice = null;
        } else {
          _tmpRefPurchasePrice = _cursor.getString(_cursorIndexOfRefPurchasePrice);
        }
        _item.setRefPurchasePrice(_tmpRefPurchasePrice);
        final String _tmpReferenceSellPrice;
        if (_cursor.isNull(_cursorIndexOfReferenceSellPrice)) {
          _tmpReferenceSellPrice = null;
        } else {
          _tmpReferenceSellPrice = _cursor.getString(_cursorIndexOfReferenceSellPrice);
        }
        _item.setReferenceSellPrice(_tmpReferenceSellPrice);
        final String _tmpTradePrice;
        if (_cursor.isNull(_cursorIndexOfTradePrice)) {
          _tmpTradePrice = null;
        } else {
          _tmpTradePrice = _cursor.getString(_cursorIndexOfTradePrice);
        }
        _item.setTradePrice(_tmpTradePrice);
        final String _tmpDistributionPrice;
        if (_cursor.isNull(_cursorIndexOfDistributionPrice)) {
          _tmpDistributionPrice = null;
        } else {
          _tmpDistributionPrice = _cursor.getString(_cursorIndexOfDistributionPrice);
        }
        _item.setDistributionPrice(_tmpDistributionPrice);
        final String _tmpMemberPrice;
        if (_cursor.isNull(_cursorIndexOfMemberPrice)) {
          _tmpMemberPrice = null;
        } else {
          _tmpMemberPrice = _cursor.getString(_cursorIndexOfMemberPrice);
        }
        _item.setMemberPrice(_tmpMemberPrice);
        final String _tmpSupplierId;
        if (_cursor.isNull(_cursorIndexOfSupplierId)) {
          _tmpSupplierId = null;
        } else {
          _tmpSupplierId = _cursor.getString(_cursorIndexOfSupplierId);
        }
        _item.setSupplierId(_tmpSupplierId);
        final String _tmpSupplierName;
        if (_cursor.isNull(_cursorIndexOfSupplierName)) {
          _tmpSupplierName = null;
        } else {
          _tmpSupplierName = _cursor.getString(_cursorIndexOfSupplierName);
        }
        _item.setSupplierName(_tmpSupplierName);
        final String _tmpOperatorName;
        if (_cursor.isNull(_cursorIndexOfOperatorName)) {
          _tmpOperatorName = null;
        } else {
          _tmpOperatorName = _cursor.getString(_cursorIndexOfOperatorName);
        }
        _item.setOperatorName(_tmpOperatorName);
        final String _tmpCreateTime;
        if (_cursor.isNull(_cursorIndexOfCreateTime)) {
          _tmpCreateTime = null;
        } else {
          _tmpCreateTime = _cursor.getString(_cursorIndexOfCreateTime);
        }
        _item.setCreateTime(_tmpCreateTime);
        final String _tmp;
        if (_cursor.isNull(_cursorIndexOfItemUrls)) {
          _tmp = null;
        } else {
          _tmp = _cursor.getString(_cursorIndexOfItemUrls);
        }
        // Decodes itemUrls from its stored text.
        _item.setItemUrls(ListStringConverters.fromString(_tmp));
        final String _tmp_1;
        if (_cursor.isNull(_cursorIndexOfSkuList)) {
          _tmp_1 = null;
        } else {
          _tmp_1 = _cursor.getString(_cursorIndexOfSkuList);
        }
        _item.setSkuList(GoodsSkuBeanConverters.fromString(_tmp_1));
        final String _tmpFirstCategoryId;
        if (_cursor.isNull(_cursorIndexOfFirstCategoryId)) {
          _tmpFirstCategoryId = null;
        } else {
          _tmpFirstCategoryId = _cursor.getString(_cursorIndexOfFirstCategoryId);
        }
        _item.setFirstCategoryId(_tmpFirstCategoryId);
        final String _tmpSecondCategoryId;
        if (_cursor.isNull(_cursorIndexOfSecondCategoryId)) {
          _tmpSecondCategoryId = null;
        } else {
          _tmpSecondCategoryId = _cursor.getString(_cursorIndexOfSecondCategoryId);
        }
        _item.setSecondCategoryId(_tmpSecondCategoryId);
        final String _tmpThirdCategoryId;
        if (_cursor.isNull(_cursorIndexOfThirdCategoryId)) {
          _tmpThirdCategoryId = null;
        } else {
          _tmpThirdCategoryId = _cursor.getString(_cursorIndexOfThirdCategoryId);
        }
        _item.setThirdCategoryId(_tmpThirdCategoryId);
        final String _tmpFourthCategoryId;
        if (_cursor.isNull(_cursorIndexOfFourthCategoryId)) {
          _tmpFourthCategoryId = null;
        } else {
          _tmpFourthCategoryId = _cursor.getString(_cursorIndexOfFourthCategoryId);
        }
        // Always equals the queried fourth-level id.
        _item.setFourthCategoryId(_tmpFourthCategoryId);
        final String _tmpSaleUnitId;
        if (_cursor.isNull(_cursorIndexOfSaleUnitId)) {
          _tmpSaleUnitId = null;
        } else {
          _tmpSaleUnitId = _cursor.getString(_cursorIndexOfSaleUnitId);
        }
        _item.setSaleUnitId(_tmpSaleUnitId);
        _item.setSellTag(_cursor.getInt(_cursorIndexOfSellTag));
        _item.setSupplyTag(_cursor.getInt(_cursorIndexOfSupplyTag));
        _item.setSaleCheck(_cursor.getInt(_cursorIndexOfSaleCheck));
        final String _tmpOrigin;
        if (_cursor.isNull(_cursorIndexOfOrigin)) {
          _tmpOrigin = null;
        } else {
          _tmpOrigin = _cursor.getString(_cursorIndexOfOrigin);
        }
        _item.setOrigin(_tmpOrigin);
        _item.setMatchRate(_cursor.getDouble(_cursorIndexOfMatchRate));
        _item.setOrder(_cursor.getInt(_cursorIndexOfOrder));
        _item.setFloatSellPrice(_cursor.getInt(_cursorIndexOfFloatSellPrice));
        final String _tmp_2;
        if (_cursor.isNull(_cursorIndexOfItemTasteVOList)) {
          _tmp_2 = null;
        } else {
          _tmp_2 = _cursor.getString(_cursorIndexOfItemTasteVOList);
        }
        _item.setItemTasteVOList(ItemTasteVOConverters.fromString(_tmp_2));
        _item.setIncludeJiaLiao(_cursor.getInt(_cursorIndexOfIncludeJiaLiao));
        _item.setIncludeKouWei(_cursor.getInt(_cursorIndexOfIncludeKouWei));
        final String _tmp_3;
        if (_cursor.isNull(_cursorIndexOfItemComboGroupVOList)) {
          _tmp_3 = null;
        } else {
          _tmp_3 = _cursor.getString(_cursorIndexOfItemComboGroupVOList);
        }
        _item.setItemComboGroupVOList(ItemComboGroupVOConverters.fromString(_tmp_3));
        _item.setValidDay(_cursor.getInt(_cursorIndexOfValidDay));
        final String _tmpMaxPrice;
        if (_cursor.isNull(_cursorIndexOfMaxPrice)) {
          _tmpMaxPrice = null;
        } else {
          _tmpMaxPrice = _cursor.getString(_cursorIndexOfMaxPrice);
        }
        _item.setMaxPrice(_tmpMaxPrice);
        final String _tmpMinPrice;
        if (_cursor.isNull(_cursorIndexOfMinPrice)) {
          _tmpMinPrice = null;
        } else {
          _tmpMinPrice = _cursor.getString(_cursorIndexOfMinPrice);
        }
        _item.setMinPrice(_tmpMinPrice);
        // Appends the finished bean.
        _result.add(_item);
      }
      // Returns the list, which may be empty but is never null.
      return _result;
    } finally {
      // Closes the cursor before the query goes back to the pool.
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Returns the first row whose itemId equals the argument, or null when none matches. A null
   * itemId always gives null, because = NULL matches nothing.
   */
  @Override
  public GoodsBean getGoodsByItemId(final String itemId) {
    // No ORDER BY: if several rows share the itemId, only the one SQLite yields first is used, and
    // the query does not define which one that is.
    final String _sql = "SELECT * FROM goodslist WHERE itemId=?";
    // One placeholder for the itemId.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // A null itemId is bound as NULL, which leads straight to the null result below.
    if (itemId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, itemId);
    }
    __db.assertNotSuspendingTransaction();
    // Opens the cursor over every row matching the itemId, even though at most one is read.
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // The same column lookups as the list readers, done once even though at most one row is
      // read.
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "_id");
      // The position of the matched itemId; the returned bean echoes the argument here.
      final int _cursorIndexOfItemId = CursorUtil.getColumnIndexOrThrow(_cursor, "itemId");
      final int _cursorIndexOfCode = CursorUtil.getColumnIndexOrThrow(_cursor, "code");
      final int _cursorIndexOfItemName = CursorUtil.getColumnIndexOrThrow(_cursor, "itemName");
      final int _cursorIndexOfSubTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "subTitle");
      final int _cursorIndexOfSpec = CursorUtil.getColumnIndexOrThrow(_cursor, "spec");
      final int _cursorIndexOfBarCode = CursorUtil.getColumnIndexOrThrow(_cursor, "barCode");
      final int _cursorIndexOfPluCode = CursorUtil.getColumnIndexOrThrow(_cursor, "pluCode");
      final int _cursorIndexOfKeyword = CursorUtil.getColumnIndexOrThrow(_cursor, "keyword");
      final int _cursorIndexOfManageType = CursorUtil.getColumnIndexOrThrow(_cursor, "manageType");
      final int _cursorIndexOfSaleType = CursorUtil.getColumnIndexOrThrow(_cursor, "saleType");
      final int _cursorIndexOfMeasureUnitId = CursorUtil.getColumnIndexOrThrow(_cursor, "measureUnitId");
      final int _cursorIndexOfUnitName = CursorUtil.getColumnIndexOrThrow(_cursor, "unitName");
      final int _cursorIndexOfUnitTransformVal = CursorUtil.getColumnIndexOrThrow(_cursor, "unitTransformVal");
      final int _cursorIndexOfBrandId = CursorUtil.getColumnIndexOrThrow(_cursor, "brandId");
      final int _cursorIndexOfBrandName = CursorUtil.getColumnIndexOrThrow(_cursor, "brandName");
      final int _cursorIndexOfCategoryId = CursorUtil.getColumnIndexOrThrow(_cursor, "categoryId");
      final int _cursorIndexOfCategoryName = CursorUtil.getColumnIndexOrThrow(_cursor, "categoryName");
      final int _cursorIndexOfRefPurchasePrice = CursorUtil.getColumnIndexOrThrow(_cursor, "refPurchasePrice");
      final int _cursorIndexOfReferenceSellPrice = CursorUtil.getColumnIndexOrThrow(_cursor, "referenceSellPrice");
      final int _cursorIndexOfTradePrice = CursorUtil.getColumnIndexOrThrow(_cursor, "tradePrice");
      final int _cursorIndexOfDistributionPrice = CursorUtil.getColumnIndexOrThrow(_cursor, "distributionPrice");
      final int _cursorIndexOfMemberPrice = CursorUtil.getColumnIndexOrThrow(_cursor, "memberPrice");
      final int _cursorIndexOfSupplierId = CursorUtil.getColumnIndexOrThrow(_cursor, "supplierId");
      final int _cursorIndexOfSupplierName = CursorUtil.getColumnIndexOrThrow(_cursor, "supplierName");
      final int _cursorIndexOfOperatorName = CursorUtil.getColumnIndexOrThrow(_cursor, "operatorName");
      final int _cursorIndexOfCreateTime = CursorUtil.getColumnIndexOrThrow(_cursor, "createTime");
      final int _cursorIndexOfItemUrls = CursorUtil.getColumnIndexOrThrow(_cursor, "itemUrls");
      final int _cursorIndexOfSkuList = CursorUtil.getColumnIndexOrThrow(_cursor, "skuList");
      final int _cursorIndexOfFirstCategoryId = CursorUtil.getColumnIndexOrThrow(_cursor, "firstCategoryId");
      final int _cursorIndexOfSecondCategoryId = CursorUtil.getColumnIndexOrThrow(_cursor, "secondCategoryId");
      final int _cursorIndexOfThirdCategoryId = CursorUtil.getColumnIndexOrThrow(_cursor, "thirdCategoryId");
      final int _cursorIndexOfFourthCategoryId = CursorUtil.getColumnIndexOrThrow(_cursor, "fourthCategoryId");
      final int _cursorIndexOfSaleUnitId = CursorUtil.getColumnIndexOrThrow(_cursor, "saleUnitId");
      final int _cursorIndexOfSellTag = CursorUtil.getColumnIndexOrThrow(_cursor, "sellTag");
      final int _cursorIndexOfSupplyTag = CursorUtil.getColumnIndexOrThrow(_cursor, "supplyTag");
      final int _cursorIndexOfSaleCheck = CursorUtil.getColumnIndexOrThrow(_cursor, "saleCheck");
      final int _cursorIndexOfOrigin = CursorUtil.getColumnIndexOrThrow(_cursor, "origin");
      final int _cursorIndexOfMatchRate = CursorUtil.getColumnIndexOrThrow(_cursor, "matchRate");
      final int _cursorIndexOfOrder = CursorUtil.getColumnIndexOrThrow(_cursor, "order");
      final int _cursorIndexOfFloatSellPrice = CursorUtil.getColumnIndexOrThrow(_cursor, "floatSellPrice");
      final int _cursorIndexOfItemTasteVOList = CursorUtil.getColumnIndexOrThrow(_cursor, "itemTasteVOList");
      final int _cursorIndexOfIncludeJiaLiao = CursorUtil.getColumnIndexOrThrow(_cursor, "includeJiaLiao");
      final int _cursorIndexOfIncludeKouWei = CursorUtil.getColumnIndexOrThrow(_cursor, "includeKouWei");
      final int _cursorIndexOfItemComboGroupVOList = CursorUtil.getColumnIndexOrThrow(_cursor, "itemComboGroupVOList");
      final int _cursorIndexOfValidDay = CursorUtil.getColumnIndexOrThrow(_cursor, "validDay");
      final int _cursorIndexOfMaxPrice = CursorUtil.getColumnIndexOrThrow(_cursor, "maxPrice");
      final int _cursorIndexOfMinPrice = CursorUtil.getColumnIndexOrThrow(_cursor, "minPrice");
      // A final local that is assigned on both branches below, so the compiler guarantees the
      // method returns either a filled bean or null.
      final GoodsBean _result;
      // moveToFirst returns false on an empty result, which selects the null branch. There is no
      // loop, so any further matching rows are ignored.
      if(_cursor.moveToFirst()) {
        // A new bean is made only when a row exists, so a miss allocates nothing.
        _result = new GoodsBean();
        // Filled in the same column order as the list readers, so the result is identical to the
        // corresponding element of getGoodsList.
        _result.set_id(_cursor.getInt(_cursorIndexOfId));
        final String _tmpItemId;
        if (_cursor.isNull(_cursorIndexOfItemId)) {
          _tmpItemId = null;
        } else {
          _tmpItemId = _cursor.getString(_cursorIndexOfItemId);
        }
        _result.setItemId(_tmpItemId);
        final String _tmpCode;
        if (_cursor.isNull(_cursorIndexOfCode)) {
          _tmpCode = null;
        } else {
          _tmpCode = _cursor.getString(_cursorIndexOfCode);
        }
        _result.setCode(_tmpCode);
        final String _tmpItemName;
        if (_cursor.isNull(_cursorIndexOfItemName)) {
          _tmpItemName = null;
        } else {
          _tmpItemName = _cursor.getString(_cursorIndexOfItemName);
        }
        _result.setItemName(_tmpItemName);
        final String _tmpSubTitle;
        if (_cursor.isNull(_cursorIndexOfSubTitle)) {
          _tmpSubTitle = null;
        } else {
          _tmpSubTitle = _cursor.getString(_cursorIndexOfSubTitle);
        }
        _result.setSubTitle(_tmpSubTitle);
        final String _tmpSpec;
        if (_cursor.isNull(_cursorIndexOfSpec)) {
          _tmpSpec = null;
        } else {
          _tmpSpec = _cursor.getString(_cursorIndexOfSpec);
        }
        _result.setSpec(_tmpSpec);
        final String _tmpBarCode;
        if (_cursor.isNull(_cursorIndexOfBarCode)) {
          _tmpBarCode = null;
        } else {
          _tmpBarCode = _cursor.getString(_cursorIndexOfBarCode);
        }
        _result.setBarCode(_tmpBarCode);
        final String _tmpPluCode;
        if (_cursor.isNull(_cursorIndexOfPluCode)) {
          _tmpPluCode = null;
        } else {
          _tmpPluCode = _cursor.getString(_cursorIndexOfPluCode);
        }
        _result.setPluCode(_tmpPluCode);
        final String _tmpKeyword;
        if (_cursor.isNull(_cursorIndexOfKeyword)) {
          _tmpKeyword = null;
        } else {
          _tmpKeyword = _cursor.getString(_cursorIndexOfKeyword);
        }
        _result.setKeyword(_tmpKeyword);
        _result.setManageType(_cursor.getInt(_cursorIndexOfManageType));
        _result.setSaleType(_cursor.getInt(_cursorIndexOfSaleType));
        final String _tmpMeasureUnitId;
        if (_cursor.isNull(_cursorIndexOfMeasureUnitId)) {
          _tmpMeasureUnitId = null;
        } else {
          _tmpMeasureUnitId = _cursor.getString(_cursorIndexOfMeasureUnitId);
        }
        _result.setMeasureUnitId(_tmpMeasureUnitId);
        final String _tmpUnitName;
        if (_cursor.isNull(_cursorIndexOfUnitName)) {
          _tmpUnitName = null;
        } else {
          _tmpUnitName = _cursor.getString(_cursorIndexOfUnitName);
        }
        _result.setUnitName(_tmpUnitName);
        final String _tmpUnitTransformVal;
        if (_cursor.isNull(_cursorIndexOfUnitTransformVal)) {
          _tmpUnitTransformVal = null;
        } else {
          _tmpUnitTransformVal = _cursor.getString(_cursorIndexOfUnitTransformVal);
        }
        _result.setUnitTransformVal(_tmpUnitTransformVal);
        final String _tmpBrandId;
        if (_cursor.isNull(_cursorIndexOfBrandId)) {
          _tmpBrandId = null;
        } else {
          _tmpBrandId = _cursor.getString(_cursorIndexOfBrandId);
        }
        _result.setBrandId(_tmpBrandId);
        final String _tmpBrandName;
        if (_cursor.isNull(_cursorIndexOfBrandName)) {
          _tmpBrandName = null;
        } else {
          _tmpBrandName = _cursor.getString(_cursorIndexOfBrandName);
        }
        _result.setBrandName(_tmpBrandName);
        final String _tmpCategoryId;
        if (_cursor.isNull(_cursorIndexOfCategoryId)) {
          _tmpCategoryId = null;
        } else {
          _tmpCategoryId = _cursor.getString(_cursorIndexOfCategoryId);
        }
        _result.setCategoryId(_tmpCategoryId);
        final String _tmpCategoryName;
        if (_cursor.isNull(_cursorIndexOfCategoryName)) {
          _tmpCategoryName = null;
        } else {
          _tmpCategoryName = _cursor.getString(_cursorIndexOfCategoryName);
        }
        _result.setCategoryName(_tmpCategoryName);
        final String _tmpRefPurchasePrice;
        if (_cursor.isNull(_cursorIndexOfRefPurchasePrice)) {
          _tmpRefPurchasePrice = null;
        } else {
          _tmpRefPurchasePrice = _cursor.getString(_cursorIndexOfRefPurchasePrice);
        }
        _result.setRefPurchasePrice(_tmpRefPurchasePrice);
        final String _tmpReferenceSellPrice;
        if (_cursor.isNull(_cursorIndexOfReferenceSellPrice)) {
          _tmpReferenceSellPrice = null;
        } else {
          _tmpReferenceSellPrice = _cursor.getString(_cursorIndexOfReferenceSellPrice);
        }
        _result.setReferenceSellPrice(_tmpReferenceSellPrice);
        final String _tmpTradePrice;
        if (_cursor.isNull(_cursorIndexOfTradePrice)) {
          _tmpTradePrice = null;
        } else {
          _tmpTradePrice = _cursor.getString(_cursorIndexOfTradePrice);
        }
        _result.setTradePrice(_tmpTradePrice);
        final String _tmpDistributionPrice;
        if (_cursor.isNull(_cursorIndexOfDistributionPrice)) {
          _tmpDistributionPrice = null;
        } else {
          _tmpDistributionPrice = _cursor.getString(_cursorIndexOfDistributionPrice);
        }
        _result.setDistributionPrice(_tmpDistributionPrice);
        final String _tmpMemberPrice;
        if (_cursor.isNull(_cursorIndexOfMemberPrice)) {
          _tmpMemberPrice = null;
        } else {
          _tmpMemberPrice = _cursor.getString(_cursorIndexOfMemberPrice);
        }
        _result.setMemberPrice(_tmpMemberPrice);
        final String _tmpSupplierId;
        if (_cursor.isNull(_cursorIndexOfSupplierId)) {
          _tmpSupplierId = null;
        } else {
          _tmpSupplierId = _cursor.getString(_cursorIndexOfSupplierId);
        }
        _result.setSupplierId(_tmpSupplierId);
        final String _tmpSupplierName;
        if (_cursor.isNull(_cursorIndexOfSupplierName)) {
          _tmpSupplierName = null;
        } else {
          _tmpSupplierName = _cursor.getString(_cursorIndexOfSupplierName);
        }
        _result.setSupplierName(_tmpSupplierName);
        final String _tmpOperatorName;
        if (_cursor.isNull(_cursorIndexOfOperatorName)) {
          _tmpOperatorName = null;
        } else {
          _tmpOperatorName = _cursor.getString(_cursorIndexOfOperatorName);
        }
        _result.setOperatorName(_tmpOperatorName);
        final String _tmpCreateTime;
        if (_cursor.isNull(_cursorIndexOfCreateTime)) {
          _tmpCreateTime = null;
        } else {
          _tmpCreateTime = _cursor.getString(_cursorIndexOfCreateTime);
        }
        _result.setCreateTime(_tmpCreateTime);
        final String _tmp;
        if (_cursor.isNull(_cursorIndexOfItemUrls)) {
          _tmp = null;
        } else {
          _tmp = _cursor.getString(_cursorIndexOfItemUrls);
        }
        // Decodes itemUrls for the single matched row.
        _result.setItemUrls(ListStringConverters.fromString(_tmp));
        final String _tmp_1;
        if (_cursor.isNull(_cursorIndexOfSkuList)) {
          _tmp_1 = null;
        } else {
          _tmp_1 = _cursor.getString(_cursorIndexOfSkuList);
        }
        _result.setSkuList(GoodsSkuBeanConverters.fromString(_tmp_1));
        final String _tmpFirstCategoryId;
        if (_cursor.isNull(_cursorIndexOfFirstCategoryId)) {
          _tmpFirstCategoryId = null;
        } else {
          _tmpFirstCategoryId = _cursor.getString(_cursorIndexOfFirstCategoryId);
        }
        _result.setFirstCategoryId(_tmpFirstCategoryId);
        final String _tmpSecondCategoryId;
        if (_cursor.isNull(_cursorIndexOfSecondCategoryId)) {
          _tmpSecondCategoryId = null;
        } else {
          _tmpSecondCategoryId = _cursor.getString(_cursorIndexOfSecondCategoryId);
        }
        _result.setSecondCategoryId(_tmpSecondCategoryId);
        final String _tmpThirdCategoryId;
        if (_cursor.isNull(_cursorIndexOfThirdCategoryId)) {
          _tmpThirdCategoryId = null;
        } else {
          _tmpThirdCategoryId = _cursor.getString(_cursorIndexOfThirdCategoryId);
        }
        _result.setThirdCategoryId(_tmpThirdCategoryId);
        final String _tmpFourthCategoryId;
        if (_cursor.isNull(_cursorIndexOfFourthCategoryId)) {
          _tmpFourthCategoryId = null;
        } else {
          _tmpFourthCategoryId = _cursor.getString(_cursorIndexOfFourthCategoryId);
        }
        _result.setFourthCategoryId(_tmpFourthCategoryId);
        final String _tmpSaleUnitId;
        if (_cursor.isNull(_cursorIndexOfSaleUnitId)) {
          _tmpSaleUnitId = null;
        } else {
          _tmpSaleUnitId = _cursor.getString(_cursorIndexOfSaleUnitId);
        }
        _result.setSaleUnitId(_tmpSaleUnitId);
        _result.setSellTag(_cursor.getInt(_cursorIndexOfSellTag));
        _result.setSupplyTag(_cursor.getInt(_cursorIndexOfSupplyTag));
        _result.setSaleCheck(_cursor.getInt(_cursorIndexOfSaleCheck));
        final String _tmpOrigin;
        if (_cursor.isNull(_cursorIndexOfOrigin)) {
          _tmpOrigin = null;
        } else {
          _tmpOrigin = _cursor.getString(_cursorIndexOfOrigin);
        }
        _result.setOrigin(_tmpOrigin);
        // The numeric columns are copied with the same getters as in the list readers.
        _result.setMatchRate(_cursor.getDouble(_cursorIndexOfMatchRate));
        _result.setOrder(_cursor.getInt(_cursorIndexOfOrder));
        _result.setFloatSellPrice(_cursor.getInt(_cursorIndexOfFloatSellPrice));
        final String _tmp_2;
        if (_cursor.isNull(_cursorIndexOfItemTasteVOList)) {
          _tmp_2 = null;
        } else {
          _tmp_2 = _cursor.getString(_cursorIndexOfItemTasteVOList);
        }
        _result.setItemTasteVOList(ItemTasteVOConverters.fromString(_tmp_2));
        _result.setIncludeJiaLiao(_cursor.getInt(_cursorIndexOfIncludeJiaLiao));
        _result.setIncludeKouWei(_cursor.getInt(_cursorIndexOfIncludeKouWei));
        final String _tmp_3;
        if (_cursor.isNull(_cursorIndexOfItemComboGroupVOList)) {
          _tmp_3 = null;
        } else {
          _tmp_3 = _cursor.getString(_cursorIndexOfItemComboGroupVOList);
        }
        // Combo groups are decoded only for this one row.
        _result.setItemComboGroupVOList(ItemComboGroupVOConverters.fromString(_tmp_3));
        _result.setValidDay(_cursor.getInt(_cursorIndexOfValidDay));
        final String _tmpMaxPrice;
        if (_cursor.isNull(_cursorIndexOfMaxPrice)) {
          _tmpMaxPrice = null;
        } else {
          _tmpMaxPrice = _cursor.getString(_cursorIndexOfMaxPrice);
        }
        _result.setMaxPrice(_tmpMaxPrice);
        final String _tmpMinPrice;
        if (_cursor.isNull(_cursorIndexOfMinPrice)) {
          _tmpMinPrice = null;
        } else {
          _tmpMinPrice = _cursor.getString(_cursorIndexOfMinPrice);
        }
        // The last field; the bean is now complete and ready to return.
        _result.setMinPrice(_tmpMinPrice);
      } else {
        // A miss is reported as null, not as an exception or an empty bean, so callers must check
        // before using the result.
        _result = null;
      }
      // Either the bean for the first matching row or null.
      return _result;
    } finally {
      // Closed even when a converter throws while the row is being read.
      _cursor.close();
      // The query goes back to the pool on every path.
      _statement.release();
    }
  }

  /**
   * Returns an empty list, meaning no converter instances have to be supplied to the database
   * builder; every converter in this class is called through static methods.
   */
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
