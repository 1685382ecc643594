/*
 * Drives the V2 printer through SunmiPrintHelper. initPrinter binds the print service with the
 * application context. print(bitmap) queues a bitmap print and a paper feed on a dedicated
 * HandlerThread, so the work runs off the caller's thread in the order it was submitted.
 */
package com.braberia.hdplus.mpos.common.machine.printer

import android.graphics.Bitmap
import android.os.Handler
import android.os.HandlerThread
import com.braberia.hdplus.mpos.MainApplication
import com.braberia.hdplus.mpos.common.util.SunmiPrintHelper
import kotlin.LazyThreadSafetyMode

class SunmiV2Printer : IPrinter {

    companion object {
        val instance: SunmiV2Printer by lazy(LazyThreadSafetyMode.SYNCHRONIZED) {
            SunmiV2Printer()
        }
    }

    override fun initPrinter() {
        SunmiPrintHelper.getInstance().let {
            // Binding is skipped once the helper reports a found printer, so repeated init calls
            // do not bind again.
            if (it.sunmiPrinter != SunmiPrintHelper.FoundSunmiPrinter) {
                it.initSunmiPrinterService(MainApplication.getInstance())
            }
        }

    }

    override fun print(string: String) {

    }

    override fun closePrinter() {}

    private val handlerThread = HandlerThread("printThread")
    private var handler: Handler? = null

    /**
     * Runs once, because instance is a synchronized lazy singleton, so the process has a single V2
     * print thread.
     */
    init {
        handlerThread.start()
        handler = Handler(handlerThread.looper)
    }

    override fun print(bitmap: Bitmap) {
        // Printing and feeding share one job, so the feed always follows its own bitmap before the
        // next queued job runs.
        handler?.post {
            SunmiPrintHelper.getInstance().printBitmap(bitmap)
            SunmiPrintHelper.getInstance().feedPaper()
        }
    }
}
