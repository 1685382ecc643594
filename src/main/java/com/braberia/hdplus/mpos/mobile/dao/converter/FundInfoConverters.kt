package com.braberia.hdplus.mpos.mobile.dao.converter

import androidx.room.TypeConverter
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.braberia.hdplus.mpos.mobile.bean.res.FundInfo

/**
 * Stores a FundInfo column as JSON text. The DAO implementations call these methods statically.
 */
object FundInfoConverters {
    @TypeConverter
    @JvmStatic
    fun fromString(value: String?): FundInfo? {
        val type = object : TypeToken<FundInfo>() {
        }.type
        return Gson().fromJson(value, type)
    }

    @TypeConverter
    @JvmStatic
    fun fromArrayList(info: FundInfo?): String {
        return Gson().toJson(info)
    }
}
