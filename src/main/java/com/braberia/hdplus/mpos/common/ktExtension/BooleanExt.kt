package com.braberia.hdplus.mpos.common.ktExtension

/**
 * Result of yes/no: Otherwise holds nothing, WithData (WithData.kt) holds the block result, which may be null.
 */
sealed class BooleanExt<out T>

object Otherwise : BooleanExt<Nothing>()
