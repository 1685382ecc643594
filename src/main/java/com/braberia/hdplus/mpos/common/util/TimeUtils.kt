/*
 * Day-boundary arithmetic, duration text and timestamp formatting on java.util Calendar and
 * SimpleDateFormat. Every calculation uses the default time zone, and a null Date means the
 * current moment from Calendar.getInstance. Day-boundary helpers return epoch milliseconds as
 * decimal strings, while duration helpers return Chinese day/hour/minute text. Formatters are
 * built anew per call, so no state is shared between methods.
 */
package com.braberia.hdplus.mpos.common.util

import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale
import java.util.concurrent.TimeUnit

object TimeUtils {


    /**
     * For any time on a day, such as 15:30:12.345, this returns that day's 00:00:00.000 in epoch
     * milliseconds.
     */
    fun getDayStartTime(d: Date?): String {
        val c = Calendar.getInstance()
        if (d != null) {
            c.time = d
        }
        // The six-field set leaves milliseconds as they were, so the next line clears them.
        c.set(c.get(Calendar.YEAR), c.get(Calendar.MONTH), c.get(Calendar.DAY_OF_MONTH), 0, 0, 0)
        c.set(Calendar.MILLISECOND, 0)
        return c.timeInMillis.toString()
    }

    fun getDayEndTime(d: Date?): String {
        val c = Calendar.getInstance()
        if (d != null) {
            c.time = d
        }
        c.set(c.get(Calendar.YEAR), c.get(Calendar.MONTH), c.get(Calendar.DAY_OF_MONTH), 23, 59, 59)

        // 23:59:59.999 is an inclusive end, exactly 1 ms before getNextDayStartTime for the same
        // day.
        c.set(Calendar.MILLISECOND, 999)
        return c.timeInMillis.toString()
    }

    fun getNextDayStartTime(d: Date?): String {
        val c = Calendar.getInstance()
        if (d != null) {
            c.time = d
        }
        c.set(c.get(Calendar.YEAR), c.get(Calendar.MONTH), c.get(Calendar.DAY_OF_MONTH), 0, 0, 0)
        c.set(Calendar.MILLISECOND, 0)
        // Adding after truncation rolls over month and year ends through Calendar.
        c.add(Calendar.DAY_OF_MONTH, 1)
        return c.timeInMillis.toString()
    }

    fun getLastDayStartTime(d: Date?): String {
        val c = Calendar.getInstance()
        if (d != null) {
            c.time = d
        }
        c.set(c.get(Calendar.YEAR), c.get(Calendar.MONTH), c.get(Calendar.DAY_OF_MONTH), 0, 0, 0)
        c.set(Calendar.MILLISECOND, 0)
        c.add(Calendar.DAY_OF_MONTH, -1)
        return c.timeInMillis.toString()
    }

    fun getLastDay(d: Date?): Date {
        val c = Calendar.getInstance()
        if (d != null) {
            c.time = d
        }
        // Unlike getLastDayStartTime, the time of day is kept.
        c.add(Calendar.DAY_OF_MONTH, -1)
        return c.time
    }

    fun getNextDay(d: Date?): Date {
        val c = Calendar.getInstance()
        if (d != null) {
            c.time = d
        }
        c.add(Calendar.DAY_OF_MONTH, 1)
        return c.time

    }

    /**
     * Compares yyyyMMdd strings, so two instants count as the same day only when they share a
     * calendar day in the default time zone.
     */
    fun isSameDay(date1: Date, date2: Date): Boolean {
        val format = SimpleDateFormat("yyyyMMdd")
        return format.format(date1) == format.format(date2)
    }

    fun getTimeDurationByDay(timeStamp: String): Long {
        var mSeconds = 0L
        try {
            // A non-numeric timestamp leaves mSeconds at 0, giving 0 days.
            mSeconds = System.currentTimeMillis() - timeStamp.toLong()
        } catch (e: Exception) {
        }

        // 24 * 60 * 60 * 1000 is 86,400,000, which fits in Int; the division truncates toward
        // zero, so less than a full day gives 0.
        return mSeconds / (24 * 60 * 60 * 1000)
    }

