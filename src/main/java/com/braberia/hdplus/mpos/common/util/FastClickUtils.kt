package com.braberia.hdplus.mpos.common.util

import android.os.SystemClock

/**
 * Drops taps that come too soon after the previous accepted one, app-wide.
 */
object FastClickUtils {

    private const val MIN_CLICK_DELAY_TIME = 500L

    private var lastClickTime = 0L

    /** True when the tap comes within the window of the last accepted one; only accepted taps restart it. */
    @Synchronized
    fun isFastClick(): Boolean {
        val now = SystemClock.elapsedRealtime()
        if (lastClickTime != 0L && now - lastClickTime < MIN_CLICK_DELAY_TIME) {
            return true
        }
        lastClickTime = now
        return false
    }
}
