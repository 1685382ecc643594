package com.braberia.hdplus.mpos.mobile.dao.converter

import androidx.room.TypeConverter
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.braberia.hdplus.mpos.mobile.bean.res.NoticeVO

/**
 * Stores a NoticeVO.Content column as JSON text. The DAO implementations call these methods statically.
 */
object NoticeContentConverters {
    @TypeConverter
    @JvmStatic
    fun fromString(value: String?): NoticeVO.Content? {
        val type = object : TypeToken<NoticeVO.Content>() {
        }.type
        return Gson().fromJson(value, type)
    }

    @TypeConverter
    @JvmStatic
    fun fromArrayList(info: NoticeVO.Content?): String {
        return Gson().toJson(info)
    }
}
