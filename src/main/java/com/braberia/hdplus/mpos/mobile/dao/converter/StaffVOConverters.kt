package com.braberia.hdplus.mpos.mobile.dao.converter

import androidx.room.TypeConverter
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.braberia.hdplus.mpos.mobile.bean.res.StaffVO

/**
 * Stores a StaffVO column as JSON text. The DAO implementations call these methods statically.
 */
object StaffVOConverters {
    @TypeConverter
    @JvmStatic
    fun fromString(value: String?): StaffVO? {
        val type = object : TypeToken<StaffVO>() {
        }.type
        return Gson().fromJson(value, type)
    }

    @TypeConverter
    @JvmStatic
    fun fromArrayList(info: StaffVO?): String {
        return Gson().toJson(info)
    }
}
