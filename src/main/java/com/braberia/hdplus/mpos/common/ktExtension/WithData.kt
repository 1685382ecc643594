/*
 * Wraps a value in data as a BooleanExt of the same type.
 */
package com.braberia.hdplus.mpos.common.ktExtension

data class WithData<out T>(val data: T) : BooleanExt<T>()
