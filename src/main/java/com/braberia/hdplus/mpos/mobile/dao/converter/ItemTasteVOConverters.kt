package com.braberia.hdplus.mpos.mobile.dao.converter

import androidx.room.TypeConverter
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.braberia.hdplus.mpos.mobile.bean.res.ItemTasteVO

/**
 * Stores a List<ItemTasteVO> column as JSON text. The DAO implementations call these methods statically.
 */
object ItemTasteVOConverters {
    @TypeConverter
    @JvmStatic
    fun fromString(value: String?): List<ItemTasteVO>? {
        val type = object : TypeToken<List<ItemTasteVO>>() {
        }.type
        return Gson().fromJson(value, type)
    }

    @TypeConverter
    @JvmStatic
    fun fromArrayList(info: List<ItemTasteVO>?): String {
        return Gson().toJson(info)
    }
}
