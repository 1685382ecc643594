package com.braberia.hdplus.mpos.mobile.dao.converter

import androidx.room.TypeConverter
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.braberia.hdplus.mpos.mobile.bean.TicketFundBean

/**
 * Stores a TicketFundBean column as JSON text. The DAO implementations call these methods statically.
 */
object TicketFundBeanConverters {
    @TypeConverter
    @JvmStatic
    fun fromString(value: String?): TicketFundBean? {
        val type = object : TypeToken<TicketFundBean>() {
        }.type
        return Gson().fromJson(value, type)
    }

    @TypeConverter
    @JvmStatic
    fun fromArrayList(info: TicketFundBean?): String {
        return Gson().toJson(info)
    }
}
