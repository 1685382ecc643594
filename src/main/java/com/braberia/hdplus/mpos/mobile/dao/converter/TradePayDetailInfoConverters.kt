package com.braberia.hdplus.mpos.mobile.dao.converter

import androidx.room.TypeConverter
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.braberia.hdplus.mpos.mobile.bean.res.TradePayDetailInfo

/**
 * Stores a List<TradePayDetailInfo> column as JSON text. The DAO implementations call these methods statically.
 */
object TradePayDetailInfoConverters {
    @TypeConverter
    @JvmStatic
    fun fromString(value: String?): List<TradePayDetailInfo>? {
        val type = object : TypeToken<List<TradePayDetailInfo>>() {
        }.type
        return Gson().fromJson(value, type)
    }

    @TypeConverter
    @JvmStatic
    fun fromArrayList(info: List<TradePayDetailInfo>?): String {
        return Gson().toJson(info)
    }
}
