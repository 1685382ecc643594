/*
 * Formats a date with a SimpleDateFormat pattern; null gives an empty string.
 */
package com.braberia.hdplus.mpos.common.ktExtension

import java.text.SimpleDateFormat
import java.util.Date

fun Date?.format2String(format: String): String {
    this ?: return ""
    val simpleDateFormat = SimpleDateFormat(format)
    return simpleDateFormat.format(this)
}
