/*
 * Writes a batch of goods into the local database and looks up single goods by item id. updateItem
 * must run off the main thread. It either replaces the whole goods table or merges the batch with
 * rows already stored. In both cases it sets createTime and category attributes on the goods
 * before inserting them.
 */
package com.braberia.hdplus.mpos.common.util

import android.os.Looper
import com.braberia.hdplus.mpos.MainApplication
import com.braberia.hdplus.mpos.common.ktExtension.isValid
import com.braberia.hdplus.mpos.common.ktExtension.isNotValid
import com.braberia.hdplus.mpos.mobile.bean.GoodsBean
import com.braberia.hdplus.mpos.mobile.db.AppDatabase

object ItemUtil {

    fun updateItem(newGoodsList: List<GoodsBean>, isOverride: Boolean) {
        if (Looper.myLooper() == Looper.getMainLooper()) throw RuntimeException("method updateItem should not be called in UI thread")
        if (isOverride) {
            // The delete runs before the validity check, so an invalid batch leaves the table
            // empty.
            AppDatabase.getDatabase(MainApplication.instance).goodsBeanDao().deleteAll()
            // 覆盖时先删除本地的所有数据，若传入的是有效数据，再更新到本地数据库
            if (newGoodsList.isValid()) {
                val size = newGoodsList.size
                for (i in 0 until size) {
                    // createTime counts down from size: for three goods the first gets 3 and the
                    // last 1, each passed to getSizeString with 16.
                    newGoodsList[i].createTime = StringUtils.getSizeString((size - i).toString(), 16)
                }
                AppUtil.addCategoryAttributes(newGoodsList)
                CLog.e("after addCategoryAttributes first goods:: ${newGoodsList[0]}")
                AppDatabase.getDatabase(MainApplication.instance).goodsBeanDao().insertGoods(newGoodsList)// 再将传入的商品插入到数据库，相当于清除了无效数据
            }
        } else {
            if (newGoodsList.isValid()) {
                val list = ArrayList<GoodsBean>()
                newGoodsList.forEach { itemBean ->
                    val localBean = AppDatabase.getDatabase(MainApplication.instance).goodsBeanDao().getGoodsByItemId(itemBean.itemId)
                    // A goods that is already stored keeps its stored skuList and createTime; only
                    // new goods get the current time in milliseconds.
                    if (localBean == null) {
                        itemBean.createTime = System.currentTimeMillis().toString()
                        list.add(itemBean)
                    } else {
                        itemBean.skuList = localBean.skuList
                        itemBean.createTime = localBean.createTime
                        list.add(itemBean)
                    }
                }
                AppUtil.addCategoryAttributes(list)
                AppDatabase.getDatabase(MainApplication.instance).goodsBeanDao().insertGoods(list)
            }
        }
    }

    fun getGoodsBeanByItemId(itemId: String?): GoodsBean? {
        // An invalid id returns null without a query.
        return if (itemId.isNotValid()) null else AppDatabase.getDatabase(MainApplication.instance).goodsBeanDao().getGoodsByItemId(itemId)
    }
}
