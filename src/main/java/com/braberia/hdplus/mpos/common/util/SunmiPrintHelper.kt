package com.braberia.hdplus.mpos.common.util

import android.content.Context
import android.graphics.Bitmap
import com.sunmi.printerx.PrinterSdk
import com.sunmi.printerx.SdkException
import com.sunmi.printerx.enums.Align
import com.sunmi.printerx.style.BitmapStyle

/**
 * Helper around the built-in printer of the Sunmi V2 machines. No print service is bound here:
 * the jobs are handed on to the printerx SDK (the stand-in in stubs/sdk/java/com/sunmi/printerx).
 */
class SunmiPrintHelper private constructor() {

    companion object {
        /** sunmiPrinter once a printer has been found. */
        const val FoundSunmiPrinter = 1

        private val instance = SunmiPrintHelper()

        @JvmStatic
        fun getInstance() = instance
    }

    /** FoundSunmiPrinter once initSunmiPrinterService has found a printer, else 0. */
    var sunmiPrinter = 0

    private var printer: PrinterSdk.Printer? = null

    fun initSunmiPrinterService(context: Context) {
        try {
            PrinterSdk.getInstance().getPrinter(context, object : PrinterSdk.PrinterListen {
                override fun onDefPrinter(printer: PrinterSdk.Printer) {
                    this@SunmiPrintHelper.printer = printer
                    sunmiPrinter = FoundSunmiPrinter
                }

                override fun onPrinters(printers: List<PrinterSdk.Printer>) {
                }
            })
        } catch (e: SdkException) {
            e.printStackTrace()
        }
    }

    fun printBitmap(bitmap: Bitmap) {
        printer?.lineApi()?.printBitmap(bitmap, BitmapStyle.getStyle().setAlign(Align.CENTER))
    }

    fun feedPaper() {
        printer?.lineApi()?.autoOut()
    }
}
