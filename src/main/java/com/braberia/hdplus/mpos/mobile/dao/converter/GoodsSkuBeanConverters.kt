package com.braberia.hdplus.mpos.mobile.dao.converter

import androidx.room.TypeConverter
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.braberia.hdplus.mpos.mobile.bean.GoodsSkuBean

/**
 * Stores a List<GoodsSkuBean> column as JSON text. The DAO implementations call these methods statically.
 */
object GoodsSkuBeanConverters {
    @TypeConverter
    @JvmStatic
    fun fromString(value: String?): List<GoodsSkuBean>? {
        val type = object : TypeToken<List<GoodsSkuBean>>() {
        }.type
        return Gson().fromJson(value, type)
    }

    @TypeConverter
    @JvmStatic
    fun fromArrayList(info: List<GoodsSkuBean>?): String {
        return Gson().toJson(info)
    }
}
