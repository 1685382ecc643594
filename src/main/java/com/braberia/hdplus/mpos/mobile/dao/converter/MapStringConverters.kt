package com.braberia.hdplus.mpos.mobile.dao.converter

import androidx.room.TypeConverter
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken

/**
 * Stores a Map<String, String> column as JSON text. The DAO implementations call these methods statically.
 */
object MapStringConverters {
    @TypeConverter
    @JvmStatic
    fun fromString(value: String?): Map<String, String>? {
        val type = object : TypeToken<Map<String, String>>() {
        }.type
        return Gson().fromJson(value, type)
    }

    @TypeConverter
    @JvmStatic
    fun fromArrayList(info: Map<String, String>?): String {
        return Gson().toJson(info)
    }
}
