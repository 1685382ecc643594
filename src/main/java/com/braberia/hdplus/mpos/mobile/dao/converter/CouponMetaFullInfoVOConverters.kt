package com.braberia.hdplus.mpos.mobile.dao.converter

import androidx.room.TypeConverter
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.braberia.hdplus.mpos.mobile.bean.CouponMetaFullInfoVO

/**
 * Stores a List<CouponMetaFullInfoVO> column as JSON text. The DAO implementations call these methods statically.
 */
object CouponMetaFullInfoVOConverters {
    @TypeConverter
    @JvmStatic
    fun fromString(value: String?): List<CouponMetaFullInfoVO>? {
        val type = object : TypeToken<List<CouponMetaFullInfoVO>>() {
        }.type
        return Gson().fromJson(value, type)
    }

    @TypeConverter
    @JvmStatic
    fun fromArrayList(info: List<CouponMetaFullInfoVO>?): String {
        return Gson().toJson(info)
    }
}
