package com.braberia.hdplus.mpos.mobile.dao.converter

import androidx.room.TypeConverter
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.braberia.hdplus.mpos.mobile.bean.res.ItemComboGroupVO

/**
 * Stores a List<ItemComboGroupVO> column as JSON text. The DAO implementations call these methods statically.
 */
object ItemComboGroupVOConverters {
    @TypeConverter
    @JvmStatic
    fun fromString(value: String?): List<ItemComboGroupVO>? {
        val type = object : TypeToken<List<ItemComboGroupVO>>() {
        }.type
        return Gson().fromJson(value, type)
    }

    @TypeConverter
    @JvmStatic
    fun fromArrayList(info: List<ItemComboGroupVO>?): String {
        return Gson().toJson(info)
    }
}
