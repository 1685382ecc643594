package com.braberia.hdplus.mpos.mobile.dao.converter

import androidx.room.TypeConverter
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.braberia.hdplus.mpos.mobile.bean.res.MemberBean

/**
 * Stores a MemberBean column as JSON text. The DAO implementations call these methods statically.
 */
object MemberBeanConverters {
    @TypeConverter
    @JvmStatic
    fun fromString(value: String?): MemberBean? {
        val type = object : TypeToken<MemberBean>() {
        }.type
        return Gson().fromJson(value, type)
    }

    @TypeConverter
    @JvmStatic
    fun fromArrayList(info: MemberBean?): String {
        return Gson().toJson(info)
    }
}
