package com.braberia.hdplus.mpos.common.util

import com.google.gson.Gson
import com.google.gson.reflect.TypeToken

/**
 * JSON conversion with one shared Gson.
 */
object GsonUtil {

    private val gson = Gson()

    fun toJsonString(obj: Any?): String = gson.toJson(obj)

    fun <T> getBean(json: String?, cls: Class<T>): T? = gson.fromJson(json, cls)

    /** Reads a JSON array; null or empty text gives an empty list. */
    fun <T> toList(json: String?, cls: Class<T>): MutableList<T> {
        val type = TypeToken.getParameterized(ArrayList::class.java, cls).type
        return gson.fromJson<ArrayList<T>>(json, type) ?: ArrayList()
    }
}
