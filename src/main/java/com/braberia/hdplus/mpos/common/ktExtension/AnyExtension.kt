/*
 * Wraps one nullable value in a list; null gives an empty list.
 */
package com.braberia.hdplus.mpos.common.ktExtension

/**
 * 将任意个数转换成一个list
 */
fun <T> Any?.single2List(): List<T> {
    if (this == null) return arrayListOf()

    return arrayListOf<T>().apply {
        add(this@single2List as T)
    }
}
