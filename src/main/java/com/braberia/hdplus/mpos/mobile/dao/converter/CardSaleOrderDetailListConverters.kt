/*
 * Lets Room keep a list of card sale order detail beans in one text column by writing it to JSON
 * with Gson and reading it back.
 */
package com.braberia.hdplus.mpos.mobile.dao.converter

import androidx.room.TypeConverter
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.braberia.hdplus.mpos.mobile.bean.CardSaleOrderDetailBean

class CardSaleOrderDetailListConverters {
        @TypeConverter
        fun fromString(value: String?): List<CardSaleOrderDetailBean> {
            // The anonymous TypeToken subclass keeps the element type at runtime, so Gson builds
            // beans rather than generic maps.
            val listType = object: TypeToken<List<CardSaleOrderDetailBean>>() {
            }.type
            return Gson().fromJson(value, listType)
        }

        @TypeConverter
        fun fromArrayList(info: List<CardSaleOrderDetailBean>): String {
            val gson = Gson()
            return gson.toJson(info)
        }
    }
