package com.braberia.hdplus.mpos.mobile.dao.converter

import androidx.room.TypeConverter
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.braberia.hdplus.mpos.mobile.bean.res.CouponBean

/**
 * Stores a List<CouponBean> column as JSON text. The DAO implementations call these methods statically.
 */
object CouponBeanConverters {
    @TypeConverter
    @JvmStatic
    fun fromString(value: String?): List<CouponBean>? {
        val type = object : TypeToken<List<CouponBean>>() {
        }.type
        return Gson().fromJson(value, type)
    }

    @TypeConverter
    @JvmStatic
    fun fromArrayList(info: List<CouponBean>?): String {
        return Gson().toJson(info)
    }
}
