/*
 * Lists the time picker range options; the codes run 0 to 5 and then 8, and there are no lookup
 * helpers.
 */
package com.braberia.hdplus.mpos.mobile.enums

/**
 * 时间选择器列表值
 */
enum class TimePickerEnum(override val value: Int, val desc: String) : BaseEnum {
    TODAY(0, "今天"),
    THREE_DAYS(1, "近3天"),
    SEVEN_DAYS(2, "近7天"),
    THIRTY_DAYS(3, "近30天"),
    THIS_MONTH(4,"本月"),
    LAST_MONTH(5,"上个月"),
    CUSTOM(8,"自定义")
}
