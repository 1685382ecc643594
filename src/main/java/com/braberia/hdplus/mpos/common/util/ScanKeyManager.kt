package com.braberia.hdplus.mpos.common.util

import android.view.KeyEvent

/**
 * Reads a scanner that types as a keyboard: the characters of the key presses are collected until
 * Enter, which hands the collected code to the listener.
 */
class ScanKeyManager(private val listener: OnScanValueListener) {

    private val buffer = StringBuilder()

    fun analysisKeyEvent(event: KeyEvent) {
        if (event.action != KeyEvent.ACTION_DOWN) return
        if (event.keyCode == KeyEvent.KEYCODE_ENTER) {
            val barcode = buffer.toString()
            buffer.setLength(0)
            listener.onScanValue(barcode)
            return
        }
        // Shift and other modifiers give no character; the shift state is already in unicodeChar.
        val c = event.unicodeChar
        if (c != 0) buffer.append(c.toChar())
    }

    interface OnScanValueListener {
        fun onScanValue(barcode: String)
    }
}
