/*
 * Drives the V3 printer through the PrinterX SDK. initPrinter asks PrinterSdk for the default
 * printer and stores it from the listener callback. print(bitmap) posts a centered bitmap and
 * autoOut to a dedicated HandlerThread. A print job that runs while selectPrinter is still null
 * does nothing.
 */
package com.braberia.hdplus.mpos.common.machine.printer

import android.graphics.Bitmap
import android.os.Handler
import android.os.HandlerThread
import com.braberia.hdplus.mpos.MainApplication
import com.sunmi.printerx.PrinterSdk
import com.sunmi.printerx.SdkException
import com.sunmi.printerx.enums.Align
import com.sunmi.printerx.style.BitmapStyle
import kotlin.LazyThreadSafetyMode

class SunmiV3Printer : IPrinter {
    /**
     * This stays null until onDefPrinter runs; the SDK listener writes it and the posted print
     * jobs read it.
     */
    private var selectPrinter: PrinterSdk.Printer? = null;

    companion object {
        val instance: SunmiV3Printer by lazy(LazyThreadSafetyMode.SYNCHRONIZED) {
            SunmiV3Printer()
        }
    }

    private val handlerThread = HandlerThread("printThread")
    private var handler: Handler? = null

    init {
        handlerThread.start()
        handler = Handler(handlerThread.looper)
    }


    override fun print(string: String) {
    }

    override fun closePrinter() {
        super.closePrinter()
    }

    override fun initPrinter() {
        // Once a printer is held, later calls return at once; calls made before the callback
        // arrives request a printer again.
        if (selectPrinter != null) {
            return
        }
        try {
            PrinterSdk.getInstance().getPrinter(MainApplication.getInstance(), object : PrinterSdk.PrinterListen {
                override fun onDefPrinter(printer: PrinterSdk.Printer) {
                    selectPrinter = printer
                }

                override fun onPrinters(printers: List<PrinterSdk.Printer>) {
                }
            });
        } catch (e: SdkException) {
            // The exception is only logged, so selectPrinter stays null and later print jobs are
            // skipped.
            e.printStackTrace()
        }
    }

    override fun print(bitmap: Bitmap) {
        handler?.post {
            // The ?. chain drops the job without an error when no printer or line API is
            // available.
            selectPrinter?.lineApi()?.let {
                it.printBitmap(bitmap, BitmapStyle.getStyle().setAlign(Align.CENTER))
                it.autoOut()
            }
        }
    }
}
