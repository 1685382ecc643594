/*
 * Extension functions treat nullable strings as decimal numbers for rounding, comparison and
 * arithmetic. Most first check isValid, which rejects null, empty and the text "null", or the
 * isNumber pattern. They then compute exactly with BigDecimal and return plain strings, falling
 * back to "0" or an empty string. The comparisons convert to Double instead.
 */
package com.braberia.hdplus.mpos.common.ktExtension

import java.math.BigDecimal
import java.math.RoundingMode

fun String?.formatNum(): String {
    if (this.isNotValid()) return "0"
    // 去掉后面多余的0
    val temp = BigDecimal(this!!).let {
        if (it.compareTo(BigDecimal.ZERO) == 0)
            BigDecimal.ZERO
        else {
            it.stripTrailingZeros()
        }
    }.toPlainString()
    return temp
}

fun String?.keepDigit(scale: Int): String {
    if (this == null) return "0"
    // Rounds half up, e.g. "2.345" with scale 2 gives "2.35"; unparseable text yields "0".
    return try {
        BigDecimal(this).setScale(scale, RoundingMode.HALF_UP).toString()
    } catch (e: Exception) {
        "0"
    }
}

fun String?.keepDigit(scale: Int, roundingMode: RoundingMode): String {
    if (this == null) return "0"
    // Unlike the overload above, unparseable text is not caught and the NumberFormatException
    // propagates.
    return BigDecimal(this).setScale(scale, roundingMode).toString()
}

/**
 * 按 scale 的精度保留并去掉多余的0, 若剩余小数位数少于 leastScale 则按 leastScale 保留
 */
fun String?.keepDigitAtLeast(scale: Int, leastScale: Int): String {
    // "1.50000" at scale 4 with leastScale 2 strips to "1.5", whose scale 1 is below 2, so "1.50"
    // results.
    return if (BigDecimal(this.keepDigit(scale).formatNum()).scale() < leastScale) {
        this.keepDigit(leastScale)
    } else {
        this.keepDigit(scale).formatNum()
    }
}

/**
 * Both sides must match isNumber, else false, so these four comparisons are all false for null or
 * non-numeric input.
 */
fun String?.greaterThan(i: String?): Boolean {
    if (
        !i.isNullOrEmpty() &&
        !this.isNullOrEmpty() &&
        i.isNumber() &&
        this.isNumber()
    ) {
        return (this.toDouble() - i.toDouble()) > 0
    }
    return false
}

fun String?.greaterThanOrEqual(i: String?): Boolean {
    if (
        !i.isNullOrEmpty() &&
        !this.isNullOrEmpty() &&
        i.isNumber() &&
        this.isNumber()
    ) {
        return (this.toDouble() - i.toDouble()) >= 0
    }
    return false
}

fun String?.lessThan(i: String?): Boolean {
    if (
        !i.isNullOrEmpty() &&
        !this.isNullOrEmpty() &&
        i.isNumber() &&
        this.isNumber()
    ) {
        return (this.toDouble() - i.toDouble()) < 0
    }
    return false
}

fun String?.lessThanOrEqual(i: String?): Boolean {
    if (
        !i.isNullOrEmpty() &&
        !this.isNullOrEmpty() &&
        i.isNumber() &&
        this.isNumber()
    ) {
        return (this.toDouble() - i.toDouble()) <= 0
    }
    return false
}

fun String?.numEquals(v2: String?): Boolean {
    if (this == null && v2 != null) return false
    if (this != null && v2 == null) return false
    if (this == null && v2 == null) return true

    // Both null counts as equal; numbers compare as Double, so "1.0" equals "1".
    if (this.isNumber() && v2.isNumber()) {
        return this?.toDouble() == v2?.toDouble()
    }
    return false
}

fun String?.isInteger(): Boolean {
    if (this == null) return false
    return this.toIntOrNull() != null
}

fun String?.isDouble(): Boolean {
    if (this == null) return false
    try {
        return this.toDouble().toString().contains(".")
    } catch (e: NumberFormatException) {
        e.printStackTrace()
        return false
    }
}