    /**
     * Elapsed time 90,061,000 ms gives day 1, hour 1, minute 1 and returns "1天1小时1分钟"; seconds are
     * never shown, so under a minute reads "0分钟".
     */
    fun getTimeDuration(timeStamp: Long): String {
        val mSeconds = System.currentTimeMillis() - timeStamp
        val day = mSeconds / (24 * 60 * 60 * 1000)
        val hour = mSeconds % (24 * 60 * 60 * 1000) / (60 * 60 * 1000)
        val minute = mSeconds % (60 * 60 * 1000) / (60 * 1000)
        val second = mSeconds % (60 * 1000) / 1000
        if (day > 0) {
            return "" + day + "天" + hour + "小时" + minute + "分钟"
        } else if (hour > 0) {
            return "" + hour + "小时" + minute + "分钟"
        } else {
            return "" + minute + "分钟"
        }
    }

    fun getTimeDuration(beginTime: String, endTime: String): String {
        var mSeconds = 0L
        try {
            // If either string is not a number the difference stays 0 and the result is "0分钟".
            mSeconds = endTime.toLong() - beginTime.toLong()
        } catch (e: Exception) {
        }

        val day = mSeconds / (24 * 60 * 60 * 1000)
        val hour = mSeconds % (24 * 60 * 60 * 1000) / (60 * 60 * 1000)
        val minute = mSeconds % (60 * 60 * 1000) / (60 * 1000)
        val second = mSeconds % (60 * 1000) / 1000
        if (day > 0) {
            return "" + day + "天" + hour + "小时" + minute + "分钟"
        } else if (hour > 0) {
            return "" + hour + "小时" + minute + "分钟"
        } else {
            return "" + minute + "分钟"
        }
    }

    // 获取指定日期前后若干天的日期, days>0 往后 ; days<0 往前
    fun getBeforeOrAfterDate(date: Date, days: Int): Date {
        val calendar = Calendar.getInstance()
        calendar.time = date
        // Negative days move backward; Calendar carries the change across month and year
        // boundaries.
        calendar.add(Calendar.DATE, days)
        return calendar.time
    }

    /**
     * 获取两个日期之间的间隔天数
     */
    fun getDatesDiff(begin: Date, end: Date): Long {
        // The absolute value makes argument order irrelevant; convert truncates, so 36 hours gives
        // 1.
        val diff = Math.abs((end.time - begin.time).toDouble()).toLong()
        return TimeUnit.DAYS.convert(diff, TimeUnit.MILLISECONDS)
    }

    /**
     * 时间戳转Date
     */
    fun timestamp2Date(timestamp: Long): Date {
        return Date(timestamp)
    }

    fun timestamp2Date(timestamp: String): Date? {
        // A non-numeric string throws NumberFormatException here, outside any try; zero or
        // negative values give null.
        val time: Long = timestamp.toLong()
        if (time > 0) {
            return Date(time)
        }
        return null
    }

    /**
     * 时间戳转时间字符串 yyyy-MM-dd HH:mm:ss
     */
    fun timeStamp2String(timeStamp: String): String {
        try {
            val sdf = SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.ROOT)
            // A bad number is caught below, its trace printed, and "" returned.
            return sdf.format(Date(timeStamp.toLong()))
        } catch (e: Exception) {
            e.printStackTrace()
        }

        return ""
    }

    /**
     * 时间戳转时间字符串
     */
    fun timeStamp2String(timeStamp: String, format: String?): String {
        var sdf: SimpleDateFormat
        try {
            // A null or invalid pattern throws inside the try, so it also ends in "".
            sdf = SimpleDateFormat(format, Locale.ROOT)
            return sdf.format(Date(timeStamp.toLong()))
        } catch (e: Exception) {
            e.printStackTrace()
        }

        return ""
    }

    fun date2String(date: Date): String {
        val sdf = SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.ROOT)
        return sdf.format(date)
    }

    fun date2String(date: Date, format: String): String {
        // There is no try here, so an invalid pattern throws to the caller.
        val sdf = SimpleDateFormat(format, Locale.ROOT)
        return sdf.format(date)
    }

}
