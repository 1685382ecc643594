/*
 * Round-trips a list of TradeOrderBean.ZengActivityVO through Gson. A null list is written as the
 * text null and reads back as null, and a new Gson is made on each call.
 */
package com.braberia.hdplus.mpos.mobile.dao.converter

import androidx.room.TypeConverter
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.braberia.hdplus.mpos.mobile.bean.TradeOrderBean

/**
 * Stores a List<TradeOrderBean.ZengActivityVO> column as JSON text. The DAO implementations call these methods statically.
 */
object ZengActivityVOListConverters {
    @TypeConverter
    @JvmStatic
    fun fromString(value: String?): List<TradeOrderBean.ZengActivityVO>? {
        // The anonymous TypeToken subclass keeps the element type at runtime, so Gson builds
        // ZengActivityVO objects rather than maps.
        val type = object : TypeToken<List<TradeOrderBean.ZengActivityVO>>() {
        }.type
        return Gson().fromJson(value, type)
    }

    @TypeConverter
    @JvmStatic
    fun fromArrayList(info: List<TradeOrderBean.ZengActivityVO>?): String {
        return Gson().toJson(info)
    }
}
