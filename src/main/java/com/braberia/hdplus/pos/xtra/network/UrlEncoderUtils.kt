/*
 * Reports whether a string appears to contain a percent-escape.
 */
package com.braberia.hdplus.pos.xtra.network

object UrlEncoderUtils {

    fun hasUrlEncoded(str: String): Boolean {
        var isEncoded = false
        for (i in str.indices) {
            if (str[i] == '%' && i + 1 < str.length) {
                // 判断是否符合urlEncode规范
                if (i + 2 < str.length) {
                    // Only the first '%' followed by two more characters decides the result, so
                    // "a%zz%41" gives false and "%4" gives false.
                    isEncoded = isValidHexChar(str[i + 1]) && isValidHexChar(str[i + 2])
                    break
                }
            }
        }
        return isEncoded
    }

    private fun isValidHexChar(c: Char): Boolean {
        return c in '0'..'9' || c in 'a'..'f' || c in 'A'..'F'
    }
}
