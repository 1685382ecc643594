package com.braberia.hdplus.mpos.mobile.enums

/**
 * @description: 基础枚举类
 */
interface BaseEnum {

    val value: Int

    fun equalsCode(code: Int?): Boolean {
        // Null is checked first because comparing the Integer with an int unboxes it, and a null
        // would throw.
        return code != null && code == value
    }
}
