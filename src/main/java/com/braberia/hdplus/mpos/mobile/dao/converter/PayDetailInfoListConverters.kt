/*
 * Room converters that write a nullable list of payment details to a JSON string with Gson and
 * read it back, so it fits in one column.
 */
package com.braberia.hdplus.mpos.mobile.dao.converter

import androidx.room.TypeConverter
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.braberia.hdplus.mpos.mobile.bean.PayDetailInfo

class PayDetailInfoListConverters {
    @TypeConverter
    fun fromString(value: String?): List<PayDetailInfo>? {
        val listType = object: TypeToken<List<PayDetailInfo>>() {
        }.type
        return Gson().fromJson(value, listType)
    }

    @TypeConverter
    fun fromArrayList(info: List<PayDetailInfo>?): String {
        val gson = Gson()
        return gson.toJson(info)
    }
}