/**
 * Whole-string match of an optional minus, digits and an optional fraction; "+1", ".5" and "1e3"
 * are rejected.
 */
fun String?.isNumber() = !(this == null || !Regex("-?\\d+(\\.\\d+)?$").matches(this))

// kotlin扩展函数，是否是中文汉字数字
fun String?.isChineseNumber(): Boolean {
    // Only one character is looked up, so "十" or "二十" are not matches.
    return mapOf(
        "零" to 0,
        "一" to 1,
        "二" to 2,
        "两" to 2,
        "三" to 3,
        "四" to 4,
        "五" to 5,
        "六" to 6,
        "七" to 7,
        "八" to 8,
        "九" to 9
    ).containsKey(this)
}

// kotlin扩展函数，汉字数字转换为阿拉伯数字 非汉字数字 返回-1
fun String?.parseChineseNumber(): Int {

    val chineseToNumber = mapOf(
        "零" to 0,
        "一" to 1,
        "二" to 2,
        "两" to 2,
        "三" to 3,
        "四" to 4,
        "五" to 5,
        "六" to 6,
        "七" to 7,
        "八" to 8,
        "九" to 9
    )
    // 不是汉字数字直接返回-1
    return chineseToNumber[this] ?: -1
}

infix fun String?.add(v: String?): String {
    // Invalid operands count as zero, e.g. "1.5" add null gives "1.5"; a non-numeric valid string
    // throws from BigDecimal.
    return BigDecimal(if (this.isValid()) this!! else "0").add((if (v.isValid()) BigDecimal(v!!) else BigDecimal.ZERO)).toString()
}

infix fun String?.sub(v: String?): String {
    return BigDecimal(if (this.isValid()) this!! else "0").subtract((if (v.isValid()) BigDecimal(v!!) else BigDecimal.ZERO)).toString()
}

infix fun String?.mul(v: String?): String {
    // Unlike add, an invalid operand makes the whole product "0".
    if (this.isNotValid() || v.isNotValid()) return "0"
    return BigDecimal(this!!).multiply(BigDecimal(v!!)).toString()
}

infix fun String?.div(v: String?): String {
    if (!this.isNumber() || !v.isNumber()) return "0"
    // A zero divisor returns the dividend unchanged; otherwise six places half up, e.g. "1" div
    // "3" gives "0.333333".
    if (v.numEquals("0")) return this!!
    return BigDecimal(this!!).divide(BigDecimal(v!!), 6, RoundingMode.HALF_UP).toString()
}


fun String?.div(v: String?, scale: Int, roundingMode: RoundingMode): String {
    if (!this.isNumber() || !v.isNumber()) return "0"
    // No zero check here, so a zero divisor makes divide throw ArithmeticException.
    return BigDecimal(this!!).divide(BigDecimal(v!!), scale, roundingMode).toString()
}

fun String?.neg(): String {
    return "0".sub(this)
}


fun CharSequence?.isValid(): Boolean {
    return !(this == null || this.isEmpty() || this == "null")
}

fun CharSequence?.isNotValid(): Boolean {
    return !isValid()
}

fun String?.roundDown(): String {
    return if (this == null || !this.isNumber()) {
        "0"
    } else {
        // DOWN truncates toward zero, e.g. "-2.7" gives "-2".
        BigDecimal(this).setScale(0, RoundingMode.DOWN).toString()
    }
}


fun String?.lastString(length: Int): String {
    if (this.isNotValid()) {
        return ""
    }
    return if (this!!.length <= length) {
        this
    } else {
        this.substring(this.length - length, this.length)
    }
}

// String扩展函数求绝对值
fun String?.abs(): String {
    if (this.isNotValid()) {
        return ""
    }
    if (!this.isNumber()) {
        return ""
    }
    // Invalid input gives "" rather than "0"; "-3.5" is subtracted from zero to give "3.5".
    return if (this!!.greaterThanOrEqual("0")) this.toString() else "0".sub(this)
}
