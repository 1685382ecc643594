package com.braberia.hdplus.mpos.mobile.dao.converter

import androidx.room.TypeConverter
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken

/**
 * Stores a List<String> column as JSON text. The DAO implementations call these methods statically.
 */
object ListStringConverters {
    @TypeConverter
    @JvmStatic
    fun fromString(value: String?): List<String>? {
        val type = object : TypeToken<List<String>>() {
        }.type
        return Gson().fromJson(value, type)
    }

    @TypeConverter
    @JvmStatic
    fun fromArrayList(info: List<String>?): String {
        return Gson().toJson(info)
    }
}
