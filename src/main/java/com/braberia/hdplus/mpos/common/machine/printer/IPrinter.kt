/*
 * Printer contract in which closePrinter defaults to an empty body, so implementations may skip
 * it.
 */
package com.braberia.hdplus.mpos.common.machine.printer

import android.graphics.Bitmap

interface IPrinter {
    fun initPrinter()
    fun print(string: String)
    fun print(bitmap: Bitmap)
    fun closePrinter() {}
}
