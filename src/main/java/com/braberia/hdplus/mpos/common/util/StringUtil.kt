package com.braberia.hdplus.mpos.common.util

object StringUtil {

    private val PHONE = Regex("^1[3-9]\\d{9}$")

    /** A mainland mobile number: 11 digits, 1 then 3 to 9. */
    fun isPhone(text: String?): Boolean = text != null && PHONE.matches(text)
}
