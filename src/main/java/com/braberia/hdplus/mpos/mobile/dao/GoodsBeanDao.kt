/*
 * Keeps the local goods catalogue in GoodsBean. The whole table can be cleared and refilled in
 * batches, single goods written back, and goods read by any of four category levels or by item_id.
 * Every write uses REPLACE, so a good whose primary key already exists is overwritten rather than
 * rejected.
 */
package com.braberia.hdplus.mpos.mobile.dao

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import com.braberia.hdplus.mpos.mobile.bean.GoodsBean

@Dao
interface GoodsBeanDao {

    @Query("delete from GoodsBean")
    fun deleteAll()

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insertGoods(beans: List<GoodsBean>)

    /**
     * Performs the same REPLACE insert as insertGoods, so goods not yet stored are added rather
     * than skipped.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun updateGoods(beans: List<GoodsBean>)

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun updateGood( goodsBean: GoodsBean)

    @get:Query("select * from GoodsBean")
    val goodsList: MutableList<GoodsBean>

    @Query("select * from GoodsBean where first_category_id = :firstCategoryId")
    fun getFirstCategoryGoodsList(firstCategoryId: String): MutableList<GoodsBean>

    /**
     * rowid asc returns goods in storage order. The plain variant above has no ORDER BY, so its
     * order is whatever SQLite yields.
     */
    @Query("select * from GoodsBean where first_category_id = :firstCategoryId order by rowid asc")
    fun getFirstCategoryGoodsListByOrder(firstCategoryId: String): MutableList<GoodsBean>

    @Query("select * from GoodsBean where second_category_id = :secondCategoryId")
    fun getSecondCategoryGoodsList(secondCategoryId: String): MutableList<GoodsBean>

    @Query("select * from GoodsBean where second_category_id = :secondCategoryId order by rowid asc")
    fun getSecondCategoryGoodsListByOrder(secondCategoryId: String): MutableList<GoodsBean>

    @Query("select * from GoodsBean where third_category_id = :thirdCategoryId")
    fun getThirdCategoryGoodsList(thirdCategoryId: String): MutableList<GoodsBean>

    @Query("select * from GoodsBean where fourth_category_id = :fourthCategoryId")
    fun getFourthCategoryGoodsList(fourthCategoryId: String): MutableList<GoodsBean>

    /**
     * Returns null when no good has this item_id.
     */
    @Query("select * from GoodsBean where item_id = :itemId")
    fun getGoodsByItemId(itemId: String?) : GoodsBean?

}
