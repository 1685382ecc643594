/*
 * Null-safe emptiness checks for collections and maps: null and empty are not valid, while any
 * entry, even a null one, makes them valid.
 */
package com.braberia.hdplus.mpos.common.ktExtension

fun <T> Collection<T?>?.isValid(): Boolean {
    return !(this == null || this.isEmpty())
}
fun <T> Collection<T?>?.isNotValid(): Boolean {
    return !this.isValid()
}
fun <K, V> Map<K, V?>?.isValid(): Boolean {
    return !(this == null || this.isEmpty())
}
fun <K, V> Map<K, V?>?.isNotValid(): Boolean {
    return !this.isValid()
}
