package com.braberia.hdplus.mpos

import android.os.HandlerThread
import com.braberia.hdplus.mpos.common.rxbus.LiveDataBus
import com.braberia.hdplus.mpos.common.util.CLog
import com.braberia.hdplus.mpos.common.util.FastClickUtils
import com.braberia.hdplus.mpos.mobile.db.AppDatabase

/**
 * Test host (robolectric.properties): the app's own MainApplication, started as in a fresh process.
 * Robolectric runs every test's app in one JVM, where the static state of the previous test's
 * "process" stays: CLog's log thread, already started (a thread starts only once), the open Room
 * database of the previous app, the event bus with the observers of its screens, and the tap
 * throttle's last tap (the test's clock starts again). Before the
 * app's own onCreate, they are put back as a new process has them.
 */
class FreshProcessApplication : MainApplication() {
    override fun onCreate() {
        val unsafe = sun.misc.Unsafe::class.java.getDeclaredField("theUnsafe").apply { isAccessible = true }.get(null) as sun.misc.Unsafe
        val thread = CLog::class.java.getDeclaredField("clogThread")
        val base = unsafe.staticFieldBase(thread)
        val offset = unsafe.staticFieldOffset(thread)
        val old = unsafe.getObject(base, offset) as HandlerThread? // null before CLog is first used
        if (old != null && old.state != Thread.State.NEW) {
            old.quit()
            unsafe.putObject(base, offset, HandlerThread("clog_thread"))
        }
        val db = AppDatabase::class.java.getDeclaredField("INSTANCE").apply { isAccessible = true }
        (db.get(null) as AppDatabase?)?.close()
        db.set(null, null)
        (LiveDataBus::class.java.getDeclaredField("bus").apply { isAccessible = true }.get(LiveDataBus.get()) as MutableMap<*, *>).clear()
        FastClickUtils::class.java.getDeclaredField("lastClickTime").apply { isAccessible = true }.setLong(null, 0L)
        super.onCreate()
    }
}
