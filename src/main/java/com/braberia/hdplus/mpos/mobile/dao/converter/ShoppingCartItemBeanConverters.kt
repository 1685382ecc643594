package com.braberia.hdplus.mpos.mobile.dao.converter

import androidx.room.TypeConverter
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.braberia.hdplus.mpos.mobile.bean.ShoppingCartItemBean

/**
 * Stores a List<ShoppingCartItemBean> column as JSON text. The DAO implementations call these methods statically.
 */
object ShoppingCartItemBeanConverters {
    @TypeConverter
    @JvmStatic
    fun fromString(value: String?): List<ShoppingCartItemBean>? {
        val type = object : TypeToken<List<ShoppingCartItemBean>>() {
        }.type
        return Gson().fromJson(value, type)
    }

    @TypeConverter
    @JvmStatic
    fun fromArrayList(info: List<ShoppingCartItemBean>?): String {
        return Gson().toJson(info)
    }
}
