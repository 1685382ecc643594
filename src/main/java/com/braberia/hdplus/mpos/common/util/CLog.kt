/*
 * Appends timestamped log lines to text files under a CLog directory, with one dated subdirectory
 * per day and one file per log type, and prunes old entries. init creates the root directory and
 * starts a single background HandlerThread. e, net and device only post work to that thread, so
 * writes happen in call order and off the caller's thread. Calls made before init find handler
 * null and are dropped without error.
 */
package com.braberia.hdplus.mpos.common.util

import android.os.Handler
import android.os.HandlerThread
import com.braberia.hdplus.mpos.mobile.config.AppConstants
import java.io.BufferedWriter
import java.io.File
import java.io.FileOutputStream
import java.io.IOException
import java.io.OutputStreamWriter
import java.nio.charset.StandardCharsets
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

object CLog {

    private var logPath = AppConstants.SDCARD + File.separator + "CLog" + File.separator // 存放日志的目录

    private val clogThread = HandlerThread("clog_thread")

    /**
     * Null until init runs; every logging method reaches it through a safe call.
     */
    private var handler: Handler? = null

    fun init() {
        val logDir = File(logPath)
        if (!logDir.exists()) {
            logDir.mkdirs()
        }
        clogThread.start()
        handler = Handler(clogThread.looper)
    }

    fun e(msg: String) {
        handler?.post { writeToFile("app", msg) }
    }

    fun e(obj: Any?) {
        // The object is turned into JSON on the log thread, so its state is read when the task
        // runs, not when e is called.
        handler?.post {
            val msg = GsonUtil.toJsonString(obj)
            writeToFile("app", msg)
        }
    }

    fun net(msg: String) {
        handler?.post { writeToFile("net", msg) }
    }

    fun device(msg: String) {
        handler?.post { writeToFile("device", msg) }
    }

    private fun writeToFile(fileName: String, msg: String) {
        // 每天生成一个文件夹，如： /CLog/2020-07-01/
        val dirPath = logPath + getDate("yyyy-MM-dd") + File.separator
        val logDir = File(dirPath)
        if (!logDir.exists()) {
            logDir.mkdirs()
        }
        // 每天按日志类型生成文件，如： /CLog/2020-07-01/2020-07-01_app.txt
        val pathName = dirPath + getDate("yyyy-MM-dd") + "_" + fileName + ".txt"
        val logMsg = "%s   %s\n".format(getDate("yyyy-MM-dd HH:mm:ss.SSS"), msg)
        var writer: BufferedWriter? = null
        try {
            // The file is opened in append mode and closed after each line, so nothing stays open
            // between messages; an IOException is only printed.
            writer = BufferedWriter(OutputStreamWriter(FileOutputStream(pathName, true), StandardCharsets.UTF_8))
            writer.write(logMsg)
        } catch (e: IOException) {
            e.printStackTrace()
        } finally {
            try {
                writer?.close()
            } catch (e: IOException) {
                e.printStackTrace()
            }
        }
    }

    /**
     * 按指定格式获取当前时间，默认形如：
     * 2020-07-01 12:00:00.000
     */
    private fun getDate(format: String = "yyyy-MM-dd HH:mm:ss.SSS"): String {
        // Locale.ROOT keeps digits and separators fixed whatever the device language, and
        // clearCaches parses the folder and file names built from this.
        return SimpleDateFormat(format, Locale.ROOT).format(Date(System.currentTimeMillis()))
    }

    /**
     *
     * 日志也是缓存，该方法清除指定天数以外的日志缓存
     * @param day 清除时间间隔(day)天的缓存，如2表示删除两天前的缓存，即两天以内的不删除
     */
    fun clearCaches(day: Int) {
        val logFile = File(logPath)
        if (!logFile.exists()) {
            return
        }
        val files = logFile.listFiles() ?: return
        val list = arrayListOf<File>()
        // Now and every parsed name are compared in seconds; for day 2 the range is 2*24*3600 =
        // 172800, and an entry is removed when now minus its parsed time exceeds that.
        val oldTimeStamp = System.currentTimeMillis() / 1000
        val range = day * 24 * 3600L
        // 遍历/CLog/目录：日志文件形如2020-07-01_app.txt，压缩包以.zip结尾，其余为按日期命名的日志目录，形如2020-07-01
        for (file in files) {
            when {
                file.name.endsWith(".txt") -> {
                    // Only the part of the name before its first dot is passed to date2TimeStamp,
                    // so "2020-07-01_app.txt" hands over "2020-07-01_app".
                    val createTimeStamp = AppUtil.date2TimeStamp(file.name.split("\\.".toRegex()).dropLastWhile { it.isEmpty() }.toTypedArray()[0], "yyyy-MM-dd") / 1000
                    if (oldTimeStamp - createTimeStamp > range) {
                        // 超过既定天数则判定为陈年老文件 删除
                        list.add(file)
                    }
                }
                file.name.endsWith(".zip") -> { // 清除压缩包
                    // Archives are removed whatever their age.
                    list.add(file)
                }
                else -> {
                    val createTimeStamp = AppUtil.date2TimeStamp(file.name.split("\\.".toRegex()).dropLastWhile { it.isEmpty() }.toTypedArray()[0], "yyyy-MM-dd") / 1000
                    if (oldTimeStamp - createTimeStamp > range) {
                        // 超过既定天数则判定为陈年老文件 删除
                        deleteAllFilesOfDir(file)
                    }
                }
            }
        }

        if (list.isNotEmpty()) {
            // 删除遍历中收集的文件
            list.forEach { it.delete() }
        }
    }

    fun deleteAllFilesOfDir(path: File) {
        if (!path.exists()) return
        if (path.isFile) {
            path.delete()
            return
        }
        // Children are removed first because File.delete does not remove a directory that still
        // has entries.
        val files: Array<File> = path.listFiles()!!
        for (file in files) {
            deleteAllFilesOfDir(file)
        }
        path.delete()
    }
}
